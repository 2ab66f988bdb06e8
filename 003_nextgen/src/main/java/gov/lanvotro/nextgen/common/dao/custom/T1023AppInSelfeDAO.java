/*
 * Wraps the inherited getAll lookup in finder methods that return matching rows as a typed array,
 * each through getReturnCargo. Some finders set column keys such as APP_NUM, INDV_SEQ_NUM and
 * SEQ_NUM directly. Others put one READY_WHERE_CLAUSE string built here, with single quotes in the
 * app number doubled by escapeQuotes. Any exception from the lookup is rethrown as
 * GenericRunTimeException, built from the original message and exception.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1023AppInSelfeCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1023AppInSelfeGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1023AppInSelfeDAO extends T1023AppInSelfeGenDAO 
{

/**
 * An empty result gives a zero-length array, not null, because the array is sized to the
 * collection getAll returns.
 */
private T1023AppInSelfeCargo[] getReturnCargo(Map map) throws Exception
{
	Collection coll = getAll(map);
	T1023AppInSelfeCargo[] colrows = new T1023AppInSelfeCargo[coll.size()];
	coll.toArray(colrows);
	return colrows;
}

/**
 * Doubles single quotes so the value stays a literal inside the where clause.
 */
private static String escapeQuotes(String value)
{
	return value == null ? null : value.replace("'", "''");
}

/**
 * Find using the AppNum and indv Seq Num.
 */
public T1023AppInSelfeCargo[] findByAppNumNIndvId(int maxRows, T1023AppInSelfeCargo cargo)
       throws GenericRunTimeException {
	try{
		// This tests equality rather than LIKE and appends the sequence number unquoted. App
		// number A1 with individual 3 gives APP_NUM = 'A1' AND INDV_SEQ_NUM = 3.
		String whereClause = "APP_NUM = '" + escapeQuotes(cargo.getAppNum())
		                   + "' AND INDV_SEQ_NUM = " + cargo.getIndvSeqNum();

		Map map = new HashMap();
		map.put("READY_WHERE_CLAUSE", whereClause);
		return getReturnCargo(map);
	}catch (Exception e){
		throw new GenericRunTimeException(e.getMessage(),e);
	}
}

/**
 * Find using the AppNum, indv Seq Num and Seq Num.
 */
public T1023AppInSelfeCargo[] findByAppNumAndIndvSeq(int maxRows , T1023AppInSelfeCargo cargo)
       throws GenericRunTimeException {

	try{
		Map map = new HashMap();
		// SEQ_NUM from the cargo is set too, so this search uses the same three criteria as
		// findByAppNumAndIndvSeqAndSeqNum.
		map.put("APP_NUM", cargo.getAppNum());
		map.put("INDV_SEQ_NUM", cargo.getIndvSeqNum());
		map.put("SEQ_NUM", cargo.getSeqNum());
		return getReturnCargo(map);
	}catch (Exception e){
		throw new GenericRunTimeException(e.getMessage(),e);
	}
}

/**
 * Find using the AppNum And IndvSeq And Seq Num.
 */
public T1023AppInSelfeCargo[] findByAppNumAndIndvSeqAndSeqNum(int maxRows , T1023AppInSelfeCargo cargo)
       throws GenericRunTimeException {

	try{
		Map map = new HashMap();
		map.put("APP_NUM", cargo.getAppNum());
		map.put("INDV_SEQ_NUM", cargo.getIndvSeqNum());
		map.put("SEQ_NUM", cargo.getSeqNum());
		return getReturnCargo(map);
	}catch (Exception e){
		throw new GenericRunTimeException(e.getMessage(),e);
	}
}

/**
 * Find using the AppNum and indv SEq Num.
 */
public T1023AppInSelfeCargo[] findByAppNumIndvSeqNum(int maxRows ,
		         List columnList,
		         String appNum,
		         long indvSeqNum)
       throws GenericRunTimeException {
	
	Map map = new HashMap();
	
	try
	{
	   map.put("APP_NUM", appNum);
	   map.put("INDV_SEQ_NUM", indvSeqNum);
	   return getReturnCargo(map);
	
	}
	catch (Exception e)
	{
	throw new GenericRunTimeException(e.getMessage(),e);
	}
	
	}

/**
 * Find using the AppNum and indv SEq Num and Seq_NUM.
 */
public T1023AppInSelfeCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows ,
				 List columnList,
				 String appNum,
				long indvSeqNum,
				long SeqNum)

      throws GenericRunTimeException {
	
	Map map = new HashMap();
	
	try
	{
	   map.put("APP_NUM", appNum);
	   map.put("INDV_SEQ_NUM", indvSeqNum);
	   map.put("SEQ_NUM", SeqNum);
	
	   return getReturnCargo(map);
	
	}
	catch (Exception e)
	{
	throw new GenericRunTimeException(e.getMessage(),e);
	}
	
	}

/**
 * Find using the AppNum, limited to the individual with Seq Num 1.
 */
public T1023AppInSelfeCargo[] findByAppNum(int maxRows,
	       List columnList,
	       String appNum)
      throws GenericRunTimeException {
    
    Map map = new HashMap();
	
	try
	{
	    map.put("APP_NUM", appNum);
	    // The individual is fixed at 1, so rows for other individuals on the app are left out. The
	    // literal boxes to Integer, while the long parameters of the other finders box to Long.
	    map.put("INDV_SEQ_NUM", 1);
	    return getReturnCargo(map);
	}
	catch (Exception e)
	{
    throw new GenericRunTimeException(e.getMessage(),e);
	}
	
	}

/**
 * Find the records of the AppNum that are not yet mapped.
 */
public T1023AppInSelfeCargo[] findByAppNumForLooping(int maxRows ,T1023AppInSelfeCargo cargo)
       throws GenericRunTimeException {
	T1023AppInSelfeCargo[] colrows = null;
	Map map = new HashMap();

	try
	{
		StringBuffer clause = new StringBuffer(" APP_NUM LIKE ");
		clause.append("'").append(escapeQuotes(cargo.getAppNum())).append("'");
		// IS NULL must be tested explicitly, because IS_MAPPED!='Y' is never true for a null flag
		// in SQL and such rows count as not mapped.
		clause.append(" AND  (IS_MAPPED!='Y' OR IS_MAPPED is null) ");
	    map.put("READY_WHERE_CLAUSE", clause.toString());
	    return getReturnCargo(map);
	}
	catch (Exception e)
	{
	throw new GenericRunTimeException(e.getMessage(),e);
	}

}

 /**
 * This method can be used to search for APP_NUM, INDV_SEQ_NUM, SEQ_NUM
 * @param maxRows int - only logged
 * @param cargo T1023AppInSelfeCargo
 * @throws GenericRunTimeException
 * @return T1023AppInSelfeCargo[]
 */
public T1023AppInSelfeCargo[] findByAdhocParam(int maxRows, T1023AppInSelfeCargo cargo) throws GenericRunTimeException {
	
	Debug.println("in findByAdhocParam :"+this.getClass()  + " maxRows= "+maxRows);
	// The 1=1 seed lets every optional filter start with AND, and it matches all rows when no
	// filter is set.
	StringBuilder    whereClause     = new StringBuilder(" 1=1 ");
	Map map = new HashMap();
	
	try{
		// A null app number is skipped, so no text null enters the clause. For A1, individual 2
		// and seq 5, the result is 1=1 AND APP_NUM LIKE 'A1' AND INDV_SEQ_NUM =2 AND SEQ_NUM =5.
		if(cargo.getAppNum()!= null){
	      	whereClause.append(" AND APP_NUM LIKE ");
	      	whereClause.append("'").append(escapeQuotes(cargo.getAppNum())).append("' ");
		}
	  	// Values of zero or below are read as unset and add no condition.
	  	if(cargo.getIndvSeqNum() > 0){
	  		whereClause.append(" AND INDV_SEQ_NUM =").append(cargo.getIndvSeqNum()).append(" ");
	  	}
	  	if(cargo.getSeqNum() > 0){
	  		whereClause.append(" AND SEQ_NUM =").append(cargo.getSeqNum()).append(" ");
	  	}
	  	map.put("READY_WHERE_CLAUSE" , whereClause.toString());
	
	  	return getReturnCargo(map);
	} catch (Exception ex) {
	  // The where clause is declared before the try, so it stays in scope and can be logged when
	  // the lookup fails.
	  Debug.println("Issue in findByAdhocParam in "+this.getClass()+" and the where clause is "+whereClause);
	  throw new GenericRunTimeException(ex.getMessage(),ex);
	}
}


}
