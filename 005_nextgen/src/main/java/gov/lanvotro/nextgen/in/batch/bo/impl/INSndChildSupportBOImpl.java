/*
 * Reads the child support trigger rows due on an as-of date and turns them into referral rows for
 * the database and fixed-layout records for an outbound file. processRecord sets the shared as-of
 * date and handles child triggers (NPPAD, SNCCL) before custodial parent triggers (CPCCL, CPPAD).
 * It then drops groups that have not changed since the last send and flattens dataToFile into the
 * output, which writeDatabase and writeFile persist. Referral numbers, counters and dataToFile
 * groups live on the instance and keep growing across calls. Most lookups log a failure through
 * logException and return null, an empty list or a probe cargo instead of throwing.
 */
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
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAliasCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildSuppNonCoopCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.in.batch.vo.InSndChildSupportOutput;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.in.batch.vo.ChildSupportCPAPSendDataRec;
import gov.lanvotro.nextgen.in.batch.vo.ChildSupportChildSendDataRec;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeAddressesCollection;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import com.priritra.common.batch.BeanIOItemWriter;
import gov.lanvotro.nextgen.framework.batch.step.batchlet.NGBatchFileCombinerBatchlet;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.common.cargo.custom.InLdsXmlPayloadCargo;
import gov.lanvotro.nextgen.common.collection.custom.InLdsXmlPayloadCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import java.util.Date;
import gov.lanvotro.nextgen.in.batch.vo.InSndChildSupportReferralHolder;

/**
 * Batch business object for the child support send job. The counters, the as-of date and the file
 * data are instance state, so one instance carries the totals for its run.
 *
 * Each lookup below logs a query failure to the job and step context and then returns null or an
 * empty result instead of throwing, so one bad record does not stop the batch. The instance fields
 * keep their values across calls made on the same bean.
 *
 * Batch business object that decides child support referrals for children with absent parents and
 * updates their trigger rows. The instance keeps mutable run state (error count, cycle date)
 * shared by every call on it.
 *
 * Builds and queues child support referral records for sending and processes
 * the trigger rows that feed them.
 *
 * Keeps per-run state in instance fields: the counters and dataToFile are added to across
 * processRecord and are only read back into the summary at its end, so one instance serves one
 * run.
 *
 * INSndChildSupportBOImpl is an implementation of
 * INSndChildSupportBO
 *
 *
 * Builds child support referral data for the batch. Fills the send cargo from the custodial
 * parent, alias, addresses, absent parent and exemption details, and decides whether a child
 * referral can be closed.
 */
@Named
public class INSndChildSupportBOImpl implements INSndChildSupportBO {

	/**
	 * Written as the full service office when the office lookup for the case returns no row, or
	 * returns a row whose county code is null or empty. The office lookup only runs when the case
	 * has addresses, so a case without addresses leaves the office unset rather than taking this
	 * default.
	 */
	private static final String DEFAULT_COUNTY = "056";

	private static final String PA = "PA";

	private static final String TE = "TE";
	private static final String TO = "TO";
	private static final String TF = "TF";
	private static final String MA = "MA";

	/**
	 * Stands for "no closure reason found yet" in the closure-reason lookups. A reason still equal
	 * to it after the row loop is either replaced by a default code or returned blank, depending
	 * on which lookup and which branch ran.
	 */
	private static final String BLANK = "";

	private static final String APOSTROPHE_ASCII = "&#39;";

	/**
	 * Holds every code the closure-reason lookups accept from a failure reason string. The static
	 * block fills it once when the class loads, and after that it is only read. The lookups test
	 * each five-character chunk with contains, so a chunk matches only with exactly the same case
	 * and length.
	 */
	private static Set<String> CLOSURE_REASON = new HashSet<String>();

    /**
     * Renders every date as eight digits with no separators: four-digit year, two-digit month,
     * two-digit day.
     *
	 * Formats as eight digits, year then month then day, with no separators. Every date written
	 * into the send records goes through this one shared instance.
     */
	private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd");;

	/**
	 * Eight zeros, the same width as DATE_FORMAT output. It is written in place of a missing child
	 * or absent parent death date and missing policy start or stop dates, so those fixed-width
	 * fields are filled even when the source date is null.
	 */
	private static String DEFAULT_DATE = "00000000";

	/**
	 * Ten zeros, written in place of an absent parent home, mobile or work phone number whose
	 * value on the referral cargo is not greater than zero.
	 */
	private static String DEFAULT_PHONE_NUM = "0000000000";

    /**
     * One shared instance handles the null checks and name formatting in
     * populateInChildRefChildSendCargo.
     *
     * One utility instance is shared by all calls. It is used only for string formatting and
     * number checks.
     */
	private static final INUtility INUTILITY = new INUtility();

	private static final String JOB_ID = "IN-SCHSR-DLY";

	
	private static final Logger LOGGER = LoggerFactory.getLogger(INSndChildSupportBOImpl.class);

	private static final String MAPPING_FILE = "beanio-mapping/IN-SCHSR-DLY-MAPPING.xml";

	/**
	 * Floor for newly allocated referral numbers. When the stored maximum is below it, numbering
	 * restarts at exactly this value; otherwise the next number is the maximum plus one. A stored
	 * maximum of 42 yields 1000000, while a stored maximum of 1000005 yields 1000006.
	 */
	private static final long MIN_REF_NUM = 1000000;

    /**
     * Referral timestamp pattern of fourteen characters: the eight-digit date followed by two
     * digits each for hour, minute and second.
     *
   * This single formatter instance is shared by every call. The pattern gives a 14-character
   * string of year, month, day, hour, minute and second with no separators.
     *
     * Shared by every referral timestamp; the pattern gives 14 digits, from year down to seconds.
     */
	private static SimpleDateFormat REFERRAL_TIMESTAMP_FORMAT = new SimpleDateFormat("yyyyMMddHHmmss");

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

    /**
     * This is used to access the NG-In properties instance.
     */
	private Properties properties = INUtility.getInPropertiesInstance();

	/**
	 * File output is grouped under a key, with the records for each key collected in insertion
	 * order.
	 *
	 * Keyed by prepareKey. Each list holds the ChildSupportCPAPSendDataRec at index 0 and then one
	 * ChildSupportChildSendDataRec per child. Readers cast by position, so that order must be
	 * kept.
	 *
     * Keyed by custodial parent and absent parent sequence, as built at line 50. Each list holds
     * the CP/AP record at index 0 and ChildSupportChildSendDataRec entries after it, and the loops
     * at lines 127 and 171 cast on that layout. Entries stay for the life of this instance, so one
     * pair is written to the file only once.
	 *
     * this is used to store the referral records which are to be send in the file
	 *
     * Groups output records by custodialParentId + "-" + absentParentSeqNum, e.g. "1001-2".
     * Element 0 of each list is the CP/AP referral record and every later element is a
     * ChildSupportChildSendDataRec; the append branch below casts from index 1 on that layout.
	 *
	 * Holds prepared file data keyed as "CP indv id-absent parent seq", for example "1001-2".
	 * Index 0 of each list is the CP/AP record. The map lives on the instance, so entries carry
	 * over between triggers processed by the same object.
	 */
	/** The data to file. */
	private final Map<String, List<Object>> dataToFile = new HashMap<>();

    /**
     * error count when exception occurs.
     */
	private long errorCount = 0;

    /**
     * Global cycle date.
     *
     * Used as the date of referral on every parent record. It must be set before
     * populateChildSupportCPAPSendDataRec runs: formatting a null Timestamp throws, the catch logs
     * it, and the record comes back with only the fields set before that point.
     *
     * Shared across all records built by this instance. Nothing in this class assigns it after the
     * null start.
     *
	 * This is the cut-off for every eligibility end-date test and the date stamped on closed
	 * triggers. It must be set before any record is processed, because the comparisons dereference
	 * it.
     *
     * Null until assigned. Referral stop dates and trigger end and update dates written here take
     * whatever value it holds at the time.
     *
     * Stamped as the referral stop date whenever a referral closes below; it starts as null.
     *
	 * Must be set before processing. It becomes the referral stop date and is the cut-off for
	 * deciding whether TANF is still open.
     *
	 * Must be set before setDatesAndProgramCodesForChild runs. Timestamp.before, after and equals
	 * are called on end dates with this as the argument, and before/after throw
	 * NullPointerException on null.
     */
	/** The global as of date. */
	private Timestamp globalAsOfDate = null;

    /**
     * to get the total number of records in the file
     */
	private long recordCount = 0;

	/**
	 * Counts triggers whose process flag is 'X' when processRecord finishes with them. Each
	 * trigger adds at most one, however many absence rows it covered. Nothing in processRecord
	 * resets it, so a second run on the same bean adds to the first run's total.
	 */
	private long exceptionedTriggers = 0;

	/**
	 * Counts triggers left with flag 'Y'. A trigger whose flag is neither 'X' nor 'Y' after
	 * handling, for example one that no branch marked, is counted in neither total, so the two
	 * counts need not add up to the number of triggers read.
	 */
	private long processedTriggers = 0;

	/**
	 * Zero means no referral number has been assigned yet. fetchNextReferralNum treats zero as the
	 * cue to read the stored maximum.
	 *
	 * Filled by fetchNextReferralNum and read right after it, so the value belongs to the most
	 * recent fetch.
	 */
	/** The referral num. */
	private long referralNum = 0;

	static {
		// Adding a code that is already present leaves the HashSet unchanged. Codes listed twice
		// below are therefore held once, and the order of these calls has no effect on the
		// lookups.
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
		// A null or empty array skips the loop, and null is returned.
		if (dcChildSuppNonCoopCargo != null && dcChildSuppNonCoopCargo.length > 0) {
			for (DcChildSuppNonCoopCargo dcChildSuppNonCoop : dcChildSuppNonCoopCargo) {
				// The loop has no break, so the last 'P' row in array order wins: for rows ordered
				// P1, S, P2 the result is P2. getHistNavInd is compared as a char, so a lowercase
				// 'p' does not match.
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
				// Same scan as the 'P' variant. With no break, the last 'S' row in array order is
				// returned, or null when no row has that indicator.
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
		// Uses the lookup that prefers the 'P' history row and falls back to the 'S' row. The
		// status tested is therefore taken from the row chosen that way, not simply from the first
		// row the query returned.
		DcChildSuppNonCoopCargo childSuppNonCoopCargo = fetchDcChildSuppNonCoopForAPCPBasedOnHistNav(
				absntDetailsCargo.getCustodialParentIndvId(), absntDetailsCargo.getAbsentParentSeqNum(), jobContext,
				stepContext);
		// checkForNull is applied before the comparison so that a missing status code can still be
		// compared. Only NC, in any case, sets the flag. No row leaves it false, and so does a
		// failed lookup, which returns the probe with no status code.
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

		// Returns null for a null or empty array. Otherwise it returns the first row, in the order
		// the query gave, whose non-blank program code equals programCd without regard to case.
		// Later rows for the same program are ignored. programCd must not be null, because
		// equalsIgnoreCase is called on it; every caller passes a literal.
		if (null != cvEdMciEdgIndividualCargos && cvEdMciEdgIndividualCargos.length > 0) {
			for (CvEdMciEdgIndividualCargo cargo : cvEdMciEdgIndividualCargos) {

				if (!FwUtil.isNothing(cargo.getProgramCd()) && programCd.equalsIgnoreCase(cargo.getProgramCd())) {
					cvEdMciEdgIndividualCargo = cargo;
					break;
				}
			}
		}

		return cvEdMciEdgIndividualCargo;
	}

	private boolean checkForTHMP(long caseNum, long indvId, JobContext jobContext, StepContext stepContext) {
		// Starts false and can only change to true. A query failure or an empty result therefore
		// returns false, and the Medicaid check then leaves the referral as it was.
		boolean gateKeeper = false;
		DcCaseProgramIndvCargo dcCaseIndividual = new DcCaseProgramIndvCargo();
		DcCaseProgramIndvCargo[] dcCaseIndividualArray = null;
		DcCaseProgramIndvCollection dcCaseIndividualCollection = new DcCaseProgramIndvCollection();
		dcCaseIndividual.setIndvId(indvId);
		dcCaseIndividual.setCaseNum(caseNum);
		Object[] param = new Object[] { dcCaseIndividual };
		try {
			dcCaseIndividualArray = (DcCaseProgramIndvCargo[]) (dcCaseIndividualCollection
					.select("findByCaseIndvCurrRec", param));
			if (dcCaseIndividualArray != null && dcCaseIndividualArray.length > 0) {

				// The loop has no break: any current row whose prior Medicaid code is exactly P1,
				// P2 or P3 sets the result. A null code is not in the list, so contains returns
				// false for it.
				for (DcCaseProgramIndvCargo tempCargo : dcCaseIndividualArray) {
					String[] thmpCodes = { "P1", "P2", "P3" };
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
		// Stays null unless the first row returned has a program type of TE or TO, compared
		// without case. Rows after the first are not examined, even if one of them qualifies.
		InChildRefChildSendCargo childReferralSendCargo = null;
		Object[] param = new Object[1];
		param[0] = inChildRefSend;
		InChildRefChildSendCollection childReferralSendCollection = new InChildRefChildSendCollection();
		InChildRefChildSendCargo[] cargos = null;
		try {
			// The caller's child referral cargo itself is the query parameter, so the keys used
			// are whatever fields that cargo already holds when it is passed in.
			cargos = (InChildRefChildSendCargo[]) childReferralSendCollection.select("findByRefNumAndChildIndv",
					param);
			if (null != cargos && cargos.length > 0
					&& (TE.equalsIgnoreCase(cargos[0].getChProgramType())
							|| TO.equalsIgnoreCase(cargos[0].getChProgramType()))) {
				childReferralSendCargo = cargos[0];
				// The TANF stop date returned is not the stored value. It is recalculated as the
				// last day of the row's create-date month, at midnight in the JVM default time
				// zone: a row created on the 10th of a 30-day month gets the 30th at midnight.
				// Only the in-memory cargo changes; nothing is written back by this method.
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
		// Unlike the child variant, the query parameter is the boxed referral number alone, not
		// the cargo.
		param[0] = inChildRefSend.getReferralNumber();
		InChildReferralSendCollection childReferralSendCollection = new InChildReferralSendCollection();
		InChildReferralSendCargo[] cargos = null;
		try {
			cargos = (InChildReferralSendCargo[]) (childReferralSendCollection
					.select("findByReferralNumberAllRecords", param));
			// Only the first row is checked, and only program type TE qualifies for the custodial
			// parent; TO is not accepted here as it is for the child.
			if (null != cargos && cargos.length > 0 && TE.equalsIgnoreCase(cargos[0].getCpProgramType())) {
				childReferralSendCargo = cargos[0];
				// The custodial parent TANF stop date is replaced with the end of the create-date
				// month at midnight, the same calculation as for the child. Only the returned
				// in-memory cargo is changed.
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
		// Both effective dates are set to globalAsOfDate, so the lookup is for the addresses in
		// effect on the as-of date that processRecord set.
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

		// Returns null when the query fails, and otherwise whatever the query gave, which may
		// itself be null or empty. Both referral builders check for null and for zero length
		// before using the array.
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
		// Records the child client numbers already kept, so each child appears once in the result.
		Set<Long> chIndvId = new HashSet<>();
		InChildRefChildSendCollection childRefChildSendCollection = new InChildRefChildSendCollection();

		try {
			InChildRefChildSendCargo[] cargos = (InChildRefChildSendCargo[]) (childRefChildSendCollection
					.select("findByAllByRefNum", param));
			if (null != cargos && cargos.length > 0) {
				for (InChildRefChildSendCargo childRefChildSendCargo : cargos) {
					// Keeps the first row per child in query order and drops later rows for the
					// same child. Rows for children 5, 7 and 5 give a list of two entries, with
					// the earlier row for child 5.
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
		// Always a mutable list. It is empty when the query fails or finds nothing, so callers can
		// test isEmpty and size without a null check.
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
		// Starts blank. A query failure returns this blank value rather than a default code, so
		// callers can receive an empty closing reason.
		String returnCode = BLANK;
		EdEligNoticeReasonsCargo edEligNoticeReasonsCargo = new EdEligNoticeReasonsCargo();
		edEligNoticeReasonsCargo.setCaseNum(caseNum);
		EdEligNoticeReasonsCollection edEligNoticeReasonsCollection = new EdEligNoticeReasonsCollection();
		final Object[] param = new Object[1];
		param[0] = edEligNoticeReasonsCargo;
		try {
			EdEligNoticeReasonsCargo[] edNoticeReasonsCrgs = (EdEligNoticeReasonsCargo[]) (edEligNoticeReasonsCollection
					.select("findByCaseNum", param));
			// A non-empty result walks the rows. An empty or null result goes straight to the
			// REF030 default in the else branch.
			if (null != edNoticeReasonsCrgs && edNoticeReasonsCrgs.length > 0) {
				for (EdEligNoticeReasonsCargo cargo : edNoticeReasonsCrgs) {
					if (!FwUtil.isNothing(cargo.getFailureReasonCode())) {
						// The regex splits after every fifth character, with \G anchoring each
						// lookbehind at the previous split. 'ABCDEFGHIJK' becomes 'ABCDE', 'FGHIJ'
						// and 'K'. A shorter final chunk is compared like any other.
						String[] errorCode = cargo.getFailureReasonCode().split("(?<=\\G.{5})");
						for (String code : errorCode) {
							// Every matching chunk overwrites returnCode, so across all rows and
							// chunks the last match in order wins.
							if (CLOSURE_REASON.contains(code)) {
								returnCode = code;
							}
						}
						// Checked after each row. A row whose chunks all miss, when nothing has
						// matched so far, sets REF030. Once the reason is REF030, a later row
						// changes it only if one of its chunks matches. A row with a blank failure
						// code is skipped and does not trigger this default.
						if (returnCode.equalsIgnoreCase(BLANK)) {
							returnCode = "REF030";
						}
					}
				}
			} else {
				// No notice rows for the case, so the reason defaults to REF030.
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
		// Blank until one of the rules below fills it. A query failure, or an empty result with a
		// program code other than MA or TF, returns it blank.
		String closureReason = BLANK;
		EdIndvNoticeReasonsCargo edIndvNoticeReasonsCargo = new EdIndvNoticeReasonsCargo();
		edIndvNoticeReasonsCargo.setCaseNum(caseNum);
		edIndvNoticeReasonsCargo.setIndvId(indvId);
		// The program code goes into the failure reason code field of the probe cargo, so the
		// named query receives the program through that field.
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
						// Same five-character split and last-match-wins rule as the case-level
						// lookup, with REF030 as the per-row default when nothing has matched yet.
						String[] errorCode = cargo.getFailureReasonCode().split("(?<=\\G.{5})");
						for (String code : errorCode) {
							if (CLOSURE_REASON.contains(code)) {
								closureReason = code;
							}
						}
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
		// Case number and individual id go to the query as two plain values, not inside a probe
		// cargo.
		final Object[] param = new Object[2];
		param[0] = caseNum;
		param[1] = indvId;
		try {
			DcChildAbsntDetailsCargo[] absntDetailsCargos = (DcChildAbsntDetailsCargo[]) (absntDetailsCollection
					.select("findByChildWithAbsentParent", param));
			if (null != absntDetailsCargos && absntDetailsCargos.length > 0) {
				// Arrays.asList gives a fixed-size view of the array, so callers cannot add to
				// this list or remove from it. processRecord copies it with addAll into its own
				// lists before adding anything.
				childAbsntDetailsCargos = Arrays.asList(absntDetailsCargos);
			}
		} catch (FrameworkException | ApplicationException e) {
			logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
			LOGGER.error(e.getMessage(), e);
		}
		// Empty, not null, when the query fails or finds nothing.
		return childAbsntDetailsCargos;
	}


	/**
	 * Unlike the lookups around it, this method declares its exceptions. A failed trigger query
	 * therefore propagates to processRecord, whose catch logs it and returns the output with no
	 * trigger handled and no summary map set.
	 */
	private List<InTriggerTableCargo> fetchTriggers( Timestamp asOfDate, Map<String, Long> summaryMap )
			throws FrameworkException, ApplicationException {
		List<InTriggerTableCargo> triggerCargos = new ArrayList<>();

		// Only these four trigger codes are fetched. processRecord later splits them into the
		// child pair NPPAD and SNCCL and the custodial parent pair CPCCL and CPPAD.
		List<String> triggerCodeList = new ArrayList<>();
		triggerCodeList.add( "NPPAD" );
		triggerCodeList.add( "SNCCL" );
		triggerCodeList.add( "CPCCL" );
		triggerCodeList.add( "CPPAD" );
		Object[] param = new Object[2];
		param[0] = asOfDate;
		param[1] = triggerCodeList;

		InTriggerTableCollection inTriggerTableCollection = new InTriggerTableCollection();
		InTriggerTableCargo[] inTriggerTableCargos = (InTriggerTableCargo[]) inTriggerTableCollection
				.select( "findChildSupportSendRecord", param );

		// The summary records how many triggers were read, zero when the query returns nothing.
		// The fixed-size list from Arrays.asList is only iterated by the caller.
		if ( null != inTriggerTableCargos && inTriggerTableCargos.length > 0 ) {
			triggerCargos = Arrays.asList( inTriggerTableCargos );
			summaryMap.put( "Total number of triggers read", (long) triggerCargos.size() );
		} else {
			summaryMap.put( "Total number of triggers read", (long) 0 );
		}

		return triggerCargos;
	}

	private DcAbsentParentAddressesCargo[] findAbsentParentAddressBySeqNum( long seqNum, JobContext jobContext,
			StepContext stepContext ) {

		// Left null when the query fails, so callers must handle a null array as well as an empty
		// one.
		DcAbsentParentAddressesCargo[] absentParentAddressesCargos = null;
		DcAbsentParentAddressesCargo absentParentAddressesCargo = new DcAbsentParentAddressesCargo();
		DcAbsentParentAddressesCollection absentParentAddressesCollection = new DcAbsentParentAddressesCollection();

		try {
			Object[] params = new Object[1];
			absentParentAddressesCargo.setAbsentParentSeqNum( seqNum );
			params[0] = absentParentAddressesCargo;
			absentParentAddressesCargos = (DcAbsentParentAddressesCargo[]) absentParentAddressesCollection
					.select( "findByAddressSeq", params );
		} catch ( ApplicationException | FrameworkException e ) {
			logException( "EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext );
			LOGGER.error( e.getMessage(), e );
		}
		return absentParentAddressesCargos;
	}

	private DcAbsentParentsCargo[] findAbsentParentBySeqNum( long seqNum, JobContext jobContext,
			StepContext stepContext ) {

		// Null on failure. The referral builders use the first element as the absent parent whose
		// name, SSN and dates are sent.
		DcAbsentParentsCargo[] absentParentsCargos = null;
		DcAbsentParentsCargo absentParentsCargo = new DcAbsentParentsCargo();
		DcAbsentParentsCollection absentParentsCollection = new DcAbsentParentsCollection();

		try {
			Object[] params = new Object[1];
			absentParentsCargo.setAbsentParentSeqNum( seqNum );
			params[0] = absentParentsCargo;
			absentParentsCargos = (DcAbsentParentsCargo[]) absentParentsCollection.select( "findBySeqNumber", params );
		} catch ( ApplicationException | FrameworkException e ) {
			logException( "EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext );
			LOGGER.error( e.getMessage(), e );
		}
		return absentParentsCargos;
	}

	private DcChildAbsntDetailsCargo[] findAbsentParentDetailBySeqNum( long seqNum, JobContext jobContext,
			StepContext stepContext ) {

		// Null on failure. The sequence number goes to the query as a plain value.
		DcChildAbsntDetailsCargo[] absentParentsDetailsCargos = null;
		DcChildAbsntDetailsCargo absentChildCargo = new DcChildAbsntDetailsCargo();
		DcChildAbsntDetailsCollection absentChildCollection = new DcChildAbsntDetailsCollection();

		try {
			Object[] params = new Object[1];
			params[0] = seqNum;
			absentParentsDetailsCargos = (DcChildAbsntDetailsCargo[]) absentChildCollection
					.select( "findByParentSeqNum", params );
		} catch ( ApplicationException | FrameworkException e ) {
			logException( "EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext );
			LOGGER.error( e.getMessage(), e );
		}
		return absentParentsDetailsCargos;
	}

	private List<DcChildAbsntDetailsCargo> fetchByCPIdDcChildAbsntDetailsCargo( long caseNum, long indvId,
			JobContext jobContext, StepContext stepContext ) {

		// Empty list when nothing matches or the query fails. The query receives the case number
		// first and then the individual id.
		List<DcChildAbsntDetailsCargo> dcChildAbsntDetailsCargos = new ArrayList<>();
		DcChildAbsntDetailsCollection dcChildAbsntDetailsCollection = new DcChildAbsntDetailsCollection();
		DcChildAbsntDetailsCargo[] absntDetailsCargos = null;

		Object[] param = new Object[2];
		param[0] = caseNum;
		param[1] = indvId;

		try {
			absntDetailsCargos = (DcChildAbsntDetailsCargo[]) dcChildAbsntDetailsCollection
					.select( "findByCPWithAbsentParent", param );

			if ( null != absntDetailsCargos && absntDetailsCargos.length > 0 ) {
				// A fixed-size Arrays.asList view; processCPCCLUpdate only iterates over it.
				dcChildAbsntDetailsCargos = Arrays.asList( absntDetailsCargos );
			}

		} catch ( FrameworkException | ApplicationException e ) {
			logException( "EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext );
			LOGGER.error( e.getMessage(), e );
		}

		return dcChildAbsntDetailsCargos;
	}

	private DcChildSuppNonCoopCargo fetchDcChildSuppNonCoopCargoForAPCP( long cpIndvId, long apSeqNum,
			JobContext jobContext, StepContext stepContext ) {
		DcChildSuppNonCoopCargo childSuppNonCoopCargo;

		childSuppNonCoopCargo = new DcChildSuppNonCoopCargo();
		childSuppNonCoopCargo.setCustodialParentIndvId( cpIndvId );
		childSuppNonCoopCargo.setAbsentParentSeqNum( apSeqNum );

		Object[] param = new Object[1];
		param[0] = childSuppNonCoopCargo;

		DcChildSuppNonCoopCollection childSuppNonCoopCollection = new DcChildSuppNonCoopCollection();
		DcChildSuppNonCoopCargo[] cargos = null;
		try {
			// Takes the first row the query returns with no regard to the history navigation
			// indicator, unlike the 'P'-then-'S' lookup that follows.
			cargos = (DcChildSuppNonCoopCargo[]) childSuppNonCoopCollection.select( "findByApSeqNumCustoIndvId", param );
			if ( null != cargos && cargos.length > 0 ) {
				childSuppNonCoopCargo = cargos[0];
			} else {
				// No row gives null, which every referral check treats as missing cooperation data
				// and therefore as not referrable.
				childSuppNonCoopCargo = null;
			}

		} catch ( ApplicationException | FrameworkException e ) {
			// On a query failure the probe cargo built above is returned. It carries only the
			// custodial parent id and sequence number, with no status code set, and the referral
			// checks reject it through their isNothing test on the status.
			logException( "EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext );
			LOGGER.error( e.getMessage(), e );
		}

		return childSuppNonCoopCargo;
	}

	private DcChildSuppNonCoopCargo fetchDcChildSuppNonCoopForAPCPBasedOnHistNav( long cpIndvId, long apSeqNum,
			JobContext jobContext, StepContext stepContext ) {
		DcChildSuppNonCoopCargo childSuppNonCoopCargo;

		childSuppNonCoopCargo = new DcChildSuppNonCoopCargo();
		childSuppNonCoopCargo.setCustodialParentIndvId( cpIndvId );
		childSuppNonCoopCargo.setAbsentParentSeqNum( apSeqNum );

		Object[] param = new Object[1];
		param[0] = childSuppNonCoopCargo;

		DcChildSuppNonCoopCollection childSuppNonCoopCollection = new DcChildSuppNonCoopCollection();
		DcChildSuppNonCoopCargo[] cargos = null;

		try {

			cargos = (DcChildSuppNonCoopCargo[]) childSuppNonCoopCollection.select( "findByApSeqNumCustoIndvId", param );
			if ( null != cargos && cargos.length > 0 ) {
				// Prefer the "P" record and fall back to the "S" record
				childSuppNonCoopCargo = getRecordWithPfromChildSuppNonCoop( cargos );
				if ( null == childSuppNonCoopCargo ) {
					childSuppNonCoopCargo = getRecordWithSfromChildSuppNonCoop( cargos );
				}
			} else {
				// An empty result gives null here. A non-empty result with neither a 'P' nor an
				// 'S' row also ends as null, through the fallback above.
				childSuppNonCoopCargo = null;
			}

		} catch ( ApplicationException | FrameworkException e ) {
			logException( "EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext );
			LOGGER.error( e.getMessage(), e );
		}

		return childSuppNonCoopCargo;
	}

	private CvEdMciEdgIndividualCargo[] fetchCvedDatesForProgram( long indvId, long caseNum, String programCd,
			JobContext jobContext, StepContext stepContext ) {
		CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo = new CvEdMciEdgIndividualCargo();
		cvEdMciEdgIndividualCargo.setIndvId( indvId );
		cvEdMciEdgIndividualCargo.setCaseNum( caseNum );
		cvEdMciEdgIndividualCargo.setProgramCd( programCd );

		Object[] params = new Object[1];
		params[0] = cvEdMciEdgIndividualCargo;

		CvEdMciEdgIndividualCollection cvEdMciEdgIndividualCollection = new CvEdMciEdgIndividualCollection();
		CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargos = null;

		// Null when the query fails. The program code narrows the rows; processCPCCLUpdate calls
		// this with TF to read only the custodial parent's TANF segments.
		try {
			cvEdMciEdgIndividualCargos = (CvEdMciEdgIndividualCargo[]) cvEdMciEdgIndividualCollection
					.select( "findByIndvIdCaseNumProgramCdOrderbyEligEffBeginDt", params );
		} catch ( FrameworkException | ApplicationException e ) {

			logException( "EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext );
			LOGGER.error( e.getMessage(), e );
		}
		return cvEdMciEdgIndividualCargos;
	}

	/**
	 * Allocates the next referral number into the referralNum field instead of returning it, so
	 * callers read referralNum straight after the call.
	 */
	private void fetchNextReferralNum( JobContext jobContext, StepContext stepContext ) {

		// Look up the current maximum once; afterwards just increment
		if ( referralNum == 0 ) {
			InChildReferralSendCargo childReferralSendCargo = new InChildReferralSendCargo();
			Object[] param = new Object[1];
			param[0] = childReferralSendCargo;

			InChildReferralSendCollection childReferralSendCollection = new InChildReferralSendCollection();
			InChildReferralSendCargo[] cargos = null;
			try {
				cargos = (InChildReferralSendCargo[]) childReferralSendCollection.select( "findMaxReferralNumber", param );
				// No row, or a failing query, leaves referralNum at 0. The caller then receives 0,
				// and the next call queries again because the value is still 0.
				if ( null != cargos && cargos.length > 0 ) {
					// A stored maximum below MIN_REF_NUM restarts numbering at MIN_REF_NUM;
					// otherwise the next number is one past the stored maximum.
					if ( cargos[0].getReferralNumber() < MIN_REF_NUM ) {
						referralNum = MIN_REF_NUM;
					} else {
						referralNum = cargos[0].getReferralNumber() + 1;
					}
				}
			} catch ( FrameworkException | ApplicationException e ) {
				logException( "EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext );
				LOGGER.error( e.getMessage(), e );
			}
		} else {
			// Later calls count up in memory without re-reading the table, so within one instance
			// the numbers run max+1, max+2 and so on, however many parents are built.
			referralNum += 1;
		}
	}

	private List<InChildReferralSendCargo> fetchLatestParentCargoForCpClientNumber( long indvId,
			JobContext jobContext, StepContext stepContext ) {

		List<InChildReferralSendCargo> childRefChildSendCargos = new ArrayList<>();
		InChildReferralSendCargo cargo = new InChildReferralSendCargo();
		cargo.setCpClientNumber( indvId );
		Object[] param = new Object[1];
		param[0] = cargo;

		Set<Long> refNum = new HashSet<>();

		InChildReferralSendCollection childReferralSendCollection = new InChildReferralSendCollection();
		InChildReferralSendCargo[] cargos = null;
		try {
			cargos = (InChildReferralSendCargo[]) childReferralSendCollection.select( "findByCpIndvId", param );
			if ( null != cargos && cargos.length > 0 ) {
				for ( InChildReferralSendCargo childReferralSendCargo : cargos ) {
					// Keeps the first row per referral number in query order. A custodial parent
					// with three rows for referral 7 and one for referral 9 yields two cargos, one
					// for each number.
					if ( !refNum.contains( childReferralSendCargo.getReferralNumber() ) ) {
						childRefChildSendCargos.add( childReferralSendCargo );
						refNum.add( childReferralSendCargo.getReferralNumber() );
					}
				}
			}
		} catch ( FrameworkException | ApplicationException e ) {
			logException( "EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext );
			LOGGER.error( e.getMessage(), e );
		}
		return childRefChildSendCargos;
	}

	private InChildReferralSendCargo fetchLatestParentCargoForReferralNumber( Long referralNumber,
			JobContext jobContext, StepContext stepContext ) {
		// Starts as a blank cargo and is returned unchanged when nothing is found or the query
		// fails. Callers therefore get an object with unset fields, such as a null stop date,
		// rather than null.
		InChildReferralSendCargo childReferralSendCargo = new InChildReferralSendCargo();
		Object[] param = new Object[1];
		// The query receives the boxed referral number directly.
		param[0] = referralNumber;

		InChildReferralSendCollection childReferralSendCollection = new InChildReferralSendCollection();
		InChildReferralSendCargo[] cargos = null;
		try {
			cargos = (InChildReferralSendCargo[]) childReferralSendCollection.select( "findByReferralNumber", param );
			if ( null != cargos && cargos.length > 0 ) {
				// Only the first row is used; which row that is depends on the ordering of the
				// named query.
				childReferralSendCargo = cargos[0];
			}
		} catch ( FrameworkException | ApplicationException e ) {
			logException( "EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext );
			LOGGER.error( e.getMessage(), e );
		}
		return childReferralSendCargo;
	}

	private List<InChildRefChildSendCargo> fetchInChildRefCargoForRefNum( long refNum, long refSeqNum,
			JobContext jobContext, StepContext stepContext ) {

		List<InChildRefChildSendCargo> childRefChildSendCargos = new ArrayList<>();
		InChildRefChildSendCargo cargo = new InChildRefChildSendCargo();
		cargo.setReferralNumber( refNum );
		// The probe carries both the referral number and the sequence number taken from the
		// caller's parent cargo, so both keys narrow the children returned.
		cargo.setReferralSeqNum( refSeqNum );
		Object[] param = new Object[1];
		param[0] = cargo;
		InChildRefChildSendCollection childRefChildSendCollection = new InChildRefChildSendCollection();
		InChildRefChildSendCargo[] cargos = null;
		try {
			cargos = (InChildRefChildSendCargo[]) childRefChildSendCollection.select( "findByRefNum", param );
			if ( null != cargos && cargos.length > 0 ) {
				// A fixed-size Arrays.asList view, or an empty list when nothing is found or the
				// query fails.
				childRefChildSendCargos = Arrays.asList( cargos );
			}
		} catch ( FrameworkException | ApplicationException e ) {
			logException( "EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext );
			LOGGER.error( e.getMessage(), e );
		}
		return childRefChildSendCargos;
	}

	private List<InChildRefChildSendCargo> fetchInChildRefCargoForChildIndv( long indvId,
			JobContext jobContext, StepContext stepContext ) {

		List<InChildRefChildSendCargo> childRefChildSendCargos = new ArrayList<>();
		InChildRefChildSendCargo cargo = new InChildRefChildSendCargo();
		cargo.setChClientNumber( indvId );
		Object[] param = new Object[1];
		param[0] = cargo;
		Set<Long> refNum = new HashSet<>();
		InChildRefChildSendCollection childRefChildSendCollection = new InChildRefChildSendCollection();
		try {
			InChildRefChildSendCargo[] cargos = (InChildRefChildSendCargo[]) childRefChildSendCollection
					.select( "findByChIndvId", param );
			if ( null != cargos && cargos.length > 0 ) {
				for ( InChildRefChildSendCargo childRefChildSendCargo : cargos ) {
					// One row per referral number, the first in query order. A child referred
					// under two numbers gives two cargos, however many rows each number has.
					// processRecord, both processClosure variants and processClosureMod iterate
					// over this list.
					if ( !refNum.contains( childRefChildSendCargo.getReferralNumber() ) ) {
						childRefChildSendCargos.add( childRefChildSendCargo );
						refNum.add( childRefChildSendCargo.getReferralNumber() );
					}
				}
			}
		} catch ( FrameworkException | ApplicationException e ) {
			logException( "EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext );
			LOGGER.error( e.getMessage(), e );
		}
		return childRefChildSendCargos;
	}

	private EdEligibilityCargo[] fetchEligForindvFromEdEligibility( long caseNum,
			CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividual, JobContext jobContext, StepContext stepContext ) {
		// Returns null without querying when the child has no eligibility rows, and null when the
		// query fails.
		EdEligibilityCargo[] edEligibilityCargoArray = null;
		if ( cvEdMciEdgIndividual != null && cvEdMciEdgIndividual.length > 0 ) {
			EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
			EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
			edEligibilityCargo.setCaseNum( caseNum );
			// Only the first row's EDG number is used, so eligibility for other EDG numbers the
			// individual appears in is not read.
			edEligibilityCargo.setEdgNum( cvEdMciEdgIndividual[0].getEdgNum() );
			Object[] params = { edEligibilityCargo };
			try {
				edEligibilityCargoArray = (EdEligibilityCargo[]) edEligibilityCollection
						.select( "findByCaseNumEdgNumCgstatusCodeCurrenteligIndDeletSw", params );
			} catch ( FrameworkException | ApplicationException e ) {

				logException( "EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext );
				LOGGER.error( e.getMessage(), e );
			}
		}
		return edEligibilityCargoArray;
	}

	private EdIndvEligibilityCargo[] fetchEligForindvFromEdIndvEligibility( long indvId, long caseNum,
			JobContext jobContext, StepContext stepContext ) {
		EdIndvEligibilityCargo edIndvEligibilityCargo = new EdIndvEligibilityCargo();
		EdIndvEligibilityCargo[] edIndvEligibilityCargoArray = null;
		EdIndvEligibilityCollection edIndvEligibilityCollection = new EdIndvEligibilityCollection();
		// The rows found here feed the potential grantee, PSP and minor parent referral switch
		// tests in the referral checks. A null result, after a failure, skips those tests.
		edIndvEligibilityCargo.setCaseNum( caseNum );
		edIndvEligibilityCargo.setIndvId( indvId );
		Object[] params = { edIndvEligibilityCargo };
		try {
			edIndvEligibilityCargoArray = (EdIndvEligibilityCargo[]) edIndvEligibilityCollection
					.select( "findByIndvIdCaseNum", params );
		} catch ( FrameworkException | ApplicationException e ) {
			logException( "EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext );
			LOGGER.error( e.getMessage(), e );
		}
		return edIndvEligibilityCargoArray;
	}

	private CvEdMciEdgIndividualCargo[] fetchEligForindv( long indvId, long caseNum, JobContext jobContext,
			StepContext stepContext ) {
		CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo = new CvEdMciEdgIndividualCargo();
		cvEdMciEdgIndividualCargo.setIndvId( indvId );
		cvEdMciEdgIndividualCargo.setCaseNum( caseNum );
		CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargos = null;
		// The as-of date is the first parameter and the probe the second. processChildSupportSend
		// and both processClosure variants read program rows through this date filter; the update,
		// SNCCL and CP paths use fetchCvedDates, which passes no date.
		Object[] params = { globalAsOfDate, cvEdMciEdgIndividualCargo };
		CvEdMciEdgIndividualCollection cvEdMciEdgIndividualCollection = new CvEdMciEdgIndividualCollection();
		try {
			cvEdMciEdgIndividualCargos = (CvEdMciEdgIndividualCargo[]) cvEdMciEdgIndividualCollection
					.select( "findByIndvIdCaseNumEligibilityEndDt", params );
		} catch ( FrameworkException | ApplicationException e ) {

			logException( "EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext );
			LOGGER.error( e.getMessage(), e );
		}
		return cvEdMciEdgIndividualCargos;
	}

	private DcAliasCargo findDcAliasCargoByIndvId( long indvId, JobContext jobContext, StepContext stepContext ) {
		DcAliasCargo aliasCargo = new DcAliasCargo();
		DcAliasCollection aliasCollection = new DcAliasCollection();
		try {
			Object[] params = new Object[1];
			aliasCargo.setIndvId( indvId );
			params[0] = aliasCargo;
			DcAliasCargo[] cargos = (DcAliasCargo[]) aliasCollection.select( "findByIndvId", params );
			if ( null != cargos && cargos.length > 0 ) {
				aliasCargo = cargos[0];
			} else {
				// First alias row only. When there is none the result is null, which leaves the
				// alias fields of the referral unset.
				aliasCargo = null;
			}
		} catch ( ApplicationException | FrameworkException e ) {
			// On a query failure the probe, with only the id set, is returned. Callers then copy
			// its unset name fields as if it were an alias.
			logException( "EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext );
			LOGGER.error( e.getMessage(), e );
		}
		return aliasCargo;
	}

    private DcDemographicsCargo findDcDemographics(long indvId, JobContext jobContext, StepContext stepContext) {
        DcDemographicsCargo cargo = new DcDemographicsCargo();
        DcDemographicsCollection collection = new DcDemographicsCollection();
        cargo.setIndvId(indvId);
        DcDemographicsCargo cargoArray[] = null;
        try {
            cargoArray = (DcDemographicsCargo[]) collection.select("findByIndivId", new Object[] {
                cargo });
            // Falls back to the probe cargo, with only the id set, when nothing is found or the
            // query fails. Callers therefore receive the probe with its unset fields rather than
            // null, and their null checks pass.
            if (cargoArray != null && cargoArray.length > 0) {
                cargo = cargoArray[0];
            }
        } catch (FrameworkException | ApplicationException e) {
                logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
                LOGGER.error(e.getMessage(), e);
        }
        return cargo;
    }

    private DcIndvCargo findDcIndvCargoByIndvId(final long indvId, JobContext jobContext,
        StepContext stepContext) {
        DcIndvCargo dcIndvCargo = null;
        DcIndvCollection dcIndvCollection = new DcIndvCollection();
        try {
            Object[] params = new Object[1];
            // The bare id is the query parameter. The first row is used, and null means the
            // individual was not found.
            params[0] = indvId;
            DcIndvCargo cargos[] = (DcIndvCargo[]) dcIndvCollection.select("findByIndvId", params);
            if (null != cargos && cargos.length > 0) {
                dcIndvCargo = cargos[0];
            }
        } catch (ApplicationException | FrameworkException e) {
            logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
            LOGGER.error(e.getMessage(), e);
        }
        return dcIndvCargo;
    }

    /**
     * Returns the first sent referral whose absent parent sequence number and custodial parent id
     * match the given absence details, or null when none matches.
     */
    private InChildRefChildSendCargo findMatchByAbsentParentSequenceNumber(
        List<InChildRefChildSendCargo> latestChildCargosBasedOnChildIndvAndReferralNum,
        DcChildAbsntDetailsCargo absntDetailsCargo) {
        InChildRefChildSendCargo matchedRecord = null;
        // Returns on the first match in list order. The list must not be null, which holds for the
        // lists that fetchInChildRefCargoForChildIndv builds.
        for (InChildRefChildSendCargo childReferralSendCargo : latestChildCargosBasedOnChildIndvAndReferralNum) {
            if ((childReferralSendCargo.getAbsentParentSeqNum() == absntDetailsCargo.getAbsentParentSeqNum())
                && (childReferralSendCargo.getCustodialParentId() == absntDetailsCargo.getCustodialParentIndvId())) {
                matchedRecord = childReferralSendCargo;
                break;
            }
        }
        return matchedRecord;
    }

    private DcRelationshipsCargo findRelationByCpChildindvs(final long cpIndvId, final long childIndvId,
        JobContext jobContext, StepContext stepContext) {
        DcRelationshipsCargo dcRelationshipsCargo = new DcRelationshipsCargo();
        // The child goes in the individual id and the custodial parent in the reference id of the
        // probe.
        dcRelationshipsCargo.setIndvId(childIndvId);
        dcRelationshipsCargo.setRefIndvId(cpIndvId);
        Object[] param = new Object[1];
        param[0] = dcRelationshipsCargo;
        DcRelationshipsCollection dcRelationshipsCollection = new DcRelationshipsCollection();
        try {
            DcRelationshipsCargo[] dcRelationshipsCargos = (DcRelationshipsCargo[]) dcRelationshipsCollection
                .select("findRelationByIndvId", param);
            if (null != dcRelationshipsCargos && dcRelationshipsCargos.length > 0) {
                dcRelationshipsCargo = dcRelationshipsCargos[0];
            } else {
                // No row gives null, which populateInChildRefChildSendCargo turns into
                // relationship code PI. A query failure returns the probe instead, and its unset
                // relationship code is copied as is.
                dcRelationshipsCargo = null;
            }
        } catch (ApplicationException | FrameworkException e) {
            logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
            LOGGER.error(e.getMessage(), e);
        }
        return dcRelationshipsCargo;
    }

    
    private DcDemographicsCargo getDcDemographicsCargoByIndvId(final long indvId, JobContext jobContext,
        StepContext stepContext) {
        DcDemographicsCargo dcDemographics = new DcDemographicsCargo();
        DcDemographicsCargo dcDemographicsArray[] = null;
        dcDemographics.setIndvId(indvId);
        // The as-of date is set as the effective begin date. The row found feeds the Indian health
        // service switch in the Medicaid check.
        dcDemographics.setEffBeginDt(globalAsOfDate);
        DcDemographicsCollection dcDemographicsCollection = new DcDemographicsCollection();
        Object[] param = {
            dcDemographics };
        try {
            dcDemographicsArray = (DcDemographicsCargo[]) dcDemographicsCollection
                .select("findByIndvIdCurRow", param);
            if (dcDemographicsArray != null && dcDemographicsArray.length > 0) {
                // When nothing is found or the query fails, the probe is returned. The caller's
                // null check then passes, and the switch read is the probe's unset value.
                dcDemographics = dcDemographicsArray[0];
            }
        } catch (ApplicationException | FrameworkException e) {
            logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
            LOGGER.error(e.getMessage(), e);
        }
        return dcDemographics;
    }

    private boolean isOnFosterCase(final long indvId, final Timestamp asOfDate, JobContext jobContext,
        StepContext stepContext) {
        boolean fosterCareFlag = false;
        DcIndvLivingArngmntsCargo arngmntsCargo = new DcIndvLivingArngmntsCargo();
        arngmntsCargo.setIndvId(indvId);
        // Both effective dates are the given as-of date, asking for the living arrangement in
        // effect on that day.
        arngmntsCargo.setEffBeginDt(asOfDate);
        arngmntsCargo.setEffEndDt(asOfDate);

        Object[] param = new Object[1];
        param[0] = arngmntsCargo;
        DcIndvLivingArngmntsCollection arngmntsCollection = new DcIndvLivingArngmntsCollection();
        try {
            DcIndvLivingArngmntsCargo arngmntsCargos[] = (DcIndvLivingArngmntsCargo[]) arngmntsCollection
                .select("findByIndvIdCurrRec", param);
            // Only the first row's foster care type is examined, and any non-blank type makes the
            // child a foster case. A query failure returns false.
            if (null != arngmntsCargos && arngmntsCargos.length > 0
                && !FwUtil.isNothing(arngmntsCargos[0].getFosterCareType())) {
                fosterCareFlag = true;
            }
        } catch (final FrameworkException | ApplicationException e) {
            logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
            LOGGER.error(e.getMessage(), e);
        }
        return fosterCareFlag;
    }

    /**
     * Decides Medicaid referral for one absence row. The child must be aged 1 to 17, the custodial
     * parent and the child must each have a qualifying assistance row, and the cooperation row
     * must pass. At least one absent parent must also have an acceptable absence reason, after
     * which the THMP and minor parent checks can still refuse.
     */
    private boolean isReferrableForMedicaid(final DcChildAbsntDetailsCargo absntDetailsCargo,
            final DcAbsentParentsCargo[] absentParentsCargos,
            final CvEdMciEdgIndividualCargo[] cpCvEdMciEdgIndividualCargos,
            final CvEdMciEdgIndividualCargo[] childCvEdMciEdgIndividualCargos,
            final EdIndvEligibilityCargo childEdIndvEligibility[], JobContext jobContext, StepContext stepContext,
            String closureReason) {
        boolean referrable = false;

        DcChildSuppNonCoopCargo childSuppNonCoopCargo;

        DcIndvCargo childIndv = findDcIndvCargoByIndvId(absntDetailsCargo.getChildIndvId(), jobContext, stepContext);
        DcDemographicsCargo childDemographics = getDcDemographicsCargoByIndvId(absntDetailsCargo.getChildIndvId(),
            jobContext, stepContext);
        DcIndvCargo cpIndv = findDcIndvCargoByIndvId(absntDetailsCargo.getCustodialParentIndvId(),
            jobContext, stepContext);

        // Ages are computed against globalAsOfDate, and a missing individual record leaves the age
        // at 0.
        int childAge = 0, cpAge = 0;
        if (null != childIndv) {
            childAge = INUTILITY.getAge(childIndv.getDobDt(), globalAsOfDate);
        }
        if (null != cpIndv) {
            cpAge = INUTILITY.getAge(cpIndv.getDobDt(), globalAsOfDate);
        }
        // The child's age must be strictly between 0 and 18. A missing child record, a computed
        // age of 0 and an age of 18 all fail, and the method returns false without running the
        // cooperation lookup.
        if (childAge > 0 && childAge < 18) {

            // the CP must have an assistance category other than MA79, MA80, MA20, MA83 and FM75
            CvEdMciEdgIndividualCargo cpCargo = null;
            if (cpCvEdMciEdgIndividualCargos != null && cpCvEdMciEdgIndividualCargos.length > 0) {
                // The first row with a non-blank assistance code outside MA79, MA80, MA20, MA83
                // and FM75, compared without case, qualifies. Rows with a blank code are skipped
                // rather than counted as qualifying.
                for (CvEdMciEdgIndividualCargo cargo : cpCvEdMciEdgIndividualCargos) {
                    if (!FwUtil.isNothing(cargo.getTypeOfAssistanceCd())
                        && !"MA79".equalsIgnoreCase(cargo.getTypeOfAssistanceCd())
                        && !"MA80".equalsIgnoreCase(cargo.getTypeOfAssistanceCd())
                        && !"MA20".equalsIgnoreCase(cargo.getTypeOfAssistanceCd())
                        && !"MA83".equalsIgnoreCase(cargo.getTypeOfAssistanceCd())
                        && !"FM75".equalsIgnoreCase(cargo.getTypeOfAssistanceCd())) {
                        cpCargo = cargo;
                        break;
                    }
                }
            }
            // the child must have an assistance category other than MA83
            CvEdMciEdgIndividualCargo childCargo = null;
            // The child's rows are searched only when a custodial parent row qualified, so a
            // failing parent leaves childCargo null and the result false.
            if (null != cpCargo && childCvEdMciEdgIndividualCargos != null && childCvEdMciEdgIndividualCargos.length > 0) {

                for (CvEdMciEdgIndividualCargo cargo : childCvEdMciEdgIndividualCargos) {
                    if (!FwUtil.isNothing(cargo.getTypeOfAssistanceCd())
                        && !"MA83".equalsIgnoreCase(cargo.getTypeOfAssistanceCd())) {
                        childCargo = cargo;
                        break;
                    }
                }
            }

            // Uses the first cooperation row for the custodial parent and absent parent pair, not
            // the 'P' or 'S' row.
            childSuppNonCoopCargo = fetchDcChildSuppNonCoopCargoForAPCP(absntDetailsCargo.getCustodialParentIndvId(),
                absntDetailsCargo.getAbsentParentSeqNum(), jobContext, stepContext);

            // Passes when a child row qualified and the cooperation status is non-blank, not AR,
            // and not GC with good cause status AP or PE. GC with any other good cause status
            // passes, and so does any other status.
            if (null != childCargo && null != childSuppNonCoopCargo
                && !FwUtil.isNothing(childSuppNonCoopCargo.getCoopStatusCd())
                && !"AR".equalsIgnoreCase(childSuppNonCoopCargo.getCoopStatusCd())
                && !("GC".equalsIgnoreCase(childSuppNonCoopCargo.getCoopStatusCd())
                && ("AP".equalsIgnoreCase(childSuppNonCoopCargo.getGoodCauseStatusCd())
                || "PE".equalsIgnoreCase(childSuppNonCoopCargo.getGoodCauseStatusCd())))) {

                if (null != absentParentsCargos && absentParentsCargos.length > 0) {
                    for (DcAbsentParentsCargo cargo : absentParentsCargos) {

                        // Operator precedence groups this as: a blank reason, or a reason outside
                        // AS, LW, MC, MS, PRT, WO and IN, or the child's Indian health service
                        // switch equal to 'Y'. The last term does not depend on the row, so when
                        // the switch is 'Y' the first absent parent row qualifies whatever its
                        // reason.
                        if (FwUtil.isNothing(cargo.getAbsenceReason())
                            || !FwUtil.isNothing(cargo.getAbsenceReason())
                            && !"AS".equalsIgnoreCase(cargo.getAbsenceReason())
                            && !"LW".equalsIgnoreCase(cargo.getAbsenceReason())
                            && !"MC".equalsIgnoreCase(cargo.getAbsenceReason())
                            && !"MS".equalsIgnoreCase(cargo.getAbsenceReason())
                            && !"PRT".equalsIgnoreCase(cargo.getAbsenceReason())
                            && !"WO".equalsIgnoreCase(cargo.getAbsenceReason())
                            && !"IN".equalsIgnoreCase(cargo.getAbsenceReason())
                            || (childDemographics != null && childDemographics.getIndianHealthServiceSw() == 'Y')) {
                            referrable = true;
                            break;
                        }
                    }

                        // checkForTHMP returning true for the child on the case overrides a
                        // positive result.
                        if (referrable) {
                            if (checkForTHMP(absntDetailsCargo.getCaseNum(), absntDetailsCargo.getChildIndvId(),
                                jobContext, stepContext)) {
                                referrable = false;
                            }
                        }

                        // Any individual eligibility row with the minor parent referral switch 'Y'
                        // also overrides it. Both vetoes sit inside the absent parent block, which
                        // is the only place where referrable can become true.
                        if (childEdIndvEligibility != null && childEdIndvEligibility.length > 0) {
                            for (EdIndvEligibilityCargo tempEdIndvEligibility : childEdIndvEligibility) {
                                if (tempEdIndvEligibility.getMinorParentReferralSw() == 'Y') {
                                    referrable = false;
                                    break;
                                }
                            }
                        }

                }
            } else if (childSuppNonCoopCargo != null) {
                if (!"AR".equalsIgnoreCase(childSuppNonCoopCargo.getCoopStatusCd())
                    && !"GC".equalsIgnoreCase(childSuppNonCoopCargo.getCoopStatusCd())) {
                    if ("AP".equalsIgnoreCase(childSuppNonCoopCargo.getGoodCauseStatusCd())
                        || "PE".equalsIgnoreCase(childSuppNonCoopCargo.getGoodCauseStatusCd())) {
                        closureReason = "REF120";
                    }
                } else {
                    closureReason = "REF060";
                }
            }
        }
        return referrable;
    }

    
    /**
     * Foster-case variant with looser rules. It has no assistance category checks and needs only a
     * child under 18, a passing cooperation row and one absent parent whose reason is blank or not
     * PRT.
     */
    private boolean isReferrableForMedicaidFoster(final DcChildAbsntDetailsCargo absntDetailsCargo,
        final DcAbsentParentsCargo[] absentParentsCargos, JobContext jobContext, StepContext stepContext) {
        boolean referrable = false;
        int childAge;
        boolean exp = false;
        DcIndvCargo childIndv = findDcIndvCargoByIndvId(absntDetailsCargo.getChildIndvId(), jobContext, stepContext);
        DcChildSuppNonCoopCargo childSuppNonCoopCargo;
        String exemp1 = absntDetailsCargo.getExemptionRsn1();
        String exemp2 = absntDetailsCargo.getExemptionRsn2();
        // The child is exempt only when both reasons are non-null and not NON. The comparison here
        // is exact-case equals, and an empty string counts as a reason because only null is
        // tested.
        if (null != exemp1 && !"NON".equals(exemp1) && null != exemp2 && !"NON".equals(exemp2)) {
            exp = true;
        }

        childAge = 0;
        if (null != childIndv) {
            childAge = INUTILITY.getAge(childIndv.getDobDt(), globalAsOfDate);
        }

        // A missing child record leaves the age at 0, which passes the under-18 test here, unlike
        // the 1-to-17 range in the general Medicaid check.
        if (!exp && childAge < 18) {
            childSuppNonCoopCargo = fetchDcChildSuppNonCoopCargoForAPCP(absntDetailsCargo.getCustodialParentIndvId(),
                absntDetailsCargo.getAbsentParentSeqNum(), jobContext, stepContext);
            // Same cooperation test as the other checks: a non-blank status, not AR, and not GC
            // paired with good cause AP or PE.
            if (null != childSuppNonCoopCargo && !FwUtil.isNothing(childSuppNonCoopCargo.getCoopStatusCd())
                && !"AR".equalsIgnoreCase(childSuppNonCoopCargo.getCoopStatusCd())
                && !("GC".equalsIgnoreCase(childSuppNonCoopCargo.getCoopStatusCd())
                && ("AP".equalsIgnoreCase(childSuppNonCoopCargo.getGoodCauseStatusCd())
                || "PE".equalsIgnoreCase(childSuppNonCoopCargo.getGoodCauseStatusCd())))) {
                if (null != absentParentsCargos && absentParentsCargos.length > 0) {
                    for (DcAbsentParentsCargo cargo : absentParentsCargos) {
                        // Only PRT disqualifies an absent parent. The first row with a blank
                        // reason or any other reason makes the child referrable and ends the loop.
                        if (FwUtil.isNothing(cargo.getAbsenceReason()) || !"PRT".equalsIgnoreCase(cargo.getAbsenceReason())) {
                            referrable = true;
                            break;
                        }
                    }
                }
            }
        }

        return referrable;
    }

    /**
     * TANF referral check. It needs a passing cooperation row, at least one absent parent with an
     * acceptable reason, no DV coverage group on the child's eligibility rows, and no potential
     * grantee or PSP switch on the child's individual eligibility.
     */
    private boolean isReferrableForTANF(final DcChildAbsntDetailsCargo absntDetailsCargo,
        final DcAbsentParentsCargo[] absentParentsCargos, final EdEligibilityCargo[] edEligibilityCargosOfChild,
        final EdIndvEligibilityCargo[] edIndvEligibilityCargos, JobContext jobContext, StepContext stepContext,
        String closureReason) {
        boolean referrable = false;
        DcChildSuppNonCoopCargo childSuppNonCoopCargo;
        // As in the Medicaid checks, the first cooperation row for the pair is used, and no row
        // means false.
        childSuppNonCoopCargo = fetchDcChildSuppNonCoopCargoForAPCP(absntDetailsCargo.getCustodialParentIndvId(),
            absntDetailsCargo.getAbsentParentSeqNum(), jobContext, stepContext);
        // TANF: an absent parent with reason code AS, LW, MC, MS, PRT, WO or IN is not referrable
        if (null != childSuppNonCoopCargo && !FwUtil.isNothing(childSuppNonCoopCargo.getCoopStatusCd())
            && !"AR".equalsIgnoreCase(childSuppNonCoopCargo.getCoopStatusCd())
            && !("GC".equalsIgnoreCase(childSuppNonCoopCargo.getCoopStatusCd())
            && ("AP".equalsIgnoreCase(childSuppNonCoopCargo.getGoodCauseStatusCd())
            || "PE".equalsIgnoreCase(childSuppNonCoopCargo.getGoodCauseStatusCd())))) {

            if (null != absentParentsCargos && absentParentsCargos.length > 0) {
                for (DcAbsentParentsCargo cargo : absentParentsCargos) {
                    // The first absent parent with a blank reason, or a reason outside AS, LW, MC,
                    // MS, PRT, WO and IN, qualifies and ends the loop. With reasons AS and then
                    // MS, no row qualifies and the result stays false.
                    if (FwUtil.isNothing(cargo.getAbsenceReason())
                        || !"AS".equalsIgnoreCase(cargo.getAbsenceReason())
                        && !"LW".equalsIgnoreCase(cargo.getAbsenceReason())
                        && !"MC".equalsIgnoreCase(cargo.getAbsenceReason())
                        && !"MS".equalsIgnoreCase(cargo.getAbsenceReason())
                        && !"PRT".equalsIgnoreCase(cargo.getAbsenceReason())
                        && !"WO".equalsIgnoreCase(cargo.getAbsenceReason())
                        && !"IN".equalsIgnoreCase(cargo.getAbsenceReason())) {
                        referrable = true;
                        break;
                    } else {
                        closureReason = "REF150";
                    }
                }
            }

            // These vetoes apply only after an absent parent has qualified.
            if (referrable) {
                if (edEligibilityCargosOfChild != null && edEligibilityCargosOfChild.length > 0) {
                    for (EdEligibilityCargo edEligibility : edEligibilityCargosOfChild) {
                        // DV is compared without case, and a null coverage group is skipped. One
                        // DV row is enough to refuse the referral.
                        if (edEligibility.getCoverageGroup() != null
                            && (edEligibility.getCoverageGroup().equalsIgnoreCase("DV"))) {
                            referrable = false;
                            closureReason = "REF170";
                            break;
                        }
                    }
                }

                if (edIndvEligibilityCargos != null && edIndvEligibilityCargos.length > 0) {
                    for (EdIndvEligibilityCargo edIndvEligibility : edIndvEligibilityCargos) {
                        // Either switch equal to 'Y' on any individual eligibility row refuses the
                        // referral. A null array skips this test.
                        if (edIndvEligibility.getPotentialGranteeSw() == 'Y' || edIndvEligibility.getPspSw() == 'Y') {
                            referrable = false;
                            break;
                        }
                    }
                }
            } else if (!"AR".equalsIgnoreCase(childSuppNonCoopCargo.getCoopStatusCd())
                && !"GC".equalsIgnoreCase(childSuppNonCoopCargo.getCoopStatusCd())) {
                if ("AP".equalsIgnoreCase(childSuppNonCoopCargo.getGoodCauseStatusCd())
                    || "PE".equalsIgnoreCase(childSuppNonCoopCargo.getGoodCauseStatusCd())) {
                    closureReason = "REF120";
                }
            } else {
                closureReason = "REF060";
            }
        }// End of TANF
        return referrable;
    }

    /**
     * Closed means all four referral dates are present: Medicaid start and stop, and TANF start
     * and stop. A child open in only one program, with the other pair null, reads as not closed,
     * so the closure paths treat it as still needing a record.
     */
    private boolean isReferralClosed(final InChildRefChildSendCargo childRefChildSendCargo) {
        boolean closed = false;
        if (childRefChildSendCargo.getChReferralStartDateMe() != null
            && childRefChildSendCargo.getChReferralStopDateMe() != null
            && childRefChildSendCargo.getChReferralStartDateTanf() != null
            && childRefChildSendCargo.getChReferralStopDateTanf() != null) {
            closed = true;
        }
        return closed;
    }

    private void logException(String exceptionSeverityCode, String exceptionMessage, String exceptionText,
        JobContext jobContext, StepContext stepContext) {
        try {
            // errorCount rises before the insert, so an exception whose own insert fails is still
            // counted. Business exceptions logged through here count too, and the total goes into
            // the summary as technical/business errors.
            errorCount++;
            // The message passes through formatString with width 80, and the full text is passed
            // separately. globalAsOfDate is stored with the record. A null job or step context
            // throws inside this try, and that failure is only written to the log.
            NGExceptionHandler.insertExceptionRecord("IN-SCHSR-DLY",
                globalAsOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(),
                INSndChildSupportBOImpl.class.getSimpleName(), exceptionSeverityCode,
                INUTILITY.formatString(exceptionMessage,
                    80), exceptionText, "INSCHSRDLY", "BODY",
                0, true);
        } catch (final Exception e) {
            LOGGER.error(e.getMessage(), e);
        }
    }

    /*
     * Marks the trigger invalid: the process flag is set to 'X', the end and update dates are set
     * and exception IN-SCHSR-DLY-2 is logged for the child.
     */
    private void makeTriggerInvalidBUS102(final InSndChildSupportOutput childSupportOutput,
        InTriggerTableCargo triggerTableCargo, JobContext jobContext, StepContext stepContext) {
        // Because of the 'X' guard, repeated calls for the same trigger add it to the update list
        // and log the exception only once. An 'X' set directly elsewhere makes this call do
        // nothing.
        if ('X' != triggerTableCargo.getProcessFlag()) {
            // The In trigger table - Process Flag is updated as 'X'
            triggerTableCargo.setProcessFlag('X');

            // The trigger row is closed on the as-of date, and the update user is the batch user
            // id.
            triggerTableCargo.setEndDt(globalAsOfDate);
            triggerTableCargo.setUpdateDt(globalAsOfDate);
            triggerTableCargo.setUpdateUserId("INSCHSRDLY");
            childSupportOutput.getUpdateInTriggerTableCargos().add(triggerTableCargo);
            logException(INUtility.getExceptionCode("IN-SCHSR-DLY-2"),
                INUtility.getExceptionDescription("IN-SCHSR-DLY-2"), INUtility
                .getExceptionDescription("IN-SCHSR-DLY-2") + " Child IndvId:  " + triggerTableCargo.getIndvId(),
                jobContext, stepContext);
        }
    }

    private void makeTriggerProcessed(final InSndChildSupportOutput childSupportOutput,
        InTriggerTableCargo triggerTableCargo) {
        // An 'X' flag is never turned into 'Y', so a trigger that failed for one absence row stays
        // failed even if another row succeeds. A trigger that is already 'Y' is not guarded, so
        // each call appends it to the update list again.
        if ('X' != triggerTableCargo.getProcessFlag()) {

            triggerTableCargo.setProcessFlag('Y');
            triggerTableCargo.setEndDt(globalAsOfDate);
            triggerTableCargo.setUpdateDt(globalAsOfDate);
            triggerTableCargo.setUpdateUserId("INSCHSRDLY");
            childSupportOutput.getUpdateInTriggerTableCargos().add(triggerTableCargo);
        }
    }

    /**
     * Builds the type 2 file record for one child from its referral cargo, turning dates into
     * eight-digit strings and numbers into text.
     */
    private ChildSupportChildSendDataRec populateChildSupportChildSendDataRec(InChildRefChildSendCargo referralSendCargo,
        JobContext jobContext, StepContext stepContext) {
        ChildSupportChildSendDataRec childDataRec = new ChildSupportChildSendDataRec();
        try {
            // The record's timestamp comes from FwCalendar at the moment of this call, not from
            // the cargo's referral timestamp.
            Timestamp currentTime = FwCalendar.getInstance().getDate().getTimestamp();
            childDataRec.setReferralNumber(referralSendCargo.getReferralNumber() + "");
            childDataRec.setReferralTimestamp(REFERRAL_TIMESTAMP_FORMAT.format(currentTime));
            childDataRec.setRecordType("2");
            childDataRec.setSpacesCaseNumber(referralSendCargo.getSpacesCaseNumber() + "");
            childDataRec.setChProgramType(referralSendCargo.getChProgramType());
            // The stored TANF start date acts only as a switch. When it is present, the start
            // written is recomputed by populateEligDatesforTANF from the cargo's case and child
            // numbers, and a null result leaves the field unset.
            if (null != referralSendCargo.getChReferralStartDateTanf()) {
                // Populate tfStart
                Timestamp tfStart = populateEligDatesforTANF(referralSendCargo.getCaseNum(), referralSendCargo.getChClientNumber());
                if (null != tfStart) {
                    childDataRec.setChReferralStartDateTanf(DATE_FORMAT.format(tfStart));

                }
            }
            if (null != referralSendCargo.getChReferralStopDateTanf()) {
                childDataRec.setChReferralStopDateTanf(DATE_FORMAT.format(referralSendCargo.getChReferralStopDateTanf()));
            }
            childDataRec.setChClosingReasonTanf(referralSendCargo.getChClosingReasonTanf());
            if (null != referralSendCargo.getChReferralStartDateMe()) {
                childDataRec.setChReferralStartDateMe(DATE_FORMAT.format(referralSendCargo.getChReferralStartDateMe()));
            }
            if (null != referralSendCargo.getChReferralStopDateMe()) {
                childDataRec.setChReferralStopDateMe(DATE_FORMAT.format(referralSendCargo.getChReferralStopDateMe()));
            }
            childDataRec.setChClosingReasonMe(referralSendCargo.getChClosingReasonMe());
            // Client numbers are zero-padded to ten digits, so 12345 becomes 0000012345. A value
            // of zero or less leaves the field unset, and the duplicate scans in the other methods
            // skip such records through their isNothing test.
            if (referralSendCargo.getChClientNumber() > 0) {
                childDataRec.setChClientNumber(String.format("%010d", referralSendCargo.getChClientNumber()));
            }

            childDataRec.setChSurname(referralSendCargo.getChSurname());
            childDataRec.setChGivenName(referralSendCargo.getChGivenName());
            childDataRec.setChMiddleName(referralSendCargo.getChMiddleName());
            childDataRec.setChSuffix(referralSendCargo.getChSuffix());
            childDataRec.setChAliasSurname(referralSendCargo.getChAliasSurname());
            childDataRec.setChAliasGivenName(referralSendCargo.getChAliasGivenName());
            childDataRec.setChAliasMiddleName(referralSendCargo.getChAliasMiddleName());
            childDataRec.setChAliasSuffix(referralSendCargo.getChAliasSuffix());
            // The SSN is written unpadded, and only when it is greater than zero.
            if (referralSendCargo.getChSsn() > 0) {
                childDataRec.setChSsn(referralSendCargo.getChSsn() + "");
            }
            childDataRec.setChSex(referralSendCargo.getChSex());
            if (null != referralSendCargo.getChDateOfBirth()) {
                childDataRec.setChDateOfBirth(DATE_FORMAT.format(referralSendCargo.getChDateOfBirth()));
            }
            // A missing death date is written as DEFAULT_DATE, while a missing birth date leaves
            // that field unset.
            if (null != referralSendCargo.getChDateOfDeath()) {
                childDataRec.setChDateOfDeath(DATE_FORMAT.format(referralSendCargo.getChDateOfDeath()));
            }
            else {
                childDataRec.setChDateOfDeath(DEFAULT_DATE);
            }
            childDataRec.setChRelationship(referralSendCargo.getChRelationship());
            childDataRec.setIsPaternityAnIssue(referralSendCargo.getIsPaternityAnIssue());
            childDataRec.setBornOutOfWedlock(referralSendCargo.getBornOutOfWedlock());
            childDataRec.setHealthInsurance(referralSendCargo.getHealthInsurance());
            // Missing policy start and stop dates are written as DEFAULT_DATE.
            if (null != referralSendCargo.getPolicyStartDate()) {
                childDataRec.setPolicyStartDate(DATE_FORMAT.format(referralSendCargo.getPolicyStartDate()));
            }
            else {
                childDataRec.setPolicyStartDate(DEFAULT_DATE);
            }
            if (null != referralSendCargo.getPolicyStopDate()) {
                childDataRec.setPolicyStopDate(DATE_FORMAT.format(referralSendCargo.getPolicyStopDate()));
            }
            else {
                childDataRec.setPolicyStopDate(DEFAULT_DATE);
            }
            childDataRec.setCourtOrder(referralSendCargo.getCourtOrder());
            childDataRec.setCoState(referralSendCargo.getCoState());
        }
        catch (Exception e) {
            // Any failure, including a null cargo, is logged under IN-SCHSR-DLY-4. The partly
            // filled record is still returned and added by the caller.
            logException(INUtility.getExceptionCode("IN-SCHSR-DLY-4"),
                INUtility.getExceptionDescription("IN-SCHSR-DLY-4"),
                INUtility.getExceptionDescription("IN-SCHSR-DLY-4") + e.getMessage(), jobContext, stepContext);
            LOGGER.error(e.getMessage(), e);
        }
        return childDataRec;
    }

    /**
     * Builds the type 1 file record for a custodial parent and absent parent pair from a parent
     * referral cargo.
     */
    private ChildSupportCPAPSendDataRec populateChildSupportCPAPSendDataRec(InChildReferralSendCargo referralSendCargo,
        JobContext jobContext, StepContext stepContext) {
        ChildSupportCPAPSendDataRec dataRec = new ChildSupportCPAPSendDataRec();
        try {
            dataRec.setReferralNumber(referralSendCargo.getReferralNumber() + "");
            // The referral timestamp is copied from the cargo, whereas the child records format
            // the FwCalendar time at the moment they are built.
            dataRec.setReferralTimestamp(referralSendCargo.getReferralTimestamp());
            dataRec.setRecordType("1");
            // The case number written here is later parsed back as a number by processCPCCLUpdate
            // and populateProgramDatesForCp.
            dataRec.setSpacesCaseNumber(referralSendCargo.getCaseNum() + "");
            dataRec.setFullServiceOffice(referralSendCargo.getFullServiceOffice());
            dataRec.setDateOfReferral(DATE_FORMAT.format(globalAsOfDate));
            if (null != referralSendCargo.getReferralStartDate()) {
                dataRec.setReferralStartDate(DATE_FORMAT.format(referralSendCargo.getReferralStartDate()));
            }
            if (null != referralSendCargo.getReferralStopDate()) {
                dataRec.setReferralStopDate(DATE_FORMAT.format(referralSendCargo.getReferralStopDate()));
            }
            dataRec.setRefClosingReason(referralSendCargo.getRefClosingReason());
            dataRec.setCpClientNumber(referralSendCargo.getCpClientNumber() + "");
            dataRec.setCpSurname(referralSendCargo.getCpSurname());
            dataRec.setCpGivenName(referralSendCargo.getCpGivenName());
            dataRec.setCpMiddleName(referralSendCargo.getCpMiddleName());
            dataRec.setCpSuffix(referralSendCargo.getCpSuffix());
            dataRec.setCpAliasSurname(referralSendCargo.getCpAliasSurname());
            dataRec.setCpAliasGivenName(referralSendCargo.getCpAliasGivenName());
            dataRec.setCpAliasMiddleName(referralSendCargo.getCpAliasMiddleName());
            dataRec.setCpAliasSuffix(referralSendCargo.getCpAliasSuffix());
            // The custodial parent SSN is written even when it is zero, as "0". The absent parent
            // SSN and client number are written only when positive.
            dataRec.setCpSsn(referralSendCargo.getCpSsn() + "");
            dataRec.setCpSex(referralSendCargo.getCpSex());
            if (null != referralSendCargo.getCpDateOfBirth()) {
                dataRec.setCpDateOfBirth(DATE_FORMAT.format(referralSendCargo.getCpDateOfBirth()));
            }
            if (null != referralSendCargo.getCpDateOfDeath()) {
                dataRec.setCpDateOfDeath(DATE_FORMAT.format(referralSendCargo.getCpDateOfDeath()));
            }
            dataRec.setCpResAddrType(referralSendCargo.getCpResAddrType());
            dataRec.setCpResCareOf(referralSendCargo.getCpResCareOf());
            dataRec.setCpResStreet1(referralSendCargo.getCpResStreet1());
            dataRec.setCpResStreet2(referralSendCargo.getCpResStreet2());
            dataRec.setCpResStreet3(referralSendCargo.getCpResStreet3());
            dataRec.setCpResMilPoType(referralSendCargo.getCpResMilPoType());
            dataRec.setCpResMilStateCode(referralSendCargo.getCpResMilStateCode());
            dataRec.setCpResCity(referralSendCargo.getCpResCity());
            dataRec.setCpResState(referralSendCargo.getCpResState());
            dataRec.setCpResCounty(referralSendCargo.getCpResCounty());
            // Zip codes and extensions are written only when positive, so an address with no
            // parsed zip leaves those fields unset.
            if (referralSendCargo.getCpResZipCode() > 0) {
                dataRec.setCpResZipCode(referralSendCargo.getCpResZipCode() + "");
            }
            if (referralSendCargo.getCpResZipCodeExt() > 0) {
                dataRec.setCpResZipCodeExt(referralSendCargo.getCpResZipCodeExt() + "");
            }
            dataRec.setCpMailAddrType(referralSendCargo.getCpMailAddrType());
            dataRec.setCpMailCareOf(referralSendCargo.getCpMailCareOf());
            dataRec.setCpMailStreet1(referralSendCargo.getCpMailStreet1());
            dataRec.setCpMailStreet2(referralSendCargo.getCpMailStreet2());
            dataRec.setCpMailStreet3(referralSendCargo.getCpMailStreet3());
            dataRec.setCpMailMilPoType(referralSendCargo.getCpMailMilPoType());
            dataRec.setCpMailMilStateCode(referralSendCargo.getCpMailMilStateCode());
            dataRec.setCpMailCity(referralSendCargo.getCpMailCity());
            dataRec.setCpMailState(referralSendCargo.getCpMailState());
            dataRec.setCpMailCounty(referralSendCargo.getCpMailCounty());
            if (referralSendCargo.getCpMailZipCode() > 0) {
                dataRec.setCpMailZipCode(referralSendCargo.getCpMailZipCode() + "");
            }
            if (referralSendCargo.getCpMailZipCodeExt() > 0) {
                dataRec.setCpMailZipCodeExt(referralSendCargo.getCpMailZipCodeExt() + "");
            }
            // The custodial parent TANF start written here is recomputed from the case and
            // custodial parent numbers whenever the case number is non-zero. The cargo's own start
            // date is not read, so setting it earlier has no effect on the file.
            if (referralSendCargo.getCaseNum() != 0) {
                // Populate tfStart
                Timestamp tfStart = populateEligDatesforTANF(referralSendCargo.getCaseNum(), referralSendCargo.getCpClientNumber());
                if (null != tfStart) {
                    dataRec.setCpTanfStartDate(DATE_FORMAT.format(tfStart));
                }
            }
            // The stop date, by contrast, comes straight from the cargo. Setting or clearing it on
            // the cargo before this call decides what the file shows, which is why the CPPAD paths
            // null it out first.
            if (null != referralSendCargo.getCpTanfStopDate()) {
                dataRec.setCpTanfStopDate(DATE_FORMAT.format(referralSendCargo.getCpTanfStopDate()));
            }
            dataRec.setCpProgramType(referralSendCargo.getCpProgramType());
            if (referralSendCargo.getApClientNumber() > 0) {
                dataRec.setApClientNumber(referralSendCargo.getApClientNumber() + "");
            }
            dataRec.setApSurname(referralSendCargo.getApSurname());
            dataRec.setApGivenName(referralSendCargo.getApGivenName());
            dataRec.setApMiddleName(referralSendCargo.getApMiddleName());
            dataRec.setApSuffix(referralSendCargo.getApSuffix());
            if (referralSendCargo.getApSsn() > 0) {
                dataRec.setApSsn(referralSendCargo.getApSsn() + "");
            }
            dataRec.setApSex(referralSendCargo.getApSex());
            if (null != referralSendCargo.getApDateOfBirth()) {
                dataRec.setApDateOfBirth(DATE_FORMAT.format(referralSendCargo.getApDateOfBirth()));
            }
            if (null != referralSendCargo.getApDateOfDeath()) {
                dataRec.setApDateOfDeath(DATE_FORMAT.format(referralSendCargo.getApDateOfDeath()));
            }
            else {
                dataRec.setApDateOfDeath(DEFAULT_DATE);
            }
            dataRec.setApResAddrType(referralSendCargo.getApResAddrType());
            dataRec.setApResCareOf(referralSendCargo.getApResCareOf());
            dataRec.setApResStreet1(referralSendCargo.getApResStreet1());
            dataRec.setApResStreet2(referralSendCargo.getApResStreet2());
            dataRec.setApResStreet3(referralSendCargo.getApResStreet3());
            dataRec.setApResMilPoType(referralSendCargo.getApResMilPoType());
            dataRec.setApResMilStateCode(referralSendCargo.getApResMilStateCode());
            dataRec.setApResCity(referralSendCargo.getApResCity());
            dataRec.setApResState(referralSendCargo.getApResState());
            dataRec.setApResCountry(referralSendCargo.getApResCountry());
            if (referralSendCargo.getApResZipCode() > 0) {
                dataRec.setApResZipCode(referralSendCargo.getApResZipCode() + "");
            }
            if (referralSendCargo.getApResZipCodeExt() > 0) {
                dataRec.setApResZipCodeExt(referralSendCargo.getApResZipCodeExt() + "");
            }
            dataRec.setApMailAddrType(referralSendCargo.getApMailAddrType());
            dataRec.setApMailCareOf(referralSendCargo.getApMailCareOf());
            dataRec.setApMailStreet1(referralSendCargo.getApMailStreet1());
            dataRec.setApMailStreet2(referralSendCargo.getApMailStreet2());
            dataRec.setApMailStreet3(referralSendCargo.getApMailStreet3());
            dataRec.setApMailMilPoType(referralSendCargo.getApMailMilPoType());
            dataRec.setApMailMilStateCode(referralSendCargo.getApMailMilStateCode());
            dataRec.setApMailCity(referralSendCargo.getApMailCity());
            dataRec.setApMailState(referralSendCargo.getApMailState());
            dataRec.setApMailCountry(referralSendCargo.getApMailCountry());
            if (referralSendCargo.getApMailZipCode() > 0) {
                dataRec.setApMailZipCode(referralSendCargo.getApMailZipCode() + "");
            }
            if (referralSendCargo.getApMailZipCodeExt() > 0) {
                dataRec.setApMailZipCodeExt(referralSendCargo.getApMailZipCodeExt() + "");
            }
            // Each absent parent phone number falls back to DEFAULT_PHONE_NUM when it is not
            // positive.
            if (referralSendCargo.getApPhoneNumberHome() > 0) {
                dataRec.setApPhoneNumberHome(referralSendCargo.getApPhoneNumberHome() + "");
            }
            else {
                dataRec.setApPhoneNumberHome(DEFAULT_PHONE_NUM);
            }
            if (referralSendCargo.getApPhoneNumberMobile() > 0) {
                dataRec.setApPhoneNumberMobile(referralSendCargo.getApPhoneNumberMobile() + "");
            }
            else {
                dataRec.setApPhoneNumberMobile(DEFAULT_PHONE_NUM);
            }
            if (referralSendCargo.getApPhoneNumberWork() > 0) {
                dataRec.setApPhoneNumberWork(referralSendCargo.getApPhoneNumberWork() + "");
            }
            else {
                dataRec.setApPhoneNumberWork(DEFAULT_PHONE_NUM);
            }
            dataRec.setSingleReferralReason(referralSendCargo.getSingleReferralReason());
            dataRec.setReferralComments(referralSendCargo.getReferralComments());

        }
        catch (Exception e) {
            // Failures are logged under IN-SCHSR-DLY-4, and the fields set before the failure are
            // kept on the returned record.
            logException(INUtility.getExceptionCode("IN-SCHSR-DLY-4"),
                INUtility.getExceptionDescription("IN-SCHSR-DLY-4"),
                INUtility.getExceptionDescription("IN-SCHSR-DLY-4") + e.getMessage(), jobContext, stepContext);
            LOGGER.error(e.getMessage(), e);
        }
        return dataRec;
    }

    /**
     * Builds the child referral cargo that is inserted into the child referral table and later
     * turned into a type 2 record.
     */
    private InChildRefChildSendCargo populateInChildRefChildSendCargo(DcChildAbsntDetailsCargo absntDetailsCargo,
        DcIndvCargo childIndv, long referralNum, DcAliasCargo childAliasIndv, DcRelationshipsCargo cpChildRelationship,
        DcDemographicsCargo demographicsForHealthInsurance, JobContext jobContext, StepContext stepContext) {
        InChildRefChildSendCargo childRefChildSendCargo = new InChildRefChildSendCargo();
        // The create date and the referral timestamp both take FwCalendar's time.
        // prepareCargosForSend then overwrites the timestamp with the parent's, so the rows of one
        // group share a value.
        Timestamp currentTime = FwCalendar.getInstance().getDate().getTimestamp();
        childRefChildSendCargo.setReferralNumber(referralNum);
        childRefChildSendCargo.setRecordType("2");
        childRefChildSendCargo.setCaseNum(absntDetailsCargo.getCaseNum());
        // The spaces case number is set to the same case number. The closure paths later pass it
        // to the eligibility lookups as the case.
        childRefChildSendCargo.setSpacesCaseNumber(absntDetailsCargo.getCaseNum());
        childRefChildSendCargo.setAbsentParentSeqNum(absntDetailsCargo.getAbsentParentSeqNum());
        childRefChildSendCargo.setCustodialParentId(absntDetailsCargo.getCustodialParentIndvId());
        childRefChildSendCargo.setCreateDt(currentTime);
        childRefChildSendCargo.setReferralTimestamp(REFERRAL_TIMESTAMP_FORMAT.format(currentTime));
        childRefChildSendCargo.setCreateUserId("INSCHSRDLY");
        try {
            if (null != childIndv) {
                childRefChildSendCargo.setChClientNumber(childIndv.getIndvId());
                // Names pass through checkForNull and formatString with a width of 30 for surname
                // and given name and 40 for the middle name. Any "&#39;" in the result is then
                // turned back into an apostrophe.
                childRefChildSendCargo.setChSurname(INUTILITY.formatString(INUTILITY.checkForNull(childIndv.getLastName()), 30)
                    .replaceAll("&#39;", "'"));
                childRefChildSendCargo.setChGivenName(INUTILITY.formatString(INUTILITY.checkForNull(childIndv.getFirstName()), 30)
                    .replaceAll("&#39;", "'"));
                childRefChildSendCargo.setChMiddleName(INUTILITY.formatString(INUTILITY.checkForNull(childIndv.getMidName()), 40)
                    .replaceAll("&#39;", "'"));
                // The child suffix is looked up in NAMESUFFIX even when blank, whereas the parent
                // suffixes are checked with isNothing first.
                childRefChildSendCargo.setChSuffix(
                    FwReferenceTableManager.getValueByColumn(true, "NAMESUFFIX", childIndv.getSufxName(), "DESCRIPTION"));
                childRefChildSendCargo.setChSex(childIndv.getGenderCd() + "");
                childRefChildSendCargo.setChSsn(childIndv.getSsn());
                childRefChildSendCargo.setChDateOfBirth(childIndv.getDobDt());
                childRefChildSendCargo.setChDateOfDeath(childIndv.getDeathDt());
            }
            if (null != childAliasIndv) {
                childRefChildSendCargo.setChAliasSurname(INUTILITY.formatString(INUTILITY.checkForNull(childAliasIndv.getLastName()), 40)
                    .replaceAll("&#39;", "'"));
                childRefChildSendCargo.setChAliasGivenName(INUTILITY
                    .formatString(INUTILITY.checkForNull(childAliasIndv.getFirstName()), 40)
                    .replaceAll("&#39;", "'"));
                childRefChildSendCargo.setChAliasMiddleName(INUTILITY
                    .formatString(INUTILITY.checkForNull(childAliasIndv.getMidName()), 40)
                    .replaceAll("&#39;", "'"));
                childRefChildSendCargo.setChAliasSuffix(FwReferenceTableManager.getValueByColumn(true, "NAMESUFFIX",
                    childAliasIndv.getSufxName(), "DESCRIPTION"));
            }
            // With no relationship row, the code PI is sent.
            if(null!=cpChildRelationship ){
                childRefChildSendCargo.setChRelationship(cpChildRelationship.getRelationshipTypeCd());
            }
            else{
            	childRefChildSendCargo.setChRelationship("PI");
            }
            childRefChildSendCargo.setIsPaternityAnIssue(absntDetailsCargo.getPaternityEstdCd());
            // The wedlock switch and the court support switch are single characters, each turned
            // into a one-character string.
            childRefChildSendCargo.setBornOutOfWedlock(absntDetailsCargo.getWedlockSw() + "");
            childRefChildSendCargo.setCoState(absntDetailsCargo.getCourtState());
            childRefChildSendCargo.setCourtOrder(Character.toString(absntDetailsCargo.getCourtSupportSw()));
            // Y and N are copied; any other coverage value becomes a single space. Policy dates
            // are copied as they are, and DEFAULT_DATE fills them in when the record is built.
            if (null != demographicsForHealthInsurance) {
                if (demographicsForHealthInsurance.getHealthInsuranceCoverage() == 'Y') {
                    childRefChildSendCargo.setHealthInsurance("Y");
                }
                else if (demographicsForHealthInsurance.getHealthInsuranceCoverage() == 'N') {
                    childRefChildSendCargo.setHealthInsurance("N");
                }
                else {
                    childRefChildSendCargo.setHealthInsurance(" ");
                }
                childRefChildSendCargo.setPolicyStartDate(demographicsForHealthInsurance.getInsStartDt());
                childRefChildSendCargo.setPolicyStopDate(demographicsForHealthInsurance.getInsEndDt());
            }
        }
        catch (Exception e) {
            // A failure, for example in the suffix lookup, is logged, and the cargo keeps the
            // fields set before it, including the keys set outside the try.
            logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
            LOGGER.error(e.getMessage(), e);
        }
        return childRefChildSendCargo;
    }

    // Builds a child support referral record from the case, parent, address and absent-parent details.
    private InChildReferralSendCargo populateInChildReferralSendCargo(long refNum,
            DcIndvCargo cpIndv, DcCaseAddressesCargo[] addressesCargos, DcAliasCargo cpAliasIndv,
            DcAbsentParentsCargo[] absentParentsCargos, DcChildAbsntDetailsCargo absntDetailsCargo,
            DcAbsentParentAddressesCargo[] absentParentAddressesCargos, JobContext jobContext,
            StepContext stepContext, boolean isSupressRecordFlow) {
        // One FwCalendar time serves as both the referral timestamp and the date of referral,
        // while the create date is the as-of date.
        java.sql.Timestamp currentTime = FwCalendar.getInstance().getDate().getTimestamp();
        InChildReferralSendCargo inChildReferralSendCargo = new InChildReferralSendCargo();
        try {
            inChildReferralSendCargo.setCreateDt(globalAsOfDate);
            inChildReferralSendCargo.setCreateUserId("INSCHSRDLY");
            // New referrals are written unsuppressed. processExistingReferral and processRecord
            // later read this indicator from stored rows.
            inChildReferralSendCargo.setReferralSuppressionInd("N");

            inChildReferralSendCargo.setAbsentParentSeqNum(absntDetailsCargo
                    .getAbsentParentSeqNum());
            inChildReferralSendCargo.setCustodialId(absntDetailsCargo.getCustodialParentIndvId());

            inChildReferralSendCargo.setReferralNumber(refNum);
            inChildReferralSendCargo.setReferralTimestamp(REFERRAL_TIMESTAMP_FORMAT
                    .format(currentTime));
            inChildReferralSendCargo.setDateOfReferral(currentTime);
            Object[] param = new Object[1];
            param[0] = inChildReferralSendCargo.getReferralNumber();
            InChildReferralSendCollection childReferralSendCollection = new InChildReferralSendCollection();
            InChildReferralSendCargo[] cargos = null;
            try {
                // If rows already exist for this referral number, the start date is carried over
                // from the last one returned in query order; a new number starts on the FwCalendar
                // time. A failure here is logged and leaves the start date unset without stopping
                // the rest.
                cargos = (InChildReferralSendCargo[]) childReferralSendCollection.select(
                        "findByReferralNumberAllRecords", param);
                if (null != cargos && cargos.length > 0) {
                    inChildReferralSendCargo.setReferralStartDate(cargos[cargos.length - 1]
                            .getReferralStartDate());
                } else {
                    inChildReferralSendCargo.setReferralStartDate(currentTime);
                }
            } catch (FrameworkException | ApplicationException e) {
                logException("EXCEPTION", e.getMessage(), e.toString(), jobContext,
                        stepContext);
                LOGGER.error(e.getMessage(), e);
            }

            inChildReferralSendCargo.setCpClientNumber(absntDetailsCargo
                    .getCustodialParentIndvId());

            inChildReferralSendCargo.setCaseNum(absntDetailsCargo.getCaseNum());

            // Without a custodial parent record, the names, SSN, sex and dates stay unset.
            if (cpIndv != null) {

                // Each name goes through checkForNull and then formatString with the field width:
                // 30 for surname and given name, 40 for the middle name. Any &#39; entity is then
                // turned back into a literal apostrophe.
                inChildReferralSendCargo.setCpSurname(INUTILITY.formatString(
                        INUTILITY.checkForNull(cpIndv.getLastName()), 30).replaceAll("&#39;", "'"));
                inChildReferralSendCargo
                        .setCpGivenName(INUTILITY.formatString(
                                INUTILITY.checkForNull(cpIndv.getFirstName()), 30).replaceAll(
                                "&#39;", "'"));
                inChildReferralSendCargo
                        .setCpMiddleName(INUTILITY.formatString(
                                INUTILITY.checkForNull(cpIndv.getMidName()), 40).replaceAll("&#39;",
                                "'"));

                // The suffix lookup runs only for a non-blank suffix code.
                if (!FwUtil.isNothing(cpIndv.getSufxName())) {
                    inChildReferralSendCargo.setCpSuffix(FwReferenceTableManager
                            .getValueByColumn(true, "NAMESUFFIX", cpIndv.getSufxName(),
                                    "DESCRIPTION"));
                }
                inChildReferralSendCargo.setCpSsn(cpIndv.getSsn());
                inChildReferralSendCargo.setCpSex(cpIndv.getGenderCd() + "");
                inChildReferralSendCargo.setCpDateOfBirth(cpIndv.getDobDt());
                inChildReferralSendCargo.setCpDateOfDeath(cpIndv.getDeathDt());
            }

            if (cpAliasIndv != null) {
                inChildReferralSendCargo.setCpAliasSurname(INUTILITY.formatString(
                        INUTILITY.checkForNull(cpAliasIndv.getLastName()), 40).replaceAll("&#39;",
                        "'"));
                inChildReferralSendCargo.setCpAliasGivenName(INUTILITY.formatString(
                        INUTILITY.checkForNull(cpAliasIndv.getFirstName()), 40).replaceAll(
                        "&#39;", "'"));
                inChildReferralSendCargo.setCpAliasMiddleName(INUTILITY.formatString(
                        INUTILITY.checkForNull(cpAliasIndv.getMidName()), 40).replaceAll("&#39;",
                        "'"));
                if (!FwUtil.isNothing(cpAliasIndv.getSufxName())) {
                    inChildReferralSendCargo.setCpAliasSuffix(FwReferenceTableManager
                            .getValueByColumn(true, "NAMESUFFIX", cpAliasIndv.getSufxName(),
                                    "DESCRIPTION"));
                }
            }

            // The office and address fields are filled only when the case has addresses in effect
            // on the as-of date. Otherwise the full service office stays unset as well.
            if (addressesCargos != null && addressesCargos.length > 0) {
                MoOfficeAddressesCollection moOfficeCollection = new MoOfficeAddressesCollection();
                // This lookup throws checked exceptions that escape to the outer catch. The catch
                // logs them and leaves every later field, including the absent parent details,
                // unset.
                MoOfficeAddressesCargo[] moOfficeAddreses = (MoOfficeAddressesCargo[]) moOfficeCollection
                        .select("findCountyCdByCaseNum",
                                new Object[] { absntDetailsCargo.getCaseNum() });
                if (null != moOfficeAddreses && moOfficeAddreses.length > 0) {
                    if (null != moOfficeAddreses[0].getAddrCountyCd()
                            && !"".equalsIgnoreCase(moOfficeAddreses[0].getAddrCountyCd())) {
                        inChildReferralSendCargo.setFullServiceOffice(moOfficeAddreses[0]
                                .getAddrCountyCd());
                    } else {
                        inChildReferralSendCargo.setFullServiceOffice(DEFAULT_COUNTY);
                    }
                } else {
                    inChildReferralSendCargo.setFullServiceOffice(DEFAULT_COUNTY);
                }
                // Rows are taken in order, and a later row of the same type overwrites an earlier
                // one: with two PA rows, the second wins. Address types other than PA and MA are
                // ignored.
                for (int i = 0; i < addressesCargos.length; i++) {
                    if (!FwUtil.isNothing(addressesCargos[i].getAddrTypeCd())
                            && "PA".equalsIgnoreCase(addressesCargos[i]
                                    .getAddrTypeCd())) {

                        inChildReferralSendCargo.setCpResAddrType(addressesCargos[i]
                                .getAddrFormat());
                        inChildReferralSendCargo
                                .setCpResCareOf(INUTILITY.formatString(
                                        INUTILITY.checkForNull(addressesCargos[i]
                                                .getAddrCareOfLine()), 100).replaceAll("&#39;", "'"));

                        // With the suppress flag, which foster cases set, the residential street
                        // lines, city, state, county and zips are left out. The address type,
                        // care-of line and military codes are still sent.
                        if (!isSupressRecordFlow) {
                            inChildReferralSendCargo.setCpResStreet1(INUTILITY.formatString(
                                    INUTILITY.checkForNull(addressesCargos[i].getAddrLine1()), 30)
                                    .replaceAll("&#39;", "'"));
                            inChildReferralSendCargo.setCpResStreet2(INUTILITY.formatString(
                                    INUTILITY.checkForNull(addressesCargos[i].getAddrLine()), 30)
                                    .replaceAll("&#39;", "'"));
                            inChildReferralSendCargo.setCpResStreet3(INUTILITY.formatString(
                                    INUTILITY.checkForNull(addressesCargos[i].getAddrLine2()), 30)
                                    .replaceAll("&#39;", "'"));
                            inChildReferralSendCargo.setCpResCity(INUTILITY.formatString(
                                    INUTILITY.checkForNull(addressesCargos[i].getAddrCity()), 15)
                                    .replaceAll("&#39;", "'"));
                            inChildReferralSendCargo.setCpResState(addressesCargos[i]
                                    .getAddrStateCd());
                            inChildReferralSendCargo.setCpResCounty(addressesCargos[i]
                                    .getAddrCountyCd());

                            // Long.parseLong throws on a non-numeric zip. The outer catch logs it
                            // and leaves all later fields unset.
                            if (!FwUtil.isNothing(addressesCargos[i].getAddrZip5())) {
                                inChildReferralSendCargo.setCpResZipCode(Long
                                        .parseLong(addressesCargos[i].getAddrZip5()));
                            }

                            if (!FwUtil.isNothing(addressesCargos[i].getAddrZip4())) {
                                inChildReferralSendCargo.setCpResZipCodeExt(Long
                                        .parseLong(addressesCargos[i].getAddrZip4()));
                            }
                        }

                        inChildReferralSendCargo.setCpResMilPoType(addressesCargos[i]
                                .getAddrMilitaryPoCd());
                        inChildReferralSendCargo.setCpResMilStateCode(addressesCargos[i]
                                .getAddrStateMilitaryCd());

                    } else if (!FwUtil.isNothing(addressesCargos[i].getAddrTypeCd())
                            && "MA".equalsIgnoreCase(addressesCargos[i]
                                    .getAddrTypeCd())) {
                        inChildReferralSendCargo.setCpMailAddrType(addressesCargos[i]
                                .getAddrFormat());

                        // For the mailing address, the suppress flag also drops the care-of line.
                        if (!isSupressRecordFlow) {
                            inChildReferralSendCargo
                                    .setCpMailCareOf(INUTILITY.formatString(
                                            INUTILITY.checkForNull(addressesCargos[i]
                                                    .getAddrCareOfLine()), 100).replaceAll("&#39;",
                                            "'"));
                            inChildReferralSendCargo.setCpMailStreet1(INUTILITY.formatString(
                                    INUTILITY.checkForNull(addressesCargos[i].getAddrLine1()), 30)
                                    .replaceAll("&#39;", "'"));
                            inChildReferralSendCargo.setCpMailStreet2(INUTILITY.formatString(
                                    INUTILITY.checkForNull(addressesCargos[i].getAddrLine()), 30)
                                    .replaceAll("&#39;", "'"));
                            inChildReferralSendCargo.setCpMailStreet3(INUTILITY.formatString(
                                    INUTILITY.checkForNull(addressesCargos[i].getAddrLine2()), 30)
                                    .replaceAll("&#39;", "'"));
                            inChildReferralSendCargo.setCpMailCity(INUTILITY.formatString(
                                    INUTILITY.checkForNull(addressesCargos[i].getAddrCity()), 15)
                                    .replaceAll("&#39;", "'"));
                            inChildReferralSendCargo.setCpMailState(addressesCargos[i]
                                    .getAddrStateCd());
                            inChildReferralSendCargo.setCpMailCounty(addressesCargos[i]
                                    .getAddrCountyCd());
                            if (!FwUtil.isNothing(addressesCargos[i].getAddrZip5())) {
                                inChildReferralSendCargo.setCpMailZipCode(Long
                                        .parseLong(addressesCargos[i].getAddrZip5()));
                            }
                            if (!FwUtil.isNothing(addressesCargos[i].getAddrZip4())) {
                                inChildReferralSendCargo.setCpMailZipCodeExt(Long
                                        .parseLong(addressesCargos[i].getAddrZip4()));
                            }
                        }
                        inChildReferralSendCargo.setCpMailMilPoType(addressesCargos[i]
                                .getAddrMilitaryPoCd());
                        inChildReferralSendCargo.setCpMailMilStateCode(addressesCargos[i]
                                .getAddrStateMilitaryCd());

                    }
                }

            }

            if (null != absentParentsCargos && absentParentsCargos.length > 0) {

                // Only the first absent parent row is used. formatString cuts the surname to 17
                // characters and the given and middle names to 12, narrower than the custodial
                // parent widths.
                DcAbsentParentsCargo absentParentsCargo = absentParentsCargos[0];
                inChildReferralSendCargo
                        .setApSurname(INUTILITY.formatString(
                                INUTILITY.checkForNull(absentParentsCargo.getLastName()), 17)
                                .replaceAll("&#39;", "'"));
                inChildReferralSendCargo
                        .setApGivenName(INUTILITY.formatString(
                                INUTILITY.checkForNull(absentParentsCargo.getFirstName()), 12)
                                .replaceAll("&#39;", "'"));
                inChildReferralSendCargo
                        .setApMiddleName(INUTILITY.formatString(
                                INUTILITY.checkForNull(absentParentsCargo.getMidName()), 12)
                                .replaceAll("&#39;", "'"));

                if (!FwUtil.isNothing(absentParentsCargo.getSufxName())) {
                    inChildReferralSendCargo.setApSuffix(FwReferenceTableManager.getValueByColumn(
                            true, "NAMESUFFIX", absentParentsCargo.getSufxName(), "DESCRIPTION"));
                }
                inChildReferralSendCargo.setApSsn(absentParentsCargo.getSsn());
                inChildReferralSendCargo.setApSex(absentParentsCargo.getGenderCd() + "");
                inChildReferralSendCargo.setApDateOfBirth(absentParentsCargo.getDobDt());
                inChildReferralSendCargo.setApDateOfDeath(absentParentsCargo.getDeceasedDt());
                inChildReferralSendCargo.setApClientNumber(absentParentsCargo.getAbsentParentIndvId());
            }

            if (null != absentParentAddressesCargos && absentParentAddressesCargos.length > 0) {
                // Phone numbers are taken from every address row that has them, a later row
                // overwriting an earlier one. A value that fails isNumber is skipped rather than
                // parsed, so it cannot throw here.
                for (int j = 0; j < absentParentAddressesCargos.length; j++) {
                    if (!FwUtil.isNothing(absentParentAddressesCargos[j].getPhNum())
                            && INUTILITY.isNumber(absentParentAddressesCargos[j].getPhNum())) {
                        inChildReferralSendCargo.setApPhoneNumberMobile(Long
                                .parseLong(absentParentAddressesCargos[j].getPhNum()));
                    }
                    if (!FwUtil.isNothing(absentParentAddressesCargos[j].getPhoneNumHome())
                            && INUTILITY.isNumber(absentParentAddressesCargos[j].getPhoneNumHome())) {
                        inChildReferralSendCargo.setApPhoneNumberHome(Long
                                .parseLong(absentParentAddressesCargos[j].getPhoneNumHome()));
                    }
                    if (!FwUtil.isNothing(absentParentAddressesCargos[j].getPhoneNumWork())
                            && INUTILITY.isNumber(absentParentAddressesCargos[j].getPhoneNumWork())) {
                        inChildReferralSendCargo.setApPhoneNumberWork(Long
                                .parseLong(absentParentAddressesCargos[j].getPhoneNumWork()));
                    }
                    // Absent parent residential rows use type PA and mailing rows use MAM. Rows of
                    // other types supply only phone numbers.
                    if (!FwUtil.isNothing(absentParentAddressesCargos[j].getAddrTypeCd())
                            && "PA".equalsIgnoreCase(absentParentAddressesCargos[j]
                                    .getAddrTypeCd())) {
                        inChildReferralSendCargo.setApResAddrType(absentParentAddressesCargos[j]
                                .getAddrFormat());
                        // The residential care-of line is copied without formatting or apostrophe
                        // replacement, unlike the street lines.
                        inChildReferralSendCargo.setApResCareOf(absentParentAddressesCargos[j]
                                .getAddrCareOfLine());
                        inChildReferralSendCargo.setApResStreet1(INUTILITY.formatString(
                                INUTILITY.checkForNull(absentParentAddressesCargos[j]
                                        .getAddrLine1()), 30).replaceAll("&#39;", "'"));
                        inChildReferralSendCargo.setApResStreet2(INUTILITY.formatString(
                                INUTILITY.checkForNull(absentParentAddressesCargos[j].getAddrLine()),
                                30).replaceAll("&#39;", "'"));
                        inChildReferralSendCargo.setApResStreet3(INUTILITY.formatString(
                                INUTILITY.checkForNull(absentParentAddressesCargos[j].getAddrLine2()),
                                30).replaceAll("&#39;", "'"));
                        inChildReferralSendCargo.setApResCity(INUTILITY.formatString(
                                INUTILITY.checkForNull(absentParentAddressesCargos[j].getAddrCity()),
                                15).replaceAll("&#39;", "'"));
                        inChildReferralSendCargo.setApResMilPoType(absentParentAddressesCargos[j]
                                .getAddrMilitaryPoCd());
                        inChildReferralSendCargo.setApResMilStateCode(absentParentAddressesCargos[j]
                                .getAddrStateMilitaryCd());
                        inChildReferralSendCargo.setApResState(absentParentAddressesCargos[j]
                                .getAddrStateCd());
                        inChildReferralSendCargo.setApResCountry(absentParentAddressesCargos[j]
                                .getAddrCountryCd());

                        if (!FwUtil.isNothing(absentParentAddressesCargos[j].getAddrZip5())) {
                            inChildReferralSendCargo.setApResZipCode(Long
                                    .parseLong(absentParentAddressesCargos[j].getAddrZip5()));
                        }

                        if (!FwUtil.isNothing(absentParentAddressesCargos[j].getAddrZip4())) {
                            inChildReferralSendCargo.setApResZipCodeExt(Long
                                    .parseLong(absentParentAddressesCargos[j].getAddrZip4()));
                        }

                    } else if (!FwUtil.isNothing(absentParentAddressesCargos[j].getAddrTypeCd())
                            && "MAM"
                                    .equalsIgnoreCase(absentParentAddressesCargos[j].getAddrTypeCd())) {
                        inChildReferralSendCargo.setApMailAddrType(absentParentAddressesCargos[j]
                                .getAddrFormat());

                        // The suppress flag hides only the absent parent mailing care-of line; its
                        // street, city and zips are still sent.
                        if (!isSupressRecordFlow) {
                            inChildReferralSendCargo.setApMailCareOf(absentParentAddressesCargos[j]
                                    .getAddrCareOfLine());
                        }
                        inChildReferralSendCargo
                                .setApMailStreet1(INUTILITY
                                        .formatString(
                                                INUTILITY.checkForNull(absentParentAddressesCargos[j]
                                                        .getAddrLine1()), 30).replaceAll("&#39;",
                                                "'"));
                        inChildReferralSendCargo
                                .setApMailStreet2(INUTILITY
                                        .formatString(
                                                INUTILITY.checkForNull(absentParentAddressesCargos[j]
                                                        .getAddrLine()), 30).replaceAll("&#39;",
                                                "'"));
                        inChildReferralSendCargo
                                .setApMailStreet3(INUTILITY
                                        .formatString(
                                                INUTILITY.checkForNull(absentParentAddressesCargos[j]
                                                        .getAddrLine2()), 30).replaceAll("&#39;",
                                                "'"));

                        inChildReferralSendCargo.setApMailCity(INUTILITY.formatString(
                                INUTILITY.checkForNull(absentParentAddressesCargos[j].getAddrCity()),
                                15).replaceAll("&#39;", "'"));

                        inChildReferralSendCargo.setApMailMilPoType(absentParentAddressesCargos[j]
                                .getAddrMilitaryPoCd());
                        inChildReferralSendCargo.setApMailMilStateCode(absentParentAddressesCargos[j]
                                .getAddrStateMilitaryCd());
                        inChildReferralSendCargo.setApMailState(absentParentAddressesCargos[j]
                                .getAddrStateCd());
                        inChildReferralSendCargo.setApMailCountry(absentParentAddressesCargos[j]
                                .getAddrCountryCd());

                        if (!FwUtil.isNothing(absentParentAddressesCargos[j].getAddrZip5())) {
                            inChildReferralSendCargo.setApMailZipCode(Long
                                    .parseLong(absentParentAddressesCargos[j].getAddrZip5()));
                        }
                        if (!FwUtil.isNothing(absentParentAddressesCargos[j].getAddrZip4())) {
                            inChildReferralSendCargo.setApMailZipCodeExt(Long
                                    .parseLong(absentParentAddressesCargos[j].getAddrZip4()));
                        }
                    }
                }
            }

            // NAP, PRT and SPA map to DA, TR and SP, and any other reason leaves the field unset.
            // The second reason is checked after the first, so when both map, the second's code is
            // kept: NAP then SPA gives SP.
            if (!FwUtil.isNothing(absntDetailsCargo.getExemptionRsn1())) {
                if ("NAP".equalsIgnoreCase((absntDetailsCargo
                        .getExemptionRsn1()))) {
                    inChildReferralSendCargo.setSingleReferralReason("DA");
                } else if ("PRT".equalsIgnoreCase((absntDetailsCargo
                        .getExemptionRsn1()))) {
                    inChildReferralSendCargo.setSingleReferralReason("TR");
                } else if ("SPA".equalsIgnoreCase((absntDetailsCargo
                        .getExemptionRsn1()))) {
                    inChildReferralSendCargo.setSingleReferralReason("SP");
                }
            }

            if (!FwUtil.isNothing(absntDetailsCargo.getExemptionRsn2())) {
                if ("NAP".equalsIgnoreCase((absntDetailsCargo
                        .getExemptionRsn2()))) {
                    inChildReferralSendCargo.setSingleReferralReason("DA");
                } else if ("PRT".equalsIgnoreCase((absntDetailsCargo
                        .getExemptionRsn2()))) {
                    inChildReferralSendCargo.setSingleReferralReason("TR");
                } else if ("SPA".equalsIgnoreCase((absntDetailsCargo
                        .getExemptionRsn2()))) {
                    inChildReferralSendCargo.setSingleReferralReason("SP");
                }
            }

            inChildReferralSendCargo.setReferralComments(absntDetailsCargo.getCommentsChildSupp());
        } catch (Exception e) {
            logException("EXCEPTION", e.getMessage(), e.toString(), jobContext,
                    stepContext);
            LOGGER.error(e.getMessage(), e);
        }
        return inChildReferralSendCargo;

    }


	/**
	 * Adds one child to the file group for its custodial parent and absent parent key. When no
	 * group exists, it first creates the group's parent referral and type 1 record. It then
	 * records the child referral, stamps the absence row and marks the trigger processed.
	 */
	private void prepareCargosForSend(DcChildAbsntDetailsCargo absntDetailsCargo,
									  DcAbsentParentsCargo[] absentParentsCargos,
									  InSndChildSupportOutput childSupportOutput,
									  final String key,
									  Long refNum,
									  CvEdMciEdgIndividualCargo cpTANFCargo,
									  CvEdMciEdgIndividualCargo cpMACargo,
									  CvEdMciEdgIndividualCargo childTANFCargo,
									  CvEdMciEdgIndividualCargo childMedicaidCargo,
									  long childIndvId,
									  InTriggerTableCargo triggerTableCargo,
									  JobContext jobContext,
									  StepContext stepContext,
									  boolean fosterCase,
									  String closureReason) {
		InChildReferralSendCargo childReferralSendCargo = null;
		List<Object> fileRecords = new ArrayList<>();
		long currentReferralNum = 0L;
		String currentReferralTimestamp = "";
		// With no group yet for this key, the parent referral is built once here. Later children
		// for the same key reuse it through the else branch.
		if (dataToFile.get(key) == null) {
			//ChildRefence 1:M ChildDetails combination with same referral num- Generate referral num once for same parent
			if (refNum == null) {
				//1 .Fetch referral num
				fetchNextReferralNum(jobContext, stepContext);
				refNum = referralNum;
			}
			//2 .Get CP Details
			//3 . Get Address for the case
			DcCaseAddressesCargo[] addressesCargos = fetchAddressForCase(absntDetailsCargo.getCaseNum(), jobContext, stepContext);
			DcIndvCargo cpIndv = findDcIndvCargoByIndvId(absntDetailsCargo.getCustodialParentIndvId(), jobContext, stepContext);
			DcAliasCargo cpAliasIndv = findDcAliasCargoByIndvId(absntDetailsCargo.getCustodialParentIndvId(), jobContext, stepContext);

			//4 . Get Absent Parents Address
			DcAbsentParentAddressesCargo[] absentParentAddressesCargos = findAbsentParentAddressBySeqNum(absntDetailsCargo.getAbsentParentSeqNum(), jobContext, stepContext);


			// The foster flag is passed as the suppress flag, so foster referrals leave out the
			// custodial parent residential street and mailing address details.
			childReferralSendCargo = populateInChildReferralSendCargo(refNum, cpIndv, addressesCargos, cpAliasIndv,
					absentParentsCargos, absntDetailsCargo, absentParentAddressesCargos,
					jobContext, stepContext, fosterCase);

			currentReferralTimestamp = childReferralSendCargo.getReferralTimestamp();
			currentReferralNum = childReferralSendCargo.getReferralNumber();
			if (null != cpTANFCargo) {


				// The parent's program type is TE only when the custodial parent's TANF row has no
				// end date or ends after the as-of date; otherwise it stays unset.
				if (null == cpTANFCargo.getEligEffEndDt() || cpTANFCargo.getEligEffEndDt().after(globalAsOfDate)) {
					childReferralSendCargo.setCpProgramType("TE");
				}

				//Populate CP TANF start date
				try {

					// When the trigger has a case number, the start date is first computed from
					// the trigger's own individual for CPPAD and CPCCL. The unconditional call
					// that follows overwrites it with the value for the absence row's custodial
					// parent.
					if(triggerTableCargo.getCaseNum()!=0) {
						if ("CPPAD".equalsIgnoreCase(triggerTableCargo.getTriggerCd()) || "CPCCL".equalsIgnoreCase(triggerTableCargo.getTriggerCd()))
						{
							childReferralSendCargo.setCpTanfStartDate(populateEligDatesforTANF(triggerTableCargo.getCaseNum(), triggerTableCargo.getIndvId()));

						}
						childReferralSendCargo.setCpTanfStartDate(populateEligDatesforTANF(triggerTableCargo.getCaseNum(), absntDetailsCargo.getCustodialParentIndvId()));
					}
				} catch (GenericBatchException e) {
					FwLogger4J.getInstance().log("exception", 4,
							e.getMessage(), e);
				}

				//Populate CP TANF stop date
				if (null != cpTANFCargo.getEligEffEndDt() && (cpTANFCargo.getEligEffEndDt().before(globalAsOfDate) || cpTANFCargo.getEligEffEndDt().equals(globalAsOfDate)) ) {

					childReferralSendCargo.setCpTanfStopDate(cpTANFCargo.getEligEffEndDt());
				}

			}
			// CPPAD clears the stop date whatever the TANF row says.
			if ("CPPAD".equalsIgnoreCase(triggerTableCargo.getTriggerCd())) {
				childReferralSendCargo.setCpTanfStopDate(null);
			}
			//Build the CP/AP file record
			ChildSupportCPAPSendDataRec childSupportCPAPSendDataRec = populateChildSupportCPAPSendDataRec(childReferralSendCargo, jobContext, stepContext);
			// The type 1 record goes in at index 0 of the new group. The read-back in the else
			// branch and every later cast depend on that position.
			fileRecords.add(childSupportCPAPSendDataRec);
			childSupportOutput.getChildReferralSendCargos().add(childReferralSendCargo);
		} else {
			// An existing group supplies the referral number and timestamp from its type 1 record
			// at index 0. The parent cargo is not rebuilt and is not added to the output again.
			fileRecords = dataToFile.get(key);
			currentReferralNum = Long.parseLong(((ChildSupportCPAPSendDataRec) fileRecords.get(0)).getReferralNumber());
			currentReferralTimestamp = ((ChildSupportCPAPSendDataRec) fileRecords.get(0)).getReferralTimestamp();
		}


		//3 .Get Child Details
		DcIndvCargo childIndv = findDcIndvCargoByIndvId(childIndvId, jobContext, stepContext);
		//4 . Get Child Alias Details
		DcAliasCargo childAliasIndv = findDcAliasCargoByIndvId(childIndvId, jobContext, stepContext);
		//5 . Get Child Health Insurance details
		DcDemographicsCargo demographicsCargoForHealthInsuranceDetails = findDcDemographics(childIndvId, jobContext, stepContext);

		//6 . Get Child CP Relationship
		DcRelationshipsCargo cpChildRelationship = findRelationByCpChildindvs(absntDetailsCargo.getCustodialParentIndvId(), childIndvId, jobContext, stepContext);

		//Populate Fields for childReferral send cargo
		InChildRefChildSendCargo inChildRefChildSendCargo = populateInChildRefChildSendCargo(absntDetailsCargo, childIndv,
				currentReferralNum, childAliasIndv,
				cpChildRelationship,
				demographicsCargoForHealthInsuranceDetails, jobContext, stepContext);
		// The child cargo carries the group's referral timestamp, so the parent and child rows
		// saved to the table agree on it.
		inChildRefChildSendCargo.setReferralTimestamp(currentReferralTimestamp);

		try
		{
			// Child TANF counts as open when the TANF row has no end date or an end date after the
			// as-of date.
			if (null != childTANFCargo && (childTANFCargo.getEligEffEndDt() == null
					|| childTANFCargo.getEligEffEndDt().after(globalAsOfDate)))
			{
				// With child Medicaid also open, the type is TE if the custodial parent's Medicaid
				// is open and TO if it is not. For example, child TANF and Medicaid both open with
				// the parent's Medicaid end date null gives TE.
				if (null != childMedicaidCargo && (childMedicaidCargo.getEligEffEndDt() == null
						|| childMedicaidCargo.getEligEffEndDt().after(globalAsOfDate)))
				{
					if (null != cpMACargo && (cpMACargo.getEligEffEndDt() == null
							|| cpMACargo.getEligEffEndDt().after(globalAsOfDate)))
					{
						inChildRefChildSendCargo.setChProgramType("TE");
					} else
					{
						inChildRefChildSendCargo.setChProgramType("TO");
					}
					// The TANF start is computed only when the trigger has a case number. The
					// Medicaid start is the begin date of the child's Medicaid row.
					if (triggerTableCargo.getCaseNum() != 0)
					{

						inChildRefChildSendCargo.setChReferralStartDateTanf(
								populateEligDatesforTANF(triggerTableCargo.getCaseNum(), childTANFCargo.getIndvId()));
					}
					inChildRefChildSendCargo.setChReferralStartDateMe(childMedicaidCargo.getEligEffBeginDt());
				} else
				{
					// Child TANF is open but Medicaid is missing or ended: the type is TO. An
					// existing Medicaid row contributes its start, its end and its MA closure
					// reason.
					inChildRefChildSendCargo.setChProgramType("TO");
					inChildRefChildSendCargo.setChReferralStartDateTanf(
							populateEligDatesforTANF(triggerTableCargo.getCaseNum(), childTANFCargo.getIndvId()));

					if (null != childMedicaidCargo)
					{
						inChildRefChildSendCargo.setChReferralStartDateMe(childMedicaidCargo.getEligEffBeginDt());
						inChildRefChildSendCargo.setChReferralStopDateMe(childMedicaidCargo.getEligEffEndDt());
						inChildRefChildSendCargo.setChClosingReasonMe(fetchClosureReasonForIndvProgram(
								childMedicaidCargo.getCaseNum(), childMedicaidCargo.getIndvId(), "MA", jobContext,
								stepContext));
					}

				}

			} else
			{
				//check if tanf referral has been sent earlier
				InChildRefChildSendCargo tempChildRefChildSend = checkIfReferralForTANFHasBeenSendForChild(inChildRefChildSendCargo, jobContext, stepContext);

				// Child TANF is missing or ended. If an earlier TE or TO referral for the child is
				// found, its TANF dates and the TF closure reason are copied; that stop date is
				// the end of the month in which the row was created.
				if (null != tempChildRefChildSend)
				{
					inChildRefChildSendCargo.setChReferralStartDateTanf(tempChildRefChildSend.getChReferralStartDateTanf());
					inChildRefChildSendCargo.setChReferralStopDateTanf(tempChildRefChildSend.getChReferralStopDateTanf());

					inChildRefChildSendCargo.setChClosingReasonTanf(fetchClosureReasonForIndvProgram(
							inChildRefChildSendCargo.getCaseNum(), inChildRefChildSendCargo.getChClientNumber(),
							"TF", jobContext, stepContext));
				}
				if (null != childMedicaidCargo)
				{
					// Medicaid counts as closing when the child's Medicaid has ended by the as-of
					// date, the custodial parent has no Medicaid row, or the parent's Medicaid has
					// ended; the type then repeats the last sent code. Otherwise the child is sent
					// as MA with its Medicaid start.
					if ((null != childMedicaidCargo.getEligEffEndDt() && !childMedicaidCargo.getEligEffEndDt().after(globalAsOfDate)) || null == cpMACargo
							|| (null != cpMACargo.getEligEffEndDt() && !cpMACargo.getEligEffEndDt().after(globalAsOfDate)))
					{
						inChildRefChildSendCargo.setChReferralStartDateMe(childMedicaidCargo.getEligEffBeginDt());

						// A stop date and an MA closure reason are added only when the child's own
						// Medicaid end is on or before the as-of date, not when only the parent's
						// Medicaid has ended.
						if(null != childMedicaidCargo.getEligEffEndDt() && (childMedicaidCargo.getEligEffEndDt().before(globalAsOfDate) || childMedicaidCargo.getEligEffEndDt().equals(globalAsOfDate)))
						{
							inChildRefChildSendCargo.setChClosingReasonMe(
									fetchClosureReasonForIndvProgram(childMedicaidCargo.getCaseNum(),
											childMedicaidCargo.getIndvId(), "MA", jobContext, stepContext));
							inChildRefChildSendCargo.setChReferralStopDateMe(childMedicaidCargo.getEligEffEndDt());
						}

						// getLastSentProgramCode returns an empty string when no earlier child row
						// is found, and that empty type is what gets written.
						inChildRefChildSendCargo.setChProgramType(getLastSentProgramCode(inChildRefChildSendCargo, jobContext, stepContext));
					} else
					{
						inChildRefChildSendCargo.setChProgramType("MA");
						inChildRefChildSendCargo.setChReferralStartDateMe(childMedicaidCargo.getEligEffBeginDt());
					}
				}
			}
		}

		catch(Exception e)
		{
			// A failure during the program decision is logged, and the child cargo is still added
			// with whatever was set before it.
			logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
			LOGGER.error(e.getMessage(), e);
		}

		childSupportOutput.getChildRefChildSendCargos().add(inChildRefChildSendCargo);

		ChildSupportChildSendDataRec childSendDataRec = populateChildSupportChildSendDataRec(inChildRefChildSendCargo, jobContext, stepContext);
		fileRecords.add(childSendDataRec);
		// The list is put back under the key. For a new group this registers it; for an existing
		// group it is the same list object already stored.
		dataToFile.put(key, fileRecords);

		//Post sending data to file update child details table
		absntDetailsCargo.setReferralNum(currentReferralNum);
		absntDetailsCargo.setUpdateUserId("INSCHSRDLY");
		absntDetailsCargo.setUpdateDt(FwCalendar.getInstance().getDate().getTimestamp());

		childSupportOutput.getAbsntDetailsCargos().add(absntDetailsCargo);

		// The trigger becomes 'Y' unless an earlier absence row has already made it 'X'.
		makeTriggerProcessed(childSupportOutput, triggerTableCargo);
	}

	/**
	 * Builds the group key from the custodial parent id and the absent parent sequence number,
	 * joined by a hyphen: custodial parent 500 with sequence 3 gives "500-3". Both processClosure
	 * variants, processClosureMod, processCPCCLUpdate and the unchanged-referral check build the
	 * same string inline, so the format must stay the same in all of them.
	 */
	private String prepareKey(DcChildAbsntDetailsCargo absntDetailsCargo) {
		return
				absntDetailsCargo.getCustodialParentIndvId() + "-" + absntDetailsCargo.getAbsentParentSeqNum();
	}

	/**
	 * Handles the absence rows of one NPPAD trigger that need a new or re-sent referral. For each
	 * row it chooses between TANF, Medicaid, foster Medicaid and rejection.
	 */
	private void processChildSupportSend(List<DcChildAbsntDetailsCargo> recordToBeProcessed,
										 Map<String, Long> existingReferral, InSndChildSupportOutput childSupportOutput,
										 InTriggerTableCargo triggerTableCargo, JobContext jobContext, StepContext stepContext) {
		String closureReason = "";
		if (null != recordToBeProcessed && !recordToBeProcessed.isEmpty()) {
			for (DcChildAbsntDetailsCargo absntDetailsCargo : recordToBeProcessed) {

				String key = prepareKey(absntDetailsCargo);
				boolean alreadyProcessed = false;
				// If this child already has a record in the group, at index 1 onward, the row is
				// treated as a duplicate.
				List<Object> existingData = dataToFile.get(key);
				if(null!=existingData) {
					// The scan starts at index 1 because index 0 holds the type 1 record, which
					// would fail the cast.
					for (int i = 1; i < existingData.size(); i++) {
						ChildSupportChildSendDataRec childSendDataRec = (ChildSupportChildSendDataRec) existingData.get(i);
						if (!FwUtil.isNothing(childSendDataRec.getChClientNumber()) && Long.parseLong(childSendDataRec.getChClientNumber())
								== absntDetailsCargo.getChildIndvId()) {
							alreadyProcessed = true;
							break;
						}
					}
				}

				// A duplicate sets 'X' directly and appends the trigger to the update list. This
				// happens on every duplicate row, because the guard in makeTriggerInvalidBUS102 is
				// not used here.
				if (alreadyProcessed) {
					//new trigger-Set process flag to X and end date to global as of date
					triggerTableCargo.setProcessFlag('X');
					triggerTableCargo.setEndDt(globalAsOfDate);
					triggerTableCargo.setUpdateUserId("INSCHSRDLY");
					triggerTableCargo.setUpdateDt(globalAsOfDate);

					childSupportOutput.getUpdateInTriggerTableCargos().add(triggerTableCargo);

					logException(INUtility.getExceptionCode("IN-SCHSR-DLY-2"),
							INUtility.getExceptionDescription("IN-SCHSR-DLY-2"),
							INUtility.getExceptionDescription("IN-SCHSR-DLY-1") + " Child IndvId:  "
									+ triggerTableCargo.getIndvId() + " Logged from processChildSupportSend",
							jobContext, stepContext);
					continue;
				}

				//Fetch Referral number for child absent detail records
				Long refNum = existingReferral.get(key);
				//1. A child with both exemption reasons set is not referred
				if (FwUtil.isNothing(absntDetailsCargo.getExemptionRsn1()) || "NON".equalsIgnoreCase(absntDetailsCargo.getExemptionRsn1())
						|| FwUtil.isNothing(absntDetailsCargo.getExemptionRsn2()) || "NON".equalsIgnoreCase(absntDetailsCargo.getExemptionRsn2())) {

					//Fetch CP TANF, Medicaid records
					CvEdMciEdgIndividualCargo[] cpCvEdMciEdgIndividualCargos = fetchEligForindv(absntDetailsCargo.getCustodialParentIndvId(), absntDetailsCargo.getCaseNum()
							, jobContext, stepContext);
					//Fetch child TANF, Medicaid records
					CvEdMciEdgIndividualCargo[] childCvEdMciEdgIndividualCargos = fetchEligForindv(absntDetailsCargo.getChildIndvId(), absntDetailsCargo.getCaseNum()
							, jobContext, stepContext);

					//ED eligibility
					EdEligibilityCargo[] childEligibilityCargos = fetchEligForindvFromEdEligibility(absntDetailsCargo.getCaseNum(),
							childCvEdMciEdgIndividualCargos, jobContext, stepContext);

					//ED individual eligibility
					EdIndvEligibilityCargo[] childEdIndvEligibilityCargos = fetchEligForindvFromEdIndvEligibility(absntDetailsCargo.getChildIndvId(),
							absntDetailsCargo.getCaseNum(),
							jobContext, stepContext);


					// Reached only when at least one exemption reason is blank or NON. A child
					// with both reasons set to anything else goes to the final else and is
					// rejected as invalid.
					CvEdMciEdgIndividualCargo childTANFCargo = checkEligForProgram(childCvEdMciEdgIndividualCargos, "TF");
					CvEdMciEdgIndividualCargo childMedicaidCargo = checkEligForProgram(childCvEdMciEdgIndividualCargos, "MA");
					// Program rows come from fetchEligForindv, filtered by the as-of date, and
					// only the first TF and first MA row of each person are kept.
					CvEdMciEdgIndividualCargo cpTANFCargo = checkEligForProgram(cpCvEdMciEdgIndividualCargos, "TF");
					CvEdMciEdgIndividualCargo cpMedicaidCargo = checkEligForProgram(cpCvEdMciEdgIndividualCargos, "MA");

					//Fetch absent parent details
					DcAbsentParentsCargo[] absentParentsCargos = findAbsentParentBySeqNum(absntDetailsCargo.getAbsentParentSeqNum(), jobContext, stepContext);
					// TANF takes precedence: a child with a TF row who passes the TANF check is
					// sent as TANF, with child Medicaid included only when child and custodial
					// parent both have MA rows and the Medicaid check passes. refNum, from
					// existingReferral, is set only for a stopped, unsuppressed earlier referral
					// under this key; otherwise prepareCargosForSend allocates a number.
					if (null != childTANFCargo && isReferrableForTANF(absntDetailsCargo, absentParentsCargos,
							childEligibilityCargos, childEdIndvEligibilityCargos, jobContext, stepContext,closureReason)) {
						if (null != childMedicaidCargo && null != cpMedicaidCargo &&
								isReferrableForMedicaid(absntDetailsCargo, absentParentsCargos
										, cpCvEdMciEdgIndividualCargos
										, childCvEdMciEdgIndividualCargos
										, childEdIndvEligibilityCargos, jobContext, stepContext,closureReason)) {
							//TANF
							prepareCargosForSend(absntDetailsCargo, absentParentsCargos, childSupportOutput, key,
									refNum, cpTANFCargo, cpMedicaidCargo, childTANFCargo, childMedicaidCargo,
									absntDetailsCargo.getChildIndvId(), triggerTableCargo, jobContext, stepContext,
									false, closureReason);
						} else {
							//TANF
							prepareCargosForSend(absntDetailsCargo, absentParentsCargos,
									childSupportOutput, key, refNum, cpTANFCargo,
									cpMedicaidCargo,
									childTANFCargo, null,
									absntDetailsCargo.getChildIndvId(), triggerTableCargo, jobContext,
									stepContext, false, closureReason);
						}

					} else if (null != childMedicaidCargo && null != cpMedicaidCargo) {
						// Without TANF, a child and custodial parent who both have MA rows are
						// tested under the foster rules when the child has a current foster care
						// type, and under the general Medicaid rules otherwise. Foster sends pass
						// true as the suppress flag.
						if (isOnFosterCase(absntDetailsCargo.getChildIndvId(), globalAsOfDate, jobContext, stepContext)) {
							if (isReferrableForMedicaidFoster(absntDetailsCargo, absentParentsCargos, jobContext, stepContext)) { //Medicaid
								prepareCargosForSend(absntDetailsCargo, absentParentsCargos, childSupportOutput,
										key, refNum, null,
										cpMedicaidCargo,
										null,
										childMedicaidCargo,
										absntDetailsCargo.getChildIndvId(), triggerTableCargo, jobContext,
										stepContext, true, closureReason);
							} else {
								// A failed check marks the trigger invalid. Because one trigger
								// covers every row in this list, one rejected row leaves the whole
								// trigger 'X' even when other rows are sent.
								makeTriggerInvalidBUS102(childSupportOutput, triggerTableCargo, jobContext, stepContext);
							}
						} else {
							if (isReferrableForMedicaid(absntDetailsCargo, absentParentsCargos
									, cpCvEdMciEdgIndividualCargos
									, childCvEdMciEdgIndividualCargos
									, childEdIndvEligibilityCargos, jobContext, stepContext,closureReason)) {
								//Medicaid
								prepareCargosForSend(absntDetailsCargo, absentParentsCargos,
										childSupportOutput, key, refNum,
										null,
										cpMedicaidCargo, null,
										childMedicaidCargo,
										absntDetailsCargo.getChildIndvId(), triggerTableCargo, jobContext,
										stepContext, false, closureReason);
							} else {
								makeTriggerInvalidBUS102(childSupportOutput, triggerTableCargo, jobContext, stepContext);
							}
						}
					} else {


						//BUS102 invalid child
						makeTriggerInvalidBUS102(childSupportOutput, triggerTableCargo, jobContext, stepContext);
					}
				} else {
					//Exempted child: BUS102 invalid child
					makeTriggerInvalidBUS102(childSupportOutput, triggerTableCargo, jobContext, stepContext);
				}

			}

		}
	}

    /**
     * Closure handling for one child trigger driven by a given child referral. It builds or
     * updates the group for that referral's key, and closes the parent referral when the trigger
     * child is its only child or every other child is already in the group.
     */
    private void processClosure(gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo triggerTableCargo, InSndChildSupportOutput childSupportOutput, JobContext jobContext, StepContext stepContext, InChildRefChildSendCargo childRefChildSend, boolean nonCooperationFlag, DcChildAbsntDetailsCargo dcChildAbsentDetails, DcAbsentParentsCargo dcAbsentParent) {
        // A child with no stored referrals cannot be closed, so the else branch marks the trigger
        // invalid.
        List<InChildRefChildSendCargo> childRefChildSendCargos = fetchInChildRefCargoForChildIndv(triggerTableCargo.getIndvId(), jobContext, stepContext);
        if (!childRefChildSendCargos.isEmpty()) {
            DcCaseAddressesCargo[] addressesCargos = fetchAddressForCase(dcChildAbsentDetails.getCaseNum(), jobContext, stepContext);
            DcAliasCargo cpAliasIndv = findDcAliasCargoByIndvId(dcChildAbsentDetails.getCustodialParentIndvId(), jobContext, stepContext);
            DcIndvCargo cpIndv = findDcIndvCargoByIndvId(dcChildAbsentDetails.getCustodialParentIndvId(), jobContext, stepContext);
            DcAbsentParentAddressesCargo[] absentParentAddressesCargos = findAbsentParentAddressBySeqNum(dcChildAbsentDetails.getAbsentParentSeqNum(), jobContext, stepContext);
            // Eligibility uses the referral's custodial parent and spaces case number, filtered by
            // the as-of date, and keeps the first TF and MA rows.
            CvEdMciEdgIndividualCargo[] cpCvEdMciEdgIndividualCargos = fetchEligForindv(childRefChildSend.getCustodialParentId(), childRefChildSend.getSpacesCaseNumber(), jobContext, stepContext);
            CvEdMciEdgIndividualCargo[] childCvEdMciEdgIndividualCargos = fetchEligForindv(childRefChildSend.getChClientNumber(), childRefChildSend.getSpacesCaseNumber(), jobContext, stepContext);
            CvEdMciEdgIndividualCargo childTANFCargo = checkEligForProgram(childCvEdMciEdgIndividualCargos, "TF");
            CvEdMciEdgIndividualCargo childMedicaidCargo = checkEligForProgram(childCvEdMciEdgIndividualCargos, "MA");
            CvEdMciEdgIndividualCargo cpTANFCargo = checkEligForProgram(cpCvEdMciEdgIndividualCargos, "TF");
            List<InChildRefChildSendCargo> childRefChildSendCargosPerRef = fetchAllChildrenPresentInReferral(childRefChildSend.getReferralNumber(), jobContext, stepContext);
            String key = childRefChildSend.getCustodialParentId() + "-" + childRefChildSend.getAbsentParentSeqNum();
            List<Object> fileData = dataToFile.get(key);
            // With no group yet, the last stored parent referral for the number is refilled with
            // current custodial parent, address and absent parent details.
            if (null == fileData) {
                List<Object> fileRecord = new ArrayList<>();
                InChildReferralSendCargo inChildReferralSendCargo = fetchLatestParentCargoForReferralNumber(childRefChildSend.getReferralNumber(), jobContext, stepContext);
                populateInChildReferralSendCargoForClosure(inChildReferralSendCargo, childRefChildSend.getReferralNumber(), cpIndv, addressesCargos, cpAliasIndv, dcAbsentParent, dcChildAbsentDetails, absentParentAddressesCargos, jobContext, stepContext, false);
                // A parent that is already stopped cannot be closed again, so the trigger is
                // marked invalid and no group is stored.
                if (inChildReferralSendCargo.getReferralStopDate() == null) {
                    // When the trigger child is the only child on the referral, parent and child
                    // are closed together. The parent gets the case closure reason and the as-of
                    // date as its stop date.
                    if (childRefChildSendCargosPerRef.size() == 1) {
                        inChildReferralSendCargo.setRefClosingReason(fetchClosureReasonForCase(inChildReferralSendCargo.getCaseNum(), jobContext, stepContext));
                        inChildReferralSendCargo.setReferralStopDate(globalAsOfDate);
                        InChildReferralSendCargo tempChildRefCargo = checkIfReferralForTANFHasBeenSendForCP(inChildReferralSendCargo, jobContext, stepContext);
                        // The custodial parent TANF stop comes from the current TF row's end date,
                        // which may be null. Only when there is no TF row does it come from an
                        // earlier TE referral's end-of-month date.
                        if (null != cpTANFCargo)
                            inChildReferralSendCargo.setCpTanfStopDate(cpTANFCargo.getEligEffEndDt());
                        else if (null != tempChildRefCargo)
                            inChildReferralSendCargo.setCpTanfStopDate(tempChildRefCargo.getCpTanfStopDate());
                        // Sequence number 0 goes on each cargo queued for insert. writeDatabase
                        // later maps each referral number to the sequence number its parent cargo
                        // holds after the insert.
                        inChildReferralSendCargo.setSeqNum(0L);
                        childSupportOutput.getChildReferralSendCargos().add(inChildReferralSendCargo);
                        fileRecord.add(populateChildSupportCPAPSendDataRec(inChildReferralSendCargo, jobContext, stepContext));
                        InChildRefChildSendCargo childSendCargo = childRefChildSendCargosPerRef.get(0);
                        // Both MA and TF closure reasons are looked up for the child, whichever
                        // programs it had. When no notice rows exist, these come back as REF030
                        // and REF040.
                        childSendCargo.setChClosingReasonMe(fetchClosureReasonForIndvProgram(childSendCargo.getSpacesCaseNumber(), childSendCargo.getChClientNumber(), "MA", jobContext, stepContext));
                        childSendCargo.setChClosingReasonTanf(fetchClosureReasonForIndvProgram(childSendCargo.getSpacesCaseNumber(), childSendCargo.getChClientNumber(), "TF", jobContext, stepContext));
                        InChildRefChildSendCargo tempChildRefChildSend = checkIfReferralForTANFHasBeenSendForChild(childSendCargo, jobContext, stepContext);
                        if (null != childMedicaidCargo)
                            childSendCargo.setChReferralStopDateMe(childMedicaidCargo.getEligEffEndDt());
                        if (null != childTANFCargo)
                            childSendCargo.setChReferralStopDateTanf(childTANFCargo.getEligEffEndDt());
                        else if (null != tempChildRefChildSend)
                            childSendCargo.setChReferralStopDateTanf(tempChildRefChildSend.getChReferralStopDateTanf());
                        childSendCargo.setSeqNum(0L);
                        childSupportOutput.getChildRefChildSendCargos().add(childSendCargo);
                        fileRecord.add(populateChildSupportChildSendDataRec(childSendCargo, jobContext, stepContext));
                    } else {
                        // With several children, the trigger child gets closure data, while each
                        // other child keeps its stored values and makes the parent not closeable.
                        // The parent therefore stays open while another child remains.
                        boolean referralCloseable = true;
                        childSupportOutput.getChildReferralSendCargos().add(inChildReferralSendCargo);
                        fileRecord.add(populateChildSupportCPAPSendDataRec(inChildReferralSendCargo, jobContext, stepContext));
                        for (InChildRefChildSendCargo childSendCargo : childRefChildSendCargosPerRef) {
                            if (childSendCargo.getChClientNumber() == triggerTableCargo.getIndvId()) {
                                childSendCargo.setChClosingReasonMe(fetchClosureReasonForIndvProgram(childSendCargo.getSpacesCaseNumber(), childSendCargo.getChClientNumber(), "MA", jobContext, stepContext));
                                childSendCargo.setChClosingReasonTanf(fetchClosureReasonForIndvProgram(childSendCargo.getSpacesCaseNumber(), childSendCargo.getChClientNumber(), "TF", jobContext, stepContext));
                                InChildRefChildSendCargo tempChildRefChildSend = checkIfReferralForTANFHasBeenSendForChild(childSendCargo, jobContext, stepContext);
                                if (null != childTANFCargo)
                                    childSendCargo.setChReferralStopDateTanf(childTANFCargo.getEligEffEndDt());
                                else if (null != tempChildRefChildSend)
                                    childSendCargo.setChReferralStopDateTanf(tempChildRefChildSend.getChReferralStopDateTanf());
                                if (null != childMedicaidCargo)
                                    childSendCargo.setChReferralStopDateMe(childMedicaidCargo.getEligEffEndDt());
                                childSendCargo.setSeqNum(0L);
                                fileRecord.add(populateChildSupportChildSendDataRec(childSendCargo, jobContext, stepContext));
                                childSupportOutput.getChildRefChildSendCargos().add(childSendCargo);
                            } else {
                                referralCloseable = false;
                                childSendCargo.setSeqNum(0L);
                                fileRecord.add(populateChildSupportChildSendDataRec(childSendCargo, jobContext, stepContext));
                                childSupportOutput.getChildRefChildSendCargos().add(childSendCargo);
                                childSupportOutput.getChildReferralSendCargos().add(inChildReferralSendCargo);
                            }
                        }
                        if (referralCloseable) {
                            inChildReferralSendCargo.setRefClosingReason(fetchClosureReasonForCase(inChildReferralSendCargo.getCaseNum(), jobContext, stepContext));
                            inChildReferralSendCargo.setReferralStopDate(globalAsOfDate);
                            InChildReferralSendCargo tempChildRefCargo = checkIfReferralForTANFHasBeenSendForCP(inChildReferralSendCargo, jobContext, stepContext);
                            if (null != cpTANFCargo)
                                inChildReferralSendCargo.setCpTanfStopDate(cpTANFCargo.getEligEffEndDt());
                            else if (null != tempChildRefCargo)
                                inChildReferralSendCargo.setCpTanfStopDate(tempChildRefCargo.getCpTanfStopDate());
                            inChildReferralSendCargo.setSeqNum(0L);
                            childSupportOutput.getChildReferralSendCargos().add(inChildReferralSendCargo);
                        }
                    }
                    // The new group holds the type 1 record at index 0 because it was added before
                    // the children.
                    dataToFile.put(key, fileRecord);
                } else
                    makeTriggerInvalidBUS102(childSupportOutput, triggerTableCargo, jobContext, stepContext);
            } else {
                // A group already exists for the key. Children of the referral that are not fully
                // closed and not yet in the group are appended unchanged, and any such child keeps
                // the referral open.
                boolean referralCloseable = true;
                for (InChildRefChildSendCargo childSendCargo : childRefChildSendCargosPerRef) {
                    if (!isReferralClosed(childSendCargo)) {
                        boolean matchFound = false;
                        for (int i = 1; i < fileData.size(); i++) {
                            ChildSupportChildSendDataRec childSendDataRec = (ChildSupportChildSendDataRec) fileData.get(i);
                            // The scan starts at index 1 to skip the type 1 record and has no
                            // break, so a child matching more than one record just sets the flag
                            // again.
                            if (!FwUtil.isNothing(childSendDataRec.getChClientNumber()) && Long.parseLong(childSendDataRec.getChClientNumber()) == childSendCargo.getChClientNumber())
                                matchFound = true;
                        }
                        if (!matchFound) {
                            referralCloseable = false;
                            childSendCargo.setSeqNum(0L);
                            fileData.add(populateChildSupportChildSendDataRec(childSendCargo, jobContext, stepContext));
                            childSupportOutput.getChildRefChildSendCargos().add(childSendCargo);
                        }
                    }
                }
                // When every open child is already in the group, the queued parent cargo for the
                // same absent parent and custodial parent is closed, and the type 1 record at
                // index 0 is rebuilt from it.
                if (referralCloseable) {
                    for (InChildReferralSendCargo inChildReferralSendCargo : childSupportOutput.getChildReferralSendCargos()) {
                        populateInChildReferralSendCargoForClosure(inChildReferralSendCargo, childRefChildSend.getReferralNumber(), cpIndv, addressesCargos, cpAliasIndv, dcAbsentParent, dcChildAbsentDetails, absentParentAddressesCargos, jobContext, stepContext, false);
                        if (inChildReferralSendCargo.getAbsentParentSeqNum() == childRefChildSend.getAbsentParentSeqNum() && childRefChildSend.getCustodialParentId() == inChildReferralSendCargo.getCpClientNumber()) {
                            inChildReferralSendCargo.setRefClosingReason(fetchClosureReasonForCase(inChildReferralSendCargo.getCaseNum(), jobContext, stepContext));
                            inChildReferralSendCargo.setReferralStopDate(globalAsOfDate);
                            InChildReferralSendCargo tempChildRefCargo = checkIfReferralForTANFHasBeenSendForCP(inChildReferralSendCargo, jobContext, stepContext);
                            if (null != cpTANFCargo)
                                inChildReferralSendCargo.setCpTanfStopDate(cpTANFCargo.getEligEffEndDt());
                            else if (null != tempChildRefCargo)
                                inChildReferralSendCargo.setCpTanfStopDate(tempChildRefCargo.getCpTanfStopDate());
                            inChildReferralSendCargo.setSeqNum(0L);
                            fileData.set(0, populateChildSupportCPAPSendDataRec(inChildReferralSendCargo, jobContext, stepContext));
                        }
                    }
                }
            }
            // The trigger becomes 'Y' here unless the stopped-parent branch has already made it
            // 'X'.
            makeTriggerProcessed(childSupportOutput, triggerTableCargo);
        } else
            makeTriggerInvalidBUS102(childSupportOutput, triggerTableCargo, jobContext, stepContext);
    }

    /**
     * Handles the absence rows of one NPPAD trigger whose referral is still open. It re-evaluates
     * each child already on the referral, and when the group built does not cover all of them it
     * falls through to closure processing.
     */
    private void processChildSupportUpdate(List<DcChildAbsntDetailsCargo> recordToBeProcessed, Map<String, InChildReferralSendCargo> existingReferral, InSndChildSupportOutput childSupportOutput, InTriggerTableCargo triggerTableCargo, List<InChildRefChildSendCargo> childRefChildSendCargos, JobContext jobContext, StepContext stepContext) {
        String closureReason = "";
        if (null != recordToBeProcessed && !recordToBeProcessed.isEmpty()) {
            for (DcChildAbsntDetailsCargo absntDetailsCargo : recordToBeProcessed) {
                String key = prepareKey(absntDetailsCargo);
                List<Object> existingData = dataToFile.get(key);
                boolean alreadyProcessed = false;
                // A child already in the group is a duplicate; the else branch at the end fails
                // the trigger and logs the key.
                if (existingData != null) {
                    // index 0 holds the CP/AP record, the child records follow it
                    for (int i = 1; i < existingData.size(); i++) {
                        ChildSupportChildSendDataRec childSendDataRec = (ChildSupportChildSendDataRec) existingData.get(i);
                        if (!FwUtil.isNothing(childSendDataRec.getChClientNumber()) && Long.parseLong(childSendDataRec.getChClientNumber()) == absntDetailsCargo.getChildIndvId()) {
                            alreadyProcessed = true;
                            break;
                        }
                    }
                }
                if (!alreadyProcessed) {
                    if (null != existingReferral) {
                        InChildReferralSendCargo childReferralSendCargo = existingReferral.get(key);
                        if (null != childReferralSendCargo) {
                            // Children come from the referral number and the sequence number of
                            // the stored parent row that processRecord found.
                            List<InChildRefChildSendCargo> childrenInReferral = fetchInChildRefCargoForRefNum(childReferralSendCargo.getReferralNumber(), childReferralSendCargo.getSeqNum(), jobContext, stepContext);
                            if (childrenInReferral != null) {
                                for (InChildRefChildSendCargo childRefChildSendCargo : childrenInReferral) {
                                    // A null absent parent result skips the child, while an empty
                                    // array still goes on to the checks.
                                    DcAbsentParentsCargo[] absentParentsCargos = findAbsentParentBySeqNum(absntDetailsCargo.getAbsentParentSeqNum(), jobContext, stepContext);
                                    if (null != absentParentsCargos) {
                                        // These lookups use fetchCvedDates, which is not filtered
                                        // by the as-of date, so an ended row can be picked as the
                                        // first TF or MA row.
                                        CvEdMciEdgIndividualCargo[] cpCvEdMciEdgIndividualCargos = fetchCvedDates(absntDetailsCargo.getCustodialParentIndvId(), absntDetailsCargo.getCaseNum(), jobContext, stepContext);
                                        CvEdMciEdgIndividualCargo[] childCvEdMciEdgIndividualCargos = fetchCvedDates(childRefChildSendCargo.getChClientNumber(), absntDetailsCargo.getCaseNum(), jobContext, stepContext);
                                        EdEligibilityCargo[] childEligibilityCargos = fetchEligForindvFromEdEligibility(absntDetailsCargo.getCaseNum(), childCvEdMciEdgIndividualCargos, jobContext, stepContext);
                                        EdIndvEligibilityCargo[] childEdIndvEligibilityCargos = fetchEligForindvFromEdIndvEligibility(childRefChildSendCargo.getChClientNumber(), absntDetailsCargo.getCaseNum(), jobContext, stepContext);
                                        CvEdMciEdgIndividualCargo childTANFCargo = checkEligForProgram(childCvEdMciEdgIndividualCargos, "TF");
                                        CvEdMciEdgIndividualCargo childMedicaidCargo = checkEligForProgram(childCvEdMciEdgIndividualCargos, "MA");
                                        CvEdMciEdgIndividualCargo cpTANFCargo = checkEligForProgram(cpCvEdMciEdgIndividualCargos, "TF");
                                        CvEdMciEdgIndividualCargo cpMACargo = checkEligForProgram(cpCvEdMciEdgIndividualCargos, "MA");
                                        findMatchByAbsentParentSequenceNumber(childRefChildSendCargos, absntDetailsCargo);
                                        // The child is resent if it passes the TANF check, whether
                                        // or not it has a TF row, or the general Medicaid check,
                                        // or is a foster case. When all three fail, nothing is
                                        // added here. The stored referral number is passed, so no
                                        // new number is allocated.
                                        if (isReferrableForTANF(absntDetailsCargo, absentParentsCargos, childEligibilityCargos, childEdIndvEligibilityCargos, jobContext, stepContext, "") || isReferrableForMedicaid(absntDetailsCargo, absentParentsCargos, cpCvEdMciEdgIndividualCargos, childCvEdMciEdgIndividualCargos, childEdIndvEligibilityCargos, jobContext, stepContext, "") || isOnFosterCase(childRefChildSendCargo.getChClientNumber(), globalAsOfDate, jobContext, stepContext))
                                            prepareCargosForSend(absntDetailsCargo, absentParentsCargos, childSupportOutput, key, Long.valueOf(childReferralSendCargo.getReferralNumber()), cpTANFCargo, cpMACargo, childTANFCargo, childMedicaidCargo, childRefChildSendCargo.getChClientNumber(), triggerTableCargo, jobContext, stepContext, false, "");
                                    }
                                }
                            }
                            // No group was built for the key although the referral has children,
                            // so every child failed. The referral goes to closure with the first
                            // absent parent row, or the trigger fails when there is none.
                            if (dataToFile.get(key) == null && null != childrenInReferral && !childrenInReferral.isEmpty()) {
                                DcAbsentParentsCargo[] absentParentsCargos = findAbsentParentBySeqNum(absntDetailsCargo.getAbsentParentSeqNum(), jobContext, stepContext);
                                if (null != absentParentsCargos && absentParentsCargos.length > 0)
                                    processClosure(triggerTableCargo, childSupportOutput, jobContext, stepContext, absntDetailsCargo, absentParentsCargos[0]);
                                else {
                                    triggerTableCargo.setProcessFlag('X');
                                    triggerTableCargo.setEndDt(globalAsOfDate);
                                    triggerTableCargo.setUpdateUserId("INSCHSRDLY");
                                    triggerTableCargo.setUpdateDt(globalAsOfDate);
                                    logException(INUtility.getExceptionCode("IN-SCHSR-DLY-2"), INUtility.getExceptionDescription("IN-SCHSR-DLY-2"), INUtility.getExceptionDescription("IN-SCHSR-DLY-1") + " Child IndvId:  " + triggerTableCargo.getIndvId() + " Logged from processChildSupportUpdate", jobContext, stepContext);
                                    childSupportOutput.getUpdateInTriggerTableCargos().add(triggerTableCargo);
                                }
                            } else if (dataToFile.get(key) != null && null != childrenInReferral && dataToFile.get(key).size() != childrenInReferral.size() + 1) {
                                DcAbsentParentsCargo[] absentParentsCargos = findAbsentParentBySeqNum(absntDetailsCargo.getAbsentParentSeqNum(), jobContext, stepContext);
                                if (null != absentParentsCargos && absentParentsCargos.length > 0)
                                    processClosure(triggerTableCargo, childSupportOutput, jobContext, stepContext, absntDetailsCargo, absentParentsCargos[0]);
                            }
                        }
                    }
                } else {
                    // Already processed for this key, so the trigger is failed and the log message
                    // names the key.
                    triggerTableCargo.setProcessFlag('X');
                    triggerTableCargo.setEndDt(globalAsOfDate);
                    triggerTableCargo.setUpdateUserId("INSCHSRDLY");
                    triggerTableCargo.setUpdateDt(globalAsOfDate);
                    logException(INUtility.getExceptionCode("IN-SCHSR-DLY-2"), INUtility.getExceptionDescription("IN-SCHSR-DLY-2"), INUtility.getExceptionDescription("IN-SCHSR-DLY-1") + " Child IndvId:  " + triggerTableCargo.getIndvId() + " Already processed for key " + key, jobContext, stepContext);
                    childSupportOutput.getUpdateInTriggerTableCargos().add(triggerTableCargo);
                }
            }
        } else if ('N' == triggerTableCargo.getProcessFlag())
            makeTriggerInvalidBUS102(childSupportOutput, triggerTableCargo, jobContext, stepContext);
    }

    /**
     * Checks a referral that was sent before. A stopped referral is returned for
     * re-sending unless it is suppressed, in which case the trigger is exceptioned out.
     *
     * @return the referral to re-send, or null
     */
    private InChildReferralSendCargo processExistingReferral(InSndChildSupportOutput childSupportOutput, InTriggerTableCargo triggerTableCargo, InChildReferralSendCargo latestParentCargoBasedOnReferralNumber, DcChildAbsntDetailsCargo absntDetailsCargoBasedOnChildIndvAndCaseNumber, JobContext jobContext, StepContext stepContext) {
        // Null for an open referral, which sends the caller to the update path, and also null for
        // a suppressed stopped referral, after the trigger has been failed.
        InChildReferralSendCargo childReferralSend = null;
        if (null != latestParentCargoBasedOnReferralNumber.getReferralStopDate()) {
            // Precedence groups this as: the stored suppression indicator is Y, or the absence
            // row's suppress switch is 'Y'.
            if (!FwUtil.isNothing(latestParentCargoBasedOnReferralNumber.getReferralSuppressionInd()) && "Y".equalsIgnoreCase(latestParentCargoBasedOnReferralNumber.getReferralSuppressionInd()) || 'Y' == absntDetailsCargoBasedOnChildIndvAndCaseNumber.getSuppressInd()) {
                triggerTableCargo.setProcessFlag('X');
                triggerTableCargo.setEndDt(this.globalAsOfDate);
                triggerTableCargo.setUpdateUserId("INSCHSRDLY");
                triggerTableCargo.setUpdateDt(this.globalAsOfDate);
                childSupportOutput.getUpdateInTriggerTableCargos().add(triggerTableCargo);
                logException(INUtility.getExceptionCode("IN-SCHSR-DLY-1"), INUtility.getExceptionDescription("IN-SCHSR-DLY-1"), INUtility.getExceptionDescription("IN-SCHSR-DLY-1") + " Referral Number: " + latestParentCargoBasedOnReferralNumber.getReferralNumber(), jobContext, stepContext);
            } else {
                childReferralSend = latestParentCargoBasedOnReferralNumber;
            }
        }
        return childReferralSend;
    }

    /**
     * This method has been created to process child Support Send Record
     *
     * @param asOfDate      The as of date.
     * @param jobContext    A reference to the job context.
     * @param stepContext   A reference to the step context.
     * @return This returns the InSndChildSupportOutput instance.
     */
    @SuppressWarnings("squid:S1192")
    @Override
    public InSndChildSupportOutput processRecord(Timestamp asOfDate, JobContext jobContext, StepContext stepContext) {
        // Every lookup and comparison below reads globalAsOfDate, so it is set before anything
        // else. It keeps this value after the call returns.
        globalAsOfDate = asOfDate;
        InSndChildSupportOutput childSupportOutput = new InSndChildSupportOutput();
        try {
            Map<String, Long> summaryMap = new HashMap<>();
            List<InTriggerTableCargo> inTriggerTableCargos = fetchTriggers(asOfDate, summaryMap);
            // get triggerCodes
            ArrayList<String> triggerCodes = new ArrayList<String>() {
                {
                    add("NPPAD");
                    add("SNCCL");
                }
            };
            // Child triggers run before custodial parent triggers, so the CP paths can find and
            // refresh the groups the child paths built in dataToFile.
            List<InTriggerTableCargo> childTriggers = segregateTriggersBasedOnTriggerCode(inTriggerTableCargos, triggerCodes);
            for (InTriggerTableCargo triggerTableCargo : childTriggers) {
                //check if case is converted or not
                String caseConversionLogic = properties.getProperty("CONVERTED_CASE_INDICATOR");
                // When the indicator is not N and the case has no LDS payload row, or that lookup
                // fails, the trigger is failed without touching any referral. On this path the
                // flag and end date are set, but not the update user or date.
                if (!"N".equalsIgnoreCase(caseConversionLogic) && !isCaseConverted(triggerTableCargo.getCaseNum(), jobContext, stepContext)) {
                    triggerTableCargo.setProcessFlag('X');
                    triggerTableCargo.setEndDt(this.globalAsOfDate);
                    childSupportOutput.getUpdateInTriggerTableCargos().add(triggerTableCargo);
                    logException(INUtility.getExceptionCode("IN-SCHSR-DLY-3"), INUtility.getExceptionDescription("IN-SCHSR-DLY-3"), INUtility.getExceptionDescription("IN-SCHSR-DLY-3") + "Case num: " + triggerTableCargo.getCaseNum(), jobContext, stepContext);
                    continue;
                }
                // The child's absence rows on the trigger's case and the child's stored referrals,
                // one per referral number, decide whether each row gets a new, re-sent or updated
                // referral.
                List<DcChildAbsntDetailsCargo> absntDetailsBasedOnChildIndvAndCaseNumber = fetchDcChildAbsntDetailsCargo(triggerTableCargo.getCaseNum(), triggerTableCargo.getIndvId(), jobContext, stepContext);
                List<InChildRefChildSendCargo> latestChildCargosBasedOnChildIndvAndReferralNum = fetchInChildRefCargoForChildIndv(triggerTableCargo.getIndvId(), jobContext, stepContext);
                List<DcChildAbsntDetailsCargo> recordToBeProcessed = new ArrayList<>(); //New ABSENT
                List<DcChildAbsntDetailsCargo> recordToBeProcessedForUpdate = new ArrayList<>(); //CLOSURE
                Map<String, Long> existingReferral = new HashMap<>(); //New ABSENT
                Map<String, InChildReferralSendCargo> existingReferralUpdate = new HashMap<>(); //CLOSURE
                if ("NPPAD".equalsIgnoreCase(triggerTableCargo.getTriggerCd())) {
                    // A child who has never been referred sends every absence row down the
                    // new-referral path.
                    if (latestChildCargosBasedOnChildIndvAndReferralNum.isEmpty()) {
                        recordToBeProcessed.addAll(absntDetailsBasedOnChildIndvAndCaseNumber);
                    } else {
                        for (DcChildAbsntDetailsCargo absntDetailsCargoBasedOnChildIndvAndCaseNumber : absntDetailsBasedOnChildIndvAndCaseNumber) {
                            // An absence row is matched to a stored referral by absent parent
                            // sequence number and custodial parent id. No match means this pairing
                            // has not been referred before.
                            InChildRefChildSendCargo matchedChildCargoBasedOnAbsentParentSeqNumAndCustIndv = findMatchByAbsentParentSequenceNumber(latestChildCargosBasedOnChildIndvAndReferralNum, absntDetailsCargoBasedOnChildIndvAndCaseNumber);
                            if (matchedChildCargoBasedOnAbsentParentSeqNumAndCustIndv == null) {
                                // If it is first time
                                recordToBeProcessed.add(absntDetailsCargoBasedOnChildIndvAndCaseNumber);
                            } else {
                                //If there is any referral send in past
                                InChildReferralSendCargo latestParentCargoBasedOnReferralNumber = fetchLatestParentCargoForReferralNumber(matchedChildCargoBasedOnAbsentParentSeqNumAndCustIndv.getReferralNumber(), jobContext, stepContext);
                                // The stored parent row decides the path. Stopped and unsuppressed
                                // means it is re-sent under its old number; stopped and suppressed
                                // fails the trigger; open goes to the update path unless it is
                                // suppressed.
                                InChildReferralSendCargo referralSendCargo = processExistingReferral(childSupportOutput, triggerTableCargo, latestParentCargoBasedOnReferralNumber, absntDetailsCargoBasedOnChildIndvAndCaseNumber, jobContext, stepContext);
                                if (null != referralSendCargo) {
                                    // The key built here from the stored custodial id and sequence
                                    // matches prepareKey for the absence row only when the stored
                                    // custodial id equals the absence row's custodial parent.
                                    existingReferral.put(referralSendCargo.getCustodialId() + "-" + referralSendCargo.getAbsentParentSeqNum(), referralSendCargo.getReferralNumber());
                                    recordToBeProcessed.add(absntDetailsCargoBasedOnChildIndvAndCaseNumber);
                                } else {
                                    // Reaching here with a stopped referral means
                                    // processExistingReferral has just failed the trigger for
                                    // suppression, so the row is skipped instead of being logged a
                                    // second time.
                                    if (triggerTableCargo.getProcessFlag() == 'X' && (latestParentCargoBasedOnReferralNumber.getReferralStopDate() != null)) {
                                        continue;
                                    }
                                    //suppression check if child to be send for closure
                                    if (!FwUtil.isNothing(latestParentCargoBasedOnReferralNumber.getReferralSuppressionInd()) && "Y".equalsIgnoreCase(latestParentCargoBasedOnReferralNumber.getReferralSuppressionInd()) || 'Y' == absntDetailsCargoBasedOnChildIndvAndCaseNumber.getSuppressInd()) {
                                        triggerTableCargo.setProcessFlag('X');
                                        triggerTableCargo.setEndDt(this.globalAsOfDate);
                                        childSupportOutput.getUpdateInTriggerTableCargos().add(triggerTableCargo);
                                        //Logs an exception record on suppression of referral
                                        logException(INUtility.getExceptionCode("IN-SCHSR-DLY-1"), INUtility.getExceptionDescription("IN-SCHSR-DLY-1"), INUtility.getExceptionDescription("IN-SCHSR-DLY-1") + " Referral Number: " + latestParentCargoBasedOnReferralNumber.getReferralNumber(), jobContext, stepContext);
                                    } else {
                                        existingReferralUpdate.put(latestParentCargoBasedOnReferralNumber.getCustodialId() + "-" + latestParentCargoBasedOnReferralNumber.getAbsentParentSeqNum(), latestParentCargoBasedOnReferralNumber);
                                        recordToBeProcessedForUpdate.add(absntDetailsCargoBasedOnChildIndvAndCaseNumber);
                                    }
                                }
                            }
                        }
                    }
                    // New and re-sent rows are handled before updates, so the update path sees
                    // their groups in dataToFile and treats those children as duplicates.
                    processChildSupportSend(recordToBeProcessed, existingReferral, childSupportOutput, triggerTableCargo, jobContext, stepContext);
                    processChildSupportUpdate(recordToBeProcessedForUpdate, existingReferralUpdate, childSupportOutput, triggerTableCargo, latestChildCargosBasedOnChildIndvAndReferralNum, jobContext, stepContext);
                } else if ("SNCCL".equalsIgnoreCase(triggerTableCargo.getTriggerCd())) {
                    for (DcChildAbsntDetailsCargo absntDetailsCargoBasedOnChildIndvAndCaseNumber : absntDetailsBasedOnChildIndvAndCaseNumber) {
                        recordToBeProcessedForUpdate.add(absntDetailsCargoBasedOnChildIndvAndCaseNumber);
                    }
                    // closure is captured as part of SNCCL
                    processClosureMod(triggerTableCargo, childSupportOutput, jobContext, stepContext);
                }
                // Counted once per trigger from its final flag. A flag left at any other value
                // falls into neither count.
                if (triggerTableCargo.getProcessFlag() == 'X') {
                    exceptionedTriggers++;
                } else if (triggerTableCargo.getProcessFlag() == 'Y') {
                    processedTriggers++;
                }
            }
            // Process CP triggers
            triggerCodes = new ArrayList<String>() {
                {
                    add("CPCCL");
                    add("CPPAD");
                }
            };
            // The same split for custodial parent triggers, keeping the order in which the trigger
            // query returned them.
            List<InTriggerTableCargo> cpTriggers = segregateTriggersBasedOnTriggerCode(inTriggerTableCargos, triggerCodes);
            for (InTriggerTableCargo cpTriggerTableCargo : cpTriggers) {
                //check if case is converted or not
                String caseConversionLogic = properties.getProperty("CONVERTED_CASE_INDICATOR");
                if (!"N".equalsIgnoreCase(caseConversionLogic) && !isCaseConverted(cpTriggerTableCargo.getCaseNum(), jobContext, stepContext)) {
                    cpTriggerTableCargo.setProcessFlag('X');
                    cpTriggerTableCargo.setEndDt(this.globalAsOfDate);
                    childSupportOutput.getUpdateInTriggerTableCargos().add(cpTriggerTableCargo);
                    logException(INUtility.getExceptionCode("IN-SCHSR-DLY-3"), INUtility.getExceptionDescription("IN-SCHSR-DLY-3"), INUtility.getExceptionDescription("IN-SCHSR-DLY-3") + "Case num: " + cpTriggerTableCargo.getCaseNum(), jobContext, stepContext);
                    continue;
                }
                // CPCCL and CPPAD go through the same update routine. CPPAD differs only where the
                // builders clear the TANF stop date.
                if ("CPCCL".equalsIgnoreCase(cpTriggerTableCargo.getTriggerCd()) || "CPPAD".equalsIgnoreCase(cpTriggerTableCargo.getTriggerCd())) {
                    processCPCCLUpdate(cpTriggerTableCargo, childSupportOutput, jobContext, stepContext);
                }
                if (cpTriggerTableCargo.getProcessFlag() == 'X') {
                    exceptionedTriggers++;
                } else if (cpTriggerTableCargo.getProcessFlag() == 'Y') {
                    processedTriggers++;
                }
            }
            // Unchanged referrals are removed before the file records are assembled, so their
            // groups do not reach the file.
            checkIfReferralHasChangedFromLastSentReferral(childSupportOutput, jobContext, stepContext);
            // recordCount counts groups, one per map entry, not lines: groups of three and two
            // records add 2 to the count and 5 records to the file. HashMap order decides the
            // order of the groups in the file, while the records inside each group stay in order
            // with the type 1 record first.
            for (Map.Entry<String, List<Object>> entry : dataToFile.entrySet()) {
                recordCount++;
                childSupportOutput.getFileRecord().addAll(entry.getValue());
            }
            // The counters are instance fields, so these totals include earlier runs on the same
            // bean.
            summaryMap.put("Total number of triggers processed:", processedTriggers);
            summaryMap.put("Total number of triggers exceptioned out:", exceptionedTriggers);
            summaryMap.put("Total number of referrals sent to Child Support", recordCount);
            summaryMap.put("Total number of technical/business errors", errorCount);
            childSupportOutput.setSummaryMap(summaryMap);
        } catch (FrameworkException | ApplicationException e) {
            //Logs an exception record
            logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
            LOGGER.error(e.getMessage(), e);
        }

        return childSupportOutput;
    }

    /**
     * This method has been created to write the data in the database for further processing
     *
     * @param output This is the output from the child Support send record BO Impl method which has to be saved in the database
     */
    @Override
    public void writeDatabase(InSndChildSupportOutput output, Timestamp asOfDate, JobContext jobContext, StepContext stepContext) {
        try {
            // The as-of date is set again because logException stores it, and this method may run
            // on a bean that has not run processRecord.
            this.globalAsOfDate = asOfDate;
            // Trigger updates are written first, then parent inserts, then child inserts, and
            // finally the absence row updates.
            if (!output.getUpdateInTriggerTableCargos().isEmpty()) {
                InTriggerTableCollection triggerTableCollection = new InTriggerTableCollection();
                triggerTableCollection.update(output.getUpdateInTriggerTableCargos());
            }
            Map<Long, Long> referralSeqMap = new HashMap<>();
            if (!output.getChildReferralSendCargos().isEmpty()) {
                InChildReferralSendCollection childReferralSendCollection = new InChildReferralSendCollection();
                childReferralSendCollection.insert(output.getChildReferralSendCargos());
                // The sequence number is read from each parent cargo after the insert, so any
                // value the insert leaves on the cargo is used. When two parent cargos share a
                // referral number, the later one in the list wins.
                for (InChildReferralSendCargo cargo : output.getChildReferralSendCargos()) {
                    referralSeqMap.put(cargo.getReferralNumber(), cargo.getSeqNum());
                }
            }
            if (output.getChildRefChildSendCargos() != null && !output.getChildRefChildSendCargos().isEmpty()) {
                for (InChildRefChildSendCargo cargo : output.getChildRefChildSendCargos()) {
                    // Children whose referral number has no parent in this batch keep whatever
                    // referral sequence number they already carried.
                    if (cargo != null && referralSeqMap.get(cargo.getReferralNumber()) != null) {
                        cargo.setReferralSeqNum(referralSeqMap.get(cargo.getReferralNumber()));
                    }
                }
                InChildRefChildSendCollection childRefChildSendCollection = new InChildRefChildSendCollection();
                childRefChildSendCollection.insert(output.getChildRefChildSendCargos());
            }
            if (!output.getAbsntDetailsCargos().isEmpty()) {
                DcChildAbsntDetailsCollection absntDetailsCollection = new DcChildAbsntDetailsCollection();
                absntDetailsCollection.update(output.getAbsntDetailsCargos());
            }
        } catch (GenericRunTimeException | GenericValidationException genericRunTimeException) {
            // Only these two exception types are caught here; any other exception propagates to
            // the caller.
            LOGGER.error(((GenericException) genericRunTimeException).getMessage(), genericRunTimeException);
            logException("EXCEPTION", ((GenericException) genericRunTimeException).getMessage(), ((GenericException) genericRunTimeException).toString(), jobContext, stepContext);
        }
    }

    /**
     * This method has been created to write the data in the file for further processing
     *
     * @param output       This is the output from the child Support send record BO Impl method which has to be saved in the file
     * @param fileName     This is the fileName in which the data has to be saved
     * @param asOfDate     The as-of date.
     * @param jobContext   A reference to the job context.
     * @param stepContext   A reference to the step context.
     */
    @Override
    public void writeFile(InSndChildSupportOutput output, String fileName, Timestamp asOfDate, JobContext jobContext, StepContext stepContext) {
        try {
            this.globalAsOfDate = asOfDate;
            //Saving the data in the  generated file
            BeanIOItemWriter writer = new BeanIOItemWriter(fileName, "ChildSupportSendFile", "beanio-mapping/IN-SCHSR-DLY-MAPPING.xml", "UTF-8", true);
            writer.open(null); // Initialize the writer
            writer.writeItems(output.getFileRecord()); // Write the records
            writer.close(); // Clean up the writer

            //Updating the summary to file_control
            NGBatchFileCombinerBatchlet toUpdateStatusInFwBatchFileControl = new NGBatchFileCombinerBatchlet();
            // The file control count is the number of records written, parents and children
            // together, not the referral count reported in the summary.
            toUpdateStatusInFwBatchFileControl.updateFileStatus(output.getFileRecord().size(), jobContext, fileName);
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
            logException(INUtility.getExceptionCode("IN-SCHSR-DLY-4"), INUtility.getExceptionDescription("IN-SCHSR-DLY-4"), INUtility.getExceptionDescription("IN-SCHSR-DLY-4") + e.getMessage(), jobContext, stepContext);
        }
    }

    /**
     * *************************************************************************
     * Description: Processes referral closures for the child on the trigger
     * *************************************************************************
     *
     * @param triggerTableCargo
     * @param childSupportOutput
     * @param jobContext
     * @param stepContext
     * @param dcChildAbsentDetails
     * @param dcAbsentParent
     */
    private void processClosure(InTriggerTableCargo triggerTableCargo, InSndChildSupportOutput childSupportOutput, JobContext jobContext
            , StepContext stepContext, DcChildAbsntDetailsCargo dcChildAbsentDetails, DcAbsentParentsCargo dcAbsentParent) {
        List<InChildRefChildSendCargo> childRefChildSendCargos = fetchInChildRefCargoForChildIndv(triggerTableCargo.getIndvId(), jobContext, stepContext);
        if (childRefChildSendCargos.isEmpty()) {
            makeTriggerInvalidBUS102(childSupportOutput, triggerTableCargo, jobContext, stepContext);
        } else {
            for (InChildRefChildSendCargo childRefChildSendCargo : childRefChildSendCargos) {
                // Each referral's custodial parent and case supply the eligibility rows, filtered
                // by the as-of date.
                CvEdMciEdgIndividualCargo[] cpCvEdMciEdgIndividualCargos = fetchEligForindv(childRefChildSendCargo.getCustodialParentId(),
                        childRefChildSendCargo.getSpacesCaseNumber(), jobContext, stepContext);
                CvEdMciEdgIndividualCargo[] childCvEdMciEdgIndividualCargos = fetchEligForindv(childRefChildSendCargo.getChClientNumber(),
                        childRefChildSendCargo.getSpacesCaseNumber(), jobContext, stepContext);
                CvEdMciEdgIndividualCargo childTANFCargo = checkEligForProgram(childCvEdMciEdgIndividualCargos, "TF");
                CvEdMciEdgIndividualCargo childMedicaidCargo = checkEligForProgram(childCvEdMciEdgIndividualCargos, "MA");
                CvEdMciEdgIndividualCargo cpTANFCargo = checkEligForProgram(cpCvEdMciEdgIndividualCargos, "TF");
                List<InChildRefChildSendCargo> childRefChildSendCargosPerRef = fetchAllChildrenPresentInReferral(childRefChildSendCargo.getReferralNumber(), jobContext, stepContext);
                String key = childRefChildSendCargo.getCustodialParentId() + "-" + childRefChildSendCargo.getAbsentParentSeqNum();
                List<Object> fileData = dataToFile.get(key);
                // Address, alias and absent parent details come from the absence row passed in, so
                // they are the same for every referral in the loop.
                DcCaseAddressesCargo[] addressesCargos = fetchAddressForCase(dcChildAbsentDetails.getCaseNum(), jobContext, stepContext);
                DcAliasCargo cpAliasIndv = findDcAliasCargoByIndvId(dcChildAbsentDetails.getCustodialParentIndvId(), jobContext, stepContext);
                DcIndvCargo cpIndv = findDcIndvCargoByIndvId(dcChildAbsentDetails.getCustodialParentIndvId(), jobContext, stepContext);
                DcAbsentParentAddressesCargo[] absentParentAddressesCargos = findAbsentParentAddressBySeqNum(dcChildAbsentDetails.getAbsentParentSeqNum(), jobContext, stepContext);
                if (null == fileData) {
                    List<Object> fileRecord = new ArrayList<>();
                    InChildReferralSendCargo inChildReferralSendCargo = fetchLatestParentCargoForReferralNumber(childRefChildSendCargo.getReferralNumber(), jobContext, stepContext);
                    populateInChildReferralSendCargoForClosure(inChildReferralSendCargo, childRefChildSendCargo.getReferralNumber(), cpIndv, addressesCargos, cpAliasIndv, dcAbsentParent,
                            dcChildAbsentDetails, absentParentAddressesCargos, jobContext, stepContext, false);
                    // An already-stopped parent fails the trigger, and the loop continues with the
                    // child's other referrals.
                    if(inChildReferralSendCargo.getReferralStopDate() == null){
                        // When the trigger child is the only child, parent and child are closed
                        // together, and the child gets both the MA and the TF closure reasons.
                        if(childRefChildSendCargosPerRef.size() == 1){
                            inChildReferralSendCargo.setRefClosingReason(fetchClosureReasonForCase(inChildReferralSendCargo.getCaseNum(), jobContext, stepContext));
                            inChildReferralSendCargo.setReferralStopDate(globalAsOfDate);
                            InChildReferralSendCargo tempChildRefCargo = checkIfReferralForTANFHasBeenSendForCP(inChildReferralSendCargo, jobContext, stepContext);
                            if(null != cpTANFCargo){
                                inChildReferralSendCargo.setCpTanfStopDate(cpTANFCargo.getEligEffEndDt());
                            }else if(null != tempChildRefCargo){
                                inChildReferralSendCargo.setCpTanfStopDate(tempChildRefCargo.getCpTanfStopDate());
                            }
                            inChildReferralSendCargo.setSeqNum(0L);
                            childSupportOutput.getChildReferralSendCargos().add(inChildReferralSendCargo);
                            fileRecord.add(populateChildSupportCPAPSendDataRec(inChildReferralSendCargo, jobContext, stepContext));
                            InChildRefChildSendCargo childSendCargo = childRefChildSendCargosPerRef.get(0);
                            childSendCargo.setChClosingReasonMe(fetchClosureReasonForIndvProgram(childSendCargo.getSpacesCaseNumber(),
                                    childSendCargo.getChClientNumber(), "MA", jobContext, stepContext));
                            childSendCargo.setChClosingReasonTanf(fetchClosureReasonForIndvProgram(childSendCargo.getSpacesCaseNumber(),
                                    childSendCargo.getChClientNumber(), "TF", jobContext, stepContext));
                            InChildRefChildSendCargo tempChildRefChildSend = checkIfReferralForTANFHasBeenSendForChild(childSendCargo, jobContext, stepContext);
                            if(null != childMedicaidCargo){
                                childSendCargo.setChReferralStopDateMe(childMedicaidCargo.getEligEffEndDt());
                            }
                            if (null != childTANFCargo) {
                                childSendCargo.setChReferralStopDateTanf(childTANFCargo.getEligEffEndDt());
                            } else if (null != tempChildRefChildSend) {
                                childSendCargo.setChReferralStopDateTanf(tempChildRefChildSend.getChReferralStopDateTanf());
                            }
                            childSendCargo.setSeqNum(0L);
                            childSupportOutput.getChildRefChildSendCargos().add(childSendCargo);
                            fileRecord.add(populateChildSupportChildSendDataRec(childSendCargo, jobContext, stepContext));
                        }else{
                            boolean referralCloseable = true;

                            // Children are added first, and the type 1 record is inserted at index
                            // 0 afterwards, so the group keeps its layout.
                            for(InChildRefChildSendCargo childSendCargo: childRefChildSendCargosPerRef){
                                if(childSendCargo.getChClientNumber() == triggerTableCargo.getIndvId()){

                                    childSendCargo.setChClosingReasonMe(fetchClosureReasonForIndvProgram(childSendCargo.getSpacesCaseNumber(),
                                            childSendCargo.getChClientNumber(), "MA", jobContext, stepContext));
                                    childSendCargo.setChClosingReasonTanf(fetchClosureReasonForIndvProgram(childSendCargo.getSpacesCaseNumber(),
                                            childSendCargo.getChClientNumber(), "TF", jobContext, stepContext));
                                    InChildRefChildSendCargo tempChildRefChildSend = checkIfReferralForTANFHasBeenSendForChild(childSendCargo, jobContext, stepContext);
                                    if (null != childTANFCargo) {
                                        childSendCargo.setChReferralStopDateTanf(childTANFCargo.getEligEffEndDt());
                                    } else if (null != tempChildRefChildSend) {
                                        childSendCargo.setChReferralStopDateTanf(tempChildRefChildSend.getChReferralStopDateTanf());
                                    }
                                    if(null != childMedicaidCargo){
                                        childSendCargo.setChReferralStopDateMe(childMedicaidCargo.getEligEffEndDt());
                                    }
                                    childSendCargo.setSeqNum(0L);
                                    fileRecord.add(populateChildSupportChildSendDataRec(childSendCargo, jobContext, stepContext));
                                    childSupportOutput.getChildRefChildSendCargos().add(childSendCargo);
                                }else{
                                    // Any other child on the referral keeps it open.
                                    referralCloseable = false;
                                    fileRecord.add(populateChildSupportChildSendDataRec(childSendCargo, jobContext, stepContext));
                                    childSupportOutput.getChildRefChildSendCargos().add(childSendCargo);
                                }
                            }
                            if(referralCloseable) {
                                inChildReferralSendCargo.setRefClosingReason(fetchClosureReasonForCase(inChildReferralSendCargo.getCaseNum(), jobContext, stepContext));
                                inChildReferralSendCargo.setReferralStopDate(globalAsOfDate);
                                InChildReferralSendCargo tempChildRefCargo = checkIfReferralForTANFHasBeenSendForCP(inChildReferralSendCargo, jobContext, stepContext);
                                if (null != cpTANFCargo) {
                                    inChildReferralSendCargo.setCpTanfStopDate(cpTANFCargo.getEligEffEndDt());
                                } else if (null != tempChildRefCargo) {
                                    inChildReferralSendCargo.setCpTanfStopDate(tempChildRefCargo.getCpTanfStopDate());
                                }
                                inChildReferralSendCargo.setSeqNum(0L);
                                childSupportOutput.getChildReferralSendCargos().add(inChildReferralSendCargo);
                                fileRecord.add(0, populateChildSupportCPAPSendDataRec(inChildReferralSendCargo, jobContext, stepContext));
                            }else{
                                childSupportOutput.getChildReferralSendCargos().add(inChildReferralSendCargo);
                                fileRecord.add(0, populateChildSupportCPAPSendDataRec(inChildReferralSendCargo, jobContext, stepContext));
                            }
                        }
                    // The group is stored only when the parent was still open.
                    dataToFile.put(key, fileRecord);
                    }else {
                        makeTriggerInvalidBUS102(childSupportOutput, triggerTableCargo, jobContext, stepContext);
                    }
                }else{
                    // Existing group: open children not yet present are appended. If none had to
                    // be appended, each matching parent cargo in the output is closed.
                    boolean referralCloseable = true;
                    for(InChildRefChildSendCargo childSendCargo: childRefChildSendCargosPerRef){
                        if(!isReferralClosed(childSendCargo)){
                            boolean matchFound = false;
                            for(int i = 1; i < fileData.size(); i ++){
                                ChildSupportChildSendDataRec childSendDataRec = (ChildSupportChildSendDataRec)fileData.get(i);
                                if(!FwUtil.isNothing(childSendDataRec.getChClientNumber())) {
                                    if (Long.parseLong(childSendDataRec.getChClientNumber()) == childSendCargo.getChClientNumber()) {
                                        matchFound = true;
                                    }
                                }
                            }
                            if(!matchFound) {
                                referralCloseable = false;
                                childSendCargo.setSeqNum(0L);
                                fileData.add(populateChildSupportChildSendDataRec(childSendCargo, jobContext, stepContext));
                                childSupportOutput.getChildRefChildSendCargos().add(childSendCargo);
                            }
                        }

                    }
                    if(referralCloseable){
                       // Matching uses the absent parent sequence number and then the custodial
                       // parent id against each parent cargo already queued for insert, and the
                       // type 1 record at index 0 is rebuilt for each match.
                       for(InChildReferralSendCargo inChildReferralSendCargo: childSupportOutput.getChildReferralSendCargos()){
                           if(inChildReferralSendCargo.getAbsentParentSeqNum() == childRefChildSendCargo.getAbsentParentSeqNum()){
                               if(childRefChildSendCargo.getCustodialParentId() == inChildReferralSendCargo.getCpClientNumber()){
                                   inChildReferralSendCargo.setRefClosingReason(fetchClosureReasonForCase(inChildReferralSendCargo.getCaseNum(), jobContext, stepContext));
                                   inChildReferralSendCargo.setReferralStopDate(globalAsOfDate);
                                   InChildReferralSendCargo tempChildRefCargo = checkIfReferralForTANFHasBeenSendForCP(inChildReferralSendCargo, jobContext, stepContext);
                                   if (null != cpTANFCargo) {
                                       inChildReferralSendCargo.setCpTanfStopDate(cpTANFCargo.getEligEffEndDt());
                                   } else if (null != tempChildRefCargo) {
                                       inChildReferralSendCargo.setCpTanfStopDate(tempChildRefCargo.getCpTanfStopDate());
                                   }
                                  fileData.set(0, populateChildSupportCPAPSendDataRec(inChildReferralSendCargo, jobContext, stepContext));
                               }
                           }
                       }
                    }
                }
            }
            // The trigger is marked processed after all referrals; an 'X' set by a stopped parent
            // above is kept.
            makeTriggerProcessed(childSupportOutput, triggerTableCargo);
        }
    }

  /**
   * Refreshes a stored parent referral in place for a closure. It sets the keys, a new timestamp,
   * and the custodial parent, alias, address, absent parent and exemption details, then returns
   * the same object.
   */
  private InChildReferralSendCargo populateInChildReferralSendCargoForClosure(
    InChildReferralSendCargo childReferralSendCargo, long refNum,
    DcIndvCargo cpIndv, DcCaseAddressesCargo[] addressesCargos,
    DcAliasCargo cpAliasIndv, DcAbsentParentsCargo absentParentsCargo,
    DcChildAbsntDetailsCargo absntDetailsCargo,
    DcAbsentParentAddressesCargo[] absentParentAddressesCargos,
    final JobContext jobContext, final StepContext stepContext,
    boolean isApAddressVerified)
  {
    // Only the referral timestamp takes the FwCalendar time. The create date, start date and
    // suppression indicator keep the values of the row passed in.
    Timestamp currentTime = FwCalendar.getInstance().getDate().getTimestamp();

    // A null cargo throws on the first setter and is logged. The fetch the callers use returns a
    // blank cargo rather than null.
    try {

      // Set values in the incoming cargo from parameter's
      childReferralSendCargo
          .setAbsentParentSeqNum(absntDetailsCargo.getAbsentParentSeqNum());
      childReferralSendCargo.setCustodialId(absntDetailsCargo
          .getCustodialParentIndvId());
      childReferralSendCargo.setReferralNumber(refNum);
      childReferralSendCargo.setReferralTimestamp(REFERRAL_TIMESTAMP_FORMAT
          .format(currentTime));
      childReferralSendCargo.setCpClientNumber(absntDetailsCargo
          .getCustodialParentIndvId());
      childReferralSendCargo.setCaseNum(absntDetailsCargo.getCaseNum());

      // Set values from the custodial parent's individual cargo
      if (cpIndv != null) {
        childReferralSendCargo.setCpSurname(INUTILITY.formatString(
          INUTILITY.checkForNull(cpIndv.getLastName()), 30).replaceAll(
          "&#39;", "'"));
        childReferralSendCargo.setCpGivenName(INUTILITY.formatString(
          INUTILITY.checkForNull(cpIndv.getFirstName()), 30).replaceAll(
          "&#39;", "'"));

        childReferralSendCargo.setCpMiddleName(INUTILITY.formatString(
          INUTILITY.checkForNull(cpIndv.getMidName()), 40).replaceAll(
          "&#39;", "'"));
        if (!FwUtil.isNothing(cpIndv.getSufxName())) {
          childReferralSendCargo.setCpSuffix(FwReferenceTableManager
              .getValueByColumn(true, "NAMESUFFIX", cpIndv.getSufxName(),
                "DESCRIPTION"));
        }
        childReferralSendCargo.setCpSsn(cpIndv.getSsn());
        childReferralSendCargo.setCpSex(cpIndv.getGenderCd() + "");
        childReferralSendCargo.setCpDateOfBirth(cpIndv.getDobDt());
        childReferralSendCargo.setCpDateOfDeath(cpIndv.getDeathDt());
      }

      if (cpAliasIndv != null) {
        childReferralSendCargo.setCpAliasSurname(INUTILITY.formatString(
          INUTILITY.checkForNull(cpAliasIndv.getLastName()), 40).replaceAll(
          "&#39;", "'"));
        childReferralSendCargo.setCpAliasGivenName(INUTILITY.formatString(
          INUTILITY.checkForNull(cpAliasIndv.getFirstName()), 40).replaceAll(
          "&#39;", "'"));
        childReferralSendCargo.setCpAliasMiddleName(INUTILITY.formatString(
          INUTILITY.checkForNull(cpAliasIndv.getMidName()), 40).replaceAll(
          "&#39;", "'"));
        if (!FwUtil.isNothing(cpAliasIndv.getSufxName())) {
          childReferralSendCargo.setCpAliasSuffix(FwReferenceTableManager
              .getValueByColumn(true, "NAMESUFFIX", cpAliasIndv.getSufxName(),
                "DESCRIPTION"));
        }
      }

      if (addressesCargos != null && addressesCargos.length > 0) {
        MoOfficeAddressesCollection moOfficeCollection =
            new MoOfficeAddressesCollection();
        MoOfficeAddressesCargo[] moOfficeAddreses = (MoOfficeAddressesCargo[]) moOfficeCollection.select(
          "findCountyCdByCaseNum",
          new Object[] { absntDetailsCargo.getCaseNum() });
        if (null != moOfficeAddreses && moOfficeAddreses.length > 0) {
          if (null != moOfficeAddreses[0].getAddrCountyCd()
              && !"".equalsIgnoreCase(moOfficeAddreses[0].getAddrCountyCd())) {
            childReferralSendCargo.setFullServiceOffice(moOfficeAddreses[0]
                .getAddrCountyCd());
          } else {
            // default full service office for rows without one
            childReferralSendCargo.setFullServiceOffice(DEFAULT_COUNTY);
          }
        } else {
          // default full service office for rows without one
          childReferralSendCargo.setFullServiceOffice(DEFAULT_COUNTY);
        }
        for (DcCaseAddressesCargo addressesCargo : addressesCargos) {
          if (!FwUtil.isNothing(addressesCargo.getAddrTypeCd())
              && "PA".equalsIgnoreCase(addressesCargo.getAddrTypeCd())) {
            childReferralSendCargo.setCpResAddrType(addressesCargo
                .getAddrFormat());

            childReferralSendCargo.setCpResCareOf(INUTILITY.formatString(
              INUTILITY.checkForNull(addressesCargo.getAddrCareOfLine()), 100)
                .replaceAll("&#39;", "'"));
            // Every call in this class passes false, so the street lines and the mailing care-of
            // line are filled. Passing true would leave them out, as the suppress flag does for a
            // new referral.
            if (!isApAddressVerified) {
              childReferralSendCargo.setCpResStreet1(INUTILITY.formatString(
                INUTILITY.checkForNull(addressesCargo.getAddrLine1()), 30)
                  .replaceAll("&#39;", "'"));
              childReferralSendCargo.setCpResStreet2(INUTILITY.formatString(
                INUTILITY.checkForNull(addressesCargo.getAddrLine()), 30)
                  .replaceAll("&#39;", "'"));
              childReferralSendCargo.setCpResStreet3(INUTILITY.formatString(
                INUTILITY.checkForNull(addressesCargo.getAddrLine2()), 30)
                  .replaceAll("&#39;", "'"));
              childReferralSendCargo.setCpResCity(INUTILITY.formatString(
                INUTILITY.checkForNull(addressesCargo.getAddrCity()), 15)
                  .replaceAll("&#39;", "'"));
              childReferralSendCargo.setCpResState(addressesCargo
                  .getAddrStateCd());
              childReferralSendCargo.setCpResCounty(addressesCargo
                  .getAddrCountyCd());
              if (!FwUtil.isNothing(addressesCargo.getAddrZip5())) {
                childReferralSendCargo.setCpResZipCode(Long
                    .parseLong(addressesCargo.getAddrZip5()));
              }
              if (!FwUtil.isNothing(addressesCargo.getAddrZip4())) {
                childReferralSendCargo.setCpResZipCodeExt(Long
                    .parseLong(addressesCargo.getAddrZip4()));
              }

            }
            childReferralSendCargo.setCpResMilPoType(addressesCargo
                .getAddrMilitaryPoCd());
            childReferralSendCargo.setCpResMilStateCode(addressesCargo
                .getAddrStateMilitaryCd());
          } else if (!FwUtil.isNothing(addressesCargo.getAddrTypeCd())
              && "MA".equalsIgnoreCase(addressesCargo.getAddrTypeCd())) {
            childReferralSendCargo.setCpMailAddrType(addressesCargo
                .getAddrFormat());
            if (!isApAddressVerified) {
              childReferralSendCargo.setCpMailCareOf(INUTILITY.formatString(
                INUTILITY.checkForNull(addressesCargo.getAddrCareOfLine()),
                100).replaceAll("&#39;", "'"));
              childReferralSendCargo.setCpMailStreet1(INUTILITY.formatString(
                INUTILITY.checkForNull(addressesCargo.getAddrLine1()), 30)
                  .replaceAll("&#39;", "'"));
              childReferralSendCargo.setCpMailStreet2(INUTILITY.formatString(
                INUTILITY.checkForNull(addressesCargo.getAddrLine()), 30)
                  .replaceAll("&#39;", "'"));
              childReferralSendCargo.setCpMailStreet3(INUTILITY.formatString(
                INUTILITY.checkForNull(addressesCargo.getAddrLine2()), 30)
                  .replaceAll("&#39;", "'"));
              childReferralSendCargo.setCpMailCity(INUTILITY.formatString(
                INUTILITY.checkForNull(addressesCargo.getAddrCity()), 15)
                  .replaceAll("&#39;", "'"));
              childReferralSendCargo.setCpMailState(addressesCargo
                  .getAddrStateCd());
              childReferralSendCargo.setCpMailCounty(addressesCargo
                  .getAddrCountyCd());
              if (!FwUtil.isNothing(addressesCargo.getAddrZip5())) {
                childReferralSendCargo.setCpMailZipCode(Long
                    .parseLong(addressesCargo.getAddrZip5()));
              }
              if (!FwUtil.isNothing(addressesCargo.getAddrZip4())) {
                childReferralSendCargo.setCpMailZipCodeExt(Long
                    .parseLong(addressesCargo.getAddrZip4()));
              }
            }
            childReferralSendCargo.setCpMailMilPoType(addressesCargo
                .getAddrMilitaryPoCd());
            childReferralSendCargo.setCpMailMilStateCode(addressesCargo
                .getAddrStateMilitaryCd());
          }

        }
      }

      // Takes a single absent parent cargo instead of an array, so callers pass the first row.
      if (null != absentParentsCargo) {
        DcAbsentParentsCargo absentParentCargo = absentParentsCargo;
        // Set values from the absent parent's cargo
        childReferralSendCargo.setApSurname(INUTILITY.formatString(
          INUTILITY.checkForNull(absentParentCargo.getLastName()), 17)
            .replaceAll("&#39;", "'"));
        childReferralSendCargo.setApGivenName(INUTILITY.formatString(
          INUTILITY.checkForNull(absentParentCargo.getFirstName()), 12)
            .replaceAll("&#39;", "'"));
        childReferralSendCargo.setApMiddleName(INUTILITY.formatString(
          INUTILITY.checkForNull(absentParentCargo.getMidName()), 12)
            .replaceAll("&#39;", "'"));
        if (!FwUtil.isNothing(absentParentCargo.getSufxName())) {
          childReferralSendCargo.setApSuffix(FwReferenceTableManager
              .getValueByColumn(true, "NAMESUFFIX",
                absentParentCargo.getSufxName(), "DESCRIPTION"));
        }
        childReferralSendCargo.setApSsn(absentParentCargo.getSsn());
        childReferralSendCargo.setApSex(absentParentCargo.getGenderCd() + "");
        childReferralSendCargo.setApDateOfBirth(absentParentCargo.getDobDt());
        childReferralSendCargo
            .setApDateOfDeath(absentParentCargo.getDeceasedDt());
        childReferralSendCargo.setApClientNumber(absentParentCargo
            .getAbsentParentIndvId());
      } // populate Ap details

      if (null != absentParentAddressesCargos
          && absentParentAddressesCargos.length > 0) {
        // As for a new referral, later address rows overwrite earlier ones, and non-numeric phone
        // numbers are skipped rather than parsed.
        for (DcAbsentParentAddressesCargo absentParentAddressesCargo : absentParentAddressesCargos) {
          if (!FwUtil.isNothing(absentParentAddressesCargo.getPhNum())
              && INUTILITY.isNumber(absentParentAddressesCargo.getPhNum())) {
            childReferralSendCargo.setApPhoneNumberMobile(Long
                .parseLong(absentParentAddressesCargo.getPhNum()));
          }
          if (!FwUtil.isNothing(absentParentAddressesCargo.getPhoneNumHome())
              && INUTILITY.isNumber(absentParentAddressesCargo
                  .getPhoneNumHome())) {
            childReferralSendCargo.setApPhoneNumberHome(Long
                .parseLong(absentParentAddressesCargo.getPhoneNumHome()));
          }
          if (!FwUtil.isNothing(absentParentAddressesCargo.getPhoneNumWork())
              && INUTILITY.isNumber(absentParentAddressesCargo
                  .getPhoneNumWork())) {
            childReferralSendCargo.setApPhoneNumberWork(Long
                .parseLong(absentParentAddressesCargo.getPhoneNumWork()));
          }
          if (!FwUtil.isNothing(absentParentAddressesCargo.getAddrTypeCd())
              && "PA".equalsIgnoreCase(absentParentAddressesCargo
                  .getAddrTypeCd())) {
            childReferralSendCargo.setApResAddrType(absentParentAddressesCargo
                .getAddrFormat());
            childReferralSendCargo
                .setApResCareOf(absentParentAddressesCargo.getAddrCareOfLine());
            childReferralSendCargo.setApResStreet1(INUTILITY.formatString(
              INUTILITY.checkForNull(absentParentAddressesCargo.getAddrLine1()), 30)
                .replaceAll("&#39;", "'"));
            childReferralSendCargo.setApResStreet2(INUTILITY.formatString(
              INUTILITY.checkForNull(absentParentAddressesCargo.getAddrLine()), 30)
                .replaceAll("&#39;", "'"));
            childReferralSendCargo.setApResStreet3(INUTILITY.formatString(
              INUTILITY.checkForNull(absentParentAddressesCargo.getAddrLine2()), 30)
                .replaceAll("&#39;", "'"));
            childReferralSendCargo.setApResCity(INUTILITY.formatString(
              INUTILITY.checkForNull(absentParentAddressesCargo.getAddrCity()), 15)
                .replaceAll("&#39;", "'"));
            childReferralSendCargo
                .setApResMilPoType(absentParentAddressesCargo
                    .getAddrMilitaryPoCd());
            childReferralSendCargo
                .setApResMilStateCode(absentParentAddressesCargo
                    .getAddrStateMilitaryCd());
            childReferralSendCargo.setApResState(absentParentAddressesCargo
                .getAddrStateCd());
            childReferralSendCargo
                .setApResCountry(absentParentAddressesCargo.getAddrCountryCd());
            if (!FwUtil.isNothing(absentParentAddressesCargo.getAddrZip5())) {
              childReferralSendCargo.setApResZipCode(Long
                  .parseLong(absentParentAddressesCargo.getAddrZip5()));
            }
            if (!FwUtil.isNothing(absentParentAddressesCargo.getAddrZip4())) {
              childReferralSendCargo.setApResZipCodeExt(Long
                  .parseLong(absentParentAddressesCargo.getAddrZip4()));
            }

          } else if (!FwUtil.isNothing(absentParentAddressesCargo
              .getAddrTypeCd())
              && "MAM".equalsIgnoreCase(absentParentAddressesCargo
                  .getAddrTypeCd())) {
            childReferralSendCargo.setApMailAddrType(absentParentAddressesCargo
                .getAddrFormat());
            if (!isApAddressVerified) {
              childReferralSendCargo
                  .setApMailCareOf(absentParentAddressesCargo.getAddrCareOfLine());
            }
            childReferralSendCargo.setApMailStreet1(INUTILITY.formatString(
              INUTILITY.checkForNull(absentParentAddressesCargo.getAddrLine1()), 30)
                .replaceAll("&#39;", "'"));
            childReferralSendCargo.setApMailStreet2(INUTILITY.formatString(
              INUTILITY.checkForNull(absentParentAddressesCargo.getAddrLine()), 30)
                .replaceAll("&#39;", "'"));
            childReferralSendCargo.setApMailStreet3(INUTILITY.formatString(
              INUTILITY.checkForNull(absentParentAddressesCargo.getAddrLine2()), 30)
                .replaceAll("&#39;", "'"));
            childReferralSendCargo.setApMailCity(INUTILITY.formatString(
              INUTILITY.checkForNull(absentParentAddressesCargo.getAddrCity()), 15)
                .replaceAll("&#39;", "'"));
            childReferralSendCargo
                .setApMailMilPoType(absentParentAddressesCargo
                    .getAddrMilitaryPoCd());
            childReferralSendCargo
                .setApMailMilStateCode(absentParentAddressesCargo
                    .getAddrStateMilitaryCd());
            childReferralSendCargo.setApMailState(absentParentAddressesCargo
                .getAddrStateCd());
            childReferralSendCargo
                .setApMailCountry(absentParentAddressesCargo.getAddrCountryCd());
            if (!FwUtil.isNothing(absentParentAddressesCargo.getAddrZip5())) {
              childReferralSendCargo.setApMailZipCode(Long
                  .parseLong(absentParentAddressesCargo.getAddrZip5()));
            }
            if (!FwUtil.isNothing(absentParentAddressesCargo.getAddrZip4())) {
              childReferralSendCargo.setApMailZipCodeExt(Long
                  .parseLong(absentParentAddressesCargo.getAddrZip4()));
            }
          }

        }
      }

      // Same exemption mapping as for a new referral: when both reasons map, the second one wins.
      if (!FwUtil.isNothing(absntDetailsCargo.getExemptionRsn1())) {

        if ("NAP".equalsIgnoreCase(absntDetailsCargo.getExemptionRsn1())) {
          childReferralSendCargo.setSingleReferralReason("DA");
        } else if ("PRT".equalsIgnoreCase(absntDetailsCargo.getExemptionRsn1())) {
          childReferralSendCargo.setSingleReferralReason("TR");
        } else if ("SPA".equalsIgnoreCase(absntDetailsCargo.getExemptionRsn1())) {
          childReferralSendCargo.setSingleReferralReason("SP");
        }
      }
      if (!FwUtil.isNothing(absntDetailsCargo.getExemptionRsn2())) {
        if ("NAP".equalsIgnoreCase(absntDetailsCargo.getExemptionRsn2())) {
          childReferralSendCargo.setSingleReferralReason("DA");
        } else if ("PRT".equalsIgnoreCase(absntDetailsCargo.getExemptionRsn2())) {
          childReferralSendCargo.setSingleReferralReason("TR");
        } else if ("SPA".equalsIgnoreCase(absntDetailsCargo.getExemptionRsn2())) {
          childReferralSendCargo.setSingleReferralReason("SP");
        }
      }
      childReferralSendCargo.setReferralComments(absntDetailsCargo.getCommentsChildSupp());

    } catch (Exception e) {
      logException("EXCEPTION", e.getMessage(), e.toString(), jobContext,
        stepContext);
      LOGGER.error(e.getMessage(), e);
    }

    return childReferralSendCargo;

  }

  
  

  /**
   * checks whether case is converted or not
   * 
   * @param caseNum
   * @param jobContext 
   * @param stepContext 
   * @return
   */
  private boolean isCaseConverted(long caseNum, final JobContext jobContext, final StepContext stepContext)
  {
    // Any LDS payload row for the case counts as converted. No row, or a failed query, is treated
    // as not converted, which fails the trigger when the check is on.
    boolean gateKeeper = false;
    InLdsXmlPayloadCargo inLdsXmlCargo = new InLdsXmlPayloadCargo();
    inLdsXmlCargo.setCaseNum(caseNum);
    InLdsXmlPayloadCargo[] inLdsXmlCargoArray = null;
    Object[] param = { inLdsXmlCargo };
    InLdsXmlPayloadCollection inLdsXmlCollection =
        new InLdsXmlPayloadCollection();
    try {
      inLdsXmlCargoArray =
          (InLdsXmlPayloadCargo[]) inLdsXmlCollection.select(
            "findByCaseNum", param);

      if (inLdsXmlCargoArray != null && inLdsXmlCargoArray.length > 0) {
        gateKeeper = true;
      }
    } catch (FrameworkException | ApplicationException e) {
      logException("EXCEPTION", e.getMessage(), e.toString(), jobContext,
        stepContext);
      LOGGER.error(e.getMessage(), e);

    }
    return gateKeeper;
  }

  /**
   * Populates closure dates
   * 
   * @param referralCloseable
   * @param childSendCargo
   * @param childCvEdMciAll
   * @param programCd
   * @return
   */
  private boolean populateClosureDates(boolean referralCloseable, InChildRefChildSendCargo childSendCargo,
    CvEdMciEdgIndividualCargo[] childCvEdMciAll, String programCd)
  {
    // check for child referral closure ability for Medical or cash assistance
    if (null != childCvEdMciAll && childCvEdMciAll.length > 0) {
      // The incoming referralCloseable is overwritten. The first segment with no end date returns
      // false. Otherwise each pass sets true and copies the last array element's end date as the
      // stop date, whatever the order of the elements: for ends A then B, the stop is B. A null or
      // empty array returns true with no date set.
      for (CvEdMciEdgIndividualCargo childCvEdMciAllTemp : childCvEdMciAll) {
        boolean flagCheckingIfAllsegmentsAreClosed = false;
        if (childCvEdMciAllTemp.getEligEffEndDt() == null) {
          referralCloseable = false;
          break;
        } else {
          flagCheckingIfAllsegmentsAreClosed = true;
        }
        if (flagCheckingIfAllsegmentsAreClosed
            && childCvEdMciAll[childCvEdMciAll.length - 1].getEligEffEndDt() != null)
        {
          referralCloseable = true;
          if ("MA".equalsIgnoreCase(programCd)) {
            // populates referral end date for medical
            childSendCargo.setChReferralStopDateMe(childCvEdMciAll[childCvEdMciAll.length - 1].getEligEffEndDt());
          } else if ("TF".equalsIgnoreCase(programCd)) {
            // populates referral end date for cash assistance
            childSendCargo.setChReferralStopDateTanf(childCvEdMciAll[childCvEdMciAll.length - 1].getEligEffEndDt());
          }
        }
      }
    } else {
      referralCloseable = true;
    }
    return referralCloseable;
  }

	
/**
 * SNCCL closure. For each stored referral of the child, it re-derives every child's program dates
 * and codes, and closes the parent referral when no child in the group remains referrable.
 */
private void processClosureMod(InTriggerTableCargo triggerTableCargo, InSndChildSupportOutput childSupportOutput,
			JobContext jobContext, StepContext stepContext) throws GenericBatchException {
	List<InChildRefChildSendCargo> latestChildCargosBasedOnChildIndvAndReferralNum = fetchInChildRefCargoForChildIndv(
						triggerTableCargo.getIndvId(), jobContext, stepContext);
	
	if (!latestChildCargosBasedOnChildIndvAndReferralNum.isEmpty()) {
		for (InChildRefChildSendCargo childCargoBasedOnChildIndvAndReferralNum : latestChildCargosBasedOnChildIndvAndReferralNum) {
						
			// The group is looked up by the referral's own custodial parent and sequence. The key
			// for a new parent, further down, comes from the absence row instead.
			String keyBasedOnCustodialIndvAndAbsentParentSeq = childCargoBasedOnChildIndvAndReferralNum
					.getCustodialParentId() + "-"
					+ childCargoBasedOnChildIndvAndReferralNum
							.getAbsentParentSeqNum();
			List<Object> fileData = dataToFile.get(keyBasedOnCustodialIndvAndAbsentParentSeq);
			
			CvEdMciEdgIndividualCargo[] cpCvEdMciEdgIndividualCargos = null;
			// Custodial parent rows from fetchCvedDates are not filtered by the as-of date, and
			// the first TF and MA rows are taken from them below.
			cpCvEdMciEdgIndividualCargos = fetchCvedDates(childCargoBasedOnChildIndvAndReferralNum.getCustodialParentId(),
					childCargoBasedOnChildIndvAndReferralNum.getSpacesCaseNumber(), jobContext, stepContext);
			DcChildAbsntDetailsCargo[] abseAbsntDetailsCargos = findAbsentParentDetailBySeqNum(
					childCargoBasedOnChildIndvAndReferralNum.getAbsentParentSeqNum(), jobContext, stepContext);
			DcAbsentParentsCargo[] absentParentsCargos = findAbsentParentBySeqNum(
					childCargoBasedOnChildIndvAndReferralNum.getAbsentParentSeqNum(), jobContext, stepContext);
			// Only the first absent-parent detail row is used; a referral whose lookup returns no
			// row is skipped.
			if (null == abseAbsntDetailsCargos || abseAbsntDetailsCargos.length == 0) {
				continue;
			}
			String key = prepareKey(abseAbsntDetailsCargos[0]);
			CvEdMciEdgIndividualCargo cpTANFCargo = checkEligForProgram(cpCvEdMciEdgIndividualCargos,
					"TF");
			CvEdMciEdgIndividualCargo cpMACargo = checkEligForProgram(cpCvEdMciEdgIndividualCargos,
					"MA");
			List<InChildReferralSendCargo> cpCargos = childSupportOutput.getChildReferralSendCargos();
			InChildReferralSendCargo cpCargoToBeUpdated = null;
			// There is no break, so the last queued parent cargo for the same custodial parent and
			// referral number is the one updated.
			for (InChildReferralSendCargo cpCargoTemp : cpCargos) {
				if (cpCargoTemp.getCpClientNumber() == childCargoBasedOnChildIndvAndReferralNum.getCustodialParentId()
						&& cpCargoTemp.getReferralNumber() == childCargoBasedOnChildIndvAndReferralNum
						.getReferralNumber()) {
					cpCargoToBeUpdated = cpCargoTemp;
				}
			}
			if (null == cpCargoToBeUpdated) {
				// Without a queued parent, the parent-only overload builds one. That overload
				// returns null when a group already exists under the absence row's key, so
				// cpCargoToBeUpdated can still be null after this.
				cpCargoToBeUpdated = prepareCargosForSend(abseAbsntDetailsCargos[0], absentParentsCargos,
				Long.valueOf(childCargoBasedOnChildIndvAndReferralNum.getReferralNumber()), childSupportOutput,
				triggerTableCargo, jobContext, stepContext, key, false, cpTANFCargo);
			}
			if (null != fileData) {
				int nonReferrableChildrenCounter = 0;
				// Each child record in the group, from index 1 on, is re-evaluated. Its child
				// cargo is found among the queued cargos by child and referral number, the last
				// match winning.
				for (int i = 1; i < fileData.size(); i++) {
					ChildSupportChildSendDataRec childSendDataRec = (ChildSupportChildSendDataRec) fileData.get(i);
					CvEdMciEdgIndividualCargo[] allChildCvEdMciEdgIndividualCargos = null;
					// The record's client number and spaces case number are parsed back, so a
					// record with no client number throws NumberFormatException here.
					allChildCvEdMciEdgIndividualCargos = fetchCvedDates(
							Long.parseLong(childSendDataRec.getChClientNumber()),
							Long.parseLong(childSendDataRec.getSpacesCaseNumber()), jobContext, stepContext);
					InChildRefChildSendCargo childRefCargoToBeUpdated = null;
					List<InChildRefChildSendCargo> childRefCargosFromOutput = childSupportOutput
							.getChildRefChildSendCargos();
					for (InChildRefChildSendCargo tempChildRefCargo : childRefCargosFromOutput) {
						if (tempChildRefCargo.getChClientNumber() == Long.parseLong(childSendDataRec
								.getChClientNumber())
								&& tempChildRefCargo.getReferralNumber() == Long
										.parseLong(childSendDataRec.getReferralNumber())) {
							childRefCargoToBeUpdated = tempChildRefCargo;
						}
					}
					// setDatesAndProgramCodesForChild writes into the record directly. Only its
					// both-programs-closed outcome touches the referrable flag.
					childRefCargoToBeUpdated = setDatesAndProgramCodesForChild(allChildCvEdMciEdgIndividualCargos,
							childRefCargoToBeUpdated, cpMACargo, childSendDataRec, triggerTableCargo, jobContext,
							stepContext);
					if (!childSendDataRec.isReferrable()) {
						nonReferrableChildrenCounter++;
					}
				}
				// When every child record is non-referrable, the parent is stopped on the as-of
				// date with the case closure reason. The existing type 1 record is edited in place
				// rather than rebuilt.
				if (nonReferrableChildrenCounter == fileData.size() - 1) {
					ChildSupportCPAPSendDataRec cpApSendDataRec = (ChildSupportCPAPSendDataRec) fileData
							.get(0);
						cpCargoToBeUpdated.setReferralStopDate(globalAsOfDate);
						cpCargoToBeUpdated.setRefClosingReason(fetchClosureReasonForCase( 
								cpCargoToBeUpdated.getCaseNum(), jobContext, stepContext));
					cpApSendDataRec.setReferralStopDate(DATE_FORMAT.format(globalAsOfDate));
					cpApSendDataRec
							.setRefClosingReason(
								cpCargoToBeUpdated.getRefClosingReason());
					// populateProgramDatesForCp updates only the parent cargo's TANF dates. The
					// record keeps its earlier TANF dates because it is not rebuilt here.
					populateProgramDatesForCp(cpCvEdMciEdgIndividualCargos, cpCargoToBeUpdated,
							cpApSendDataRec, triggerTableCargo.getTriggerCd());
				}
				dataToFile.put(keyBasedOnCustodialIndvAndAbsentParentSeq, fileData);
			} else {
				// With no group yet, a fresh group is built from the parent cargo and every child
				// on the referral, each rebuilt from current person data.
				List<Object> fileRecord = new ArrayList<>();
				int nonReferrableChildrenCounter = 0;
				List<InChildRefChildSendCargo> allChildrenPresentInReferral = fetchAllChildrenPresentInReferral(
								childCargoBasedOnChildIndvAndReferralNum.getReferralNumber(), jobContext, stepContext);
				InChildRefChildSendCargo childInReferral = null;
				ChildSupportCPAPSendDataRec cpApSendDataRec = 
						populateChildSupportCPAPSendDataRec(cpCargoToBeUpdated, jobContext, stepContext);
				fileRecord.add(cpApSendDataRec);
				for (InChildRefChildSendCargo childInReferralCargo : allChildrenPresentInReferral) {
					// The absence details are fetched by the referral's sequence number, and the
					// first row supplies the keys and absence fields for every child, whichever
					// child that row belongs to. An empty result throws on the index.
					DcChildAbsntDetailsCargo[] abseAbsntDetailsSendCargos = 
							findAbsentParentDetailBySeqNum(childCargoBasedOnChildIndvAndReferralNum
									.getAbsentParentSeqNum(), jobContext, stepContext);
					DcIndvCargo childIndv = findDcIndvCargoByIndvId(
							childInReferralCargo.getChClientNumber(), jobContext, stepContext);
					DcAliasCargo childAliasIndv = findDcAliasCargoByIndvId(
							childInReferralCargo.getChClientNumber(), jobContext, stepContext); 
					DcDemographicsCargo demographicsCargoForHealthInsuranceDetails = findDcDemographics(
							childInReferralCargo.getChClientNumber(),jobContext, stepContext);
					DcRelationshipsCargo cpChildRelationship = findRelationByCpChildindvs(abseAbsntDetailsSendCargos[0]
							.getCustodialParentIndvId(), childInReferralCargo.getChClientNumber(), jobContext,
								stepContext);
					CvEdMciEdgIndividualCargo[] allChildCvEdMciEdgIndividualCargos = null;
					allChildCvEdMciEdgIndividualCargos = fetchCvedDates(
							childInReferralCargo.getChClientNumber(), childInReferralCargo.getCaseNum(),
								jobContext, stepContext);
					childInReferral = populateInChildRefChildSendCargo(abseAbsntDetailsSendCargos[0],
								childIndv, childInReferralCargo.getReferralNumber(), childAliasIndv, cpChildRelationship,
								demographicsCargoForHealthInsuranceDetails, jobContext, stepContext);
								
					// The record is built before the dates are set.
					// setDatesAndProgramCodesForChild then writes the dates and program type into
					// both the cargo and the record.
					ChildSupportChildSendDataRec childSendDataRec = 
								populateChildSupportChildSendDataRec(childInReferral, jobContext,stepContext);					
					childInReferral = setDatesAndProgramCodesForChild(allChildCvEdMciEdgIndividualCargos,
								childInReferral, cpMACargo, childSendDataRec, triggerTableCargo, jobContext,
								stepContext);				
					if (!childSendDataRec.isReferrable()) {
								
					nonReferrableChildrenCounter++;
					}
					childInReferral.setSeqNum(0L);
					childSupportOutput 
						.getChildRefChildSendCargos()
							.add(childInReferral);
					fileRecord.add(childSendDataRec);				
				}
				// When every child is non-referrable, the parent is closed, and the type 1 record
				// is rebuilt to show the stop date, reason and TANF dates, replacing index 0.
				if (nonReferrableChildrenCounter == allChildrenPresentInReferral.size()) {
					cpCargoToBeUpdated.setRefClosingReason(fetchClosureReasonForCase(cpCargoToBeUpdated.getCaseNum(),
							jobContext, stepContext));//set closure reason
					cpCargoToBeUpdated.setReferralStopDate(globalAsOfDate);
					populateProgramDatesForCp(cpCvEdMciEdgIndividualCargos, cpCargoToBeUpdated, cpApSendDataRec,
							triggerTableCargo.getTriggerCd());
					cpApSendDataRec = populateChildSupportCPAPSendDataRec(cpCargoToBeUpdated, jobContext, stepContext);
					fileRecord.remove(0);
					fileRecord.add(0, cpApSendDataRec);
				}
				dataToFile.put(keyBasedOnCustodialIndvAndAbsentParentSeq, fileRecord);
			}
		}
		// The trigger is marked processed once, after all of the child's referrals.
		makeTriggerProcessed(childSupportOutput, triggerTableCargo);
	} else {
		makeTriggerInvalidBUS102(childSupportOutput, triggerTableCargo,
				jobContext, stepContext);
		}
	}

	
// Returns false as soon as an open TANF segment is found; otherwise sets the CP TANF dates.
private boolean populateProgramDatesForCp(CvEdMciEdgIndividualCargo[] cpCvEdMciEdgIndividualCargos,
			InChildReferralSendCargo cpBasedOnChildIndvAndReferralNum, ChildSupportCPAPSendDataRec cpApSendDataRec,
			 String triggerCode) {
	
	// Only TF rows are scanned; rows of other programs are skipped. An array with no TF rows
	// therefore returns false without setting anything, while a null or empty array returns true.
	boolean referralCloseable = false;
	Timestamp latestTfEndDt = null;
	if (null != cpCvEdMciEdgIndividualCargos && cpCvEdMciEdgIndividualCargos.length > 0) {
		for (CvEdMciEdgIndividualCargo childCvEdMciAllTemp : cpCvEdMciEdgIndividualCargos) {		
			if ("TF"
					.equalsIgnoreCase(childCvEdMciAllTemp.getProgramCd())) {
					boolean flagCheckingIfAllsegmentsAreClosed = false;
					// An open TF segment returns false at once. Dates already set while scanning
					// earlier TF rows stay on the cargo.
					if (childCvEdMciAllTemp.getEligEffEndDt() == null) {
						referralCloseable = false;
						return referralCloseable;
					}
					flagCheckingIfAllsegmentsAreClosed = true;
					if (null == latestTfEndDt || childCvEdMciAllTemp.getEligEffEndDt().after(latestTfEndDt)) {
						latestTfEndDt = childCvEdMciAllTemp.getEligEffEndDt();
					}
				// The stop date comes from the latest end date among the TF segments seen so far,
				// whatever the order of the array.
				if (flagCheckingIfAllsegmentsAreClosed && null != latestTfEndDt) {
					referralCloseable = true;
					try {
						// The start date uses the case number parsed from the record and the
						// individual of the first array row.
						if (null != cpApSendDataRec.getSpacesCaseNumber()) {
							cpBasedOnChildIndvAndReferralNum.setCpTanfStartDate(populateEligDatesforTANF(Long.valueOf(cpApSendDataRec.getSpacesCaseNumber()),cpCvEdMciEdgIndividualCargos[0].getIndvId()));
						}
					} catch (GenericBatchException e) {
						FwLogger4J.getInstance().log("exception", 4, e.getMessage(), e);
					}
					// CPPAD clears the stop date. Otherwise the latest end date seen so far is
					// written, and the last write, made after all TF rows, holds the latest end
					// overall. Only the cargo is updated, so a caller that wants the file to show
					// the change must rebuild the record.
					if(triggerCode.equalsIgnoreCase("CPPAD")) {
						cpBasedOnChildIndvAndReferralNum.setCpTanfStopDate(null);
					}
					else {
					cpBasedOnChildIndvAndReferralNum.setCpTanfStopDate(latestTfEndDt);
					}
				}
			}
		}				
	} else {
		referralCloseable = true;		
	} 
	 
	return referralCloseable;
}

/**
 * Returns the TANF start for a case and individual: the later of the case program's application
 * date and the individual's first TF eligibility begin date.
 */
public Timestamp populateEligDatesforTANF(long caseNum, long indvId) throws GenericBatchException {
		Timestamp eligBegDate = null;
		Timestamp dcCaseProgramEligBegDate = null;
		Timestamp cvEdMciEligBegDate = null;
		Date stamp1  = null;
		Date stamp2  = null;
		try {
			DcCaseProgramCargo dcCaseProgCargo = new DcCaseProgramCargo();
			DcCaseProgramCollection dcCaseProgCollection = new DcCaseProgramCollection();
			CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo = new CvEdMciEdgIndividualCargo();
			CvEdMciEdgIndividualCollection cvEdMciEdgIndividualCol = new CvEdMciEdgIndividualCollection();
	
			dcCaseProgCargo.setCaseNum(caseNum);
			dcCaseProgCargo.setProgCd("TF");
			// This query uses the collection's add-then-select form, with no parameter array.
			dcCaseProgCollection.add(dcCaseProgCargo);
			DcCaseProgramCargo[] caseProgramCargos = (DcCaseProgramCargo[]) dcCaseProgCollection
						.select("findByCaseProgCd");		
			// Only the first case program row's application date is used.
			if (caseProgramCargos != null && caseProgramCargos.length > 0) {				
				if (null != caseProgramCargos[0].getApplicationDt()) {
					dcCaseProgramEligBegDate = caseProgramCargos[0].getApplicationDt();					
				}
			}
			cvEdMciEdgIndividualCargo.setIndvId(indvId);
			cvEdMciEdgIndividualCargo.setCaseNum(caseNum);
			cvEdMciEdgIndividualCargo.setProgramCd("TF");
			cvEdMciEdgIndividualCol.setCargo(cvEdMciEdgIndividualCargo);
	
			CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargos = (CvEdMciEdgIndividualCargo[])cvEdMciEdgIndividualCol.select("findByIndvIdCaseNumProgramCdOrderbyEligEffBeginDt");
			// Only the first TF eligibility row's begin date is used.
			if (cvEdMciEdgIndividualCargos != null && cvEdMciEdgIndividualCargos.length > 0) {				
				if (null != cvEdMciEdgIndividualCargos[0].getEligEffBeginDt()) {
					cvEdMciEligBegDate = cvEdMciEdgIndividualCargos[0].getEligEffBeginDt();
				}
			}
			// Use the later of the application date and the first eligibility begin date
			if (null != dcCaseProgramEligBegDate && null != cvEdMciEdgIndividualCargos) {
				// With an application date and a non-null eligibility array, the later date wins:
				// an application on day 5 and eligibility from day 12 gives day 12. With no begin
				// date, the application date is compared with itself and returned. No application
				// date, or a null eligibility array, returns null.
				stamp1 = new Timestamp(dcCaseProgramEligBegDate.getTime());				
			    stamp2 = stamp1;
			    if(null !=  cvEdMciEligBegDate )
			    	stamp2 = new Timestamp(cvEdMciEligBegDate.getTime());				
					if (stamp1.after(stamp2)) {
						eligBegDate = (Timestamp) stamp1;
					}
					 if (stamp1.after(stamp2)) { 
						 eligBegDate = (Timestamp) stamp1;
					 } else  if(stamp1.equals(stamp2)) {
						 eligBegDate = (Timestamp) stamp1;
					 } else
						 eligBegDate = (Timestamp) stamp2;
			}
	} catch(Exception e) {
			// Every exception is logged and null is returned, so the declared
			// GenericBatchException does not leave this method.
			FwLogger4J.getInstance().log("exception", 4, e.getMessage(), e);
		}
	return eligBegDate;
}

		
  /**
   * Parent-only builder for processClosureMod. It creates the parent referral and its type 1
   * record when no group exists for the key, and returns null when one does.
   */
  private InChildReferralSendCargo prepareCargosForSend(DcChildAbsntDetailsCargo absntDetailsCargo,
			DcAbsentParentsCargo[] absentParentsCargos, Long refNum, InSndChildSupportOutput childSupportOutput,
			InTriggerTableCargo triggerTableCargo, JobContext jobContext, StepContext stepContext, String key,
			boolean flag, CvEdMciEdgIndividualCargo cpTANFCargo) {
		InChildReferralSendCargo childReferralSendCargo = null;
		List<Object> fileRecords = new ArrayList<>();
		// The type 1 record goes into a local list that is not stored in dataToFile.
		// processClosureMod builds its own group from the returned cargo.
		if (dataToFile.get(key) == null) {
		if (refNum == null) {
				fetchNextReferralNum(jobContext, stepContext);
				refNum = referralNum;
		}		
		DcCaseAddressesCargo[] addressesCargos = 
				fetchAddressForCase(absntDetailsCargo.getCaseNum(), jobContext, stepContext);
		DcIndvCargo cpIndv = findDcIndvCargoByIndvId(absntDetailsCargo.getCustodialParentIndvId(),
					jobContext, stepContext);
		DcAliasCargo cpAliasIndv = findDcAliasCargoByIndvId(
					absntDetailsCargo.getCustodialParentIndvId(), jobContext, stepContext);
		DcAbsentParentAddressesCargo[] absentParentAddressesCargos = findAbsentParentAddressBySeqNum(
					absntDetailsCargo.getAbsentParentSeqNum(), jobContext, stepContext);
		childReferralSendCargo = populateInChildReferralSendCargo(refNum, cpIndv, addressesCargos, cpAliasIndv,
					absentParentsCargos, absntDetailsCargo, absentParentAddressesCargos, jobContext, stepContext, flag);
		if (null != cpTANFCargo) {
			try {
				if (triggerTableCargo.getCaseNum() != 0) {
					childReferralSendCargo.setCpTanfStartDate(populateEligDatesforTANF(triggerTableCargo.getCaseNum(),childReferralSendCargo.getCpClientNumber()));
				}
			} catch (GenericBatchException e) {
					FwLogger4J.getInstance().log("exception", 4, e.getMessage(), e);
				}
			// Unlike the other builders, the stop date is the TF row's end date even when that
			// date is after the as-of date. Type TE is set when the date is null or later than the
			// as-of date.
			childReferralSendCargo.setCpTanfStopDate(cpTANFCargo.getEligEffEndDt());
			if (null == childReferralSendCargo.getCpTanfStopDate()
					|| globalAsOfDate.before(childReferralSendCargo.getCpTanfStopDate())) {
				childReferralSendCargo.setCpProgramType("TE");
			}
		} else if (null != checkIfReferralForTANFHasBeenSendForCP(childReferralSendCargo, jobContext, stepContext)) {
			InChildReferralSendCargo tempChildRefCargo = checkIfReferralForTANFHasBeenSendForCP(
			childReferralSendCargo, jobContext, stepContext);
			childReferralSendCargo.setCpTanfStopDate(tempChildRefCargo.getCpTanfStopDate());
		}
		ChildSupportCPAPSendDataRec childSupportCPAPSendDataRec = populateChildSupportCPAPSendDataRec(
				childReferralSendCargo, jobContext, stepContext);				
		fileRecords.add(childSupportCPAPSendDataRec);
		childSupportOutput.getChildReferralSendCargos().add(childReferralSendCargo);
		} else {			
		fileRecords = dataToFile.get(key);
		}		
		return childReferralSendCargo;
	}

	/**
	 * Handles a CPCCL or CPPAD trigger for a custodial parent. It refreshes the TANF dates on
	 * groups already built in this run, or, for each open stored referral of the parent, builds
	 * the parent record and re-adds every child.
	 */
	private void processCPCCLUpdate(InTriggerTableCargo triggerTableCargo, InSndChildSupportOutput childSupportOutput,
			JobContext jobContext, StepContext stepContext) {
		List<Object> fileData = new ArrayList<Object>();
		String keyWithCPIdAndAPSeq = "";
		List<DcChildAbsntDetailsCargo> listDcChildAbsntDetailsCargosWithCP = fetchByCPIdDcChildAbsntDetailsCargo(
				triggerTableCargo.getCaseNum(), triggerTableCargo.getIndvId(), jobContext, stepContext);
		for (DcChildAbsntDetailsCargo absntDetailsCargoWithCP : listDcChildAbsntDetailsCargosWithCP) {
			// The key uses the trigger's individual as the custodial parent, in the same shape
			// that prepareKey builds.
			keyWithCPIdAndAPSeq = triggerTableCargo.getIndvId() + "-"
					+ absntDetailsCargoWithCP.getAbsentParentSeqNum();
			fileData = dataToFile.get(keyWithCPIdAndAPSeq);
			if (null != fileData) {
				// data already prepared for this CP and absent parent: refresh the CP record
				ChildSupportCPAPSendDataRec childSendDataRec = (ChildSupportCPAPSendDataRec) fileData.get(0);
				// The custodial parent and case numbers are parsed back from the type 1 record,
				// and only TF rows are fetched.
				CvEdMciEdgIndividualCargo[] cpCvEdMciEdgIndividualCargosTF = fetchCvedDatesForProgram(
						Long.parseLong(childSendDataRec.getCpClientNumber()),
						Long.parseLong(childSendDataRec.getSpacesCaseNumber()), "TF", jobContext,
						stepContext);
				for (InChildReferralSendCargo inChildReferralSendCargo : childSupportOutput
						.getChildReferralSendCargos()) {
					// Each queued parent cargo for this absent parent and custodial parent gets
					// fresh TANF dates and a rebuilt type 1 record, and the trigger is marked
					// processed. With no match, the trigger is left as it was.
					if ((inChildReferralSendCargo.getAbsentParentSeqNum() == absntDetailsCargoWithCP
							.getAbsentParentSeqNum())
							&& (triggerTableCargo.getIndvId() == inChildReferralSendCargo.getCpClientNumber())) {
						populateProgramDatesForCp(cpCvEdMciEdgIndividualCargosTF, inChildReferralSendCargo,
								childSendDataRec, triggerTableCargo.getTriggerCd());
						inChildReferralSendCargo.setSeqNum(0L);
						fileData.set(0,
								populateChildSupportCPAPSendDataRec(inChildReferralSendCargo, jobContext, stepContext));
						dataToFile.put(keyWithCPIdAndAPSeq, fileData);
						makeTriggerProcessed(childSupportOutput, triggerTableCargo);
					}
				}
			} else {
				// fetch the latest parent referrals for the custodial parent
				List<InChildReferralSendCargo> listInChildReferralSendCargos = fetchLatestParentCargoForCpClientNumber(
						triggerTableCargo.getIndvId(), jobContext, stepContext);
				// A custodial parent with no stored referrals fails the trigger.
				if (!listInChildReferralSendCargos.isEmpty()) {
					// The custodial parent's eligibility is read without the as-of filter, and the
					// first TF row decides the TANF dates.
					CvEdMciEdgIndividualCargo[] cpCvEdMciEdgIndividualCargos = fetchCvedDates(
							triggerTableCargo.getIndvId(), triggerTableCargo.getCaseNum(), jobContext, stepContext);
					CvEdMciEdgIndividualCargo cpTANFCargo = checkEligForProgram(cpCvEdMciEdgIndividualCargos,
							"TF");
					// In case there is more than 1 Parent referral found send
					// the file data by looping using this list
					for (InChildReferralSendCargo parentCargoWithCPIndvAndRefNum : listInChildReferralSendCargos) {
						// Only open referrals are rebuilt. A stopped one fails the trigger, and
						// the loop goes on to the next referral.
						if (null == parentCargoWithCPIndvAndRefNum.getReferralStopDate()) {
							DcChildAbsntDetailsCargo dcChildAbsntDetails = new DcChildAbsntDetailsCargo();
							dcChildAbsntDetails.setReferralNum(parentCargoWithCPIndvAndRefNum.getReferralNumber());
							dcChildAbsntDetails
									.setCustodialParentIndvId(parentCargoWithCPIndvAndRefNum.getCustodialId());
							dcChildAbsntDetails.setCaseNum(parentCargoWithCPIndvAndRefNum.getCaseNum());
							dcChildAbsntDetails
									.setAbsentParentSeqNum(parentCargoWithCPIndvAndRefNum.getAbsentParentSeqNum());
							// The stored absence row is found through a probe carrying referral
							// number, custodial parent, case and sequence. With no match, the
							// probe itself is used.
							DcChildAbsntDetailsCargo matchedDcChildAbsntDetail = fetchDcChildAbsntDetailsByAbsParentSeqCPAndReferral(
									dcChildAbsntDetails, jobContext, stepContext);
							keyWithCPIdAndAPSeq = parentCargoWithCPIndvAndRefNum.getCpClientNumber() + "-"
									+ parentCargoWithCPIndvAndRefNum.getAbsentParentSeqNum();
							DcAbsentParentsCargo[] absentParentsCargos = findAbsentParentBySeqNum(
									matchedDcChildAbsntDetail.getAbsentParentSeqNum(), jobContext, stepContext);
							// The parent record is built and the group registered first, because
							// prepareChildForCPCCL adds children only to an existing group.
							prepareCpApForCPCCL(matchedDcChildAbsntDetail, absentParentsCargos, childSupportOutput,
									keyWithCPIdAndAPSeq, parentCargoWithCPIndvAndRefNum.getReferralNumber(),
									cpTANFCargo, null, triggerTableCargo, jobContext, stepContext, false);
							List<InChildRefChildSendCargo> allChildrenPresentInReferral = fetchAllChildrenPresentInReferral(
									parentCargoWithCPIndvAndRefNum.getReferralNumber(), jobContext, stepContext);
							if (!allChildrenPresentInReferral.isEmpty()) {
								for (InChildRefChildSendCargo childInReferral : allChildrenPresentInReferral) {
									dcChildAbsntDetails = new DcChildAbsntDetailsCargo();
									dcChildAbsntDetails.setChildIndvId(childInReferral.getChClientNumber());
									dcChildAbsntDetails.setReferralNum(childInReferral.getReferralNumber());
									dcChildAbsntDetails.setCustodialParentIndvId(
											parentCargoWithCPIndvAndRefNum.getCpClientNumber());
									dcChildAbsntDetails.setCaseNum(parentCargoWithCPIndvAndRefNum.getCaseNum());
									dcChildAbsntDetails.setAbsentParentSeqNum(
											parentCargoWithCPIndvAndRefNum.getAbsentParentSeqNum());
									// Each child's absence row is found the same way. The probe
									// fallback still yields the right key, because it carries the
									// custodial parent and the sequence.
									DcChildAbsntDetailsCargo absntDetailsWithChildAndCaseNum = fetchDcChildAbsntDetailsCargoByCPCHRef(
											dcChildAbsntDetails, jobContext, stepContext);
									String key = prepareKey(absntDetailsWithChildAndCaseNum);
									absentParentsCargos = findAbsentParentBySeqNum(
											absntDetailsWithChildAndCaseNum.getAbsentParentSeqNum(), jobContext,
											stepContext);
									// Only a null absent parent result is logged and skipped; an
									// empty array still goes on.
									if (null != absentParentsCargos) {
										// Child eligibility uses the trigger's case number, not
										// the referral's.
										CvEdMciEdgIndividualCargo[] childCvEdMciEdgIndividualCargos = fetchCvedDates(
												childInReferral.getChClientNumber(), triggerTableCargo.getCaseNum(),
												jobContext, stepContext);
										CvEdMciEdgIndividualCargo childTANFCargo = checkEligForProgram(
												childCvEdMciEdgIndividualCargos, "TF");
										CvEdMciEdgIndividualCargo childMedicaidCargo = checkEligForProgram(
												childCvEdMciEdgIndividualCargos, "MA");
										prepareChildForCPCCL(absntDetailsWithChildAndCaseNum, absentParentsCargos,
												childSupportOutput, key, childInReferral.getReferralNumber(),
												cpTANFCargo, null, childTANFCargo, childMedicaidCargo,
												childInReferral.getChClientNumber(), triggerTableCargo, jobContext,
												stepContext);

									} else {
										logException(INUtility.getExceptionCode("IN-SCHSR-DLY-2"),
												" AbsentParent Cargo is null for ",
												" Child IndvId:  " + childInReferral.getChClientNumber(), jobContext,
												stepContext);
									}
								}
							} else {
								// invalid trigger condition since there are no
								// children in referral
								makeTriggerInvalidBUS102(childSupportOutput, triggerTableCargo, jobContext,
										stepContext);
								logException(INUtility.getExceptionCode("IN-SCHSR-DLY-2"),
										" InChildRefChildSendCargo::  is not null for ",
										" Referral No:  " + parentCargoWithCPIndvAndRefNum.getReferralNumber(),
										jobContext, stepContext);
							}
						} else {
							// Invalid Trigger
							makeTriggerInvalidBUS102(childSupportOutput, triggerTableCargo, jobContext, stepContext);
							logException(INUtility.getExceptionCode("IN-SCHSR-DLY-2"),
									" InChildReferralSendCargo:: referral stop date is not null for ",
									" CP IndvId:  " + parentCargoWithCPIndvAndRefNum.getCpClientNumber(), jobContext,
									stepContext);
						}
					}
				} else {
					// These are invalid triggers using BUS102
					makeTriggerInvalidBUS102(childSupportOutput, triggerTableCargo, jobContext, stepContext);
					logException(INUtility.getExceptionCode("IN-SCHSR-DLY-2"),
							" InChildReferralSendCargo:: No Records presnt for ",
							" CP IndvId:  " + triggerTableCargo.getIndvId(), jobContext, stepContext);
				}
			}
		}

	}

	/**
	 * Returns the triggers whose code is in the list, in their original order. contains uses
	 * equals, so the codes must match exactly, including case, unlike the equalsIgnoreCase tests
	 * elsewhere. A null or empty input gives an empty list.
	 */
	private List<InTriggerTableCargo> segregateTriggersBasedOnTriggerCode(
			List<InTriggerTableCargo> inTriggerTableCargos, List<String> triggerCodes) {
		List<InTriggerTableCargo> returnList = new ArrayList<InTriggerTableCargo>();
		if (null != inTriggerTableCargos && inTriggerTableCargos.size() > 0 && null != triggerCodes
				&& triggerCodes.size() > 0) {
			for (InTriggerTableCargo tempTriggerCargo : inTriggerTableCargos) {
				if (triggerCodes.contains(tempTriggerCargo.getTriggerCd())) {
					returnList.add(tempTriggerCargo);
				}
			}
		}

		return returnList;
	}

	/**
	 * Re-derives a child's Medicaid and TANF dates, closure reasons and program type from all of
	 * its eligibility rows, writing the results to both the child cargo and its type 2 record.
	 */
	private InChildRefChildSendCargo setDatesAndProgramCodesForChild(
			CvEdMciEdgIndividualCargo[] childCvEdMciEdgIndividualCargos, InChildRefChildSendCargo childRefCargo,
			CvEdMciEdgIndividualCargo cpMACargo, ChildSupportChildSendDataRec childRec,
			InTriggerTableCargo triggerTableCargo, JobContext jobContext, StepContext stepContext)
			throws GenericBatchException, NumberFormatException {
		boolean tfClosure = false;
		boolean maClosure = false;
		List<CvEdMciEdgIndividualCargo> tfCargos = new ArrayList<CvEdMciEdgIndividualCargo>();
		List<CvEdMciEdgIndividualCargo> maCargos = new ArrayList<CvEdMciEdgIndividualCargo>();
		// The rows array must not be null, since it is iterated directly, and fetchCvedDates
		// returns null when its query fails.
		for (CvEdMciEdgIndividualCargo temp : childCvEdMciEdgIndividualCargos) {
			if ("MA".equalsIgnoreCase(temp.getProgramCd())) {
				maCargos.add(temp);
			} else if ("TF".equalsIgnoreCase(temp.getProgramCd())) {
				tfCargos.add(temp);
			}
		}
		if (!maCargos.isEmpty()) {
			// a program is closed only when every segment has ended on or before the as-of date
			for (CvEdMciEdgIndividualCargo tempCvEdMa : maCargos) {
				// Medicaid counts as closed when every MA row has an end date and the first row in
				// array order ends on or before the as-of date. Rows ending after and then before
				// the as-of date stay open; the reverse order closes, provided no row lacks an end
				// date.
				if ((tempCvEdMa.getEligEffEndDt() != null
						&& (tempCvEdMa.getEligEffEndDt().before(globalAsOfDate)
								|| tempCvEdMa.getEligEffEndDt().equals(globalAsOfDate)))) {
					if (checkIfAllSegmentsAreClosed(maCargos)) {
						maClosure = true;
						break;
					}
				} else {
					maClosure = false;
					break;
				}
			}
			// The Medicaid start is the first MA row's begin date. A null begin date makes the
			// format call throw.
			childRefCargo.setChReferralStartDateMe(maCargos.get(0).getEligEffBeginDt());
			childRec.setChReferralStartDateMe(DATE_FORMAT.format(childRefCargo.getChReferralStartDateMe()));
			// A custodial parent Medicaid row that ended on or before the as-of date also closes
			// the child's Medicaid.
			if (!maClosure && null != cpMACargo && null != cpMACargo.getEligEffEndDt()
					&& !cpMACargo.getEligEffEndDt().after(globalAsOfDate)) {
				maClosure = true;
			}

			if (maClosure) {
				// The stop date is the first MA row's end date, or the trigger's begin date when
				// that is null, which can happen when only the parent's Medicaid closed the
				// child's.
				if (null != maCargos.get(0).getEligEffEndDt()) {
					childRefCargo.setChReferralStopDateMe(maCargos.get(0).getEligEffEndDt());
					childRec.setChReferralStopDateMe(DATE_FORMAT.format(maCargos.get(0).getEligEffEndDt()));
				} else {
					childRefCargo.setChReferralStopDateMe(triggerTableCargo.getBeginDt());
					childRec.setChReferralStopDateMe(DATE_FORMAT.format(triggerTableCargo.getBeginDt()));
				}

				childRefCargo.setChClosingReasonMe(fetchClosureReasonForIndvProgram(childRefCargo.getCaseNum(),
						childRefCargo.getChClientNumber(), "MA", jobContext, stepContext));
				childRec.setChClosingReasonMe(childRefCargo.getChClosingReasonMe());
			}
		} else {
			// No MA rows counts as closed.
			maClosure = true;
		}

		if (!tfCargos.isEmpty()) {
			// TF rows follow the same rule: all rows must have end dates, and the first must end
			// on or before the as-of date.
			for (CvEdMciEdgIndividualCargo tempCvEdTf : tfCargos) {
				if ((tempCvEdTf.getEligEffEndDt() != null
						&& (tempCvEdTf.getEligEffEndDt().before(globalAsOfDate)
								|| tempCvEdTf.getEligEffEndDt().equals(globalAsOfDate)))) {
					if (checkIfAllSegmentsAreClosed(tfCargos)) {
						tfClosure = true;
						break;
					}
				} else {
					tfClosure = false;
					break;
				}
			}
			// The TANF start is recomputed from the record's case number and the child. A null
			// result leaves the record field unset.
			childRefCargo.setChReferralStartDateTanf(populateEligDatesforTANF(Long.valueOf(childRec.getSpacesCaseNumber()),
					childRefCargo.getChClientNumber()));
			if (null != childRefCargo.getChReferralStartDateTanf()) {
				childRec.setChReferralStartDateTanf(DATE_FORMAT.format(childRefCargo.getChReferralStartDateTanf()));
			}
			if (tfClosure) {
				// tfClosure is true only when every TF row has an end date, so the first row's end
				// date can be formatted here.
				childRefCargo.setChReferralStopDateTanf(tfCargos.get(0).getEligEffEndDt());
				childRec.setChReferralStopDateTanf(DATE_FORMAT.format(tfCargos.get(0).getEligEffEndDt()));
				childRefCargo.setChClosingReasonTanf(fetchClosureReasonForIndvProgram(childRefCargo.getCaseNum(),
						childRefCargo.getChClientNumber(), "TF", jobContext, stepContext));
				childRec.setChClosingReasonTanf(childRefCargo.getChClosingReasonTanf());
			}
		} else {
			tfClosure = true;
		}
		// Both programs open, or only TANF open, gives TO; only Medicaid open gives MA. Both
		// closed repeats the last sent type and is the only outcome that marks the record
		// referrable.
		if (!tfClosure && !maClosure) {
			childRefCargo.setChProgramType("TO");
			childRec.setChProgramType("TO");
		} else if (tfClosure && !maClosure) {
			childRefCargo.setChProgramType("MA");
			childRec.setChProgramType("MA");
		} else if (!tfClosure && maClosure) {
			childRefCargo.setChProgramType("TO");
			childRec.setChProgramType("TO");
		} else if (tfClosure && maClosure) {
			// both programs closed: use the last sent Program type
			childRefCargo.setChProgramType(getLastSentProgramCode(childRefCargo, jobContext, stepContext));
			childRec.setChProgramType(childRefCargo.getChProgramType());
			childRec.setReferrable(true); // Making Referrable as true in case
			// of Last Sent Program Code for
			// Child
		}
		return childRefCargo;
	}

	/**
	 * All eligibility rows for the individual on the case, across programs and without the as-of
	 * filter; null when the query fails.
	 */
	private CvEdMciEdgIndividualCargo[] fetchCvedDates(long indvId, long caseNum, JobContext jobContext,
			StepContext stepContext) {
		CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo = new CvEdMciEdgIndividualCargo();
		cvEdMciEdgIndividualCargo.setIndvId(indvId);
		cvEdMciEdgIndividualCargo.setCaseNum(caseNum);
		Object[] params = new Object[1];
		params[0] = cvEdMciEdgIndividualCargo;
		CvEdMciEdgIndividualCollection cvEdMciEdgIndividualCollection = new CvEdMciEdgIndividualCollection();
		CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargos = null;
		try {
			cvEdMciEdgIndividualCargos = (CvEdMciEdgIndividualCargo[]) cvEdMciEdgIndividualCollection
					.select("findByIndvIdCaseNumOrderbyEligEffBeginDtDesc", params);
		} catch (FrameworkException | ApplicationException e) {
			logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
			LOGGER.error(e.getMessage(), e);
		}
		return cvEdMciEdgIndividualCargos;
	}

	/**
	 * True only when the list is non-empty and every row has an end date. It checks that the dates
	 * are present, not whether they fall before the as-of date. An empty list gives false.
	 */
	private boolean checkIfAllSegmentsAreClosed(List<CvEdMciEdgIndividualCargo> cvEdRecords) {
		boolean goalPost = false;
		for (CvEdMciEdgIndividualCargo tempCved : cvEdRecords) {
			if (null == tempCved.getEligEffEndDt()) {
				goalPost = false;
				break;
			} else {
				goalPost = true;
			}
		}
		return goalPost;
	}

	/**
	 * The program type of the first row found for the cargo passed, or an empty string when none
	 * is found or the query fails.
	 */
	private String getLastSentProgramCode(InChildRefChildSendCargo inChildRefSend, JobContext jobContext,
			StepContext stepContext) {
		String programCode = "";
		Object[] param = new Object[1];
		param[0] = inChildRefSend;
		InChildRefChildSendCollection childReferralSendCollection = new InChildRefChildSendCollection();
		InChildRefChildSendCargo[] cargos = null;
		try {
			cargos = (InChildRefChildSendCargo[]) childReferralSendCollection
					.select("findByRefNumAndChildIndv", param);
			if (null != cargos && cargos.length > 0) {
				programCode = cargos[0].getChProgramType();
			}
		} catch (Exception e) {
			logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
			LOGGER.error(e.getMessage(), e);
		}
		return programCode;
	}

	

	/**
	 * Prepare cargos for CPCCL send.
	 *
	 * @param absntDetailsCargo the absnt details cargo
	 * @param absentParentsCargos the absent parents cargos
	 * @param childSupportOutput the child support output
	 * @param key the key
	 * @param refNum the ref num
	 * @param cpTANFCargo the cp TANF cargo
	 * @param cpMACargo the cp MA cargo
	 * @param childTANFCargo the child TANF cargo
	 * @param childMedicaidCargo the child medicaid cargo
	 * @param childIndvId the child indv id
	 * @param triggerTableCargo the trigger table cargo
	 * @param jobContext the job context
	 * @param stepContext the step context
	 * @param isSyntheticCase the is synthetic case
	 */
	private void prepareCargosForCPCCLSend(DcChildAbsntDetailsCargo absntDetailsCargo, DcAbsentParentsCargo[] absentParentsCargos, InSndChildSupportOutput childSupportOutput, String key, 
			Long refNum,CvEdMciEdgIndividualCargo cpTANFCargo,CvEdMciEdgIndividualCargo cpMACargo, CvEdMciEdgIndividualCargo childTANFCargo, CvEdMciEdgIndividualCargo childMedicaidCargo, long childIndvId, InTriggerTableCargo triggerTableCargo, JobContext jobContext, StepContext stepContext, boolean isSyntheticCase, String closureReason) { // NOSONAR
		// Builds the parent record when the key has no group and then adds the child, in the same
		// way as prepareCargosForSend. The child's TANF branch here tests first for a missing or
		// ended TANF row.
		InChildReferralSendCargo childReferralSendCargo = null;
		
		DcIndvCargo cpIndv = null;
        DcIndvCargo childIndv = null;
        List<Object> fileRecords = new ArrayList<>();
        long currentReferralNum = 0;
        String currentReferralTimestamp ="";//NOSONAR
		if (dataToFile.get(key) == null) {
			if (null == refNum) {
				this.fetchNextReferralNum(jobContext, stepContext);
				refNum = this.referralNum;
			}
			DcCaseAddressesCargo[] addressesCargos = this
					.fetchAddressForCase(absntDetailsCargo.getCaseNum(), jobContext, stepContext);
			cpIndv = findDcIndvCargoByIndvId(absntDetailsCargo.getCustodialParentIndvId(), jobContext, stepContext);
			DcAliasCargo cpAliasIndv = findDcAliasCargoByIndvId(absntDetailsCargo.getCustodialParentIndvId(), jobContext, stepContext);
			DcAbsentParentAddressesCargo[] absentParentAddressesCargos = this
					.findAbsentParentAddressBySeqNum(absntDetailsCargo.getAbsentParentSeqNum(), jobContext, stepContext);
			
			childReferralSendCargo = populateInChildReferralSendCargo(refNum,cpIndv,addressesCargos, cpAliasIndv, absentParentsCargos,  absntDetailsCargo,
					absentParentAddressesCargos, jobContext, stepContext, isSyntheticCase);

			currentReferralTimestamp= childReferralSendCargo.getReferralTimestamp();
            currentReferralNum = childReferralSendCargo.getReferralNumber();

			if (null != cpTANFCargo) {
				if (null == cpTANFCargo.getEligEffEndDt() || cpTANFCargo.getEligEffEndDt().after(globalAsOfDate)) {
					childReferralSendCargo.setCpProgramType("TE");
				}
				try {
					if(triggerTableCargo.getCaseNum()!=0) {
						// As in prepareCargosForSend, the unconditional call after this branch
						// overwrites the start date, here using the id from the custodial parent
						// record.
						if("CPPAD".equalsIgnoreCase(triggerTableCargo.getTriggerCd()) || "CPCCL".equalsIgnoreCase(triggerTableCargo.getTriggerCd())) {
							childReferralSendCargo
						    .setCpTanfStartDate(this.populateEligDatesforTANF(triggerTableCargo.getCaseNum(),triggerTableCargo.getIndvId()));
						}
						childReferralSendCargo
						    .setCpTanfStartDate(this.populateEligDatesforTANF(triggerTableCargo.getCaseNum(),cpIndv.getIndvId()));
					}
				} catch (GenericBatchException e) {
					FwLogger4J.getInstance().log("exception",  4, e.getMessage(), e);
				}
				if (null != cpTANFCargo.getEligEffEndDt() && (cpTANFCargo.getEligEffEndDt().before(globalAsOfDate) || cpTANFCargo.getEligEffEndDt().equals(globalAsOfDate))) {
					childReferralSendCargo.setCpTanfStopDate(cpTANFCargo.getEligEffEndDt());
				}
			}
			if("CPPAD".equalsIgnoreCase(triggerTableCargo.getTriggerCd())) {
				childReferralSendCargo.setCpTanfStopDate(null);
			}
			
			ChildSupportCPAPSendDataRec childSupportCPAPSendDataRec = this
					.populateChildSupportCPAPSendDataRec(childReferralSendCargo, jobContext, stepContext);
			fileRecords.add(childSupportCPAPSendDataRec);
			childSupportOutput.getChildReferralSendCargos()
					.add(childReferralSendCargo);
		} else {
			fileRecords = dataToFile.get(key);
			currentReferralNum = Long.parseLong(((ChildSupportCPAPSendDataRec)fileRecords.get(0))
					.getReferralNumber());
			currentReferralTimestamp = ((ChildSupportCPAPSendDataRec)fileRecords.get(0)).getReferralTimestamp();
		}
        childIndv = findDcIndvCargoByIndvId(childIndvId, jobContext, stepContext);
        DcAliasCargo childAliasIndv = findDcAliasCargoByIndvId(childIndvId, jobContext, stepContext);
        DcDemographicsCargo demographicsCargoForHealthInsuranceDetails = findDcDemographics(childIndvId, jobContext, stepContext);
        DcRelationshipsCargo cpChildRelationship = findRelationByCpChildindvs(absntDetailsCargo.getCustodialParentIndvId(), childIndvId, jobContext, stepContext);
        InChildRefChildSendCargo        inChildRefChildSendCargo =  
        		populateInChildRefChildSendCargo(absntDetailsCargo, childIndv, currentReferralNum, childAliasIndv, cpChildRelationship, demographicsCargoForHealthInsuranceDetails, jobContext, stepContext);
        inChildRefChildSendCargo.setReferralTimestamp(currentReferralTimestamp);
		try {
			
			// Precedence groups this as: no TANF row, or a TANF row with an end date on or before
			// the as-of date.
			if (null == childTANFCargo || null != childTANFCargo.getEligEffEndDt()
					&& !childTANFCargo.getEligEffEndDt().after(globalAsOfDate)) {

				InChildRefChildSendCargo tempChildRefChildSend = this.checkIfReferralForTANFHasBeenSendForChild(inChildRefChildSendCargo, jobContext, stepContext);
				if (null != tempChildRefChildSend) {
					inChildRefChildSendCargo
							.setChReferralStartDateTanf(tempChildRefChildSend.getChReferralStartDateTanf());
					inChildRefChildSendCargo.setChReferralStopDateTanf(tempChildRefChildSend.getChReferralStopDateTanf());
					inChildRefChildSendCargo.setChClosingReasonTanf(
		                    fetchClosureReasonForIndvProgram(inChildRefChildSendCargo.getCaseNum(), (inChildRefChildSendCargo.getChClientNumber()), "TF", jobContext, stepContext));

				}
				if (null != childMedicaidCargo) {
					if (null != childMedicaidCargo.getEligEffEndDt()
							&& !childMedicaidCargo.getEligEffEndDt().after(globalAsOfDate) || null == cpMACargo
							|| ( null != cpMACargo.getEligEffEndDt() && !cpMACargo
									.getEligEffEndDt().after(globalAsOfDate))) {
						inChildRefChildSendCargo
								.setChReferralStartDateMe(childMedicaidCargo.getEligEffBeginDt());
						if (null != childMedicaidCargo.getEligEffEndDt() && (childMedicaidCargo.getEligEffEndDt()
								.before(globalAsOfDate) || childMedicaidCargo.getEligEffEndDt().equals(globalAsOfDate))) {
							inChildRefChildSendCargo.setChClosingReasonMe(
			                    fetchClosureReasonForIndvProgram(childMedicaidCargo.getCaseNum(), (childMedicaidCargo.getIndvId()), "MA", jobContext, stepContext));
							inChildRefChildSendCargo.setChReferralStopDateMe(
									childMedicaidCargo.getEligEffEndDt());
						}
						inChildRefChildSendCargo.setChProgramType(getLastSentProgramCode(inChildRefChildSendCargo,jobContext, stepContext));
					} 
					else {
						inChildRefChildSendCargo.setChProgramType("MA");
						inChildRefChildSendCargo
								.setChReferralStartDateMe(childMedicaidCargo.getEligEffBeginDt());
					}
				}
			} else {
				// Child TANF is open. With child Medicaid also open, the type is TE or TO
				// depending on the custodial parent's Medicaid; otherwise it is TO, with the
				// Medicaid stop date and reason.
				if (null != childMedicaidCargo && (childMedicaidCargo.getEligEffEndDt() == null
						|| childMedicaidCargo.getEligEffEndDt().after(globalAsOfDate))) {
					
					if (null != cpMACargo && (cpMACargo.getEligEffEndDt() == null
							|| cpMACargo.getEligEffEndDt().after(globalAsOfDate))) {
						inChildRefChildSendCargo.setChProgramType("TE");
					} else {
						inChildRefChildSendCargo.setChProgramType("TO");
					}
					if(triggerTableCargo.getCaseNum()!=0) {
					inChildRefChildSendCargo
					    .setChReferralStartDateTanf(this.populateEligDatesforTANF(triggerTableCargo.getCaseNum(),childTANFCargo.getIndvId()));
				    }
						inChildRefChildSendCargo.setChReferralStartDateMe(
								 childMedicaidCargo.getEligEffBeginDt());

				} else {

					inChildRefChildSendCargo.setChProgramType("TO");
					inChildRefChildSendCargo
				    .setChReferralStartDateTanf(this.populateEligDatesforTANF(triggerTableCargo.getCaseNum(),childTANFCargo.getIndvId()));
				if(null!=childMedicaidCargo) {
					inChildRefChildSendCargo
						.setChReferralStartDateMe(childMedicaidCargo.getEligEffBeginDt());
					inChildRefChildSendCargo.setChReferralStopDateMe(
							childMedicaidCargo.getEligEffEndDt());
					inChildRefChildSendCargo.setChClosingReasonMe(
		                    fetchClosureReasonForIndvProgram(childMedicaidCargo.getCaseNum(), (childMedicaidCargo.getIndvId()), "MA", jobContext, stepContext));
				}
				}
			} 
				
		} 
		catch (Exception e) {
			logException("EXCEPTION", (e.getMessage()), e.toString(), jobContext, stepContext);
			LOGGER.error(e.getMessage(), e);
		}
		
		
		childSupportOutput.getChildRefChildSendCargos()
		.add(inChildRefChildSendCargo);
ChildSupportChildSendDataRec childSendDataRec = this
		.populateChildSupportChildSendDataRec(inChildRefChildSendCargo, jobContext, stepContext);
fileRecords.add(childSendDataRec);
// The group is stored, the absence row is stamped with the group's referral number, and the
// trigger is marked processed, as in prepareCargosForSend.
dataToFile.put(key, fileRecords);
absntDetailsCargo.setReferralNum(currentReferralNum);
absntDetailsCargo.setUpdateUserId("INSCHSRDLY");
absntDetailsCargo.setUpdateDt(FwCalendar.getInstance().getDate().getTimestamp());
childSupportOutput.getAbsntDetailsCargos().add(absntDetailsCargo);

makeTriggerProcessed(childSupportOutput, triggerTableCargo);

		
	
	}

	/**
	 * Prepare cargos for CP AP.
	 *
	 * @param absntDetailsCargo the absnt details cargo
	 * @param absentParentsCargos the absent parents cargos
	 * @param childSupportOutput the child support output
	 * @param key the key
	 * @param refNum the ref num
	 * @param cpTANFCargo the cp TANF cargo
	 * @param cpMACargo the cp MA cargo
	 * @param triggerTableCargo the trigger table cargo
	 * @param jobContext the job context
	 * @param stepContext the step context
	 * @param isSyntheticCase the is synthetic case
	 */
	private void prepareCpApForCPCCL(DcChildAbsntDetailsCargo absntDetailsCargo,   
			DcAbsentParentsCargo[] absentParentsCargos, InSndChildSupportOutput childSupportOutput, String key, 
			Long refNum,CvEdMciEdgIndividualCargo cpTANFCargo,CvEdMciEdgIndividualCargo cpMACargo, InTriggerTableCargo triggerTableCargo, JobContext jobContext, 
			StepContext stepContext, boolean isSyntheticCase) {// NOSONAR
		// Builds only the parent referral and type 1 record for a key with no group yet,
		// registering the group so that prepareChildForCPCCL can append children. An existing
		// group is left as it is.
		InChildReferralSendCargo childReferralSendCargo = null;
	
		DcIndvCargo cpIndv = null;
      
        List<Object> fileRecords = new ArrayList<>();
		if (dataToFile.get(key) == null) {
			if (null == refNum) {
				this.fetchNextReferralNum(jobContext, stepContext);
				refNum = this.referralNum;
			}
			DcCaseAddressesCargo[] addressesCargos = this
					.fetchAddressForCase(absntDetailsCargo.getCaseNum(), jobContext, stepContext);
			cpIndv = findDcIndvCargoByIndvId(absntDetailsCargo.getCustodialParentIndvId(), jobContext, stepContext);
			DcAliasCargo cpAliasIndv = findDcAliasCargoByIndvId(absntDetailsCargo.getCustodialParentIndvId(), jobContext, stepContext);
			DcAbsentParentAddressesCargo[] absentParentAddressesCargos = this
					.findAbsentParentAddressBySeqNum(absntDetailsCargo.getAbsentParentSeqNum(), jobContext, stepContext);
			
			childReferralSendCargo = populateInChildReferralSendCargo(refNum,cpIndv,addressesCargos, cpAliasIndv, absentParentsCargos,  absntDetailsCargo,
					absentParentAddressesCargos, jobContext, stepContext, isSyntheticCase);
		
			// Type TE when the custodial parent's TF row is open; the stop date is set only when
			// that row ended by the as-of date.
			if (null != cpTANFCargo) {
				if (null == cpTANFCargo.getEligEffEndDt() || cpTANFCargo.getEligEffEndDt().after(globalAsOfDate)) {
					childReferralSendCargo.setCpProgramType("TE");
				}
				try {
					if(triggerTableCargo.getCaseNum()!=0) {
						// The start date computed for the trigger's individual is overwritten by
						// the call that follows, which uses the id from the custodial parent
						// record.
						if("CPPAD".equalsIgnoreCase(triggerTableCargo.getTriggerCd()) || "CPCCL".equalsIgnoreCase(triggerTableCargo.getTriggerCd())) {
						childReferralSendCargo
						    .setCpTanfStartDate(this.populateEligDatesforTANF(triggerTableCargo.getCaseNum(),triggerTableCargo.getIndvId()));
						}
						childReferralSendCargo
						    .setCpTanfStartDate(this.populateEligDatesforTANF(triggerTableCargo.getCaseNum(),cpIndv.getIndvId()));
					}
				} catch (GenericBatchException e) {
					FwLogger4J.getInstance().log("exception",  4, e.getMessage(), e);
				}
				if (null != cpTANFCargo.getEligEffEndDt() && (cpTANFCargo.getEligEffEndDt().before(globalAsOfDate) || cpTANFCargo.getEligEffEndDt().equals(globalAsOfDate))) {
					childReferralSendCargo.setCpTanfStopDate(cpTANFCargo.getEligEffEndDt());
				}
			}
			// CPPAD clears the TANF stop date.
			if("CPPAD".equalsIgnoreCase(triggerTableCargo.getTriggerCd())) {
				childReferralSendCargo.setCpTanfStopDate(null);
			}
			
			ChildSupportCPAPSendDataRec childSupportCPAPSendDataRec = this
					.populateChildSupportCPAPSendDataRec(childReferralSendCargo, jobContext, stepContext);
			// The list is put in the map before the record is added. Both refer to the same list
			// object, so the stored group still ends up with the type 1 record at index 0.
			dataToFile.put(key, fileRecords);
			fileRecords.add(childSupportCPAPSendDataRec);
			childSupportOutput.getChildReferralSendCargos()
					.add(childReferralSendCargo);
		} 
		
	
	}

    /**
     * Used for CP/CL parties
     * @param abstntDetailsCargo
     * @param absentParentsCargos
     * @param inSndCS
     * @param key
     * @param refNum
     * @param cpTANFCargo
     * @param cpMACargo
     * @param chTANF
     * @param cMedicaid
     * @param childIndvId
     * @param inTriggerTableCargo
     * @param jobContext
     * @param stepContext
     */
    private void prepareChildForCPCCL(DcChildAbsntDetailsCargo abstntDetailsCargo, DcAbsentParentsCargo[] absentParentsCargos,
            InSndChildSupportOutput inSndCS, String key, Long refNum, CvEdMciEdgIndividualCargo cpTANFCargo, CvEdMciEdgIndividualCargo cpMACargo,
            CvEdMciEdgIndividualCargo chTANF, CvEdMciEdgIndividualCargo cMedicaid, long childIndvId, InTriggerTableCargo inTriggerTableCargo,
            JobContext jobContext, StepContext stepContext) {

        // Appends one child record to an existing group. With no group under the key nothing
        // happens, and the trigger is not marked.
        List<Object> childRecordList = new ArrayList<Object>();

        /**
         * Only runs when file records already exist for this key
         */
        if (dataToFile.get(key) != null) {
            childRecordList = dataToFile.get(key);

            /**
             * No referral number given, so take the next one
             */
            if (null == refNum) {
                // The callers pass the referral's number, so a new number is allocated only when
                // null is passed.
                fetchNextReferralNum(jobContext, stepContext);
                refNum = referralNum;
            }

            DcIndvCargo dcIndvCargo = findDcIndvCargoByIndvId(childIndvId, jobContext, stepContext);
            DcAliasCargo dcAliasCargo = findDcAliasCargoByIndvId(childIndvId, jobContext, stepContext);
            DcDemographicsCargo dcDemographicsCargo = findDcDemographics(childIndvId, jobContext, stepContext);
            DcRelationshipsCargo cpChRel = findRelationByCpChildindvs(abstntDetailsCargo.getCustodialParentIndvId(), childIndvId, jobContext,
                    stepContext);

            InChildRefChildSendCargo inChildRefChildSendCargo = populateInChildRefChildSendCargo(abstntDetailsCargo, dcIndvCargo, refNum,
                    dcAliasCargo, cpChRel, dcDemographicsCargo, jobContext, stepContext);

            /**
             * Current time stamped on the referral record
             */
            Timestamp triggerTimestamp = FwCalendar.getInstance().getDate().getTimestamp();

            // The child cargo takes FwCalendar's time as its timestamp, not the parent's
            // timestamp.
            inChildRefChildSendCargo.setReferralTimestamp(REFERRAL_TIMESTAMP_FORMAT.format(triggerTimestamp));

            try {

                // Same program-type rules as prepareCargosForSend. TANF and Medicaid both open
                // gives TE or TO, depending on the custodial parent's Medicaid; TANF open alone
                // gives TO; otherwise earlier TANF data and the Medicaid tests decide.
                if (null != chTANF && (chTANF.getEligEffEndDt() == null || chTANF.getEligEffEndDt().after(globalAsOfDate))) {
                    if (null != cMedicaid && (cMedicaid.getEligEffEndDt() == null || cMedicaid.getEligEffEndDt().after(globalAsOfDate))) {
                        if (null != cpMACargo && (cpMACargo.getEligEffEndDt() == null || cpMACargo.getEligEffEndDt().after(globalAsOfDate))) {
                            inChildRefChildSendCargo.setChProgramType("TE");
                        } else {
                            inChildRefChildSendCargo.setChProgramType("TO");
                        }
                        if (inTriggerTableCargo.getCaseNum() != 0) {
                            inChildRefChildSendCargo.setChReferralStartDateTanf(populateEligDatesforTANF(inTriggerTableCargo.getCaseNum(),
                                    chTANF.getIndvId()));
                        }
                        inChildRefChildSendCargo.setChReferralStartDateMe(cMedicaid.getEligEffBeginDt());
                    } else {
                        inChildRefChildSendCargo.setChProgramType("TO");
                        inChildRefChildSendCargo.setChReferralStartDateTanf(populateEligDatesforTANF(inTriggerTableCargo.getCaseNum(),
                                chTANF.getIndvId()));
                        if (null != cMedicaid) {
                            inChildRefChildSendCargo.setChReferralStartDateMe(cMedicaid.getEligEffBeginDt());
                            inChildRefChildSendCargo.setChReferralStopDateMe(cMedicaid.getEligEffEndDt());
                            inChildRefChildSendCargo.setChClosingReasonMe(fetchClosureReasonForIndvProgram(cMedicaid.getCaseNum(), cMedicaid.getIndvId(), "MA",
                                    jobContext, stepContext));
                        }
                    }
                } else {
                    InChildRefChildSendCargo tempChildRefChildSend = checkIfReferralForTANFHasBeenSendForChild(inChildRefChildSendCargo, jobContext,
                            stepContext);
                    if (null != tempChildRefChildSend) {
                        inChildRefChildSendCargo.setChReferralStartDateTanf(tempChildRefChildSend.getChReferralStartDateTanf());
                        inChildRefChildSendCargo.setChReferralStopDateTanf(tempChildRefChildSend.getChReferralStopDateTanf());
                        inChildRefChildSendCargo.setChClosingReasonTanf(fetchClosureReasonForIndvProgram(inChildRefChildSendCargo.getCaseNum(),
                                inChildRefChildSendCargo.getChClientNumber(), "TF", jobContext, stepContext));
                    }
                    if (null != cMedicaid) {
                        if ((null != cMedicaid.getEligEffEndDt() && !cMedicaid.getEligEffEndDt().after(globalAsOfDate))
                                || null == cpMACargo || (null != cpMACargo.getEligEffEndDt() && !cpMACargo.getEligEffEndDt().after(globalAsOfDate))) {
                            inChildRefChildSendCargo.setChReferralStartDateMe(cMedicaid.getEligEffBeginDt());
                            if (null != cMedicaid.getEligEffEndDt()
                                    && (cMedicaid.getEligEffEndDt().before(globalAsOfDate) || cMedicaid.getEligEffEndDt().equals(globalAsOfDate))) {
                                inChildRefChildSendCargo.setChClosingReasonMe(fetchClosureReasonForIndvProgram(cMedicaid.getCaseNum(), cMedicaid.getIndvId(),
                                        "MA", jobContext, stepContext));
                                inChildRefChildSendCargo.setChReferralStopDateMe(cMedicaid.getEligEffEndDt());
                            }
                            inChildRefChildSendCargo.setChProgramType(getLastSentProgramCode(inChildRefChildSendCargo, jobContext, stepContext));
                        } else {
                            inChildRefChildSendCargo.setChProgramType("MA");
                            inChildRefChildSendCargo.setChReferralStartDateMe(cMedicaid.getEligEffBeginDt());
                        }
                    }
                }

            } catch (Exception e) {
                logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
                LOGGER.error(e.getMessage(), e);
            }
            inSndCS.getChildRefChildSendCargos().add(inChildRefChildSendCargo);

            ChildSupportChildSendDataRec childSupportChildSendDataRec = populateChildSupportChildSendDataRec(inChildRefChildSendCargo, jobContext,
                    stepContext);

            childRecordList.add(childSupportChildSendDataRec);

            dataToFile.put(key, childRecordList);

            // The absence row is stamped with the referral number passed in and queued for update,
            // and the trigger is marked processed.
            abstntDetailsCargo.setReferralNum(refNum);
            abstntDetailsCargo.setUpdateUserId("INSCHSRDLY");
            abstntDetailsCargo.setUpdateDt(FwCalendar.getInstance().getDate().getTimestamp());
            inSndCS.getAbsntDetailsCargos().add(abstntDetailsCargo);

            makeTriggerProcessed(inSndCS, inTriggerTableCargo);
        }
    }

    /**
     * Finds the child absent details for the custodial parent and absent parent sequence number; returns the given cargo when none is found.
     * 
     * @param dcAbsntDetailsCargo
     * @param jobContext
     * @param stepContext
     * @return
     */
    private DcChildAbsntDetailsCargo fetchDcChildAbsntDetailsCargoByCPCHRef(DcChildAbsntDetailsCargo dcAbsntDetailsCargo, JobContext jobContext,
            StepContext stepContext) {

        DcChildAbsntDetailsCollection dcAbsentParentCollection = new DcChildAbsntDetailsCollection();
        DcChildAbsntDetailsCargo[] dcChildAbsntDetailsCargos = null;
        try {
            dcChildAbsntDetailsCargos = (DcChildAbsntDetailsCargo[]) dcAbsentParentCollection.select("findByCPWithAbsParentSeqNum",
                    new Object[] {dcAbsntDetailsCargo });
            // With no match, the probe passed in is returned unchanged, so callers get back the
            // keys they set rather than null.
            if (null != dcChildAbsntDetailsCargos && dcChildAbsntDetailsCargos.length > 0) {
                dcAbsntDetailsCargo = dcChildAbsntDetailsCargos[0];
            }
        } catch (FrameworkException | ApplicationException e) {
            logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
            LOGGER.error(e.getMessage(), e);
        }

        return dcAbsntDetailsCargo;

    }

    /**
     * To find child absent details using custodial parent, absent parent sequence number and referral number
     * 
     * @param dcAbsntDetailsCargo
     * @param jobContext
     * @param stepContext
     * @return
     */
    private DcChildAbsntDetailsCargo fetchDcChildAbsntDetailsByAbsParentSeqCPAndReferral(DcChildAbsntDetailsCargo dcAbsntDetailsCargo,
            JobContext jobContext, StepContext stepContext) {

        DcChildAbsntDetailsCollection dcChildAbsntDetailsCollection = new DcChildAbsntDetailsCollection();
        DcChildAbsntDetailsCargo[] dcChildAbsntDetailsCargos = null;
        try {
            dcChildAbsntDetailsCargos = (DcChildAbsntDetailsCargo[]) dcChildAbsntDetailsCollection.select("findByCPSeqNumReferalNum",
                    new Object[] {dcAbsntDetailsCargo });
            // The first matching row replaces the probe; with none, the caller's probe comes back.
            if (null != dcChildAbsntDetailsCargos && dcChildAbsntDetailsCargos.length > 0) {
                dcAbsntDetailsCargo = dcChildAbsntDetailsCargos[0];
            }
        } catch (FrameworkException | ApplicationException e) {
            logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
            LOGGER.error(e.getMessage(), e);
        }

        return dcAbsntDetailsCargo;
    }

    /**
     * This method checks if the referral of AP/CP has not changed from the last sent referrals and removes it from the list of records being
     * sent
     *
     * @param inSndChildSupportOutput
     * @param jobContext
     * @param stepContext
     */
    private void checkIfReferralHasChangedFromLastSentReferral(InSndChildSupportOutput inSndChildSupportOutput, JobContext jobContext,
            StepContext stepContext) {
        // Compares every parent referral queued in this run, together with its queued children,
        // against the last stored rows, and drops the whole group when nothing has changed.
        List<InChildReferralSendCargo> inChildReferralSendCargos = inSndChildSupportOutput.getChildReferralSendCargos();
        List<InChildRefChildSendCargo> childReferralSendCargos = inSndChildSupportOutput.getChildRefChildSendCargos();

        List<InChildReferralSendCargo> removals = new ArrayList<InChildReferralSendCargo>();
        if (null != inChildReferralSendCargos && inChildReferralSendCargos.size() > 0 && null != childReferralSendCargos
                && childReferralSendCargos.size() > 0) {

            for (InChildReferralSendCargo apCpReferralCargo : inChildReferralSendCargos) {
                // The holder gathers the parent and every queued child cargo that has the same
                // referral number.
                InSndChildSupportReferralHolder referralHolder = new InSndChildSupportReferralHolder();
                referralHolder.setApCpRecord(apCpReferralCargo);

                List<InChildRefChildSendCargo> childList = referralHolder.getChildRecord();

                long referralNumber = apCpReferralCargo.getReferralNumber();

                for (InChildRefChildSendCargo inChildRefChildSendCargo : childReferralSendCargos) {
                    if (inChildRefChildSendCargo.getReferralNumber() == referralNumber) {
                        childList.add(inChildRefChildSendCargo);
                    }
                }

                // With no stored parent, the blank cargo from the fetch is what gets compared.
                InChildReferralSendCargo lastSentCargo = fetchLatestParentCargoForReferralNumber(referralNumber, jobContext, stepContext);

                // isSpacesAndGeneratedReferralTheSame decides equality. The children are compared
                // one by one against their last stored rows only when the parent matches.
                if (lastSentCargo.isSpacesAndGeneratedReferralTheSame(referralHolder.getApCpRecord())) {
                    int childListSize = referralHolder.getChildRecord().size();

                    int sameRecordCounter = 0;

                    List<Long> childIndvIds = new ArrayList<Long>();

                    for (InChildRefChildSendCargo inChildRefChildSendCargo : referralHolder.getChildRecord()) {
                        childIndvIds.add(Long.valueOf(inChildRefChildSendCargo.getChClientNumber()));

                        InChildRefChildSendCargo lastSentInChildRefChil = fetchLatestChildCargoForReferralNumberAndChildIndv(referralNumber,
                                inChildRefChildSendCargo.getChClientNumber(), jobContext, stepContext);
                        if (lastSentInChildRefChil.isSpacesAndGeneratedReferralTheSame(inChildRefChildSendCargo)) {
                            sameRecordCounter++;
                        }
                    }
                    // All children are unchanged, including the case of no queued children. The
                    // children's triggers in the update list become 'X', the child cargos and the
                    // file group are removed, and the parent is queued for removal. The trigger
                    // counters were tallied earlier, so they still count these triggers as
                    // processed.
                    if (sameRecordCounter == childListSize) {
                        /**
                         * we have to remove all the data being sent to the file AND remove the childRefCargos from the list and mark their triggers
                         */
                        List<InTriggerTableCargo> inTriggerTableCargos = inSndChildSupportOutput.getUpdateInTriggerTableCargos();
                        for (InTriggerTableCargo inTriggerTableCargo : inTriggerTableCargos) {
                            if (childIndvIds.contains(inTriggerTableCargo.getIndvId())) {
                                inTriggerTableCargo.setProcessFlag('X');
                            }
                        }
                        removals.add(apCpReferralCargo);
                        for (InChildRefChildSendCargo childRefSendCargo : childList) {
                            childReferralSendCargos.remove(childRefSendCargo);
                        }
                        // The key is rebuilt from the parent's custodial parent client number and
                        // sequence, in the same shape prepareKey uses.
                        dataToFile.remove(apCpReferralCargo.getCpClientNumber() + "-" + apCpReferralCargo.getAbsentParentSeqNum());
                    }

                }

            }

            // Parents are removed after the loop rather than while the outer loop is still
            // iterating over the same list.
            for (InChildReferralSendCargo inChildReferralSendCargo : removals) {
                inChildReferralSendCargos.remove(inChildReferralSendCargo);
            }
        }

    }

    /**
     * Used to fetch the last sent child referral record using referral number and child client number
     * 
     * @param referralNum
     * @param childClientNumber
     * @param jobContext
     * @param stepContext
     * @return
     */
    private InChildRefChildSendCargo fetchLatestChildCargoForReferralNumberAndChildIndv(Long referralNum, Long childClientNumber, JobContext jobContext,
            StepContext stepContext) {
        // Starts as a blank cargo that is returned when nothing is found, so the comparison in the
        // caller runs against empty fields instead of failing on null.
        InChildRefChildSendCargo inChildRefChildSendCargo = new InChildRefChildSendCargo();
        Object[] objects = new Object[2];

        // The referral number and the child client number go to the query as two boxed values.
        objects[0] = referralNum;
        objects[1] = childClientNumber;

        InChildRefChildSendCollection inChildRefChildSendCollection = new InChildRefChildSendCollection();
        try {
            InChildRefChildSendCargo[] inChildRefChildSendCargos = (InChildRefChildSendCargo[]) inChildRefChildSendCollection
                    .select("findByReferralNumberAndChildIndv", objects);

            if (null != inChildRefChildSendCargos && inChildRefChildSendCargos.length > 0) {
                inChildRefChildSendCargo = inChildRefChildSendCargos[0];
            }

        } catch (FrameworkException | ApplicationException e) {
            logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
            LOGGER.error(e.getMessage(), e);
        }

        return inChildRefChildSendCargo;
    }
}
