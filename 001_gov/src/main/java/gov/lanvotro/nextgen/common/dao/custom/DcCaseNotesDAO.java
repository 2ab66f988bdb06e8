/*
 * Looks up DC_CASE_NOTES rows as arrays of DcCaseNotesCargo. Each finder fills a map of column
 * names to values and passes it to getReturnCargo, which calls the inherited getAll. The finders
 * differ only in which keys they set. findByCaseNumDesc also sets ORDER_BY_CLAUSE so the highest
 * sequence number comes first. Failures are rethrown as GenericRunTimeException with the original
 * message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseNotesCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseNotesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcCaseNotesDAO extends DcCaseNotesGenDAO {
	/**
	 * Turns the collection from getAll into an array of the same size, so no match gives an empty
	 * array.
	 */
	private DcCaseNotesCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {
		Collection<DcCaseNotesCargo> coll = this.getAll(map);
		DcCaseNotesCargo[] colrows = new DcCaseNotesCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	public DcCaseNotesCargo[] findByIndvId(int maxRows, DcCaseNotesCargo cargo)
			throws GenericRunTimeException {
		Debug.println(" findByIndvId  maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The only criterion is the individual id taken from the cargo.
			map.put("INDV_ID", cargo.getIndvId());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseNotesCargo[] findByCaseNotesSuppliedParams(int maxRows,
			String caseSeqNum, String caseNum, String narrativeType)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// All three values are stored exactly as the caller passed them, as Strings.
			map.put("CASE_NUM", caseNum);
			map.put("NARRATIVE_TYPE", narrativeType);
			map.put("CASE_NOTES_SEQ_NUM", caseSeqNum);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseNotesCargo[] findByCaseNoteMarkForReview(int maxRows,
			String caseNum) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("CASE_NUM", caseNum);
			// The review switch is fixed at Y, so only notes marked for review are returned.
			map.put("HMK_MARKED_FOR_REVIEW_SW", "Y");
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseNotesCargo[] findNotesByCaseNum(int maxRows, String caseNum)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("CASE_NUM", caseNum);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseNotesCargo[] findByCaseNumDesc(int maxRows,
			DcCaseNotesCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Case number and narrative type come from the cargo; a null cargo throws here and is
			// wrapped by the catch below.
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("NARRATIVE_TYPE", cargo.getNarrativeType());
			// Sorts by CASE_NOTES_SEQ_NUM descending, so a case with notes 1, 2 and 3 returns them
			// as 3, 2, 1.
			map.put("ORDER_BY_CLAUSE", "ORDER BY CASE_NOTES_SEQ_NUM DESC");
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
