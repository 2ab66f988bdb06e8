/*
 * Reads and updates rows of T1001_APP_RQST_STATUS for an application request. Lookups either hand
 * a ready WHERE fragment to the inherited getAll under the READY_WHERE_CLAUSE key or run a full
 * SELECT through SQLCommand and copy each result map onto a new cargo with ObjectPopulator. The
 * update builds one UPDATE statement and reports whether any row changed. Values go into the SQL
 * as literals through quote, and every failure is rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.T1001AppRqstStatusCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1001AppRqstStatusGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1001AppRqstStatusDAO extends T1001AppRqstStatusGenDAO {

    /**
     * Passes the criteria map to getAll and copies the collection into an array of exactly its
     * size, so no matching rows yields an empty array rather than null.
     */
    private T1001AppRqstStatusCargo[] getReturnCargo(Map<String, Object> map) throws Exception {
        Collection<T1001AppRqstStatusCargo> coll = getAll(map);
        T1001AppRqstStatusCargo[] colrows = new T1001AppRqstStatusCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Wraps the value in single quotes and doubles any embedded quote, so O'Neil becomes
     * 'O''Neil'; because of String.valueOf, a null value becomes the literal 'null'.
     */
    private static String quote(Object value) {
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    public T1001AppRqstStatusCargo[] findAppRqstStatusByAppNum(int maxRows, T1001AppRqstStatusCargo appRqstStatusCargoParam) throws GenericRunTimeException {

        StringBuffer sb = new StringBuffer();

        sb.append(" APP_NUM =");
        sb.append(quote(appRqstStatusCargoParam.getAppNum()));
        // Keeps only rows in effect now: the begin date is not after SYSDATE, and a null end date
        // is replaced by SYSDATE+1, so open-ended rows always pass.
        sb.append(" AND SYSDATE>=EFF_BEGIN_DT AND SYSDATE<NVL(EFF_END_DT,SYSDATE+1)");


        try {
            Map<String, Object> map = new HashMap();
            map.put("READY_WHERE_CLAUSE", sb.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            // The wrapped message is the exception class name plus its message, and the original
            // exception is not passed on as the cause.
            throw new GenericRunTimeException(e.getClass().getName() + " " + e.getMessage());
        }
    }


    public T1001AppRqstStatusCargo[] findNextAvailableAppNum(int maxRows, String userId) throws GenericRunTimeException {

        StringBuffer sb = new StringBuffer();


        sb.append(" SELECT  t1.CREATE_USER_ID,t1.APP_STATUS_CD,t1.APP_NUM,t1.USER_ID,t1.EFF_BEGIN_DT,t1.CREATE_DT,t1.EFF_END_DT ");
        sb.append(" FROM T1001_APP_RQST_STATUS t1,T1001_APP_RQST t2 ");
        sb.append(" WHERE EFF_END_DT IS NULL ");
        // Selects only open status rows (null end date) with status code '0', joined to the
        // request table on APP_NUM.
        sb.append(" AND t2.APP_NUM = t1.APP_NUM  AND t1.APP_STATUS_CD='0' ");
        // TRUNC drops the time of day, so applications received on the same day tie on date and
        // are ordered only by EXPEDITED_FAP_SW within that day.
        sb.append(" ORDER BY EXPEDITED_FAP_SW ,TRUNC(APP_RCV_DT) ");




        try {

            List<T1001AppRqstStatusCargo> resultList = new ArrayList<T1001AppRqstStatusCargo>();

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sb.toString());
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();


            // Now that the result set is an ArrayList the rows are copied to a T1001AppRqstStatusCargo array
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            // One populator and mapper are built once and shared by every row in the loop below.
            cargoPopulator.setMapper(new CargoPropertyMapper());

            T1001AppRqstStatusCargo row;
            ObjectPopulator populator;
            for (Map<String, Object> rs : results) {
                row = new T1001AppRqstStatusCargo();
                // Each result map is copied into its own new cargo, so rows never share state.
                populator = new ObjectPopulator(rs, row, cargoPopulator);
                populator.execute();

                resultList.add(row);
            }

            // Convert the result list into the T1001AppRqstStatusCargo array that will be returned
            T1001AppRqstStatusCargo[] colrows = new T1001AppRqstStatusCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    public boolean updateAppRqstStatus(int maxRows, T1001AppRqstStatusCargo appRqstStatusCargo) throws GenericRunTimeException {

        try {
            // Every column of the open row is overwritten from the cargo; the WHERE clause limits
            // the change to rows for that APP_NUM whose EFF_END_DT is null, and the dates are
            // inserted unquoted as DateFormatter returns them.
            StringBuffer sb = new StringBuffer("UPDATE T1001_APP_RQST_STATUS SET " +
                    "CREATE_USER_ID= " + quote(appRqstStatusCargo.getCreateUserId()) + " ," +
                    "APP_STATUS_CD= " + quote(appRqstStatusCargo.getAppStatusCd()) + " ," +
                    "APP_NUM= " + quote(appRqstStatusCargo.getAppNum()) + " ," +
                    "USER_ID= " + quote(appRqstStatusCargo.getUserId()) + " ," +
                    "EFF_BEGIN_DT= " + DateFormatter.getDateForUpdateQuery(appRqstStatusCargo.getEffBeginDt()) + " ," +
                    "CREATE_DT= " + DateFormatter.getDateForUpdateQuery(appRqstStatusCargo.getCreateDt()) + " ," +
                    "EFF_END_DT= " + DateFormatter.getDateForUpdateQuery(appRqstStatusCargo.getEffEndDt()) + "  " +
                    "WHERE APP_NUM=" + quote(appRqstStatusCargo.getAppNum()) + " and EFF_END_DT is null");


            // With an SQLUpdate, the result list carries the affected-row count under RESULTS in
            // its first map.
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(), sb.toString());
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

            Integer i = (Integer) (results.get(0)).get("RESULTS");
            // A count of 0, meaning no open row exists for that app number, returns false.
            if (i > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

}
