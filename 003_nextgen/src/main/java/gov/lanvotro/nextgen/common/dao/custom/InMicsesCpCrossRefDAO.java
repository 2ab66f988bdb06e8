/*
 * Looks up cross-reference rows by the CP_IVD_MEMBER_ID from the given cargo through the inherited
 * getAll, and returns them as a typed array; checked failures become GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InMicsesCpCrossRefCargo;
import gov.lanvotro.nextgen.common.dao.generated.InMicsesCpCrossRefGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

//custom DAO code for DAO template
public class InMicsesCpCrossRefDAO extends InMicsesCpCrossRefGenDAO {
	public InMicsesCpCrossRefDAO() {
		super();
	}

	public InMicsesCpCrossRefCargo[] findByCPIVDMemberId(int maxRows,
			InMicsesCpCrossRefCargo cargo)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();

		InMicsesCpCrossRefCargo[] colrows = null;

		try {
			map.put("CP_IVD_MEMBER_ID", cargo
					.getCpIvdMemberId());
			Collection<InMicsesCpCrossRefCargo> coll = getAll(map);
			// Sized to the collection so toArray fills this array; no rows means a zero-length
			// array, not null.
			colrows = new InMicsesCpCrossRefCargo[coll.size()];
			coll.toArray(colrows);
		} catch (CheckedApplicationException e) {
			// Keeps the checked cause when rethrowing unchecked.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;
	}
}
