/*
 * Looks up relationship cargos either by exact track id, change sequence number and individual id,
 * or by every track id linked to a case number through a subquery on rm_rqst_case. Both finders
 * fill a filter map, pass it through getReturnCargo to the inherited getAll, and rethrow a
 * CheckedApplicationException as a GenericRunTimeException with the same message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.RmRelationshipsCargo;
import gov.lanvotro.nextgen.common.dao.generated.RmRelationshipsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class RmRelationshipsDAO extends RmRelationshipsGenDAO {


    /**
     * Sizes the array to the collection, so an empty result yields a zero-length array rather than
     * null.
     */
    private RmRelationshipsCargo [] getReturnCargo(Map map)  throws CheckedApplicationException {
        Collection<RmRelationshipsCargo> coll = getAll(map);
        RmRelationshipsCargo [] colrows = new RmRelationshipsCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }
    /**
     * Returns the cargos matching the track id, change sequence number and individual id.
     *
     * @param maxRows
     * @param trackId
     * @param changeSeqNum
     * @param indvId
     * @return
     * @throws GenericRunTimeException
     */

    public RmRelationshipsCargo [] findRecord(int maxRows , long trackId,long changeSeqNum,long indvId) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("RMC_TRACK_ID", trackId);
            map.put("RMC_CHANGE_SEQ_NUM", changeSeqNum);
            map.put("INDV_ID", indvId);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
	public RmRelationshipsCargo [] finByCaseNum(int maxRows, long caseNum) throws GenericRunTimeException  {
		//build ready where clause from the case number
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// For case 1001 this gives A.case_num =1001), which selects the rows whose track id
			// belongs to that case.
			String whereClause = "RMC_TRACK_ID in (select A.Rmc_Track_Id from rm_rqst_case A where A.case_num =" + caseNum + ")";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
