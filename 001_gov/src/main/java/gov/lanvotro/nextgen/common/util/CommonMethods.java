/*
 * Looks up an office number by county and a county code by case through named collection finders,
 * and checks a person's eligibility list for a benefit covering a month. Both lookups read only
 * the first returned row and turn any exception into a logged default, while the eligibility check
 * makes no database call.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeCountiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeCountiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.Iterator;
import java.util.List;

import tecs.EligibilityDate;

public final class CommonMethods {
	private CommonMethods() {
		// To Prevent Instantiation
	}

	/**
	 * Tries "findOfficeByCountyNumIdEffDt" first, and only when that gives null or no rows repeats
	 * the call with "findMinOfficeByCountyNumEffDt" and the same county string. Returns 0 both
	 * when neither finder finds a row and when anything throws, so callers cannot tell the two
	 * apart.
	 */
	public static long getOffcnumFrmTable(long cntynum) {
		String cntynumstr = String.valueOf(cntynum);
		long officeNum = 0L;
		try {
			Object[] params = { cntynumstr };
			MoOfficesCargo[] moOfficesCargo = null;
			MoOfficesCollection moOfficesCollection = new MoOfficesCollection();
			moOfficesCargo = (MoOfficesCargo[]) moOfficesCollection.select(
					"findOfficeByCountyNumIdEffDt", params);
			if (moOfficesCargo != null && moOfficesCargo.length > 0) {
				officeNum = moOfficesCargo[0].getOfficeNum();
			} else {
				moOfficesCargo = (MoOfficesCargo[]) moOfficesCollection
						.select("findMinOfficeByCountyNumEffDt", params);
				if (moOfficesCargo != null && moOfficesCargo.length > 0) {
					officeNum = moOfficesCargo[0].getOfficeNum();
				}
			}
			return officeNum;
		} catch (Exception excep) {
			Debug.println("Error in MT Connection County =>  " + cntynum
					+ " error : " + excep.toString());
			return 0;
		}

	}

	/**
	 * Returns the county code of the first row "findCountyCodeForCaseWorker" yields for caseNum,
	 * or null when there are no rows or the select throws.
	 */
	public static String getCountyCodeFromTable(String caseNum) {
		String countyCd = null;
		try {
			Object[] params = { caseNum };
			MoOfficeCountiesCargo[] moOfficesCountiesCargo = null;
			MoOfficeCountiesCollection moOfficeCountiesCollection = new MoOfficeCountiesCollection();
			moOfficesCountiesCargo = (MoOfficeCountiesCargo[]) moOfficeCountiesCollection
					.select("findCountyCodeForCaseWorker", params);
			if (moOfficesCountiesCargo != null
					&& moOfficesCountiesCargo.length > 0) {
				countyCd = moOfficesCountiesCargo[0].getCountyCd();
			}
			return countyCd;
		} catch (Exception excep) {
			Debug.println("Error in getting county code =>  " + caseNum
					+ " error : " + excep.toString());
			return null;
		}

	}

	/**
	 * Returns true at the first eligibility that passes both the date test and the benefit test. A
	 * null or empty list returns false without any date being checked.
	 */
	public static boolean isIndvAlreadyReceivingBenefits(
			List<EligibilityDate> indvEligibilities, String benefitType,
			Timestamp edm, Timestamp pgMaxMnth, Timestamp advActionDate) {

		boolean isEligible = false;
		EligibilityDate eligibility;
		Iterator<EligibilityDate> iterator;

		// The current date is read once per call and is used only by the adverse-action branch of
		// the date test.
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();

		if (null != indvEligibilities && !indvEligibilities.isEmpty()) {
			iterator = indvEligibilities.iterator();
			while (iterator.hasNext()) {
				// In the adverse-action branch, if pgMaxMnth is the first of a month, subtracting
				// one day gives the last day of the month before, and that must equal the
				// eligibility end date.
				eligibility = iterator.next();

				// An eligibility counts when it covers edm, or when it ends the day
				// before pgMaxMnth with edm and the adverse action date checks met.
				if ((null != eligibility.getStartDt()
						&& EdDateComparisons.compareDatesGreaterThanEqualTo(edm, eligibility.getStartDt())
						&& (null == eligibility.getEndDt() || EdDateComparisons.compareDatesGreaterThanEqualTo(eligibility.getEndDt(), edm)))
						|| (true == EdDateComparisons.compareInMonthsGreaterThan(edm, date.getTimestamp())
							&& true == EdDateComparisons.compareDatesGreaterThan(date.getTimestamp(), advActionDate)
							&& true == EdDateComparisons.compareDatesEqualTo(EdDateComparisons.addDaysToDate(pgMaxMnth, -1), eligibility.getEndDt()))) {
					// benefitType must not be null. For "Hospital Presumptive Eligibility" in any
					// casing, a date match alone is enough; any other type must equal the
					// eligibility source description, ignoring case.
					if (benefitType
							.equalsIgnoreCase("Hospital Presumptive Eligibility")) {
						isEligible = true;
						break;
					} else if (benefitType.equalsIgnoreCase(eligibility
							.getSourceDescription())) {
						isEligible = true;
						break;
					}
				}
			}
		} else {
			return false;
		}

		return isEligible;

	}
}
