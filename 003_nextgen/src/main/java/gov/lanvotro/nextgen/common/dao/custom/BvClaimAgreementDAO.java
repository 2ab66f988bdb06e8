package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimAgreementCargo;
import gov.lanvotro.nextgen.common.dao.generated.BvClaimAgreementGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BvClaimAgreementDAO extends BvClaimAgreementGenDAO {

	/**
	 * Finds the agreements for a given claim ID and order by the AGREEMENT_SEQ_NUM in descending sort
	 * @param theMaxRowsToReturn
	 * @param params
	 * @return
	 * @throws GenericRunTimeException
	 */
	public BvClaimAgreementCargo[] findByClmIdAgmtSeqNum(int theMaxRowsToReturn, BvClaimAgreementCargo params) throws GenericRunTimeException {
		try {
			Map map = new HashMap();

			map.put("CLAIM_ID", params.getClaimId());

			map.put("ORDER_BY_CLAUSE", " ORDER BY AGREEMENT_SEQ_NUM DESC");

			Collection coll = getAll(map);

			BvClaimAgreementCargo[] colrows = new BvClaimAgreementCargo[coll.size()];

			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the agreements for a given provider ID and order by the AGREEMENT_SEQ_NUM in descending sort
	 * @param theMaxRowsToReturn
	 * @param params
	 * @return
	 * @throws GenericRunTimeException
	 */
	public BvClaimAgreementCargo[] findByProviderId(int theMaxRowsToReturn, BvClaimAgreementCargo params) throws GenericRunTimeException {
		try {
			Map map = new HashMap();

			map.put("PROVIDER_ID", params.getProviderId());

			map.put("ORDER_BY_CLAUSE", " ORDER BY AGREEMENT_SEQ_NUM DESC");

			Collection coll = getAll(map);

			BvClaimAgreementCargo[] colrows = new BvClaimAgreementCargo[coll.size()];

			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
