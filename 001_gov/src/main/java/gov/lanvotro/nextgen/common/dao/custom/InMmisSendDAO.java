package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InMmisSendCargo;
import gov.lanvotro.nextgen.common.dao.generated.InMmisSendGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InMmisSendDAO extends InMmisSendGenDAO {
private InMmisSendCargo[] 
                         getReturnCargo(Map map) throws Exception
{
	Collection<InMmisSendCargo> coll = getAll(map);
   
//	return cargo array
	InMmisSendCargo[] colrows = new InMmisSendCargo[coll.size()];
	coll.toArray(colrows);

	return colrows;
}

/**
 * Retrieve the 'Authorization' send records of a case, newest first.
 * @param maxRows -- the maximum number of rows
 * @param cargo -- the populated cargo
 * @return the Cargo array
 * @exception GenericRunTimeException -- In case of any database error
 */
public InMmisSendCargo[] findByCaseNumSourceEvent(int maxRows, InMmisSendCargo cargo) 
throws GenericRunTimeException
{    
//	produce a where clause in string format
	Map<String,Object> map = new HashMap<String,Object>();
	try
	{
	String whereClause = 
		"     CASE_NUM = " + cargo.getCaseNum() +
		" AND SOURCE_EVENT = 'Authorization' " +
		" ORDER BY CREATE_DT DESC";
//	return cargo array
	map.put("READY_WHERE_CLAUSE", whereClause);
	return getReturnCargo(map);
	}
	catch (Exception e)
	{
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}
}
