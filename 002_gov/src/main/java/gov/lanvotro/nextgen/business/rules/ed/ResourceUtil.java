package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialSpaceItemsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLumpSumResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMiscPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraDtlsCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Class Name:	ResourceUtil
 *
 *
 * Description:	UtilityClass to filter the available resources
 *
 */
public class ResourceUtil {


	/**
	 * Returns a map from individual id to the burial resource records that validRecord accepts for
	 * the processed month. Adjacent records for the same individual and sequence number are
	 * collapsed to the later one, and under a VCL change only records reported on or after the
	 * authorization date survive. getDcBurialSpaceItemsInfoMonthlyHM uses this map as its parent
	 * list, so any change to the filtering here also changes which space items that method
	 * returns.
	 */
	public static Map detDcBurialResourcesInfoMonthly(EgDataHandler edh,
			ResourceDataHandler rdh) throws EDBCException {

		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		// The array is read straight from the handler's individual resource info; a null array
		// fails at the length read inside the try below and comes back out as an EDBCException.
		DcBurialResourcesCargo[] arrDcBurialResourcesCargo = rdh
				.getIndivResInfo().getDcBurialResources();

		Object[] arrFromCargo = null;
		Map hmResult = null;

		ArrayList alTemp = null;

		// lIndvId and lSeqNum hold the individual and sequence number of the last record kept, so
		// the loop can tell whether the current record is a newer copy of the same resource.
		long lIndvId = 0;
		long lSeqNum = 0;

		try {
			hmResult = new HashMap();
			alTemp = new ArrayList();
			int iLength = arrDcBurialResourcesCargo.length;

			for (int i = 0; i < iLength; i++) {

				tsEffBegDt = arrDcBurialResourcesCargo[i].getEffBeginDt();
				tsEffEndDt = arrDcBurialResourcesCargo[i].getEffEndDt();

				// validRecord does the date test and also carries the SPRA bypass and the
				// pre-strike switch, so these flags change which records reach the collapsing
				// step.
				if (validRecord(tsEffBegDt, tsEffEndDt, edh, rdh)) {

					// A new individual resets the tracked sequence number to 0, so the first
					// record of each individual is compared with 0 and not with the previous
					// individual's last sequence number.
					if (arrDcBurialResourcesCargo[i].getIndvId() != lIndvId) {
						lIndvId = arrDcBurialResourcesCargo[i].getIndvId();
						lSeqNum = 0;
					}
					// Only adjacent duplicates are collapsed: valid records with (individual,
					// sequence) pairs (5,1), (5,1), (5,2) leave two entries, the second (5,1)
					// replacing the first. A (5,1) that appears after (5,2) would be kept as a
					// separate entry, so one entry per resource remains only when the input is
					// ordered by individual and sequence number.
					if (arrDcBurialResourcesCargo[i].getSequenceNum() == lSeqNum) {
						alTemp.set((alTemp.size() - 1),
								arrDcBurialResourcesCargo[i]);
						lSeqNum = arrDcBurialResourcesCargo[i].getSequenceNum();
					} else {
						alTemp.add(arrDcBurialResourcesCargo[i]);
						lSeqNum = arrDcBurialResourcesCargo[i].getSequenceNum();
					}
				}
			}

			// Second pass: under a VCL change, any kept record whose report date is strictly
			// before the authorization date is removed through the iterator, which keeps the walk
			// over alTemp valid while it shrinks. Without a VCL change each element is only
			// stepped over and the list is left as it is.
			java.util.Iterator itAlTemp = alTemp.iterator();
			while (itAlTemp.hasNext()) {

				if (edh.getVCLChangeRecord()) {
					if (((DcBurialResourcesCargo) itAlTemp.next())
							.getReportDt().before(edh.getAuthDt())) {
						itAlTemp.remove();
					}
				} else {
					itAlTemp.next();
				}
			}

			// The surviving records are copied into a typed array that the grouping pass reads by
			// index.
			arrFromCargo = (DcBurialResourcesCargo[]) alTemp
					.toArray(new DcBurialResourcesCargo[alTemp.size()]);

			int i = 0, j = 0;
			ArrayList arrayList = null;
			DcBurialResourcesCargo[] arrTemp = null;
			int arrTempLen = 0;

			int arrFromCargoLen = arrFromCargo.length;

			// Grouping pass: when the record's individual already has an entry, the stored array
			// is copied into a new list, the record is appended and the longer array replaces the
			// old one. Records A (indv 5), B (indv 7), C (indv 5) give {5: [A, C], 7: [B]}, so
			// order within each individual follows the order of the filtered list.
			for (i = 0; i < arrFromCargoLen; i++) {

				if (hmResult.containsKey(new Long(
						((DcBurialResourcesCargo) arrFromCargo[i]).getIndvId()))) {

					arrayList = new ArrayList();
					arrTemp = (DcBurialResourcesCargo[]) hmResult.get(new Long(
							((DcBurialResourcesCargo) arrFromCargo[i])
									.getIndvId()));
					arrTempLen = arrTemp.length;
					for (j = 0; j < arrTempLen; j++) {
						arrayList.add(arrTemp[j]);
					}

					arrayList.add(arrFromCargo[i]);
					
					hmResult.remove(new Long(
							((DcBurialResourcesCargo) arrFromCargo[i])
									.getIndvId()));
					hmResult
							.put(
									new Long(
											((DcBurialResourcesCargo) arrFromCargo[i])
													.getIndvId()),
									(DcBurialResourcesCargo[]) arrayList
											.toArray(new DcBurialResourcesCargo[arrayList
													.size()]));

				} else {
					// A first record for an individual is stored as a one-element array, so every
					// value in the map is an array of at least one element.
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult
							.put(
									new Long(
											((DcBurialResourcesCargo) arrFromCargo[i])
													.getIndvId()),
									(DcBurialResourcesCargo[]) arrayList
											.toArray(new DcBurialResourcesCargo[arrayList
													.size()]));
				}
			}

			return hmResult;
		} catch (Exception e) {
			// Any failure in the steps above, such as a null report date under a VCL change, is
			// rethrown as a MINOR EDBCException carrying the cause under the label given here.
			throw new EDBCException(EDBCException.MINOR, "ResourceUtil",
					"detDcBurialResourcesInfoMonthlyHM", e);
		}
	}

	/**
	 * Returns the case programs. Programs with prior Medicaid code P1, P2 or
	 * P3 are only included when their program status date falls in the
	 * processed month.
	 **/
	public static DcCaseProgramCargo[] getCaseProgramCargoForRules(
			EgDataHandler edh, ResourceDataHandler rdh) throws EDBCException {

		// A new list collects the programs that pass; the handler's array itself is not altered.
		ArrayList arrayList = new ArrayList();
		DcCaseProgramCargo[] arrDcCaseProgram = rdh.getIndivResInfo()
				.getDcCaseProgram(); // Original Array
		// The length is read before the try, so a null case program array surfaces as an unchecked
		// exception and not as an EDBCException.
		int iLength = arrDcCaseProgram.length;
		int i = 0;

		try {
			for (i = 0; i < iLength; i++) {
				// A program whose prior Medicaid code is none of P1, P2 or P3 is kept with no date
				// check at all. equals is called on the record's code, so a null prior Medicaid
				// code throws and is rethrown as EDBCException.
				if (!((arrDcCaseProgram[i].getPriorMedicaidCd()).equals("P1"))
						&& !((arrDcCaseProgram[i].getPriorMedicaidCd())
								.equals("P2"))
						&& !((arrDcCaseProgram[i].getPriorMedicaidCd())
								.equals("P3"))) {
					arrayList.add(arrDcCaseProgram[i]);
				} else {
					// Both the program status date and the processed date go through the same
					// DateComparisons string conversion, so the test compares the produced text
					// and not the exact instants.
					if ((DateComparisons.getStringMMYYYY(arrDcCaseProgram[i]
							.getProgStatusDt())).equals(DateComparisons
							.getStringMMYYYY(edh.getEDMToBeProcessed()))) {
						arrayList.add(arrDcCaseProgram[i]);
					}
				}
			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "ResourceUtil",
					"getCaseProgramCargoForRules", e);
		}

		// The kept programs are returned in their original order as a typed array, which is empty
		// when nothing passes.
		return ((DcCaseProgramCargo[]) arrayList
				.toArray(new DcCaseProgramCargo[arrayList.size()]));
	}

	/**
	 * Returns a map from individual id to the case program individual records that
	 * validRecordForOthers accepts for the processed date, with adjacent records that share the
	 * individual and program code collapsed to the later one. No VCL report-date filter runs here,
	 * unlike the resource methods, so every date-valid record is a candidate.
	 */
	public static Map detDcCaseProgramIndvInfoMonthly(EgDataHandler edh,
			ResourceDataHandler rdh) throws EDBCException {

		ArrayList alTemp = new ArrayList();
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcCaseProgramIndvCargo[] arrCaseProgramIndv = rdh.getIndivResInfo()
				.getDcCaseProgramIndv();

		String sProgCd = null;
		// sProgCd starts null, so the first valid record's program code never matches it and that
		// record is always appended.
		long lIndvId = 0;

		Object[] arrFromCargo = null;
		Map hmResult = null;

		int iLength = arrCaseProgramIndv.length;

		try {

			hmResult = new HashMap();

			for (int i = 0; i < iLength; i++) {

				tsEffBegDt = arrCaseProgramIndv[i].getEffBeginDt();
				tsEffEndDt = arrCaseProgramIndv[i].getEffEndDt();

				if (validRecordForOthers(tsEffBegDt, tsEffEndDt, edh, rdh)) {
					// A new individual clears the tracked program code, so the first record of
					// each individual is never merged into the previous individual's last entry.
					if (arrCaseProgramIndv[i].getIndvId() != lIndvId) {
						lIndvId = arrCaseProgramIndv[i].getIndvId();
						sProgCd = null;
					}
					// equals is called on the record's code, so a null program code on a
					// date-valid record throws and is rethrown as EDBCException. Valid records
					// with (individual, program) pairs (5, A), (5, A), (5, B) leave two entries,
					// the second A replacing the first.
					if (arrCaseProgramIndv[i].getProgCd().equals(sProgCd)) {
						alTemp.set(alTemp.size() - 1, arrCaseProgramIndv[i]);
						sProgCd = arrCaseProgramIndv[i].getProgCd();
					} else {
						alTemp.add(arrCaseProgramIndv[i]);
						sProgCd = arrCaseProgramIndv[i].getProgCd();
					}
				}
			}

			arrFromCargo = (DcCaseProgramIndvCargo[]) alTemp
					.toArray(new DcCaseProgramIndvCargo[alTemp.size()]);

			int arrFromCargoLen = arrFromCargo.length;
			ArrayList arrayList = null;

			DcCaseProgramIndvCargo[] arrTemp = null;
			int arrTempLen = 0;
			int j = 0;

			for (int i = 0; i < arrFromCargoLen; i++) {

				// Grouping works as in detDcBurialResourcesInfoMonthly: the individual's stored
				// array is copied, extended by the current record and put back under the same key.
				if (hmResult
						.containsKey(new Long(
								((DcCaseProgramIndvCargo) arrFromCargo[i])
										.getIndvId()))) {

					arrayList = new ArrayList();
					arrTemp = (DcCaseProgramIndvCargo[]) hmResult
							.get(new Long(
									((DcCaseProgramIndvCargo) arrFromCargo[i])
											.getIndvId()));
					arrTempLen = arrTemp.length;
					for (j = 0; j < arrTempLen; j++) {
						arrayList.add(arrTemp[j]);
					}

					arrayList.add(arrFromCargo[i]);
					hmResult.remove(new Long(
							((DcCaseProgramIndvCargo) arrFromCargo[i])
									.getIndvId()));
					hmResult
							.put(
									new Long(
											((DcCaseProgramIndvCargo) arrFromCargo[i])
													.getIndvId()),
									(DcCaseProgramIndvCargo[]) arrayList
											.toArray(new DcCaseProgramIndvCargo[arrayList
													.size()]));
				} else {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult
							.put(
									new Long(
											((DcCaseProgramIndvCargo) arrFromCargo[i])
													.getIndvId()),
									(DcCaseProgramIndvCargo[]) arrayList
											.toArray(new DcCaseProgramIndvCargo[arrayList
													.size()]));
				}
			}

			return hmResult;

		} catch (Exception e) {
			// Failures are rethrown as a MINOR EDBCException labelled with this method's name.
			throw new EDBCException(EDBCException.MINOR, "ResourceUtil",
					"detDcCaseProgramIndvInfoMonthly", e);
		}
	}

	/**
	 * Returns a map from individual id to the eligibility records whose eligibility dates
	 * validRecord accepts for the processed month and whose participation status code is EA or EC.
	 * No duplicates are collapsed and no VCL report-date filter is applied, so every record that
	 * passes both tests is kept.
	 */
	public static Map detCvEdMciEdgIndividualInfoMonthly(EgDataHandler edh,
			ResourceDataHandler rdh) throws EDBCException {

		ArrayList alTemp = new ArrayList();
		Timestamp tsEligBegDt = null;
		Timestamp tsEligEndDt = null;
		CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividual = rdh
				.getIndivResInfo().getCvEdMciEdgIndividual();

		Object[] arrFromCargo = null;
		Map hmResult = null;
		int iLength = arrCvEdMciEdgIndividual.length;

		try {
			hmResult = new HashMap();

			for (int i = 0; i < iLength; i++) {

				// The test reads the eligibility begin and end dates, not the effective dates the
				// resource methods read.
				tsEligBegDt = arrCvEdMciEdgIndividual[i]
						.getEligEffBeginDt();
				tsEligEndDt = arrCvEdMciEdgIndividual[i].getEligEffEndDt();

				if (validRecord(tsEligBegDt, tsEligEndDt, edh, rdh)) {

					// The status check runs only after the date test passes, so records outside
					// the month are never inspected. equals is called on the record's status code,
					// so a null code on a date-valid record throws and is rethrown as
					// EDBCException.
					if (arrCvEdMciEdgIndividual[i].getPartStatusCd().equals(
							("EA"))
							|| arrCvEdMciEdgIndividual[i].getPartStatusCd()
									.equals(("EC"))) {

						alTemp.add(arrCvEdMciEdgIndividual[i]);
					}
				}
			}

			arrFromCargo = (CvEdMciEdgIndividualCargo[]) alTemp
					.toArray(new CvEdMciEdgIndividualCargo[alTemp.size()]);
			ArrayList arrayList = null;
			CvEdMciEdgIndividualCargo[] arrTemp = null;
			int j = 0;
			int arrTempLen = 0;

			int arrFromCargoLen = arrFromCargo.length;

			// Grouping works as in the other map methods: each record is appended to the array
			// stored for its individual, keeping the order of the filtered list.
			for (int i = 0; i < arrFromCargoLen; i++) {

				if (hmResult
						.containsKey(new Long(
								((CvEdMciEdgIndividualCargo) arrFromCargo[i])
										.getIndvId()))) {

					arrayList = new ArrayList();
					arrTemp = (CvEdMciEdgIndividualCargo[]) hmResult
							.get(new Long(
									((CvEdMciEdgIndividualCargo) arrFromCargo[i])
											.getIndvId()));

					arrTempLen = arrTemp.length;
					for (j = 0; j < arrTempLen; j++) {
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[i]);
					hmResult.remove(new Long(
							((CvEdMciEdgIndividualCargo) arrFromCargo[i])
									.getIndvId()));
					hmResult
							.put(
									new Long(
											((CvEdMciEdgIndividualCargo) arrFromCargo[i])
													.getIndvId()),
									(CvEdMciEdgIndividualCargo[]) arrayList
											.toArray(new CvEdMciEdgIndividualCargo[arrayList
													.size()]));
				} else {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult
							.put(
									new Long(
											((CvEdMciEdgIndividualCargo) arrFromCargo[i])
													.getIndvId()),
									(CvEdMciEdgIndividualCargo[]) arrayList
											.toArray(new CvEdMciEdgIndividualCargo[arrayList
													.size()]));
				}
			}

			return hmResult;
		} catch (Exception e) {
			// The exception is labelled getCvEdMciEdgIndividualCargoForAPeriod, so log searches
			// for failures from this method need that label.
			throw new EDBCException(EDBCException.MINOR, "ResourceUtil",
					"getCvEdMciEdgIndividualCargoForAPeriod", e);
		}
	}

	/**
	 * Keeps every eligibility record whose begin date is on or before the processed date and whose
	 * end date is open or on or after the date one year earlier. There is no status-code filter,
	 * no SPRA or pre-strike handling and no duplicate collapsing. The method declares no checked
	 * exception and has no catch, so any failure propagates as an unchecked exception.
	 */
	public static Map detCvEdMciEdgIndividualInfoYearly(EgDataHandler edh,
			ResourceDataHandler rdh) {
		ArrayList alTemp = new ArrayList();
		Timestamp tsEligBegDt = null;
		Timestamp tsEligEndDt = null;

		Timestamp tsEDMToBeProcessedYearBack = null;
		boolean bReturn = false;

		CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividual = rdh
				.getIndivResInfo().getCvEdMciEdgIndividual();
		Object[] arrFromCargo = null;
		Map hmResult = null;

		hmResult = new HashMap();

		int iLength = arrCvEdMciEdgIndividual.length;

		for (int i = 0; i < iLength; i++) {

			tsEligBegDt = arrCvEdMciEdgIndividual[i]
					.getEligEffBeginDt();
			tsEligEndDt = arrCvEdMciEdgIndividual[i].getEligEffEndDt();

			DateComparisons
					.getTimestamp(DateComparisons.getLastDayOfDate(edh
							.getEDMToBeProcessed()));

			tsEDMToBeProcessedYearBack = null;
			// The lower bound for the end date is the processed date minus one year from
			// DateComparisons.subYears, worked out again on each pass from the same processed
			// date.
			tsEDMToBeProcessedYearBack = DateComparisons.getTimestamp(DateComparisons.subYears(edh.getEDMToBeProcessed(),1)); 
			bReturn = false;

			// Plain Timestamp before and equals are used instead of the DateComparisons helpers,
			// so the bounds compare exact instants with the time of day included. A record ending
			// exactly one year before the processed date is kept through the equals branch, an
			// open-ended record is kept whenever it began by the processed date, and a null begin
			// date throws NullPointerException.
			if ((tsEligBegDt.before(edh.getEDMToBeProcessed()) || tsEligBegDt
					.equals(edh.getEDMToBeProcessed()))
					&& (tsEligEndDt == null
							|| tsEligEndDt.after(tsEDMToBeProcessedYearBack) || tsEligEndDt
							.equals(tsEDMToBeProcessedYearBack))) {
				bReturn = true;
			} else {
				bReturn = false;
			}

			if (bReturn) {
				alTemp.add(arrCvEdMciEdgIndividual[i]);
			}
		}

		arrFromCargo = (CvEdMciEdgIndividualCargo[]) alTemp
				.toArray(new CvEdMciEdgIndividualCargo[alTemp.size()]);
		CvEdMciEdgIndividualCargo[] arrTemp = null;
		int j = 0;
		int i = 0;

		ArrayList arrayList = null;

		int arrTempLen = 0;

		int arrFromCargoLen = arrFromCargo.length;

		// Grouping by individual id keeps the order in which records passed the window test.
		for (i = 0; i < arrFromCargoLen; i++) {

			if (hmResult
					.containsKey(new Long(
							((CvEdMciEdgIndividualCargo) arrFromCargo[i])
									.getIndvId()))) {
				arrayList = new ArrayList();
				arrTemp = (CvEdMciEdgIndividualCargo[]) hmResult
						.get(new Long(
								((CvEdMciEdgIndividualCargo) arrFromCargo[i])
										.getIndvId()));
				arrTempLen = arrTemp.length;
				for (j = 0; j < arrTempLen; j++) {
					arrayList.add(arrTemp[j]);
				}

				arrayList.add(arrFromCargo[i]);
				hmResult.remove(new Long(
						((CvEdMciEdgIndividualCargo) arrFromCargo[i])
								.getIndvId()));
				hmResult
						.put(
								new Long(
										((CvEdMciEdgIndividualCargo) arrFromCargo[i])
												.getIndvId()),
								(CvEdMciEdgIndividualCargo[]) arrayList
										.toArray(new CvEdMciEdgIndividualCargo[arrayList
												.size()]));
			} else {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult
						.put(
								new Long(
										((CvEdMciEdgIndividualCargo) arrFromCargo[i])
												.getIndvId()),
								(CvEdMciEdgIndividualCargo[]) arrayList
										.toArray(new CvEdMciEdgIndividualCargo[arrayList
												.size()]));
			}
		}
		return hmResult;
	}

	/**
	 * Returns a map from individual id to one education record: the first record in array order
	 * that validRecordForOthers accepts for the processed date and that, under a VCL change, was
	 * reported on or after the authorization date. The values are single cargo objects, not
	 * arrays, so callers must cast them to the cargo type.
	 */
	public static Map detDcEducationInfoMonthly(EgDataHandler edh,
			ResourceDataHandler rdh) throws EDBCException {

		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcEducationCargo[] arrDcEducationCargo = rdh.getIndivResInfo()
				.getDcEducation();

		Map hmDcEducationCargo = null;
		hmDcEducationCargo = new HashMap();

		// No catch surrounds this method, so a null education array or an EDBCException from
		// validRecordForOthers propagates to the caller unchanged.
		int iLength = arrDcEducationCargo.length;

		for (int i = 0; i < iLength; i++) {

			tsEffBegDt = arrDcEducationCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcEducationCargo[i].getEffEndDt();
			if (validRecordForOthers(tsEffBegDt, tsEffEndDt, edh, rdh)) {
				// Once an individual has an entry, later records for that individual are skipped,
				// so the earliest qualifying record in array order wins.
				if (!hmDcEducationCargo.containsKey(new Long(
						arrDcEducationCargo[i].getIndvId()))){
					// Under a VCL change, a record reported before the authorization date is not
					// stored, which leaves the individual free to take a later record in the array
					// that does qualify. Records (indv 5, reported before authorization) then
					// (indv 5, reported on the authorization date) yield the second one.
					if (edh.getVCLChangeRecord()) {
						if (arrDcEducationCargo[i].getReportDt().after(
								edh.getAuthDt())
								|| arrDcEducationCargo[i].getReportDt()
										.equals(edh.getAuthDt())) {
							hmDcEducationCargo.put(new Long(
									arrDcEducationCargo[i].getIndvId()),
									arrDcEducationCargo[i]);
						}
					} else {
						hmDcEducationCargo.put(new Long(
								arrDcEducationCargo[i].getIndvId()),
								arrDcEducationCargo[i]);
					}
				}
			}
		}
		return hmDcEducationCargo;
	}

	/**
	 * Returns a map from individual id to joint ownership records that validRecord accepts for the
	 * processed month, collapsing adjacent records that match the last kept record on individual,
	 * resource type, sequence number and joint owner sequence number. Under a VCL change, records
	 * reported before the authorization date are then dropped.
	 */
	public static Map detDcJointOwnershipInfoMonthly(EgDataHandler edh,
			ResourceDataHandler rdh) throws EDBCException {

		ArrayList alTemp = new ArrayList();
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		DcJointOwnershipCargo[] arrJoint = rdh.getIndivResInfo()
				.getDcJointOwnership();

		// These four values hold the key of the last kept record. The individual starts at 0 and
		// the resource type at null, so the first valid record is always appended, either through
		// the new-individual branch or because its type cannot equal null.
		long lSeqNum = 0;
		long lIndvId = 0;
		String sResourceTypeCd = null;
		long lJointOwnerSeqNum = 0;

		Object[] arrFromCargo = null;
		Map hmResult = null;

		int iLength = arrJoint.length;

		try {

			hmResult = new HashMap();
			for (int i = 0; i < iLength; i++) {

				tsEffBegDt = arrJoint[i].getEffBeginDt();
				tsEffEndDt = arrJoint[i].getEffEndDt();

				if (validRecord(tsEffBegDt, tsEffEndDt, edh, rdh)) {
					// The checks go from the coarsest key to the finest, and each branch that
					// appends records the key parts that changed, so the next record is compared
					// against the record just kept.
					if (arrJoint[i].getIndvId() == lIndvId) {
						// equals is called on the record's resource type, so a null type on a
						// record of the tracked individual throws and is rethrown as
						// EDBCException.
						if (arrJoint[i].getResourceTypeCd().equals(
								sResourceTypeCd)) {
							if (arrJoint[i].getSequenceNum() == lSeqNum) {
								// All four key parts match the last kept record, so this record
								// replaces it. With (individual, type, sequence, joint owner) kept
								// as (5, T, 1, 1), a following (5, T, 1, 1) replaces it, while (5,
								// T, 1, 2) is appended and tracks joint owner 2 with the sequence
								// number still 1.
								if (arrJoint[i].getJointOwnerSeqNum() == lJointOwnerSeqNum) {
									alTemp.set(alTemp.size() - 1,
											arrJoint[i]);
									lSeqNum = arrJoint[i].getSequenceNum();
								} else {
									alTemp.add(arrJoint[i]);
									lJointOwnerSeqNum = arrJoint[i]
											.getJointOwnerSeqNum();
								}
							} else {
								alTemp.add(arrJoint[i]);
								lSeqNum = arrJoint[i].getSequenceNum();
								lJointOwnerSeqNum = arrJoint[i]
										.getJointOwnerSeqNum();
							}
						} else {
							alTemp.add(arrJoint[i]);
							sResourceTypeCd = arrJoint[i].getResourceTypeCd();
							lSeqNum = arrJoint[i].getSequenceNum();
							lJointOwnerSeqNum = arrJoint[i]
									.getJointOwnerSeqNum();
						}
					} else {
						alTemp.add(arrJoint[i]);

						lIndvId = arrJoint[i].getIndvId();
						sResourceTypeCd = arrJoint[i].getResourceTypeCd();
						lSeqNum = arrJoint[i].getSequenceNum();
						lJointOwnerSeqNum = arrJoint[i].getJointOwnerSeqNum();
					}
				}
			}

			// VCL change filter: records reported before the authorization date are removed
			// through the iterator; otherwise the list is only walked.
			java.util.Iterator itAlTemp = alTemp.iterator();
			while (itAlTemp.hasNext()) {
				if (edh.getVCLChangeRecord()) {
					if (((DcJointOwnershipCargo) itAlTemp.next()).getReportDt()
							.before(edh.getAuthDt())) {
						itAlTemp.remove();
					}
				} else {
					itAlTemp.next();
				}
			}

			arrFromCargo = (DcJointOwnershipCargo[]) alTemp
					.toArray(new DcJointOwnershipCargo[alTemp.size()]);

			ArrayList arrayList = null;
			DcJointOwnershipCargo[] arrTemp = null;
			int j = 0;
			int arrFromCargoLen = arrFromCargo.length;
			int arrTempLen = 0;

			// Grouping by individual id appends each surviving record to that individual's array
			// in list order.
			for (int i = 0; i < arrFromCargoLen; i++) {

				if (hmResult.containsKey(new Long(
						((DcJointOwnershipCargo) arrFromCargo[i]).getIndvId()))) {

					arrayList = new ArrayList();
					arrTemp = (DcJointOwnershipCargo[]) hmResult.get(new Long(
							((DcJointOwnershipCargo) arrFromCargo[i])
									.getIndvId()));

					arrTempLen = arrTemp.length;
					for (j = 0; j < arrTempLen; j++) {
						arrayList.add(arrTemp[j]);
					}

					arrayList.add(arrFromCargo[i]);
					hmResult.remove(new Long(
							((DcJointOwnershipCargo) arrFromCargo[i])
									.getIndvId()));
					hmResult
							.put(
									new Long(
											((DcJointOwnershipCargo) arrFromCargo[i])
													.getIndvId()),
									(DcJointOwnershipCargo[]) arrayList
											.toArray(new DcJointOwnershipCargo[arrayList
													.size()]));
				} else {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult
							.put(
									new Long(
											((DcJointOwnershipCargo) arrFromCargo[i])
													.getIndvId()),
									(DcJointOwnershipCargo[]) arrayList
											.toArray(new DcJointOwnershipCargo[arrayList
													.size()]));
				}
			}

			return hmResult;
		} catch (Exception e) {
			// The exception label is getJointCargoForAPeriod, not this method's name.
			throw new EDBCException(EDBCException.MINOR, "ResourceUtil",
					"getJointCargoForAPeriod", e);
		}

	}

	/**
	 * Returns a map from individual id to one alien record, chosen as in
	 * detDcEducationInfoMonthly: the first record in array order that validRecordForOthers accepts
	 * for the processed date and that, under a VCL change, was reported on or after the
	 * authorization date. Values are single cargo objects, and no catch wraps failures.
	 */
	public static Map detDcIndividualAlienInfoMonthlyHM(EgDataHandler edh,
			ResourceDataHandler rdh) throws EDBCException {

		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		DcIndividualAlienCargo[] aArrDcIndividualAlienCargo = rdh
				.getIndivResInfo().getDcIndividualAlienCargo();

		Map hmDcIndividualAlienCargo = null;
		hmDcIndividualAlienCargo = new HashMap();

		int iLength = aArrDcIndividualAlienCargo.length;

		for (int i = 0; i < iLength; i++) {

			tsEffBegDt = aArrDcIndividualAlienCargo[i].getEffBeginDt();
			tsEffEndDt = aArrDcIndividualAlienCargo[i].getEffEndDt();
			if (validRecordForOthers(tsEffBegDt, tsEffEndDt, edh, rdh)) {
				// Skipping individuals already present makes the first qualifying record win; a
				// record rejected by the report-date test leaves room for a later one.
				if (!hmDcIndividualAlienCargo.containsKey(new Long(
						aArrDcIndividualAlienCargo[i].getIndvId()))) {
					if (edh.getVCLChangeRecord()) {
						if (aArrDcIndividualAlienCargo[i].getReportDt()
								.after(edh.getAuthDt())
								|| aArrDcIndividualAlienCargo[i].getReportDt()
										.equals(edh.getAuthDt())) {
							hmDcIndividualAlienCargo
									.put(
											new Long(
													aArrDcIndividualAlienCargo[i]
															.getIndvId()),
											aArrDcIndividualAlienCargo[i]);
						}
					} else {
						hmDcIndividualAlienCargo.put(new Long(
								aArrDcIndividualAlienCargo[i].getIndvId()),
								aArrDcIndividualAlienCargo[i]);
					}
				}
			}
		}
		return hmDcIndividualAlienCargo;
	}

	/**
	 * Returns a map keyed by the sponsor's individual id, not the sponsored individual's id,
	 * holding the alien sponsor records that validRecordForOthers accepts for the processed date.
	 * No VCL report-date filter is applied.
	 */
	public static Map detDcIndvAlienSponsorInfoMonthly(EgDataHandler edh,
			ResourceDataHandler rdh) throws EDBCException {

		ArrayList alTemp = new ArrayList();
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		DcIndvAlienSponsorCargo[] arrIndvAlienSponsor = rdh.getIndivResInfo()
				.getDcIndvAlienSponsor();
		long lIndvId = 0;
		Object[] arrFromCargo = null;
		Map hmResult = null;

		hmResult = new HashMap();

		int iLength = arrIndvAlienSponsor.length;

		try {
			for (int i = 0; i < iLength; i++) {

				tsEffBegDt = arrIndvAlienSponsor[i].getEffBeginDt();
				tsEffEndDt = arrIndvAlienSponsor[i].getEffEndDt();

				if (validRecordForOthers(tsEffBegDt, tsEffEndDt, edh, rdh)) {
					// A record is added only when its sponsor differs from the last kept sponsor,
					// so in a run of adjacent records for one sponsor the first is kept and the
					// rest are skipped, the reverse of the keep-the-later rule used elsewhere.
					// Sponsors 9, 9, 4, 9 keep the first 9, the 4 and the last 9. Because the
					// tracked sponsor starts at 0, a leading run of records with sponsor id 0 is
					// skipped.
					if (arrIndvAlienSponsor[i].getSponsorIndvId() != lIndvId) {
						lIndvId = arrIndvAlienSponsor[i].getSponsorIndvId();
						alTemp.add(arrIndvAlienSponsor[i]);
					}
				}
			}

			arrFromCargo = (DcIndvAlienSponsorCargo[]) alTemp
					.toArray(new DcIndvAlienSponsorCargo[alTemp.size()]);

			int j = 0;
			int i = 0;
			ArrayList arrayList = null;
			int arrTempLen = 0;
			int arrFromCargoLen = arrFromCargo.length;
			DcIndvAlienSponsorCargo[] arrTemp = null;

			for (i = 0; i < arrFromCargoLen; i++) {

				// Grouping uses the sponsor id as the key, so one sponsor's records for several
				// sponsored individuals end up in the same array.
				if (hmResult
						.containsKey(new Long(
								((DcIndvAlienSponsorCargo) arrFromCargo[i])
										.getSponsorIndvId()))) {
					arrayList = new ArrayList();
					arrTemp = (DcIndvAlienSponsorCargo[]) hmResult.get(new Long(
							((DcIndvAlienSponsorCargo) arrFromCargo[i])
									.getSponsorIndvId()));

					arrTempLen = arrTemp.length;
					for (j = 0; j < arrTempLen; j++) {
						arrayList.add(arrTemp[j]);
					}

					arrayList.add(arrFromCargo[i]);
					hmResult.remove(new Long(
							((DcIndvAlienSponsorCargo) arrFromCargo[i])
									.getSponsorIndvId()));
					hmResult
							.put(
									new Long(
											((DcIndvAlienSponsorCargo) arrFromCargo[i])
													.getSponsorIndvId()),
									(DcIndvAlienSponsorCargo[]) arrayList
											.toArray(new DcIndvAlienSponsorCargo[arrayList
													.size()]));
				} else {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult
							.put(
									new Long(
											((DcIndvAlienSponsorCargo) arrFromCargo[i])
													.getSponsorIndvId()),
									(DcIndvAlienSponsorCargo[]) arrayList
											.toArray(new DcIndvAlienSponsorCargo[arrayList
													.size()]));
				}
			}

			return hmResult;
		} catch (Exception e) {
			// The exception label is getIndvAlienSponsorCargoForAPeriod.
			throw new EDBCException(EDBCException.MINOR, "ResourceUtil",
					"getIndvAlienSponsorCargoForAPeriod", e);
		}
	}

	/**
	 * Runs the pipeline of detDcBurialResourcesInfoMonthly on transferred resources: validRecord
	 * for the processed month, adjacent (individual, sequence number) duplicates collapsed to the
	 * later record, the VCL report-date filter, then grouping by individual id.
	 */
	public static Map detDcTransferedResourcesInfoMonthly(EgDataHandler edh,
			ResourceDataHandler rdh) throws EDBCException {

		ArrayList alTemp = new ArrayList();
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		DcTransferedResourcesCargo[] arrTransfered = rdh.getIndivResInfo()
				.getDcTransferedResources();

		long lSeqNum = 0;
		long lIndvId = 0;

		Object[] arrFromCargo = null;
		Map hmResult = null;

		hmResult = new HashMap();

		int iLength = arrTransfered.length;

		try {
			for (int i = 0; i < iLength; i++) {

				tsEffBegDt = arrTransfered[i].getEffBeginDt();
				tsEffEndDt = arrTransfered[i].getEffEndDt();

				if (validRecord(tsEffBegDt, tsEffEndDt, edh, rdh)) {

					// The tracked sequence number restarts at 0 for each new individual, so
					// records of different individuals are never merged.
					if (arrTransfered[i].getIndvId() != lIndvId) {
						lIndvId = arrTransfered[i].getIndvId();
						lSeqNum = 0;
					}
					// (5,1), (5,1), (5,3) leave two entries, the later (5,1) replacing the
					// earlier; a repeated (5,1) after (5,3) would be kept separately.
					if (arrTransfered[i].getSequenceNum() == lSeqNum) {
						alTemp.set(alTemp.size() - 1, arrTransfered[i]);
						lSeqNum = arrTransfered[i].getSequenceNum();
					} else {
						alTemp.add(arrTransfered[i]);
						lSeqNum = arrTransfered[i].getSequenceNum();
					}
				}
			}

			// Under a VCL change, transfers reported before the authorization date are dropped
			// through the iterator.
			java.util.Iterator itAlTemp = alTemp.iterator();
			while (itAlTemp.hasNext()) {
				if (edh.getVCLChangeRecord()) {
					if (((DcTransferedResourcesCargo) itAlTemp.next())
							.getReportDt().before(edh.getAuthDt())) {
						itAlTemp.remove();
					}
				} else {
					itAlTemp.next();
				}
			}

			arrFromCargo = (DcTransferedResourcesCargo[]) alTemp
					.toArray(new DcTransferedResourcesCargo[alTemp.size()]);

			int j = 0;
			ArrayList arrayList = null;
			int arrTempLen = 0;
			int arrFromCargoLen = arrFromCargo.length;
			DcTransferedResourcesCargo[] arrTemp = null;

			// Each surviving record is appended to the array stored for its individual, in list
			// order.
			for (int i = 0; i < arrFromCargoLen; i++) {

				if (hmResult
						.containsKey(new Long(
								((DcTransferedResourcesCargo) arrFromCargo[i])
										.getIndvId()))) {

					arrayList = new ArrayList();
					arrTemp = (DcTransferedResourcesCargo[]) hmResult.get(new Long(
							((DcTransferedResourcesCargo) arrFromCargo[i])
									.getIndvId()));

					arrTempLen = arrTemp.length;
					for (j = 0; j < arrTempLen; j++) {
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[i]);
					hmResult.remove(new Long(
							((DcTransferedResourcesCargo) arrFromCargo[i])
									.getIndvId()));
					hmResult
							.put(
									new Long(
											((DcTransferedResourcesCargo) arrFromCargo[i])
													.getIndvId()),
									(DcTransferedResourcesCargo[]) arrayList
											.toArray(new DcTransferedResourcesCargo[arrayList
													.size()]));
				} else {

					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult
							.put(
									new Long(
											((DcTransferedResourcesCargo) arrFromCargo[i])
													.getIndvId()),
									(DcTransferedResourcesCargo[]) arrayList
											.toArray(new DcTransferedResourcesCargo[arrayList
													.size()]));
				}
			}

			return hmResult;

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "ResourceUtil",
					"getTransferedCargoForAPeriod", e);
		}
	}

	/**
	 * Runs the same pipeline on liquid resources: validRecord for the processed month, adjacent
	 * (individual, sequence number) duplicates collapsed to the later record, the VCL report-date
	 * filter and grouping by individual id.
	 */
	public static Map detDcLiquidResourcesInfoMonthly(EgDataHandler edh,
			ResourceDataHandler rdh) throws EDBCException {

		ArrayList alTemp = new ArrayList();
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		DcLiquidResourcesCargo[] arrLiquid = rdh.getIndivResInfo()
				.getDcLiquidResources();
		long lSeqNum = 0;
		long lIndvId = 0;

		Object[] arrFromCargo = null;
		Map hmResult = null;

		hmResult = new HashMap();

		int iLength = arrLiquid.length;

		try {

			for (int i = 0; i < iLength; i++) {

				tsEffBegDt = arrLiquid[i].getEffBeginDt();
				tsEffEndDt = arrLiquid[i].getEffEndDt();

				if (validRecord(tsEffBegDt, tsEffEndDt, edh, rdh)) {

					// Tracking restarts at sequence number 0 whenever the individual changes.
					if (arrLiquid[i].getIndvId() != lIndvId) {
						lIndvId = arrLiquid[i].getIndvId();
						lSeqNum = 0;
					}
					// Only a record adjacent to a kept record with the same individual and
					// sequence number replaces it; the input must be ordered by those keys for one
					// entry per account to remain.
					if (arrLiquid[i].getSequenceNum() == lSeqNum) {
						alTemp.set(alTemp.size() - 1, arrLiquid[i]);
						lSeqNum = arrLiquid[i].getSequenceNum();
					} else {
						alTemp.add(arrLiquid[i]);
						lSeqNum = arrLiquid[i].getSequenceNum();
					}
				}
			}

			// Under a VCL change, records reported before the authorization date are removed here,
			// after collapsing, so the replacement step always sees every date-valid record first.
			java.util.Iterator itAlTemp = alTemp.iterator();
			while (itAlTemp.hasNext()) {
				if (edh.getVCLChangeRecord()) {
					if (((DcLiquidResourcesCargo) itAlTemp.next())
							.getReportDt().before(edh.getAuthDt())) {
						itAlTemp.remove();
					}
				} else {
					itAlTemp.next();
				}
			}

			arrFromCargo = (DcLiquidResourcesCargo[]) alTemp
					.toArray(new DcLiquidResourcesCargo[alTemp.size()]);

			int j = 0;
			ArrayList arrayList = null;
			DcLiquidResourcesCargo[] arrTemp = null;

			// The loop bound reads arrFromCargo.length directly; the grouping itself works as in
			// the other map methods.
			for (int i = 0; i < arrFromCargo.length; i++) {

				if (hmResult
						.containsKey(new Long(
								((DcLiquidResourcesCargo) arrFromCargo[i])
										.getIndvId()))) {
					arrayList = new ArrayList();
					arrTemp = (DcLiquidResourcesCargo[]) hmResult.get(new Long(
							((DcLiquidResourcesCargo) arrFromCargo[i])
									.getIndvId()));

					for (j = 0; j < arrTemp.length; j++) {
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[i]);
					hmResult.remove(new Long(
							((DcLiquidResourcesCargo) arrFromCargo[i])
									.getIndvId()));
					hmResult
							.put(
									new Long(
											((DcLiquidResourcesCargo) arrFromCargo[i])
													.getIndvId()),
									(DcLiquidResourcesCargo[]) arrayList
											.toArray(new DcLiquidResourcesCargo[arrayList
													.size()]));
				} else {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult
							.put(
									new Long(
											((DcLiquidResourcesCargo) arrFromCargo[i])
													.getIndvId()),
									(DcLiquidResourcesCargo[]) arrayList
											.toArray(new DcLiquidResourcesCargo[arrayList
													.size()]));
				}
			}
			return hmResult;

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "ResourceUtil",
					"getLiquidCargoForAPeriod", e);
		}
	}

	/**
	 * Runs the same pipeline on lump sum resources: validRecord for the processed month, adjacent
	 * (individual, sequence number) duplicates collapsed to the later record, the VCL report-date
	 * filter and grouping by individual id.
	 */
	public static Map detDcLumpSumResourcesInfoMonthly(EgDataHandler edh,
			ResourceDataHandler rdh) throws EDBCException {

		ArrayList alTemp = new ArrayList();
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		DcLumpSumResourcesCargo[] arrLumpSum = rdh.getIndivResInfo()
				.getDcLumpSumResources();

		long lSeqNum = 0;
		long lIndvId = 0;

		Object[] arrFromCargo = null;
		Map hmResult = null;

		hmResult = new HashMap();
		int iLength = arrLumpSum.length;
		try {

			for (int i = 0; i < iLength; i++) {

				tsEffBegDt = arrLumpSum[i].getEffBeginDt();
				tsEffEndDt = arrLumpSum[i].getEffEndDt();

				if (validRecord(tsEffBegDt, tsEffEndDt, edh, rdh)) {
					// A new individual resets the tracked sequence number to 0 before the
					// duplicate check.
					if (arrLumpSum[i].getIndvId() != lIndvId) {
						lIndvId = arrLumpSum[i].getIndvId();
						lSeqNum = 0;
					}
					// Records (5,2), (5,2) for the same individual collapse to the second; (5,2),
					// (6,2) stay separate because the individual changed and the tracked number
					// was reset.
					if (arrLumpSum[i].getSequenceNum() == lSeqNum) {
						alTemp.set(alTemp.size() - 1, arrLumpSum[i]);
						lSeqNum = arrLumpSum[i].getSequenceNum();
					} else {
						alTemp.add(arrLumpSum[i]);
						lSeqNum = arrLumpSum[i].getSequenceNum();
					}
				}
			}

			// Under a VCL change, lump sums reported before the authorization date are removed
			// through the iterator.
			java.util.Iterator itAlTemp = alTemp.iterator();
			while (itAlTemp.hasNext()) {
				if (edh.getVCLChangeRecord()) {
					if (((DcLumpSumResourcesCargo) itAlTemp.next())
							.getReportDt().before(edh.getAuthDt())) {
						itAlTemp.remove();
					}
				} else {
					itAlTemp.next();
				}
			}

			arrFromCargo = (DcLumpSumResourcesCargo[]) alTemp
					.toArray(new DcLumpSumResourcesCargo[alTemp.size()]);

			int j = 0;
			DcLumpSumResourcesCargo[] arrTemp = null;
			ArrayList arrayList = null;
			int arrTempLen = 0;
			int arrFromCargoLen = arrFromCargo.length;

			// Grouping by individual id keeps the order in which records survived the filters.
			for (int i = 0; i < arrFromCargoLen; i++) {

				if (hmResult
						.containsKey(new Long(
								((DcLumpSumResourcesCargo) arrFromCargo[i])
										.getIndvId()))) {

					arrayList = new ArrayList();
					arrTemp = (DcLumpSumResourcesCargo[]) hmResult.get(new Long(
							((DcLumpSumResourcesCargo) arrFromCargo[i])
									.getIndvId()));

					arrTempLen = arrTemp.length;
					for (j = 0; j < arrTempLen; j++) {
						arrayList.add(arrTemp[j]);
					}

					arrayList.add(arrFromCargo[i]);

					hmResult.remove(new Long(
							((DcLumpSumResourcesCargo) arrFromCargo[i])
									.getIndvId()));
					hmResult
							.put(
									new Long(
											((DcLumpSumResourcesCargo) arrFromCargo[i])
													.getIndvId()),
									(DcLumpSumResourcesCargo[]) arrayList
											.toArray(new DcLumpSumResourcesCargo[arrayList
													.size()]));
				} else {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult
							.put(
									new Long(
											((DcLumpSumResourcesCargo) arrFromCargo[i])
													.getIndvId()),
									(DcLumpSumResourcesCargo[]) arrayList
											.toArray(new DcLumpSumResourcesCargo[arrayList
													.size()]));
				}
			}

			return hmResult;

		} catch (Exception e) {
			// The cause's message is logged through EDBCLogger before wrapping, which no other
			// method here does.
			EDBCLogger.log("edbc", 7, e.getMessage());
			throw new EDBCException(EDBCException.MINOR, "ResourceUtil",
					"getLumpSumCargoForAPeriod", e);
		}
	}

	/**
	 * Returns a map from individual id to records of the handler's make-a-wish annual lump sum
	 * array that overlap the span from the first day of the processed year to the last day of the
	 * processed month. The window test is written inline instead of calling validRecord, so SPRA
	 * mode and pre-strike mode do not change it. After that test the same adjacent-duplicate
	 * collapsing, VCL report-date filter and grouping as detDcLumpSumResourcesInfoMonthly apply.
	 */
	public static Map detMakeAWishAnnualForAPeriod(EgDataHandler edh,
			ResourceDataHandler rdh) throws EDBCException {

		ArrayList alTemp = new ArrayList();
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		DcLumpSumResourcesCargo[] arrMakeAWishAnnual = rdh.getIndivResInfo()
				.getMakeAWishAnnual();

		long lSeqNum = 0;
		long lIndvId = 0;

		Object[] arrFromCargo = null;
		Map hmResult = null;

		hmResult = new HashMap();

		Timestamp tsEDMToBeProcessedLastDay = null;
		Timestamp tsFirstOfYear = null;
		boolean bReturn = false;

		int iLength = arrMakeAWishAnnual.length;

		try {

			for (int i = 0; i < iLength; i++) {

				tsEffBegDt = arrMakeAWishAnnual[i].getEffBeginDt();
				tsEffEndDt = arrMakeAWishAnnual[i].getEffEndDt();

				tsEDMToBeProcessedLastDay = null;

				// The begin date is bounded by the last day of the processed month, worked out
				// again for each record from the same processed date.
				tsEDMToBeProcessedLastDay = DateComparisons
						.getTimestamp(DateComparisons
								.getLastDayOfDate(edh.getEDMToBeProcessed()));

				tsFirstOfYear = null;

				// The end date is bounded by the first day of the processed date's year, so a
				// record that ended in an earlier month of the same year still qualifies.
				tsFirstOfYear = DateComparisons
						.getFirstDayOfYear(edh.getEDMToBeProcessed());

				bReturn = false;

				try {
					// Plain Timestamp before and equals compare exact instants. A null begin date
					// throws here; the inner catch wraps it in an EDBCException labelled
					// validRecord, and the outer catch wraps that again under
					// getMakeAWishAnnualForAPeriod.
					if ((tsEffBegDt.before(tsEDMToBeProcessedLastDay) || tsEffBegDt
							.equals(tsEDMToBeProcessedLastDay))
							&& (tsEffEndDt == null
									|| tsEffEndDt.after(tsFirstOfYear) || tsEffEndDt
									.equals(tsFirstOfYear))) {
						bReturn = true;
					} else {
						bReturn = false;
					}
				} catch (Exception e) {
					throw new EDBCException(EDBCException.MINOR, "ResourceUtil", "validRecord", e);
				}

				if (bReturn) {

					// Collapsing works as in the lump sum method: tracking restarts at sequence
					// number 0 for each new individual and an adjacent repeat replaces the kept
					// record.
					if (arrMakeAWishAnnual[i].getIndvId() != lIndvId) {
						lIndvId = arrMakeAWishAnnual[i].getIndvId();
						lSeqNum = 0;
					}

					if (arrMakeAWishAnnual[i].getSequenceNum() == lSeqNum) {
						alTemp.set(alTemp.size() - 1, arrMakeAWishAnnual[i]);
						lSeqNum = arrMakeAWishAnnual[i].getSequenceNum();
					} else {
						alTemp.add(arrMakeAWishAnnual[i]);
						lSeqNum = arrMakeAWishAnnual[i].getSequenceNum();
					}
				}
			}

			// Under a VCL change, records reported before the authorization date are removed
			// through the iterator.
			java.util.Iterator itAlTemp = alTemp.iterator();
			while (itAlTemp.hasNext()) {
				if (edh.getVCLChangeRecord()) {
					if (((DcLumpSumResourcesCargo) itAlTemp.next())
							.getReportDt().before(edh.getAuthDt())) {
						itAlTemp.remove();
					}
				} else {
					itAlTemp.next();
				}
			}

			arrFromCargo = (DcLumpSumResourcesCargo[]) alTemp
					.toArray(new DcLumpSumResourcesCargo[alTemp.size()]);

			int j = 0;
			ArrayList arrayList = null;
			DcLumpSumResourcesCargo[] arrTemp = null;

			int arrFromCargoLen = arrFromCargo.length;

			// Grouping by individual id appends each surviving record to that individual's array
			// in list order.
			for (int i = 0; i < arrFromCargoLen; i++) {

				if (hmResult
						.containsKey(new Long(
								((DcLumpSumResourcesCargo) arrFromCargo[i])
										.getIndvId()))) {

					arrayList = new ArrayList();
					arrTemp = (DcLumpSumResourcesCargo[])
							hmResult.get(new Long(((DcLumpSumResourcesCargo) arrFromCargo[i])
															.getIndvId()));

					for (j = 0; j < arrTemp.length; j++) {
						arrayList.add(arrTemp[j]);
					}

					arrayList.add(arrFromCargo[i]);
					
					hmResult.remove(new Long(
							((DcLumpSumResourcesCargo) arrFromCargo[i])
									.getIndvId()));
					hmResult
							.put(
									new Long(
											((DcLumpSumResourcesCargo) arrFromCargo[i])
													.getIndvId()),
									(DcLumpSumResourcesCargo[]) arrayList
											.toArray(new DcLumpSumResourcesCargo[arrayList
													.size()]));
				} else {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult
							.put(
									new Long(
											((DcLumpSumResourcesCargo) arrFromCargo[i])
													.getIndvId()),
									(DcLumpSumResourcesCargo[]) arrayList
											.toArray(new DcLumpSumResourcesCargo[arrayList
													.size()]));
				}
			}
			return hmResult;

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "ResourceUtil",
					"getMakeAWishAnnualForAPeriod", e);
		}
	}

	/**
	 * Runs the same pipeline on miscellaneous payments: validRecord for the processed month,
	 * adjacent (individual, sequence number) duplicates collapsed to the later record, the VCL
	 * report-date filter and grouping by individual id.
	 */
	public static Map detDcMiscPaymentsInfoMonthly(EgDataHandler edh,
			ResourceDataHandler rdh) throws EDBCException {

		ArrayList alTemp = new ArrayList();
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		DcMiscPaymentsCargo[] arrMiscPayments = rdh.getIndivResInfo()
				.getDcMiscPayments();

		long lSeqNum = 0;
		long lIndvId = 0;

		Object[] arrFromCargo = null;
		Map hmResult = null;

		hmResult = new HashMap();

		int iLength = arrMiscPayments.length;
		try {

			for (int i = 0; i < iLength; i++) {

				tsEffBegDt = arrMiscPayments[i].getEffBeginDt();
				tsEffEndDt = arrMiscPayments[i].getEffEndDt();

				if (validRecord(tsEffBegDt, tsEffEndDt, edh, rdh)) {

					if (arrMiscPayments[i].getIndvId() != lIndvId) {
						lIndvId = arrMiscPayments[i].getIndvId();
						lSeqNum = 0;
					}

					// (5,1), (5,1), (5,2) leave two payments for individual 5, the later (5,1)
					// replacing the earlier.
					if (arrMiscPayments[i].getSequenceNum() == lSeqNum) {
						alTemp.set(alTemp.size() - 1, arrMiscPayments[i]);
						lSeqNum = arrMiscPayments[i].getSequenceNum();
					} else {
						alTemp.add(arrMiscPayments[i]);
						lSeqNum = arrMiscPayments[i].getSequenceNum();
					}
				}
			}

			// Under a VCL change, payments reported before the authorization date are removed
			// through the iterator.
			java.util.Iterator itAlTemp = alTemp.iterator();
			while (itAlTemp.hasNext()) {
				if (edh.getVCLChangeRecord()) {
					if (((DcMiscPaymentsCargo) itAlTemp.next()).getReportDt()
							.before(edh.getAuthDt())) {
						itAlTemp.remove();
					}
				} else {
					itAlTemp.next();
				}
			}

			arrFromCargo = (DcMiscPaymentsCargo[]) alTemp
					.toArray(new DcMiscPaymentsCargo[alTemp.size()]);

			int j = 0;
			ArrayList arrayList = null;
			int arrTempLen = 0;
			int arrFromCargoLen = arrFromCargo.length;
			DcMiscPaymentsCargo[] arrTemp = null;

			// Each surviving payment is appended to the array stored for its individual.
			for (int i = 0; i < arrFromCargoLen; i++) {

				if (hmResult
						.containsKey(new Long(
								((DcMiscPaymentsCargo) arrFromCargo[i])
										.getIndvId()))) {

					arrayList = new ArrayList();
					arrTemp = (DcMiscPaymentsCargo[]) hmResult.get(new Long(
							((DcMiscPaymentsCargo) arrFromCargo[i])
									.getIndvId()));

					arrTempLen = arrTemp.length;
					for (j = 0; j < arrTempLen; j++) {
						arrayList.add(arrTemp[j]);
					}

					arrayList.add(arrFromCargo[i]);
					hmResult.remove(new Long(
							((DcMiscPaymentsCargo) arrFromCargo[i])
									.getIndvId()));
					hmResult
							.put(
									new Long(
											((DcMiscPaymentsCargo) arrFromCargo[i])
													.getIndvId()),
									(DcMiscPaymentsCargo[]) arrayList
											.toArray(new DcMiscPaymentsCargo[arrayList
													.size()]));
				} else {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult
							.put(
									new Long(
											((DcMiscPaymentsCargo) arrFromCargo[i])
													.getIndvId()),
									(DcMiscPaymentsCargo[]) arrayList
											.toArray(new DcMiscPaymentsCargo[arrayList
													.size()]));
				}
			}

			return hmResult;

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "ResourceUtil",
					"getMiscPaymentsCargoForAPeriod", e);
		}
	}

	/**
	 * Runs the same pipeline on real property: validRecord for the processed month, adjacent
	 * (individual, sequence number) duplicates collapsed to the later record, the VCL report-date
	 * filter and grouping by individual id.
	 */
	public static Map detDcRealPropertyInfoMonthly(EgDataHandler edh,
			ResourceDataHandler rdh) throws EDBCException {

		ArrayList alTemp = new ArrayList();
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		DcRealPropertyCargo[] arrRealProperty = rdh.getIndivResInfo()
				.getDcRealProperty();
		long lSeqNum = 0;
		long lIndvId = 0;

		Object[] arrFromCargo = null;
		Map hmResult = null;

		hmResult = new HashMap();

		int iLength = arrRealProperty.length;

		try {

			for (int i = 0; i < iLength; i++) {

				tsEffBegDt = arrRealProperty[i].getEffBeginDt();
				tsEffEndDt = arrRealProperty[i].getEffEndDt();

				if (validRecord(tsEffBegDt, tsEffEndDt, edh, rdh)) {
					// Tracking restarts at sequence number 0 whenever the individual changes, so
					// property of one individual is never merged into another's.
					if (arrRealProperty[i].getIndvId() != lIndvId) {
						lIndvId = arrRealProperty[i].getIndvId();
						lSeqNum = 0;
					}
					if (arrRealProperty[i].getSequenceNum() == lSeqNum) {
						alTemp.set(alTemp.size() - 1, arrRealProperty[i]);
						lSeqNum = arrRealProperty[i].getSequenceNum();
					} else {
						alTemp.add(arrRealProperty[i]);
						lSeqNum = arrRealProperty[i].getSequenceNum();
					}
				}
			}

			// Under a VCL change, property records reported before the authorization date are
			// removed through the iterator.
			java.util.Iterator itAlTemp = alTemp.iterator();
			while (itAlTemp.hasNext()) {
				if (edh.getVCLChangeRecord()) {
					if (((DcRealPropertyCargo) itAlTemp.next()).getReportDt()
							.before(edh.getAuthDt())) {
						itAlTemp.remove();
					}
				} else {
					itAlTemp.next();
				}
			}

			arrFromCargo = (DcRealPropertyCargo[]) alTemp
					.toArray(new DcRealPropertyCargo[alTemp.size()]);

			int j = 0;
			ArrayList arrayList = null;
			int arrTempLen = 0;
			int arrFromCargoLen = arrFromCargo.length;
			DcRealPropertyCargo[] arrTemp = null;

			// Grouping by individual id keeps the order in which records survived the filters.
			for (int i = 0; i < arrFromCargoLen; i++) {

				if (hmResult
						.containsKey(new Long(
								((DcRealPropertyCargo) arrFromCargo[i])
										.getIndvId()))) {

					arrayList = new ArrayList();

					arrTemp = (DcRealPropertyCargo[]) hmResult.get(new Long(
							((DcRealPropertyCargo) arrFromCargo[i])
									.getIndvId()));
					arrTempLen = arrTemp.length;
					for (j = 0; j < arrTempLen; j++) {
						arrayList.add(arrTemp[j]);
					}

					arrayList.add(arrFromCargo[i]);
					hmResult.remove(new Long(
							((DcRealPropertyCargo) arrFromCargo[i])
									.getIndvId()));
					hmResult
							.put(
									new Long(
											((DcRealPropertyCargo) arrFromCargo[i])
													.getIndvId()),
									(DcRealPropertyCargo[]) arrayList
											.toArray(new DcRealPropertyCargo[arrayList
													.size()]));
				} else {

					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult
							.put(
									new Long(
											((DcRealPropertyCargo) arrFromCargo[i])
													.getIndvId()),
									(DcRealPropertyCargo[]) arrayList
											.toArray(new DcRealPropertyCargo[arrayList
													.size()]));
				}
			}

			return hmResult;

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "ResourceUtil",
					"getRealPropertyCargoForAPeriod", e);
		}
	}

	/**
	 * Follows the resource pipeline but tests dates with validRecordForFin, which compares the end
	 * date with the first day of the processed month, and collapses duplicates on the
	 * self-employment sequence number. The VCL report-date filter and grouping by individual id
	 * follow as in the other methods.
	 */
	public static Map detDcSelfEmpIncomeInfoMonthly(EgDataHandler edh,
			ResourceDataHandler rdh) throws EDBCException {
		ArrayList alTemp = new ArrayList();
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		DcSelfEmpIncomeCargo[] arrSelfEmpIncome = rdh.getIndivResInfo()
				.getDcSelfEmpIncome();

		long lSeqNum = 0;
		long lIndvId = 0;

		Object[] arrFromCargo = null;
		Map hmResult = null;

		hmResult = new HashMap();

		int iLength = arrSelfEmpIncome.length;

		try {

			for (int i = 0; i < iLength; i++) {

				tsEffBegDt = arrSelfEmpIncome[i].getEffBeginDt();
				tsEffEndDt = arrSelfEmpIncome[i].getEffEndDt();
				// Because validRecordForFin uses the first day of the month, a self-employment
				// record that ended earlier in the processed month, but on or after its first day,
				// is still kept.
				if (validRecordForFin(tsEffBegDt, tsEffEndDt, edh, rdh)) {
						if (arrSelfEmpIncome[i].getIndvId() != lIndvId) {
							lIndvId = arrSelfEmpIncome[i].getIndvId();
							lSeqNum = 0;
						}
						// getSelfEmpSeqNum identifies the self-employment entry here; adjacent
						// records for the same individual with the same value keep only the later
						// one.
						if (arrSelfEmpIncome[i].getSelfEmpSeqNum() == lSeqNum) {
							alTemp.set(alTemp.size() - 1,
									arrSelfEmpIncome[i]);
							lSeqNum = arrSelfEmpIncome[i].getSelfEmpSeqNum();
						} else {
							alTemp.add(arrSelfEmpIncome[i]);
							lSeqNum = arrSelfEmpIncome[i].getSelfEmpSeqNum();
						}
				}
			}
		// Under a VCL change, entries reported before the authorization date are removed through
		// the iterator.
		java.util.Iterator itAlTemp = alTemp.iterator();
		while (itAlTemp.hasNext()) {
			if (edh.getVCLChangeRecord()) {
				if (((DcSelfEmpIncomeCargo) itAlTemp.next()).getReportDt()
						.before(edh.getAuthDt())) {
					itAlTemp.remove();
				}
			} else {
				itAlTemp.next();
			}
		}
			arrFromCargo = (DcSelfEmpIncomeCargo[]) alTemp
					.toArray(new DcSelfEmpIncomeCargo[alTemp.size()]);

			int j = 0;
			ArrayList arrayList = null;
			int arrTempLen = 0;
			int arrFromCargoLen = arrFromCargo.length;
			DcSelfEmpIncomeCargo[] arrTemp = null;

			// Each surviving entry is appended to the array stored for its individual.
			for (int i = 0; i < arrFromCargoLen; i++) {

				if (hmResult
						.containsKey(new Long(
								((DcSelfEmpIncomeCargo) arrFromCargo[i])
										.getIndvId()))) {

					arrayList = new ArrayList();
					arrTemp = (DcSelfEmpIncomeCargo[]) hmResult.get(new Long(
							((DcSelfEmpIncomeCargo) arrFromCargo[i])
									.getIndvId()));
					arrTempLen = arrTemp.length;
					for (j = 0; j < arrTempLen; j++) {
						arrayList.add(arrTemp[j]);
					}

					arrayList.add(arrFromCargo[i]);
					hmResult.remove(new Long(
							((DcSelfEmpIncomeCargo) arrFromCargo[i])
									.getIndvId()));
					hmResult
							.put(
									new Long(
											((DcSelfEmpIncomeCargo) arrFromCargo[i])
													.getIndvId()),
									(DcSelfEmpIncomeCargo[]) arrayList
											.toArray(new DcSelfEmpIncomeCargo[arrayList
													.size()]));
				} else {

					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult
							.put(
									new Long(
											((DcSelfEmpIncomeCargo) arrFromCargo[i])
													.getIndvId()),
									(DcSelfEmpIncomeCargo[]) arrayList
											.toArray(new DcSelfEmpIncomeCargo[arrayList
													.size()]));
				}
			}

			return hmResult;

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "ResourceUtil",
					"getSelfEmpIncomeCargoForAPeriod", e);
		}
	}

	/**
	 * Runs the same pipeline on trusts: validRecord for the processed month, adjacent (individual,
	 * sequence number) duplicates collapsed to the later record, the VCL report-date filter and
	 * grouping by individual id.
	 */
	public static Map detDcTrustInfoMonthly(EgDataHandler edh,
			ResourceDataHandler rdh) throws EDBCException {

		ArrayList alTemp = new ArrayList();
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		DcTrustCargo[] arrTrust = rdh.getIndivResInfo().getDcTrust();
		long lSeqNum = 0;
		long lIndvId = 0;

		Object[] arrFromCargo = null;
		Map hmResult = null;

		hmResult = new HashMap();

		int iLength = arrTrust.length;

		try {

			for (int i = 0; i < iLength; i++) {

				tsEffBegDt = arrTrust[i].getEffBeginDt();
				tsEffEndDt = arrTrust[i].getEffEndDt();

				if (validRecord(tsEffBegDt, tsEffEndDt, edh, rdh)) {

					// A new individual resets the tracked sequence number to 0 before the
					// duplicate check.
					if (arrTrust[i].getIndvId() != lIndvId) {
						lIndvId = arrTrust[i].getIndvId();
						lSeqNum = 0;
					}

					if (arrTrust[i].getSequenceNum() == lSeqNum) {
						alTemp.set(alTemp.size() - 1, arrTrust[i]);
						lSeqNum = arrTrust[i].getSequenceNum();
					} else {
						alTemp.add(arrTrust[i]);
						lSeqNum = arrTrust[i].getSequenceNum();
					}
				}
			}

			// Under a VCL change, trusts reported before the authorization date are removed
			// through the iterator.
			java.util.Iterator itAlTemp = alTemp.iterator();
			while (itAlTemp.hasNext()) {
				if (edh.getVCLChangeRecord()) {
					if (((DcTrustCargo) itAlTemp.next()).getReportDt().before(
							edh.getAuthDt())) {
						itAlTemp.remove();
					}
				} else {
					itAlTemp.next();
				}
			}

			arrFromCargo = (DcTrustCargo[]) alTemp
					.toArray(new DcTrustCargo[alTemp.size()]);
			DcTrustCargo[] arrTemp = null;

			int j = 0;
			ArrayList arrayList = null;
			int arrTempLen = 0;
			int arrFromCargoLen = arrFromCargo.length;

			// Grouping by individual id appends each surviving trust in list order.
			for (int i = 0; i < arrFromCargoLen; i++) {

				if (hmResult
						.containsKey(new Long(((DcTrustCargo) arrFromCargo[i])
								.getIndvId()))) {

					arrayList = new ArrayList();
					arrTemp = (DcTrustCargo[]) hmResult.get(new Long(
							((DcTrustCargo) arrFromCargo[i]).getIndvId()));

					arrTempLen = arrTemp.length;
					for (j = 0; j < arrTempLen; j++) {
						arrayList.add(arrTemp[j]);
					}

					arrayList.add(arrFromCargo[i]);
					hmResult.remove(new Long(
							((DcTrustCargo) arrFromCargo[i]).getIndvId()));
					hmResult
							.put(new Long(((DcTrustCargo) arrFromCargo[i])
									.getIndvId()),
									(DcTrustCargo[]) arrayList
											.toArray(new DcTrustCargo[arrayList
													.size()]));
				} else {

					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult
							.put(new Long(((DcTrustCargo) arrFromCargo[i])
									.getIndvId()),
									(DcTrustCargo[]) arrayList
											.toArray(new DcTrustCargo[arrayList
													.size()]));
				}
			}

			return hmResult;

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "ResourceUtil",
					"getTrustCargoForAPeriod", e);
		}
	}

	/**
	 * Runs the same pipeline on vehicles: validRecord for the processed month, adjacent
	 * (individual, sequence number) duplicates collapsed to the later record, the VCL report-date
	 * filter and grouping by individual id.
	 */
	public static Map detDcVehiclesInfoMonthly(EgDataHandler edh,
			ResourceDataHandler rdh) throws EDBCException {

		ArrayList alTemp = new ArrayList();
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		DcVehiclesCargo[] arrVehicles = rdh.getIndivResInfo().getDcVehicles();

		long lSeqNum = 0;
		long lIndvId = 0;

		Object[] arrFromCargo = null;
		Map hmResult = null;

		hmResult = new HashMap();

		int iLength = arrVehicles.length;

		try {

			for (int i = 0; i < iLength; i++) {

				tsEffBegDt = arrVehicles[i].getEffBeginDt();
				tsEffEndDt = arrVehicles[i].getEffEndDt();

				if (validRecord(tsEffBegDt, tsEffEndDt, edh, rdh)) {

					if (arrVehicles[i].getIndvId() != lIndvId) {
						lIndvId = arrVehicles[i].getIndvId();
						lSeqNum = 0;
					}

					// Vehicles (5,1), (5,1), (5,2) leave two entries, the later (5,1) replacing
					// the earlier.
					if (arrVehicles[i].getSequenceNum() == lSeqNum) {
						alTemp.set(alTemp.size() - 1, arrVehicles[i]);
						lSeqNum = arrVehicles[i].getSequenceNum();
					} else {
						alTemp.add(arrVehicles[i]);
						lSeqNum = arrVehicles[i].getSequenceNum();
					}
				}
			}

			// Under a VCL change, vehicles reported before the authorization date are removed
			// through the iterator.
			java.util.Iterator itAlTemp = alTemp.iterator();
			while (itAlTemp.hasNext()) {
				if (edh.getVCLChangeRecord()) {
					if (((DcVehiclesCargo) itAlTemp.next()).getReportDt()
							.before(edh.getAuthDt())) {
						itAlTemp.remove();
					}
				} else {
					itAlTemp.next();
				}
			}

			arrFromCargo = (DcVehiclesCargo[]) alTemp
					.toArray(new DcVehiclesCargo[alTemp.size()]);

			int j = 0;
			ArrayList arrayList = null;
			int arrTempLen = 0;
			int arrFromCargoLen = arrFromCargo.length;
			DcVehiclesCargo[] arrTemp = null;

			// Each surviving vehicle is appended to the array stored for its individual.
			for (int i = 0; i < arrFromCargoLen; i++) {

				if (hmResult
						.containsKey(new Long(
								((DcVehiclesCargo) arrFromCargo[i])
										.getIndvId()))) {

					arrayList = new ArrayList();
					arrTemp = (DcVehiclesCargo[]) hmResult.get(new Long(
							((DcVehiclesCargo) arrFromCargo[i]).getIndvId()));

					arrTempLen = arrTemp.length;
					for (j = 0; j < arrTempLen; j++) {
						arrayList.add(arrTemp[j]);
					}

					arrayList.add(arrFromCargo[i]);
					hmResult.remove(new Long(
							((DcVehiclesCargo) arrFromCargo[i]).getIndvId()));
					hmResult.put(new Long(((DcVehiclesCargo) arrFromCargo[i])
							.getIndvId()),
							(DcVehiclesCargo[]) arrayList
									.toArray(new DcVehiclesCargo[arrayList
											.size()]));
				} else {

					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((DcVehiclesCargo) arrFromCargo[i])
							.getIndvId()), (DcVehiclesCargo[]) arrayList
							.toArray(new DcVehiclesCargo[arrayList.size()]));
				}
			}

			return hmResult;

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "ResourceUtil",
					"getVehiclesCargoForAPeriod", e);
		}
	}

	/**
	 * Returns a map from individual id to the disqualification penalty records whose program code
	 * equals sProgramCd. No date, SPRA or VCL filtering is applied and no duplicates are
	 * collapsed, so every matching record is kept in input order.
	 */
	public static Map detEdDcIndvDisqPenaltiesInfoMonthlyForRules(
			EgDataHandler edh, ResourceDataHandler rdh, String sProgramCd) {
		EdDcIndvDisqPenaltiesCargo[] arrEdDcIndvDisqPenaltiesCargo = rdh
				.getIndivResInfo().getEdDcIndvDisqPenaltiesCargo();

		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		Map hmResult = null;

		hmResult = new HashMap();

		alTemp = new ArrayList();

		int iLength = arrEdDcIndvDisqPenaltiesCargo.length;

		for (int i = 0; i < iLength; i++) {
			// equals is called on the record's program code, so a null code on any record throws
			// NullPointerException, while a null sProgramCd simply matches nothing. With no throws
			// clause and no catch, such a failure propagates unwrapped.
			if (arrEdDcIndvDisqPenaltiesCargo[i].getProgramCd().equals(
					sProgramCd)) {
				alTemp.add(arrEdDcIndvDisqPenaltiesCargo[i]);
			}
		}

		arrFromCargo = (EdDcIndvDisqPenaltiesCargo[]) alTemp
				.toArray(new EdDcIndvDisqPenaltiesCargo[alTemp.size()]);
		int j = 0;
		ArrayList arrayList = null;
		int arrTempLen = 0;
		int arrFromCargoLen = arrFromCargo.length;
		EdDcIndvDisqPenaltiesCargo[] arrTemp = null;

		// Grouping by individual id appends each matching penalty to that individual's array in
		// input order.
		for (int i = 0; i < arrFromCargoLen; i++) {

			if (hmResult
					.containsKey(new Long(
							((EdDcIndvDisqPenaltiesCargo) arrFromCargo[i])
									.getIndvId()))) {

				arrayList = new ArrayList();
				arrTemp = (EdDcIndvDisqPenaltiesCargo[]) hmResult.get(new Long(
						((EdDcIndvDisqPenaltiesCargo) arrFromCargo[i])
								.getIndvId()));
				arrTempLen = arrTemp.length;
				for (j = 0; j < arrTempLen; j++) {
					arrayList.add(arrTemp[j]);
				}
				arrayList.add(arrFromCargo[i]);
				hmResult.remove(new Long(
						((EdDcIndvDisqPenaltiesCargo) arrFromCargo[i])
								.getIndvId()));
				hmResult
						.put(
								new Long(
										((EdDcIndvDisqPenaltiesCargo) arrFromCargo[i])
												.getIndvId()),
								(EdDcIndvDisqPenaltiesCargo[]) arrayList
										.toArray(new EdDcIndvDisqPenaltiesCargo[arrayList
												.size()]));
			} else {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult
						.put(
								new Long(
										((EdDcIndvDisqPenaltiesCargo) arrFromCargo[i])
												.getIndvId()),
								(EdDcIndvDisqPenaltiesCargo[]) arrayList
										.toArray(new EdDcIndvDisqPenaltiesCargo[arrayList
												.size()]));
			}
		}
		return hmResult;
	}

	/**
	 * Note : a null end date is treated as open-ended, so the record is
	 * returned when its begin date falls within the time range.
	 **/
	public static boolean validRecord(Timestamp tsEffBegDt,
			Timestamp tsEffEndDt, EgDataHandler edh, ResourceDataHandler rdh)
			throws EDBCException {

		// In SPRA mode every record passes before any date is read, so even records with a null
		// begin date are accepted.
		if (edh.getSpraMode())
			return true;

		boolean bReturn = false;

		// Pre-strike mode tests against one fixed date from the resource handler: the record must
		// have begun by that date and be open-ended or end on or after it, so it must be in effect
		// on that single day.
		if (rdh.getPreStrikeModeSw()) {

			try {
				if ((DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, rdh
						.getPreStrikeDt()))
						&& (tsEffEndDt == null || (DateComparisons
								.dateGTEQDateInTimestamp(tsEffEndDt, rdh
										.getPreStrikeDt())))) {
					bReturn = true;
				} else {
					bReturn = false;
				}
			} catch (Exception e) {
				// Helper failures, such as on a null begin date, become a MINOR EDBCException
				// labelled validRecord. validRecordForFin and validRecordForOthers use the same
				// label, so the label alone does not tell which test failed.
				throw new EDBCException(EDBCException.MINOR, "ResourceUtil", "validRecord", e);
			}

		} else {

			Timestamp tsEDMToBeProcessedLastDay = null;

			// Outside pre-strike mode the begin date is bounded by the last day of the processed
			// month and the end date by the processed date itself. With the processed date on the
			// 1st of a month, a record beginning on the 20th of that month passes, while one that
			// ended the day before the processed date fails.
			tsEDMToBeProcessedLastDay = DateComparisons
					.getTimestamp(DateComparisons.getLastDayOfDate(edh
							.getEDMToBeProcessed()));

			try {
				if ((DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt,
						tsEDMToBeProcessedLastDay))
						&& (tsEffEndDt == null || (DateComparisons
								.dateGTEQDateInTimestamp(tsEffEndDt, edh
										.getEDMToBeProcessed())))) {
					bReturn = true;
				} else {
					bReturn = false;
				}
			} catch (Exception e) {
				throw new EDBCException(EDBCException.MINOR, "ResourceUtil", "validRecord", e);
			}
		}

		return bReturn;
	}

	/**
	 * Note : a null end date is treated as open-ended, so the record is
	 * returned when its begin date falls within the time range.
	 **/
	public static boolean validRecordForFin(Timestamp tsEffBegDt,
			Timestamp tsEffEndDt, EgDataHandler edh, ResourceDataHandler rdh)
			throws EDBCException {

		// SPRA mode accepts every record at once, as in validRecord.
		if (edh.getSpraMode())
			return true;

		boolean bReturn = false;

		// The pre-strike branch is the same as in validRecord: the record must be in effect on the
		// pre-strike date.
		if (rdh.getPreStrikeModeSw()) {

			try {
				if ((DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, rdh
						.getPreStrikeDt()))
						&& (tsEffEndDt == null || (DateComparisons
								.dateGTEQDateInTimestamp(tsEffEndDt, rdh
										.getPreStrikeDt())))) {
					bReturn = true;
				} else {
					bReturn = false;
				}
			} catch (Exception e) {
				throw new EDBCException(EDBCException.MINOR, "ResourceUtil", "validRecord", e);
			}

		} else {

			Timestamp tsEDMToBeProcessedLastDay = null;

			// The begin-date bound matches validRecord: the last day of the processed month.
			tsEDMToBeProcessedLastDay = DateComparisons
					.getTimestamp(DateComparisons.getLastDayOfDate(edh
							.getEDMToBeProcessed()));

			try {
				// The only difference from validRecord is the end-date bound, which is the first
				// day of the processed month. With the processed date on the 15th, a record ending
				// on the 5th of that month passes here but fails validRecord.
				if ((DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt,
						tsEDMToBeProcessedLastDay))
						&& (tsEffEndDt == null || (DateComparisons
								.dateGTEQDateInTimestamp(
										tsEffEndDt,
										DateComparisons
												.getTimestamp(DateComparisons
														.getFirstDayOfDate(edh
																.getEDMToBeProcessed())))))) {
					bReturn = true;
				} else {
					bReturn = false;
				}
			} catch (Exception e) {
				throw new EDBCException(EDBCException.MINOR, "ResourceUtil", "validRecord", e);
			}
		}

		return bReturn;
	}

	/**
	 * Note : a null end date is treated as open-ended, so the record is
	 * returned when its begin date falls within the time range.
	 ***/
	public static boolean validRecordForOthers(Timestamp tsEffBegDt,
			Timestamp tsEffEndDt, EgDataHandler edh, ResourceDataHandler rdh)
			throws EDBCException {

		// SPRA mode accepts every record at once, as in the other two tests.
		if (edh.getSpraMode())
			return true;

		boolean bReturn = false;
		Timestamp tsToBeUsed = null;

		// Both bounds are the processed date itself, so the record must be in effect on that exact
		// date. There is no pre-strike branch, so pre-strike mode does not change the result.
		tsToBeUsed = edh.getEDMToBeProcessed();

		try {
			// A record beginning one day after the processed date fails here even though
			// validRecord would accept it for the same month.
			if ((DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed))
					&& (tsEffEndDt == null || (DateComparisons
							.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed)))) {
				bReturn = true;
			} else {
				bReturn = false;
			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "ResourceUtil", "validRecord", e);
		}
		return bReturn;
	}

	/**
	 * Runs the same pipeline on mineral rights: validRecord for the processed month, adjacent
	 * (individual, sequence number) duplicates collapsed to the later record, the VCL report-date
	 * filter and grouping by individual id.
	 */
	public static Map detDcMineralRightsInfoMonthly(EgDataHandler edh,
			ResourceDataHandler rdh) throws EDBCException {

		ArrayList alTemp = new ArrayList();
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		DcMineralRightsCargo[] arrMineralRights = rdh.getIndivResInfo()
				.getDcMineralRights();
		long lSeqNum = 0;
		long lIndvId = 0;

		Object[] arrFromCargo = null;
		Map hmResult = null;

		hmResult = new HashMap();

		int iLength = arrMineralRights.length;

		try {

			for (int i = 0; i < iLength; i++) {

				tsEffBegDt = arrMineralRights[i].getEffBeginDt();
				tsEffEndDt = arrMineralRights[i].getEffEndDt();

				if (validRecord(tsEffBegDt, tsEffEndDt, edh, rdh)) {
					// Tracking restarts at sequence number 0 whenever the individual changes.
					if (arrMineralRights[i].getIndvId() != lIndvId) {
						lIndvId = arrMineralRights[i].getIndvId();
						lSeqNum = 0;
					}
					if (arrMineralRights[i].getSequenceNum() == lSeqNum) {
						alTemp.set(alTemp.size() - 1, arrMineralRights[i]);
						lSeqNum = arrMineralRights[i].getSequenceNum();
					} else {
						alTemp.add(arrMineralRights[i]);
						lSeqNum = arrMineralRights[i].getSequenceNum();
					}
				}
			}

			// Under a VCL change, mineral rights reported before the authorization date are
			// removed through the iterator.
			java.util.Iterator itAlTemp = alTemp.iterator();
			while (itAlTemp.hasNext()) {
				if (edh.getVCLChangeRecord()) {
					if (((DcMineralRightsCargo) itAlTemp.next()).getReportDt()
							.before(edh.getAuthDt())) {
						itAlTemp.remove();
					}
				} else {
					itAlTemp.next();
				}
			}

			arrFromCargo = (DcMineralRightsCargo[]) alTemp
					.toArray(new DcMineralRightsCargo[alTemp.size()]);

			int j = 0;
			ArrayList arrayList = null;
			int arrFromCargoLen = arrFromCargo.length;
			DcMineralRightsCargo[] arrTemp = null;

			// Each surviving record is appended to the array stored for its individual.
			for (int i = 0; i < arrFromCargoLen; i++) {

				if (hmResult
						.containsKey(new Long(
								((DcMineralRightsCargo) arrFromCargo[i])
										.getIndvId()))) {

					arrayList = new ArrayList();
					arrTemp = (DcMineralRightsCargo[]) hmResult.get(new Long(
							((DcMineralRightsCargo) arrFromCargo[i])
									.getIndvId()));

					for (j = 0; j < arrTemp.length; j++) {
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[i]);
					hmResult.remove(new Long(
							((DcMineralRightsCargo) arrFromCargo[i])
									.getIndvId()));
					hmResult
							.put(
									new Long(
											((DcMineralRightsCargo) arrFromCargo[i])
													.getIndvId()),
									(DcMineralRightsCargo[]) arrayList
											.toArray(new DcMineralRightsCargo[arrayList
													.size()]));
				} else {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult
							.put(
									new Long(
											((DcMineralRightsCargo) arrFromCargo[i])
													.getIndvId()),
									(DcMineralRightsCargo[]) arrayList
											.toArray(new DcMineralRightsCargo[arrayList
													.size()]));
				}
			}
			return hmResult;

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "ResourceUtil",
					"getMineralRightsCargoForAPeriod", e);
		}
	}

	/**
	 * Runs the same pipeline on life insurance: validRecord for the processed month, adjacent
	 * (individual, sequence number) duplicates collapsed to the later record, the VCL report-date
	 * filter and grouping by individual id.
	 */
	public static Map detDcLifeInsuranceInfoMonthly(EgDataHandler edh,
			ResourceDataHandler rdh) throws EDBCException {

		ArrayList alTemp = new ArrayList();
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		DcLifeInsuranceCargo[] arrLifeInsurance = rdh.getIndivResInfo()
				.getDcLifeInsurance();
		long lSeqNum = 0;
		long lIndvId = 0;

		Object[] arrFromCargo = null;
		Map hmResult = null;

		hmResult = new HashMap();

		int iLength = arrLifeInsurance.length;

		try {

			for (int i = 0; i < iLength; i++) {

				tsEffBegDt = arrLifeInsurance[i].getEffBeginDt();
				tsEffEndDt = arrLifeInsurance[i].getEffEndDt();

				if (validRecord(tsEffBegDt, tsEffEndDt, edh, rdh)) {
					if (arrLifeInsurance[i].getIndvId() != lIndvId) {
						lIndvId = arrLifeInsurance[i].getIndvId();
						lSeqNum = 0;
					}
					// Policies (5,1), (5,1), (5,2) leave two entries, the later (5,1) replacing
					// the earlier.
					if (arrLifeInsurance[i].getSequenceNum() == lSeqNum) {
						alTemp.set(alTemp.size() - 1, arrLifeInsurance[i]);
						lSeqNum = arrLifeInsurance[i].getSequenceNum();
					} else {
						alTemp.add(arrLifeInsurance[i]);
						lSeqNum = arrLifeInsurance[i].getSequenceNum();
					}
				}
			}

			// Under a VCL change, policies reported before the authorization date are removed
			// through the iterator.
			java.util.Iterator itAlTemp = alTemp.iterator();
			while (itAlTemp.hasNext()) {
				if (edh.getVCLChangeRecord()) {
					if (((DcLifeInsuranceCargo) itAlTemp.next()).getReportDt()
							.before(edh.getAuthDt())) {
						itAlTemp.remove();
					}
				} else {
					itAlTemp.next();
				}
			}

			ArrayList arrayList = null;
			DcLifeInsuranceCargo[] arrTemp = null;

			arrFromCargo = (DcLifeInsuranceCargo[]) alTemp
					.toArray(new DcLifeInsuranceCargo[alTemp.size()]);

			// Grouping by individual id appends each surviving policy in list order.
			for (int i = 0; i < arrFromCargo.length; i++) {

				if (hmResult
						.containsKey(new Long(
								((DcLifeInsuranceCargo) arrFromCargo[i])
										.getIndvId()))) {

					arrayList = new ArrayList();
					arrTemp = (DcLifeInsuranceCargo[]) hmResult.get(new Long(
							((DcLifeInsuranceCargo) arrFromCargo[i])
									.getIndvId()));

					for (int j = 0; j < arrTemp.length; j++) {
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[i]);
					hmResult.remove(new Long(
							((DcLifeInsuranceCargo) arrFromCargo[i])
									.getIndvId()));
					hmResult
							.put(
									new Long(
											((DcLifeInsuranceCargo) arrFromCargo[i])
													.getIndvId()),
									(DcLifeInsuranceCargo[]) arrayList
											.toArray(new DcLifeInsuranceCargo[arrayList
													.size()]));
				} else {

					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult
							.put(
									new Long(
											((DcLifeInsuranceCargo) arrFromCargo[i])
													.getIndvId()),
									(DcLifeInsuranceCargo[]) arrayList
											.toArray(new DcLifeInsuranceCargo[arrayList
													.size()]));
				}
			}

			return hmResult;

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "ResourceUtil",
					"getLifeInsuranceCargoForAPeriod", e);
		}
	}

	/**
	 * Runs the same pipeline on livestock: validRecord for the processed month, adjacent
	 * (individual, sequence number) duplicates collapsed to the later record, the VCL report-date
	 * filter and grouping by individual id.
	 */
	public static Map detDcLivestockInfoMonthly(EgDataHandler edh,
			ResourceDataHandler rdh) throws EDBCException {

		ArrayList arrayList = null;
		DcLivestockCargo[] arrTemp = null;

		ArrayList alTemp = new ArrayList();
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		DcLivestockCargo[] arrLivestock = rdh.getIndivResInfo()
				.getDcLivestock();
		long lSeqNum = 0;
		long lIndvId = 0;

		Object[] arrFromCargo = null;
		Map hmResult = null;

		hmResult = new HashMap();

		int iLength = arrLivestock.length;

		try {

			for (int i = 0; i < iLength; i++) {

				tsEffBegDt = arrLivestock[i].getEffBeginDt();
				tsEffEndDt = arrLivestock[i].getEffEndDt();

				if (validRecord(tsEffBegDt, tsEffEndDt, edh, rdh)) {
					// A new individual resets the tracked sequence number to 0 before the
					// duplicate check.
					if (arrLivestock[i].getIndvId() != lIndvId) {
						lIndvId = arrLivestock[i].getIndvId();
						lSeqNum = 0;
					}
					if (arrLivestock[i].getSequenceNum() == lSeqNum) {
						alTemp.set(alTemp.size() - 1, arrLivestock[i]);
						lSeqNum = arrLivestock[i].getSequenceNum();
					} else {
						alTemp.add(arrLivestock[i]);
						lSeqNum = arrLivestock[i].getSequenceNum();
					}
				}
			}

			// Under a VCL change, livestock records reported before the authorization date are
			// removed through the iterator.
			java.util.Iterator itAlTemp = alTemp.iterator();
			while (itAlTemp.hasNext()) {
				if (edh.getVCLChangeRecord()) {
					if (((DcLivestockCargo) itAlTemp.next()).getReportDt()
							.before(edh.getAuthDt())) {
						itAlTemp.remove();
					}
				} else {
					itAlTemp.next();
				}
			}

			arrFromCargo = (DcLivestockCargo[]) alTemp
					.toArray(new DcLivestockCargo[alTemp.size()]);

			// Each surviving record is appended to the array stored for its individual.
			for (int i = 0; i < arrFromCargo.length; i++) {

				if (hmResult
						.containsKey(new Long(((DcLivestockCargo) arrFromCargo[i])
								.getIndvId()))) {

					arrayList = new ArrayList();
					arrTemp = (DcLivestockCargo[]) hmResult.get(new Long(
							((DcLivestockCargo) arrFromCargo[i]).getIndvId()));

					for (int j = 0; j < arrTemp.length; j++) {
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[i]);
					hmResult.remove(new Long(
							((DcLivestockCargo) arrFromCargo[i]).getIndvId()));
					hmResult.put(new Long(((DcLivestockCargo) arrFromCargo[i])
							.getIndvId()),
							(DcLivestockCargo[]) arrayList
									.toArray(new DcLivestockCargo[arrayList
											.size()]));
				} else {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((DcLivestockCargo) arrFromCargo[i])
							.getIndvId()),
							(DcLivestockCargo[]) arrayList
									.toArray(new DcLivestockCargo[arrayList
											.size()]));
				}
			}
			return hmResult;

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "ResourceUtil",
					"getLivestockCargoForAPeriod", e);
		}
	}

	/**
	 * Returns a map from individual id to one living arrangement record, chosen as in
	 * detDcEducationInfoMonthly: the first record in array order that validRecordForOthers accepts
	 * for the processed date and that, under a VCL change, was reported on or after the
	 * authorization date. Values are single cargo objects, and no catch wraps failures.
	 */
	public static Map detDcIndvLivingArngmntsInfoMonthlyHM(EgDataHandler edh,
			ResourceDataHandler rdh) throws EDBCException {

		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		DcIndvLivingArngmntsCargo[] arrDcIndvLivingArngmentsCargo = rdh
				.getIndivResInfo().getDcIndvLivingArngmnts();

		Map hmDcIndvLivingArngmntsCargo = null;
		hmDcIndvLivingArngmntsCargo = new HashMap();

		iLength = arrDcIndvLivingArngmentsCargo.length;

		for (int i = 0; i < iLength; i++) {

			tsEffBegDt = arrDcIndvLivingArngmentsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcIndvLivingArngmentsCargo[i].getEffEndDt();
			if (validRecordForOthers(tsEffBegDt, tsEffEndDt, edh, rdh)) {
				// Skipping individuals already present makes the first qualifying arrangement win;
				// one rejected by the report-date test leaves room for a later record of the same
				// individual.
				if (!hmDcIndvLivingArngmntsCargo
						.containsKey(new Long(
								arrDcIndvLivingArngmentsCargo[i].getIndvId()))) {
					if (edh.getVCLChangeRecord()) {
						if (arrDcIndvLivingArngmentsCargo[i].getReportDt()
								.after(edh.getAuthDt())
								|| arrDcIndvLivingArngmentsCargo[i]
										.getReportDt().equals(edh.getAuthDt())) {
							hmDcIndvLivingArngmntsCargo
									.put(
											new Long(
													arrDcIndvLivingArngmentsCargo[i]
															.getIndvId()),
											arrDcIndvLivingArngmentsCargo[i]);
						}
					} else {
						hmDcIndvLivingArngmntsCargo
								.put(
										new Long(
												arrDcIndvLivingArngmentsCargo[i]
														.getIndvId()),
										arrDcIndvLivingArngmentsCargo[i]);
					}
				}
			}
		}
		return hmDcIndvLivingArngmntsCargo;
	}

	/**
	 * Returns a map from individual id to relationship records that validRecordForOthers accepts
	 * for the processed date and whose referenced individual is in an allowed id list. Adjacent
	 * records for the same individual and referenced individual are collapsed to the later one,
	 * the VCL report-date filter applies, and there is no catch, so failures propagate directly.
	 */
	public static Map detDcRelationshipsInfoMonthlyHM(EgDataHandler edh,
			ResourceDataHandler rdh) throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		DcRelationshipsCargo[] arrDcRelationshipsCargo = rdh.getIndivResInfo()
				.getDcRelationships();
		long lRefIndvId = 0;
		long lIndvId = 0;

		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		Map hmResult = null;

		hmResult = new HashMap();

		alTemp = new ArrayList();

		iLength = arrDcRelationshipsCargo.length;

		Long[] arrIndv = null;
		int iIndvLength = 0;
		ArrayList arrayList = null;
		DcRelationshipsCargo[] arrTemp = null;

		// array of indvId's for applied cases
		if (edh.getEligDetailUnAuthCurrEDM() != null
				&& edh.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo() != null) {
			// The allowed ids come from the individual eligibility records of the current
			// unauthorized eligibility detail when that detail and its array are both present.
			arrIndv = new Long[edh.getEligDetailUnAuthCurrEDM()
					.getEdIndvEligibilityCargo().length];
			iIndvLength = edh.getEligDetailUnAuthCurrEDM()
					.getEdIndvEligibilityCargo().length;
			for (int j = 0; j < iIndvLength; j++) {
				arrIndv[j] = new Long(edh.getEligDetailUnAuthCurrEDM()
						.getEdIndvEligibilityCargo()[j].getIndvId());
			}
		} else {
			// Otherwise every case individual record supplies an id, with no date or
			// active-in-case check. Repeated ids do no harm because isRefIndvValid only looks for
			// one match.
			arrIndv = new Long[rdh.getIndivResInfo()
					.getDcCaseIndividualCargo().length];
			iIndvLength = rdh.getIndivResInfo().getDcCaseIndividualCargo().length;
			for (int j = 0; j < iIndvLength; j++) {
				arrIndv[j] = new Long(rdh.getIndivResInfo()
						.getDcCaseIndividualCargo()[j].getIndvId());
			}
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcRelationshipsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcRelationshipsCargo[i].getEffEndDt();

			// include only if ref indv id is valid and relation record applies
			// to the processed month
			if (isRefIndvValid(arrDcRelationshipsCargo[i].getRefIndvId(),
					arrIndv)
					&& validRecordForOthers(tsEffBegDt, tsEffEndDt, edh, rdh)) {

				// Tracking of the referenced individual restarts for each new individual, so only
				// adjacent records of one individual can be merged: (5 to 7), (5 to 7), (5 to 8)
				// leave two entries.
				if (arrDcRelationshipsCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcRelationshipsCargo[i].getIndvId();
					lRefIndvId = 0;
				}

				if (arrDcRelationshipsCargo[i].getRefIndvId() == lRefIndvId) {
					alTemp.set(alTemp.size() - 1, arrDcRelationshipsCargo[i]);
					lRefIndvId = arrDcRelationshipsCargo[i].getRefIndvId();
				} else {
					alTemp.add(arrDcRelationshipsCargo[i]);
					lRefIndvId = arrDcRelationshipsCargo[i].getRefIndvId();
				}
			}
		}

		// Under a VCL change, relationships reported before the authorization date are removed
		// through the iterator.
		java.util.Iterator itAlTemp = alTemp.iterator();
		while (itAlTemp.hasNext()) {
			if (edh.getVCLChangeRecord()) {
				if (((DcRelationshipsCargo) itAlTemp.next()).getReportDt()
						.before(edh.getAuthDt())) {
					itAlTemp.remove();
				}
			} else {
				itAlTemp.next();
			}
		}

		arrFromCargo = (DcRelationshipsCargo[]) alTemp
				.toArray(new DcRelationshipsCargo[alTemp.size()]);

		// Grouping is by the relationship's own individual id, not by the referenced individual.
		for (int i = 0; i < arrFromCargo.length; i++) {

			if (hmResult.containsKey(new Long(((DcRelationshipsCargo) arrFromCargo[i])
							.getIndvId()))) {

				arrayList = new ArrayList();
				arrTemp = (DcRelationshipsCargo[]) hmResult.get(new Long(
						((DcRelationshipsCargo) arrFromCargo[i])
								.getIndvId()));

				for (int j = 0; j < arrTemp.length; j++) {
					arrayList.add(arrTemp[j]);
				}

				arrayList.add(arrFromCargo[i]);
				hmResult.remove(new Long(((DcRelationshipsCargo) arrFromCargo[i])
						.getIndvId()));
				hmResult.put(new Long(((DcRelationshipsCargo) arrFromCargo[i])
						.getIndvId()),
						(DcRelationshipsCargo[]) arrayList
								.toArray(new DcRelationshipsCargo[arrayList
										.size()]));
			} else {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcRelationshipsCargo) arrFromCargo[i])
						.getIndvId()),
						(DcRelationshipsCargo[]) arrayList
								.toArray(new DcRelationshipsCargo[arrayList
										.size()]));
			}
		}

		return hmResult;

	}

	/**
	 * Groups every PRA detail record by individual id with no date, program, SPRA or VCL
	 * filtering, keeping input order within each individual. Failures propagate unwrapped because
	 * there is no catch.
	 */
	public static Map detEdIndvPraDtlsInfoMonthlyForRules(EgDataHandler edh,
			ResourceDataHandler rdh, String sProgramCd) {

		EdIndvPraDtlsCargo[] arrEdIndvPraDtlsCargo = rdh.getIndivResInfo()
				.getEdIndvPraDtls();

		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		Map hmResult = null;

		ArrayList arrayList = null;
		hmResult = new HashMap();

		alTemp = new ArrayList();
		EdIndvPraDtlsCargo[] arrTemp = null;
		
		int iLength = arrEdIndvPraDtlsCargo.length;

		// alTemp is a straight copy of the handler's array, so the grouping loop sees every
		// record.
		for (int i = 0; i < iLength; i++) {
			alTemp.add(arrEdIndvPraDtlsCargo[i]);
		}

		arrFromCargo = (EdIndvPraDtlsCargo[]) alTemp
				.toArray(new EdIndvPraDtlsCargo[alTemp.size()]);

		// A first record creates a one-element array; later records for the same individual
		// rebuild that array one element longer.
		for (int i = 0; i < arrFromCargo.length; i++) {

			if (hmResult.containsKey(new Long(
					((EdIndvPraDtlsCargo) arrFromCargo[i]).getIndvId()))) {

				arrayList = new ArrayList();
				arrTemp = (EdIndvPraDtlsCargo[]) hmResult.get(new Long(
						((EdIndvPraDtlsCargo) arrFromCargo[i])
								.getIndvId()));

				for (int j = 0; j < arrTemp.length; j++) {
					arrayList.add(arrTemp[j]);
				}

				arrayList.add(arrFromCargo[i]);
				
				hmResult.remove(new Long(
						((EdIndvPraDtlsCargo) arrFromCargo[i]).getIndvId()));
				hmResult
						.put(
								new Long(
										((EdIndvPraDtlsCargo) arrFromCargo[i])
												.getIndvId()),
								(EdIndvPraDtlsCargo[]) arrayList
										.toArray(new EdIndvPraDtlsCargo[arrayList
												.size()]));
			} else {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(
						new Long(((EdIndvPraDtlsCargo) arrFromCargo[i])
								.getIndvId()),
						(EdIndvPraDtlsCargo[]) arrayList
								.toArray(new EdIndvPraDtlsCargo[arrayList.size()]));
			}
		}

		return hmResult;
	}

	/**
	 * Returns the burial space items of the burial resources valid for the
	 * processed month, grouped by individual.
	 */
	public static Map getDcBurialSpaceItemsInfoMonthlyHM(EgDataHandler edh,
			ResourceDataHandler rdh) throws EDBCException {

		Map hmResult = null;

		DcBurialSpaceItemsCargo[] arrChild = null;
		
		Long tempIndvId = null;

		Object[] arrFromCargo = null;
		int iChildLength = 0;

		ArrayList arrayList = null;
		DcBurialSpaceItemsCargo[] arrTemp = null;

		int iTemp = 0;

		try {

			// The parent burial resources are filtered first, so a space item can only be returned
			// when its individual and sequence number match a burial resource kept by
			// detDcBurialResourcesInfoMonthly, VCL report-date filter included. The space items
			// themselves get only the validRecord date test.
			Map mParent = detDcBurialResourcesInfoMonthly(edh, rdh);
			arrChild = rdh.getIndivResInfo().getDcBurialSpaceItems();

			// A null space item array returns null rather than an empty map, so callers must check
			// for null.
			if(arrChild==null) return null;

			iChildLength = arrChild.length;

			Set se = mParent.keySet();
			java.util.Iterator it = se.iterator();

			DcBurialResourcesCargo[] arrParent = null;
			ArrayList alTemp = new ArrayList();

			// Parents are visited in HashMap key order, so the order of individuals in alTemp is
			// unspecified; within one individual, items follow the parent array order and then the
			// space item array order. The nested scan costs one comparison per parent and space
			// item pair.
			while (it.hasNext()) {

				arrParent = (DcBurialResourcesCargo[]) mParent.get(it.next());

				iTemp = 0;

				if (arrParent != null) {
					iTemp = arrParent.length;
				}

				for (int i = 0; i < iTemp; i++) {

					for (int j = 0; j < iChildLength; j++) {

						// Both keys must match: for a kept parent (5, sequence 2), items (5, 2) go
						// on to the date test while (5, 1) and (6, 2) are ignored.
						if ((arrChild[j].getIndvId() == arrParent[i]
								.getIndvId())
								&& (arrChild[j].getSequenceNum() == arrParent[i]
										.getSequenceNum())
								&& validRecord(arrChild[j].getEffBeginDt(),
										arrChild[j].getEffEndDt(), edh, rdh)) {

							alTemp.add(arrChild[j]);
						}
					}
				}
			}

			arrFromCargo = (DcBurialSpaceItemsCargo[]) alTemp
					.toArray(new DcBurialSpaceItemsCargo[alTemp.size()]);

			tempIndvId = null;

			hmResult = new HashMap();

			// The matched items are regrouped by individual id in the same append-and-replace way
			// as the other map methods.
			for (int k = 0; k < arrFromCargo.length; k++) {

				tempIndvId = new Long(
						((DcBurialSpaceItemsCargo) arrFromCargo[k]).getIndvId());

				if (!hmResult.containsKey(tempIndvId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult
							.put(
									tempIndvId,
									(DcBurialSpaceItemsCargo[]) arrayList
											.toArray(new DcBurialSpaceItemsCargo[arrayList
													.size()]));
				} else {

					arrayList = new ArrayList();
					arrTemp = (DcBurialSpaceItemsCargo[]) hmResult
							.get(tempIndvId);

					for (int j = 0; j < arrTemp.length; j++) {
						arrayList.add(arrTemp[j]);
					}

					arrayList.add(arrFromCargo[k]);

					hmResult.remove(tempIndvId);

					hmResult
							.put(
									tempIndvId,
									(DcBurialSpaceItemsCargo[]) arrayList
											.toArray(new DcBurialSpaceItemsCargo[arrayList
													.size()]));
				}
			}

			return hmResult;

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "ResourceUtil",
					"detDcBurialSpaceItemsInfoMonthlyHM", e);
		}
	}

	/**
	 * Runs the same pipeline on unusual property values: validRecord for the processed month,
	 * adjacent (individual, sequence number) duplicates collapsed to the later record, the VCL
	 * report-date filter and grouping by individual id.
	 */
	public static Map detDcUnusualPropertyValueInfoMonthly(EgDataHandler edh,
			ResourceDataHandler rdh) throws EDBCException {

		ArrayList alTemp = new ArrayList();
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcUnusualPropertyValueCargo[] arrUnusualPropertyValue = rdh
				.getIndivResInfo().getDcUnusualPropertyValue();

		long lSeqNum = 0;
		long lIndvId = 0;

		Object[] arrFromCargo = null;
		Map hmResult = null;

		hmResult = new HashMap();

		ArrayList arrayList = null;
		DcUnusualPropertyValueCargo[] arrTemp = null;

		int iLength = arrUnusualPropertyValue.length;
		try {

			for (int i = 0; i < iLength; i++) {

				tsEffBegDt = arrUnusualPropertyValue[i].getEffBeginDt();
				tsEffEndDt = arrUnusualPropertyValue[i].getEffEndDt();

				if (validRecord(tsEffBegDt, tsEffEndDt, edh, rdh)) {

					// A new individual resets the tracked sequence number to 0 before the
					// duplicate check.
					if (arrUnusualPropertyValue[i].getIndvId() != lIndvId) {

						lIndvId = arrUnusualPropertyValue[i].getIndvId();
						lSeqNum = 0;
					}

					if (arrUnusualPropertyValue[i].getSequenceNum() == lSeqNum) {
						alTemp
								.set(alTemp.size() - 1,
										arrUnusualPropertyValue[i]);
						lSeqNum = arrUnusualPropertyValue[i].getSequenceNum();
					} else {
						alTemp.add(arrUnusualPropertyValue[i]);
						lSeqNum = arrUnusualPropertyValue[i].getSequenceNum();
					}
				}
			}

			// Under a VCL change, records reported before the authorization date are removed
			// through the iterator.
			java.util.Iterator itAlTemp = alTemp.iterator();
			while (itAlTemp.hasNext()) {

				if (edh.getVCLChangeRecord()) {
					if (((DcUnusualPropertyValueCargo) itAlTemp.next())
							.getReportDt().before(edh.getAuthDt())) {
						itAlTemp.remove();
					}
				} else {
					itAlTemp.next();
				}
			}

			arrFromCargo = (DcUnusualPropertyValueCargo[]) alTemp
					.toArray(new DcUnusualPropertyValueCargo[alTemp.size()]);

			// Each surviving record is appended to the array stored for its individual.
			for (int i = 0; i < arrFromCargo.length; i++) {

				if (hmResult
						.containsKey(new Long(
								((DcUnusualPropertyValueCargo) arrFromCargo[i])
										.getIndvId()))) {

					arrayList = new ArrayList();
					arrTemp = (DcUnusualPropertyValueCargo[]) hmResult
							.get(new Long(
									((DcUnusualPropertyValueCargo) arrFromCargo[i])
											.getIndvId()));

					for (int j = 0; j < arrTemp.length; j++) {
						arrayList.add(arrTemp[j]);
					}

					arrayList.add(arrFromCargo[i]);

					hmResult
							.remove(new Long(
									((
											DcUnusualPropertyValueCargo) arrFromCargo[i])
											.getIndvId()));

					hmResult
							.put(
									new Long(
											((DcUnusualPropertyValueCargo) arrFromCargo[i])
													.getIndvId()),
									(DcUnusualPropertyValueCargo[]) arrayList
											.toArray(new DcUnusualPropertyValueCargo[arrayList
													.size()]));
				} else {

					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult
							.put(
									new Long(
											((DcUnusualPropertyValueCargo) arrFromCargo[i])
													.getIndvId()),
									(DcUnusualPropertyValueCargo[]) arrayList
											.toArray(new DcUnusualPropertyValueCargo[arrayList
													.size()]));
				}

			}

			return hmResult;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "ResourceUtil",
					"getUnusualPropertyValueCargoForAPeriod", e);
		}
	}

	/**
	 * Checks whether the referenced individual is in the given list.
	 */
	public static boolean isRefIndvValid(long aRefIndvId, Long[] arrIndvIdList) {

		// A linear scan compares each entry's long value with the referenced id; an empty list
		// returns false, so with no allowed individuals every relationship is excluded.
		for (int i = 0; i < arrIndvIdList.length; i++) {

			if (arrIndvIdList[i].longValue() == aRefIndvId){
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns a map from individual id to unearned income records that validRecordForFin accepts,
	 * with adjacent records sharing individual and unearned sequence number collapsed to the later
	 * one and the VCL report-date filter applied. A null unearned income array returns null before
	 * the try. getDcUnearnedIncomeBudgetInfoMonthlyHM uses this map as its parent list.
	 */
	public static Map getDcUnearnedIncomeInfoMonthlyHM(EgDataHandler edh,
			ResourceDataHandler rdh) throws EDBCException {

		ArrayList arrayList = null;
		DcUnearnedIncomeCargo[] arrTemp = null;
		DcUnearnedIncomeCargo[] arrCargo = rdh.getIndivResInfo()
				.getDcUnearnedIncomeCargo();
        
		if(arrCargo==null) return null;
		
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		Map hmResult = null;
		ArrayList alTemp = null;
		Long indvId = null;
		Long tempIndvId = null;
		long seqNum = 0;

		Object[] arrFromCargo = null;

		DcUnearnedIncomeCargo cargo = null;

		try {

			hmResult = new HashMap();
			alTemp = new ArrayList();

			iLength = arrCargo.length;

			for (int i = 0; i < iLength; i++) {

				cargo = arrCargo[i];

				tsEffBegDt = cargo.getEffBeginDt();
				tsEffEndDt = cargo.getEffEndDt();
				tempIndvId = new Long(cargo.getIndvId());

				if (validRecordForFin(tsEffBegDt, tsEffEndDt, edh, rdh)) {
					// Individuals are compared as Long objects with equals; indvId starts null, so
					// the first valid record is always treated as a new individual and its
					// sequence number is compared with 0.
					if (!tempIndvId.equals(indvId)) {
						indvId = new Long(cargo.getIndvId());
						seqNum = 0;
					}
					// Unearned sequence numbers 1, 1, 2 for one individual leave two entries, the
					// later 1 replacing the earlier.
					if (cargo.getUnearnedSeqNum() == seqNum) {
						alTemp.set((alTemp.size() - 1), arrCargo[i]);
						seqNum = cargo.getUnearnedSeqNum();
					} else {
						alTemp.add(cargo);
						seqNum = cargo.getUnearnedSeqNum();
					}
				}
			}

			// Under a VCL change, incomes reported before the authorization date are removed
			// through the iterator.
			java.util.Iterator itAlTemp = alTemp.iterator();
			while (itAlTemp.hasNext()) {

				if (edh.getVCLChangeRecord()) {
					if (((DcUnearnedIncomeCargo) itAlTemp.next()).getReportDt()
							.before(edh.getAuthDt())) {
						itAlTemp.remove();
					}
				} else {
					itAlTemp.next();
				}
			}

			arrFromCargo = (DcUnearnedIncomeCargo[]) alTemp
					.toArray(new DcUnearnedIncomeCargo[alTemp.size()]);

			tempIndvId = null;

			// Grouping by individual id keeps the order in which incomes survived the filters.
			for (int k = 0; k < arrFromCargo.length; k++) {

				tempIndvId = new Long(
						((DcUnearnedIncomeCargo) arrFromCargo[k]).getIndvId());

				if (!hmResult.containsKey(tempIndvId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult
							.put(
									tempIndvId,
									(DcUnearnedIncomeCargo[]) arrayList
											.toArray(new DcUnearnedIncomeCargo[arrayList
													.size()]));
				} else {

					arrayList = new ArrayList();
					arrTemp = (DcUnearnedIncomeCargo[]) hmResult.get(tempIndvId);

					for (int j = 0; j < arrTemp.length; j++) {
						arrayList.add(arrTemp[j]);
					}

					arrayList.add(arrFromCargo[k]);

					hmResult.remove(tempIndvId);

					hmResult
							.put(
									tempIndvId,
									(DcUnearnedIncomeCargo[]) arrayList
											.toArray(new DcUnearnedIncomeCargo[arrayList
													.size()]));
				}
			}
			return hmResult;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "ResourceUtil",
					"detDcUnearnedIncomeInfoMonthlyHM", e);
		}
	}

	/**
	 * Returns the case individuals valid for the processed month. A valid
	 * record that is not active in the case is skipped.
	 **/
	public static Map detDcCaseIndividualInfoMonthlyHM(EgDataHandler edh,
			ResourceDataHandler rdh) throws EDBCException {

		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		DcCaseIndividualCargo[] arrDcCaseIndividualCargo = rdh
				.getIndivResInfo().getDcCaseIndividualCargo();

		Map hmDcCaseIndividualCargo = null;
		hmDcCaseIndividualCargo = new HashMap();

		iLength = arrDcCaseIndividualCargo.length;

		for (int i = 0; i < iLength; i++) {

			tsEffBegDt = arrDcCaseIndividualCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcCaseIndividualCargo[i].getEffEndDt();
			if (validRecordForOthers(tsEffBegDt, tsEffEndDt, edh, rdh)) {
				// Only records valid on the processed date are checked. A valid one with 'N' is
				// skipped, and the records after it are still examined.
				if(arrDcCaseIndividualCargo[i].getActiveInCaseSw()=='N'){
					continue;
				}
				// put replaces any earlier entry for the same individual, so the last valid active
				// record in array order wins, the reverse of the first-wins rule in
				// detDcEducationInfoMonthly. No VCL report-date filter is applied.
				hmDcCaseIndividualCargo.put(new Long(
							arrDcCaseIndividualCargo[i].getIndvId()),
							arrDcCaseIndividualCargo[i]);
				}
		}
		return hmDcCaseIndividualCargo;
	}

	/**
	 * Returns a map from individual id to facility records that validRecord accepts for the
	 * processed month, collapsing adjacent records with the same individual and facility id to the
	 * later one. No VCL report-date filter is applied, and with no catch an EDBCException from
	 * validRecord propagates directly.
	 */
	public static Map detDcFacilityInfoMonthlyHM(EgDataHandler edh,
			ResourceDataHandler rdh) throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		DcFacilityCargo[] arrDcFacilityCargo = rdh.getIndivResInfo()
				.getDcFacilityCargo();

		long lFacilityId = 0;
		long lIndvId = 0;

		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		Map hmResult = null;

		hmResult = new HashMap();

		alTemp = new ArrayList();

		iLength = arrDcFacilityCargo.length;

		ArrayList arrayList = null;
		DcFacilityCargo[] arrTemp = null;

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcFacilityCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcFacilityCargo[i].getEffEndDt();

			if (validRecord(tsEffBegDt, tsEffEndDt, edh, rdh)) {

				// Tracking restarts at facility id 0 for each new individual: facilities 12, 12,
				// 30 for one individual leave two entries, the later 12 replacing the earlier.
				if (arrDcFacilityCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcFacilityCargo[i].getIndvId();
					lFacilityId = 0;
				}
				if (arrDcFacilityCargo[i].getFacilityId() == lFacilityId) {
					alTemp.set(alTemp.size() - 1, arrDcFacilityCargo[i]);
					lFacilityId = arrDcFacilityCargo[i].getFacilityId();
				} else {
					alTemp.add(arrDcFacilityCargo[i]);
					lFacilityId = arrDcFacilityCargo[i].getFacilityId();
				}
			}
		}

		arrFromCargo = (DcFacilityCargo[]) alTemp
				.toArray(new DcFacilityCargo[alTemp.size()]);

		// Each surviving facility record is appended to the array stored for its individual.
		for (int i = 0; i < arrFromCargo.length; i++) {

			if (hmResult.containsKey(new Long(((DcFacilityCargo) arrFromCargo[i])
							.getIndvId()))) {
				
				arrayList = new ArrayList();
				arrTemp = (DcFacilityCargo[]) hmResult.get(new Long(
						((DcFacilityCargo) arrFromCargo[i])
								.getIndvId()));
				
				for (int j = 0; j < arrTemp.length; j++) {
					arrayList.add(arrTemp[j]);
				}
				arrayList.add(arrFromCargo[i]);
				hmResult.remove(new Long(((DcFacilityCargo) arrFromCargo[i])
						.getIndvId()));
				hmResult.put(new Long(((DcFacilityCargo) arrFromCargo[i])
						.getIndvId()),
						(DcFacilityCargo[]) arrayList
								.toArray(new DcFacilityCargo[arrayList
										.size()]));
			} else {
				
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcFacilityCargo) arrFromCargo[i])
						.getIndvId()),
						(DcFacilityCargo[]) arrayList
								.toArray(new DcFacilityCargo[arrayList
										.size()]));
			}
		}

		return hmResult;
	}

	/**
	 * Returns the unearned income budgets of the unearned incomes valid for
	 * the processed month, grouped by individual.
	 */
	public static Map getDcUnearnedIncomeBudgetInfoMonthlyHM(EgDataHandler edh,
			ResourceDataHandler rdh) throws EDBCException {

		Map hmResult = null;
		Long tempIndvId = null;

		DcUnearnedIncomeBudgetCargo[] arrChild = null;
		DcUnearnedIncomeCargo[] arrParent = null;

		Object[] arrFromCargo = null;
		int iChildLength = 0;

		ArrayList arrayList = null;
		DcUnearnedIncomeBudgetCargo[] arrTemp = null;

		int iTemp = 0;

		try {

			// The parent unearned incomes come from getDcUnearnedIncomeInfoMonthlyHM, so only
			// budgets whose individual and unearned sequence number match a kept income are
			// considered; each budget's own budget begin and end dates then go through
			// validRecordForFin.
			Map mParent = getDcUnearnedIncomeInfoMonthlyHM(edh, rdh);
			arrChild = rdh.getIndivResInfo().getDcUnearnedIncomeBudgetCargo();

			// A null budget array returns null rather than an empty map, so callers must check for
			// null.
			if(arrChild==null) return null;

			iChildLength = arrChild.length;

			Set se = mParent.keySet();
			java.util.Iterator it = se.iterator();

			ArrayList alTemp = new ArrayList();

			// Parents are visited in HashMap key order; within one individual, budgets follow the
			// income array order and then the budget array order.
			while (it.hasNext()) {

				arrParent = (DcUnearnedIncomeCargo[]) mParent.get(it.next());

				iTemp = 0;

				if (arrParent != null) {
					iTemp = arrParent.length;
				}

				for (int i = 0; i < iTemp; i++) {

					for (int j = 0; j < iChildLength; j++) {

						// For a kept income (5, unearned sequence 3), budgets (5, 3) go on to the
						// date test while (5, 2) and (6, 3) are ignored.
						if ((arrChild[j].getIndvId() == arrParent[i]
								.getIndvId())
								&& (arrChild[j].getUnearnedSeqNum() == arrParent[i]
										.getUnearnedSeqNum())
								&& validRecordForFin(arrChild[j]
										.getBudgetBeginDt(), arrChild[j]
										.getBudgetEndDt(), edh, rdh)) {

							alTemp.add(arrChild[j]);
						}
					}
				}
			}

			arrFromCargo = (DcUnearnedIncomeBudgetCargo[]) alTemp
					.toArray(new DcUnearnedIncomeBudgetCargo[alTemp.size()]);

			tempIndvId = null;

			hmResult = new HashMap();

			// The matched budgets are regrouped by individual id in the same append-and-replace
			// way as the other map methods.
			for (int k = 0; k < arrFromCargo.length; k++) {

				tempIndvId = new Long(
						((DcUnearnedIncomeBudgetCargo) arrFromCargo[k])
								.getIndvId());

				if (!hmResult.containsKey(tempIndvId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult
							.put(
									tempIndvId,
									(DcUnearnedIncomeBudgetCargo[]) arrayList
											.toArray(new DcUnearnedIncomeBudgetCargo[arrayList
													.size()]));
				} else {

					arrayList = new ArrayList();
					arrTemp = (DcUnearnedIncomeBudgetCargo[]) hmResult
							.get(tempIndvId);

					for (int j = 0; j < arrTemp.length; j++) {
						arrayList.add(arrTemp[j]);
					}

					arrayList.add(arrFromCargo[k]);

					hmResult.remove(tempIndvId);

					hmResult
							.put(
									tempIndvId,
									(DcUnearnedIncomeBudgetCargo[]) arrayList
											.toArray(new DcUnearnedIncomeBudgetCargo[arrayList
													.size()]));
				}
			}

			return hmResult;

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "ResourceUtil",
					"detDcUnearnedIncomeBudgetInfoMonthlyHM", e);
		}
	}

	/**
	 * No budget records are collected, so the returned map is always empty
	 * unless the budget cargo is missing, in which case null is returned.
	 */
	public static Map getDcSelfEmpIncomeBudgetInfoMonthlyHM(EgDataHandler edh,
			ResourceDataHandler rdh) throws EDBCException {

		Map hmResult = null;
		Long tempIndvId = null;

		DcSelfEmpIncomeBudgetCargo[] arrChild = null;
		DcSelfEmpIncomeCargo[] arrParent = null;

		Object[] arrFromCargo = null;

		ArrayList arrayList = null;
		DcSelfEmpIncomeBudgetCargo[] arrTemp = null;

		try {

			// An exception from the self-employment income filter is caught below and rethrown
			// under this method's label.
			detDcSelfEmpIncomeInfoMonthly(edh, rdh);
			arrChild = rdh.getIndivResInfo().getDcSelfEmpIncomeBudgetCargo();
			
			if(arrChild==null) return null;

			ArrayList alTemp = new ArrayList();

			arrFromCargo = (DcSelfEmpIncomeBudgetCargo[]) alTemp
					.toArray(new DcSelfEmpIncomeBudgetCargo[alTemp.size()]);

			tempIndvId = null;

			hmResult = new HashMap();

			for (int k = 0; k < arrFromCargo.length; k++) {

				tempIndvId = new Long(
						((DcSelfEmpIncomeBudgetCargo) arrFromCargo[k])
								.getIndvId());

				if (!hmResult.containsKey(tempIndvId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult
							.put(
									tempIndvId,
									(DcSelfEmpIncomeBudgetCargo[]) arrayList
											.toArray(new DcSelfEmpIncomeBudgetCargo[arrayList
													.size()]));
				} else {

					arrayList = new ArrayList();
					arrTemp = (DcSelfEmpIncomeBudgetCargo[]) hmResult
							.get(tempIndvId);

					for (int j = 0; j < arrTemp.length; j++) {
						arrayList.add(arrTemp[j]);
					}

					arrayList.add(arrFromCargo[k]);

					hmResult.remove(tempIndvId);

					hmResult
							.put(
									tempIndvId,
									(DcSelfEmpIncomeBudgetCargo[]) arrayList
											.toArray(new DcSelfEmpIncomeBudgetCargo[arrayList
													.size()]));
				}
			}
			return hmResult;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "ResourceUtil",
					"detDcSelfEmpIncomeBudgetInfoMonthlyHM", e);
		}
	}
}
