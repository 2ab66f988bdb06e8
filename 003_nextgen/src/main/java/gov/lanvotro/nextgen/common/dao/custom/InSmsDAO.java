/*
 * Finds IN_SMS rows, among sequence numbers the caller supplies, whose phone number has a failed
 * record newer than its latest record with a comparison switch. The public finder builds one SQL
 * string with a placeholder for each sequence number. executeQuery then binds values in the exact
 * order the placeholders appear and copies each result row into an InSmsCargo. Checked failures
 * are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InSmsCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSmsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class InSmsDAO extends InSmsGenDAO {
    /**
     * Returns the IN_SMS records among the given sequence numbers whose phone number's most recent
     * record with the given processed switch and error code is newer than its most recent record
     * with the second processed switch.
     * 
     * @param maxRows   -- not applied to the query
     * @param params -- query parameters:
     *                  [0] list of sequence numbers (Long)
     *                  [1] processed switch of the failed records
     *                  [2] error code of the failed records
     *                  [3] processed switch to compare against
     * @return array of InSmsCargo objects
     * @throws GenericRunTimeException
     */
    public InSmsCargo[] findLatestRecordsForBlockedRecipients(int maxRows, Object[] params) throws GenericRunTimeException {
        try {
            // The placeholder count comes from the same list that putParameterValues later binds,
            // so the two stay aligned; params[0] must be a List or the cast fails.
            String query = getQueryString(getParameterHolders((List)params[0]));
            return executeQuery(query, params);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e);
        }
    }
    
    /**
     * Builds one "?" per element joined by commas, so three sequence numbers give "?,?,?" once the
     * trailing comma is cut; a null or empty list yields an empty string.
     */
    private String getParameterHolders(List<Long> list) {
        StringBuffer holders = new StringBuffer();
        if (list != null) {
            for (Long item : list) {
                holders.append("?").append(","); 
            }
            if (holders.length() > 0) {
                holders.setLength(holders.length() - 1);
            }
        }
        return holders.toString();
    }
    
    /**
     * For each phone number, the subqueries take the newest record with the failed switch and
     * error code, by either SEQ_NUM or CREATE_DT. They keep it only if it is newer, by either
     * column, than the newest record with the comparison switch. After the sequence placeholders
     * come six more: switch, error, switch, error, comparison switch, comparison switch.
     */
    private String getQueryString(String sequencesHolders) {
        StringBuffer query = new StringBuffer();
        query.append("SELECT * FROM IN_SMS P WHERE "); 
        query.append("P.SEQ_NUM IN (").append(sequencesHolders).append(") AND EXISTS ");
        query.append("(SELECT 1 FROM IN_SMS C WHERE C.PHONE_NUM = P.PHONE_NUM "); 
        query.append("AND (C.SEQ_NUM = (SELECT MAX(D.SEQ_NUM) FROM IN_SMS D WHERE D.PHONE_NUM = P.PHONE_NUM AND D.PROCESSED_SW = ? AND D.ERROR_CD = ?) ");
        query.append("OR C.CREATE_DT = (SELECT MAX(D.CREATE_DT) FROM IN_SMS D WHERE D.PHONE_NUM = P.PHONE_NUM AND D.PROCESSED_SW = ? AND D.ERROR_CD = ?)) ");
        query.append("AND (C.SEQ_NUM > (SELECT MAX(E.SEQ_NUM) FROM IN_SMS E WHERE E.PHONE_NUM = P.PHONE_NUM AND E.PROCESSED_SW = ?) ");
        query.append("OR C.CREATE_DT > (SELECT MAX(E.CREATE_DT) FROM IN_SMS E WHERE E.PHONE_NUM = P.PHONE_NUM AND E.PROCESSED_SW = ?)))");                
        return query.toString();
    }
    
    @SuppressWarnings("unchecked")
    private InSmsCargo[] executeQuery(String query, Object[] params) throws CheckedApplicationException {
        // Binding order must mirror getQueryString: sequence numbers first, then params[1] and
        // params[2] twice for the SEQ_NUM and CREATE_DT subqueries, then params[3] twice, so n
        // sequence numbers mean n+6 values.
        List<Object> parameters = new ArrayList<Object>();
        putParameterValues(parameters, (List<Long>)params[0]);
        parameters.add(params[1]);
        parameters.add(params[2]);
        parameters.add(params[1]);
        parameters.add(params[2]);
        parameters.add(params[3]);
        parameters.add(params[3]);
        List<InSmsCargo> resultList = new ArrayList<InSmsCargo>();
        SQLCommand command = this.getSqlCommandForUpdate(query, parameters);
        Collection<Map<String, Object>> results = command.execute();
        // One populator with CargoPropertyMapper is shared by every row, and each row map is
        // copied into a new InSmsCargo.
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        for (Map<String, Object> obj : results) {
            InSmsCargo object = new InSmsCargo();
            ObjectPopulator populator = new ObjectPopulator(obj, object, cargoPopulator);
            populator.execute();
            resultList.add(object);
        }
        // An empty result gives a zero-length array.
        InSmsCargo[] colrows = new InSmsCargo[resultList.size()];
        return resultList.toArray(colrows);        
    }    
    
    /**
     * Appends values in list order, and a null list adds nothing.
     */
    private void putParameterValues(List<Object> parameters, List<Long> values) {
        if (values != null) {
            for (Long value : values) {
                parameters.add(value);
            }
        }        
    }
}
