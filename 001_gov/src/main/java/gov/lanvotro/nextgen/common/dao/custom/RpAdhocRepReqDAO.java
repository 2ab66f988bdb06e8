/*
 * Reads ad hoc report request rows into RpAdhocRepReqCargo arrays. One finder reads every row of
 * RP_ADHOC_REP_REQ through direct SQL; the other runs a filtered search built as WHERE text for
 * the inherited getAll. The search always restricts ARCHIVE_DT to one fixed date and adds one AND
 * condition for each filter supplied. Errors inside each finder's try block are rethrown as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.RpAdhocRepReqCargo;
import gov.lanvotro.nextgen.common.dao.generated.RpAdhocRepReqGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RpAdhocRepReqDAO extends RpAdhocRepReqGenDAO {

    private RpAdhocRepReqCargo[] getReturnCargo(Map<String, Object> map) throws Exception {
        Collection coll = getAll(map);
        RpAdhocRepReqCargo[] colrows = new RpAdhocRepReqCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Selects five columns from every row, with no filter or ordering, and copies each result map
     * onto a new cargo through CargoPropertyMapper. An empty table gives an empty array.
     */
    public RpAdhocRepReqCargo[] findAllRows(int maxRows, RpAdhocRepReqCargo cargo) throws Exception {
        try {
        	String localSQL = "SELECT ADHOC_RQST_ID,ADHOC_RPRT_NAME,EMPLOYEE_ID,REQUEST_DT,STATUS_CD  FROM RP_ADHOC_REP_REQ";
        	SQLCommand command = getSqlCommand(localSQL);
            Collection<Map<String,Object>> results = command.execute();
            
    
            List<RpAdhocRepReqCargo> resultList = new ArrayList<RpAdhocRepReqCargo>();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String,Object> result : results) {
                RpAdhocRepReqCargo newCargo = new RpAdhocRepReqCargo();

                ObjectPopulator populator = new ObjectPopulator(result, newCargo,cargoPopulator);
                populator.execute();

                resultList.add(newCargo);
            }

            RpAdhocRepReqCargo[] colrows = new RpAdhocRepReqCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public RpAdhocRepReqCargo[] findByReportSecurity(int maxRows, String repName, String repID, String reqDt, String status, String worker)
            throws GenericRunTimeException, ParseException {
        Map map = new HashMap();
        // This line is built before the try block, so an exception from the date formatting
        // reaches the caller unwrapped.
        String sqlSt = "ARCHIVE_DT = " + DateFormatter.getDateForWhereClauseAnsi("2999-12-31");
        try {
            // Quotes in the search values are doubled so they stay inside the SQL literals.
            if (!(repName == null || repName.equalsIgnoreCase(""))) {
                sqlSt += " AND (UPPER(ADHOC_RPRT_NAME) LIKE UPPER('%" + repName.replace("'", "''") + "%')) ";
            }

            if (!(repID == null || repID.equalsIgnoreCase(""))) {
                sqlSt += " AND ADHOC_RQST_ID LIKE ('%" + repID.replace("'", "''") + "%')";
            }
            if (!(reqDt == null || reqDt.equalsIgnoreCase(""))) {
                // The database casts the date string and compares it with REQUEST_DT truncated to
                // the day, so the text must be in a form the database can cast to a date.
                sqlSt += " AND trunc(REQUEST_DT)  = cast( '" + reqDt.replace("'", "''") + "' as date) ";
            }
            if (!(status == null || status.equalsIgnoreCase(""))) {
                // Status and worker are exact-match conditions on STATUS_CD and USERID.
                sqlSt += " AND STATUS_CD = " + "'" + status.replace("'", "''") + "'";
            }
            if (!(worker == null || worker.equalsIgnoreCase(""))) {
                sqlSt += " AND USERID = " + "'" + worker.replace("'", "''") + "'";
            }

            // The ordering text follows the conditions. For example, name ab and status C give
            // ARCHIVE_DT = (formatted date) AND (UPPER(ADHOC_RPRT_NAME) LIKE UPPER('%ab%')) AND
            // STATUS_CD = 'C' ORDER BY ADHOC_RQST_ID.
            map.put("READY_WHERE_CLAUSE", sqlSt + " ORDER BY ADHOC_RQST_ID ");
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
