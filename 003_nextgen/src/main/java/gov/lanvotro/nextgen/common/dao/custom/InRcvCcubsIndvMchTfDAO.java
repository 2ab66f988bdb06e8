/*
 * Reads received CCUBS individual match rows filtered by CCUBS indicator code, together with
 * either a fixed set of match codes or one individual id. Each finder writes a complete where
 * clause into the map under READY_WHERE_CLAUSE and quotes the indicator code through escapeSql.
 * getReturnCargo then runs the inherited getAll and turns the collection into an array. Every
 * exception is rethrown as a GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InRcvCcubsIndvMchTfCargo;
import gov.lanvotro.nextgen.common.dao.generated.InRcvCcubsIndvMchTfGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InRcvCcubsIndvMchTfDAO extends InRcvCcubsIndvMchTfGenDAO  {

private InRcvCcubsIndvMchTfCargo[] getReturnCargo(Map map) throws Exception{
	Collection<InRcvCcubsIndvMchTfCargo> coll = getAll(map);
	InRcvCcubsIndvMchTfCargo[] colrows = new InRcvCcubsIndvMchTfCargo[coll.size()];
	coll.toArray(colrows);		
	return colrows;
}

/**
 * Doubling single quotes keeps an indicator code such as A'B inside its literal, written as
 * 'A''B'.
 */
private static String escapeSql(Object value) {
	return String.valueOf(value).replace("'", "''");
}

/**
 * Method findByCCubsIndMatchCd.
 * @param maxRows
 * @param cargo(ccubs indicator ind, match cd)
 * @return array of matching cargos
 * @throws GenericRunTimeException
 */
public InRcvCcubsIndvMchTfCargo[] findByCCubsIndMatchCd(int maxRows, InRcvCcubsIndvMchTfCargo cargo) 
throws GenericRunTimeException {
	Map<String,Object> map = new HashMap<String,Object>();
	try {	
		// Besides matching the indicator code, a row is kept only when its match code is C, P or
		// N.
		String clause = " CCUBS_INDICATOR_CD ='"+escapeSql(cargo.getCcubsIndicatorCd()) + "' AND MATCH_CD IN ('C','P','N')" ;
		map.put("READY_WHERE_CLAUSE", clause.toString());
		return getReturnCargo(map);
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}		
}

/**
 * Method findByccubsIndicatorAndIndvId.
 * @param maxRows
 * @param cargo(ccubs indicator ind, individual id)
 * @return array of matching cargos, newest sequence number first
 * @throws GenericRunTimeException
 */
public InRcvCcubsIndvMchTfCargo[] findByccubsIndicatorAndIndvId(int maxRows, InRcvCcubsIndvMchTfCargo cargo) 
throws GenericRunTimeException {
	Map<String,Object> map = new HashMap<String,Object>();
	try {							
		// The individual id goes in unquoted, as a number. The ORDER BY is carried inside the
		// where clause text, so it has to stay at the end of the string.
		String clause = " CCUBS_INDICATOR_CD = '"+escapeSql(cargo.getCcubsIndicatorCd()) + "' AND INDV_ID = "+cargo.getIndvId()+ " ORDER BY IN_RCV_CCUBS_INDV_MT_SEQ_NUM DESC" ;
		map.put("READY_WHERE_CLAUSE", clause.toString());
		return getReturnCargo(map);
		
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	
}


}
