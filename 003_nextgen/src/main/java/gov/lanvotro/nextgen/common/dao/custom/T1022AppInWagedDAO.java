package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1022AppInWagedCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1022AppInWagedGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1022AppInWagedDAO extends T1022AppInWagedGenDAO 
{

private T1022AppInWagedCargo[] getReturnCargo(Map map) throws Exception
{
	// The array is sized to the result so toArray fills it in place; an empty result gives a
	// zero-length array, not null.
	Collection coll = getAll(map);
	T1022AppInWagedCargo[] colrows = new T1022AppInWagedCargo[coll.size()];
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
 * Find using the AppNum, indv Seq Num and Empl Seq Num.
 */
public T1022AppInWagedCargo[] findByAppNumIndvSeqNum(int maxRows , T1022AppInWagedCargo appInEmpCargo)
       throws GenericRunTimeException {

Map map = new HashMap();

try
{
   map.put("APP_NUM", appInEmpCargo.getAppNum());
   map.put("INDV_SEQ_NUM", appInEmpCargo.getIndvSeqNum());
   // This overload filters on EMPL_SEQ_NUM, while findByAdhocParam and
   // findByAppNumIndvSeqNumRecordNum use SEQ_NUM.
   map.put("EMPL_SEQ_NUM", appInEmpCargo.getEmplSeqNum());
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
public T1022AppInWagedCargo[] findByAppNumIndvSeqNum(int maxRows ,
		         List columnList,
		         String appNum,
		         long indvSeqNum)
       throws GenericRunTimeException {

Map map = new HashMap();

try
{
   map.put("APP_NUM", appNum);
   // A zero seq num is still put in the map and filtered on.
   map.put("INDV_SEQ_NUM", indvSeqNum);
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
public T1022AppInWagedCargo[] findByAppNumForLooping(int maxRows ,T1022AppInWagedCargo cargo)
       throws GenericRunTimeException {
T1022AppInWagedCargo[] colrows = null;
Map map = new HashMap();

try
{
	// LIKE is used with no escaping of % or _, so those characters in the app number act as
	// wildcards. A null app number becomes the quoted text null.
	StringBuffer clause = new StringBuffer(" APP_NUM LIKE ");
	clause.append("'").append(escapeQuotes(cargo.getAppNum())).append("'");
	// The null test is needed because IS_MAPPED!='Y' is not true for a null column, which would
	// drop rows never mapped.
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
 * Find using the AppNum and indv SEq Num and Seq_NUM.
 */
public T1022AppInWagedCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows ,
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
   * This method can be used to search for APP_NUM, INDV_SEQ_NUM, SEQ_NUM
   * @param maxRows int - not used
   * @param cargo T1022AppInWagedCargo
   * @throws GenericRunTimeException
   * @return T1022AppInWagedCargo[]
   */
  public T1022AppInWagedCargo[] findByAdhocParam(int maxRows, T1022AppInWagedCargo cargo) throws GenericRunTimeException {

  	// Starting with 1=1 lets every optional condition begin with AND; with nothing set, the clause
  	// matches every row.
  	StringBuilder    whereClause     = new StringBuilder(" 1=1 ");
  	Map map = new HashMap();

  	try{
  		// A null app number is left out of the filter rather than matched.
  		if(cargo.getAppNum()!= null){
	      	whereClause.append(" AND APP_NUM LIKE ");
	      	whereClause.append("'").append(escapeQuotes(cargo.getAppNum())).append("' ");
  		}
      	// Zero or negative seq nums count as unset, so a value of 0 cannot be searched for.
      	if(cargo.getIndvSeqNum() > 0){
      		whereClause.append(" AND INDV_SEQ_NUM =").append(cargo.getIndvSeqNum()).append(" ");
      	}
      	if(cargo.getSeqNum() > 0){
      		whereClause.append(" AND SEQ_NUM =").append(cargo.getSeqNum()).append(" ");
      	}
      	map.put("READY_WHERE_CLAUSE" , whereClause.toString());

      	return getReturnCargo(map);
  	} catch (Exception ex) {
      throw new GenericRunTimeException(ex.getMessage(),ex);
    }
  }



}
