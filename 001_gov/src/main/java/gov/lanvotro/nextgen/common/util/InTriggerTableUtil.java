package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class inserts TOP60 trigger rows through the trigger table collection.
 *
 */
public class InTriggerTableUtil {
	/**
	 * This constant is used to set the trigger code of the inserted rows
	 */
	public static final String TOP60 = "TOP60";
	
    private static final Logger LOGGER = LoggerFactory.getLogger(InTriggerTableUtil.class);
	

	/**
	 * This method inserts one trigger row per claim id.
	 * @param claimIds used to store reference to claims for trigger events
	 * @param caseNum
	 * @param indvId
	 * @param beginDt
	 * @param createUserId
	 * @return always false
	 */

	public boolean insertTOP60Trigger(List<String> claimIds, long caseNum, long indvId, Timestamp beginDt,
			String createUserId) {
		// Nothing sets this, so callers cannot detect a failed insert. Insert errors are only
		// logged.
		boolean gateKeeper = false;
		InTriggerTableCargo inTriggerCargo = null;
		InTriggerTableCollection inTriggerCollection = new InTriggerTableCollection();

		// A null or empty list still reaches insert, with an empty collection.
		if (claimIds != null && claimIds.size() > 0) {
			for (String claimId : claimIds) {
				// One row per claim id, so duplicate ids give duplicate rows. All rows share the
				// case, individual, begin date and user.
				inTriggerCargo = new InTriggerTableCargo();
				inTriggerCargo.setCaseNum(caseNum);
				inTriggerCargo.setIndvId(indvId);
				inTriggerCargo.setTriggerCd(TOP60);
				// Gives "TOP".
				inTriggerCargo.setInterfaceNameCd(TOP60.substring(0, 3));
				inTriggerCargo.setCreateUserId(createUserId);
				inTriggerCargo.setBeginDt(beginDt);
				inTriggerCargo.setProcessFlag('N');
				inTriggerCargo.setClaimId(claimId);

				inTriggerCollection.add(inTriggerCargo);
			}
		}

		try {
			inTriggerCollection.insert();
		} catch (ApplicationException | FrameworkException e) {
			LOGGER.error("ERROR in insertTOP60Trigger method of InTriggerTableInsertImpl" + e.getMessage() + " " + e);
		}
		return gateKeeper;
	}
}
