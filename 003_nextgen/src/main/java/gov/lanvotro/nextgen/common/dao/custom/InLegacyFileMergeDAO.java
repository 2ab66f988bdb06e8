/*
 * Looks up legacy file merge rows for a job, optionally narrowed to one key detail. It passes an
 * SQL clause under READY_WHERE_CLAUSE, with its bound values keyed by column name, to the
 * inherited getAll, then copies the results into an array. Any exception is rethrown as
 * GenericRunTimeException with message and cause kept.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InLegacyFileMergeCargo;
import gov.lanvotro.nextgen.common.dao.generated.InLegacyFileMergeGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InLegacyFileMergeDAO extends InLegacyFileMergeGenDAO {
   
    public InLegacyFileMergeCargo[] findByKeyDetail(int maxRows, String keyDetail, String jobId) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Both conditions must hold, so a key detail is matched only within the given job.
            String whereClause = " JOB_ID = ? AND KEY_DETAIL = ?";
            map.put("READY_WHERE_CLAUSE", whereClause);
            map.put("JOB_ID", jobId);
            map.put("KEY_DETAIL", keyDetail);
            
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public InLegacyFileMergeCargo[] findByJobId(int maxRows, String jobId) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String whereClause = " JOB_ID = ?";
            map.put("READY_WHERE_CLAUSE", whereClause);
            map.put("JOB_ID", jobId);
            
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Copies getAll's collection into an array of the same size; no rows gives a zero-length
     * array.
     */
    private InLegacyFileMergeCargo[] getReturnCargo(Map map) throws CheckedApplicationException{
        Collection<InLegacyFileMergeCargo> coll = getAll(map);
        InLegacyFileMergeCargo[] colrows = new InLegacyFileMergeCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }
    
}
