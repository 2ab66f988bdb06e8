package gov.lanvotro.nextgen.common.util.wc;

import gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignmentCargo;
import gov.lanvotro.nextgen.common.collection.custom.WcActivityAssignmentCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.List;

/**
 * This class implements the activity specific logic on scholar parent
 */
public class ScholarParentActivityComponent extends ActivityComponent {

	/**
	 * The lifetime STT minimum for eligibility; MAX_DAYS is the separate cap within one enrollment
	 * period.
	 */
	private static final double MAX_LIFETIME_DAYS_IN_STT = 365;
	private static final double MAX_DAYS =  365;

	/**
	 * This method contains logic pertaining to WorC Time criteria for Scholar Parent If the days
	 * in the activity during the current enrollment period, including the current activity, would
	 * exceed the maximum number of days, set error 21893
	 * 
	 * @param context
	 *            woRCContext
	 * @param activityCargo
	 *            activityCargo
	 * @param errorCodes
	 *            List
	 * @param placeValues
	 *            List
	 * @return boolean
	 * @throws GenericRunTimeException
	 */
	public boolean confirmsToTimeCriteria(WoRCContext context, WcActivityAssignmentCargo activityCargo,
			List errorCodes, List placeValues) throws GenericRunTimeException {
		boolean meetsCriteria = false;
		WcActivityAssignmentCollection activityColl = new WcActivityAssignmentCollection();

		try {
			// Assignments are matched by individual, activity code and the WorC start date of the
			// enrollment period.
			Object params[] = { context.getIndvId(), context.getWorcStartDt(), activityCargo.getActivityCd() };
			WcActivityAssignmentCargo[] activityCargoArr = (WcActivityAssignmentCargo[]) activityColl
					.select("findAssignmentInEnrollmentPeriod", params);
			activityColl.clear();
			// With no assignment found in the period, this returns false without adding an error
			// code.
			if (activityCargoArr == null || activityCargoArr.length == 0) {
				return meetsCriteria;

			} else {
				// Days are counted over the collection built from the current cargo and the found
				// rows.
				activityColl = getCollectionToSave(activityCargo, activityCargoArr);
				// Exactly 365 days passes; 366 adds 21893.
				if (MAX_DAYS < getDaysInActivity(activityColl)) {
					meetsCriteria = false;
					errorCodes.add("21893");
				} else {
					meetsCriteria = true;
				}

			}
			return meetsCriteria;

		} catch (Exception exception) {
			throw new GenericRunTimeException(exception);
		}
	}

	/**
	 * Eligible only if the lifetime days in STT are at least the maximum lifetime days, else
	 * set error 21891
	 * 
	 * @param context
	 *            woRCContext
	 * @param activityCargo
	 *            activityCargo
	 * @param errorCodes
	 *            List
	 * @param placeValues
	 *            List
	 * @return boolean
	 * @throws GenericRunTimeException
	 */
	public boolean confirmsToEligibilityCriteria(WoRCContext context, WcActivityAssignmentCargo activityCargo,
			List errorCodes, List placeValues) throws GenericRunTimeException {
		boolean meetsCriteria = false;

		// A lifetime STT total of 365 or more passes; 364 adds 21891.
		if (MAX_LIFETIME_DAYS_IN_STT <= getLifetimeDays(context, "STT")) {
			meetsCriteria = true;
		} else {
			meetsCriteria = false;
			errorCodes.add("21891");
		}
		return meetsCriteria;
	}
}
