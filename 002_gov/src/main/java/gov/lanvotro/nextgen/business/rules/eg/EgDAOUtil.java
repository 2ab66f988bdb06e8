package gov.lanvotro.nextgen.business.rules.eg;

import com.ixbevia.IE.codeValues.EnumTypes;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityRecertDatesCargo;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityRecertDatesCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers that read review and recertification dates. The methods taking a case number run
 * a select on each call.
 */
public class EgDAOUtil {
	
	/**
	 * Determine if review packet was received after Review/Recertification Due Date.
	 * 
	 * @param reviewRecord
	 * @return
	 * @throws EDBCException
	 */
	public static boolean lateReviewRequested(VEdEligibilityRecertDatesCargo reviewRecord) throws EDBCException {
		// A null record or a missing packet received date is never late. The comparison is strict,
		// so a packet received on the due date itself is not late.
		if (null != reviewRecord && null != reviewRecord.getReviewPacketReceivedDt()) {
			if (DateComparisons.dateGTDateInTimestamp(reviewRecord.getReviewPacketReceivedDt(), reviewRecord.getRecertReviewDueDt())) {
				return true;
			}
		}
		return false;
	}
	
	public static boolean lateReviewRequested(long caseNum, String program) throws EDBCException, FrameworkException, ApplicationException {
		// The fetched records are already limited to the program, and may be null when the case
		// has none.
		return lateReviewRequested(fetchReviewRecords(caseNum, program), program);
	}
	
	/**
	 * Checks for a valid Packet Received Date to determine if a late review/recertification was made/requested
	 * 
	 * If program is MA, then check all records. If any of the records have a late packet received date then return true. Otherwise false.
	 * For other programs check only the first record. If that record has a late packet received date then return true. Otherwise false.
	 * 
	 * 
	 * @param reviewRecords
	 * @param program
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws EDBCException
	 */
	public static boolean lateReviewRequested(VEdEligibilityRecertDatesCargo[] reviewRecords, String program) throws EDBCException, FrameworkException, ApplicationException {
		// For MA, a null array gives false, and any one late record makes the result true.
		if (EnumTypes.EnumProgram.MA.toString().equals(program)) {
			if (null != reviewRecords) {
				for (VEdEligibilityRecertDatesCargo cargo : reviewRecords) {
					if (lateReviewRequested(cargo)) {
						return true;
					}
				}
			}

			return false;
		} else {
			// For other programs later records are not looked at, even if one of them is late.
			return lateReviewRequested(EgUtil.getFirstCargoFromArray(reviewRecords));
		}
	}
	
	public static VEdEligibilityRecertDatesCargo[] fetchLateReviewRecords(long caseNum, String program) throws FrameworkException, ApplicationException, EDBCException {
		return fetchLateReviewRecords(fetchReviewRecords(caseNum,program), program);
	}
	
	
	/**
	 * Returns the late review records by filtering list of all review records where packet received date is greater than due date for that particular record
	 * and, if a program is given, the record belongs to that program
	 * @param reviewRecords
	 * @param program
	 * @return
	 */
	public static VEdEligibilityRecertDatesCargo[] fetchLateReviewRecords(VEdEligibilityRecertDatesCargo[] reviewRecords, String program) throws EDBCException, FrameworkException, ApplicationException {
		// A null program disables the program filter. Callers get null rather than an empty array
		// when nothing is late.
		VEdEligibilityRecertDatesCollection coll = new VEdEligibilityRecertDatesCollection();
		if (null != reviewRecords) {
			for (VEdEligibilityRecertDatesCargo cargo : reviewRecords) {
				if (lateReviewRequested(cargo) && (null == program || program.equals(cargo.getT1ProgramCd()))) {
					coll.add(cargo);
				}
			}
		}
		
		return coll.isEmpty() ? null : coll.getResults();
	}
	
	/**
	 * returns eligibility begin date based on EdEligibility attributes:   EligibilityBegDt, PaymentBegDt, ProgramCd, ActivityType.
     *       If EdEligibility.ProgramCd == FS & EdEligibility.PaymentBegDt != First Day of month & EdEligibility.ActvityType=PR & a late review record exists
     *          return EdEligibility.PaymentBegDt
     *       Else
     *       Return EdEligibility.EligibilityBegDt
	 */
	public static String getEligibilityBeginDate(EdEligibilityCargo edCargoBig, SimpleDateFormat sdf) throws FrameworkException, ApplicationException, EDBCException {
		// Stays empty when the eligibility begin date is null and the FS rule below does not
		// apply.
		String eligibilityBegDt = "";
		if (null != edCargoBig.getEligibilityBegDt()) {
			eligibilityBegDt = sdf.format(edCargoBig.getEligibilityBegDt());
		}

		// Example: an FS cargo in PR mode with payment beginning on the 15th of a month and a late
		// review on record returns the payment begin date. A payment beginning on the 1st keeps
		// the eligibility begin date.
		if ( EnumTypes.EnumProgram.FS.toString().equals(edCargoBig.getProgramCd()) 
		&&	!DateComparisons.dateEqualsDateInTimestamp(edCargoBig.getPaymentBegDt(), DateComparisons.getFirstDayOfDate(edCargoBig.getPaymentBegDt())) 
		&&	EnumTypes.EnumCaseMode.PR.toString().equals(edCargoBig.getActivityType()) ) {
			//Fetch the late VEdEligibilityRecertDates records.
			//If the list is not empty, then a valid recert date exists.	
			
			VEdEligibilityRecertDatesCargo recertRecord = EgUtil.getFirstCargoFromArray(fetchLateReviewRecords(edCargoBig.getCaseNum(), edCargoBig.getProgramCd()));
			if ( null != recertRecord && null != edCargoBig.getPaymentBegDt() ) {
				eligibilityBegDt = sdf.format(edCargoBig.getPaymentBegDt());
			}
		}
		return eligibilityBegDt;
	}	
	
	/**
	 * returns eligibility begin date based on EdEligibility attributes:   EligibilityBegDt, PaymentBegDt, ProgramCd, ActivityType.
     *       If EdEligibility.ProgramCd == FS & EdEligibility.PaymentBegDt != First Day of month & EdEligibility.ActvityType=PR & recertRecords is not empty
     *          return EdEligibility.PaymentBegDt
     *       Else
     *       Return EdEligibility.EligibilityBegDt
	 */
	public static String getEligibilityBeginDate(EdEligibilityCargo edCargoBig, SimpleDateFormat sdf, VEdEligibilityRecertDatesCargo[] recertRecords) throws FrameworkException, ApplicationException, EDBCException {
		String eligibilityBegDt = "";
		if (null != edCargoBig.getEligibilityBegDt()) {
			eligibilityBegDt = sdf.format(edCargoBig.getEligibilityBegDt());
		}
		if ( EnumTypes.EnumProgram.FS.toString().equals(edCargoBig.getProgramCd()) &&
			 !DateComparisons.dateEqualsDateInTimestamp(edCargoBig.getPaymentBegDt(), DateComparisons.getFirstDayOfDate(edCargoBig.getPaymentBegDt())) &&
			 EnumTypes.EnumCaseMode.PR.toString().equals(edCargoBig.getActivityType()) ) {
			
			// No lateness or program check is made here. recertRecords must already be the late
			// records of the cargo's case and program, as fetchLateReviewRecords returns them.
			if ( !EgUtil.isArrayEmpty(recertRecords) && null != edCargoBig.getPaymentBegDt() ) {
				eligibilityBegDt = sdf.format(edCargoBig.getPaymentBegDt());
			}
		}
		return eligibilityBegDt;
	}	
	
	/**
	 * Fetches the review records of the case, filtered to the given program if one is given.
	 * 
	 * @param bdcaseNumber
	 * @param progamCd
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public static VEdEligibilityRecertDatesCargo[] fetchReviewRecords(long bdcaseNumber,String progamCd) throws FrameworkException, ApplicationException {
		VEdEligibilityRecertDatesCargo edRecertDatesCargo = null;
		VEdEligibilityRecertDatesCargo[] edRecertDatesArray = null;
		VEdEligibilityRecertDatesCollection edRecertDatesColl = new VEdEligibilityRecertDatesCollection();
		edRecertDatesCargo = new VEdEligibilityRecertDatesCargo();
		edRecertDatesCargo.setT1CaseNum(bdcaseNumber);
		List<String> formnumber = new ArrayList<String>();
		formnumber.add("off");
		// The probe cargo carries only the case number. Both it and the one-element list are
		// passed to the named query.
		Object[] parms = {edRecertDatesCargo,formnumber};
		edRecertDatesArray = (VEdEligibilityRecertDatesCargo[])edRecertDatesColl.select("findByCaseNumEdgAndPktSndDtRev",parms);
		if (!EgUtil.isArrayEmpty(edRecertDatesArray)) {
			// The collection is cleared before refilling, so getResults returns only the records
			// that pass the program filter.
			edRecertDatesColl.clear();
			for (VEdEligibilityRecertDatesCargo cargo : edRecertDatesArray) {
				if (null == progamCd || progamCd.equals(cargo.getT1ProgramCd())) {
					edRecertDatesColl.add(cargo);
				}
			}
		}
		// Returns null, not an empty array, when nothing is found or nothing matches the program.
		return edRecertDatesColl.isEmpty() ? null : edRecertDatesColl.getResults();
	}	
}
