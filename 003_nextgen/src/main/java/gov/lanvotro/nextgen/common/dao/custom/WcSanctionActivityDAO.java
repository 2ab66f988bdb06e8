package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.WcSanctionActivityCargo;
import gov.lanvotro.nextgen.common.dao.generated.WcSanctionActivityGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom finder on sanction activity rows, keyed by individual and sanction sequence.
 */
public class WcSanctionActivityDAO extends WcSanctionActivityGenDAO
{

	/**
	 * Finds the sanction activity records by the given individual id and sanction sequence number
	 * 
	 * @param maxRows
	 * @param indvId
	 *            Individual Id
	 * @param seqNum
	 *            Sanction Sequence Number
	 * @return WcSanctionActivityCargo[]
	 * @throws GenericRunTimeException
	 *             A wrapper of CheckedApplicationException
	 */
	public WcSanctionActivityCargo[] findSanctionRecordForSeqNum(final int maxRows,long indvId, final long seqNum) 
			throws GenericRunTimeException {
		WcSanctionActivityCargo[] colrows;

		try {

			final StringBuffer queryStrBuf = new StringBuffer();
			// Both values are appended as bare numbers. indvId 42 with seqNum 3 gives " INDV_ID =
			// 42 AND SANCTION_SEQ_NUM = 3".
			queryStrBuf.append(" INDV_ID = ");
			queryStrBuf.append(String.valueOf(indvId));			
			queryStrBuf.append(" AND SANCTION_SEQ_NUM = ");
			queryStrBuf.append(String.valueOf(seqNum));
			final String query = queryStrBuf.toString();
			final Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", query);
			final Collection<WcSanctionActivityCargo> coll = getAll(map);
			colrows = new WcSanctionActivityCargo[coll.size()];
			coll.toArray(colrows);
		} catch (final CheckedApplicationException ca) {

			// Only CheckedApplicationException is wrapped. Runtime exceptions pass through to the
			// caller unchanged.
			throw new GenericRunTimeException(ca.getMessage(), ca);
		}

		return colrows;
	}
}
