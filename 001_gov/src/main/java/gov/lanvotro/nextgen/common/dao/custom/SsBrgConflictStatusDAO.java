/*
 * Reads and updates conflict status rows in ss_brg_conflict_status, joined to
 * ss_brg_conflict_key_map to filter by key type and key value. The lookups build SQL with ?
 * placeholders, run it through SQLCommand on a new ApplicationConnectionFactory, and copy each
 * result row map onto a new SsBrgConflictStatusCargo with ObjectPopulator and a
 * CargoPropertyMapper. The simple lookup instead uses the inherited getAll with a column filter
 * map. CheckedApplicationException from the lookups is rethrown as GenericRunTimeException, while
 * the status update lets it propagate.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.SsBrgConflictStatusCargo;
import gov.lanvotro.nextgen.common.dao.generated.SsBrgConflictStatusGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SsBrgConflictStatusDAO extends SsBrgConflictStatusGenDAO {

    /**
     * Shared by the map-based lookups: getAll returns a collection, and this copies it into an
     * array of exactly its size, so no matches gives an empty array rather than null.
     */
    private SsBrgConflictStatusCargo[] getReturnCargo( Map map ) throws CheckedApplicationException {
        Collection<SsBrgConflictStatusCargo> coll = this.getAll(map);
        SsBrgConflictStatusCargo[] colrows = new SsBrgConflictStatusCargo[coll.size()];
        coll.toArray(colrows);

        return colrows;
    }

    /**
     * Doubles single quotes so the value can be placed inside a SQL string literal.
     */
    private static String escapeQuotes(String value) {
        // A null value passes through as null, and O'Brien becomes O''Brien, so the quote no
        // longer ends the literal it is placed in.
        return value == null ? null : value.replace("'", "''");
    }

    public SsBrgConflictStatusCargo[] findByPageIdAppNumKeyMap( int maxRows, String pageId, String appNum, Map keyValueMap) throws GenericRunTimeException {
        Iterator iter = null;
        String key = null;

        try {
            //Build the SELECT statement using the KeyValueMap parameter.
            String sql = "select A.SS_BRG_CONFLICT_STATUS_SEQ_NUM ,APP_NUM ,USER_ID ,STATUS_IND ,A.rowid ,UPDATE_DT ,PAGE_ID from ss_brg_conflict_status A, ss_brg_conflict_key_map B ";
            // The join on SS_BRG_CONFLICT_STATUS_SEQ_NUM returns a status row once for each key
            // map row that matches the bound key type and value.
            StringBuffer whereClause = new StringBuffer(" where A.SS_BRG_CONFLICT_STATUS_SEQ_NUM = B.SS_BRG_CONFLICT_STATUS_SEQ_NUM ");

            whereClause.append(" and A.APP_NUM = ? and A.PAGE_ID = ? and B.KEY_TYPE_IND = ? ");

            //The KEY_VALUE is bound as a parameter.
            whereClause.append(" and B.KEY_VALUE = ? ");

            String sqlString = sql + whereClause.toString();

            //Get the Key and value from the KeyValueMap Map object.
            iter = keyValueMap.keySet().iterator();
            // Only the first key the map's iterator yields is used, as both KEY_TYPE_IND and the
            // lookup key for KEY_VALUE. The map must hold at least one entry, or next() throws an
            // unchecked exception that the catch below does not wrap.
            key = (String) iter.next();
            Object tempKeyValue = keyValueMap.get(key);

            //Convert a Long value to a String.
            if (tempKeyValue != null && tempKeyValue instanceof java.lang.Long) {
                // A Long is bound as its decimal text, so 42L becomes "42"; values of any other
                // type are bound unchanged.
                tempKeyValue  = String.valueOf((Long)tempKeyValue);
            }

            //Populate the parms.
            List<Object> parms = new ArrayList<Object>();
            // The parameters are added in the order of the placeholders: APP_NUM, PAGE_ID,
            // KEY_TYPE_IND, KEY_VALUE.
            parms.add(appNum);
            parms.add(pageId);
            parms.add(key);
            parms.add(tempKeyValue);

            //Create the command and execute
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, parms);
            Collection<Map<String,Object>> results = command.execute();
            List<SsBrgConflictStatusCargo> resultList =  new ArrayList<SsBrgConflictStatusCargo>();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            // One populator and mapper are built once and reused for every row in the loop.
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String,Object> result : results){
                SsBrgConflictStatusCargo newCargo = new SsBrgConflictStatusCargo();
                ObjectPopulator populator = new ObjectPopulator(result,newCargo,cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            //Convert the results to an array of SsBrgConflictStatusCargo put and return the array object.
            SsBrgConflictStatusCargo[] colrows = new SsBrgConflictStatusCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        } catch(CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public SsBrgConflictStatusCargo[] findByPageIdAppNum( int maxRows, String pageId, String appNum) throws GenericRunTimeException {
        SsBrgConflictStatusCargo[] colrows = null;
        try {
            //get the collection of cargo matches from a read
            Map map = new HashMap();
            // The map keys are column names, handed to the inherited getAll as the filter through
            // getReturnCargo.
            map.put( "APP_NUM", appNum);
            map.put( "PAGE_ID", pageId);

            return getReturnCargo(map);

        } catch(CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Marks as 'CC' every status row for the application that has an 'IN' key map entry whose
     * value appears in keyValues. Only appNum is bound; keyValues is placed into the IN list as
     * given, so callers must pass it already formatted, for example 'A1','B2'. The method always
     * returns an empty array.
     */
    public SsBrgConflictStatusCargo[] resolveConflictsForRelataions( int maxRows, String appNum, String keyValues) throws GenericRunTimeException, CheckedApplicationException {

        //Build the UPDATE statement using the keyValues parameter.
        String sql = "update ss_brg_conflict_status A set A.STATUS_IND = 'CC' ";
        StringBuffer whereClause = new StringBuffer(" where APP_NUM = ? ");

        whereClause.append(" and  A.Ss_Brg_Conflict_Status_Seq_Num in ");
        whereClause.append(" (select B.Ss_Brg_Conflict_Status_Seq_Num from ss_brg_conflict_key_map B ");
        whereClause.append(" where B.Key_Type_Ind = 'IN' ");
        whereClause.append(" and B.Key_Value in ( ");
        whereClause.append(keyValues);
        whereClause.append(" ) )");

        String wholesql = sql + whereClause;

        //Populate the parms.
        List<Object> parms = new ArrayList<Object>();
        parms.add(appNum);

        //Create the command and execute
        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(), wholesql, parms);
        // This is an update, so the result of execute is not read.
        command.execute();

        return new SsBrgConflictStatusCargo[0];
    }

    public SsBrgConflictStatusCargo[] findByPageIdAppNumKeyMap( int maxRows, String appNum, List pageIdList, String keyTypeInd, String keyValue) throws GenericRunTimeException {
        StringBuffer sb = new StringBuffer();
        StringBuffer pageBuffer = new StringBuffer();
        try {
            sb.append(" SELECT t1.SS_BRG_CONFLICT_STATUS_SEQ_NUM ,t1.APP_NUM ,t1.USER_ID ,t1.STATUS_IND ,t1.rowid ,t1.UPDATE_DT ,t1.PAGE_ID ");
            sb.append(" FROM ss_brg_conflict_status t1,ss_brg_conflict_key_map t2 ");
            // Only app_num, key_type_ind and key_value are bound parameters; the page ids are
            // written into the SQL text.
            sb.append(" WHERE t1.app_num = ? ");

            //Build the IN list from the page ids, dropping the trailing comma.
            sb.append(" AND t1.page_id IN ( ");
            for(int i=0; i< pageIdList.size();i++){
                // Each page id is quoted and followed by a comma, so ["P1","P2"] builds 'P1','P2',
                // here.
                pageBuffer.append("'"+escapeQuotes((String)pageIdList.get(i))+"',");
            }
            // Swaps the trailing comma for the closing parenthesis, giving 'P1','P2'). The list
            // must not be empty: with no page ids the buffer is empty and the replace call throws.
            pageBuffer.replace(pageBuffer.length()-1,pageBuffer.length(),"").append(")");

            sb.append(pageBuffer.toString());
            sb.append(" AND t1.ss_brg_conflict_status_seq_num = t2.ss_brg_conflict_status_seq_num ");
            sb.append(" AND t2.key_type_ind = ? ");
            sb.append(" AND t2.key_value = ? ");

            //Populate the parms.
            List<Object> parms = new ArrayList<Object>();
            // The order matches the three ? placeholders: app_num, key_type_ind, key_value.
            parms.add(appNum);
            parms.add(keyTypeInd);
            parms.add(keyValue);

            //Create the command and execute
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sb.toString(), parms);
            Collection<Map<String,Object>> results = command.execute();
            List<SsBrgConflictStatusCargo> resultList =  new ArrayList<SsBrgConflictStatusCargo>();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String,Object> result : results){
                SsBrgConflictStatusCargo newCargo = new SsBrgConflictStatusCargo();
                ObjectPopulator populator = new ObjectPopulator(result,newCargo,cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            //Convert the results to an array of SsBrgConflictStatusCargo put and return the array object.
            SsBrgConflictStatusCargo[] colrows = new SsBrgConflictStatusCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        } catch(CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
