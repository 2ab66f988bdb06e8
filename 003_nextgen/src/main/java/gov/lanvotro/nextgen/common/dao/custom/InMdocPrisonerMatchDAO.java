package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InMdocPrisonerMatchCargo;
import gov.lanvotro.nextgen.common.dao.generated.InMdocPrisonerMatchGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

//custom DAO code for DAO template
public class InMdocPrisonerMatchDAO extends InMdocPrisonerMatchGenDAO {
	public InMdocPrisonerMatchDAO() {
		super();
	}

	/**
	 * Goes to DB to see if there are prisoner records for given indvId and
	 * PrisonId.
	 * 
	 * @param maxRows
	 * @param inMdocPrisonerMatchCargo
	 * @return InMdocPrisonerMatchCargo[]
	 * @throws GenericRunTimeException
	 */
	public InMdocPrisonerMatchCargo[] findByIndvIdPrisonIdBadMatchSw(int maxRows, InMdocPrisonerMatchCargo inMdocPrisonerMatchCargo)
			throws GenericRunTimeException {

		// Both the individual ID and the prisoner ID go into the criteria; no match-status filter
		// is added here.
		Map<String, Object> map = new HashMap<String, Object>();

		InMdocPrisonerMatchCargo[] colrows = null;

		try {
			map.put("INDV_ID", inMdocPrisonerMatchCargo.getIndvId());
			map.put("MDOC_PRISONER_ID", inMdocPrisonerMatchCargo.getMdocPrisonerId());
			Collection<InMdocPrisonerMatchCargo> coll = getAll(map);
			// The array is sized to the result, so no matching rows gives an empty array, not
			// null.
			colrows = new InMdocPrisonerMatchCargo[coll.size()];
			coll.toArray(colrows);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;
	}
	
	
	/**
	 * Goes to DB and searches for records with match status F based on criteria. <br>
	 * <li>Individual ID and Prisoner ID provided: both are included in search.</li>
	 * <li>Individual ID provided, Prisoner ID NOT provided: Individual ID is
	 * included in search.</li>
	 * <li>Individual ID NOT provided, Prisoner ID provided: Prisoner ID is
	 * included in search.</li>
	 * <li>Neither provided: Individual ID 0 is searched.</li>
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return InMdocPrisonerMatchCargo[]
	 * @throws GenericRunTimeException
	 */
	public InMdocPrisonerMatchCargo[] findBySrchCriteria(int maxRows, InMdocPrisonerMatchCargo cargo)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		InMdocPrisonerMatchCargo[] colrows = null;
		try {
			long indvId = cargo.getIndvId();
			String prisId = cargo.getMdocPrisonerId();
			StringBuffer buff = new StringBuffer();

			// checking DB based on indvID or prisoner id OR both

			if (indvId > 0L && prisId != null && prisId.trim().length() > 0) {
				buff.append(" INDV_ID = '" + indvId + "' AND MDOC_PRISONER_ID = UPPER('" + prisId.replace("'", "''") + "')");
			} else if (indvId > 0L) {
				buff.append(" INDV_ID = '" + indvId + "'");
			} else if (prisId != null && prisId.trim().length() > 0) {
				buff.append(" MDOC_PRISONER_ID = UPPER('" + prisId.replace("'", "''") + "')");
			} else {
				// With neither ID given, the AND that follows still needs a condition before it;
				// individual ID 0 fills that place.
				buff.append(" INDV_ID = '0'");
			}
			
			buff.append(" AND MATCH_STATUS_IND = 'F'");
			
			map.put("READY_WHERE_CLAUSE", buff.toString());

			Collection<InMdocPrisonerMatchCargo> coll = getAll(map);
			colrows = new InMdocPrisonerMatchCargo[coll.size()];
			coll.toArray(colrows);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;
	}
}
