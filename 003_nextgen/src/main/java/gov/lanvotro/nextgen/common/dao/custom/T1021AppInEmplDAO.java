/*
 * Wraps the inherited getAll lookup in finder methods that each return matching rows as a typed
 * array. Every finder fills a map and passes it to getReturnCargo. Some finders put column keys
 * such as APP_NUM, INDV_SEQ_NUM and EMPL_SEQ_NUM. Others put one READY_WHERE_CLAUSE string built
 * here, with single quotes doubled by escapeQuotes. Any exception from the lookup is rethrown as
 * GenericRunTimeException, built from the original message and exception.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1021AppInEmplCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1021AppInEmplGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1021AppInEmplDAO extends T1021AppInEmplGenDAO 
{

/**
 * The array is sized to the collection before copying, so an empty result gives a zero-length
 * array rather than null.
 */
private T1021AppInEmplCargo[] getReturnCargo(Map map) throws Exception
{
	Collection coll = getAll(map);
	T1021AppInEmplCargo[] colrows = new T1021AppInEmplCargo[coll.size()];
	coll.toArray(colrows);
	return colrows;
}

/**
 * Doubles single quotes so the value stays a literal inside the where clause.
 */
private static String escapeQuotes(String value)
{
	// For example a'b becomes a''b. A null value stays null, and appending it to a clause writes
	// the text null between the quotes.
	return value == null ? null : value.replace("'", "''");
}


/**
 * Find using the AppNum.
 */
public T1021AppInEmplCargo[] findByAppNum(int maxRows,
		       ArrayList columnList,
		       String appNum)
              throws GenericRunTimeException 
{

Map map = new HashMap();
try
{
    map.put("APP_NUM", appNum);
    return getReturnCargo(map);
}
catch (Exception e)
{
throw new GenericRunTimeException(e.getMessage(),e);
}

}


/**
 * Find using the AppNum and indv SEq Num.
 */
public T1021AppInEmplCargo[] findByAppNumIndvSeqNum(int maxRows , T1021AppInEmplCargo appInEmpCargo)
       throws GenericRunTimeException {

Map map = new HashMap();

try
{
   map.put("APP_NUM", appInEmpCargo.getAppNum());
   map.put("INDV_SEQ_NUM", appInEmpCargo.getIndvSeqNum());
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
public T1021AppInEmplCargo[] findByAppNumForLooping(int maxRows ,T1021AppInEmplCargo cargo)
       throws GenericRunTimeException {
T1021AppInEmplCargo[] colrows = null;
Map map = new HashMap();

try
{
	StringBuffer clause = new StringBuffer(" APP_NUM LIKE ");
	// No wildcards are added to the LIKE, so app number A1 yields APP_NUM LIKE 'A1'. That is an
	// exact match unless the value itself holds % or _.
	clause.append("'").append(escapeQuotes(cargo.getAppNum())).append("'");
	// The IS NULL test is needed because in SQL a comparison with null is never true.
	// IS_MAPPED!='Y' alone would drop rows whose flag was never set.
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
 * Find using the AppNum and indv SEq Num.
 */
public T1021AppInEmplCargo[] findByAppNumIndvSeqNum(int maxRows ,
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
 * Find using the AppNum and indv SEq Num and EMPL_SEQ_NUM.
 */
public T1021AppInEmplCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows ,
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
   map.put("EMPL_SEQ_NUM", SeqNum);

   return getReturnCargo(map);

}
catch (Exception e)
{
throw new GenericRunTimeException(e.getMessage(),e);
}

}

   /**
   * This method can be used to search for APP_NUM, INDV_SEQ_NUM, EMPL_SEQ_NUM
   * @param maxRows int - only logged
   * @param cargo T1021AppInEmplCargo
   * @throws GenericRunTimeException
   * @return T1021AppInEmplCargo[]
   */
  public T1021AppInEmplCargo[] findByAdhocParam(int maxRows, T1021AppInEmplCargo cargo) throws GenericRunTimeException {
  	Debug.println("in findByAdhocParam :"+this.getClass()  + " maxRows= "+maxRows);
  	// Starting with 1=1 lets each optional filter begin with AND, and with no filters set the
  	// clause matches every row.
  	StringBuilder    whereClause     = new StringBuilder(" 1=1 ");
  	Map map = new HashMap();

  	try{
  		// For app number A1, individual 2 and employment number 0, the clause becomes 1=1 AND
  		// APP_NUM LIKE 'A1' AND INDV_SEQ_NUM =2, and the zero number is left out.
  		if(cargo.getAppNum()!= null){
	      	whereClause.append(" AND APP_NUM LIKE ");
	      	whereClause.append("'").append(escapeQuotes(cargo.getAppNum())).append("' ");
  		}
      	// Zero or negative sequence numbers count as unset and add no condition.
      	if(cargo.getIndvSeqNum() > 0){
      		whereClause.append(" AND INDV_SEQ_NUM =").append(cargo.getIndvSeqNum()).append(" ");
      	}
      	if(cargo.getEmplSeqNum() > 0){
      		whereClause.append(" AND EMPL_SEQ_NUM =").append(cargo.getEmplSeqNum()).append(" ");
      	}
      	map.put("READY_WHERE_CLAUSE" , whereClause.toString());

      	return getReturnCargo(map);
  	} catch (Exception ex) {
      Debug.println("Issue in findByAdhocParam in "+this.getClass()+" and the where clause is "+whereClause);
      throw new GenericRunTimeException(ex.getMessage(),ex);
    }
  }



/**
 * This does the same lookup as the ArrayList overload. Java picks between the two at compile time,
 * and an ArrayList or null argument selects the ArrayList version as the more specific one.
 */
public T1021AppInEmplCargo[] findByAppNum(int maxRows,
	       List columnList,
	       String appNum)
      throws GenericRunTimeException 

	{
	
	Map map = new HashMap();
	
	try
	{
	    map.put("APP_NUM", appNum);
	    return getReturnCargo(map);
	}
	catch (Exception e)
	{
	throw new GenericRunTimeException(e.getMessage(),e);
	}
	
	}

}
