/*
 * Extends the generated DAO with finders that return RmRqstCargo arrays, mostly keyed by track id.
 * The map-based finders pass column values or a prebuilt WHERE text to the inherited getAll and
 * copy the resulting collection into an array. The status and case-number finders instead run
 * their own joined SQL through SQLCommand. Every finder rethrows any exception as
 * GenericRunTimeException with the original message.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.RmRqstCargo;
import gov.lanvotro.nextgen.common.dao.generated.RmRqstGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RmRqstDAO extends RmRqstGenDAO {

    /**
     * Copies getAll's collection into an array of exactly its size, so a lookup with no match
     * gives an empty array.
     */
    private RmRqstCargo[] getReturnCargo(Map map) throws Exception {
        Collection coll = getAll(map);
        RmRqstCargo[] colrows = new RmRqstCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Looks up the rows for one track id by handing it to getAll under the RMC_TRACK_ID key.
     */
    public RmRqstCargo[] findByTrackId(int maxRows, long trackId) throws GenericRunTimeException {
        Map map = new HashMap();
        try {
            map.put("RMC_TRACK_ID", trackId);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Expects ids already joined by quote-comma-quote, as in 1','2. It splits on that separator,
     * keeping trailing empty pieces because of the -1 limit, doubles any other single quote inside
     * a piece and rejoins the pieces, so a'b','3 becomes a''b','3. A null argument becomes the
     * text null through String.valueOf.
     */
    private static String quoteTrackIds(String trackIds) {
        String[] ids = String.valueOf(trackIds).split("','", -1);
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < ids.length; i++) {
            if (i > 0) {
                sb.append("','");
            }
            sb.append(ids[i].replace("'", "''"));
        }
        return sb.toString();
    }

    /**
     * The outer quotes are added here, so 1','2 gives RMC_TRACK_ID IN('1','2') and an empty string
     * gives IN('').
     */
    public RmRqstCargo[] findByTrackIds(int maxRows, String trackIds) throws GenericRunTimeException {
        Map map = new HashMap();
        try {
            String whereClause = "RMC_TRACK_ID IN('" + quoteTrackIds(trackIds) + "')";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public RmRqstCargo[] findByRQSTStatusCds(int maxRows, String status) throws GenericRunTimeException {
        try {
        	// The join returns a request once for each matching rm_rqst_case row and leaves out
        	// requests that have no case row. The status goes in as a bind parameter.
        	String sqlString = "select T1.ROWID,T1.* from rm_rqst t1,rm_rqst_case t2 where t1.rmc_track_id = t2.rmc_track_id and t1.status_cd = ? ";
        	List<Object> parms = new ArrayList<Object>();
        	parms.add(status);
        	SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, parms);
            Collection<Map<String,Object>> results = command.execute();
            
    
            List<RmRqstCargo> resultList = new ArrayList<RmRqstCargo>();

            // A single populator with CargoPropertyMapper is built once and reused to copy each
            // result map onto a fresh cargo.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String,Object> result : results) {
                RmRqstCargo newCargo = new RmRqstCargo();

                ObjectPopulator populator = new ObjectPopulator(result, newCargo,cargoPopulator);
                populator.execute();

                resultList.add(newCargo);
            }

            RmRqstCargo[] colrows = new RmRqstCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns only track ids, one cargo per row, for requests on the case whose status_cd is N or
     * S. When nothing matches, the result is null rather than the empty array the other finders
     * return.
     */
    public RmRqstCargo[] findByCaseNum(int maxRows, long caseNum) throws GenericRunTimeException {
        RmRqstCargo[] colrows = null;
        try {
            List params = new ArrayList();
            StringBuffer sb = new StringBuffer();
            sb.append(" SELECT T1.RMC_TRACK_ID as RMC_TRACK_ID FROM RM_RQST_CASE t1,RM_RQST t2 ");
            sb.append(" WHERE t1.case_num = ? ");
            sb.append(" AND t2.rmc_track_id = t1.rmc_track_id ");
            sb.append(" AND t2.status_cd IN ('N','S')  ");
            params.add(Long.valueOf(caseNum));
            ArrayList v = new ArrayList();
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sb.toString(), params);
            ArrayList<Map<String,Object>> results = (ArrayList<Map<String,Object>>) command.execute();
    

            if (!results.isEmpty()) {
                for (Map<String,Object> result : results) {
                    // The BigDecimal is converted through its text, so 1234 becomes 1234L. A
                    // fractional value makes parseLong throw, and that error is wrapped like any
                    // other.
                    BigDecimal rs = (BigDecimal) result.get("RMC_TRACK_ID");

                    RmRqstCargo row = new RmRqstCargo();
                    row.setRmcTrackId(Long.parseLong(rs.toString()));
                    v.add(row);
                }

                colrows = new RmRqstCargo[v.size()];
                v.toArray(colrows);
            }

            return (colrows);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Filters on rmcTrackId through getAll, the same lookup that findByTrackId makes.
     */
    public RmRqstCargo[] findByTrackChangeIndvSeq(int maxRows, List columnList, String caseNum, long rmcTrackId,
    		long changeSeqNum, long indvSeqNum) throws GenericRunTimeException {
        Map map = new HashMap();
        try {
            map.put("RMC_TRACK_ID", rmcTrackId);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

}
