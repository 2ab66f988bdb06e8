package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.WcPersonNotesAmendCargo;
import gov.lanvotro.nextgen.common.dao.generated.WcPersonNotesAmendGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom finder for person note amendments on top of the generated DAO.
 */
public class WcPersonNotesAmendDAO extends WcPersonNotesAmendGenDAO {

	private static final String COL_NOTES_SEQ = "PERSON_NOTES_SEQ_NUM";

	/**
	 * This method used to return list of WcPersonNotesAmendCargo by Person Notes
	 * Sequence Number.
	 * 
	 * @param seqNo
	 * @param maxRow
	 * @return list of WcPersonNotesAmendCargo
	 */

	public WcPersonNotesAmendCargo[] getByNotesSeqNumber(int maxRow, long seqNo)
	    throws GenericRunTimeException {

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// The only filter is the parent note's sequence number, so every amendment of that one
			// note is returned.
			map.put(COL_NOTES_SEQ, seqNo);

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method returns the cargo object.
	 * 
	 * @param map
	 * @return array of WcPersonNotesAmendCargo
	 * @throws CheckedApplicationException
	 */
	private WcPersonNotesAmendCargo[] getReturnCargo(Map<String, Object> map)
	    throws CheckedApplicationException {
		// Copies whatever getAll returns into an array of exactly that size.
		Collection<WcPersonNotesAmendCargo> coll = getAll(map);
		WcPersonNotesAmendCargo[] colrows = new WcPersonNotesAmendCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
}
