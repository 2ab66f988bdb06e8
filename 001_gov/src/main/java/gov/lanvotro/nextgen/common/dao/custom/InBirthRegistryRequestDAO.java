/*
 * Looks up birth registry requests for an individual. findByIndvUserId builds a where clause from
 * the cargo's individual and user ids and hands it to the inherited getAll under the
 * READY_WHERE_CLAUSE key, by way of getReturnCargo. findByIndvId runs a bound-parameter existence
 * check for requests with transaction error code 'BU'. Both wrap any exception in
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.InBirthRegistryRequestCargo;
import gov.lanvotro.nextgen.common.dao.generated.InBirthRegistryRequestGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class InBirthRegistryRequestDAO extends InBirthRegistryRequestGenDAO {


    /**
     * Parses the trimmed text as a long and prints it back, so only a whole number reaches the SQL
     * text: " 42 " becomes "42", null becomes the word null, and non-numeric text throws
     * NumberFormatException.
     */
    private static String numericLiteral(Object value) {
        return value == null ? "null" : String.valueOf(Long.parseLong(String.valueOf(value).trim()));
    }

    /**
     * Sizes the array to the collection from getAll, so an empty result gives an empty array.
     */
    private InBirthRegistryRequestCargo[] getReturnCargo(Map map) throws Exception {
        Collection coll = getAll(map);
        InBirthRegistryRequestCargo[] colrows = new InBirthRegistryRequestCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    public InBirthRegistryRequestCargo[] findByIndvUserId(int maxRows, InBirthRegistryRequestCargo aCargo) throws Exception {
        Map map = new HashMap();
        try{
            // The subquery finds the highest request number for the same individual and user, and
            // rownum < 2 keeps one row even when several share it; ids 7 and 3 give " INDV_ID = 7
            // AND USER_ID = 3 AND ...".
            String prepareWhereClause = " INDV_ID = " + numericLiteral(aCargo.getIndvId()) + " AND USER_ID = " + numericLiteral(aCargo.getUserId()) +
                    " AND BIRTH_REGISTRY_REQ_NUM = (select max(BIRTH_REGISTRY_REQ_NUM) from in_birth_registry_request where INDV_ID = " +
                    numericLiteral(aCargo.getIndvId()) + " AND USER_ID = " + numericLiteral(aCargo.getUserId()) + ")" +
                    " and rownum < 2 ORDER BY BIRTH_REGISTRY_REQ_NUM DESC";
            map.put("READY_WHERE_CLAUSE", prepareWhereClause);
            return getReturnCargo(map);
        } catch(Exception ex){
            // A NumberFormatException from numericLiteral is wrapped here too.
            throw new GenericRunTimeException( ex.getMessage(), ex );
        }
    }

    public InBirthRegistryRequestCargo[] findByIndvId(int maxRows, InBirthRegistryRequestCargo aCargo) throws Exception {
        try {
            // Selects the constant 1 as trans only when a 'BU' row exists for the individual,
            // otherwise no row.
            String sqlText = "select " + "1 trans " + DAOSqlHelper.getANSIDual() +
                    " where exists " + "(select null from in_birth_registry_request a1 where a1.indv_id=? " +
                    "and a1.transaction_error_cd='BU')";
            List parameters = new ArrayList();
            parameters.add(Long.valueOf(aCargo.getIndvId()));
            SQLCommand command = getSqlCommandForUpdate(sqlText, parameters);
            Collection results = command.execute();

            List resultList = new ArrayList();
            Iterator resultListIter = results.iterator();
            while (resultListIter.hasNext()) {
                Map currResult = (Map) resultListIter.next();
                InBirthRegistryRequestCargo newCargo = new InBirthRegistryRequestCargo();
                // The marker is read under the upper-case key TRANS and stored as the error code,
                // so a non-empty array signals that a 'BU' request exists.
                newCargo.setTransactionErrorCd((String) currResult.get("TRANS"));
                resultList.add(newCargo);
            }
            InBirthRegistryRequestCargo[] colrows = new InBirthRegistryRequestCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }   catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }
}
