/*
 * Builds daily EPC enrollment requests for two programs, CCAP providers and TANF cases, and saves
 * the result of each request. The fetch methods run named queries and group the rows into maps
 * keyed by provider id or case number. The two prepareObjects methods bundle those maps into
 * sorted InSndEPCEnrolmentInput objects. processCCAPRecord and processTANFRecord turn each input
 * into an InSndEPCOutput that holds a fixed-layout file record, the rows whose EPC switch must be
 * updated, and new enrollment rows; writeCCAPRecords and writeTANFRecords persist those lists. The
 * instance carries state across calls: asOfDate, which each process call overwrites and
 * recordException reads, and uniqueProviders, which remembers primary providers that have already
 * been handled.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPhnDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InEpcEnrollmentDataCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiTanfDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPhnDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.InEpcEnrollmentDataCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmAddressCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmCcapProvidersCollection;
import gov.lanvotro.nextgen.common.util.FwSecurityUtil;
import gov.lanvotro.nextgen.common.util.INBusinessUtility;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.in.batch.bo.INSndEPCEnrolmentBO;
import gov.lanvotro.nextgen.in.batch.vo.INSndDlyUSBankEPCDataRec;
import gov.lanvotro.nextgen.in.batch.vo.InSndEPCEnrolmentInput;
import gov.lanvotro.nextgen.in.batch.vo.InSndEPCOutput;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
public class INSndEPCEnrolmentBOImpl implements INSndEPCEnrolmentBO {

	/**
	 * Address type code that both address pickers prefer when the first returned row has some
	 * other non-empty type.
	 */
	private static final String MA = "MA";

	private static final Logger LOGGER = LoggerFactory.getLogger(INSndEPCEnrolmentBOImpl.class);

	/**
	 * Used only by prepareName; populateFileRecord uses the separate INUTILITY instance below.
	 */
	private static INUtility IN_UTILITY = new INUtility();

	/**
	 * Writes the TANF birth date as an eight-digit year-month-day string in the file record.
	 */
	private static SimpleDateFormat DOB_FORMAT = new SimpleDateFormat("yyyyMMdd");

	/**
	 * Written as the primary business phone in both record builders.
	 */
	private static String TEN_ZEROES = "0000000000";
	private static final INUtility INUTILITY = new INUtility();

	/**
	 * Instance state: set from the input at the start of each process call and read by
	 * recordException, so exception rows carry the as-of date of the most recent record processed.
	 */
	private Timestamp asOfDate;

	/**
	 * Exception code used for business exceptions: a case already sent, a provider already
	 * enrolled, or an existing enrollment for an individual.
	 */
	private static final String EPC999 = "EPC999";

	/**
	 * Record type written into every file record, CCAP and TANF alike.
	 */
	private static final String STRING_0101 = "0101";

	private static final String STRING_00U21 = "00U21";

	/**
	 * CCAP records get this prefix number; TANF records get PREFIX_NUM_TANF.
	 */
	private static final String PREFIX_NUM_CCAP = "446053630";

	private static final String PREFIX_NUM_TANF = "446053240";

	/**
	 * Fills both the transaction account number and the initial transaction amount fields.
	 */
	private static final String ELEVEN_ZEROES = "00000000000";

	private static final String EIGHT_ZEROES = "00000000";

	/**
	 * Program code stored on TANF enrollment rows; CCAP rows get "CD".
	 */
	private static final String TANF = "TF";

	private static final String CCAP = "CD";

	/**
	 * Indicator flag for individual enrollment rows (TANF); P marks provider rows and leads CCAP
	 * participant ids, and T leads TANF participant ids.
	 */
	private static final char I = 'I';

	private static final char P = 'P';

	private static final char T = 'T';

	private static final String TANF_EPC_ACCOUNT_NUMBER_ERROR = "Enrollment request for EPC has already been sent for this case";

	private static final String ERROR_BUSINESS_NAME = "Error while formatting Business Name";

	private static final String CCAP_EPC_SW_ERROR = "EPC_SW for PRIMARY_LOC provider is Y";

	/**
	 * Primary provider ids, stored as decimal strings, that this instance has already processed in
	 * processCCAPRecord. Nothing in this class removes entries, so the set grows for as long as
	 * the instance lives.
	 */
	private final Set<String> uniqueProviders = new HashSet<>();

	private static final String TECH = "TECH";

	/**
	 * Runs the lookups that find existing enrollment rows by individual or provider id, or by EPC
	 * account number.
	 */
	private static final INBusinessUtility IN_BUSINESS_UTILITY = new INBusinessUtility();

	/*
	 * (non-Javadoc)
	 *
	 * @see gov.lanvotro.nextgen.in.batch.bo.INSndEPCEnrolmentBO#fetchCCAPIndvs()
	 */
	@Override
	public List<Long> fetchCCAPIndvs() throws FrameworkException, ApplicationException {

		// Passes one blank cargo as the only parameter to findProviderForEPC. Ids come back in
		// query order with duplicates kept, and only ids greater than zero are returned.
		List<Long> providerIds = new ArrayList<>();
		PmCcapProvidersCollection pmCcapProvidersCollection = new PmCcapProvidersCollection();
		PmCcapProvidersCargo[] pmCcapProvidersCargos = null;

		Object[] parms = new Object[1];
		parms[0] = new PmCcapProvidersCargo();
		pmCcapProvidersCargos = (PmCcapProvidersCargo[]) pmCcapProvidersCollection.select("findProviderForEPC", parms);

		if (null != pmCcapProvidersCargos && pmCcapProvidersCargos.length > 0) {
			for (PmCcapProvidersCargo cargo : pmCcapProvidersCargos) {
				if (cargo.getProviderId().intValue() > 0)
					providerIds.add(Long.valueOf(cargo.getProviderId().intValue()));
			}
		}

		return providerIds;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * gov.lanvotro.nextgen.in.batch.bo.INSndEPCEnrolmentBO#fetchValidPmCcapProvidersCargo
	 * (long, long, long, long)
	 */
	@Override
	public Map<Long, PmCcapProvidersCargo> fetchValidPmCcapProvidersCargo(long queryFromValue, long queryToValue,
			long pageSize, long startAfterValue) throws FrameworkException, ApplicationException {

		// Parameters are passed in the order pageSize, startAfterValue, queryFromValue,
		// queryToValue, which is the order the paged form of findProviderForEPC is called with
		// here.
		Map<Long, PmCcapProvidersCargo> result = new HashMap<>();
		Object[] parms = new Object[4];
		parms[0] = pageSize;
		parms[1] = startAfterValue;
		parms[2] = queryFromValue;
		parms[3] = queryToValue;

		PmCcapProvidersCollection pmCcapProvidersCollection = new PmCcapProvidersCollection();
		PmCcapProvidersCargo[] pmCcapProvidersCargos = null;

		pmCcapProvidersCargos = (PmCcapProvidersCargo[]) pmCcapProvidersCollection.select("findProviderForEPC", parms);

		// Rows are keyed by provider id. A repeated id overwrites the earlier row, and ids of zero
		// or less are dropped. The HashMap has no defined order, so callers must not rely on it.
		if (null != pmCcapProvidersCargos && pmCcapProvidersCargos.length > 0) {
			for (PmCcapProvidersCargo cargo : pmCcapProvidersCargos) {
				if (cargo.getProviderId().intValue() > 0)
					result.put((long) cargo.getProviderId().intValue(), cargo);
			}
		}

		return result;
	}

	/*
	 *
	 * (non-Javadoc)
	 *
	 * @see gov.lanvotro.nextgen.in.batch.bo.INSndEPCEnrolmentBO#fetchPmAddressCargo(
	 * java.util.Set)
	 */
	@Override
	public Map<Long, List<PmAddressCargo>> fetchPmAddressCargo(Set<Long> providerIds)
			throws FrameworkException, ApplicationException {

		// One query for every id in the set. Each provider's rows are grouped into a list in the
		// order the query returned them. A provider with no address rows gets no key.
		// prepareObjects passes each provider's list straight to addAll, so it expects every
		// provider it receives to have an entry here.
		Map<Long, List<PmAddressCargo>> resMap = new HashMap<>();
		Object[] param = new Object[1];
		List<Long> ids = new ArrayList<>();
		ids.addAll(providerIds);
		param[0] = ids;
		PmAddressCollection pmAddressCollection = new PmAddressCollection();
		PmAddressCargo[] addressCargos = (PmAddressCargo[]) pmAddressCollection.select("findByProviderIds", param);

		if (null != addressCargos && addressCargos.length > 0) {
			for (PmAddressCargo cargo : addressCargos) {
				if (resMap.get((long) cargo.getVendorProviderId().intValue()) == null) {
					List<PmAddressCargo> temp = new ArrayList<>();
					temp.add(cargo);
					resMap.put((long) cargo.getVendorProviderId().intValue(), temp);
				} else {
					List<PmAddressCargo> temp = resMap.get((long) cargo.getVendorProviderId().intValue());
					temp.add(cargo);
				}
			}
		}
		return resMap;
	}

	@Override
	public void writeCCAPRecords(List<InSndEPCOutput> convertedList, JobContext jobContext, StepContext stepContext) {

		// Collects the lists from all outputs so that one batch update and one batch insert cover
		// the whole chunk.
		if (null != convertedList && !convertedList.isEmpty()) {
			PmCcapProvidersCollection ccapProvidersCollection = new PmCcapProvidersCollection();
			InEpcEnrollmentDataCollection inEpcEnrollmentDataCollection = new InEpcEnrollmentDataCollection();
			List<PmCcapProvidersCargo> cargos = new ArrayList<>();
			List<InEpcEnrollmentDataCargo> epcEnrollmentCargoList = new ArrayList<>();

			for (InSndEPCOutput epcccapOutput : convertedList) {
				if (null != epcccapOutput.getCcapProvidersCargoList()
						&& !epcccapOutput.getCcapProvidersCargoList().isEmpty()) {
					cargos.addAll(epcccapOutput.getCcapProvidersCargoList());
				}
				if (null != epcccapOutput.getEpcEnrollmentCargoList()
						&& !epcccapOutput.getEpcEnrollmentCargoList().isEmpty()) {
					epcEnrollmentCargoList.addAll(epcccapOutput.getEpcEnrollmentCargoList());
				}

			}
			// Each write has its own try. A failed provider update is logged and recorded as an
			// exception instead of being thrown, so the enrollment insert below is still
			// attempted.
			if (!cargos.isEmpty())
				try {
					ccapProvidersCollection.update(cargos);
				} catch (GenericRunTimeException | GenericValidationException e) {
					LOGGER.error("Exception while updating PM_CCAP_PROVIDERS table", e);
					recordException("", "Exception while updating PM_CCAP_PROVIDERS table", e.getMessage(), jobContext,
							stepContext);
				}

			// Insert failures are also swallowed after being recorded, so the caller gets no
			// signal that rows were not written.
			if (!epcEnrollmentCargoList.isEmpty())
				try {
					inEpcEnrollmentDataCollection.insert(epcEnrollmentCargoList);
				} catch (GenericRunTimeException | GenericValidationException e) {
					LOGGER.error("Exception while inserting into IN_EPC_ENROLLMENT_DATE table", e);
					recordException("", "Exception while inserting into IN_EPC_ENROLLMENT_DATE table", e.getMessage(),
							jobContext, stepContext);
				}
		}
	}

	@Override
	public List<InSndEPCEnrolmentInput> prepareObjects(Map<Long, PmCcapProvidersCargo> pmCcapProvidersCargoMaps,
			Map<Long, List<PmAddressCargo>> pmAddressCargoMap, Timestamp asOfDate, String dateValue, String timeValue,
			JobContext jobContext) {
		// Builds one input per provider, copying the shared as-of date, update date and time, and
		// job name into each, and attaching that provider's address rows.
		List<InSndEPCEnrolmentInput> enrolmentInputs = new ArrayList<>();
		for (Map.Entry<Long, PmCcapProvidersCargo> entry : pmCcapProvidersCargoMaps.entrySet()) {
			InSndEPCEnrolmentInput enrolmentInput = new InSndEPCEnrolmentInput();
			enrolmentInput.setAsOfDate(asOfDate);
			enrolmentInput.setCcapProvidersCargo(entry.getValue());
			enrolmentInput.getAddressesCargos().addAll(pmAddressCargoMap.get(entry.getKey()));
			enrolmentInput.setJobId(jobContext.getJobName());
			enrolmentInput.setProviderId(entry.getKey());
			enrolmentInput.setUpdateDate(dateValue);
			enrolmentInput.setUpdateTime(timeValue);
			enrolmentInputs.add(enrolmentInput);
		}
		// Sorting replaces the undefined HashMap iteration order with the natural ordering of
		// InSndEPCEnrolmentInput.
		Collections.sort(enrolmentInputs);
		return enrolmentInputs;
	}

	@Override
	public InSndEPCOutput processCCAPRecord(InSndEPCEnrolmentInput inSndRecordInput, NGBatchJobSummaryVo summaryVo,
			JobContext jobContext, StepContext stepContext) throws GenericBatchException {

		InSndEPCOutput epcccapOutput = new InSndEPCOutput();
		Map<PmCcapProvidersCargo, List<PmCcapProvidersCargo>> holderMapWithPrimaryProviderAsKey = new HashMap<PmCcapProvidersCargo, List<PmCcapProvidersCargo>>();
		List<PmCcapProvidersCargo> pmCcapCargosWithSameTIN = new ArrayList<PmCcapProvidersCargo>();
		PmCcapProvidersCargo primaryPmCcapCargo = new PmCcapProvidersCargo();
		List<InEpcEnrollmentDataCargo> inEpcEnrollmentCargoToBeInserted = new ArrayList<>();

		try {

			if (null != inSndRecordInput) {

				// Must be set before any recordException call in this record, so exception rows
				// carry this input's as-of date.
				asOfDate = inSndRecordInput.getAsOfDate();

				// Loads every provider sharing the input provider's TIN, including the input
				// provider itself, so the group is treated as one enrollment.
				List<PmCcapProvidersCargo> pmCcapProvidersList = getPmCcapProvidersWithSameTin(
						inSndRecordInput.getCcapProvidersCargo(), jobContext, stepContext);

				holderMapWithPrimaryProviderAsKey = arrangePmCccapProvidersCargoList(pmCcapProvidersList);

				// Keeps the last map entry. When several providers in the group are
				// primary-location, which one ends up as primary depends on HashMap order. If none
				// is, the map is empty and the blank cargo and empty list created above stay in
				// place.
				for (Map.Entry<PmCcapProvidersCargo, List<PmCcapProvidersCargo>> entry : holderMapWithPrimaryProviderAsKey
						.entrySet()) {

					pmCcapCargosWithSameTIN = entry.getValue();
					primaryPmCcapCargo = entry.getKey();

				}

				// The first input that resolves to a given primary handles the whole TIN group. A
				// later input resolving to the same primary only gets an enrollment row for its
				// own provider id, if none exists yet, and then returns early with no file record
				// or switch updates. Example: providers 101 (primary) and 102 share a TIN. Input
				// 101 adds "101" here; input 102 then finds "101" present and takes this early
				// return.
				if (!uniqueProviders.contains(Integer.toString(primaryPmCcapCargo.getProviderId().intValue()))) {
					uniqueProviders.add(Integer.toString(primaryPmCcapCargo.getProviderId().intValue()));
				} else {
					// Provider has already been processed
					InEpcEnrollmentDataCargo[] epcEnrollmentData = null;
					epcEnrollmentData = IN_BUSINESS_UTILITY
							.checkInEpcEnrollmentDataForIndvOrProviderId(
									inSndRecordInput.getCcapProvidersCargo().getProviderId().intValue(), P, jobContext,
									stepContext);
					if (null == epcEnrollmentData || epcEnrollmentData.length == 0) {
						inEpcEnrollmentCargoToBeInserted.add(populateInEpcEnrollmentDataCargo(inSndRecordInput.getCcapProvidersCargo()));
					}
					if (!inEpcEnrollmentCargoToBeInserted.isEmpty()) {
						epcccapOutput.setEpcEnrollmentCargoList(inEpcEnrollmentCargoToBeInserted);
					}
					return epcccapOutput;
				}

				// Primary already enrolled: every provider in the group gets EPC_SW Y and any
				// missing enrollment rows, no file record is produced, and an EPC999 exception
				// names the primary.
				if (checkIfPrimaryLocProviderIsEnrolled(primaryPmCcapCargo)) {

					for (PmCcapProvidersCargo pmCcapProviders : pmCcapCargosWithSameTIN) {
						pmCcapProviders.setEpcSw("Y");
						pmCcapProviders.setUpdateUserId(jobContext.getJobName());
						InEpcEnrollmentDataCargo[] epcEnrollmentData = IN_BUSINESS_UTILITY
								.checkInEpcEnrollmentDataForIndvOrProviderId(pmCcapProviders.getProviderId().intValue(), P,
										jobContext, stepContext);
						if (null == epcEnrollmentData || epcEnrollmentData.length == 0)
							inEpcEnrollmentCargoToBeInserted.add(populateInEpcEnrollmentDataCargo(pmCcapProviders));
					}
					if (!inEpcEnrollmentCargoToBeInserted.isEmpty()) {
						epcccapOutput.setEpcEnrollmentCargoList(inEpcEnrollmentCargoToBeInserted);
					}
					epcccapOutput.setCcapProvidersCargoList(pmCcapCargosWithSameTIN);
					recordException(EPC999, CCAP_EPC_SW_ERROR,
							" Provider ID: " + primaryPmCcapCargo.getProviderId(), jobContext, stepContext);

				} else {
					// An existing enrollment row whose account number equals P plus the
					// zero-padded primary TIN means the account already exists. The group is
					// flagged and given enrollment rows without sending a new file record.
					InEpcEnrollmentDataCargo[] epcEnrollmentData = IN_BUSINESS_UTILITY
							.checkInEpcEnrollmentDataForEPCAccountNumber(
									formatParticipantId(primaryPmCcapCargo.getTinNum(), P), jobContext, stepContext);
					if (null != epcEnrollmentData && epcEnrollmentData.length != 0) {
						for (PmCcapProvidersCargo pmCcapProviders : pmCcapCargosWithSameTIN) {
							pmCcapProviders.setEpcSw("Y");
							pmCcapProviders.setUpdateUserId(jobContext.getJobName());
							epcEnrollmentData = IN_BUSINESS_UTILITY.checkInEpcEnrollmentDataForIndvOrProviderId(
									pmCcapProviders.getProviderId().intValue(), P, jobContext, stepContext);
							if (null == epcEnrollmentData || epcEnrollmentData.length == 0)
								inEpcEnrollmentCargoToBeInserted.add(populateInEpcEnrollmentDataCargo(pmCcapProviders));
						}
						// Cleared so that the primary-provider check below starts from no result
						// rather than the last loop lookup.
						epcEnrollmentData = null;
						// The primary gets its own enrollment row only when it is not the input
						// provider and is not already in the group list.
						// arrangePmCccapProvidersCargoList puts the primary into that list, so
						// this usually adds nothing.
						if (inSndRecordInput.getProviderId() != primaryPmCcapCargo.getProviderId().intValue()
								&& !pmCcapCargosWithSameTIN.contains(primaryPmCcapCargo)) {
							epcEnrollmentData = IN_BUSINESS_UTILITY.checkInEpcEnrollmentDataForIndvOrProviderId(
									primaryPmCcapCargo.getProviderId().intValue(), P, jobContext, stepContext);
							if (null == epcEnrollmentData || epcEnrollmentData.length == 0)
								inEpcEnrollmentCargoToBeInserted
										.add(populateInEpcEnrollmentDataCargo(primaryPmCcapCargo));
						}
						epcccapOutput.setCcapProvidersCargoList(pmCcapCargosWithSameTIN);
						if (!inEpcEnrollmentCargoToBeInserted.isEmpty()) {
							epcccapOutput.setEpcEnrollmentCargoList(inEpcEnrollmentCargoToBeInserted);
						}
					} else {

						// New enrollment: builds the file record and sets EPC_SW Y on the group.
						// The returned map has exactly one entry, which the loop below unpacks.
						Map<INSndDlyUSBankEPCDataRec, List<PmCcapProvidersCargo>> processedRecords = populateFileRecord(
								inSndRecordInput, jobContext, stepContext, primaryPmCcapCargo,
								pmCcapCargosWithSameTIN);

						INSndDlyUSBankEPCDataRec sendDataRec = null;
						List<PmCcapProvidersCargo> updatedPmCcapCargos = new ArrayList<PmCcapProvidersCargo>();

						for (Map.Entry<INSndDlyUSBankEPCDataRec, List<PmCcapProvidersCargo>> entry : processedRecords
								.entrySet()) {

							sendDataRec = entry.getKey();
							updatedPmCcapCargos = entry.getValue();
						}

						for (PmCcapProvidersCargo pmCcapProviders : updatedPmCcapCargos) {
							epcEnrollmentData = IN_BUSINESS_UTILITY.checkInEpcEnrollmentDataForIndvOrProviderId(
									pmCcapProviders.getProviderId().intValue(), P, jobContext, stepContext);
							if (null == epcEnrollmentData || epcEnrollmentData.length == 0)
								inEpcEnrollmentCargoToBeInserted.add(populateInEpcEnrollmentDataCargo(pmCcapProviders));
						}
						epcEnrollmentData = null;
						if (inSndRecordInput.getProviderId() != primaryPmCcapCargo.getProviderId().intValue()
								&& !updatedPmCcapCargos.contains(primaryPmCcapCargo)) {
							epcEnrollmentData = IN_BUSINESS_UTILITY.checkInEpcEnrollmentDataForIndvOrProviderId(
									primaryPmCcapCargo.getProviderId().intValue(), P, jobContext, stepContext);
							if (null == epcEnrollmentData || epcEnrollmentData.length == 0)
								inEpcEnrollmentCargoToBeInserted
										.add(populateInEpcEnrollmentDataCargo(primaryPmCcapCargo));
						}
						if (!inEpcEnrollmentCargoToBeInserted.isEmpty()) {
							epcccapOutput.setEpcEnrollmentCargoList(inEpcEnrollmentCargoToBeInserted);
						}
						if (null != sendDataRec)
							epcccapOutput.setInSndDlyUSBankEPCDataRec(sendDataRec);

						epcccapOutput.setCcapProvidersCargoList(updatedPmCcapCargos);

						// Counted only for records that produced a new file record; the
						// already-enrolled and existing-account paths do not increment this count.
						summaryVo.updateCountMap("Total number of CCAP records processed");

					}
				} // else - tin check
			} // if-null check
		} catch (Exception e) {
			// Any failure counts as a technical error and is recorded, not thrown. The output is
			// still returned with whatever lists had been set on it, so the writer may persist
			// part of this record.
			summaryVo.updateCountMap("Total number of technical errors");
			LOGGER.error("Error in processCCAPRecord()", e);
			recordException("", "INSndEPCEnrolmentBOImpl", "Error in processCCAPRecord()" + e.getMessage(),
					jobContext, stepContext);
		}

		return epcccapOutput;

	}

	@Override
	public InSndEPCOutput processTANFRecord(InSndEPCEnrolmentInput inSndRecordInput, NGBatchJobSummaryVo summaryVo,
			JobContext jobContext, StepContext stepContext) throws GenericBatchException {

		InSndEPCOutput epcccapOutput = new InSndEPCOutput();
		try {

			if (null != inSndRecordInput) {

				asOfDate = inSndRecordInput.getAsOfDate();

				// Only an individual whose EPC switch is 'N' gets a record; any other value is
				// reported as a business exception with the first TANF detail's case number.
				if (inSndRecordInput.getDcIndvCargo().getEpcSw() == 'N') {

					// Uses the mailing address when the first address is of another non-empty
					// type, otherwise the first address.
					DcCaseAddressesCargo addressesCargo = findDcCaseAddressCargo(
							inSndRecordInput.getCaseAddressesCargos());

					DcPhnDetailsCargo dcPhnDetailsCargo = null;
					if (!FwUtil.isEmpty(inSndRecordInput.getDcPhnDetailsCargos())) {
						// Uses the first phone row in the order the fetch query returned.
						dcPhnDetailsCargo = inSndRecordInput.getDcPhnDetailsCargos().get(0);
					}

					if (null != inSndRecordInput.getDcIndvCargo()) {
						// The file record must be set on the output before enrollment rows are
						// built, because those rows read their account number from it. It comes
						// back null when an enrollment already exists for the individual, and then
						// no enrollment row is built.
						epcccapOutput
								.setInSndDlyUSBankEPCDataRec(populateFileRecord(addressesCargo, dcPhnDetailsCargo,
										inSndRecordInput.getDcIndvCargo(), inSndRecordInput.getUpdateDate(),
										inSndRecordInput.getUpdateTime(), jobContext, stepContext));
						epcccapOutput.setEpcEnrollmentCargoList(populateInEpcEnrollmentDataCargo(inSndRecordInput, TANF,
								jobContext, stepContext, epcccapOutput, null, null));
						// Runs even when the file record came back null, so the individual is
						// still flagged Y, saved, and counted as processed. The update user id is
						// the job name with hyphens removed; for example "SND-EPC" becomes
						// "SNDEPC".
						inSndRecordInput.getDcIndvCargo().setEpcSw('Y');
						inSndRecordInput.getDcIndvCargo()
								.setUpdateUserId(inSndRecordInput.getJobId().replaceAll("-", ""));
						inSndRecordInput.getDcIndvCargo().setUpdateDt(inSndRecordInput.getAsOfDate());
						epcccapOutput.setDcIndvCargo(inSndRecordInput.getDcIndvCargo());
					}
					summaryVo.updateCountMap("Total number of TANF cases processed");
				} else {
					recordException(EPC999, TANF_EPC_ACCOUNT_NUMBER_ERROR,
							" Case num: " + inSndRecordInput.getBiTanfDetailsCargoList().get(0).getCaseNum()
									+ " Primary Indv: " + inSndRecordInput.getDcIndvCargo().getIndvId(),
							jobContext, stepContext);
					summaryVo.updateCountMap("Total number of business exceptions");
				}

			} else {
				// A null input produces a null output here, while processCCAPRecord returns an
				// empty output for the same case.
				epcccapOutput = null;
			}
		} catch (Exception e) {
			summaryVo.updateCountMap("Total number of technical errors");
			LOGGER.error("INSndEPCEnrolmentBOImpl- Error in processTANFRecord()", e);
			recordException("", "INSndEPCEnrolmentBOImpl- Error in processTANFRecord() ", e.getMessage(), jobContext,
					stepContext);
		}

		return epcccapOutput;

	}

	private Map<INSndDlyUSBankEPCDataRec, List<PmCcapProvidersCargo>> populateFileRecord(
			InSndEPCEnrolmentInput inSndRecordInput, JobContext jobContext, StepContext stepContext,
			PmCcapProvidersCargo pmPrimaryProvider, List<PmCcapProvidersCargo> pmCcapProviderCargoList) throws GenericBatchException
			 {

		INSndDlyUSBankEPCDataRec bankEPCDataRec = new INSndDlyUSBankEPCDataRec();
		Map<INSndDlyUSBankEPCDataRec, List<PmCcapProvidersCargo>> mapHoldingFileRecordAndPmCcapProviderUpdates = new HashMap<INSndDlyUSBankEPCDataRec, List<PmCcapProvidersCargo>>();

		// The header fields and zero-filled fields are constant for every CCAP record; only the
		// dates, names, address and TIN-derived values vary.
		bankEPCDataRec.setRecordType(STRING_0101);
		bankEPCDataRec.setInstitutionNumber(STRING_00U21);
		bankEPCDataRec.setUpdateDate(inSndRecordInput.getUpdateDate());
		bankEPCDataRec.setUpdateTime(inSndRecordInput.getUpdateTime());
		bankEPCDataRec.setPrefixNumber(PREFIX_NUM_CCAP);
		bankEPCDataRec.setTransactionAccountNumber(ELEVEN_ZEROES);
		bankEPCDataRec.setInitialTransactionAmount(ELEVEN_ZEROES);
		bankEPCDataRec.setExpirationDate(EIGHT_ZEROES);
		// The provider's TIN fills the SSN field as plain text, and the participant id is P plus
		// the TIN zero-padded to nine digits.
		bankEPCDataRec.setPrimarySSN(pmPrimaryProvider.getTinNum() + "");
		bankEPCDataRec.setParticipantID(formatParticipantId(pmPrimaryProvider.getTinNum(), P));
		String nameLine1 = "";

		// A non-empty business name is formatted to width 26; otherwise the person name built by
		// prepareName is used. If formatting throws, the failure is recorded and the name stays
		// empty while the record is still built.
		if (null != pmPrimaryProvider.getBusinessName() && pmPrimaryProvider.getBusinessName().length() > 0
				&& !"".equalsIgnoreCase(pmPrimaryProvider.getBusinessName()))
			try {
				nameLine1 = INUTILITY.formatString(pmPrimaryProvider.getBusinessName(), 26);
			} catch (Exception e) {
				LOGGER.error(ERROR_BUSINESS_NAME, e);
				recordException("", ERROR_BUSINESS_NAME, e.getMessage(), jobContext, stepContext);
			}
		else
			nameLine1 = prepareName(pmPrimaryProvider.getFirstName(), pmPrimaryProvider.getMidName(),
					pmPrimaryProvider.getLastName());

		bankEPCDataRec.setNameLine1(FwSecurityUtil.patternCheckApostrophe(INUTILITY.checkForNull(nameLine1)));

		// findAddressCargo returns a blank cargo when the query returns no rows or throws one of
		// its caught exceptions, so this null check does not skip those cases; the fields are then
		// filled from the blank cargo.
		PmAddressCargo addressCargo = findAddressCargo(pmPrimaryProvider);

		if (null != addressCargo) {
			bankEPCDataRec
					.setStreetAddress1(FwSecurityUtil.patternCheckApostrophe(INUTILITY.checkForNull(addressCargo.getAddrLine1())));
			bankEPCDataRec
					.setStreetAddress2(FwSecurityUtil.patternCheckApostrophe(INUTILITY.checkForNull(addressCargo.getAddrLine2())));
			bankEPCDataRec.setCity((addressCargo.getAddrCity()));
			bankEPCDataRec.setState((addressCargo.getAddrStateCd()));
			bankEPCDataRec.setZip(addressCargo.getAddrZip5());
			bankEPCDataRec.setPrimaryHomePhone(addressCargo.getPhoneNum());
			// For CCAP the business phone zeros are written only inside the address branch, while
			// the TANF builder always writes them.
			bankEPCDataRec.setPrimaryBusinessPhone(TEN_ZEROES);
		}


		  // Changes the caller's cargo objects in place, and the same list is returned in the map,
		  // so processCCAPRecord sees these flags on its own list.
		  for(PmCcapProvidersCargo pmCcapProviders : pmCcapProviderCargoList) {
		 pmCcapProviders.setEpcSw("Y"); pmCcapProviders.setUpdateUserId(jobContext.getJobName()); }
		 

		mapHoldingFileRecordAndPmCcapProviderUpdates.put(bankEPCDataRec, pmCcapProviderCargoList);

		return mapHoldingFileRecordAndPmCcapProviderUpdates;

	}

	/**
	 * Builds a TANF file record from the individual, the chosen address and phone, and the update
	 * date and time. It returns null when an enrollment already exists for the individual.
	 */
	private INSndDlyUSBankEPCDataRec populateFileRecord(DcCaseAddressesCargo addressesCargo,
			DcPhnDetailsCargo dcPhnDetailsCargo, DcIndvCargo dcIndvCargo, String updateDate, String updateTime,
			JobContext jobContext, StepContext stepContext) throws GenericBatchException {
		INSndDlyUSBankEPCDataRec bankEPCDataRec = new INSndDlyUSBankEPCDataRec();

		bankEPCDataRec.setRecordType(STRING_0101);
		bankEPCDataRec.setInstitutionNumber(STRING_00U21);
		bankEPCDataRec.setUpdateDate(updateDate);
		bankEPCDataRec.setUpdateTime(updateTime);
		bankEPCDataRec.setPrefixNumber(PREFIX_NUM_TANF);
		bankEPCDataRec.setTransactionAccountNumber(ELEVEN_ZEROES);
		bankEPCDataRec.setInitialTransactionAmount(ELEVEN_ZEROES);
		bankEPCDataRec.setExpirationDate(EIGHT_ZEROES);

		if (null != dcIndvCargo) {

			String nameLine1 = prepareName(dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(),
					dcIndvCargo.getLastName());

			bankEPCDataRec.setNameLine1(FwSecurityUtil.patternCheckApostrophe(INUTILITY.checkForNull(nameLine1)));
			// The SSN is written both as the primary SSN and into the mother's maiden field below.
			bankEPCDataRec.setPrimarySSN(dcIndvCargo.getSsn() + "");
			// The birth date is left unset when the individual has none.
			if (null != dcIndvCargo.getDobDt())
				bankEPCDataRec.setPrimaryBirthDate(DOB_FORMAT.format(dcIndvCargo.getDobDt()));

			bankEPCDataRec.setPrimaryMothersMaiden(dcIndvCargo.getSsn() + "");
		}

		if (null != addressesCargo) {
			bankEPCDataRec.setStreetAddress1(
					FwSecurityUtil.patternCheckApostrophe(INUTILITY.checkForNull(addressesCargo.getAddrLine1())));
			bankEPCDataRec.setStreetAddress2(
					FwSecurityUtil.patternCheckApostrophe(INUTILITY.checkForNull(addressesCargo.getAddrLine())));
			bankEPCDataRec
					.setCity(FwSecurityUtil.patternCheckApostrophe(INUTILITY.checkForNull(addressesCargo.getAddrCity())));
			bankEPCDataRec.setState(
					FwSecurityUtil.patternCheckApostrophe(INUTILITY.checkForNull(addressesCargo.getAddrStateCd())));
			bankEPCDataRec.setCountry(" ");
			bankEPCDataRec.setZip(addressesCargo.getAddrZip5());
			bankEPCDataRec.setZipArea(addressesCargo.getAddrZip4());
		}

		if (null != dcPhnDetailsCargo) {
			bankEPCDataRec.setPrimaryHomePhone(dcPhnDetailsCargo.getPhnNum());
		}
		// Always written, unlike the home phone, which is set only when a phone row exists.
		bankEPCDataRec.setPrimaryBusinessPhone(TEN_ZEROES);

		InEpcEnrollmentDataCargo[] epcEnrollmentData = null;
		try {
			if (null != dcIndvCargo) {
				// An existing enrollment by individual id (flag I) records EPC999 and discards the
				// record by returning null. Otherwise the participant id is T plus the SSN padded
				// to nine digits: an SSN of 12345678 gives "T012345678". If the lookup throws, the
				// record is returned without a participant id.
				epcEnrollmentData = IN_BUSINESS_UTILITY.checkInEpcEnrollmentDataForIndvOrProviderId(
						dcIndvCargo.getIndvId(), I, jobContext, stepContext);
				if (null != epcEnrollmentData && epcEnrollmentData.length > 0) {
					recordException(EPC999, TANF_EPC_ACCOUNT_NUMBER_ERROR, " Indv Id: " + dcIndvCargo.getIndvId(),
							jobContext, stepContext);
					bankEPCDataRec = null;
				} else {
					bankEPCDataRec.setParticipantID(formatParticipantId(dcIndvCargo.getSsn(), T));
				}
			}
		} catch (Exception e) {
			LOGGER.error("INSndEPCEnrolmentBOImpl- Error in checkInEpcEnrollmentDataForIndvOrProviderId()", e);
			recordException("", "INSndEPCEnrolmentBOImpl- Error in checkInEpcEnrollmentDataForIndvOrProviderId() ",
					e.getMessage(), jobContext, stepContext);
		}

		return bankEPCDataRec;
	}

	/**
	 * Builds the display name from trimmed parts. Either first or last name missing gives "". Both
	 * are needed in each branch, and a middle name contributes only its initial.
	 */
	private String prepareName(String firstName, String middleName, String lastName) {

		StringBuilder name = new StringBuilder("");
		try {
			if (!FwUtil.isNothing(middleName)) {
				// With a middle name, len is the trimmed first plus last length. Below 24 gives
				// "First M Last". Exactly 24 drops the middle initial. Above 24 gives "F M " plus
				// the untrimmed last name formatted to 22. Example: a 3-letter first name and a
				// 3-letter last name give len 6 and keep the initial.
				if (!FwUtil.isNothing(firstName) && !FwUtil.isNothing(lastName)) {
					int len = firstName.trim().length() + lastName.trim().length();
					if (len < 24)
						name.append(firstName.trim()).append(" ").append(middleName.charAt(0)).append(" ")
								.append(lastName.trim());
					else if (len == 24)
						name.append(firstName.trim()).append(" ").append(lastName.trim());
					else
						name.append(firstName.trim().charAt(0)).append(" ").append(middleName.charAt(0)).append(" ")
								.append(IN_UTILITY.formatString(lastName, 22));
				}
			} else {
				if (!FwUtil.isNothing(firstName) && !FwUtil.isNothing(lastName)) {
					int len = firstName.trim().length() + lastName.trim().length();
					// Without a middle name, a combined length below 26 keeps both names.
					// Otherwise the name becomes "F " plus the last name formatted to 24; for
					// example, 11 plus 16 letters gives 27, so the first name is cut to its
					// initial.
					if (len < 26)
						name.append(firstName.trim()).append(" ").append(lastName.trim());
					else
						// 24 = 26 - 1 (first initial) - 1 (space)
						name.append(firstName.trim().charAt(0)).append(" ")
								.append(IN_UTILITY.formatString(lastName, 24));
				}
			}
		} catch (Exception e) {
			// The exception is only logged, so the caller gets whatever part of the name was
			// appended before the failure.
			LOGGER.error("Error in prepareName", e);
		}

		return name.toString();
	}

	private PmAddressCargo findAddressCargo(PmCcapProvidersCargo pmCcapProvidersCargo) {

		PmAddressCargo addressCargo = new PmAddressCargo();
		PmAddressCollection pmAddressCollection = new PmAddressCollection();
		PmAddressCargo[] addressCargoArray = null;
		try {
			// Looks up addresses by vendor provider id. The first row is kept unless it has a
			// non-empty type other than MA; in that case the first MA row among the rest replaces
			// it. If there is no MA row, the first row stays.
			addressCargoArray = (PmAddressCargo[]) pmAddressCollection.select("findByVendorProvider",
					new Object[] { Long.valueOf(pmCcapProvidersCargo.getProviderId().longValue()) });
			List<PmAddressCargo> pmAddressList = Arrays.asList(addressCargoArray);
			if (pmAddressList != null && !pmAddressList.isEmpty()) {
				addressCargo = pmAddressList.get(0);
				if (!FwUtil.isNothing(addressCargo.getAddrTypeCd()) && !MA.equals(addressCargo.getAddrTypeCd())) {
					for (int i = 1; i < pmAddressList.size(); i++) {
						if (!FwUtil.isNothing(pmAddressList.get(i).getAddrTypeCd())
								&& MA.equals(pmAddressList.get(i).getAddrTypeCd())) {
							addressCargo = pmAddressList.get(i);
							break;
						}
					}
				}
			}

		} catch (FrameworkException | ApplicationException e) {
			LOGGER.error("", e);
		}
		return addressCargo;
	}

	private DcCaseAddressesCargo findDcCaseAddressCargo(List<DcCaseAddressesCargo> addressesCargos) {

		DcCaseAddressesCargo addressCargo = null;
		// Same selection rule as findAddressCargo, but an empty or null list gives null instead of
		// a blank cargo.
		if (addressesCargos != null && !addressesCargos.isEmpty()) {
			addressCargo = addressesCargos.get(0);
			if (!FwUtil.isNothing(addressCargo.getAddrTypeCd()) && !MA.equals(addressCargo.getAddrTypeCd())) {
				for (int i = 1; i < addressesCargos.size(); i++) {
					if (!FwUtil.isNothing(addressesCargos.get(i).getAddrTypeCd())
							&& MA.equals(addressesCargos.get(i).getAddrTypeCd())) {
						addressCargo = addressesCargos.get(i);
						break;
					}
				}
			}
		}

		return addressCargo;
	}

	@Override
	public List<Long> fetchTANFCaseNums(Timestamp asOfDate) throws FrameworkException, ApplicationException {
		// Calls findForUSBankTANFEnrollment with one blank cargo as the parameter; the asOfDate
		// argument is not passed to the query. Case numbers keep query order with duplicates kept.
		List<Long> caseNums = new ArrayList<>();
		Object[] param = new Object[1];
		BiTanfDetailCollection biTanfDetailCollection = new BiTanfDetailCollection();
		BiTanfDetailCargo biTanfDetailCargo = new BiTanfDetailCargo();
		BiTanfDetailCargo[] biTanfDetailCargArray = null;
		param[0] = biTanfDetailCargo;

		biTanfDetailCargArray = (BiTanfDetailCargo[]) biTanfDetailCollection.select("findForUSBankTANFEnrollment", param);
		if (null != biTanfDetailCargArray && biTanfDetailCargArray.length > 0) {
			for (BiTanfDetailCargo tanfDetail : biTanfDetailCargArray) {
				caseNums.add(Long.valueOf(tanfDetail.getCaseNum()));
			}
		}

		return caseNums;
	}

	@Override
	public Map<Long, List<InTriggerTableCargo>> fetchInTriggerTableCargo(Timestamp asOfDate, long queryFromValue,
			long queryToValue, long pageSize, long startAfterValue) throws FrameworkException, ApplicationException {
		Map<Long, List<InTriggerTableCargo>> triggerMap = new HashMap<>();
		InTriggerTableCollection inTriggerTableCollection = new InTriggerTableCollection();
		InTriggerTableCargo[] inTriggerTableCargos = null;
		// Six positional parameters in the order the query is called with: as-of date, range
		// bounds, a fixed 0L, page size and start-after value.
		Object[] param = new Object[6];
		param[0] = asOfDate;
		param[1] = queryFromValue;
		param[2] = queryToValue;
		param[3] = 0L;
		param[4] = pageSize;
		param[5] = startAfterValue;

		inTriggerTableCargos = (InTriggerTableCargo[]) inTriggerTableCollection.select("findUSBankTANFSendRecord", param);

		if (null != inTriggerTableCargos && inTriggerTableCargos.length > 0) {
			List<InTriggerTableCargo> cargos = null;
			// Rows are grouped by case number into lists in query order; the map itself has no
			// defined order.
			for (InTriggerTableCargo cargo : inTriggerTableCargos) {
				if (triggerMap.get(cargo.getCaseNum()) == null) {

					cargos = new ArrayList<>();
					cargos.add(cargo);
					triggerMap.put(cargo.getCaseNum(), cargos);
				} else {
					cargos = triggerMap.get(cargo.getCaseNum());
					cargos.add(cargo);
				}
			}
		}
		return triggerMap;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * gov.lanvotro.nextgen.in.batch.bo.INSndEPCEnrolmentBO#fetchBiTANF(long, long,
	 * long, long)
	 */
	@Override
	public Map<Long, List<BiTanfDetailCargo>> fetchBiTANF(long queryFromValue, long queryToValue, long pageSize,
			long startAfterValue) throws FrameworkException, ApplicationException {
		// Same paging parameter order as fetchValidPmCcapProvidersCargo. This four-parameter call
		// of findForUSBankTANFEnrollment groups rows by case number, while fetchTANFCaseNums uses
		// the single-cargo form.
		Object[] parms = new Object[4];
		parms[0] = pageSize;
		parms[1] = startAfterValue;
		parms[2] = queryFromValue;
		parms[3] = queryToValue;

		BiTanfDetailCollection biTanfDetailCollection = new BiTanfDetailCollection();
		BiTanfDetailCargo[] biTanfCargoArray = null;
		Map<Long, List<BiTanfDetailCargo>> biTanfDetailMap = new HashMap<>();
		biTanfCargoArray = (BiTanfDetailCargo[]) biTanfDetailCollection.select("findForUSBankTANFEnrollment", parms);

		if (null != biTanfCargoArray && biTanfCargoArray.length > 0) {
			List<BiTanfDetailCargo> cargos = null;
			for (BiTanfDetailCargo cargo : biTanfCargoArray) {
				if (biTanfDetailMap.get(cargo.getCaseNum()) == null) {
					cargos = new ArrayList<>();
					cargos.add(cargo);
					biTanfDetailMap.put(cargo.getCaseNum(), cargos);
				} else {
					cargos = biTanfDetailMap.get(cargo.getCaseNum());
					cargos.add(cargo);
				}
			}
		}
		return biTanfDetailMap;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * gov.lanvotro.nextgen.in.batch.bo.INSndEPCEnrolmentBO#fetchDcCaseAddressesCargo(
	 * java.util.Set)
	 */
	@Override
	public Map<Long, List<DcCaseAddressesCargo>> fetchDcCaseAddressesCargo(Set<Long> caseNums)
			throws FrameworkException, ApplicationException {
		Map<Long, List<DcCaseAddressesCargo>> addressMap = new HashMap<>();
		DcCaseAddressesCollection addressesCollection = new DcCaseAddressesCollection();
		DcCaseAddressesCargo addressesCargo = new DcCaseAddressesCargo();
		Object[] param = new Object[1];
		param[0] = addressesCargo;

		// One query per case. The same parameter cargo is reused with only its case number
		// changed, and the collection is cleared before each select. Cases with no rows get no
		// key, and the stored lists are fixed-size views of the result arrays.
		for (Long caseNum : caseNums) {
			addressesCollection.clear();
			addressesCargo.setCaseNum(caseNum);
			DcCaseAddressesCargo[] addressesCargos = (DcCaseAddressesCargo[]) addressesCollection.select("findByPAMAAAddress", param);
			if (null != addressesCargos && addressesCargos.length > 0) {
				List<DcCaseAddressesCargo> cargos = Arrays.asList(addressesCargos);
				addressMap.put(caseNum, cargos);
			}
		}

		return addressMap;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * gov.lanvotro.nextgen.in.batch.bo.INSndEPCEnrolmentBO#fetchDcPhnDetailsCargo(java
	 * .util.Set)
	 */
	@Override
	public Map<Long, List<DcPhnDetailsCargo>> fetchDcPhnDetailsCargo(Set<Long> caseNums)
			throws FrameworkException, ApplicationException {
		Map<Long, List<DcPhnDetailsCargo>> phoneMap = new HashMap<>();
		DcPhnDetailsCollection phnDetailsCollection = new DcPhnDetailsCollection();
		Object[] param = new Object[1];
		// Reuses one parameter array and clears the collection before each per-case query; cases
		// without phone rows are left out of the map.
		for (Long caseNum : caseNums) {
			param[0] = caseNum;
			phnDetailsCollection.clear();
			DcPhnDetailsCargo[] phnDetailsCargos = (DcPhnDetailsCargo[]) phnDetailsCollection.select("findByCaseNumOrderByDate", param);
			if (null != phnDetailsCargos && phnDetailsCargos.length > 0) {
				List<DcPhnDetailsCargo> cargos = Arrays.asList(phnDetailsCargos);
				phoneMap.put(caseNum, cargos);
			}

		}

		return phoneMap;

	}

	/*
	 *
	 * (non-Javadoc)
	 *
	 * @see gov.lanvotro.nextgen.in.batch.bo.INSndEPCEnrolmentBO#fetchPrimaryDcIndvCargos(java
	 * .util.Set)
	 */
	@Override
	public Map<Long, DcIndvCargo> fetchPrimaryDcIndvCargos(Set<Long> caseNums)
			throws FrameworkException, ApplicationException {

		Map<Long, DcIndvCargo> indvMap = new HashMap<>();
		DcIndvCollection dcIndvCollection = new DcIndvCollection();
		for (Long caseNum : caseNums) {
			Object[] param = new Object[1];
			param[0] = caseNum;
			DcIndvCargo[] dcIndvCargos = (DcIndvCargo[]) dcIndvCollection.select("findbyPrimaryIndividualByCaseNumber", param);

			// Only the first row is kept for each case, and cases with no row are absent, so
			// prepareObjects may attach a null individual.
			if (null != dcIndvCargos && dcIndvCargos.length > 0) {
				indvMap.put(caseNum, dcIndvCargos[0]);
			}
		}

		return indvMap;
	}

	@Override
	public List<InSndEPCEnrolmentInput> prepareObjects(Map<Long, List<BiTanfDetailCargo>> inTriggers,
			Map<Long, List<DcCaseAddressesCargo>> addressMap, Map<Long, List<DcPhnDetailsCargo>> phnMap,
			Map<Long, DcIndvCargo> indvMap, Timestamp asOfDate, String dateValue, String timeValue,
			JobContext jobContext) {
		List<InSndEPCEnrolmentInput> enrolmentInputs = new ArrayList<>();
		// One input per case key of the TANF detail map. Address and phone lists are optional and
		// null-checked, while the individual is stored as found and may be null.
		for (Map.Entry<Long, List<BiTanfDetailCargo>> entry : inTriggers.entrySet()) {
			InSndEPCEnrolmentInput enrolmentInput = new InSndEPCEnrolmentInput();
			enrolmentInput.setAsOfDate(asOfDate);
			enrolmentInput.setUpdateDate(dateValue);
			enrolmentInput.setUpdateTime(timeValue);
			enrolmentInput.setCaseNum(entry.getKey());
			enrolmentInput.setJobId(jobContext.getJobName());
			enrolmentInput.getBiTanfDetailsCargoList().addAll(entry.getValue());
			enrolmentInput.setDcIndvCargo(indvMap.get(entry.getKey()));
			if (null != addressMap.get(entry.getKey())) {
				enrolmentInput.getCaseAddressesCargos().addAll(addressMap.get(entry.getKey()));
			}
			if (null != phnMap.get(entry.getKey())) {
				enrolmentInput.getDcPhnDetailsCargos().addAll(phnMap.get(entry.getKey()));
			}
			enrolmentInputs.add(enrolmentInput);
		}
		Collections.sort(enrolmentInputs);
		return enrolmentInputs;
	}

	@Override
	public void writeTANFRecords(List<InSndEPCOutput> convertedList) throws GenericRunTimeException, GenericValidationException {
		// Unlike writeCCAPRecords, failures propagate to the caller. Because the individual update
		// runs first, a failed update also skips the enrollment insert.
		if (null != convertedList && !convertedList.isEmpty()) {
			List<DcIndvCargo> dcIndvCargos = new ArrayList<>();
			List<InEpcEnrollmentDataCargo> epcEnrollmentCargoList = new ArrayList<>();
			InEpcEnrollmentDataCollection inEpcEnrollmentDataCollection = new InEpcEnrollmentDataCollection();

			for (InSndEPCOutput epcccapOutput : convertedList) {
				if (null != epcccapOutput.getDcIndvCargo()) {
					dcIndvCargos.add(epcccapOutput.getDcIndvCargo());
				}
				if (null != epcccapOutput.getEpcEnrollmentCargoList()
						&& !epcccapOutput.getEpcEnrollmentCargoList().isEmpty()) {
					epcEnrollmentCargoList.addAll(epcccapOutput.getEpcEnrollmentCargoList());
				}

			}
			if (!dcIndvCargos.isEmpty()) {
				DcIndvCollection dcIndvCollection = new DcIndvCollection();
				dcIndvCollection.update(dcIndvCargos);
			}
			if (!epcEnrollmentCargoList.isEmpty()) {
				inEpcEnrollmentDataCollection.insert(epcEnrollmentCargoList);
			}

		}

	}

	/**
	 * Builds a participant ID from the leading character followed by the value
	 * left-padded with zeros to nine digits.
	 *
	 * @return participantId
	 */
	private <T> String formatParticipantId(T ssn, char leadingCharacter) {

		// A null value gives an empty string with no leading character. Values of nine or more
		// characters are neither padded nor cut: TIN 12345 with P gives "P000012345", and a
		// ten-digit value gives P plus all ten digits.
		String ssnString = "";
		if (ssn != null) {
			ssnString = ssn.toString();
			String zeros = "";
			if (ssnString.length() < 9) {
				for (int i = 0; i < (9 - ssnString.length()); i++) {
					zeros = "0" + zeros;
				}
			}
			ssnString = leadingCharacter + zeros + ssnString;
		}
		return ssnString;

	}

	private void recordException(String exceptionCd, String error, String detailedError, JobContext jobContext,
			StepContext stepContext) {
		// Writes an exception row tagged with the job name, the shared asOfDate, and the job and
		// step execution ids. A failure to write is only logged, so callers never receive an
		// exception from this method.
		try {
			NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfDate, jobContext.getExecutionId(),
					stepContext.getStepExecutionId(), INSndEPCEnrolmentBOImpl.class.getSimpleName(), exceptionCd, error,
					detailedError, jobContext.getJobName(), "BODY", 0, true);
		} catch (GenericBatchException e) {
			LOGGER.error("ERROR in recordException()", e);
		}

	}

	private List<InEpcEnrollmentDataCargo> populateInEpcEnrollmentDataCargo(InSndEPCEnrolmentInput inSndRecordInput,
			String programCd, JobContext jobContext, StepContext stepContext, InSndEPCOutput epcccapOutput,
			Map<PmCcapProvidersCargo, List<PmCcapProvidersCargo>> holderMapForPrimaryProviderAsKey,
			INSndDlyUSBankEPCDataRec sendDataRec) {
		List<InEpcEnrollmentDataCargo> listOfEpcEnollmentDataCargo = new ArrayList<InEpcEnrollmentDataCargo>();
		InEpcEnrollmentDataCargo localEpcEnrollmentDataCargo = null;
		// The CCAP branch needs a non-null sendDataRec and reads the participant id from the
		// output's file record. It adds a row for the input provider, plus a row for the primary
		// (the last key in the map) when that differs.
		if (CCAP.equalsIgnoreCase(programCd)) {

			if (null != sendDataRec) {

				localEpcEnrollmentDataCargo = new InEpcEnrollmentDataCargo();
				localEpcEnrollmentDataCargo.setCreateUserId(jobContext.getJobName());
				localEpcEnrollmentDataCargo.setProgramCd(CCAP);
				localEpcEnrollmentDataCargo.setIndvProviderFlag(P);
				localEpcEnrollmentDataCargo.setIndvProviderId(inSndRecordInput.getProviderId());
				localEpcEnrollmentDataCargo
						.setEpcAccountNum(epcccapOutput.getInSndDlyUSBankEPCDataRec().getParticipantID());
				listOfEpcEnollmentDataCargo.add(localEpcEnrollmentDataCargo);

				// send epc enrollment for primary provider

				PmCcapProvidersCargo primaryCcapCargo = new PmCcapProvidersCargo();

				for (Map.Entry<PmCcapProvidersCargo, List<PmCcapProvidersCargo>> entry : holderMapForPrimaryProviderAsKey
						.entrySet()) {
					primaryCcapCargo = entry.getKey();
				}

				if (inSndRecordInput.getProviderId() != primaryCcapCargo.getProviderId().intValue()) {
					localEpcEnrollmentDataCargo = new InEpcEnrollmentDataCargo();
					localEpcEnrollmentDataCargo.setCreateUserId(jobContext.getJobName());
					localEpcEnrollmentDataCargo.setProgramCd(CCAP);
					localEpcEnrollmentDataCargo.setIndvProviderFlag(P);
					localEpcEnrollmentDataCargo.setIndvProviderId(primaryCcapCargo.getProviderId().intValue());
					localEpcEnrollmentDataCargo
							.setEpcAccountNum(epcccapOutput.getInSndDlyUSBankEPCDataRec().getParticipantID());
					listOfEpcEnollmentDataCargo.add(localEpcEnrollmentDataCargo);

				}
			}

		} else if (null != epcccapOutput.getInSndDlyUSBankEPCDataRec()) {
			localEpcEnrollmentDataCargo = new InEpcEnrollmentDataCargo();
			localEpcEnrollmentDataCargo.setProgramCd(TANF);
			localEpcEnrollmentDataCargo.setIndvProviderFlag(I);
			localEpcEnrollmentDataCargo.setIndvProviderId(inSndRecordInput.getDcIndvCargo().getIndvId());
			localEpcEnrollmentDataCargo
					.setEpcAccountNum(epcccapOutput.getInSndDlyUSBankEPCDataRec().getParticipantID());
			listOfEpcEnollmentDataCargo.add(localEpcEnrollmentDataCargo);
		}

		return listOfEpcEnollmentDataCargo;
	}

	private List<PmCcapProvidersCargo> getPmCcapProvidersWithSameTin(PmCcapProvidersCargo pmCcapProvidersCargo,
			JobContext jobContext, StepContext stepContext) {

		// Queries with a probe cargo that carries only the TIN. On failure it records a TECH
		// exception and returns an empty list, which leaves processCCAPRecord with no group.
		List<PmCcapProvidersCargo> pmCcapProvidersList = new ArrayList<>();
		PmCcapProvidersCollection pmCcapProvidersCollection = new PmCcapProvidersCollection();
		PmCcapProvidersCargo[] pmCaapProviderHolderArray = null;
		PmCcapProvidersCargo pmCaapProviderCargo = new PmCcapProvidersCargo();
		pmCaapProviderCargo.setTinNum(pmCcapProvidersCargo.getTinNum());
		try {
			pmCaapProviderHolderArray = (PmCcapProvidersCargo[]) pmCcapProvidersCollection.select("findByTIN",
					new Object[] { pmCaapProviderCargo });

			if (null != pmCaapProviderHolderArray && pmCaapProviderHolderArray.length > 0) {
				pmCcapProvidersList.addAll(Arrays.asList(pmCaapProviderHolderArray));
			}
		} catch (FrameworkException | ApplicationException e) {
			LOGGER.error("Error while querying PM_CCAP_PROVIDERS table", e);
			recordException(TECH, "Error while querying PM_CCAP_PROVIDERS table", e.getMessage(), jobContext,
					stepContext);
		}

		return pmCcapProvidersList;

	}

	private boolean checkIfPrimaryLocProviderIsEnrolled(PmCcapProvidersCargo primaryPmCcapCargo) {

		boolean primaryLocProviderIsEnrolled = false;

		// Both conditions must hold: primaryLoc is exactly 'Y', and the EPC switch is "Y" ignoring
		// case.
		if ('Y' == (primaryPmCcapCargo.getPrimaryLoc()) && ("Y".equalsIgnoreCase(primaryPmCcapCargo.getEpcSw()))) {
			primaryLocProviderIsEnrolled = true;
		}

		return primaryLocProviderIsEnrolled;

	}

	private Map<PmCcapProvidersCargo, List<PmCcapProvidersCargo>> arrangePmCccapProvidersCargoList(
			List<PmCcapProvidersCargo> pmCcapProvidersList) {

		// All keys share one list. Each primary-location row is added to it and made a key, and
		// other rows join only when their EPC switch is "N". Example: A (primary), B (N), C (Y)
		// gives {A: [A, B]}. A second primary D would map to the same list [A, B, D]. With no
		// primary row the map is empty.
		Map<PmCcapProvidersCargo, List<PmCcapProvidersCargo>> holderMapForPrimaryProviderAsKey = new HashMap<PmCcapProvidersCargo, List<PmCcapProvidersCargo>>();
		PmCcapProvidersCargo pmCcapProviderPrimaryCargo = new PmCcapProvidersCargo();
		List<PmCcapProvidersCargo> pmCcapProvidersListToBeUpdated = new ArrayList<PmCcapProvidersCargo>();

		for (PmCcapProvidersCargo pmCcapProviderLocal : pmCcapProvidersList) {
			if ('Y' == (pmCcapProviderLocal.getPrimaryLoc())) {
				pmCcapProviderPrimaryCargo = pmCcapProviderLocal;
				pmCcapProvidersListToBeUpdated.add(pmCcapProviderLocal);
				holderMapForPrimaryProviderAsKey.put(pmCcapProviderPrimaryCargo, pmCcapProvidersListToBeUpdated);
			} else {
				if ("N".equalsIgnoreCase(pmCcapProviderLocal.getEpcSw())) {
					pmCcapProvidersListToBeUpdated.add(pmCcapProviderLocal);
				}
			}
		}
		return holderMapForPrimaryProviderAsKey;

	}

	private InEpcEnrollmentDataCargo populateInEpcEnrollmentDataCargo(PmCcapProvidersCargo pmCcapProvidersCargo) {

		// Every provider in a TIN group gets the same account number, P plus the zero-padded TIN,
		// and only the provider id differs between rows.
		InEpcEnrollmentDataCargo localEpcEnrollmentDataCargo = null;
		localEpcEnrollmentDataCargo = new InEpcEnrollmentDataCargo();
		localEpcEnrollmentDataCargo.setProgramCd(CCAP);
		localEpcEnrollmentDataCargo.setIndvProviderFlag(P);
		localEpcEnrollmentDataCargo.setIndvProviderId(pmCcapProvidersCargo.getProviderId().intValue());
		localEpcEnrollmentDataCargo.setEpcAccountNum(formatParticipantId(pmCcapProvidersCargo.getTinNum(), P));

		return localEpcEnrollmentDataCargo;

	}

}
