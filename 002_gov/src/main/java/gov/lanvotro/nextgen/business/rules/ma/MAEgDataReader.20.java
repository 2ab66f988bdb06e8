package gov.lanvotro.nextgen.business.rules.ma;
import com.ixbevia.IE.MA.vos.DateUtilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcCancerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDacPickleInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFosterCareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHealthCoveragesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMaProgEligStsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPreAdmScreeningsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VHifaWaiversCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCancerCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDacPickleInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFosterCareCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHealthCoveragesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvMaProgEligStsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvNonCooperationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicareClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPreAdmScreeningsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VHifaWaiversCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;

/**
 * Reads the MA eligibility inputs for a case or its individuals through named collection queries.
 * Every reader adds its elapsed time to MAEligibilityManager.maReaderTime. Most readers wrap query
 * failures in an unchecked DataException with code 3, which is why methods without a throws clause
 * can still raise it. The medicare, disability and non-cooperation readers instead log the failure
 * and return null.
 */
public class MAEgDataReader {

	public DcIndvMaProgEligStsCargo[] getDcIndvMaProgEligStsCargo(
			String indvIds, long caseNum, Timestamp edm, String pgmCodes)
			throws FrameworkException, ApplicationException {

		EDBCLogger.debug(
				"MAEgDataReader#getDcIndvMaProgEligStsCargo START for Case No : "
						+ caseNum + "Indv Id : " + indvIds + " and Edm : "
						+ edm + " Program codes : " + pgmCodes);
		long startTime = System.currentTimeMillis();

		DcIndvMaProgEligStsCollection coll = null;
		DcIndvMaProgEligStsCargo[] dcIndvMaProgEligStsRecords = null;

		try {
			// This is the lower edge of the look-back window, for example a July edm gives a
			// January bound. The result is rebuilt from getTime() so the query always receives a
			// Timestamp. This call sits inside the try, but only ApplicationException and
			// FrameworkException are wrapped, so a runtime failure here reaches the caller
			// unwrapped.
			Timestamp edmMinus6Months = new Timestamp(
					DateUtilities.addMonthsToDate(edm, -6).getTime());
			// The five values are bound by position, so this order must match the placeholders of
			// findByAuthStatusPrevEDMminus6monthsForMA: ids, case number, the lower edm bound,
			// program codes, then edm itself.
			Object[] list = new Object[1 + 1 + 1 + 1 + 1];
			coll = new DcIndvMaProgEligStsCollection();
			list[0] = indvIds;
			list[1] = new Long(caseNum);
			// edm - 6 months
			list[2] = edmMinus6Months;
			list[3] = pgmCodes;
			list[4] = edm;
			dcIndvMaProgEligStsRecords = (DcIndvMaProgEligStsCargo[]) coll
					.select("findByAuthStatusPrevEDMminus6monthsForMA", list);
			coll = null;
		} catch (ApplicationException e) {
			EDBCLogger.debug("Exception occured" + e.toString());
			throw new DataException(3,
					"MAEgDataReader",
					"getDcIndvMaProgEligStsCargo : Error reading DcIndvMaProgEligStsCargo",
					e.getMessage(), e);
		} catch (FrameworkException e) {
			EDBCLogger.debug("Exception occured" + e.toString());
			throw new DataException(3,
					"MAEgDataReader",
					"getDcIndvMaProgEligStsCargo : Error reading DcIndvMaProgEligStsCargo",
					e.getMessage(), e);
		} finally {
			coll = null;
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcIndvMaProgEligStsCargo END for Case No : "
				+ caseNum
				+ "Indv Id : "
				+ indvIds
				+ " and Edm : "
				+ edm
				+ " Program codes : "
				+ pgmCodes
				+ " time: "
				+ totalTime);
		// maReaderTime is a static running total shared by every reader call, so this accumulates
		// across all readers rather than per call.
		MAEligibilityManager.maReaderTime += totalTime;
		return dcIndvMaProgEligStsRecords;
	}

	/**
	 * Returns the individuals' MA program eligibility records for a twelve-month span ending at
	 * edm, across all their cases.
	 */
	public DcIndvMaProgEligStsCargo[] getDcIndvMaPEStsCargoByIndvId(
			Timestamp edm, String indvIds) {
		EDBCLogger
				.debug("Entering MAEgDataReader#getDcIndvMaPEStsCargoByIndvId for Indv Id : "
						+ indvIds + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();

		DcIndvMaProgEligStsCollection dcIndvMaProgEligStsCollection = null;
		DcIndvMaProgEligStsCargo[] dcIndvMaProgEligStsCargoArr = null;
		// Parameters for findByAllCaseIndv in order: edm, edm minus twelve months, then the ids.
		// For example, a March edm looks back to the previous March. The array is built outside
		// the try, so a failure in addMonths propagates unwrapped.
		Object[] objList = { edm,
				DateComparisons.addMonths(edm, -12),
				indvIds };
		try {
			dcIndvMaProgEligStsCollection = new DcIndvMaProgEligStsCollection();
			dcIndvMaProgEligStsCargoArr = (DcIndvMaProgEligStsCargo[]) dcIndvMaProgEligStsCollection
					.select("findByAllCaseIndv", objList);
		} catch (Exception e) {
			EDBCLogger.debug("Exception occured" + e.toString());
			EDBCLogger.log("edbc", 7, e.getMessage());
			throw new DataException(
					3,
					"MAEgDataReader",
					"getDcIndvMaPEStsCargoByIndvId : Error reading DcIndvMaProgEligStsCargo",
					e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getDcIndvMaPEStsCargoByIndvId for Indv Id : "
				+ indvIds + " and Edm : " + edm + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcIndvMaProgEligStsCargoArr;
	}

	/**
	 * this method retreives the list of Program Eligibility Benefit records for
	 * the case.
	 * 
	 * @param caseNum
	 *            The case number.
	 * 
	 * @return An array of DcIndvMaProgEligStsCargo objects.
	 */
	public DcIndvMaProgEligStsCargo[] getDcIndvMaProgEligStsCargoForFT(
			long caseNum) throws DataException {
		EDBCLogger
				.debug("Entering getDcIndvMaProgEligStsCargoForFT for case num : "
						+ caseNum);
		long startTime = System.currentTimeMillis();
		DcIndvMaProgEligStsCollection dcIndvMaProgEligStsCollection = null;
		DcIndvMaProgEligStsCargo dcIndvMaProgEligStsCargo = null;
		DcIndvMaProgEligStsCargo[] dcIndvMaProgEligStsCargoArr = null;

		try {
			dcIndvMaProgEligStsCargo = new DcIndvMaProgEligStsCargo();
			dcIndvMaProgEligStsCargo.setCaseNum(caseNum);
			dcIndvMaProgEligStsCollection = new DcIndvMaProgEligStsCollection();
			// The query takes no parameter array. It reads its criteria from this cargo, and only
			// the case number is set on it.
			dcIndvMaProgEligStsCollection.setCargo(dcIndvMaProgEligStsCargo);
			dcIndvMaProgEligStsCargoArr = (DcIndvMaProgEligStsCargo[]) dcIndvMaProgEligStsCollection
					.select("findByCaseIdPrcdCdAndAuthStatusCd");
		} catch (ApplicationException ae) {
			throw new DataException(3, "MaEgDataReader",
					"getDcIndvMaProgEligStsCargoForFT",
					"Some ApplicationException from coll.select(..)", ae);
		} catch (FrameworkException fe) {
			throw new DataException(3, "MaEgDataReader",
					"getDcIndvMaProgEligStsCargoForFT",
					"Some FrameworkException from coll.select(..)", fe);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting getDcIndvMaProgEligStsCargoForFT for case num : "
				+ caseNum + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcIndvMaProgEligStsCargoArr;
	}

	/**
	 * 
	 * @param indvIds
	 * @param edm
	 * @return dcCancerCargos
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	public DcCancerCargo[] loadCancerData(String indvIds, Timestamp edm)
			throws GenericRunTimeException, Exception {
		EDBCLogger.debug("MAEgDataReader#loadCancerData START for Indv Id : "
				+ indvIds + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcCancerCollection dcCancerCollection = null;
		DcCancerCargo[] dcCancerCargos = null;
		Timestamp lastdtedm = null;
		try {
			// The window runs from edm to the last day of the same month, so only records
			// overlapping that benefit month are returned.
			lastdtedm = DateComparisons.getLastDayOfDate(edm);
			dcCancerCollection = new DcCancerCollection();
			Object[] params = new Object[] { indvIds, edm, lastdtedm };
			dcCancerCargos = (DcCancerCargo[]) dcCancerCollection.select(
					"findByIndvIdAndBnftMonthForMA", params);
			dcCancerCollection = null;
		} catch (ApplicationException e) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
			throw new DataException(3, "MAEgDataReader",
					"loadCancerData : Error reading DcCancerCargo",
					e.getMessage(), e);
		} catch (FrameworkException e) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
			throw new DataException(3, "MAEgDataReader",
					"loadCancerData : Error reading DcCancerCargo",
					e.getMessage(), e);
		} finally {
			dcCancerCollection = null;
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#loadCancerData END for Indv Id : "
				+ indvIds + " and Edm : " + edm + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcCancerCargos;
	}

	/**
	 * 
	 * @param edm
	 * @param allIndvIds
	 * @return DcPreAdmScreeningsCargo[]
	 */
	public DcPreAdmScreeningsCargo[] getDcPreAdmissionScreeningsMA(
			Timestamp edm, String allIndvIds) {
		EDBCLogger
				.debug("MAEgDataReader#getDcPreAdmissionScreeningsMA START for Indv Id : "
						+ allIndvIds + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcPreAdmScreeningsCargo[] dcPreAdmissionScreeningsCargos = null;
		DcPreAdmScreeningsCollection dcPreAdmissionScreeningsCollection = new DcPreAdmScreeningsCollection();
		// The order here differs from the other month-window readers: the last day of the month
		// comes first, then edm, then the ids. It must stay aligned with
		// findAllIndvIdAndBnftMonth. The array is built before the try, so a failure while
		// computing the month end is not wrapped in DataException.
		Object[] obList = new Object[] {
				DateComparisons.getLastDayOfDate(edm), edm, allIndvIds };
		try {
			dcPreAdmissionScreeningsCargos = (DcPreAdmScreeningsCargo[]) dcPreAdmissionScreeningsCollection
					.select("findAllIndvIdAndBnftMonth", obList);
		} catch (ApplicationException e) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
			throw new DataException(3, "MAEgDataReader",
					"getDcPreAdmissionScreeningsMA : Error reading DcPreAdmissionScreeningsMA",
					e.getMessage(), e);
		} catch (FrameworkException e) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
			throw new DataException(3, "MAEgDataReader",
					"getDcPreAdmissionScreeningsMA : Error reading DcPreAdmissionScreeningsMA",
					e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcPreAdmissionScreeningsMA END for Indv Id : "
				+ allIndvIds + " and Edm : " + edm + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcPreAdmissionScreeningsCargos;
	}

	/**
	 * Returns the health coverage records of the case for edm.
	 */
	public DcHealthCoveragesCargo[] getHealthCoverageCargos(
			long caseNum, Timestamp edm) {

		EDBCLogger.debug("MAEgDataReader#getHealthCoverageCargos START");
		long startTime = System.currentTimeMillis();
		DcHealthCoveragesCargo[] healthCoveragesCargos = null;
		// caseNum is boxed to a Long here, and edm is passed as is. The order must match
		// findByCaseNum.
		Object[] param = new Object[] { caseNum, edm };
		try {

			DcHealthCoveragesCollection healthCoveragesCollection = new DcHealthCoveragesCollection();
			healthCoveragesCargos = (DcHealthCoveragesCargo[]) healthCoveragesCollection
					.select("findByCaseNum", param);
		} catch (ApplicationException ae) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, ae);
			throw new DataException(3, "MaEgDataReader",
					"getHealthCoverageCargos",
					"Some ApplicationException from coll.select(..)", ae);
		} catch (FrameworkException fe) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, fe);
			throw new DataException(3, "MaEgDataReader",
					"getHealthCoverageCargos",
					"Some FrameworkException from coll.select(..)", fe);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getCoopStatusCd END time: "
				+ totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return healthCoveragesCargos;
	}

	/**
	 * 
	 * @param edm
	 * @param indvIds
	 * @return dcFosterCargos
	 */
	public DcFosterCareCargo[] getDcFosterCareForMA(Timestamp edm,
			String indvIds) {
		EDBCLogger.debug("MAEgDataReader#getDcFosterCareForMA START for Indv Id : "
				+ indvIds + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();

		DcFosterCareCargo[] dcFosterCargos = null;
		DcFosterCareCollection dcFosterCollection = new DcFosterCareCollection();
		// Ids first, then the benefit month from edm to its last day. The month end is computed
		// before the try, so a failure there is not wrapped.
		Object[] params = new Object[] { indvIds, edm,
				DateComparisons.getLastDayOfDate(edm) };
		try {
			dcFosterCargos = (DcFosterCareCargo[]) dcFosterCollection.select(
					"findByIndvIdAndBnftMonth", params);
		} catch (ApplicationException e) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
			throw new DataException(3, "MAEgDataReader",
					"getDcFosterCareForMA : Error reading dcFosterCare",
					e.getMessage(), e);
		} catch (FrameworkException e) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
			throw new DataException(3, "MAEgDataReader",
					"getDcFosterCareForMA : Error reading dcFosterCare",
					e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcFosterCareForMA END for Indv Id : "
				+ indvIds + " and Edm : " + edm + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcFosterCargos;
	}

	/**
	 * this method will return the HIFA waiver records.
	 * 
	 * @param indvIds
	 *            The ids of the individuals.
	 * @param edm
	 *            The effective date month.
	 * @return An Array of VHifaWaiversCargo objects
	 */
	public VHifaWaiversCargo[] getHIFADetailsForMA(String indvIds,
			Timestamp edm) {
		EDBCLogger.debug("Entering MAEgDataReader#getHIFADetailsForMA for Indv Id : "
				+ indvIds + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		VHifaWaiversCollection vHiWavColl = new VHifaWaiversCollection();
		VHifaWaiversCargo[] vHiWaCargos = null;
		try {
			// Same ids, month start and month end ordering as the other month-window readers.
			Object[] params = new Object[] { indvIds, edm,
					DateComparisons.getLastDayOfDate(edm) };
			vHiWaCargos = (VHifaWaiversCargo[]) vHiWavColl.select(
					"findByPrsnIdAndBnftMonth", params);
		} catch (Exception e) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
			throw new DataException(3,
					"EgIndividualEntityILOG",
					"populateHifaCategIL : Error reading VHifaWaiversCargo",
					e.getMessage(), e);
		}

		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getHIFADetailsForMA for Indv Id : "
				+ indvIds
				+ " and Edm : "
				+ edm
				+ " time: "
				+ totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return vHiWaCargos;
	}

	/**
	 * 
	 * @param indvIds
	 * @param edm
	 * @return dcDacPickleInfoCargos
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	public DcDacPickleInfoCargo[] loadDacPickleData(String indvIds,
			Timestamp edm) throws GenericRunTimeException, Exception {
		EDBCLogger.debug("MAEgDataReader#loadDacPickleData START for Indv Id : "
				+ indvIds + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcDacPickleInfoCollection dcDacPickleInfoCollection = null;
		DcDacPickleInfoCargo[] dcDacPickleInfoCargos = null;
		Timestamp lastdtedm = null;
		try {
			lastdtedm = DateComparisons.getLastDayOfDate(edm);
			dcDacPickleInfoCollection = new DcDacPickleInfoCollection();
			Object[] params = new Object[] { indvIds, edm, lastdtedm };
			dcDacPickleInfoCargos = (DcDacPickleInfoCargo[]) dcDacPickleInfoCollection
					.select("findByIndvIdAndBnftMonth", params);
			dcDacPickleInfoCollection = null;
		} catch (ApplicationException e) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
			throw new DataException(3, "MAEgDataReader",
					"loadDacPickleData : Error reading DcDacPickleInfoCargo",
					e.getMessage(), e);
		} catch (FrameworkException e) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
			throw new DataException(3, "MAEgDataReader",
					"loadDacPickleData : Error reading DcDacPickleInfoCargo",
					e.getMessage(), e);
		} finally {
			dcDacPickleInfoCollection = null;
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#loadDacPickleData END for Indv Id : "
				+ indvIds + " and Edm : " + edm + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcDacPickleInfoCargos;
	}

	/**
	 * This method reads the medicare claim records of the individual.
	 * 
	 * @param personId
	 *            the Id of the person whose medicare claims are read
	 * @param edm
	 *            the edm for which the records are read
	 * 
	 * @return the medicare claim records, or null if the read failed
	 */

	public DcMedicareClaimCargo[] getMedicareListforIndv(
			String personId, Timestamp edm) {
		EDBCLogger.debug("MAEgDataReader#getIsReceivingMedicaid STARTING for person"
				+ personId);
		long startTime = System.currentTimeMillis();
		DcMedicareClaimCargo[] dcMedicareClaimCargos = null;
		DcMedicareClaimCollection dcMedicareClaimCollection = new DcMedicareClaimCollection();
		// Unlike the disability reader, this query gets an upper bound of the last day of edm's
		// month.
		Object[] ObjArr = new Object[] { personId, edm,
				DateComparisons.getLastDayOfDate(edm) };
		try {
			dcMedicareClaimCargos = (DcMedicareClaimCargo[]) dcMedicareClaimCollection
					.select("findByIndvIdForMA", ObjArr);
		} catch (ApplicationException ae) {
			EDBCLogger.debug("Exception occured" + ae.toString());
		} catch (FrameworkException fe) {
			EDBCLogger.debug("Exception occured" + fe.toString());
		}

		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getIsReceivingMedicaid EXITING for person"
				+ personId + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcMedicareClaimCargos;
	}

	/**
	 * This method reads the disability records of the individual.
	 * 
	 * @param personId
	 *            the Id of the person whose disability records are read
	 * @param edm
	 *            the edm for which the records are read
	 * 
	 * @return the disability records, or null if the read failed
	 */
	public DcDisabilityCargo[] getDisabilityData(final String personId,
			Timestamp edm) {
		EDBCLogger.debug("MAEgDataReader#getDisabilityData STARTING for person"
				+ personId);
		long startTime = System.currentTimeMillis();
		DcDisabilityCargo[] dcDisabilityCargos = null;
		DcDisabilityCollection dcDisabilityCollection = new DcDisabilityCollection();
		// Only the person id and edm are bound; no month-end bound is passed to this query.
		Object[] ObjArr = new Object[] { personId, edm };
		try {
			dcDisabilityCargos = (DcDisabilityCargo[]) dcDisabilityCollection
					.select("findByIndvIdForMA", ObjArr);
		} catch (ApplicationException ae) {
			EDBCLogger.debug("Exception occured" + ae.toString());
		} catch (FrameworkException fe) {
			EDBCLogger.debug("Exception occured" + fe.toString());
		}

		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDisabilityData EXITING for person"
				+ personId + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcDisabilityCargos;
	}

	/**
	 * This method reads the non-cooperation records of the individual.
	 * 
	 * @param personId
	 *            the Id of the person whose non-cooperation records are read
	 * @param edm
	 *            the edm; not used by the query
	 * 
	 * @return the non-cooperation records, or null if the read failed
	 */
	public DcIndvNonCooperationCargo[] getComplianceData(
			final String personId, Timestamp edm) {
		EDBCLogger.debug("MAEgDataReader#getComplianceData STARTING for person"
				+ personId);
		long startTime = System.currentTimeMillis();
		DcIndvNonCooperationCargo[] dcNonCooperatioCargos = null;
		DcIndvNonCooperationCollection dcNonCooperatioCollection = new DcIndvNonCooperationCollection();
		// Only the person id is bound. edm does not reach the query, so results do not depend on
		// the benefit month.
		Object[] ObjArr = new Object[] { personId };
		try {
			dcNonCooperatioCargos = (DcIndvNonCooperationCargo[]) dcNonCooperatioCollection
					.select("findIndividualsInCase", ObjArr);
		} catch (ApplicationException ae) {
			EDBCLogger.debug("Exception occured" + ae.toString());
		} catch (FrameworkException fe) {
			EDBCLogger.debug("Exception occured" + fe.toString());
		}

		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getComplianceData EXITING for person"
				+ personId + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcNonCooperatioCargos;
	}
}
