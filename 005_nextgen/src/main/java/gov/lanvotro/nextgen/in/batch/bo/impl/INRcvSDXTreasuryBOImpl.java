/*
 * Turns one SDX treasury input record into a header cargo plus payment, unearned income, SSN and
 * ineligible spouse child cargos, raises worker tasks for the individual while doing so, and later
 * inserts those cargos in bulk. mapDataToBeWrittenToDB maps and parses the record, finds the
 * individual by SSN and builds the four child lists. Only when the individual is on a case with a
 * TF, MA or FS program does it run the income checks that can raise tasks 231 through 234. write
 * then inserts each header on its own, copies the header's sequence number onto that record's
 * children, and inserts all gathered children after the loop. The static JOB_ID set by the mapping
 * call is read by the list builders, generateTask and write, so a record must be mapped before
 * anything that uses the id.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxIneligSpouseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxPaymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxSsnListCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSdxCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSdxIneligSpouseCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSdxPaymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSdxSsnListCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSdxUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.in.batch.beanio.record.InSsaSdxTreasuryRecordInput;
import gov.lanvotro.nextgen.in.batch.beanio.record.InSsaSdxTreasuryRecordOutput;
import gov.lanvotro.nextgen.in.batch.bo.INRcvSDXTreasuryBO;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.dozer.DozerBeanMapper;
import org.joda.time.LocalDate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no instance state; every field below is static, so all instances and all calls share the
 * job id, the mapper and the logger.
 */
@Named
public class INRcvSDXTreasuryBOImpl implements INRcvSDXTreasuryBO {
    /**
     * Overwritten by each mapDataToBeWrittenToDB call and then read as the creator id on cargos,
     * as loggedInUser for tasks and as the key in exception records, so each reader sees the id of
     * the most recent mapping call.
     */
    private static String JOB_ID;
	/**
	 * Passed to the exception record written when write fails.
	 */
	private static final String BODY = "BODY";
	/**
	 * Names this program in the exception record written by write.
	 */
	private static final String PRG_NAME = "INRcvSDXTreasuryBOImpl";
	/**
	 * One mapper shared by all calls; it is set up lazily on the first mapping call and then
	 * reused.
	 */
	private static final DozerBeanMapper mapper = new DozerBeanMapper();
	/**
	 * Also acts as the set-up flag: an empty list means the mapper has not been given its mapping
	 * file yet.
	 */
	private static final List<String> mappingFile = new ArrayList<String>();
	/**
	 * Used by the methods that catch lookup or task errors and only log them instead of
	 * rethrowing.
	 */
	private static Logger LOGGER = LoggerFactory.getLogger(INRcvSDXTreasuryBOImpl.class);
	
	/**
	 * Builds the output in a fixed order: map, parse dates and amounts, look up the individual,
	 * build the child lists, then run the task checks. Nothing is written to the database here,
	 * although tasks are created right away. A date that is not in MMddyyyy form throws
	 * ParseException, and a null or non-numeric header amount throws, so the record fails as a
	 * whole.
	 */
	@Override
	public InSsaSdxTreasuryRecordOutput mapDataToBeWrittenToDB(InSsaSdxTreasuryRecordInput inputRecord, String jobId, Timestamp asOfDate)
			throws Exception {
		// Must be set before the populate methods run, because each of them stamps JOB_ID on the
		// cargos it creates.
		JOB_ID = jobId;
		InSsaSdxTreasuryRecordOutput objectToBeWrittenOntoDB = null;
		long indvId = 0L;
		// The mapping file list has to be set on the mapper before its first map call below; the
		// shared mapper takes no settings once it has mapped.
		if (mappingFile.isEmpty()) {
			// The file is resolved by Dozer when the mapper first maps, not at this point.
			mappingFile.add("dozer-mapping/IN_RSDXT_DOZER_MAPPING.xml");
			// After this call mappingFile is no longer empty, so later calls skip this block and
			// reuse the configured mapper.
			mapper.setMappingFiles(mappingFile);
		}
		// Dozer fills the fields named in the mapping file. The dates and amounts below are then
		// set by hand, which replaces anything the mapping may have put in those fields.
		InSdxCargo sdxCargo = mapper.map(inputRecord, InSdxCargo.class);
		// Expects a two-digit month, a two-digit day and a four-digit year with no separators,
		// read as midnight in the JVM's default time zone. SimpleDateFormat is lenient by default,
		// so an out-of-range month or day rolls forward instead of failing. A local instance is
		// used because SimpleDateFormat is not thread safe.
		DateFormat formatter = new SimpleDateFormat("MMddyyyy");
		// A null application date leaves the cargo field unset. A non-null value that cannot be
		// parsed throws out of the method.
		if (null != inputRecord.getAppDt()) {
			Date date = formatter.parse(inputRecord.getAppDt());
			sdxCargo.setAppDt(new Timestamp(date.getTime()));
		}
		// The three payment dates are read again by doesSSIMonthlyAssistanceMatch, which compares
		// only their month and year.
		if (null != inputRecord.getPaymentDt1()) {
			Date date = formatter.parse(inputRecord.getPaymentDt1());
			sdxCargo.setPayment1Dt(new Timestamp(date.getTime()));
		}
		if (null != inputRecord.getPaymentDt2()) {
			Date date = formatter.parse(inputRecord.getPaymentDt2());
			sdxCargo.setPayment2Dt(new Timestamp(date.getTime()));
		}
		if (null != inputRecord.getPaymentDt3()) {
			Date date = formatter.parse(inputRecord.getPaymentDt3());
			sdxCargo.setPayment3Dt(new Timestamp(date.getTime()));
		}
		// Unlike the child-list fields, the header amounts are parsed without an isNumeric check,
		// so a null value throws NullPointerException and text such as "12a" throws
		// NumberFormatException.
		sdxCargo.setSsiGrossPayableAmt(Double.parseDouble(inputRecord.getSsiGrossPayAmt()));
		// Amounts 1, 2 and 3 are paired with payment dates 1, 2 and 3 in
		// doesSSIMonthlyAssistanceMatch.
		sdxCargo.setSsiMlyAssit1Amt(Double.parseDouble(inputRecord.getSsiMlyAssitAmt1()));
		// This base monthly amount is the one checkForSSIIncomeInSPACES compares against the
		// stored SSI income.
		sdxCargo.setSsiMlyAssitAmt(Double.parseDouble(inputRecord.getSsiMlyAssitAmt()));
		sdxCargo.setSsiMlyAssit2Amt(Double.parseDouble(inputRecord.getSsiMlyAssitAmt2()));
		sdxCargo.setSsiMlyAssit3Amt(Double.parseDouble(inputRecord.getSsiMlyAssitAmt3()));
		// The employee id and case number are fixed at zero on every header.
		sdxCargo.setEmpId(0L);
		sdxCargo.setCaseNum(0L);
		sdxCargo.setCreateUserId(JOB_ID);
		// The SSN comes from the Dozer-mapped cargo, so the lookup depends on the mapping file
		// filling it.
		DcIndvCargo dcIndv = getDcIndvCargo(sdxCargo.getSsn());
		// When no individual row matches, getDcIndvCargo returns the probe cargo, so indvId is
		// whatever a new DcIndvCargo holds rather than a looked-up id.
		indvId = dcIndv.getIndvId();
		sdxCargo.setIndvId(indvId);
		// Always ten payment entries, then nine unearned income, five SSN and two spouse entries,
		// one for each input slot even when the slot is blank.
		List<InSdxPaymentCargo> rcvdPaymentCargoList = populatePaymentCargoList(inputRecord);
		List<InSdxUnearnedIncomeCargo> rcvdUICargoList = populateUiCargoList(inputRecord);
		List<InSdxSsnListCargo> rcvdSsnCargoList = populateSsnListCargoList(inputRecord);
		List<InSdxIneligSpouseCargo> rcvdIneligSpouseCargoList = populateIeSpouseCargoList(inputRecord);

		/*
		 * Tasks are only evaluated when the individual is on a case with an
		 * open TF, MA or FS program.
		 */
		if(isSSNRequestingForProgram(indvId)){
			// Runs before the chain below and independently of it, so task 232 can be raised
			// together with any one of 231, 234 or 233. It catches its own lookup errors.
			checkForSSIIncomeInSPACES(sdxCargo, asOfDate, dcIndv);

		/*
		 * Task #231: sent if the SSI Monthly Assistance Amount on the SDX record does not match
		 * the Unearned income SSI amount (Payment Status Codes C01 and M01).
		 */
		if (isPaymentStatusCdC01M01(rcvdPaymentCargoList)
				&& !doesSSIMonthlyAssistanceMatch(sdxCargo, indvId, asOfDate)) {
			// Because && short-circuits, the matching query runs only when a slot carries C01 or
			// M01. The placeholders for this task are built from the looked-up name.
			generateTask(231, sdxCargo.getIndvId(), dcIndv);

			/*
			 * Task #234: payment status N01 with Medicare test indicator A, B or F
			 * and no unearned income found for the next month.
			 */
		} else if(paymentStatusCdN01MedicareTestInd(sdxCargo,rcvdPaymentCargoList)){
			// Reached only when no slot carries C01 or M01, or when the SSI amounts did match.
			DcUnearnedIncomeCargo[] dcUICargoArray = getNextMonthUnearnedIncome(sdxCargo,indvId, asOfDate);
			// Task 234 is raised only when the next-month query returns null or no rows. When rows
			// are found, whatever their amounts, this branch raises no task.
			if(dcUICargoArray!=null && dcUICargoArray.length>0){
				if(isUnEarnedIncomeGreaterThanZero(dcUICargoArray)){
				}
			}else{
				// Task 234 gets no placeholders; generateTask adds them only for 231 and 232.
				generateTask(234,sdxCargo.getIndvId(),dcIndv);
			}
				
			/*
			 * Task #233: unearned income for the month after the as-of date is zero.
			 */
		} else if(isSSIIncomeForNextMonthOfAsOfDateIsZero(sdxCargo,asOfDate)){
			// Reached only when neither earlier condition held, so this if/else-if chain raises at
			// most one of 231, 234 and 233 per record.
			generateTask(233,sdxCargo.getIndvId(),dcIndv);
		}
		}
		// Built whether or not tasks were raised; the header and lists are handed on unchanged for
		// write to insert.
		objectToBeWrittenOntoDB = new InSsaSdxTreasuryRecordOutput(sdxCargo, rcvdPaymentCargoList, rcvdUICargoList,
				rcvdSsnCargoList, rcvdIneligSpouseCargoList);

		return objectToBeWrittenOntoDB;
	}

	/**
	 * Reads the ten payment slots with suffixes 0 to 9 into ten cargos, in slot order. The list
	 * index therefore equals the input suffix, and a blank slot still yields an entry carrying
	 * only JOB_ID.
	 */
	private List<InSdxPaymentCargo> populatePaymentCargoList(InSsaSdxTreasuryRecordInput inputRecord) {
		List<InSdxPaymentCargo> paymentCargoList = new ArrayList<InSdxPaymentCargo>();
		// The rules for slot 0 hold for every slot below: a code field keeps only its first
		// character, and a blank or null field leaves the cargo field at its default.
		InSdxPaymentCargo paymnetCargo0 = new InSdxPaymentCargo();
		// The length check stops charAt(0) from throwing on an empty string; for example, "AB"
		// stores 'A'.
		if (inputRecord.getFedLivArngCd0() != null && inputRecord.getFedLivArngCd0().length() > 0)
			paymnetCargo0.setFedLvngArngmntCd(inputRecord.getFedLivArngCd0().charAt(0));
		if (inputRecord.getLivArngCd0() != null && inputRecord.getLivArngCd0().length() > 0)
			paymnetCargo0.setLivArrCdOptCd(inputRecord.getLivArngCd0().charAt(0));
		if (inputRecord.getMedicaidEligCd0() != null && inputRecord.getMedicaidEligCd0().length() > 0)
			paymnetCargo0.setMedEligCd(inputRecord.getMedicaidEligCd0().charAt(0));
		// isNumeric runs only after the null check because it calls matches on the value, which
		// would throw on null.
		if (inputRecord.getMnthOfChange0() != null && isNumeric(inputRecord.getMnthOfChange0()))
			paymnetCargo0.setMonthOfChange(Long.parseLong(inputRecord.getMnthOfChange0()));
		// The status is copied as is, including an empty string. The exact text is later compared
		// with C01, M01 and N01.
		if (inputRecord.getPayStatusCd0() != null)
			paymnetCargo0.setPaymentStatusCd(inputRecord.getPayStatusCd0());
		// A two-character value is the state code alone. A longer value splits after two
		// characters: "ABCDE" gives state "AB" and county "CDE". A null value or one shorter than
		// two characters sets neither.
		if (inputRecord.getStCntyCd0() != null && inputRecord.getStCntyCd0().length() == 2)
			paymnetCargo0.setJurisdStCd(inputRecord.getStCntyCd0());
		else if (inputRecord.getStCntyCd0() != null && inputRecord.getStCntyCd0().length() > 2) {
			paymnetCargo0.setJurisdStCd(inputRecord.getStCntyCd0().substring(0, 2));
			paymnetCargo0.setJurisdCntyCd(inputRecord.getStCntyCd0().substring(2));
		}
		// The creator id is the job id of the current mapping call.
		paymnetCargo0.setCreateUserId(JOB_ID);
		paymentCargoList.add(paymnetCargo0);
		// Slot 1, read by the same rules as slot 0.
		InSdxPaymentCargo paymnetCargo1 = new InSdxPaymentCargo();
		if (inputRecord.getFedLivArngCd1() != null && inputRecord.getFedLivArngCd1().length() > 0)
			paymnetCargo1.setFedLvngArngmntCd(inputRecord.getFedLivArngCd1().charAt(0));
		if (inputRecord.getLivArngCd1() != null && inputRecord.getLivArngCd1().length() > 0)
			paymnetCargo1.setLivArrCdOptCd(inputRecord.getLivArngCd1().charAt(0));
		if (inputRecord.getMedicaidEligCd1() != null && inputRecord.getMedicaidEligCd1().length() > 0)
			paymnetCargo1.setMedEligCd(inputRecord.getMedicaidEligCd1().charAt(0));
		if (inputRecord.getMnthOfChange1() != null && isNumeric(inputRecord.getMnthOfChange1()))
			paymnetCargo1.setMonthOfChange(Long.parseLong(inputRecord.getMnthOfChange1()));
		if (inputRecord.getPayStatusCd1() != null)
			paymnetCargo1.setPaymentStatusCd(inputRecord.getPayStatusCd1());
		if (inputRecord.getStCntyCd1() != null && inputRecord.getStCntyCd1().length() == 2)
			paymnetCargo1.setJurisdStCd(inputRecord.getStCntyCd1());
		else if (inputRecord.getStCntyCd1() != null && inputRecord.getStCntyCd1().length() > 2) {
			paymnetCargo1.setJurisdStCd(inputRecord.getStCntyCd1().substring(0, 2));
			paymnetCargo1.setJurisdCntyCd(inputRecord.getStCntyCd1().substring(2));
		}
		paymnetCargo1.setCreateUserId(JOB_ID);
		paymentCargoList.add(paymnetCargo1);
		// Slot 2, read by the same rules as slot 0.
		InSdxPaymentCargo paymnetCargo2 = new InSdxPaymentCargo();
		if (inputRecord.getFedLivArngCd2() != null && inputRecord.getFedLivArngCd2().length() > 0)
			paymnetCargo2.setFedLvngArngmntCd(inputRecord.getFedLivArngCd2().charAt(0));
		if (inputRecord.getLivArngCd2() != null && inputRecord.getLivArngCd2().length() > 0)
			paymnetCargo2.setLivArrCdOptCd(inputRecord.getLivArngCd2().charAt(0));
		if (inputRecord.getMedicaidEligCd2() != null && inputRecord.getMedicaidEligCd2().length() > 0)
			paymnetCargo2.setMedEligCd(inputRecord.getMedicaidEligCd2().charAt(0));
		if (inputRecord.getMnthOfChange2() != null && isNumeric(inputRecord.getMnthOfChange2()))
			paymnetCargo2.setMonthOfChange(Long.parseLong(inputRecord.getMnthOfChange2()));
		if (inputRecord.getPayStatusCd2() != null)
			paymnetCargo2.setPaymentStatusCd(inputRecord.getPayStatusCd2());
		if (inputRecord.getStCntyCd2() != null && inputRecord.getStCntyCd2().length() == 2)
			paymnetCargo2.setJurisdStCd(inputRecord.getStCntyCd2());
		else if (inputRecord.getStCntyCd2() != null && inputRecord.getStCntyCd2().length() > 2) {
			paymnetCargo2.setJurisdStCd(inputRecord.getStCntyCd2().substring(0, 2));
			paymnetCargo2.setJurisdCntyCd(inputRecord.getStCntyCd2().substring(2));
		}
		paymnetCargo2.setCreateUserId(JOB_ID);
		paymentCargoList.add(paymnetCargo2);
		// Slot 3, read by the same rules as slot 0.
		InSdxPaymentCargo paymnetCargo3 = new InSdxPaymentCargo();
		if (inputRecord.getFedLivArngCd3() != null && inputRecord.getFedLivArngCd3().length() > 0)
			paymnetCargo3.setFedLvngArngmntCd(inputRecord.getFedLivArngCd3().charAt(0));
		if (inputRecord.getLivArngCd3() != null && inputRecord.getLivArngCd3().length() > 0)
			paymnetCargo3.setLivArrCdOptCd(inputRecord.getLivArngCd3().charAt(0));
		if (inputRecord.getMedicaidEligCd3() != null && inputRecord.getMedicaidEligCd3().length() > 0)
			paymnetCargo3.setMedEligCd(inputRecord.getMedicaidEligCd3().charAt(0));
		if (inputRecord.getMnthOfChange3() != null && isNumeric(inputRecord.getMnthOfChange3()))
			paymnetCargo3.setMonthOfChange(Long.parseLong(inputRecord.getMnthOfChange3()));
		if (inputRecord.getPayStatusCd3() != null)
			paymnetCargo3.setPaymentStatusCd(inputRecord.getPayStatusCd3());
		if (inputRecord.getStCntyCd3() != null && inputRecord.getStCntyCd3().length() == 2)
			paymnetCargo3.setJurisdStCd(inputRecord.getStCntyCd3());
		else if (inputRecord.getStCntyCd3() != null && inputRecord.getStCntyCd3().length() > 2) {
			paymnetCargo3.setJurisdStCd(inputRecord.getStCntyCd3().substring(0, 2));
			paymnetCargo3.setJurisdCntyCd(inputRecord.getStCntyCd3().substring(2));
		}
		paymnetCargo3.setCreateUserId(JOB_ID);
		paymentCargoList.add(paymnetCargo3);
		// Slot 4, read by the same rules as slot 0.
		InSdxPaymentCargo paymnetCargo4 = new InSdxPaymentCargo();
		if (inputRecord.getFedLivArngCd4() != null && inputRecord.getFedLivArngCd4().length() > 0)
			paymnetCargo4.setFedLvngArngmntCd(inputRecord.getFedLivArngCd4().charAt(0));
		if (inputRecord.getLivArngCd4() != null && inputRecord.getLivArngCd4().length() > 0)
			paymnetCargo4.setLivArrCdOptCd(inputRecord.getLivArngCd4().charAt(0));
		if (inputRecord.getMedicaidEligCd4() != null && inputRecord.getMedicaidEligCd4().length() > 0)
			paymnetCargo4.setMedEligCd(inputRecord.getMedicaidEligCd4().charAt(0));
		if (inputRecord.getMnthOfChange4() != null && isNumeric(inputRecord.getMnthOfChange4()))
			paymnetCargo4.setMonthOfChange(Long.parseLong(inputRecord.getMnthOfChange4()));
		if (inputRecord.getPayStatusCd4() != null)
			paymnetCargo4.setPaymentStatusCd(inputRecord.getPayStatusCd4());
		if (inputRecord.getStCntyCd4() != null && inputRecord.getStCntyCd4().length() == 2)
			paymnetCargo4.setJurisdStCd(inputRecord.getStCntyCd4());
		else if (inputRecord.getStCntyCd4() != null && inputRecord.getStCntyCd4().length() > 2) {
			paymnetCargo4.setJurisdStCd(inputRecord.getStCntyCd4().substring(0, 2));
			paymnetCargo4.setJurisdCntyCd(inputRecord.getStCntyCd4().substring(2));
		}
		paymnetCargo4.setCreateUserId(JOB_ID);
		paymentCargoList.add(paymnetCargo4);
		// Slot 5, read by the same rules as slot 0.
		InSdxPaymentCargo paymnetCargo5 = new InSdxPaymentCargo();
		if (inputRecord.getFedLivArngCd5() != null && inputRecord.getFedLivArngCd5().length() > 0)
			paymnetCargo5.setFedLvngArngmntCd(inputRecord.getFedLivArngCd5().charAt(0));
		if (inputRecord.getLivArngCd5() != null && inputRecord.getLivArngCd5().length() > 0)
			paymnetCargo5.setLivArrCdOptCd(inputRecord.getLivArngCd5().charAt(0));
		if (inputRecord.getMedicaidEligCd5() != null && inputRecord.getMedicaidEligCd5().length() > 0)
			paymnetCargo5.setMedEligCd(inputRecord.getMedicaidEligCd5().charAt(0));
		if (inputRecord.getMnthOfChange5() != null && isNumeric(inputRecord.getMnthOfChange5()))
			paymnetCargo5.setMonthOfChange(Long.parseLong(inputRecord.getMnthOfChange5()));
		if (inputRecord.getPayStatusCd5() != null)
			paymnetCargo5.setPaymentStatusCd(inputRecord.getPayStatusCd5());
		if (inputRecord.getStCntyCd5() != null && inputRecord.getStCntyCd5().length() == 2)
			paymnetCargo5.setJurisdStCd(inputRecord.getStCntyCd5());
		else if (inputRecord.getStCntyCd5() != null && inputRecord.getStCntyCd5().length() > 2) {
			paymnetCargo5.setJurisdStCd(inputRecord.getStCntyCd5().substring(0, 2));
			paymnetCargo5.setJurisdCntyCd(inputRecord.getStCntyCd5().substring(2));
		}
		paymnetCargo5.setCreateUserId(JOB_ID);
		paymentCargoList.add(paymnetCargo5);
		// Slot 6, read by the same rules as slot 0.
		InSdxPaymentCargo paymnetCargo6 = new InSdxPaymentCargo();
		if (inputRecord.getFedLivArngCd6() != null && inputRecord.getFedLivArngCd6().length() > 0)
			paymnetCargo6.setFedLvngArngmntCd(inputRecord.getFedLivArngCd6().charAt(0));
		if (inputRecord.getLivArngCd6() != null && inputRecord.getLivArngCd6().length() > 0)
			paymnetCargo6.setLivArrCdOptCd(inputRecord.getLivArngCd6().charAt(0));
		if (inputRecord.getMedicaidEligCd6() != null && inputRecord.getMedicaidEligCd6().length() > 0)
			paymnetCargo6.setMedEligCd(inputRecord.getMedicaidEligCd6().charAt(0));
		if (inputRecord.getMnthOfChange6() != null && isNumeric(inputRecord.getMnthOfChange6()))
			paymnetCargo6.setMonthOfChange(Long.parseLong(inputRecord.getMnthOfChange6()));
		if (inputRecord.getPayStatusCd6() != null)
			paymnetCargo6.setPaymentStatusCd(inputRecord.getPayStatusCd6());
		if (inputRecord.getStCntyCd6() != null && inputRecord.getStCntyCd6().length() == 2)
			paymnetCargo6.setJurisdStCd(inputRecord.getStCntyCd6());
		else if (inputRecord.getStCntyCd6() != null && inputRecord.getStCntyCd6().length() > 2) {
			paymnetCargo6.setJurisdStCd(inputRecord.getStCntyCd6().substring(0, 2));
			paymnetCargo6.setJurisdCntyCd(inputRecord.getStCntyCd6().substring(2));
		}
		paymnetCargo6.setCreateUserId(JOB_ID);
		paymentCargoList.add(paymnetCargo6);
		// Slot 7, read by the same rules as slot 0.
		InSdxPaymentCargo paymnetCargo7 = new InSdxPaymentCargo();
		if (inputRecord.getFedLivArngCd7() != null && inputRecord.getFedLivArngCd7().length() > 0)
			paymnetCargo7.setFedLvngArngmntCd(inputRecord.getFedLivArngCd7().charAt(0));
		if (inputRecord.getLivArngCd7() != null && inputRecord.getLivArngCd7().length() > 0)
			paymnetCargo7.setLivArrCdOptCd(inputRecord.getLivArngCd7().charAt(0));
		if (inputRecord.getMedicaidEligCd7() != null && inputRecord.getMedicaidEligCd7().length() > 0)
			paymnetCargo7.setMedEligCd(inputRecord.getMedicaidEligCd7().charAt(0));
		if (inputRecord.getMnthOfChange7() != null && isNumeric(inputRecord.getMnthOfChange7()))
			paymnetCargo7.setMonthOfChange(Long.parseLong(inputRecord.getMnthOfChange7()));
		if (inputRecord.getPayStatusCd7() != null)
			paymnetCargo7.setPaymentStatusCd(inputRecord.getPayStatusCd7());
		if (inputRecord.getStCntyCd7() != null && inputRecord.getStCntyCd7().length() == 2)
			paymnetCargo7.setJurisdStCd(inputRecord.getStCntyCd7());
		else if (inputRecord.getStCntyCd7() != null && inputRecord.getStCntyCd7().length() > 2) {
			paymnetCargo7.setJurisdStCd(inputRecord.getStCntyCd7().substring(0, 2));
			paymnetCargo7.setJurisdCntyCd(inputRecord.getStCntyCd7().substring(2));
		}
		paymnetCargo7.setCreateUserId(JOB_ID);
		paymentCargoList.add(paymnetCargo7);
		// Slot 8, read by the same rules as slot 0.
		InSdxPaymentCargo paymnetCargo8 = new InSdxPaymentCargo();
		if (inputRecord.getFedLivArngCd8() != null && inputRecord.getFedLivArngCd8().length() > 0)
			paymnetCargo8.setFedLvngArngmntCd(inputRecord.getFedLivArngCd8().charAt(0));
		if (inputRecord.getLivArngCd8() != null && inputRecord.getLivArngCd8().length() > 0)
			paymnetCargo8.setLivArrCdOptCd(inputRecord.getLivArngCd8().charAt(0));
		if (inputRecord.getMedicaidEligCd8() != null && inputRecord.getMedicaidEligCd8().length() > 0)
			paymnetCargo8.setMedEligCd(inputRecord.getMedicaidEligCd8().charAt(0));
		if (inputRecord.getMnthOfChange8() != null && isNumeric(inputRecord.getMnthOfChange8()))
			paymnetCargo8.setMonthOfChange(Long.parseLong(inputRecord.getMnthOfChange8()));
		if (inputRecord.getPayStatusCd8() != null)
			paymnetCargo8.setPaymentStatusCd(inputRecord.getPayStatusCd8());
		if (inputRecord.getStCntyCd8() != null && inputRecord.getStCntyCd8().length() == 2)
			paymnetCargo8.setJurisdStCd(inputRecord.getStCntyCd8());
		else if (inputRecord.getStCntyCd8() != null && inputRecord.getStCntyCd8().length() > 2) {
			paymnetCargo8.setJurisdStCd(inputRecord.getStCntyCd8().substring(0, 2));
			paymnetCargo8.setJurisdCntyCd(inputRecord.getStCntyCd8().substring(2));
		}
		paymnetCargo8.setCreateUserId(JOB_ID);
		paymentCargoList.add(paymnetCargo8);
		// Slot 9, the last payment slot on the record.
		InSdxPaymentCargo paymnetCargo9 = new InSdxPaymentCargo();
		if (inputRecord.getFedLivArngCd9() != null && inputRecord.getFedLivArngCd9().length() > 0)
			paymnetCargo9.setFedLvngArngmntCd(inputRecord.getFedLivArngCd9().charAt(0));
		if (inputRecord.getLivArngCd9() != null && inputRecord.getLivArngCd9().length() > 0)
			paymnetCargo9.setLivArrCdOptCd(inputRecord.getLivArngCd9().charAt(0));
		if (inputRecord.getMedicaidEligCd9() != null && inputRecord.getMedicaidEligCd9().length() > 0)
			paymnetCargo9.setMedEligCd(inputRecord.getMedicaidEligCd9().charAt(0));
		if (inputRecord.getMnthOfChange9() != null && isNumeric(inputRecord.getMnthOfChange9()))
			paymnetCargo9.setMonthOfChange(Long.parseLong(inputRecord.getMnthOfChange9()));
		if (inputRecord.getPayStatusCd9() != null)
			paymnetCargo9.setPaymentStatusCd(inputRecord.getPayStatusCd9());
		if (inputRecord.getStCntyCd9() != null && inputRecord.getStCntyCd9().length() == 2)
			paymnetCargo9.setJurisdStCd(inputRecord.getStCntyCd9());
		else if (inputRecord.getStCntyCd9() != null && inputRecord.getStCntyCd9().length() > 2) {
			paymnetCargo9.setJurisdStCd(inputRecord.getStCntyCd9().substring(0, 2));
			paymnetCargo9.setJurisdCntyCd(inputRecord.getStCntyCd9().substring(2));
		}
		paymnetCargo9.setCreateUserId(JOB_ID);
		paymentCargoList.add(paymnetCargo9);
		// The list order matters only for scanning: the status checks walk it from index 0 and
		// stop at the first hit.
		return paymentCargoList;
	}

	/**
	 * Reads unearned income slots 1 to 9 into nine cargos. There is no slot 0 here, unlike the
	 * payment slots, so list index 0 holds input slot 1. A blank slot still produces a cargo
	 * stamped with JOB_ID.
	 */
	private List<InSdxUnearnedIncomeCargo> populateUiCargoList(InSsaSdxTreasuryRecordInput inputRecord) {
		List<InSdxUnearnedIncomeCargo> rcvdUICargoList = new ArrayList<InSdxUnearnedIncomeCargo>();
		InSdxUnearnedIncomeCargo uiCargo1 = new InSdxUnearnedIncomeCargo();
		// The claim number is copied as is; only null is skipped.
		if (inputRecord.getClaimNum1() != null)
			uiCargo1.setClaimIdNum(inputRecord.getClaimNum1());
		// The amount is kept only when isNumeric accepts it: "-12.50" is stored as -12.5, while
		// "12." or " 12" leave the default.
		if (inputRecord.getUiAmt1() != null && isNumeric(inputRecord.getUiAmt1()))
			uiCargo1.setUiAmt(Double.parseDouble(inputRecord.getUiAmt1()));
		// Frequency and type codes keep only their first character.
		if (inputRecord.getUiFreq1() != null && inputRecord.getUiFreq1().length() > 0)
			uiCargo1.setUiIncFreqCd(inputRecord.getUiFreq1().charAt(0));
		// Start and stop dates are stored as the number their digits spell and are not parsed as
		// dates, so leading zeros are lost: "0012" becomes 12.
		if (inputRecord.getUiStartDt1() != null && isNumeric(inputRecord.getUiStartDt1()))
			uiCargo1.setUiStartDt(Long.parseLong(inputRecord.getUiStartDt1()));
		if (inputRecord.getUiStopDt1() != null && isNumeric(inputRecord.getUiStopDt1()))
			uiCargo1.setUiStopDt(Long.parseLong(inputRecord.getUiStopDt1()));
		// The verification code is stored as a number in the same way.
		if (inputRecord.getUiVerfCd1() != null && isNumeric(inputRecord.getUiVerfCd1()))
			uiCargo1.setUiVerfCd(Long.parseLong(inputRecord.getUiVerfCd1()));
		if (inputRecord.getUiTypeCd1() != null && inputRecord.getUiTypeCd1().length() > 0)
			uiCargo1.setUiTypeCd(inputRecord.getUiTypeCd1().charAt(0));
		// Here JOB_ID is stamped on each cargo as it is built, whereas the SSN and spouse builders
		// stamp it in a loop at the end.
		uiCargo1.setCreateUserId(JOB_ID);
		rcvdUICargoList.add(uiCargo1);
		// Slot 2, read by the same rules as slot 1.
		InSdxUnearnedIncomeCargo uiCargo2 = new InSdxUnearnedIncomeCargo();
		if (inputRecord.getClaimNum2() != null)
			uiCargo2.setClaimIdNum(inputRecord.getClaimNum2());
		if (inputRecord.getUiAmt2() != null && isNumeric(inputRecord.getUiAmt2()))
			uiCargo2.setUiAmt(Double.parseDouble(inputRecord.getUiAmt2()));
		if (inputRecord.getUiFreq2() != null && inputRecord.getUiFreq2().length() > 0)
			uiCargo2.setUiIncFreqCd(inputRecord.getUiFreq2().charAt(0));
		if (inputRecord.getUiStartDt2() != null && isNumeric(inputRecord.getUiStartDt2()))
			uiCargo2.setUiStartDt(Long.parseLong(inputRecord.getUiStartDt2()));
		if (inputRecord.getUiStopDt2() != null && isNumeric(inputRecord.getUiStopDt2()))
			uiCargo2.setUiStopDt(Long.parseLong(inputRecord.getUiStopDt2()));
		if (inputRecord.getUiVerfCd2() != null && isNumeric(inputRecord.getUiVerfCd2()))
			uiCargo2.setUiVerfCd(Long.parseLong(inputRecord.getUiVerfCd2()));
		if (inputRecord.getUiTypeCd2() != null && inputRecord.getUiTypeCd2().length() > 0)
			uiCargo2.setUiTypeCd(inputRecord.getUiTypeCd2().charAt(0));
		uiCargo2.setCreateUserId(JOB_ID);
		rcvdUICargoList.add(uiCargo2);
		// Slot 3, read by the same rules as slot 1.
		InSdxUnearnedIncomeCargo uiCargo3 = new InSdxUnearnedIncomeCargo();
		if (inputRecord.getClaimNum3() != null)
			uiCargo3.setClaimIdNum(inputRecord.getClaimNum3());
		if (inputRecord.getUiAmt3() != null && isNumeric(inputRecord.getUiAmt3()))
			uiCargo3.setUiAmt(Double.parseDouble(inputRecord.getUiAmt3()));
		if (inputRecord.getUiFreq3() != null && inputRecord.getUiFreq3().length() > 0)
			uiCargo3.setUiIncFreqCd(inputRecord.getUiFreq3().charAt(0));
		if (inputRecord.getUiStartDt3() != null && isNumeric(inputRecord.getUiStartDt3()))
			uiCargo3.setUiStartDt(Long.parseLong(inputRecord.getUiStartDt3()));
		if (inputRecord.getUiStopDt3() != null && isNumeric(inputRecord.getUiStopDt3()))
			uiCargo3.setUiStopDt(Long.parseLong(inputRecord.getUiStopDt3()));
		if (inputRecord.getUiVerfCd3() != null && isNumeric(inputRecord.getUiVerfCd3()))
			uiCargo3.setUiVerfCd(Long.parseLong(inputRecord.getUiVerfCd3()));
		if (inputRecord.getUiTypeCd3() != null && inputRecord.getUiTypeCd3().length() > 0)
			uiCargo3.setUiTypeCd(inputRecord.getUiTypeCd3().charAt(0));
		uiCargo3.setCreateUserId(JOB_ID);
		rcvdUICargoList.add(uiCargo3);
		// Slot 4, read by the same rules as slot 1.
		InSdxUnearnedIncomeCargo uiCargo4 = new InSdxUnearnedIncomeCargo();
		if (inputRecord.getClaimNum4() != null)
			uiCargo4.setClaimIdNum(inputRecord.getClaimNum4());
		if (inputRecord.getUiAmt4() != null && isNumeric(inputRecord.getUiAmt4()))
			uiCargo4.setUiAmt(Double.parseDouble(inputRecord.getUiAmt4()));
		if (inputRecord.getUiFreq4() != null && inputRecord.getUiFreq4().length() > 0)
			uiCargo4.setUiIncFreqCd(inputRecord.getUiFreq4().charAt(0));
		if (inputRecord.getUiStartDt4() != null && isNumeric(inputRecord.getUiStartDt4()))
			uiCargo4.setUiStartDt(Long.parseLong(inputRecord.getUiStartDt4()));
		if (inputRecord.getUiStopDt4() != null && isNumeric(inputRecord.getUiStopDt4()))
			uiCargo4.setUiStopDt(Long.parseLong(inputRecord.getUiStopDt4()));
		if (inputRecord.getUiVerfCd4() != null && isNumeric(inputRecord.getUiVerfCd4()))
			uiCargo4.setUiVerfCd(Long.parseLong(inputRecord.getUiVerfCd4()));
		if (inputRecord.getUiTypeCd4() != null && inputRecord.getUiTypeCd4().length() > 0)
			uiCargo4.setUiTypeCd(inputRecord.getUiTypeCd4().charAt(0));
		uiCargo4.setCreateUserId(JOB_ID);
		rcvdUICargoList.add(uiCargo4);
		// Slot 5, read by the same rules as slot 1.
		InSdxUnearnedIncomeCargo uiCargo5 = new InSdxUnearnedIncomeCargo();
		if (inputRecord.getClaimNum5() != null)
			uiCargo5.setClaimIdNum(inputRecord.getClaimNum5());
		if (inputRecord.getUiAmt5() != null && isNumeric(inputRecord.getUiAmt5()))
			uiCargo5.setUiAmt(Double.parseDouble(inputRecord.getUiAmt5()));
		if (inputRecord.getUiFreq5() != null && inputRecord.getUiFreq5().length() > 0)
			uiCargo5.setUiIncFreqCd(inputRecord.getUiFreq5().charAt(0));
		if (inputRecord.getUiStartDt5() != null && isNumeric(inputRecord.getUiStartDt5()))
			uiCargo5.setUiStartDt(Long.parseLong(inputRecord.getUiStartDt5()));
		if (inputRecord.getUiStopDt5() != null && isNumeric(inputRecord.getUiStopDt5()))
			uiCargo5.setUiStopDt(Long.parseLong(inputRecord.getUiStopDt5()));
		if (inputRecord.getUiVerfCd5() != null && isNumeric(inputRecord.getUiVerfCd5()))
			uiCargo5.setUiVerfCd(Long.parseLong(inputRecord.getUiVerfCd5()));
		if (inputRecord.getUiTypeCd5() != null && inputRecord.getUiTypeCd5().length() > 0)
			uiCargo5.setUiTypeCd(inputRecord.getUiTypeCd5().charAt(0));
		uiCargo5.setCreateUserId(JOB_ID);
		rcvdUICargoList.add(uiCargo5);
		// Slot 6, read by the same rules as slot 1.
		InSdxUnearnedIncomeCargo uiCargo6 = new InSdxUnearnedIncomeCargo();
		if (inputRecord.getClaimNum6() != null)
			uiCargo6.setClaimIdNum(inputRecord.getClaimNum6());
		if (inputRecord.getUiAmt6() != null && isNumeric(inputRecord.getUiAmt6()))
			uiCargo6.setUiAmt(Double.parseDouble(inputRecord.getUiAmt6()));
		if (inputRecord.getUiFreq6() != null && inputRecord.getUiFreq6().length() > 0)
			uiCargo6.setUiIncFreqCd(inputRecord.getUiFreq6().charAt(0));
		if (inputRecord.getUiStartDt6() != null && isNumeric(inputRecord.getUiStartDt6()))
			uiCargo6.setUiStartDt(Long.parseLong(inputRecord.getUiStartDt6()));
		if (inputRecord.getUiStopDt6() != null && isNumeric(inputRecord.getUiStopDt6()))
			uiCargo6.setUiStopDt(Long.parseLong(inputRecord.getUiStopDt6()));
		if (inputRecord.getUiVerfCd6() != null && isNumeric(inputRecord.getUiVerfCd6()))
			uiCargo6.setUiVerfCd(Long.parseLong(inputRecord.getUiVerfCd6()));
		if (inputRecord.getUiTypeCd6() != null && inputRecord.getUiTypeCd6().length() > 0)
			uiCargo6.setUiTypeCd(inputRecord.getUiTypeCd6().charAt(0));
		uiCargo6.setCreateUserId(JOB_ID);
		rcvdUICargoList.add(uiCargo6);
		// Slot 7, read by the same rules as slot 1.
		InSdxUnearnedIncomeCargo uiCargo7 = new InSdxUnearnedIncomeCargo();
		if (inputRecord.getClaimNum7() != null)
			uiCargo7.setClaimIdNum(inputRecord.getClaimNum7());
		if (inputRecord.getUiAmt7() != null && isNumeric(inputRecord.getUiAmt7()))
			uiCargo7.setUiAmt(Double.parseDouble(inputRecord.getUiAmt7()));
		if (inputRecord.getUiFreq7() != null && inputRecord.getUiFreq7().length() > 0)
			uiCargo7.setUiIncFreqCd(inputRecord.getUiFreq7().charAt(0));
		if (inputRecord.getUiStartDt7() != null && isNumeric(inputRecord.getUiStartDt7()))
			uiCargo7.setUiStartDt(Long.parseLong(inputRecord.getUiStartDt7()));
		if (inputRecord.getUiStopDt7() != null && isNumeric(inputRecord.getUiStopDt7()))
			uiCargo7.setUiStopDt(Long.parseLong(inputRecord.getUiStopDt7()));
		if (inputRecord.getUiVerfCd7() != null && isNumeric(inputRecord.getUiVerfCd7()))
			uiCargo7.setUiVerfCd(Long.parseLong(inputRecord.getUiVerfCd7()));
		if (inputRecord.getUiTypeCd7() != null && inputRecord.getUiTypeCd7().length() > 0)
			uiCargo7.setUiTypeCd(inputRecord.getUiTypeCd7().charAt(0));
		uiCargo7.setCreateUserId(JOB_ID);
		rcvdUICargoList.add(uiCargo7);
		// Slot 8, read by the same rules as slot 1.
		InSdxUnearnedIncomeCargo uiCargo8 = new InSdxUnearnedIncomeCargo();
		if (inputRecord.getClaimNum8() != null)
			uiCargo8.setClaimIdNum(inputRecord.getClaimNum8());
		if (inputRecord.getUiAmt8() != null && isNumeric(inputRecord.getUiAmt8()))
			uiCargo8.setUiAmt(Double.parseDouble(inputRecord.getUiAmt8()));
		if (inputRecord.getUiFreq8() != null && inputRecord.getUiFreq8().length() > 0)
			uiCargo8.setUiIncFreqCd(inputRecord.getUiFreq8().charAt(0));
		if (inputRecord.getUiStartDt8() != null && isNumeric(inputRecord.getUiStartDt8()))
			uiCargo8.setUiStartDt(Long.parseLong(inputRecord.getUiStartDt8()));
		if (inputRecord.getUiStopDt8() != null && isNumeric(inputRecord.getUiStopDt8()))
			uiCargo8.setUiStopDt(Long.parseLong(inputRecord.getUiStopDt8()));
		if (inputRecord.getUiVerfCd8() != null && isNumeric(inputRecord.getUiVerfCd8()))
			uiCargo8.setUiVerfCd(Long.parseLong(inputRecord.getUiVerfCd8()));
		if (inputRecord.getUiTypeCd8() != null && inputRecord.getUiTypeCd8().length() > 0)
			uiCargo8.setUiTypeCd(inputRecord.getUiTypeCd8().charAt(0));
		uiCargo8.setCreateUserId(JOB_ID);
		rcvdUICargoList.add(uiCargo8);
		// Slot 9, the last unearned income slot.
		InSdxUnearnedIncomeCargo uiCargo9 = new InSdxUnearnedIncomeCargo();
		if (inputRecord.getClaimNum9() != null)
			uiCargo9.setClaimIdNum(inputRecord.getClaimNum9());
		if (inputRecord.getUiAmt9() != null && isNumeric(inputRecord.getUiAmt9()))
			uiCargo9.setUiAmt(Double.parseDouble(inputRecord.getUiAmt9()));
		if (inputRecord.getUiFreq9() != null && inputRecord.getUiFreq9().length() > 0)
			uiCargo9.setUiIncFreqCd(inputRecord.getUiFreq9().charAt(0));
		if (inputRecord.getUiStartDt9() != null && isNumeric(inputRecord.getUiStartDt9()))
			uiCargo9.setUiStartDt(Long.parseLong(inputRecord.getUiStartDt9()));
		if (inputRecord.getUiStopDt9() != null && isNumeric(inputRecord.getUiStopDt9()))
			uiCargo9.setUiStopDt(Long.parseLong(inputRecord.getUiStopDt9()));
		if (inputRecord.getUiVerfCd9() != null && isNumeric(inputRecord.getUiVerfCd9()))
			uiCargo9.setUiVerfCd(Long.parseLong(inputRecord.getUiVerfCd9()));
		if (inputRecord.getUiTypeCd9() != null && inputRecord.getUiTypeCd9().length() > 0)
			uiCargo9.setUiTypeCd(inputRecord.getUiTypeCd9().charAt(0));
		uiCargo9.setCreateUserId(JOB_ID);
		rcvdUICargoList.add(uiCargo9);
		// Holds exactly nine entries whatever the input contained.
		return rcvdUICargoList;
	}

	/**
	 * Reads the five alternate SSN slots into five cargos in slot order. Each cargo keeps the SSN
	 * only when it is numeric, plus the first character of its verification code.
	 */
	private List<InSdxSsnListCargo> populateSsnListCargoList(InSsaSdxTreasuryRecordInput inputRecord) {
		List<InSdxSsnListCargo> rcvdSsnCargoList = new ArrayList<InSdxSsnListCargo>();
		InSdxSsnListCargo ssnListCargo1 = new InSdxSsnListCargo();
		// A numeric SSN is stored as a long, so leading zeros are dropped: "012345678" becomes
		// 12345678.
		if (inputRecord.getSsnList1() != null && isNumeric(inputRecord.getSsnList1()))
			ssnListCargo1.setListMultSsn(Long.parseLong(inputRecord.getSsnList1()));
		if (inputRecord.getMultSsnVerfCd1() != null && inputRecord.getMultSsnVerfCd1().length() > 0)
			ssnListCargo1.setVerifCd(inputRecord.getMultSsnVerfCd1().charAt(0));
		ssnListCargo1.setCreateUserId(JOB_ID);
		rcvdSsnCargoList.add(ssnListCargo1);
		// Slots 2 to 5 follow the same rules as slot 1 and get their creator id only from the loop
		// at the end.
		InSdxSsnListCargo ssnListCargo2 = new InSdxSsnListCargo();
		if (inputRecord.getSsnList2() != null && isNumeric(inputRecord.getSsnList2()))
			ssnListCargo2.setListMultSsn(Long.parseLong(inputRecord.getSsnList2()));
		if (inputRecord.getMultSsnVerfCd2() != null && inputRecord.getMultSsnVerfCd2().length() > 0)
			ssnListCargo2.setVerifCd(inputRecord.getMultSsnVerfCd2().charAt(0));
		rcvdSsnCargoList.add(ssnListCargo2);
		InSdxSsnListCargo ssnListCargo3 = new InSdxSsnListCargo();
		if (inputRecord.getSsnList3() != null && isNumeric(inputRecord.getSsnList3()))
			ssnListCargo3.setListMultSsn(Long.parseLong(inputRecord.getSsnList3()));
		if (inputRecord.getMultSsnVerfCd3() != null && inputRecord.getMultSsnVerfCd3().length() > 0)
			ssnListCargo3.setVerifCd(inputRecord.getMultSsnVerfCd3().charAt(0));
		rcvdSsnCargoList.add(ssnListCargo3);
		InSdxSsnListCargo ssnListCargo4 = new InSdxSsnListCargo();
		if (inputRecord.getSsnList4() != null && isNumeric(inputRecord.getSsnList4()))
			ssnListCargo4.setListMultSsn(Long.parseLong(inputRecord.getSsnList4()));
		if (inputRecord.getMultSsnVerfCd4() != null && inputRecord.getMultSsnVerfCd4().length() > 0)
			ssnListCargo4.setVerifCd(inputRecord.getMultSsnVerfCd4().charAt(0));
		rcvdSsnCargoList.add(ssnListCargo4);
		InSdxSsnListCargo ssnListCargo5 = new InSdxSsnListCargo();
		if (inputRecord.getSsnList5() != null && isNumeric(inputRecord.getSsnList5()))
			ssnListCargo5.setListMultSsn(Long.parseLong(inputRecord.getSsnList5()));
		if (inputRecord.getMultSsnVerfCd5() != null && inputRecord.getMultSsnVerfCd5().length() > 0)
			ssnListCargo5.setVerifCd(inputRecord.getMultSsnVerfCd5().charAt(0));
		rcvdSsnCargoList.add(ssnListCargo5);
		// Stamps the job id on all five entries, including slot 1.
		for (InSdxSsnListCargo tempSsnCargo : rcvdSsnCargoList)
			tempSsnCargo.setCreateUserId(JOB_ID);
		return rcvdSsnCargoList;
	}

	/**
	 * Reads the two ineligible spouse slots into two cargos. Free-text fields such as name, CAN
	 * and WIN are copied when non-null, numeric amounts need isNumeric, and code fields keep their
	 * first character.
	 */
	private List<InSdxIneligSpouseCargo> populateIeSpouseCargoList(InSsaSdxTreasuryRecordInput inputRecord) {
		List<InSdxIneligSpouseCargo> rcvdIneligSpouseCargoList = new ArrayList<InSdxIneligSpouseCargo>();
		InSdxIneligSpouseCargo inEligibleSpouse1 = new InSdxIneligSpouseCargo();
		if (inputRecord.getIneligSpouseInd1() != null && inputRecord.getIneligSpouseInd1().length() > 0)
			inEligibleSpouse1.setIneligSpousInd(inputRecord.getIneligSpouseInd1().charAt(0));
		if (inputRecord.getIneligSpouseCAN1() != null)
			inEligibleSpouse1.setIneligSpousCan(inputRecord.getIneligSpouseCAN1());
		// The wage estimate and net self-employment estimate are parsed as doubles; text that is
		// not numeric leaves them at their default.
		if (inputRecord.getEiWageEst1() != null && isNumeric(inputRecord.getEiWageEst1()))
			inEligibleSpouse1.setIneligSpousEiWageEstAmt(Double.parseDouble(inputRecord.getEiWageEst1()));
		if (inputRecord.getIneligSpouseName1() != null)
			inEligibleSpouse1.setIneligSpousName(inputRecord.getIneligSpouseName1());
		if (inputRecord.getNetSelfEmpIncest1() != null && isNumeric(inputRecord.getNetSelfEmpIncest1()))
			inEligibleSpouse1.setIneligSpousNetEstAmt(Double.parseDouble(inputRecord.getNetSelfEmpIncest1()));
		// The spouse SSN is stored as a long, so leading zeros are dropped, as in the SSN list.
		if (inputRecord.getIneligSpouseSSN1() != null && isNumeric(inputRecord.getIneligSpouseSSN1()))
			inEligibleSpouse1.setIneligSpousSsn(Long.parseLong(inputRecord.getIneligSpouseSSN1()));
		if (inputRecord.getWinIneligSpouse1() != null)
			inEligibleSpouse1.setIneligSpousWin(inputRecord.getWinIneligSpouse1());
		if (inputRecord.getIneligUiAmt11() != null && isNumeric(inputRecord.getIneligUiAmt11()))
			inEligibleSpouse1.setIneligSpous1UiAmt(Long.parseLong(inputRecord.getIneligUiAmt11()));
		if (inputRecord.getIneligUifreq11() != null && inputRecord.getIneligUifreq11().length() > 0)
			inEligibleSpouse1.setIneligSpous1UiFreqCd(inputRecord.getIneligUifreq11().charAt(0));
		if (inputRecord.getIneligUitypCd11() != null && inputRecord.getIneligUitypCd11().length() > 0)
			inEligibleSpouse1.setIneligSpous1UiTypeCd(inputRecord.getIneligUitypCd11().charAt(0));
		if (inputRecord.getIneligUiAmt12() != null && isNumeric(inputRecord.getIneligUiAmt12()))
			inEligibleSpouse1.setIneligSpous1UiAmt(Long.parseLong(inputRecord.getIneligUiAmt12()));
		if (inputRecord.getIneligUifreq12() != null && inputRecord.getIneligUifreq12().length() > 0)
			inEligibleSpouse1.setIneligSpous1UiFreqCd(inputRecord.getIneligUifreq12().charAt(0));
		if (inputRecord.getIneligUitypCd12() != null && inputRecord.getIneligUitypCd12().length() > 0)
			inEligibleSpouse1.setIneligSpous1UiTypeCd(inputRecord.getIneligUitypCd12().charAt(0));
		if (inputRecord.getIneligUiAmt13() != null && isNumeric(inputRecord.getIneligUiAmt13()))
			inEligibleSpouse1.setIneligSpous1UiAmt(Long.parseLong(inputRecord.getIneligUiAmt13()));
		if (inputRecord.getIneligUifreq13() != null && inputRecord.getIneligUifreq13().length() > 0)
			inEligibleSpouse1.setIneligSpous1UiFreqCd(inputRecord.getIneligUifreq13().charAt(0));
		if (inputRecord.getIneligUitypCd13() != null && inputRecord.getIneligUitypCd13().length() > 0)
			inEligibleSpouse1.setIneligSpous1UiTypeCd(inputRecord.getIneligUitypCd13().charAt(0));
		rcvdIneligSpouseCargoList.add(inEligibleSpouse1);
		// The second spouse slot, read by the same rules as the first.
		InSdxIneligSpouseCargo inEligibleSpouse2 = new InSdxIneligSpouseCargo();
		if (inputRecord.getIneligSpouseInd2() != null && inputRecord.getIneligSpouseInd2().length() > 0)
			inEligibleSpouse2.setIneligSpousInd(inputRecord.getIneligSpouseInd2().charAt(0));
		if (inputRecord.getIneligSpouseCAN2() != null)
			inEligibleSpouse2.setIneligSpousCan(inputRecord.getIneligSpouseCAN2());
		if (inputRecord.getEiWageEst2() != null && isNumeric(inputRecord.getEiWageEst2()))
			inEligibleSpouse2.setIneligSpousEiWageEstAmt(Double.parseDouble(inputRecord.getEiWageEst2()));
		if (inputRecord.getIneligSpouseName2() != null)
			inEligibleSpouse2.setIneligSpousName(inputRecord.getIneligSpouseName2());
		if (inputRecord.getNetSelfEmpIncest2() != null && isNumeric(inputRecord.getNetSelfEmpIncest2()))
			inEligibleSpouse2.setIneligSpousNetEstAmt(Double.parseDouble(inputRecord.getNetSelfEmpIncest2()));
		if (inputRecord.getIneligSpouseSSN2() != null && isNumeric(inputRecord.getIneligSpouseSSN2()))
			inEligibleSpouse2.setIneligSpousSsn(Long.parseLong(inputRecord.getIneligSpouseSSN2()));
		if (inputRecord.getWinIneligSpouse2() != null)
			inEligibleSpouse2.setIneligSpousWin(inputRecord.getWinIneligSpouse2());
		if (inputRecord.getIneligUiAmt21() != null && isNumeric(inputRecord.getIneligUiAmt21()))
			inEligibleSpouse2.setIneligSpous1UiAmt(Long.parseLong(inputRecord.getIneligUiAmt21()));
		if (inputRecord.getIneligUifreq21() != null && inputRecord.getIneligUifreq21().length() > 0)
			inEligibleSpouse2.setIneligSpous1UiFreqCd(inputRecord.getIneligUifreq21().charAt(0));
		if (inputRecord.getIneligUitypCd21() != null && inputRecord.getIneligUitypCd21().length() > 0)
			inEligibleSpouse2.setIneligSpous1UiTypeCd(inputRecord.getIneligUitypCd21().charAt(0));
		if (inputRecord.getIneligUiAmt22() != null && isNumeric(inputRecord.getIneligUiAmt22()))
			inEligibleSpouse2.setIneligSpous1UiAmt(Long.parseLong(inputRecord.getIneligUiAmt22()));
		if (inputRecord.getIneligUifreq22() != null && inputRecord.getIneligUifreq22().length() > 0)
			inEligibleSpouse2.setIneligSpous1UiFreqCd(inputRecord.getIneligUifreq22().charAt(0));
		if (inputRecord.getIneligUitypCd22() != null && inputRecord.getIneligUitypCd22().length() > 0)
			inEligibleSpouse2.setIneligSpous1UiTypeCd(inputRecord.getIneligUitypCd22().charAt(0));
		if (inputRecord.getIneligUiAmt23() != null && isNumeric(inputRecord.getIneligUiAmt23()))
			inEligibleSpouse2.setIneligSpous1UiAmt(Long.parseLong(inputRecord.getIneligUiAmt23()));
		if (inputRecord.getIneligUifreq23() != null && inputRecord.getIneligUifreq23().length() > 0)
			inEligibleSpouse2.setIneligSpous1UiFreqCd(inputRecord.getIneligUifreq23().charAt(0));
		if (inputRecord.getIneligUitypCd23() != null && inputRecord.getIneligUitypCd23().length() > 0)
			inEligibleSpouse2.setIneligSpous1UiTypeCd(inputRecord.getIneligUitypCd23().charAt(0));
		rcvdIneligSpouseCargoList.add(inEligibleSpouse2);
		// Stamps the job id on both spouse entries after they are built.
		for (InSdxIneligSpouseCargo tempInelig : rcvdIneligSpouseCargoList)
			tempInelig.setCreateUserId(JOB_ID);
		return rcvdIneligSpouseCargoList;
	}

	/**
	 * Accepts an optional leading minus, one or more digits and an optional fraction with at least
	 * one digit, and the whole string must match. For example, "007" and "-3.25" pass, while "+5",
	 * " 5", "" and "1e3" fail. The value must not be null; every caller checks for null first.
	 */
	private boolean isNumeric(String value) {
		return value.matches("-?\\d+(\\.\\d+)?");
	}

	/**
	 * Walks from the individual to each of their cases, then to that case's program rows from the
	 * second query. It returns true at the first program coded TF, MA or FS in any letter case,
	 * and returns false when there are no cases or no such program. Lookup exceptions propagate
	 * and fail mapping of the record.
	 */
	private boolean isSSNRequestingForProgram(long indvId) throws FrameworkException, ApplicationException {
		boolean outComeFlag = false;
		DcCaseIndividualCargo dcCaseIndivCargo = new DcCaseIndividualCargo();
		dcCaseIndivCargo.setIndvId(indvId);
		Object[] params = new Object[1];
		params[0] = dcCaseIndivCargo;
		DcCaseIndividualCollection dcCaseIndivCollection = new DcCaseIndividualCollection();
		// The named query selects case-individual rows by the indvId set on the probe cargo.
		DcCaseIndividualCargo[] dcCaseIndvArray = (DcCaseIndividualCargo[]) dcCaseIndivCollection.select("findByIndvId", params);
		if (null != dcCaseIndvArray && dcCaseIndvArray.length > 0) {
			for (DcCaseIndividualCargo dcCaseIndvCargo : dcCaseIndvArray) {
				DcCaseProgramCargo dcCaseProgramCargo = new DcCaseProgramCargo();
				dcCaseProgramCargo.setCaseNum(dcCaseIndvCargo.getCaseNum());
				// The single-element params array is reused for the program query, because the
				// individual query has already returned.
				params[0] = dcCaseProgramCargo;
				DcCaseProgramCollection dcCaseProgramCollection = new DcCaseProgramCollection();
				DcCaseProgramCargo[] dcCaseProgArray = (DcCaseProgramCargo[]) dcCaseProgramCollection.select("findByCaseNumEffEndaDateAsNull",
						params);
				if (dcCaseProgArray != null && dcCaseProgArray.length > 0) {
					for (DcCaseProgramCargo dcCaseProgCargo : dcCaseProgArray) {
						// Putting the constant first means a null program code simply fails to
						// match instead of throwing.
						if ("TF".equalsIgnoreCase(dcCaseProgCargo.getProgCd())
								|| "MA".equalsIgnoreCase(dcCaseProgCargo.getProgCd())
								|| "FS".equalsIgnoreCase(dcCaseProgCargo.getProgCd())) {
							outComeFlag = true;
							break;
						}
					}
				}
				// The inner break leaves only the program loop, so this check also stops the case
				// loop after the first hit.
				if (outComeFlag) {
					break;
				}
			}
		}

		return outComeFlag;

	}

	/**
	 * Returns true when any slot's status is exactly "C01" or "M01" (case-sensitive). A null or
	 * empty list, or slots with null status, give false.
	 */
	private boolean isPaymentStatusCdC01M01(List<InSdxPaymentCargo> rcvdPaymentCargoList) {
		boolean paymentStatusCdFlag = false;
		if (rcvdPaymentCargoList != null && rcvdPaymentCargoList.size() > 0) {
			for (InSdxPaymentCargo sdxPayment : rcvdPaymentCargoList) {
				if ("C01".equals(sdxPayment.getPaymentStatusCd())
						|| "M01".equals(sdxPayment.getPaymentStatusCd())) {
					paymentStatusCdFlag = true;
					break;
				}
			}
		}
		return paymentStatusCdFlag;
	}

	// IF PAYMENT STATUS CD = N01 AND MEDICARE TEST IND = A or B or F
	private boolean paymentStatusCdN01MedicareTestInd(InSdxCargo sdxCargo,
			List<InSdxPaymentCargo> rcvdPaymentCargoList) {
		// The Medicare test indicator is read from the header, not the slot, so it is the same for
		// every slot. The result is true only when some slot has status "N01" and the indicator is
		// 'A', 'B' or 'F'. For example, "N01" in slot 3 with indicator 'B' gives true, while
		// indicator 'C' gives false whatever the slots hold.
		boolean checkPaymentStatusCode = false;
		for (InSdxPaymentCargo paymentCargo : rcvdPaymentCargoList) {
			if ("N01".equals(paymentCargo.getPaymentStatusCd())) {
				if (sdxCargo.getMedicareTestInd() == 'A'
						|| sdxCargo.getMedicareTestInd() == 'B'
						|| sdxCargo.getMedicareTestInd() == 'F') {
					checkPaymentStatusCode = true;
					break;
				}
			}
		}
		return checkPaymentStatusCode;
	}

	/**
	 * Queries the individual by SSN with the named query and keeps only the first row returned.
	 * When nothing comes back it returns the probe cargo, which holds just the SSN, so the caller
	 * always gets a non-null cargo.
	 */
	private DcIndvCargo getDcIndvCargo(long ssn) throws FrameworkException, ApplicationException {
		DcIndvCargo indvIdCargo = new DcIndvCargo();
		indvIdCargo.setSsn(ssn);
		Object[] params = new Object[1];
		params[0] = indvIdCargo;
		DcIndvCollection indvIdColl = new DcIndvCollection();
		DcIndvCargo[] resultHolderCargo = (DcIndvCargo[]) indvIdColl.select("findBySsnCurRow", params);
		if (resultHolderCargo != null && resultHolderCargo.length > 0) {
			indvIdCargo = resultHolderCargo[0];
		}
		return indvIdCargo;
	}

	/**
	 * Queries unearned income with the individual id and the as-of date as effective begin date;
	 * which rows count as next month is decided by the named query. The array is returned as is,
	 * so it may be null or empty, and lookup exceptions propagate to the caller.
	 */
	private DcUnearnedIncomeCargo[] getNextMonthUnearnedIncome(InSdxCargo sdxCargo, long indvId, Timestamp asOfDate) throws FrameworkException, ApplicationException{
		DcUnearnedIncomeCargo dcUICargo = new DcUnearnedIncomeCargo();
		dcUICargo.setIndvId(indvId);
		dcUICargo.setEffBeginDt(asOfDate);
		Object[] params = new Object[1];
		params[0] = dcUICargo;
		DcUnearnedIncomeCollection dcUICollection = new DcUnearnedIncomeCollection();
		DcUnearnedIncomeCargo[] dcUICargoArray = (DcUnearnedIncomeCargo[]) dcUICollection.select("findByIndvIdAndEffBeginDateNextMonth", params);
		return dcUICargoArray;
	}

	/**
	 * Returns true as soon as any row has an amount above zero. For example, amounts 0, 0 and 15.0
	 * give true, while all zeros, null or an empty array give false.
	 */
	private boolean isUnEarnedIncomeGreaterThanZero(DcUnearnedIncomeCargo[] dcUICargoArray) throws FrameworkException, ApplicationException {
		boolean incomeMoreThanZero = false;
		if(dcUICargoArray!=null && dcUICargoArray.length>0){
			for (DcUnearnedIncomeCargo tempCargo : dcUICargoArray) {
				if(tempCargo.getUnearnedAmt()>0){
					incomeMoreThanZero = true;
					break;
					}
				}
			}
		return incomeMoreThanZero;
	}
	
	/*
	 * Returns true if an 'SSI' unearned income record falls in the month and
	 * year of PAYMENT_1_DT, PAYMENT_2_DT or PAYMENT_3_DT of the SDX record and
	 * its amount equals the matching SSI_MLY_ASSIT_AMT1, AMT2 or AMT3.
	 */
	private boolean doesSSIMonthlyAssistanceMatch(InSdxCargo sdxCargo, long indvId, Timestamp asOfDate) throws FrameworkException, ApplicationException {
		// Setting both the effective begin and end dates to the as-of date selects the rows the
		// named current-row query treats as current at that date. It returns true when at least
		// one row matches; otherwise the caller raises task 231.
		boolean incomeMatch = false;
		DcUnearnedIncomeCargo dcUICargo = new DcUnearnedIncomeCargo();
		dcUICargo.setIndvId(indvId);
		dcUICargo.setEffBeginDt(asOfDate);
		dcUICargo.setEffEndDt(asOfDate);
		Object[] params = new Object[1];
		params[0] = dcUICargo;
		DcUnearnedIncomeCollection dcUICollection = new DcUnearnedIncomeCollection();
		DcUnearnedIncomeCargo[] dcUICargoArray = (DcUnearnedIncomeCargo[]) dcUICollection.select("findByIndvIdCurRow", params);
		// Each payment date is reduced to a Joda LocalDate in the default zone, so only its month
		// and year are compared below.
		LocalDate sdxMonth1 = new LocalDate(sdxCargo.getPayment1Dt());
		LocalDate sdxMonth2 = new LocalDate(sdxCargo.getPayment2Dt());
		LocalDate sdxMonth3 = new LocalDate(sdxCargo.getPayment3Dt());
		if (dcUICargoArray != null && dcUICargoArray.length > 0) {
			// Only rows whose income source is exactly "SSI" (case-sensitive) are considered;
			// other rows are ignored.
			for (DcUnearnedIncomeCargo incomeCargo : dcUICargoArray) {
				/*
				 * Checks if any of the sdxCargo months and year match the SSI income data pulled from SPACES 
				 */
				if ("SSI".equals(incomeCargo.getIncomeSrc())) {
					// The month and year of the row's payment-received date are matched against
					// payment dates 1, 2 and 3 in that order.
					LocalDate uIncomeDate = new LocalDate(incomeCargo.getPaymentReceivedDt());
					int uIncomeMonth = uIncomeDate.getMonthOfYear();
					int uIncomeYear = uIncomeDate.getYear();
					/*Checks if any of the month and year of SDX income is equal to Unearned income of DC_UNEARNED_INCOME
					* compares the respective amount of the month with unearned income
					*/
					if(uIncomeYear == sdxMonth1.getYear() && uIncomeMonth == sdxMonth1.getMonthOfYear() && incomeCargo.getUnearnedAmt() == sdxCargo.getSsiMlyAssit1Amt()){
						// The loop goes on after a match, but the flag is never reset, so one
						// match is enough for a true result.
						incomeMatch = true;
					}else if(uIncomeYear == sdxMonth2.getYear() && uIncomeMonth == sdxMonth2.getMonthOfYear() &&  incomeCargo.getUnearnedAmt() == sdxCargo.getSsiMlyAssit2Amt()){
						incomeMatch = true;
					}else if(uIncomeYear == sdxMonth3.getYear() && uIncomeMonth == sdxMonth3.getMonthOfYear() && incomeCargo.getUnearnedAmt() == sdxCargo.getSsiMlyAssit3Amt() ){
						incomeMatch = true;
					}else{
						continue;
					}
					
				}
			}
		}
		
		// False when there are no rows, no SSI rows, or no month-and-amount pair lines up.
		return incomeMatch;
	}

	/**
	 * Uses the same next-month query as getNextMonthUnearnedIncome, but this query takes all
	 * income sources. Returns true when any returned row has an amount of exactly zero.
	 */
	private boolean isSSIIncomeForNextMonthOfAsOfDateIsZero(InSdxCargo sdxCargo, Timestamp asOfDate) {
		boolean gatePost = false;
		DcUnearnedIncomeCargo unearnedIncome = new DcUnearnedIncomeCargo();
		unearnedIncome.setIndvId(sdxCargo.getIndvId());
		unearnedIncome.setEffBeginDt(asOfDate);
		DcUnearnedIncomeCollection unearnedIncomeCollection = new DcUnearnedIncomeCollection();
		unearnedIncomeCollection.add(unearnedIncome);
		try {
		DcUnearnedIncomeCargo[] unearnedIncomeArray = (DcUnearnedIncomeCargo[]) unearnedIncomeCollection.select("findByIndvIdAndEffBeginDateNextMonth",new Object[]{unearnedIncome});
			if(unearnedIncomeArray!=null&&unearnedIncomeArray.length>0){
			for (DcUnearnedIncomeCargo tempCargo : unearnedIncomeArray) {
				// There is no break here; once set the flag stays true, so a zero anywhere in the
				// result counts.
				if(tempCargo.getUnearnedAmt()==0){
					gatePost = true;
				}
				
			}
		} 
		}catch (FrameworkException|ApplicationException e) {
			// A lookup failure is logged and the method returns false, so task 233 is not raised
			// and mapping continues.
			LOGGER.error("Error while querying DC_UNEARNED_INCOME, checkIfSSIIncomeForNextMonthOfAsOfDateIsZero method ",e);
		}
		// Also false when the query returns null or no rows.
		return gatePost;
	}

	/**
	 * Looks up the individual's SSI unearned income with the as-of date as effective begin date.
	 * When rows come back and none has a monthly amount exactly equal to the header's base
	 * assistance amount, it raises task 232. For example, stored amounts 450.0 and 480.0 against
	 * an SDX amount of 480.0 raise nothing, while against 500.0 they raise task 232. No rows means
	 * no task.
	 */
	private void checkForSSIIncomeInSPACES(InSdxCargo sdxCargo, Timestamp asOfDate, DcIndvCargo dcIndv ) {
		DcUnearnedIncomeCargo dcUICargo = new DcUnearnedIncomeCargo();
		dcUICargo.setIndvId(sdxCargo.getIndvId());
		dcUICargo.setIncomeSrc("SSI");
		dcUICargo.setEffBeginDt(asOfDate);
		DcUnearnedIncomeCargo[] uiCargoArray;
		try {
			DcUnearnedIncomeCollection dcUICollection = new DcUnearnedIncomeCollection();
			uiCargoArray = (DcUnearnedIncomeCargo[]) dcUICollection.select("findByIndvIdAndUpdateDate", new Object[] { dcUICargo });
			if (uiCargoArray != null && uiCargoArray.length > 0) {
				boolean incomePresentInSDXFile = false;
				for (DcUnearnedIncomeCargo incomeCargo : uiCargoArray) {
					// Exact == comparison of the stored monthly amount with the SDX base amount;
					// the first equal row ends the scan.
					if (incomeCargo.getMonthAmt() == sdxCargo.getSsiMlyAssitAmt()) {
						incomePresentInSDXFile = true;
						break;
					}
				}
				if (!incomePresentInSDXFile) {
					// Task 232: no SSI income amount matches the SDX monthly assistance amount
					generateTask(232L, sdxCargo.getIndvId(), dcIndv);
				}
			}
		} catch (FrameworkException | ApplicationException e) {
			// Lookup errors are logged and not rethrown, so a failed lookup neither raises task
			// 232 nor stops mapping of the record.
			LOGGER.error("Error while querying DC_UNEARNED_INCOME in the method", e);
		}
	}

	/**
	 * Inserts each record's header on its own inside the loop, reads the header's sequence number
	 * and stamps it on that record's child cargos, which are gathered across all records. The four
	 * child collections are inserted only after the loop, in this order: spouse, payment, SSN
	 * list, unearned income. Any exception writes an exception record and is rethrown.
	 */
	@Override
	public void write(List<InSsaSdxTreasuryRecordOutput> inSsaSdxRecordOutputList, JobContext jobContext,
			StepContext stepContext, Timestamp asOfDate) throws GenericRunTimeException, Exception {
		InSdxCollection inSdxColl = new InSdxCollection();
		InSdxIneligSpouseCollection spouseColl = new InSdxIneligSpouseCollection();
		InSdxPaymentCollection paymentColl = new InSdxPaymentCollection();
		InSdxSsnListCollection ssnListColl = new InSdxSsnListCollection();
		InSdxUnearnedIncomeCollection uiColl = new InSdxUnearnedIncomeCollection();
		InSdxCargo rcvdInSdxCargo = null;
		// Carries over between iterations: a record with a null header gives its children the
		// previous record's sequence number, or 0 when it is the first record.
		long sdxSeqNum = 0;
		try {
			for (InSsaSdxTreasuryRecordOutput outputRecord : inSsaSdxRecordOutputList) {
				// Cleared on each pass so the collection holds only the current header when insert
				// runs.
				inSdxColl.clear();
				rcvdInSdxCargo = outputRecord.getInSdxCargo();
				if (rcvdInSdxCargo != null) {
					inSdxColl.add(rcvdInSdxCargo);
					inSdxColl.insert();
					// Read right after the insert, so it reflects whatever the insert left on the
					// cargo; the children below depend on this value.
					sdxSeqNum = rcvdInSdxCargo.getSdxSeqNum();
				}
				// Null child entries are skipped. The non-null ones are tagged and added to
				// collections that keep growing across records.
				for (InSdxIneligSpouseCargo spouseCargo : outputRecord.getIneligSpouseCargoList()) {
					if (spouseCargo != null) {
						spouseCargo.setSdxSeqNum(sdxSeqNum);
						spouseColl.add(spouseCargo);
					}
				}
				for (InSdxPaymentCargo paymentCargo : outputRecord.getPaymentCargoList()) {
					if (paymentCargo != null) {
						paymentCargo.setSdxSeqNum(sdxSeqNum);
						paymentColl.add(paymentCargo);
					}
				}
				for (InSdxSsnListCargo ssnListCargo : outputRecord.getSsnListCargoList()) {
					if (ssnListCargo != null) {
						ssnListCargo.setSdxSeqNum(sdxSeqNum);
						ssnListColl.add(ssnListCargo);
					}
				}
				for (InSdxUnearnedIncomeCargo uiCargo : outputRecord.getUiCargoList()) {
					if (uiCargo != null) {
						uiCargo.setSdxSeqNum(sdxSeqNum);
						uiColl.add(uiCargo);
					}
				}
			}
			// Children from every record in the list go out in these four calls, after all headers
			// have been inserted.
			spouseColl.insert();
			paymentColl.insert();
			ssnListColl.insert();
			uiColl.insert();
		} catch (Exception e) {
			// Records the failure under the job id most recently set by mapDataToBeWrittenToDB,
			// with its hyphens removed for the key argument, and uses the IN-RSDXT-MLY-2 code and
			// description from INUtility.
			NGExceptionHandler.insertExceptionRecord(JOB_ID, asOfDate,
					jobContext.getExecutionId(), stepContext.getStepExecutionId(), PRG_NAME,
					INUtility.getExceptionCode("IN-RSDXT-MLY-2"),
					INUtility.getExceptionDescription("IN-RSDXT-MLY-2"),
					INUtility.getExceptionDescription("IN-RSDXT-MLY-2"), JOB_ID.replace("-", ""), BODY, 0, false);
			// Rethrown so the batch step sees the failure instead of treating the chunk as
			// written.
			throw e;
		}
	}
	
	/**
	 * Builds the parameter map for the task manager. TaskId is always set as a string and
	 * loggedInUser as JOB_ID. IndvId is set only when it is nonzero. PlaceHolders (full name, then
	 * id) is set only for tasks 231 and 232. For task 231 and individual 1234 the map holds TaskId
	 * "231", IndvId 1234 and PlaceHolders [first name + " " + last name, 1234]. Any failure is
	 * logged and swallowed, so the record's mapping goes on.
	 */
	private void generateTask(long taskId, long indvId, DcIndvCargo dcIndv) {
		try {
			TmITasks taskManager = TmTaskManager.getInstance();
			List placeValue = new ArrayList<>();
			Map<String, Object> tmParams = new HashMap<>();
			if(taskId == 231L || taskId == 232L){
				// String concatenation turns a null first or last name into the text "null".
				placeValue.add(dcIndv.getFirstName() + " " + dcIndv.getLastName());
				placeValue.add(indvId);
				tmParams.put("PlaceHolders", placeValue);
			}
			// Appending "" turns the long into its decimal text, so 232L becomes "232".
			tmParams.put("TaskId", taskId + "");
			// With a zero id the IndvId key is left out entirely, not sent as 0.
			if (indvId != 0) {
				tmParams.put("IndvId", indvId);
			}
			tmParams.put("loggedInUser", JOB_ID);

			taskManager.createTasks(tmParams);
		} catch (Exception e) {
			LOGGER.error("Error while creating tasks", e);
		}
	}
	
}
