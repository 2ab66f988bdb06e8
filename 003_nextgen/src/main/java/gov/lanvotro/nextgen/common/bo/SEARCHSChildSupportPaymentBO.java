/*
 * Looks up SEARCHS child support payment rows that match a request cargo and returns them in a
 * collection, or null when none match, logging and rethrowing any failure.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.InRcvChildSupPmntCargo;
import gov.lanvotro.nextgen.common.collection.custom.InRcvChildSupPmntCollection;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

/**
 * Business Operation for SEARCHS Child Support Collection.
 */
public class SEARCHSChildSupportPaymentBO {
	/**
	 * Each instance gets its own logger from the service factory when it is constructed.
	 */
	private ILog LOGGER = FwServiceFactory.getInstance().create(ILog.class);
	/**
	 * This method returns matching SEARCHS child support payments for the given
	 * requestPaymentCargo, or null if there are none
	 * 
	 * @param requestPaymentCargo
	 * @return InRcvChildSupPmntCollection
	 * @throws Exception
	 */
	public InRcvChildSupPmntCollection getMatchingSEARCHChildSupportPayments(
			InRcvChildSupPmntCargo requestPaymentCargo) throws Exception {

		Debug
				.println("Inside method SEARCHSChildSupportPaymentBO : getMatchingSEARCHChildSupportPayments");

		InRcvChildSupPmntCollection inRcvChildSupPmntCollection = null;
		InRcvChildSupPmntCargo[] inSearchsRcvChildSupPmntCargoArr = null;
		try {
			inRcvChildSupPmntCollection = new InRcvChildSupPmntCollection();
			Object[] paramObj = new Object[1];
			// The request cargo is the only query parameter, so the named query reads its matching
			// fields.
			paramObj[0] = requestPaymentCargo;
			inSearchsRcvChildSupPmntCargoArr = (InRcvChildSupPmntCargo[]) inRcvChildSupPmntCollection.select("findBySEARCHChildSuppPymtCriteria",paramObj);

			if (null != inSearchsRcvChildSupPmntCargoArr && inSearchsRcvChildSupPmntCargoArr.length > 0) {
				inRcvChildSupPmntCollection
						.setResults(inSearchsRcvChildSupPmntCargoArr);
			} else {
				// When no payment matches, the method returns null rather than an empty
				// collection, so callers must check for null.
				return null;
			}

		} catch(Exception e){
			// The exception object is logged at level 4, then rethrown unchanged so the caller
			// sees the original type and stack trace.
			LOGGER.log(e, 4,"SEARCHSChildSupportPaymentBO : getMatchingSEARCHChildSupportPayments : Exception while "+e.getMessage());
			throw e;
		}
		return inRcvChildSupPmntCollection;
	}
}
