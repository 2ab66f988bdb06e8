/*
 * Reads payment plan detail rows by claim id and record sequence. Both finders check their string
 * inputs against digit-only patterns and then place them unquoted in a READY_WHERE_CLAUSE
 * condition. They share getReturnCargo, which runs the inherited getAll and copies the rows into a
 * typed array. Checked data-layer exceptions are rethrown as GenericRunTimeException, while the
 * IllegalArgumentException from a failed check propagates unwrapped because only
 * CheckedApplicationException is caught.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.BvRecoveryPlanDetCargo;
import gov.lanvotro.nextgen.common.dao.generated.BvRecoveryPlanDetGenDAO;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This is the main data object for BV_RECOVERY_PLAN_DET table.
 */
public class BvRecoveryPlanDetDAO extends BvRecoveryPlanDetGenDAO {

	/**
	 * Instantiates a new bv recovery plan det dao.
	 */
	public BvRecoveryPlanDetDAO() {
	}
	
	/**
	 * Sizes the array from the result count, so an empty result yields a zero-length array.
	 */
	private BvRecoveryPlanDetCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection coll = getAll(map);
        BvRecoveryPlanDetCargo[] colrows = new BvRecoveryPlanDetCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;

	}
	
	public BvRecoveryPlanDetCargo[] findPaymentPlanByClaimIdRecSeq(
			int maxRow, String aClaimId, long recSeq)
			throws GenericRunTimeException {

		EDBCLogger.debug("findPaymentPlanByClaimIdRecSeq START");

		try {
            // The claim id must be digits with optional surrounding whitespace, so " 123 " passes
            // and "12a" throws. A null claim id skips this check.
            if (aClaimId != null && !aClaimId.matches("\\s*\\d+\\s*")) {
                throw new IllegalArgumentException("Invalid claim id");
            }
            String whereClause = " CLAIM_ID = " + aClaimId + " and REC_SEQ = " + recSeq;
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BvRecoveryPlanDetCargo[] findPaymentPlanByClaimIdS(
			int maxRow, String claimIds, String recSeq)
			throws GenericRunTimeException {

		EDBCLogger.debug("findPaymentPlanByClaimIdS START");

		try {
            // Each list may contain only digits, whitespace, commas and single quotes, so both
            // "1,2,3" and "'1','2'" pass, and so does an empty string. A null value skips its
            // check. Matching rows come back ordered by due date, earliest first.
            if ((claimIds != null && !claimIds.matches("[\\d\\s,']*"))
                    || (recSeq != null && !recSeq.matches("[\\d\\s,']*"))) {
                throw new IllegalArgumentException("Invalid claim id or sequence list");
            }
            String whereClause = " CLAIM_ID IN (" +claimIds+")" 
                            + " AND  REC_SEQ IN ( " + recSeq
                            + ") ORDER BY DUE_DT asc";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
