/*
 * Runs validation, lookup and soft-delete operations on coverage records held as
 * DcTpNhCoverageCargo. Each operation goes through a DcTpNhCoverageCollection, either by calling
 * select with a named query or by calling delete. The validation methods report a broken rule by
 * throwing GenericValidationException with message codes and place values. The data methods log
 * any failure and rethrow it wrapped in GenericRunTimeException. The only state the methods share
 * is the timestamp taken when the instance is built, which every delete writes as its update date.
 */
package gov.lanvotro.nextgen.common.bo;

import com.ixbevia.ie.incomeaverage.vos.DateUtilities;

import gov.lanvotro.nextgen.common.cargo.custom.DcTpNhCoverageCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcTpNhCoverageCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DcThirdPartyNursHomeCovBO extends AbstractBO implements Serializable {

	private Map request = null;
	private Map session = null;
	private Map context = null;
	private Map errors = null;
	FwCalendar calendar = FwCalendar.getInstance();
	private static ILog logger = FwLogger4J.getInstance();
	FwDate date = calendar.getDate();

	/**
	 * Taken once when the object is created, so every delete made through this instance records
	 * that same moment, however long the instance lives.
	 */
	Timestamp timeStamp = date.getTimestamp();

	public DcThirdPartyNursHomeCovBO() {
	} // DcThirdPartyNursHomeCovBO

	public DcThirdPartyNursHomeCovBO(Map request, Map session, Map aContext, Map errors) {
		this.request = request;
		this.session = session;
		this.context = aContext;
		this.errors = errors;
	} // DcThirdPartyNursHomeCovBO constructor.

	/**
	 * Runs findByEffDateRange on the collection as the caller prepared it. For action "Insert", a
	 * single match is enough to reject with code DC034 and an empty places list; any other action
	 * passes whatever the query returns.
	 */
	public void checkDuplicateRecords(DcTpNhCoverageCollection collection, String action)
			throws ApplicationException, GenericValidationException, FrameworkException {
		try {
			DcTpNhCoverageCargo[] result = (DcTpNhCoverageCargo[]) collection.select("findByEffDateRange");
			List errorListTemp = null;
			List placesTemp = null;

			if (result.length >= 1 && "Insert".equals(action)) {
				errorListTemp = new ArrayList();
				placesTemp = new ArrayList();
				errorListTemp.add("DC034");
				throw new GenericValidationException(errorListTemp, placesTemp);
			}

		} catch (Exception e) {
			logger.log("exception", 4, e);
			throw e;
		}
	} // checkDuplicateRecords

	/**
	 * Caps the coverage span by type: PA100 allows at most 20 days between begin and end date and
	 * PACIN at most 80, with the time of day stripped from both dates before comparing.
	 */
	public void validateDateFields(DcTpNhCoverageCargo tpNhCoverageCargo) throws Exception {

		String coverageTypeVal = null;
		Timestamp effBeginDtVal = null;
		Timestamp effEndDtVal = null;

		List errorListTemp = null;
		List placesTemp = null;

		Long noOfDaysDiff = 0L;
 
		try {
			placesTemp = new ArrayList();
			errorListTemp = new ArrayList();

			coverageTypeVal = tpNhCoverageCargo.getTpltCd();
			effBeginDtVal = tpNhCoverageCargo.getEffBeginDt();
			effEndDtVal = tpNhCoverageCargo.getEffEndDt();

			// With no end date the difference stays 0, so an open-ended record never breaks either
			// cap, and the begin date is not read at all.
			if (effEndDtVal != null) {
				noOfDaysDiff = DateUtilities.daysBetween(DateUtilities.nullifyTime(effBeginDtVal),
						DateUtilities.nullifyTime(effEndDtVal));
			}

			// Example: PA100 with a difference of 21 days fails with DC5101, while exactly 20
			// passes. The place entry pairs a label with the limit, separated by '|'.
			if ("PA100".equals(coverageTypeVal) && noOfDaysDiff > 20) {
				placesTemp.add("Medicare Part A Coverage 100%|20");
				errorListTemp.add("DC5101");
				throw new GenericValidationException(errorListTemp, placesTemp);
			}

			if ("PACIN".equals(coverageTypeVal) && noOfDaysDiff > 80) {
				placesTemp.add("Medicare Part A Coinsurance|80");
				errorListTemp.add("DC5102");
				throw new GenericValidationException(errorListTemp, placesTemp);
			}

		} catch (Exception ex) {
			// Validation failures raised above also land here and are logged before being
			// rethrown.
			logger.log("exception", 4, ex);
			throw ex;
		}
	} // validateDateFields

	/**
	 * Soft-deletes by setting the void switch to 'Y', stamping the user and this instance's
	 * timestamp, and passing the cargo to the collection's delete; the caller's cargo object is
	 * changed in place. A null cargo does nothing but still returns true, and any failure is
	 * thrown as GenericRunTimeException, so false is never returned.
	 */
	public boolean deleteTpnhRecord(String user, Map request, DcTpNhCoverageCargo tpNhCoverageCargo)
			throws GenericRunTimeException {

		DcTpNhCoverageCollection deleteColl = new DcTpNhCoverageCollection();
		boolean deletedInBO = false;

		try {

			DcTpNhCoverageCargo deleteCargo = tpNhCoverageCargo;
			if (deleteCargo != null) {
				deleteCargo.setVoidSw('Y');
				deleteCargo.setUpdateUserId(user);
				deleteCargo.setUpdateDt(timeStamp);
				deleteColl.clear();
				deleteColl.setCargo(deleteCargo);
				deleteColl.delete(deleteColl);
				log(7, "delete Successful from TPNH");
			}
			deletedInBO = true;
		} catch (Exception e) {
			logger.log("exception", 4, e);
			throw new GenericRunTimeException(
					"Exception is occured in DcThirdPartyNursHomeCovBO:deleteTpnhRecord(): " + e.getMessage(), e);
		}
		return deletedInBO;
	} // deleteTpnhRecord

	/**
	 * Fetches coverage history for the case's individuals. As a side effect it rewrites
	 * caseIndvCollection so that its results line up one-to-one with the returned coverage rows.
	 */
	public DcTpNhCoverageCollection getHistoryData(VDcCaseIndvDetailsCollection caseIndvCollection, Timestamp fromDt,
			Timestamp toDt, Boolean voidsw, Long caseNum) throws GenericRunTimeException {
		log(7, "Beginning of the method -getHistoryData");
		try {

			int size = caseIndvCollection.size();
			long[] indivArray = new long[size];

			for (int i = 0; i < size; i++) {
				indivArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
			}

			VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;

			// findByHistory receives a single argument: a list in the fixed order id array, from
			// date, to date, void switch.
			List temp = new ArrayList();
			temp.add(indivArray);
			temp.add(fromDt);
			temp.add(toDt);
			temp.add(voidsw);

			Object[] methodArgs = new Object[1];
			methodArgs[0] = temp;

			DcTpNhCoverageCollection tpnhCollection = new DcTpNhCoverageCollection();

			DcTpNhCoverageCargo[] cargoArray = (DcTpNhCoverageCargo[]) tpnhCollection.select("findByHistory", methodArgs);

			caseIndvCargoArray = new VDcCaseIndvDetailsCargo[cargoArray.length];

			// Each coverage row gets, at the same index, the first individual whose id matches;
			// e.g. rows for ids 7, 3, 7 give individuals [7, 3, 7]. A row whose id matches no
			// individual leaves a null slot.
			for (int i = 0; i < cargoArray.length; i++) {
				for (int j = 0; j < size; j++) {
					if (cargoArray[i].getIndvId() == caseIndvCollection.getResults(j).getT1IndvId()) {
						caseIndvCargoArray[i] = caseIndvCollection.getResults(j);
						break;
					} // if
				} // for inner loop
			} // for outer loop

			// This replaces the contents of the caller's collection.
			caseIndvCollection.setResults(caseIndvCargoArray);
			DcTpNhCoverageCollection coll = new DcTpNhCoverageCollection();
			coll.setResults(cargoArray);
			log(7, "End of the method -getHistoryData");
			return coll;
		} catch (Exception e) {
			logger.log("exception", 4, e);
			throw new GenericRunTimeException(
					"Exception is occured in DcThirdPartyNursHomeCovBO: getHistoryData(): " + e.getMessage(), e);
		}

	} // getHistoryData

	/**
	 * Builds a probe cargo from the individual id, the effective begin date and tltcId, uses it as
	 * the criteria for findPreviousTPLRecord, and returns the rows as the query gives them.
	 */
	public DcTpNhCoverageCargo[] getPreviousRecord(long indvId, Timestamp effBeginDt, long tltcId)
			throws GenericRunTimeException {
		DcTpNhCoverageCargo dctpnhCargo = new DcTpNhCoverageCargo();
		DcTpNhCoverageCollection dctpnhColl = new DcTpNhCoverageCollection();
		DcTpNhCoverageCargo[] dcTpnhCargoArr = null;

		try {
			dctpnhCargo.setIndvId(indvId);
			dctpnhCargo.setEffBeginDt(effBeginDt);
			dctpnhCargo.setTltcId(tltcId);
			dctpnhColl.setCargo(dctpnhCargo);

			dcTpnhCargoArr = (DcTpNhCoverageCargo[]) dctpnhColl.select("findPreviousTPLRecord");
		} catch (Exception ex) {
			logger.log("exception", 4, ex);
			throw new GenericRunTimeException(
					"Exception is occured in DcThirdPartyNursHomeCovBO:getPreviousRecord(): " + ex.getMessage(), ex);
		}

		return dcTpnhCargoArr;
	} // getPreviousRecord

	/**
	 * Uses the same probe as getPreviousRecord, run against findNextTPLRecord instead.
	 */
	public DcTpNhCoverageCargo[] getNextRecord(long indvId, Timestamp effBeginDt, long tltcId)
			throws GenericRunTimeException {
		DcTpNhCoverageCargo dctpnhCargo = new DcTpNhCoverageCargo();
		DcTpNhCoverageCollection dctpnhColl = new DcTpNhCoverageCollection();
		DcTpNhCoverageCargo[] dctpnhCargo1 = null;

		try {
			dctpnhCargo.setIndvId(indvId);
			dctpnhCargo.setEffBeginDt(effBeginDt);
			dctpnhCargo.setTltcId(tltcId);
			dctpnhColl.setCargo(dctpnhCargo);

			dctpnhCargo1 = (DcTpNhCoverageCargo[]) dctpnhColl.select("findNextTPLRecord");
		} catch (Exception ex) {
			logger.log("exception", 4, ex);
			throw new GenericRunTimeException(
					"Exception is occured in DcThirdPartyNursHomeCovBO:getNextRecord(): " + ex.getMessage(), ex);
		}

		return dctpnhCargo1;
	} // getNextRecord

	/**
	 * Behaves like deleteTpnhRecord and differs only in its log and error text: it voids, stamps
	 * and deletes the cargo in place, returns true for null, and wraps any failure.
	 */
	public boolean deletetpnhRecord(String user, Map request, DcTpNhCoverageCargo dctpnhCargo)
			throws GenericRunTimeException {

		DcTpNhCoverageCollection deleteColl = new DcTpNhCoverageCollection();
		boolean deletedInBO = false;

		try {

			DcTpNhCoverageCargo deleteCargo = dctpnhCargo;
			if (deleteCargo != null) {
				deleteCargo.setVoidSw('Y');
				deleteCargo.setUpdateUserId(user);
				deleteCargo.setUpdateDt(timeStamp);
				deleteColl.clear();
				deleteColl.setCargo(deleteCargo);
				deleteColl.delete(deleteColl);
				log(7, "delete Successful from dc_tpnh");
			}
			deletedInBO = true;
		} catch (Exception ex) {
			logger.log("exception", 4, ex);
			throw new GenericRunTimeException(
					"Exception is occured in DcThirdPartyNursHomeCovBO:deletetpnhRecord(): " + ex.getMessage(), ex);
		}
		return deletedInBO;
	} // deletetpnhRecord
} // DcThirdPartyNursHomeCovBO
