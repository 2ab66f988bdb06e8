/*
 * Handles quality-review sampling and review data. generateSampleRequest checks for a duplicate,
 * saves a sample request, then saves its claim-type, status, reason, worker and county child rows
 * under the new sample id; getSampleDataForSampleId reads them back. It loads a child list only
 * when the request's matching "all selected" switch is not Y. Other methods find employees by
 * role, build address display strings with "&&&" between lines, and gather review tracker,
 * summary, result and document data with error descriptions from reference tables. Data access
 * uses collection objects: a cargo is set as query criteria, then a named select or an insert
 * runs.
 */
package gov.lanvotro.nextgen.common.bo;

import edu.emory.mathcs.backport.java.util.Arrays;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaReviewAddDocCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaReviewErrorsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaReviewResultCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleClaimReasonCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleClaimStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleClaimTypeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleCountyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleEdgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleWorkersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.QaReviewTrackerCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.QaSampleRequestCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaReviewAddDocCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaReviewErrorsCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaReviewResultCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaSampleClaimReasonCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaSampleClaimStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaSampleClaimTypeCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaSampleCountyCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaSampleEdgCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaSampleRequestCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaSampleWorkersCollection;
import gov.lanvotro.nextgen.common.util.IAddress;
import gov.lanvotro.nextgen.common.util.OfficeConstants;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

import org.apache.log4j.Logger;

/**
 * Declares no instance fields of its own; each method creates its own collections and cargos, so
 * calls share no state through this class.
 */
public class QASampleBO extends AbstractBO {

	/**
	 * Map key under which callers put request-scope values in the map passed to
	 * generateSampleRequest.
	 */
	public static final String REQUEST_SCOPE = "requestScope";
	/**
	 * Map key of the parent QaSampleRequestCargo inside the map passed to generateSampleRequest.
	 */
	private static final String QA_SAMPLE_REQUEST = "qaSampleRequestCargo";
	private static final Logger LOGGER = Logger.getLogger(QASampleBO.class);
	/**
	 * Compared case-insensitively against the request's "all selected" switches, so 'y' and 'Y'
	 * both count as set.
	 */
	private static final String YES = "Y";

	/**
	 * Method to generate sample request
	 * 
	 * @param sampleCollectionMap
	 *            , the sampleCollectionMap
	 * @return Map
	 */
	public Map generateSampleRequest(Map sampleCollectionMap) throws Exception {
		// Saves the parent request and up to five child categories from one map, then rewrites the
		// same map for the caller. The collections made here are replaced by the map lookups
		// below. A category whose key is missing becomes null, and its block is skipped by the
		// null checks. The caller's map is changed in place and returned.
		QaSampleRequestCargo qaSampleRequestCargo = null;
		QaSampleClaimTypeCollection qaSampleClaimTypeColl = new QaSampleClaimTypeCollection();
		QaSampleClaimReasonCollection qaSampleClaimReasonColl = new QaSampleClaimReasonCollection();
		QaSampleClaimStatusCollection qaSampleClaimStatusColl = new QaSampleClaimStatusCollection();
		QaSampleWorkersCollection qaSampleWorkersColl = new QaSampleWorkersCollection();
		QaSampleRequestCollection qaSampleRequestColl = new QaSampleRequestCollection();
		QaSampleCountyCollection qaSampleCountyCollection = new QaSampleCountyCollection();
		QaSampleRequestCustomCargo qaSampleRequestCustomCargo = new QaSampleRequestCustomCargo();
		List<String> sampleClaimReasonList = new ArrayList<String>();
		List<String> sampleClaimTypeList = new ArrayList<String>();
		List<String> sampleClaimStatusList = new ArrayList<String>();
		List<String> sampleClaimWorkerList = new ArrayList<String>();
		List<String> sampleClaimCountyList = new ArrayList<String>();

		try {

			Map request = (Map) sampleCollectionMap.get(REQUEST_SCOPE);
			// Each category is read under its OfficeConstants key; later, under the same key, its
			// collection is replaced by a list of plain codes.
			qaSampleClaimReasonColl = (QaSampleClaimReasonCollection) sampleCollectionMap.get(OfficeConstants.CLAIM_REASON);
			qaSampleClaimStatusColl = (QaSampleClaimStatusCollection) sampleCollectionMap.get(OfficeConstants.CLAIM_STATUS);
			qaSampleClaimTypeColl = (QaSampleClaimTypeCollection) sampleCollectionMap.get(OfficeConstants.CLAIM_TYPE);
			qaSampleWorkersColl = (QaSampleWorkersCollection) sampleCollectionMap.get(OfficeConstants.WORKER_NAME);
			qaSampleCountyCollection = (QaSampleCountyCollection) sampleCollectionMap.get(OfficeConstants.COUNTY_ID);
			qaSampleRequestCargo = (QaSampleRequestCargo) sampleCollectionMap.get(QA_SAMPLE_REQUEST);

			//Validate duplicate Sample Request before saving
			validateDuplicateSampleRequest(qaSampleRequestCargo);
			// The single request cargo is wrapped in a collection so the framework insert can
			// store it.
			qaSampleRequestColl.setCargo(qaSampleRequestCargo);
			if (null != qaSampleRequestColl && qaSampleRequestColl.size() > 0)
				qaSampleRequestColl.insert(qaSampleRequestColl);
			// Every child row below is stamped with the id the parent cargo holds after the
			// insert. For that reason the parent insert has to run before any child insert.
			long sampleId = qaSampleRequestColl.getCargo().getSampleId();

			// A category is stored only when its collection and result array are both present and
			// non-empty. Each row gets the sample id, and its claim type code is collected for the
			// returned map.
			if (null != qaSampleClaimTypeColl && null != qaSampleClaimTypeColl.getResults() && qaSampleClaimTypeColl.getResults().length > 0) {
				QaSampleClaimTypeCargo[] cargoArr = qaSampleClaimTypeColl.getResults();
				for (QaSampleClaimTypeCargo cargo : cargoArr) {
					cargo.setSampleId(sampleId);
					sampleClaimTypeList.add(cargo.getClaimType());
				}
				// The stamped array is set back on the collection before the insert, so the rows
				// written carry the sample id.
				qaSampleClaimTypeColl.setResults(cargoArr);
				qaSampleClaimTypeColl.insert(qaSampleClaimTypeColl);
			}

			// Same pattern for claim statuses: stamp the sample id, collect each status code, then
			// insert the collection.
			if (null != qaSampleClaimStatusColl && null != qaSampleClaimStatusColl.getResults() && qaSampleClaimStatusColl.getResults().length > 0) {
				QaSampleClaimStatusCargo[] cargoArr = qaSampleClaimStatusColl.getResults();
				for (QaSampleClaimStatusCargo cargo : cargoArr) {
					cargo.setSampleId(sampleId);
					sampleClaimStatusList.add(cargo.getClaimStatus());
				}
				qaSampleClaimStatusColl.setResults(cargoArr);
				qaSampleClaimStatusColl.insert(qaSampleClaimStatusColl);
			}

			// Same pattern for claim reasons; the reason codes go into the list returned under
			// CLAIM_REASON.
			if (null != qaSampleClaimReasonColl && null != qaSampleClaimReasonColl.getResults() && qaSampleClaimReasonColl.getResults().length > 0) {
				QaSampleClaimReasonCargo[] cargoArr = qaSampleClaimReasonColl.getResults();
				for (QaSampleClaimReasonCargo cargo : cargoArr) {
					cargo.setSampleId(sampleId);
					sampleClaimReasonList.add(cargo.getClaimReason());
				}
				qaSampleClaimReasonColl.setResults(cargoArr);
				qaSampleClaimReasonColl.insert(qaSampleClaimReasonColl);
			}

			// Worker rows are keyed by worker id; those ids, not names, end up under WORKER_NAME
			// in the returned map.
			if (null != qaSampleWorkersColl && null != qaSampleWorkersColl.getResults() && qaSampleWorkersColl.getResults().length > 0) {
				QaSampleWorkersCargo[] cargoArr = qaSampleWorkersColl.getResults();
				for (QaSampleWorkersCargo cargo : cargoArr) {
					cargo.setSampleId(sampleId);
					sampleClaimWorkerList.add(cargo.getWorkerId());
				}
				qaSampleWorkersColl.setResults(cargoArr);
				qaSampleWorkersColl.insert(qaSampleWorkersColl);
			}

			// County rows follow the same steps; their county ids are returned under COUNTY_ID.
			if (null != qaSampleCountyCollection && null != qaSampleCountyCollection.getResults() && qaSampleCountyCollection.getResults().length > 0) {
				QaSampleCountyCargo[] cargoArr = qaSampleCountyCollection.getResults();
				for (QaSampleCountyCargo cargo : cargoArr) {
					cargo.setSampleId(sampleId);
					sampleClaimCountyList.add(cargo.getCountyId());
				}
				qaSampleCountyCollection.setResults(cargoArr);
				qaSampleCountyCollection.insert(qaSampleCountyCollection);
			}

			// The new id is added under "sampleID", and each category key now maps to a
			// List<String> of codes instead of a collection. For example, two claim types selected
			// gives CLAIM_TYPE a list of their two codes. A skipped category gets an empty list.
			sampleCollectionMap.put("sampleID", sampleId);
			sampleCollectionMap.put(OfficeConstants.CLAIM_TYPE, sampleClaimTypeList);
			sampleCollectionMap.put(OfficeConstants.CLAIM_REASON, sampleClaimReasonList);
			sampleCollectionMap.put(OfficeConstants.CLAIM_STATUS, sampleClaimStatusList);
			sampleCollectionMap.put(OfficeConstants.WORKER_NAME, sampleClaimWorkerList);
			sampleCollectionMap.put(OfficeConstants.COUNTY_ID, sampleClaimCountyList);
			
			return sampleCollectionMap;
		} catch (GenericValidationException e) {
			// The duplicate-request error is rethrown unchanged so callers can show its code. Any
			// other failure below is logged and wrapped.
			throw e;
		} catch (Exception e) {
			Debug.println("Exception in in generateSampleRequest() from QASampleBO", e);
			// Other failures, including insert errors, are logged and rethrown unchecked with the
			// original exception as the cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/*
	 * fetch sample request and its details on basis of sampleId
	 * @param sampleId
	 * @return QaSampleRequestCustomCargo
	 */
	public QaSampleRequestCustomCargo getSampleDataForSampleId(long sampleId) {
		// Returns an empty custom cargo when no request row exists for the id; otherwise the first
		// matching request row fills it.
		QaSampleRequestCustomCargo customCargo = new QaSampleRequestCustomCargo();
		try {
			QaSampleRequestCargo[] requestCargos = getSampleRequestData(sampleId);
			if (null != requestCargos && requestCargos.length > 0) {
				customCargo.setQaSampleRequestCargo(requestCargos[0]);
				// The switch is turned into a string, so any value other than y or Y loads the
				// claim-type rows for this sample. For example, 'N' loads them, while 'Y' leaves
				// the list unset on the custom cargo.
				if (!YES.equalsIgnoreCase(String.valueOf(requestCargos[0].getAllClaimtypeSelectedSw()))) {
					QaSampleClaimTypeCargo[] claimTypeCargos = getSampleClaimTypeData(sampleId);
					customCargo.setQaSampleClaimTypeList(Arrays.asList(claimTypeCargos));
				}

				// Claim-reason rows are loaded only when their own switch is not Y; each category
				// is decided separately.
				if (!YES.equalsIgnoreCase(String.valueOf(requestCargos[0].getAllClaimreasonSelectedSw()))) {
					QaSampleClaimReasonCargo[] claimReasonsCargo = getSampleClaimReasonData(sampleId);
					customCargo.setQaSampleClaimReasonList(Arrays.asList(claimReasonsCargo));
				}

				// Claim-status rows follow the same switch rule.
				if (!YES.equalsIgnoreCase(String.valueOf(requestCargos[0].getAllClaimstatusSelectedSw()))) {
					QaSampleClaimStatusCargo[] claimStatusCargo = getSampleClaimStatusData(sampleId);
					customCargo.setQaSampleClaimStatusList(Arrays.asList(claimStatusCargo));
				}

				// Worker rows are loaded unless the worker switch is Y.
				if (!YES.equalsIgnoreCase(String.valueOf(requestCargos[0].getAllWorkerSelectedSw()))) {
					QaSampleWorkersCargo[] workersCargo = getSampleWorkersData(sampleId);
					customCargo.setQaSampleWorkersList(Arrays.asList(workersCargo));
				}

				// County rows are loaded unless the county switch is Y.
				if (!YES.equalsIgnoreCase(String.valueOf(requestCargos[0].getAllCountySelectedSw()))) {
					QaSampleCountyCargo[] countyCargo = getSampleCountyData(sampleId);
					customCargo.setQaSampleCountyList(Arrays.asList(countyCargo));
				}
			}
		} catch (ApplicationException | FrameworkException e) {
			// Checked data-access exceptions are logged and wrapped as an unchecked
			// GenericRunTimeException, so callers need no throws clause.
			LOGGER.error("Inside QASampleBO : QaSampleRequestCustomCargo", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return customCargo;
	}

	/**
	 * @fetch QA SAMPLE REQUEST DATA.
	 * @param sampleId
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private QaSampleRequestCargo[] getSampleRequestData(long sampleId) throws ApplicationException, FrameworkException {

		// Query by example: a fresh cargo holding only the sample id is the criteria for the named
		// query findBySampleID. The result may be null or empty; the caller checks it.
		QaSampleRequestCollection collection = new QaSampleRequestCollection();

		QaSampleRequestCargo cargo = new QaSampleRequestCargo();
		cargo.setSampleId(sampleId);
		collection.setCargo(cargo);
		QaSampleRequestCargo[] cargos = (QaSampleRequestCargo[]) collection.select("findBySampleID");
		return cargos;
	}

	/**
	 * @fetch QA SAMPLE CLAIM TYPE DATA.
	 * @param sampleId
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private QaSampleClaimTypeCargo[] getSampleClaimTypeData(long sampleId) throws ApplicationException, FrameworkException {

		// Builds claim-type criteria from the sample id alone and returns the select result
		// unchanged, possibly null.
		QaSampleClaimTypeCollection collection = new QaSampleClaimTypeCollection();

		QaSampleClaimTypeCargo cargo = new QaSampleClaimTypeCargo();
		cargo.setSampleId(sampleId);
		collection.setCargo(cargo);
		QaSampleClaimTypeCargo[] cargos = (QaSampleClaimTypeCargo[]) collection.select("findBySampleID");
		return cargos;
	}

	/**
	 * @fetch QA SAMPLE CLAIM REASON DATA.
	 * @param sampleId
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private QaSampleClaimReasonCargo[] getSampleClaimReasonData(long sampleId) throws ApplicationException, FrameworkException {

		// Claim-reason rows are fetched with the same findBySampleID pattern on their own
		// collection.
		QaSampleClaimReasonCollection collection = new QaSampleClaimReasonCollection();

		QaSampleClaimReasonCargo cargo = new QaSampleClaimReasonCargo();
		cargo.setSampleId(sampleId);
		collection.setCargo(cargo);
		QaSampleClaimReasonCargo[] cargos = (QaSampleClaimReasonCargo[]) collection.select("findBySampleID");
		return cargos;
	}

	/**
	 * @fetch QA SAMPLE CLAIM STATUS DATA.
	 * @param sampleId
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private QaSampleClaimStatusCargo[] getSampleClaimStatusData(long sampleId) throws ApplicationException, FrameworkException {

		// Claim-status rows are fetched with a cargo that carries only the sample id.
		QaSampleClaimStatusCollection collection = new QaSampleClaimStatusCollection();

		QaSampleClaimStatusCargo cargo = new QaSampleClaimStatusCargo();
		cargo.setSampleId(sampleId);
		collection.setCargo(cargo);
		QaSampleClaimStatusCargo[] cargos = (QaSampleClaimStatusCargo[]) collection.select("findBySampleID");
		return cargos;
	}

	/**
	 * @fetch QA SAMPLE WORKERS DATA.
	 * @param sampleId
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private QaSampleWorkersCargo[] getSampleWorkersData(long sampleId) throws ApplicationException, FrameworkException {

		// Worker rows for the sample; the array is returned without filtering or sorting.
		QaSampleWorkersCollection collection = new QaSampleWorkersCollection();

		QaSampleWorkersCargo cargo = new QaSampleWorkersCargo();
		cargo.setSampleId(sampleId);
		collection.setCargo(cargo);
		QaSampleWorkersCargo[] cargos = (QaSampleWorkersCargo[]) collection.select("findBySampleID");
		return cargos;
	}

	/**
	 * @fetch QA SAMPLE COUNTY DATA.
	 * @param sampleId
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private QaSampleCountyCargo[] getSampleCountyData(long sampleId) throws ApplicationException, FrameworkException {

		// County rows for the sample, fetched the same way as the other child categories.
		QaSampleCountyCollection collection = new QaSampleCountyCollection();

		QaSampleCountyCargo cargo = new QaSampleCountyCargo();
		cargo.setSampleId(sampleId);
		collection.setCargo(cargo);
		QaSampleCountyCargo[] cargos = (QaSampleCountyCargo[]) collection.select("findBySampleID");
		return cargos;
	}

	/**
	 * Returns a map with two lists of equal length: EMP_IDS holds Long employee ids and EMP_NAMES
	 * holds first names, so one index refers to one employee. When no employee matches, the map is
	 * returned empty, with neither key present.
	 */
	public Map fetchWorkerList(long[] selectedRoles) throws Exception {

		MoEmployeesCollection moEmployeesColl = new MoEmployeesCollection();
		Map empMap = new HashMap();
		try {

			// The whole role-id array is wrapped as one element, so findByRoleID receives it as a
			// single parameter.
			Object[] objOff = { selectedRoles };

			MoEmployeesCargo[] moEmployeesCargoResult = (MoEmployeesCargo[]) moEmployeesColl.select("findByRoleID", objOff);
			if (null != moEmployeesCargoResult && moEmployeesCargoResult.length > 0) {

				ArrayList empIds = new ArrayList();
				ArrayList empNames = new ArrayList();

				for (int cnt = 0; cnt < moEmployeesCargoResult.length; cnt++) {

					MoEmployeesCargo moEmpCargo = moEmployeesCargoResult[cnt];

					// The id is boxed to Long so the raw list holds objects.
					empIds.add(Long.valueOf(moEmpCargo.getEmpId()));
					empNames.add(moEmpCargo.getFirstName());
				}
				empMap.put("EMP_IDS", empIds);
				empMap.put("EMP_NAMES", empNames);
			}

			return empMap;
		} catch (Exception e) {
			// Logs the message and rethrows the original exception unchanged, unlike the wrapping
			// done elsewhere in this class.
			log(7, "Exception in QASampleBO.fetchWorkerList()" + e.getMessage());
			throw e;
		}
	}

	/**
	 * @function Validate the duplicate sample request records before saving it to DB. we should not save the duplicate request
	 * @param qaSampleRequestCargo
	 * @throws GenericValidationException
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public void validateDuplicateSampleRequest(QaSampleRequestCargo qaSampleRequestCargo) throws GenericValidationException, ApplicationException, FrameworkException {

		// The request cargo that is about to be saved serves as the criteria for the
		// validateDuplication query. Any matching row at all throws a GenericValidationException
		// carrying code QC020, which stops generateSampleRequest before anything is inserted.
		QaSampleRequestCollection requestCollection = new QaSampleRequestCollection();
		requestCollection.setCargo(qaSampleRequestCargo);

		// look up existing requests with the same properties
		QaSampleRequestCargo[] resultArray = (QaSampleRequestCargo[]) requestCollection.select("validateDuplication");
		if (null != resultArray && resultArray.length > 0) {
			// alert to the user
			throw new GenericValidationException("QC020");
		}

	}

	/**
	 * SUPPORTS is the EJB rule to join a caller's transaction when one exists and otherwise run
	 * without one.
	 */
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public StringBuffer displayUSCanadaAddress(IAddress dcCaseAddressCargo) {
		log("business", 7, "DisplayAddressSummary : displayUSCanadaAddress : Start of Method");

		// Builds the display text with "&&&" between lines; city, state and ZIP share the last
		// line, separated by ", ". For example, street number 12, street name Oak, city Elm and
		// ZIP 11111, with all else null, give "12 Oak &&&Elm, 11111&&&". On an exception the text
		// built so far is returned.
		StringBuffer displayUSCanada = new StringBuffer();
		StringBuffer addrLine1 = new StringBuffer();

		try {
			String attnLine = dcCaseAddressCargo.getAddrCareOfLine();
			String addrType = dcCaseAddressCargo.getAddrTypeCd();
			// Address type PA with the residence switch set to Y replaces the care-of and street
			// lines with one notice ending in "|" instead of "&&&". City, state and ZIP are still
			// appended after it.
			if ("PA".equalsIgnoreCase(addrType) && ((dcCaseAddressCargo.getAddressResSw() == 'Y') || (dcCaseAddressCargo.getAddressResSw() == 'y')))
				displayUSCanada.append("Residence Address Not Provided").append("|");
			else {
				if (attnLine != null && attnLine.length() > 0) {
					displayUSCanada.append("Care Of: ");
					displayUSCanada.append(attnLine);
					displayUSCanada.append("&&&");
				}
				// Each street part present is appended with a trailing space, in this order:
				// number, fraction, pre-direction, name, type, post-direction, dwelling type and
				// apartment.
				if (dcCaseAddressCargo.getAddrStNum() != null) {
					addrLine1.append(dcCaseAddressCargo.getAddrStNum());
					addrLine1.append(" ");
				}
				if (dcCaseAddressCargo.getAddrStNumFrac() != null) {
					addrLine1.append(dcCaseAddressCargo.getAddrStNumFrac());
					addrLine1.append(" ");
				}
				if (dcCaseAddressCargo.getAddrStDirCd() != null) {
					// Codes become display text through reference-table lookups of the named table
					// and column; STREETTYPE uses DISPLAYDESC, and the others here use
					// DESCRIPTION.
					addrLine1.append(FwReferenceTableManager.getValueByColumn(true, "STREETDIRECTION", dcCaseAddressCargo.getAddrStDirCd(), "DESCRIPTION"));
					addrLine1.append(" ");
				}
				if (dcCaseAddressCargo.getAddrStNm() != null) {
					addrLine1.append(dcCaseAddressCargo.getAddrStNm());
					addrLine1.append(" ");
				}
				if (dcCaseAddressCargo.getAddrStTypeCd() != null) {
					addrLine1.append(FwReferenceTableManager.getValueByColumn(true, "STREETTYPE", dcCaseAddressCargo.getAddrStTypeCd(), "DISPLAYDESC"));
					addrLine1.append(" ");
				}
				if (dcCaseAddressCargo.getAddrPostDirCd() != null) {
					addrLine1.append(FwReferenceTableManager.getValueByColumn(true, "STREETDIRECTION", dcCaseAddressCargo.getAddrPostDirCd(), "DESCRIPTION"));
					addrLine1.append(" ");
				}
				if (dcCaseAddressCargo.getAddrDwellingTypeCd() != null) {
					addrLine1.append(FwReferenceTableManager.getValueByColumn(true, "DWELLINGTYPE", dcCaseAddressCargo.getAddrDwellingTypeCd(), "DESCRIPTION"));
					addrLine1.append(" ");
				}
				if (dcCaseAddressCargo.getAddrAptNum() != null) {
					addrLine1.append(dcCaseAddressCargo.getAddrAptNum());
				}

				log("business", 7, "DisplayAddressSummary : displayUSCanadaAddress : Address Line 1  - " + addrLine1.toString());

				// The street line is emitted only when it holds more than one character. A builder
				// with nothing appended has length 0 and is dropped, and any part other than the
				// apartment adds at least a trailing space.
				if (addrLine1.length() > 1) {
					displayUSCanada.append(addrLine1.toString());
					displayUSCanada.append("&&&");
				}
				if (dcCaseAddressCargo.getAddrLine1() != null) {
					displayUSCanada.append(dcCaseAddressCargo.getAddrLine1());
					displayUSCanada.append("&&&");
				}
				// The extra address line is skipped when it is blank after trimming; AddrLine1
				// above is emitted whenever it is non-null.
				if (dcCaseAddressCargo.getAddrLine() != null && !"".equals(dcCaseAddressCargo.getAddrLine().trim())) {
					displayUSCanada.append(dcCaseAddressCargo.getAddrLine());
					displayUSCanada.append("&&&");
				}
			}
			if (dcCaseAddressCargo.getAddrCity() != null) {
				displayUSCanada.append(dcCaseAddressCargo.getAddrCity());
				displayUSCanada.append(", ");
			}
			if (dcCaseAddressCargo.getAddrStateCd() != null) {
				displayUSCanada.append(FwReferenceTableManager.getValueByColumn(true, "STATEUSCANADA", dcCaseAddressCargo.getAddrStateCd(), "DESCRIPTION"));
				displayUSCanada.append(", ");
			}
			// ZIP+4 is shown only after a ZIP5, as "11111-2222"; a ZIP4 without a ZIP5 is not
			// shown.
			if (dcCaseAddressCargo.getAddrZip5() != null) {
				displayUSCanada.append(dcCaseAddressCargo.getAddrZip5());
				if (dcCaseAddressCargo.getAddrZip4() != null) {
					displayUSCanada.append("-");
					displayUSCanada.append(dcCaseAddressCargo.getAddrZip4());
				}
			}
			// The state code is looked up again for its COUNTRYCD. Only "CA" (any case) adds a
			// country line, with its description taken from the COUNTRY table.
			if (dcCaseAddressCargo.getAddrStateCd() != null) {
				String countrycd = FwReferenceTableManager.getValueByColumn(true, "STATEUSCANADA", dcCaseAddressCargo.getAddrStateCd(), "COUNTRYCD");
				if (countrycd != null && countrycd.equalsIgnoreCase("CA")) {
					displayUSCanada.append("&&&");
					displayUSCanada.append(FwReferenceTableManager.getValueByColumn(true, "COUNTRY", countrycd, "DESCRIPTION"));
				}
			}
			displayUSCanada.append("&&&");
		} catch (Exception e) {
			// Any failure, such as a lookup error, is logged at level 4 and swallowed, so the
			// caller gets a partial string rather than an exception.
			log("business", 4, "DisplayAddressSummary : displayUSCanadaAddress : Exception caught - " + e.getMessage());
		}

		log("business", 7, "DisplayAddressSummary : displayUSCanadaAddress : End of Method");
		return displayUSCanada;
	}

	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public StringBuffer displayForeignAddress(IAddress dcCaseAddressCargo) {

		StringBuffer displayForeign = new StringBuffer();

		try {

			// Starts empty so a missing country code still produces an empty country line rather
			// than "null".
			String country = "";

			if (dcCaseAddressCargo.getAddrCountryCd() != null) {
				country = FwReferenceTableManager.getValueByColumn(true, "COUNTRY", dcCaseAddressCargo.getAddrCountryCd(), "DESCRIPTION");
			}

			if (dcCaseAddressCargo.getAddressResSw() != 'Y' && dcCaseAddressCargo.getAddressResSw() != 'y') {

				String addressLine1 = dcCaseAddressCargo.getAddrLine1() != null ? dcCaseAddressCargo.getAddrLine1() : "";
				String addressLine2 = dcCaseAddressCargo.getAddrLine() != null ? dcCaseAddressCargo.getAddrLine() : "";
				String addressLine3 = dcCaseAddressCargo.getAddrLine2() != null ? dcCaseAddressCargo.getAddrLine2() : "";
				String attnLine = dcCaseAddressCargo.getAddrCareOfLine() != null ? dcCaseAddressCargo.getAddrCareOfLine() : "";
				if (attnLine != null && attnLine.length() > 0) {
					displayForeign.append("Care Of: ");
					displayForeign.append(attnLine);
					displayForeign.append("&&&");
				}
				displayForeign.append(addressLine1);
				displayForeign.append("&&&");
				displayForeign.append(addressLine2);

				// The third line and its separator are added only when it is non-blank after
				// trimming.
				if (null != addressLine3 && !"".equals(addressLine3.trim())) {
					displayForeign.append("&&&");
					displayForeign.append(addressLine3);
				}

			} else {

				// With the switch set, this notice replaces the care-of and address lines; the
				// country line still follows.
				displayForeign.append("Residence Address Not Provided");

			}

			displayForeign.append("&&&");
			displayForeign.append(country);
			displayForeign.append("&&&");

		} catch (Exception e) {

			// Failures are logged at level 4 and swallowed; whatever was appended before the
			// failure is returned.
			log("business", 4, "DisplayAddressSummary : displayForeignAddress : Exception caught - " + e.getMessage());
		}

		return displayForeign;
	}

	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public StringBuffer displayMilitaryAddress(IAddress dcCaseAddressCargo) {

		// Builds "&&&"-separated lines: care-of, address lines, then one line of military post
		// code, military state and ZIP written as "PO, state, zip5-zip4".
		StringBuffer displayMilitary = new StringBuffer();

		try {

			// Missing codes leave these empty, so their place on the last line stays blank rather
			// than showing "null".
			String militaryPoCodes = "";
			String stateMilitary = "";

			String addressLine1 = dcCaseAddressCargo.getAddrLine1() != null ? dcCaseAddressCargo.getAddrLine1() : "";
			String addressLine2 = dcCaseAddressCargo.getAddrLine() != null ? dcCaseAddressCargo.getAddrLine() : "";
			String addressLine3 = dcCaseAddressCargo.getAddrLine2() != null ? dcCaseAddressCargo.getAddrLine2() : "";

			if (dcCaseAddressCargo.getAddrMilitaryPoCd() != null) {

				militaryPoCodes = FwReferenceTableManager.getValueByColumn(true, "MILITARYPOCODES", dcCaseAddressCargo.getAddrMilitaryPoCd(), "DESCRIPTION");
			}

			if (dcCaseAddressCargo.getAddrStateMilitaryCd() != null) {

				stateMilitary = FwReferenceTableManager.getValueByColumn(true, "STATEMILITARY", dcCaseAddressCargo.getAddrStateMilitaryCd(), "DESCRIPTION");
			}

			String attnLine = dcCaseAddressCargo.getAddrCareOfLine() != null ? dcCaseAddressCargo.getAddrCareOfLine() : "";

			if (dcCaseAddressCargo.getAddressResSw() != 'Y' && dcCaseAddressCargo.getAddressResSw() != 'y') {

				if (attnLine != null && attnLine.length() > 0) {
					displayMilitary.append("Care Of: ");
					displayMilitary.append(attnLine);
					displayMilitary.append("&&&");
				}
				displayMilitary.append(addressLine1);

				if (null != addressLine2 && !"".equals(addressLine2.trim())) {
					displayMilitary.append("&&&");
					displayMilitary.append(addressLine2);
				}
				if (null != addressLine3 && !"".equals(addressLine3.trim())) {
					displayMilitary.append("&&&");
					displayMilitary.append(addressLine3);
				}

			} else {

				displayMilitary.append("Residence Address Not Provided");

			}

			// This last line is always written with its fixed separators. With every part empty
			// and the switch not Y, the result is "&&&, , -".
			displayMilitary.append("&&&");
			displayMilitary.append(militaryPoCodes);

			displayMilitary.append(", ");

			displayMilitary.append(stateMilitary);

			displayMilitary.append(", ");

			displayMilitary.append(dcCaseAddressCargo.getAddrZip5() == null ? "" : dcCaseAddressCargo.getAddrZip5());

			displayMilitary.append("-");

			displayMilitary.append(dcCaseAddressCargo.getAddrZip4() == null ? "" : dcCaseAddressCargo.getAddrZip4());

			// The trailing "&&&" is added only when at least one address line, code or ZIP part is
			// present, so the all-empty case above ends without it.
			if (!addressLine1.equals("") || !addressLine2.equals("") || !addressLine3.equals("") || !militaryPoCodes.equals("") || !stateMilitary.equals("") || dcCaseAddressCargo.getAddrZip5() != null || dcCaseAddressCargo.getAddrZip4() != null)

				displayMilitary.append("&&&");

		} catch (Exception e) {

			// Exceptions are logged and swallowed; the partial text is returned.
			log("business", 4, "DisplayAddressSummary : displayMilitaryAddress : Exception caught - " + e.getMessage());
		}

		return displayMilitary;
	}

	/**
	 * Fetches tracker rows with the given criteria cargo as the single parameter of
	 * findByReviewNumForTracker. For each row, it then loads that review's error rows. Rows with
	 * errors get their QCERRORTYPE descriptions joined with ", " and the error flag set to "Y";
	 * rows without errors keep both fields as returned. The array may be null.
	 */
	public QaReviewTrackerCustomCargo[] getResultsForReviewTracker(QaReviewTrackerCustomCargo qaReviewTrackerCustomCargo) throws GenericRunTimeException {
		QaSampleEdgCollection qaSECol = new QaSampleEdgCollection();
		QaReviewTrackerCustomCargo[] qaSECargos = null;
		String SEPARATOR = ", ";
		try {
			Object[] params = { qaReviewTrackerCustomCargo };
			qaSECargos = (QaReviewTrackerCustomCargo[]) qaSECol.select("findByReviewNumForTracker", params);
			if (null != qaSECargos && qaSECargos.length > 0) {
				QaReviewErrorsCollection errColl = new QaReviewErrorsCollection();
				// One criteria cargo and collection are reused for every row; the review number is
				// overwritten before each select.
				QaReviewErrorsCargo errCargo = new QaReviewErrorsCargo();
				for (QaReviewTrackerCustomCargo cargo : qaSECargos) {
					errCargo.setReviewNum(cargo.getReviewNum());
					errColl.setCargo(errCargo);
					QaReviewErrorsCargo[] errors = (QaReviewErrorsCargo[]) errColl.select("findByReviewNum");
					if (null != errors && errors.length > 0) {
						StringBuffer errString = new StringBuffer();
						for (QaReviewErrorsCargo errorCargo : errors) {
							// The separator is written only between entries. For example, two
							// errors whose types resolve to descriptions A and B give "A, B".
							if (errString.length() > 0)
								errString.append(SEPARATOR);
							errString.append(FwReferenceTableManager.getValueByColumn(true, "QCERRORTYPE", errorCargo.getErrTyp(), "Description"));
						}
						cargo.setErrorString(errString.toString());
						cargo.setErrorYN("Y");
					}
				}
			}
		} catch (Exception e) {
			Debug.println("***** Exception occurred in QaReviewTrackerCustomArr() from QASampleBO*****", e);
			// Any failure, including a lookup error, ends the whole call. It is rethrown as
			// GenericRunTimeException with the message text, so no partially decorated array is
			// returned.
			throw new GenericRunTimeException("QASampleBO: \tQaReviewTrackerCustomArr   : " + e.getMessage());
		}
		return qaSECargos;
	}

	/**
	 * A single query for summary rows; the result is returned unchanged and may be null or empty.
	 */
	public QaReviewTrackerCustomCargo[] getResultsForReviewSummary(QaReviewTrackerCustomCargo qaReviewTrackerCustomCargo) throws GenericRunTimeException {
		QaSampleEdgCollection qaSECollection = new QaSampleEdgCollection();
		QaReviewTrackerCustomCargo[] qaSECargos = null;
		try {
			Object[] params = { qaReviewTrackerCustomCargo };
			qaSECargos = (QaReviewTrackerCustomCargo[]) qaSECollection.select("findByReviewNumForReviewSummary", params);
		} catch (Exception e) {
			Debug.println("***** Exception occurred in getResultsForReviewSummary() from QASampleBO*****", e);
			throw new GenericRunTimeException("QASampleBO: \tgetResultsForReviewSummary   : " + e.getMessage());
		}
		return qaSECargos;
	}

	/**
	 * Returns nothing: it writes the error list into the cargo passed in, and only when at least
	 * one error row exists for its review number. Otherwise the cargo's list is left as it was.
	 */
	public void getErrorResultsForReviewResultSummary(QaReviewTrackerCustomCargo qaReviewTrackerCustomCargo) throws GenericRunTimeException {
		String SEPARATOR = ", ";
		QaReviewErrorsCollection errColl = new QaReviewErrorsCollection();
		QaReviewErrorsCargo errCargo = new QaReviewErrorsCargo();
		try {
			errCargo.setReviewNum(qaReviewTrackerCustomCargo.getReviewNum());
			errColl.setCargo(errCargo);
			QaReviewErrorsCargo[] errors = (QaReviewErrorsCargo[]) errColl.select("findByReviewNum");
			if (null != errors && errors.length > 0) {
				Map<String, StringBuilder> errorMap = new HashMap<String, StringBuilder>();
				// first find unique errTyp and
				// union the errSubTyp for error summary
				for (int i = 0; i < errors.length; i++) {
					// Groups rows by error type. The first row of a type creates its entry, with
					// its subtype if non-empty, and later rows of that type append ", subtype"
					// only when the subtype is non-empty. For example, rows (T1,a), (T1,""),
					// (T1,b) and (T2,"") give T1 → "a, b" and T2 → "".
					if (errorMap.containsKey(errors[i].getErrTyp()) && StringUtils.isNotEmpty(errors[i].getErrSubTyp())) {

						StringBuilder subtypeList = errorMap.get(errors[i].getErrTyp());
						subtypeList.append(SEPARATOR).append(errors[i].getErrSubTyp());
					} else if (!errorMap.containsKey(errors[i].getErrTyp())) {
						StringBuilder subtypeList = new StringBuilder();
						if (StringUtils.isNotEmpty(errors[i].getErrSubTyp())) {
							subtypeList.append(errors[i].getErrSubTyp());
						}
						errorMap.put(errors[i].getErrTyp(), subtypeList);
					}
				}
				// second fetch the Description from referenceTable for ErrTyp
				List<String> errorList = new ArrayList<String>();
				if (errorMap.size() > 0) {
					StringBuilder errorDesc = null;
					StringBuilder subtypeList = null;
					// HashMap keys come back in no defined order, so the list order need not match
					// the order of the error rows.
					Set<String> keySet = errorMap.keySet();
					Iterator<String> setItr = keySet.iterator();
					while (setItr.hasNext()) {
						String errType = setItr.next();
						// Each entry is the type's reference description, followed by "-" and its
						// subtypes when there are any. For example, T1 with "a, b" becomes
						// "<description>-a, b", and T2 becomes just its description.
						errorDesc = new StringBuilder(FwReferenceTableManager.getValueByColumn(true, "QCERRORTYPE", errType, "Description"));
						subtypeList = errorMap.get(errType);
						if (null != subtypeList && subtypeList.length() > 0)
							errorDesc.append("-").append(subtypeList.toString());
						errorList.add(errorDesc.toString());
					}
					qaReviewTrackerCustomCargo.setErrorList(errorList);
				}
			}
		} catch (Exception e) {
			Debug.println("***** Exception occurred in getResultsForReviewResultSummary() from QASampleBO*****", e);
			// Failures are rethrown as GenericRunTimeException with the message text. Nothing is
			// set on the cargo if the exception happens before setErrorList.
			throw new GenericRunTimeException("QASampleBO: \tgetResultsForReviewResultSummary   : " + e.getMessage());
		}
	}

	/**
	 * This method fetches data from QA_SAMPLE_EDG table
	 * 
	 * @param qaReviewTrackerCargo
	 * @return QaSampleEdgCargo
	 * @throws ApplicationException,FrameworkException
	 */
	public QaSampleEdgCargo fetchResultsFromSampleEdge(QaReviewTrackerCustomCargo qaReviewTrackerCargo) throws ApplicationException, FrameworkException {
		// Looks rows up by review number only and returns the first match, or null when none
		// exists.
		QaSampleEdgCollection sampleEdgeColl = new QaSampleEdgCollection();
		QaSampleEdgCargo qaSampleEdgCargo = new QaSampleEdgCargo();
		qaSampleEdgCargo.setReviewNum(qaReviewTrackerCargo.getReviewNum());
		sampleEdgeColl.setCargo(qaSampleEdgCargo);
		QaSampleEdgCargo[] sampleEdgeCargos = (QaSampleEdgCargo[]) sampleEdgeColl.select("findByReviewNum");
		if (null != sampleEdgeCargos && sampleEdgeCargos.length > 0) {
			return sampleEdgeCargos[0];
		}
		return null;
	}

	/**
	 * This method populates data to the cargo
	 * 
	 * @param qaReviewTrackerCustomCargo
	 * @return QaReviewResultCargo
	 * @throws ApplicationException,FrameworkException
	 */
	public QaReviewResultCargo populateCargoForInitialization(QaReviewTrackerCustomCargo qaReviewTrackerCustomCargo) throws ApplicationException, FrameworkException {
		// Starts from the stored review result for this review number, or from a new cargo
		// carrying just the number when none exists. It then copies eight fields from the tracker
		// cargo over it, so on-screen values replace stored ones. Nothing is written to storage
		// here; the caller gets the merged cargo.
		QaReviewResultCargo qaReviewResultCargo = fetchResultsFromReviewResult(qaReviewTrackerCustomCargo);
		if (null == qaReviewResultCargo) {
			qaReviewResultCargo = new QaReviewResultCargo();
			qaReviewResultCargo.setReviewNum(qaReviewTrackerCustomCargo.getReviewNum());
		}

		qaReviewResultCargo.setDropCaseCd(qaReviewTrackerCustomCargo.getDropCaseCd());
		qaReviewResultCargo.setNonComplianceHouseholdCd(qaReviewTrackerCustomCargo.getNonComplianceHouseholdCd());
		qaReviewResultCargo.setCorReviewTimelinessCd(qaReviewTrackerCustomCargo.getCorReviewTimelinessCd());
		qaReviewResultCargo.setCorReviewCommentsCd(qaReviewTrackerCustomCargo.getCorReviewCommentsCd());
		qaReviewResultCargo.setErrAmt(qaReviewTrackerCustomCargo.getErrAmt());
		qaReviewResultCargo.setErrPolicySplCommentCd(qaReviewTrackerCustomCargo.getErrPolicySplCommentCd());
		qaReviewResultCargo.setOtherRevComments(qaReviewTrackerCustomCargo.getOtherRevComments());
		qaReviewResultCargo.setReviewReopenComments(qaReviewTrackerCustomCargo.getReviewReopenComments());
		
		return qaReviewResultCargo;
	}

	/**
	 * This method fetches data from QA_REVIEW_RESULT table
	 * 
	 * @param qaReviewTrackerCustomCargo
	 * @return QaReviewResultCargo
	 * @throws ApplicationException,FrameworkException
	 */
	public QaReviewResultCargo fetchResultsFromReviewResult(QaReviewTrackerCustomCargo qaReviewTrackerCustomCargo) throws ApplicationException, FrameworkException {
		// Uses the findByReviewNumForReviewSummary query with only the review number set; the
		// first row is returned, or null if none exists.
		QaReviewResultCollection qaReviewResultCollection = new QaReviewResultCollection();
		QaReviewResultCargo qaReviewResultCargo = new QaReviewResultCargo();
		qaReviewResultCargo.setReviewNum(qaReviewTrackerCustomCargo.getReviewNum());
		qaReviewResultCollection.setCargo(qaReviewResultCargo);
		QaReviewResultCargo[] qaReviewResultCargos = (QaReviewResultCargo[]) qaReviewResultCollection.select("findByReviewNumForReviewSummary");
		if (null != qaReviewResultCargos && qaReviewResultCargos.length > 0) {
			return qaReviewResultCargos[0];
		}
		return null;
	}

	/**
	 * This method fetches all documents belongs to a review
	 * 
	 * @param qaReviewResultCargo
	 * @return QaReviewAddDocCargo[]
	 * @throws ApplicationException,FrameworkException
	 */
	public QaReviewAddDocCargo[] fetchResultsFromReviewAddDoc(QaReviewAddDocCargo qaReviewResultCargo) throws ApplicationException, FrameworkException {
		// The cargo passed in is used directly as criteria for findByReviewNum, and every match is
		// returned unchanged, possibly null.
		QaReviewAddDocCollection qaReviewAddDocCollection = new QaReviewAddDocCollection();
		qaReviewAddDocCollection.setCargo(qaReviewResultCargo);
		QaReviewAddDocCargo[] qaReviewAddDocCargos = (QaReviewAddDocCargo[]) qaReviewAddDocCollection.select("findByReviewNum");
		return qaReviewAddDocCargos;

	}

	/**
	 * This method fetches document belongs to a review
	 * 
	 * @param qaReviewAddDocCargo
	 * @return QaReviewAddDocCargo
	 * @throws ApplicationException,FrameworkException
	 */
	public QaReviewAddDocCargo fetchResultsToDownloadDocument(QaReviewAddDocCargo qaReviewAddDocCargo) throws ApplicationException, FrameworkException {
		// The given cargo is the criteria for findByReviewNumAndSeq; only the first matching
		// document is returned, or null when nothing matches.
		QaReviewAddDocCollection qaReviewAddDocCollection = new QaReviewAddDocCollection();
		qaReviewAddDocCollection.setCargo(qaReviewAddDocCargo);
		QaReviewAddDocCargo[] qaReviewAddDocCargos = (QaReviewAddDocCargo[]) qaReviewAddDocCollection.select("findByReviewNumAndSeq");
		if (null != qaReviewAddDocCargos && qaReviewAddDocCargos.length > 0) {
			return qaReviewAddDocCargos[0];
		}
		return null;
	}
}
