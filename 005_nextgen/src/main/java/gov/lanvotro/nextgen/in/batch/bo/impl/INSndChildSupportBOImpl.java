package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildRefChildSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildReferralSendCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildAbsntDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.InChildRefChildSendCollection;
import gov.lanvotro.nextgen.common.collection.custom.InChildReferralSendCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.in.batch.bo.INSndChildSupportBO;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.joda.time.LocalDate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Batch business object for the child support send job. The counters, the as-of date and the file
 * data are instance state, so one instance carries the totals for its run.
 */
@Named
public class INSndChildSupportBOImpl implements INSndChildSupportBO {

	private static final String DEFAULT_COUNTY = "056";

	private static final String PA = "PA";

	private static final String TE = "TE";
	private static final String TO = "TO";
	private static final String TF = "TF";
	private static final String MA = "MA";

	private static final String BLANK = "";

	/**
	 * This is the HTML numeric character reference for an apostrophe.
	 */
	private static final String APOSTROPHE_ASCII = "&#39;";

	private static Set<String> CLOSURE_REASON = new HashSet<String>();

	private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd");;

	private static String DEFAULT_DATE = "00000000";

	private static String DEFAULT_PHONE_NUM = "0000000000";

	private static final INUtility INUTILITY = new INUtility();

	private static final String JOB_ID = "IN-SCHSR-DLY";

	private static final Logger LOGGER = LoggerFactory.getLogger(INSndChildSupportBOImpl.class);

	private static final String MAPPING_FILE = "beanio-mapping/IN-SCHSR-DLY-MAPPING.xml";

	private static final long MIN_REF_NUM = 1000000;

	private static SimpleDateFormat REFERRAL_TIMESTAMP_FORMAT = new SimpleDateFormat("yyyyMMddhhmmss");

	private static final String STREAM = "ChildSupportSendFile";

	private static String REF060 = "REF060";

	private static final String USER_ID = "INSCHSRDLY";

	private static final String CONVERTED_CASE_INDICATOR = "CONVERTED_CASE_INDICATOR";

	private static final String NPPAD = "NPPAD";

	private static final String SNCCL = "SNCCL";

	private static final String CPCCL = "CPCCL";

	private static final String CPPAD = "CPPAD";

	private static final String N = "N";

	private static final String Y = "Y";

	private static final String SPACE = " ";

	private Properties properties = INUtility.getInPropertiesInstance();

	/**
	 * File output is grouped under a key, with the records for each key collected in insertion
	 * order.
	 */
	private final Map<String, List<Object>> dataToFile = new HashMap<>();

	private long errorCount = 0;

	private Timestamp globalAsOfDate = null;

	private long recordCount = 0;

	private long exceptionedTriggers = 0;

	private long processedTriggers = 0;

	private long referralNum = 0;

	static {
		// Only membership is ever tested, so codes added more than once leave a single entry.
		CLOSURE_REASON.add("PRE015");
		CLOSURE_REASON.add("PRE010");
		CLOSURE_REASON.add("ED0060");
		CLOSURE_REASON.add("ED0550");
		CLOSURE_REASON.add("ED0605");
		CLOSURE_REASON.add("ED0205");
		CLOSURE_REASON.add("ED0750");
		CLOSURE_REASON.add("ED0715");
		CLOSURE_REASON.add("ED0145");
		CLOSURE_REASON.add("ED0295");
		CLOSURE_REASON.add("ED0450");
		CLOSURE_REASON.add("ED0495");
		CLOSURE_REASON.add("ED0690");
		CLOSURE_REASON.add("ED0830");
		CLOSURE_REASON.add("ED0455");
		CLOSURE_REASON.add("PRE055");
		CLOSURE_REASON.add("ED0120");
		CLOSURE_REASON.add("REF010");
		CLOSURE_REASON.add("ED0120");
		CLOSURE_REASON.add("ED0750");
		CLOSURE_REASON.add("ED0225");
		CLOSURE_REASON.add("ED0145");
		CLOSURE_REASON.add("ED0295");
		CLOSURE_REASON.add("ED0450");
		CLOSURE_REASON.add("PRE015");
		CLOSURE_REASON.add("ED0455");
		CLOSURE_REASON.add("PRE055");
		CLOSURE_REASON.add("ED0655");
		CLOSURE_REASON.add("ED0930");
		CLOSURE_REASON.add("ED0645");
		CLOSURE_REASON.add("ED0690");
		CLOSURE_REASON.add("ED0715");
		CLOSURE_REASON.add("PRE010");
		CLOSURE_REASON.add("REF020");
		CLOSURE_REASON.add("REF030");
		CLOSURE_REASON.add("REF040");
		CLOSURE_REASON.add("REF050");
		CLOSURE_REASON.add("REF060");
		CLOSURE_REASON.add("REF070");
		CLOSURE_REASON.add("REF080");
		CLOSURE_REASON.add("REF090");
		CLOSURE_REASON.add("REF100");
		CLOSURE_REASON.add("REF110");
		CLOSURE_REASON.add("REF120");
		CLOSURE_REASON.add("REF130");
		CLOSURE_REASON.add("REF140");
		CLOSURE_REASON.add("REF150");
		CLOSURE_REASON.add("REF160");
		CLOSURE_REASON.add("REF170");
		CLOSURE_REASON.add("REF180");
		CLOSURE_REASON.add("REF190");
		CLOSURE_REASON.add("REF200");
		CLOSURE_REASON.add("REF210");
		CLOSURE_REASON.add("REF220");
	}

	/**
	 * Returns the last non-cooperation record whose history navigation indicator is 'P'.
	 */
	private DcChildSuppNonCoopCargo getRecordWithPfromChildSuppNonCoop(DcChildSuppNonCoopCargo[] dcChildSuppNonCoopCargo) {
		DcChildSuppNonCoopCargo localDcChildSuppNonCoop = null;
		if (dcChildSuppNonCoopCargo != null && dcChildSuppNonCoopCargo.length > 0) {
			for (DcChildSuppNonCoopCargo dcChildSuppNonCoop : dcChildSuppNonCoopCargo) {
				// There is no break, so the last 'P' record in array order is returned. A null or
				// empty array, or no match, returns null.
				if (dcChildSuppNonCoop.getHistNavInd() == 'P') {
					localDcChildSuppNonCoop = dcChildSuppNonCoop;
				}
			}
		}
		return localDcChildSuppNonCoop;
	}

	/**
	 * Returns the last non-cooperation record whose history navigation indicator is 'S'.
	 */
	private DcChildSuppNonCoopCargo getRecordWithSfromChildSuppNonCoop(DcChildSuppNonCoopCargo[] dcChildSuppNonCoopCargo) {
		DcChildSuppNonCoopCargo localDcChildSuppNonCoop = null;
		if (dcChildSuppNonCoopCargo != null && dcChildSuppNonCoopCargo.length > 0) {
			for (DcChildSuppNonCoopCargo dcChildSuppNonCoop : dcChildSuppNonCoopCargo) {
				// There is no break, so the last 'S' record in array order is returned. A null or
				// empty array, or no match, returns null.
				if (dcChildSuppNonCoop.getHistNavInd() == 'S') {
					localDcChildSuppNonCoop = dcChildSuppNonCoop;
				}
			}
		}
		return localDcChildSuppNonCoop;
	}

	/*
	 * Checks the cooperation status while updating a referral; a closure is
	 * sent when the custodial parent is non-cooperating.
	 */
	private boolean checkCooperationStatusForUpdateReferral(DcChildAbsntDetailsCargo absntDetailsCargo,
			JobContext jobContext, StepContext stepContext) {

		boolean sendClosure = false;
		DcChildSuppNonCoopCargo childSuppNonCoopCargo = fetchDcChildSuppNonCoopForAPCPBasedOnHistNav(
				absntDetailsCargo.getCustodialParentIndvId(), absntDetailsCargo.getAbsentParentSeqNum(), jobContext,
				stepContext);
		// A missing non-cooperation record means no closure. The status comparison with "NC"
		// ignores case.
		if (null != childSuppNonCoopCargo
				&& "NC".equalsIgnoreCase(INUTILITY.checkForNull(childSuppNonCoopCargo.getCoopStatusCd()))) {
			sendClosure = true;

		}
		return sendClosure;
	}

	/**
	 * It check Individual should be in program
	 *
	 * @param cvEdMciEdgIndividualCargos
	 * @param programCd
	 * @return
	 */
	private CvEdMciEdgIndividualCargo checkEligForProgram(CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargos,
			String programCd) {
		CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo = null;

		if (null != cvEdMciEdgIndividualCargos && cvEdMciEdgIndividualCargos.length > 0) {
			for (CvEdMciEdgIndividualCargo cargo : cvEdMciEdgIndividualCargos) {

				// Returns the first record whose program code matches, ignoring case. The
				// programCd argument must not be null, because it is dereferenced for every record
				// with a program code.
				if (!FwUtil.isNothing(cargo.getProgramCd()) && programCd.equalsIgnoreCase(cargo.getProgramCd())) {
					cvEdMciEdgIndividualCargo = cargo;
					break;
				}
			}
		}

		return cvEdMciEdgIndividualCargo;
	}

	/**
	 * Returns true when any current case-individual record has a prior Medicaid code of P1, P2 or
	 * P3. It returns false when none match or when the query fails.
	 */
	private boolean checkForTHMP(long caseNum, long indvId, JobContext jobContext, StepContext stepContext) {
		boolean gateKeeper = false;
		DcCaseProgramIndvCargo dcCaseIndividual = new DcCaseProgramIndvCargo();
		DcCaseProgramIndvCargo[] dcCaseIndividualArray = null;
		DcCaseProgramIndvCollection dcCaseIndividualCollection = new DcCaseProgramIndvCollection();
		dcCaseIndividual.setIndvId(indvId);
		dcCaseIndividual.setCaseNum(caseNum);
		Object[] param = new Object[] { dcCaseIndividual };
		// Query failures are logged and swallowed here and in the other lookups, so a failed
		// select looks the same to callers as an empty result.
		try {
			dcCaseIndividualArray = (DcCaseProgramIndvCargo[]) (dcCaseIndividualCollection
					.select("findByCaseIndvCurrRec", param));
			if (dcCaseIndividualArray != null && dcCaseIndividualArray.length > 0) {

				for (DcCaseProgramIndvCargo tempCargo : dcCaseIndividualArray) {
					String[] thmpCodes = { "P1", "P2", "P3" };
					// The match is exact and case-sensitive, unlike the program code checks
					// elsewhere.
					if (Arrays.asList(thmpCodes).contains(tempCargo.getPriorMedicaidCd())) {
						gateKeeper = true;
					}
				}
			}

		} catch (FrameworkException | ApplicationException e) {

			logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
			LOGGER.error(e.getMessage(), e);
		}
		return gateKeeper;
	}

	/**
	 * This returns the referral sent to Other Site for child as a
	 * InChildReferralSendCargo object
	 *
	 * @param inChildRefSend
	 * @return InChildRefChildSendCargo
	 */
	private InChildRefChildSendCargo checkIfReferralForTANFHasBeenSendForChild(
			InChildRefChildSendCargo inChildRefSend, JobContext jobContext, StepContext stepContext) {
		InChildRefChildSendCargo childReferralSendCargo = null;
		Object[] param = new Object[1];
		param[0] = inChildRefSend;
		InChildRefChildSendCollection childReferralSendCollection = new InChildRefChildSendCollection();
		InChildRefChildSendCargo[] cargos = null;
		try {
			cargos = (InChildRefChildSendCargo[]) childReferralSendCollection.select("findByRefNumAndChildIndv",
					param);
			// Only the first row returned is checked, and only a TE or TO program type counts.
			// Otherwise the method returns null.
			if (null != cargos && cargos.length > 0
					&& (TE.equalsIgnoreCase(cargos[0].getChProgramType())
							|| TO.equalsIgnoreCase(cargos[0].getChProgramType()))) {
				childReferralSendCargo = cargos[0];
				// Sets the TANF stop date on the returned cargo to midnight, at the start of the
				// last day of the month of the create date. For example, created on the 10th of a
				// 30-day month gives the 30th at 00:00 in the default time zone. It is not saved
				// here.
				LocalDate date = new LocalDate(childReferralSendCargo.getCreateDt());
				LocalDate endOfMonth = date.dayOfMonth().withMaximumValue();
				childReferralSendCargo
						.setChReferralStopDateTanf(new Timestamp(endOfMonth.toDateTimeAtStartOfDay().getMillis()));
			}

		} catch (Exception e) {
			logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
			LOGGER.error(e.getMessage(), e);
		}
		return childReferralSendCargo;
	}

	/**
	 * This returns the referral sent to Other Site for CP for TANF as a
	 * InChildReferralSendCargo object
	 *
	 * @param inChildRefSend
	 * @return InChildReferralSendCargo
	 *
	 */
	private InChildReferralSendCargo checkIfReferralForTANFHasBeenSendForCP(InChildReferralSendCargo inChildRefSend,
			JobContext jobContext, StepContext stepContext) {
		InChildReferralSendCargo childReferralSendCargo = null;
		Object[] param = new Object[1];
		// The lookup uses the referral number only. The other fields of the passed cargo are
		// ignored.
		param[0] = inChildRefSend.getReferralNumber();
		InChildReferralSendCollection childReferralSendCollection = new InChildReferralSendCollection();
		InChildReferralSendCargo[] cargos = null;
		try {
			cargos = (InChildReferralSendCargo[]) (childReferralSendCollection
					.select("findByReferralNumberAllRecords", param));
			// Only a TE CP program type on the first row counts. The stop date is derived from the
			// create date in the same way as for the child lookup.
			if (null != cargos && cargos.length > 0 && TE.equalsIgnoreCase(cargos[0].getCpProgramType())) {
				childReferralSendCargo = cargos[0];
				LocalDate date = new LocalDate(childReferralSendCargo.getCreateDt());
				LocalDate endOfMonth = date.dayOfMonth().withMaximumValue();
				childReferralSendCargo.setCpTanfStopDate(new Timestamp(endOfMonth.toDateTimeAtStartOfDay().getMillis()));

			}

		} catch (Exception e) {
			logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
			LOGGER.error(e.getMessage(), e);
		}
		return childReferralSendCargo;
	}

	/**
	 * This method is used to fetch the addresses of the case effective on the
	 * global as-of date
	 *
	 * @param caseNum
	 * @return
	 */
	private DcCaseAddressesCargo[] fetchAddressForCase(long caseNum, JobContext jobContext, StepContext stepContext) {
		DcCaseAddressesCargo addressesCargo = new DcCaseAddressesCargo();
		addressesCargo.setCaseNum(caseNum);
		// The begin and end dates are both set to the global as-of date, so the query is keyed to
		// addresses on that single date. The result is null when the query fails.
		addressesCargo.setEffBeginDt(globalAsOfDate);
		addressesCargo.setEffEndDt(globalAsOfDate);
		final Object[] params = new Object[1];
		params[0] = addressesCargo;
		DcCaseAddressesCollection addressesCollection = new DcCaseAddressesCollection();
		DcCaseAddressesCargo[] addressesCargos = null;
		try {
			addressesCargos = (DcCaseAddressesCargo[]) (addressesCollection.select("findByCaseNumberMAPA", params));

		} catch (FrameworkException | ApplicationException e) {
			logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
			LOGGER.error(e.getMessage(), e);
		}

		return addressesCargos;
	}

	/**
	 * Fetches the children of the referral, one record per child client number.
	 *
	 * @param refNum
	 * @param jobContext
	 * @param stepContext
	 * @return
	 */
	private List<InChildRefChildSendCargo> fetchAllChildrenPresentInReferral(long refNum, JobContext jobContext,
			StepContext stepContext) {
		List<InChildRefChildSendCargo> childRefChildSendCargos = new ArrayList<>();
		InChildRefChildSendCargo cargo = new InChildRefChildSendCargo();
		cargo.setReferralNumber(refNum);
		Object[] param = new Object[1];
		param[0] = cargo;
		// Keeps only the first record returned for each child client number, in query order, so
		// later duplicates of a child are dropped.
		Set<Long> chIndvId = new HashSet<>();
		InChildRefChildSendCollection childRefChildSendCollection = new InChildRefChildSendCollection();

		try {
			InChildRefChildSendCargo[] cargos = (InChildRefChildSendCargo[]) (childRefChildSendCollection
					.select("findByAllByRefNum", param));
			if (null != cargos && cargos.length > 0) {
				for (InChildRefChildSendCargo childRefChildSendCargo : cargos) {
					if (!chIndvId.contains(childRefChildSendCargo.getChClientNumber())) {
						childRefChildSendCargos.add(childRefChildSendCargo);
						chIndvId.add(childRefChildSendCargo.getChClientNumber());
					}
				}
			}

		} catch (FrameworkException | ApplicationException e) {
			logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
			LOGGER.error(e.getMessage(), e);
		}
		return childRefChildSendCargos;
	}

	/**
	 * This method is used to fetch the closure reason code
	 *
	 * @param caseNum
	 * @param jobContext
	 * @param stepContext
	 * @return
	 */
	private String fetchClosureReasonForCase(long caseNum, JobContext jobContext, StepContext stepContext) {
		String returnCode = BLANK;
		EdEligNoticeReasonsCargo edEligNoticeReasonsCargo = new EdEligNoticeReasonsCargo();
		edEligNoticeReasonsCargo.setCaseNum(caseNum);
		EdEligNoticeReasonsCollection edEligNoticeReasonsCollection = new EdEligNoticeReasonsCollection();
		final Object[] param = new Object[1];
		param[0] = edEligNoticeReasonsCargo;
		try {
			EdEligNoticeReasonsCargo[] edNoticeReasonsCrgs = (EdEligNoticeReasonsCargo[]) (edEligNoticeReasonsCollection
					.select("findByCaseNum", param));
			if (null != edNoticeReasonsCrgs && edNoticeReasonsCrgs.length > 0) {
				for (EdEligNoticeReasonsCargo cargo : edNoticeReasonsCrgs) {
					if (!FwUtil.isNothing(cargo.getFailureReasonCode())) {
						// Splits the failure code string into 5-character chunks with no
						// separator, for example "ABCDEFGHIJK" becomes "ABCDE", "FGHIJ", "K". The
						// last chunk can be shorter than 5.
						String[] errorCode = cargo.getFailureReasonCode().split("(?<=\\G.{5})");
						for (String code : errorCode) {
							// The loop does not stop at the first match. The last matching chunk
							// wins, and a match in a later notice record overwrites the code from
							// an earlier one, including a REF030 fallback set for that earlier
							// record.
							if (CLOSURE_REASON.contains(code)) {
								returnCode = code;
							}
						}
						// REF030 is only a fallback for a record that has a failure code but no
						// closure match. If every record has an empty failure code, the method
						// returns BLANK, not REF030.
						if (returnCode.equalsIgnoreCase(BLANK)) {
							returnCode = "REF030";
						}
					}
				}
			} else {
				// No notice records at all also yields REF030. A query exception leaves the result
				// BLANK.
				if (returnCode.equalsIgnoreCase(BLANK)) {
					returnCode = "REF030";
				}
			}
		} catch (FrameworkException | ApplicationException e) {
			logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
			LOGGER.error(e.getMessage(), e);
		}

		return returnCode;

	}

	/**
	 * This method is used to fetch the closure reason for an individual in a
	 * program
	 *
	 * @param caseNum
	 * @param indvId
	 * @param programCd
	 * @param jobContext
	 * @param stepContext
	 * @return
	 */
	private String fetchClosureReasonForIndvProgram(long caseNum, long indvId, String programCd, JobContext jobContext,
			StepContext stepContext) {
		String closureReason = BLANK;
		EdIndvNoticeReasonsCargo edIndvNoticeReasonsCargo = new EdIndvNoticeReasonsCargo();
		edIndvNoticeReasonsCargo.setCaseNum(caseNum);
		edIndvNoticeReasonsCargo.setIndvId(indvId);
		// The program code is passed to the query in the failure reason code field of the cargo,
		// not in a program field.
		edIndvNoticeReasonsCargo.setFailureReasonCode(programCd);
		EdIndvNoticeReasonsCollection edIndvNoticeReasonsCollection = new EdIndvNoticeReasonsCollection();
		final Object[] param = new Object[1];
		param[0] = edIndvNoticeReasonsCargo;
		try {
			EdIndvNoticeReasonsCargo[] edIndvNoticeReasonsCrgs = (EdIndvNoticeReasonsCargo[]) (edIndvNoticeReasonsCollection
					.select("findByCaseIndvId", param));
			if (null != edIndvNoticeReasonsCrgs && edIndvNoticeReasonsCrgs.length > 0) {
				for (EdIndvNoticeReasonsCargo cargo : edIndvNoticeReasonsCrgs) {
					if (!FwUtil.isNothing(cargo.getFailureReasonCode())) {
						String[] errorCode = cargo.getFailureReasonCode().split("(?<=\\G.{5})");
						for (String code : errorCode) {
							if (CLOSURE_REASON.contains(code)) {
								closureReason = code;
							}
						}
						// As in the case-level lookup, the last matching chunk across all records
						// wins. REF030 applies only when a record with a failure code produced no
						// match.
						if (BLANK.equalsIgnoreCase(closureReason)) {
							closureReason = "REF030";
						}
					}
				}
			} else if (MA.equalsIgnoreCase(programCd)) {
				closureReason = "REF030";
			} else if (TF.equalsIgnoreCase(programCd)) {
				closureReason = "REF040";
			}
		} catch (FrameworkException | ApplicationException e) {
			logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
			LOGGER.error(e.getMessage(), e);
		}

		return closureReason;

	}

	/**
	 * This method is used to fetch the absent parent details of the individual
	 * on the case
	 *
	 * @param caseNum
	 * @param indvId
	 * @param jobContext
	 * @param stepContext
	 * @return
	 */
	private List<DcChildAbsntDetailsCargo> fetchDcChildAbsntDetailsCargo(long caseNum, long indvId,
			JobContext jobContext, StepContext stepContext) {
		List<DcChildAbsntDetailsCargo> childAbsntDetailsCargos = new ArrayList<>();
		DcChildAbsntDetailsCollection absntDetailsCollection = new DcChildAbsntDetailsCollection();
		final Object[] param = new Object[2];
		param[0] = caseNum;
		param[1] = indvId;
		try {
			DcChildAbsntDetailsCargo[] absntDetailsCargos = (DcChildAbsntDetailsCargo[]) (absntDetailsCollection
					.select("findByChildWithAbsentParent", param));
			if (null != absntDetailsCargos && absntDetailsCargos.length > 0) {
				// Arrays.asList gives a fixed-size list, so callers must not add to or remove from
				// the non-empty result. The empty case returns a modifiable ArrayList.
				childAbsntDetailsCargos = Arrays.asList(absntDetailsCargos);
			}
		} catch (FrameworkException | ApplicationException e) {
			logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
			LOGGER.error(e.getMessage(), e);
		}
		return childAbsntDetailsCargos;
	}

}
