/*
 * Reads individual household-status rows either by key maps or by a hand-built where clause, both
 * handed to the generated parent's getAll. The findByTrackIdAndSeqNum overloads differ in their
 * fourth parameter: a long individual id selects the plain key lookup, while a String change type
 * code selects the subquery clause. Each finder returns a typed array from getReturnCargo and
 * rewraps CheckedApplicationException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.RmIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.dao.generated.RmIndvHhStatusGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * ClassName:        RmIndvHhStatusDAO.java
 * Description:      Data Access for Indv Household Status
 */
public class RmIndvHhStatusDAO extends RmIndvHhStatusGenDAO {
	/**
	 * Exactly sized, so toArray fills it in place; no rows gives an empty array.
	 */
	private RmIndvHhStatusCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<RmIndvHhStatusCargo> coll = getAll(map);
		RmIndvHhStatusCargo[] colrows = new RmIndvHhStatusCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	public RmIndvHhStatusCargo[] findByTrackIdAndSeqNum(int maxRows, long trackId, long changeSeqNum, long indvId)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("RMC_TRACK_ID", trackId);
			map.put("RMC_CHANGE_SEQ_NUM", changeSeqNum);
			map.put("INDV_ID", indvId);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * Builds the same three-key map as the key-based findByTrackIdAndSeqNum, with indvSeqNum
	 * stored under INDV_ID.
	 */
	public RmIndvHhStatusCargo[] findByTrackChangeIndvSeq(int maxRows, List columnList, String caseNum, long rmcTrackId, long changeSeqNum, long indvSeqNum)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("RMC_TRACK_ID", rmcTrackId);
			map.put("RMC_CHANGE_SEQ_NUM", changeSeqNum);
			map.put("INDV_ID", indvSeqNum);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	public RmIndvHhStatusCargo[] findByTrackIdAndSeqNum(int maxRows, long trackId, long indvId, String changeTypeCode)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Keeps rows for the given track and individual whose track and change-sequence pair
			// appears in rm_sub_rqst with the given change type. For example, trackId 5, indvId 9
			// and code "A'B" put RMC_CHANGE_TYPE_CD='A''B' in the subquery. A null changeTypeCode
			// throws NullPointerException, which the catch below does not intercept.
			String clause = " WHERE  RMC_TRACK_ID =" + trackId + "  AND INDV_ID =" + indvId + " AND (RMC_TRACK_ID,RMC_CHANGE_SEQ_NUM) IN ";
			clause = clause	+ " (SELECT RMC_TRACK_ID,RMC_CHANGE_SEQ_NUM FROM rm_sub_rqst WHERE  RMC_TRACK_ID=" + trackId	+ " AND RMC_CHANGE_TYPE_CD='" + changeTypeCode.replace("'", "''") + "')";
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
