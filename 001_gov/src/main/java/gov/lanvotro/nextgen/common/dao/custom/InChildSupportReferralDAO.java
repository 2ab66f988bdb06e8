/*
 * Finds child support referral records by passing a one-entry column-to-value map to the generated
 * DAO's getAll, then copies the returned collection into an array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InChildSupportReferralCargo;
import gov.lanvotro.nextgen.common.dao.generated.InChildSupportReferralGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InChildSupportReferralDAO extends InChildSupportReferralGenDAO {

	/**
	 * The given number is stored in the map under the key REFERRAL_SEQ_NUM.
	 */
	public InChildSupportReferralCargo[] findByAbsentParentSeqNum(int maxRows,
			long absentParentSeqNumber) throws GenericRunTimeException {

		Debug.println("findByAbsentParentSeqNum(" + maxRows + ","
				+ absentParentSeqNumber + ")");

		InChildSupportReferralCargo[] colrows = null;
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("REFERRAL_SEQ_NUM", absentParentSeqNumber);
			Collection<InChildSupportReferralCargo> coll = getAll(map);

			// The array is sized from the collection so that toArray fills it in place. An empty
			// collection therefore yields a zero-length array.
			colrows = new InChildSupportReferralCargo[coll.size()];

			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			// Any exception from the lookup is rethrown as GenericRunTimeException, with the
			// original exception kept as its cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
