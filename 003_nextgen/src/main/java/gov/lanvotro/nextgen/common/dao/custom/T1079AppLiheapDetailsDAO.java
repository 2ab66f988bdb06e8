/*
 * Retrieves T1079AppLiheapDetailsCargo rows for an application, building a map of column values or
 * a READY_WHERE_CLAUSE condition and passing it through getReturnCargo to the inherited getAll.
 * findByAppNumForLooping limits rows to those whose IS_MAPPED is not Y. findByAdhocParam adds only
 * the criteria set on the cargo and prints its progress and, on failure, the clause it built. All
 * failures reach callers as GenericRunTimeException holding the cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1079AppLiheapDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1079AppLiheapDetailsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1079AppLiheapDetailsDAO extends T1079AppLiheapDetailsGenDAO {
/**
 * The array is sized to the collection first, so toArray fills it and an empty result gives a
 * zero-length array.
 */
private T1079AppLiheapDetailsCargo[] getReturnCargo(Map<String,Object> map) throws Exception{
		
		Collection<T1079AppLiheapDetailsCargo> coll= this.getAll(map);
		T1079AppLiheapDetailsCargo[] colrows= new T1079AppLiheapDetailsCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;		
	}

// doubles single quotes so the value stays inside its SQL string literal
private static String escapeQuotes(Object value)
{
	// A null turns into the word null through String.valueOf; a quote in, for instance, M'N is
	// doubled to M''N.
	return String.valueOf(value).replace("'", "''");
}

/**
 * Just APP_NUM goes into the map, so rows of all individuals of the application are requested.
 */
public T1079AppLiheapDetailsCargo[] findByAppNum(int maxRows, List columnList, String appNum) throws GenericRunTimeException{
	Map<String,Object> map= new HashMap<String,Object>();
	try
	{
		map.put("APP_NUM",appNum);
		return getReturnCargo(map);			
	}
	catch(Exception e)
	{
		throw new GenericRunTimeException(e.getMessage(),e);
	}
}

/**
 * App number and individual both come from the cargo as separate entries.
 */
public T1079AppLiheapDetailsCargo[] findByAppNumIndvSeqNum(int maxRows, T1079AppLiheapDetailsCargo appInEmpCargo) throws GenericRunTimeException{
	Map<String,Object> map= new HashMap<String,Object>();
	try
	{
		map.put("APP_NUM",appInEmpCargo.getAppNum());
		map.put("INDV_SEQ_NUM",appInEmpCargo.getIndvSeqNum());
		return getReturnCargo(map);			
	}
	catch(Exception e)
	{
		throw new GenericRunTimeException(e.getMessage(),e);
	}
}

public T1079AppLiheapDetailsCargo[] findByAppNumForLooping(int maxRows, T1079AppLiheapDetailsCargo cargo) throws GenericRunTimeException{

	final T1079AppLiheapDetailsCargo[] colrows= null;
	Map<String,Object> map= new HashMap<String,Object>();
	try
	{
		final StringBuffer clause=new StringBuffer(" APP_NUM LIKE ");
		clause.append("'").append(escapeQuotes(cargo.getAppNum())).append("'");			
		
		// IS_MAPPED!='Y' alone would drop rows with a null IS_MAPPED, since comparing null gives
		// unknown in SQL; the OR keeps them.
		clause.append(" AND  (IS_MAPPED!='Y' OR IS_MAPPED is null) ");
		
			
		map.put("READY_WHERE_CLAUSE",clause.toString());	
		return getReturnCargo(map);		
	}
	catch(Exception e)
	{
		throw new GenericRunTimeException(e.getMessage(),e);
	}
}

public T1079AppLiheapDetailsCargo[] findByAppNumIndvSeqNum(int maxRows, List columnList,String appNum,  long indvSeqNum) throws GenericRunTimeException{
	Map<String,Object> map= new HashMap<String,Object>();
	try
	{
		map.put("APP_NUM",appNum);
		map.put("INDV_SEQ_NUM",indvSeqNum);
		return getReturnCargo(map);			
	}
	catch(Exception e)
	{
		throw new GenericRunTimeException(e.getMessage(),e);
	}
}

/**
 * SEQ_NUM narrows the app and individual filters further; all three values are boxed into the map.
 */
public T1079AppLiheapDetailsCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows, List columnList,String appNum,  long indvSeqNum , long SeqNum) throws GenericRunTimeException{
	Map<String,Object> map= new HashMap<String,Object>();
	try
	{
		map.put("APP_NUM",appNum);
		map.put("INDV_SEQ_NUM",indvSeqNum);
		map.put("SEQ_NUM",SeqNum);
		return getReturnCargo(map);			
	}
	catch(Exception e)
	{
		throw new GenericRunTimeException(e.getMessage(),e);
	}
}

public T1079AppLiheapDetailsCargo[] findByAdhocParam(int maxRows, T1079AppLiheapDetailsCargo cargo) throws GenericRunTimeException
{
	Debug.println("in findByAdhocParam :"+this.getClass()+" maxRows= "+maxRows);
	// The clause starts as 1=1 so each later test can prefix AND; with no criteria it stays 1=1
	// and matches every row.
	StringBuilder whereClause = new StringBuilder(" 1=1 ");
	Map<String,Object> map= new HashMap<String,Object>();
	try
	{
		// App A1 with individual 4 gives 1=1 AND APP_NUM LIKE 'A1' AND INDV_SEQ_NUM =4; a null app
		// number skips the first test.
		if(cargo.getAppNum()!= null)
			whereClause.append(" AND APP_NUM LIKE '").append(escapeQuotes(cargo.getAppNum())).append("' ");
		
		// Only an individual number above zero is applied; 0 leaves the individual unrestricted.
		if(cargo.getIndvSeqNum()>0)
			whereClause.append(" AND INDV_SEQ_NUM =").append(cargo.getIndvSeqNum()).append(" ");
		map.put("READY_WHERE_CLAUSE",whereClause.toString());
		return getReturnCargo(map);			
	}
	catch(Exception e)
	{
		// whereClause is declared before the try so the clause built so far can be printed here
		// before the exception is rewrapped.
		Debug.println("Issue in findByAdhocParam in "+this.getClass()+" and the where clause is "+whereClause);
		throw new GenericRunTimeException(e.getMessage(),e);
	}
}
}
