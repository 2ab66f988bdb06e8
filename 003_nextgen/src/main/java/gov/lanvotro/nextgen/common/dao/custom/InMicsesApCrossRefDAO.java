/*
 * Looks up cross-reference rows by the AP_IVD_MEMBER_ID taken from the given cargo, using the
 * inherited getAll, and returns them as a typed array; checked failures surface as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InMicsesApCrossRefCargo;
import gov.lanvotro.nextgen.common.dao.generated.InMicsesApCrossRefGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

//custom DAO code for DAO template
public class InMicsesApCrossRefDAO extends InMicsesApCrossRefGenDAO {
	public InMicsesApCrossRefDAO() {
		super();
	}

	public InMicsesApCrossRefCargo[] findByNCPIVDMemberId(int maxRows,
			InMicsesApCrossRefCargo cargo)
			throws GenericRunTimeException {
        // Logs the inputs before the lookup; the cargo is printed through its toString.
        Debug.println("findByNCPIVDMemberId maxRows= "+maxRows+" cargo="+cargo);
		Map<String, Object> map = new HashMap<String, Object>();

		InMicsesApCrossRefCargo[] colrows = null;

		try {
			map.put("AP_IVD_MEMBER_ID", cargo
					.getApIvdMemberId());
			Collection<InMicsesApCrossRefCargo> coll = getAll(map);
			// The array is sized to the collection so toArray fills it in place; no rows gives a
			// zero-length array, not null.
			colrows = new InMicsesApCrossRefCargo[coll.size()];
			coll.toArray(colrows);
		} catch (CheckedApplicationException e) {
			// Keeps the checked cause attached while rethrowing unchecked.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;
	}
}
