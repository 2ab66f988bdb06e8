/*
 * Loads SE_USER_STATE rows for a set of user ids given as one SQL-style list string. It turns the
 * list into a parameterised IN clause and runs an explicit select through the inherited
 * getCargoArray, rethrowing checked errors as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.SeUserStateCargo;
import gov.lanvotro.nextgen.common.dao.generated.SeUserStateGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom DAO for the SE_USER_STATE database table
 *
 */
public class SeUserStateDAO extends SeUserStateGenDAO {

    private SeUserStateCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        Collection<SeUserStateCargo> coll = getAll(map);
        SeUserStateCargo[] colrows = new SeUserStateCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Obtains all the History Records by User Id.
     * @param aUserIds parenthesized, comma separated list of user ids
     * @return matching user state rows
     * @throws GenericRunTimeException
     */
    public SeUserStateCargo[] findByUserId(int maxRows, String aUserIds) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<>();
        String[] userIdArr = null;
        StringBuffer inDelimStr= new StringBuffer("");
        List params = null;
        try {
        	if(aUserIds!=null && aUserIds.length()>0){
		        // Keeps the text between the first '(' and the first ')' and drops every single
		        // quote. For example "('ABC', 'def')" becomes "ABC, def", which splits into "ABC"
		        // and " def". These are trimmed to the parameters ABC and def, with placeholders
		        // "?,?".
		        aUserIds = aUserIds.substring(aUserIds.indexOf("(")+1, aUserIds.indexOf(")")).replaceAll("'", "");
		        userIdArr= aUserIds.split(",");
		        params = new ArrayList();
		        for (int i=0;i<userIdArr.length;i++){
		        	inDelimStr.append("?");
		        	params.add(userIdArr[i].trim());
	                 if((i+1) != userIdArr.length){
	                	 inDelimStr.append(",");
	                 }	
		        }
        	} else {
            	// With a null or empty list the IN list holds one empty literal and params stays
            	// null, so no values are bound.
            	inDelimStr.append("''");
        	}
            String whereClause = "USER_ID in (" + inDelimStr +")";
            map.put("READY_WHERE_CLAUSE", whereClause);
            // Columns are aliased to the cargo's property names and rowid is selected as well. The
            // placeholders in whereClause are filled from params in list order.
            SeUserStateCargo[] cargoArr  = getCargoArray("select  USER_ID AS USERID, HISTORY_SEQ AS HISTORYSEQ, UNSUCC_LOGIN_ATTEMPTS AS UNSUCCLOGINATTEMPTS, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, rowid from SE_USER_STATE where "+whereClause,params,SeUserStateCargo.class);
            return cargoArr;
        } catch(CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
