/*
 * Looks up education rows through key maps passed to the generated parent's getAll, keyed on track
 * id and individual id, with or without the change sequence number. Results come back as typed
 * arrays from getReturnCargo, and checked failures are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.RmEducationCargo;
import gov.lanvotro.nextgen.common.dao.generated.RmEducationGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * ClassName:        RmEducationDAO.java
 * Description:      Data Access for Education
 */
public class RmEducationDAO extends RmEducationGenDAO {
	
	/**
	 * toArray fills the exactly sized target array in place; an empty result gives a zero-length
	 * array.
	 */
	private RmEducationCargo[] getReturnCargo(Map map)	throws CheckedApplicationException {
		Collection<RmEducationCargo> coll = getAll(map);
		RmEducationCargo[] colrows = new RmEducationCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}



	/**
	 * indvSeqNum goes under INDV_ID, giving the same three-key map that the four-argument
	 * findRecord builds.
	 */
	public RmEducationCargo[] findByTrackChangeIndvSeq(int maxRows, List columnList, String caseNum, long rmcTrackId, long changeSeqNum, long indvSeqNum)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<>();
		try {
			map.put("RMC_TRACK_ID", rmcTrackId);
			map.put("RMC_CHANGE_SEQ_NUM", changeSeqNum);
			map.put("INDV_ID", indvSeqNum);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	
	public RmEducationCargo[] findRecord(int maxRows, long trackId, long changeSeqNum, long indvId) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<>();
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
	 * Leaving RMC_CHANGE_SEQ_NUM out of the map makes track and individual the only lookup keys.
	 */
	public RmEducationCargo[] findRecord(int maxRows, long trackId, long indvId)
			throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<>();
		try {
			map.put("RMC_TRACK_ID", trackId);
			map.put("INDV_ID", indvId);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			// The checked exception is kept as the cause of the unchecked one.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	
	
}
