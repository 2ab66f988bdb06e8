/*
 * Looks up cross-reference rows by the CHILD_IVD_MEMBER_ID taken from the given cargo, using the
 * inherited getAll, and copies them into a typed array; checked failures become
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InMicsesChildCrossRefCargo;
import gov.lanvotro.nextgen.common.dao.generated.InMicsesChildCrossRefGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

//custom DAO code for DAO template
public class InMicsesChildCrossRefDAO extends InMicsesChildCrossRefGenDAO {
	public InMicsesChildCrossRefDAO() {
		super();
	}

	public InMicsesChildCrossRefCargo[] findByChildIVDMemberId(int maxRows,
			InMicsesChildCrossRefCargo cargo)
			throws GenericRunTimeException {
        // Logs maxRows and the cargo, the cargo printed through its toString.
        Debug.println("findByChildIVDMemberId maxRows= "+maxRows+" cargo="+cargo);
		Map<String, Object> map = new HashMap<String, Object>();

		InMicsesChildCrossRefCargo[] colrows = null;

		try {
			map.put("CHILD_IVD_MEMBER_ID", cargo
					.getChildIvdMemberId());
			Collection<InMicsesChildCrossRefCargo> coll = getAll(map);
			// An exactly sized array lets toArray fill it in place; an empty result yields a
			// zero-length array rather than null.
			colrows = new InMicsesChildCrossRefCargo[coll.size()];
			coll.toArray(colrows);
		} catch (CheckedApplicationException e) {
			// Rethrows unchecked with the original checked exception kept as the cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;
	}

}
