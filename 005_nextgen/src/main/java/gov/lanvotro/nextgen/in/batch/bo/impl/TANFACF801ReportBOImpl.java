/*
 * Builds the monthly ACF-801 child care report for a batch job. initializeAttributes fixes the
 * reporting month's begin and end timestamps. fetchEligibileCCAPRecords loads one input per case
 * with sub-payments in that month and fills shared lookup fields. processRecord turns each input
 * into a family record with child and settings records and queues provider records in the job
 * context, and prepareRecordsTobeWritten merges these with a legacy fixed-format file behind a new
 * header. The steps must run in that order because each reads instance fields that earlier steps
 * set, and provider de-duplication uses a set that lives for the whole instance.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import com.priritra.common.batch.BeanIOItemReader;
import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.ibm.icu.util.Calendar;

import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCdcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmACF801CustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PtACF801CustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PtSubPaymentCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmEnrlmntStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.PtSubPaymentCollection;
import gov.lanvotro.nextgen.common.util.INConstants;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.in.batch.beanio.record.TANFACF801ChildRecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.TANFACF801FamilyRecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.TANFACF801HeaderRecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.TANFACF801ProviderRecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.TANFACF801SettingsRecord;
import gov.lanvotro.nextgen.in.batch.bo.TANFACF801ReportBO;
import gov.lanvotro.nextgen.in.batch.vo.TANFACF801ReportInput;
import gov.lanvotro.nextgen.in.batch.vo.TANFACF801ReportOutput;

import java.io.File;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * TANFACF801ReportBOImpl loads the details for ACF-801 Report Service
 */
@Named
public class TANFACF801ReportBOImpl implements TANFACF801ReportBO {

	/**
	 * Column name passed to the reference table lookup for the state FIPS code in each family
	 * record.
	 */
	private static final String CODETABLE_FIELD_NAME = "CODE";

	/**
	 * Reference table that supplies the state contact name, phone, fax and e-mail written into the
	 * header record.
	 */
	private static final String INCHILDCARECONTACT = "INCHILDCARECONTACT";

	private static final Logger LOGGER = LoggerFactory.getLogger(TANFACF801ReportBOImpl.class);

	/**
	 * Passed, together with jobID, into each exception record written when a case fails in
	 * processRecord.
	 */
	private Timestamp asOfDate;

	private Timestamp paymentBeginDate;

	private Timestamp paymentEndDate;

	/**
	 * Used as given for the exception record's job argument and, with its hyphens removed, as a
	 * further argument to the same call.
	 */
	private String jobID;

	/**
	 * Its decimal string becomes the report period of the family and header records, and it is
	 * split into year and month to build the payment window.
	 */
	private Integer reportingMonth;

	private INUtility utility = new INUtility();

	/**
	 * The erroneous-record and legacy-family counters are incremented on this summary during the
	 * run.
	 */
	private NGBatchJobSummaryVo batchJobSummaryVo;

	/**
	 * Filled once per run. Maps a child INDV_ID to that child's provider rows (hours, paid amount,
	 * provider, enrollment, FEIN, SSN), and getCustomCargosForProvider reads it for each child.
	 */
	private HashMap<Long, ArrayList<HashMap<String, Object>>> childCareSettings;

	/**
	 * Maps a table name to an ascending list of head-of-household ids found in that table. The
	 * ascending order is what lets getReasonForSubsidizedChildCare use binary search on these
	 * lists.
	 */
	private HashMap<String, Object> reasonForBenefitsMap;

	/**
	 * Maps a head-of-household id to the benefit type codes returned for that person, which
	 * setAssistanceValues checks for the Title IV flag.
	 */
	private HashMap<Long, ArrayList<String>> allBenefitCodes;

	/**
	 * Case numbers that have an individual with unearned income of type SI. setAssistanceValues
	 * scans this list linearly for each case.
	 */
	private ArrayList<Long> allUNIncomeCodes;

	/**
	 * Maps a provider id to its provider type code. When several location rows share a provider,
	 * the last row read is the one kept.
	 */
	private HashMap<Long, String> providerLocations;

	/**
	 * Maps a provider id, held as a decimal string, to a map of report fields. Its size becomes
	 * the provider count in the header.
	 */
	private Map<String, HashMap<String, String>> providers;

	/**
	 * Cleared at the start of each child and settings build, so it holds only the providers of the
	 * case being processed. populateProviderRecords reads it right after that build.
	 */
	private HashSet<Long> providersFromChildCareSettings = new HashSet<>();

	/**
	 * Never cleared, so a provider queued for one case in this run is not queued again, and legacy
	 * provider records with the same id are dropped.
	 */
	private HashSet<Long> uniqueProviders = new HashSet<>();

	/**
	 * Stores the job values and derives the payment month window. The fetch, process and header
	 * steps all read paymentBeginDate, so this call must come first. Any failure is logged and
	 * rethrown wrapped in GenericRunTimeException.
	 */
	@Override
	public void initializeAttributes(Timestamp asOfDate, String jobID, Integer reportingMonth,
			NGBatchJobSummaryVo batchJobSummaryVo) throws GenericRunTimeException {

		LOGGER.debug("Inside method initializeAttributes >>>>>>>>> ");

		try {
			this.asOfDate = asOfDate;
			this.jobID = jobID;
			this.reportingMonth = reportingMonth;
			this.batchJobSummaryVo = batchJobSummaryVo;
			determinePaymentBeginDate(reportingMonth);

		} catch (Exception e) {
			String exceptionSummary = "Error in initializeAttributes() : " + e.getMessage();
			LOGGER.error(exceptionSummary, e);
			throw new GenericRunTimeException(e);
		}

		LOGGER.debug("Exiting method initializeAttributes >>>>>>>>> ");

	}

	/**
	 * Sets both paymentBeginDate and paymentEndDate from the packed reportingMonth. The first
	 * element of the split goes to Calendar.YEAR, and the second is passed unchanged to
	 * Calendar.MONTH.
	 */
	private void determinePaymentBeginDate(Integer reportingMonth) throws Exception {

		int[] yearAndMonth = utility.spiltYearAndMonth(reportingMonth);
		LOGGER.debug("Selected YEAR is : " + yearAndMonth[0] + " and selected MONTH is : " + yearAndMonth[1]);

		// The day is set to the first so the month cannot roll over; the time starts from the
		// current clock before the month-boundary helpers are applied.
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.YEAR, yearAndMonth[0]);
		calendar.set(Calendar.MONTH, yearAndMonth[1]);

		// Both timestamps start from the same calendar instant; only the month-boundary helper
		// applied to each one differs.
		paymentBeginDate = utility.getFirstDayOfMonth(new Timestamp(calendar.getTimeInMillis()));
		paymentEndDate = utility.getLastDayOfMonth(new Timestamp(calendar.getTimeInMillis()));

		// These helpers' return values are discarded, so they can change the timestamps only by
		// altering the objects passed in.
		utility.setTimeFieldsForBeginDate(paymentBeginDate);
		utility.setTimeFieldsForEndDate(paymentEndDate);

	}

	/**
	 * Every loading query uses the same paymentBeginDate. The first query fixes the set of cases,
	 * and each later step either decorates records already in inputRecords or fills a shared field
	 * that processRecord and populateHeaderRecord read. When no payment rows come back, the shared
	 * fields stay null and an empty list is returned.
	 */
	@Override
	public List<TANFACF801ReportInput> fetchEligibileCCAPRecords() throws GenericRunTimeException {
		LOGGER.debug("Inside method fetchElgibileCCAPRecords >>>>>>>>> ");

		Map<Long, TANFACF801ReportInput> inputRecords = new HashMap<>();

		try {
			PtACF801CustomCargo[] ptACF801CustomCargos = retrievePaymentDetails(paymentBeginDate);

			if (ptACF801CustomCargos != null && ptACF801CustomCargos.length > 0) {
				populateInputRecords(inputRecords, ptACF801CustomCargos);

				// Must follow populateInputRecords, because child groups are attached only to case
				// numbers already in the map.
				getChildInfo(inputRecords, paymentBeginDate);

				getAllByCaseNumber(inputRecords, paymentBeginDate, paymentEndDate);

				childCareSettings = getChildCareSettings(paymentBeginDate);

				reasonForBenefitsMap = reasonForBenefitMaps(paymentBeginDate);

				getAllStartDate(inputRecords, paymentBeginDate);

				getFundingProgCodes(inputRecords, paymentBeginDate);

				allBenefitCodes = getBenefitTypeCodes(paymentBeginDate);

				allUNIncomeCodes = getUNIncomeTypeCodes(paymentBeginDate);

				providerLocations = retrieveAllProvLocations();

				providers = getProviderInfo(paymentBeginDate);

			}
		} catch (ApplicationException | FrameworkException e) {
			throw new GenericRunTimeException(e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e);
		}

		LOGGER.debug("Exiting method fetchElgibileCCAPRecords >>>>>>>>> ");
		// The list follows HashMap iteration order, not case-number order.
		return new ArrayList<>(inputRecords.values());
	}

	/**
	 * Queries sub-payments through the named select findACF801Records, with only the service
	 * period date set as the criterion. The result may be null or empty, and the caller checks for
	 * both.
	 */
	private PtACF801CustomCargo[] retrievePaymentDetails(Timestamp paymentBeginDate)
			throws ApplicationException, FrameworkException {

		PtSubPaymentCollection ptSubPaymentCollection = new PtSubPaymentCollection();
		PtSubPaymentCargo cargo = new PtSubPaymentCargo();
		cargo.setServicePrdDt(paymentBeginDate);
		ptSubPaymentCollection.add(cargo);
		PtACF801CustomCargo[] ptACF801CustomCargos = (PtACF801CustomCargo[]) ptSubPaymentCollection
				.select("findACF801Records");
		return ptACF801CustomCargos;
	}

	/**
	 * Creates one input record per case number, holding the case and copay. A second cargo for the
	 * same case replaces the record built from the first.
	 */
	private void populateInputRecords(Map<Long, TANFACF801ReportInput> inputRecords,
			PtACF801CustomCargo[] ptACF801CustomCargos) {
		for (PtACF801CustomCargo cargo : ptACF801CustomCargos) {

			TANFACF801ReportInput record = new TANFACF801ReportInput();
			record.setCaseNum(cargo.getCaseNum());
			record.setCopayAmt(cargo.getCopayAmt());
			inputRecords.put(cargo.getCaseNum(), record);
		}

	}

	/*
	 * Rows are ordered by case number; the children of each case are grouped
	 * and attached to that case's input record.
	 */
	private void getChildInfo(Map<Long, TANFACF801ReportInput> inputRecords, Timestamp paymentBeginDate)
			throws GenericRunTimeException {
		// Scratch map reused for every row. Each stored entry is a clone, so clearing this map
		// does not alter entries already stored.
		HashMap<String, Object> child = new HashMap<String, Object>();
		ArrayList<HashMap<String, Object>> childs = new ArrayList<>();

		long current_CaseNum = 0;
		boolean first = true;

		try {
			StringBuffer query = new StringBuffer(
					"SELECT DISTINCT CASE_NUM, CLIENT_INDV_ID, IND.SSN,IND.ETHNICITY_CD,IND.GENDER_CD,IND.RACE_CD,IND.DOB_DT ");

			query.append("FROM PT_SUB_PAYMENT SUBPT, DC_INDV IND WHERE SUBPT.SUB_PAYMENT_STATUS_CD = ?  AND SUBPT.SERVICE_PRD_DT = ? ");
			query.append("AND IND.INDV_ID = SUBPT.CLIENT_INDV_ID  ORDER BY CASE_NUM");
			
			// Binds status PR and the month start to the two placeholders, in query order.
			List<Object> parameters = new ArrayList<>(Arrays.asList("PR", paymentBeginDate));

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), query.toString(), parameters);

			Collection<Map<String, Object>> results = command.execute();

			for (Map<String, Object> rs : results) {
				// Example: rows for cases 10, 10, 11 store two children on case 10 when the first
				// case-11 row arrives; case 11's child is then stored by the flush after the loop.
				if (first) {
					current_CaseNum = ((BigDecimal) (rs.get("CASE_NUM"))).longValue();
					first = false;
				}

				long caseNum = ((BigDecimal) (rs.get("CASE_NUM"))).longValue();

				if (current_CaseNum == caseNum) {
					populateChildInfo(child, rs);
					childs.add((HashMap<String, Object>) child.clone());
					child.clear();
				} else {
					if (childs.isEmpty()) {
						populateChildInfo(child, rs);
						childs.add((HashMap<String, Object>) child.clone());
						setIChildInfoMappingsInReportInput(inputRecords, childs, current_CaseNum);
						child.clear();
					} else {
						TANFACF801ReportInput inputReport = inputRecords.get(current_CaseNum);
						if (inputReport != null) {
							// A shallow clone of the list is stored, so the childs.clear() that
							// follows does not empty the list held by the record.
							inputReport.setChildInfoMappings((ArrayList<HashMap<String, Object>>) childs.clone());
						}
						current_CaseNum = ((BigDecimal) (rs.get("CASE_NUM"))).longValue();
						childs.clear();

						populateChildInfo(child, rs);
						childs.add((HashMap<String, Object>) child.clone());
						child.clear();
					}

				}

			}
			// Flushes the last case's group, since no later row exists to trigger it.
			if (childs != null && childs.size() > 0) {
				setIChildInfoMappingsInReportInput(inputRecords, childs, current_CaseNum);
				child.clear();
			}

		} catch (Exception e) {
			LOGGER.error("Error in method getChildInfo :: " + e.getMessage(), e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * CLIENT_INDV_ID must be a non-null BigDecimal or the cast or unboxing throws. The other
	 * columns are copied as returned.
	 */
	private void populateChildInfo(HashMap<String, Object> child, Map<String, Object> rs) {
		child.put("CHILD", ((BigDecimal) rs.get("CLIENT_INDV_ID")).longValue());
		child.put("DOB_DT", rs.get("DOB_DT"));
		child.put("SSN", rs.get("SSN"));
		child.put("ETHNICITY_CD", rs.get("ETHNICITY_CD"));
		child.put("GENDER_CD", rs.get("GENDER_CD"));
		child.put("RACE_CD", rs.get("RACE_CD"));		
	}

	/**
	 * Stores a copy of the group on the case's record when that case is present, then clears the
	 * working list in either case.
	 */
	private void setIChildInfoMappingsInReportInput(Map<Long, TANFACF801ReportInput> inputRecords,
			ArrayList<HashMap<String, Object>> childs, long current_CaseNum) {
		TANFACF801ReportInput inputReport;
		inputReport = inputRecords.get(current_CaseNum);
				
		if (inputReport != null) {
			inputReport.setChildInfoMappings((ArrayList<HashMap<String, Object>>) childs.clone());
		}
		childs.clear();
	}

	/**
	 * Uses the same fold-by-key loop as getChildInfo, but keyed by child INDV_ID and returned as a
	 * map instead of being written into input records. Each row is a sum per enrollment, child and
	 * provider over PR sub-payments in the month.
	 */
	private HashMap<Long, ArrayList<HashMap<String, Object>>> getChildCareSettings(Timestamp paymentBeginDate)
			throws GenericRunTimeException {
		HashMap<String, Object> child = new HashMap<String, Object>();

		long current_CH = 0;
		boolean first = true;

		HashMap<Long, ArrayList<HashMap<String, Object>>> response = new HashMap<Long, ArrayList<HashMap<String, Object>>>();

		try {
			StringBuffer query = new StringBuffer();
			query.append("SELECT IND.INDV_ID, SUM(SUBPT.FD_UNITS + SUBPT.PD_UNITS) as CARE_HOUR_CNT, ")
					.append("SUM(SUBPT.FD_CARE_AMT + SUBPT.PD_CARE_AMT + SUBPT.REG_FEE_AMT + SUBPT.MANUAL_ADJMT_AMT) AS TOTAL_PAID_AMT, ")
					.append("PT.PROVIDER_ID, SUBPT.ENRLMNT_ID, PM.ORG_FEIN, PM.INDV_SSN ")
					.append("FROM PT_SUB_PAYMENT SUBPT, DC_INDV IND, PT_PAYMENT PT, PM_PROVIDERS PM ")
					.append("WHERE SUBPT.SUB_PAYMENT_STATUS_CD = ? AND SUBPT.SERVICE_PRD_DT = ? AND ")
					.append("SUBPT.CLIENT_INDV_ID = IND.INDV_ID AND SUBPT.PAYMENT_ID = PT.PAYMENT_ID AND PT.PROVIDER_ID = PM.PROVIDER_ID ")
					.append("GROUP BY SUBPT.ENRLMNT_ID, IND.INDV_ID, PT.PROVIDER_ID, SUBPT.ENRLMNT_ID, PM.ORG_FEIN, PM.INDV_SSN order by IND.INDV_ID ");

			List<Object> parameters = new ArrayList<>(Arrays.asList("PR", paymentBeginDate));

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), query.toString(), parameters);

			Collection<Map<String, Object>> results = command.execute();

			ArrayList<HashMap<String, Object>> childs = new ArrayList<>();

			for (Map<String, Object> rs : results) {
				if (first) {
					current_CH = ((BigDecimal) (rs.get("INDV_ID"))).longValue();
					first = false;
				}

				long ch = ((BigDecimal) (rs.get("INDV_ID"))).longValue();

				if (current_CH == ch) {
					populateChildSettings(child, rs);
					childs.add((HashMap<String, Object>) child.clone());
					child.clear();
				} else {
					if (childs.isEmpty()) {
						populateChildSettings(child, rs);
						childs.add((HashMap<String, Object>) child.clone());
						response.put(current_CH, (ArrayList<HashMap<String, Object>>) childs.clone());
						childs.clear();
						child.clear();
					} else {
						response.put(current_CH, (ArrayList<HashMap<String, Object>>) childs.clone());
						current_CH = ((BigDecimal) (rs.get("INDV_ID"))).longValue();
						childs.clear();

						populateChildSettings(child, rs);
						childs.add((HashMap<String, Object>) child.clone());
						child.clear();
					}

				}

			}
			// Adds the final child's group, which no later row would trigger.
			if (childs != null && childs.size() > 0) {
				response.put(current_CH, (ArrayList<HashMap<String, Object>>) childs.clone());
				childs.clear();
				child.clear();
			}

		} catch (Exception e) {
			LOGGER.error("Error in method getChildCareSettings :: " + e.getMessage(), e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return response;
	}

	/**
	 * Each sum is truncated to a whole number by longValue, so a paid sum of 250.75 is stored as
	 * 250. A null sum or id throws here.
	 */
	private void populateChildSettings(HashMap<String, Object> child, Map<String, Object> rs) {
		child.put("CARE_HOUR_CNT", ((BigDecimal) rs.get("CARE_HOUR_CNT")).longValue());
		child.put("TOTAL_PAID_AMT", ((BigDecimal) rs.get("TOTAL_PAID_AMT")).longValue());
		child.put("PROVIDER_ID", ((BigDecimal) rs.get("PROVIDER_ID")).longValue());
		child.put("ENRLMNT_ID", ((BigDecimal) rs.get("ENRLMNT_ID")).longValue());
		child.put("ORG_FEIN", rs.get("ORG_FEIN"));
		child.put("INDV_SSN", rs.get("INDV_SSN"));
	}

	/*
	 * To get head of household, county, parent, family size, income amounts,
	 * homeless indicator and zip code per case
	 */

	private void getAllByCaseNumber(Map<Long, TANFACF801ReportInput> inputRecords, Timestamp paymentBeginDate,
			Timestamp paymentEndDate) throws GenericRunTimeException {

		try {
			StringBuffer query = new StringBuffer();
			query.append("SELECT HOH.CASE_NUM, HOH.INDV_ID,IND.SSN, ADDR.ADDR_COUNTY_CD, ED.PAR_NUM, ED.EDG_SIZE, ")
					.append("EDC.TOT_UNERN_INC_AMT, EDC.TOT_ERN_INC_AMT, EDC.NET_CNTBL_INC_AMT, ED.REC_BEGIN_DT, ")
					.append("ADDR.HOUSEHOLD_HOMELESS_SW, ADDR.ADDR_ZIP5 ").append("FROM DC_HEAD_OF_HOUSEHOLD HOH  ")
					.append("JOIN DC_INDV IND ON HOH.INDV_ID = IND.INDV_ID ")
					.append("JOIN DC_CASES DCCA ON HOH.case_num = DCCA.case_num ")
					.append("JOIN DC_CASE_ADDRESSES ADDR  ")
					.append("ON  HOH.HOH_END_DT IS NULL AND HOH.CASE_NUM = ADDR.CASE_NUM AND ADDR.ADDR_TYPE_CD = ? AND ")
					.append("ADDR.HIST_NAV_IND IN (?, ?) AND HOH.CASE_NUM IN (")
					.append("SELECT DISTINCT SUBPT.CASE_NUM FROM PT_SUB_PAYMENT SUBPT ")
					.append("WHERE SUBPT.SERVICE_PRD_DT = ? and SUB_PAYMENT_STATUS_CD = ?) ")
					.append("LEFT OUTER JOIN ED_ELIGIBILITY ED ")
					.append("ON  ED.CURRENT_ELIG_IND=? AND ED.PROGRAM_CD=? AND ED.DELETE_SW=? AND (ED.REC_BEGIN_DT < ? AND (ED.REC_END_DT >= ? OR ED.REC_END_DT IS NULL) ) AND ED.CASE_NUM = HOH.CASE_NUM ")
					.append("LEFT OUTER JOIN ED_ELIG_CDC_BUDGET EDC  ")
					.append("ON EDC.EDG_TRACE_ID = ED.EDG_TRACE_ID AND ED.CASE_NUM = EDC.CASE_NUM ORDER BY HOH.CASE_NUM ASC,ED.REC_BEGIN_DT DESC");

			// Parameters line up with the placeholders in order: address type, the two history
			// indicators, then month start and status for the payment subquery, then eligibility
			// indicator, program, delete switch, month start for REC_BEGIN_DT < ? and month end
			// for REC_END_DT >= ?. An eligibility row therefore joins only if it began before the
			// month and is open or ends at or after month end.
			List<Object> parameters = new ArrayList<>(Arrays.asList("PA", "S", "P", paymentBeginDate, "PR", "A", "CD",
					"N", paymentBeginDate, paymentEndDate));

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), query.toString(), parameters);

			Collection<Map<String, Object>> results = command.execute();

			// Rebuilt for each row. Its index order is what populateFamilyRecord and its helpers
			// read: 0 head of household, 1 county, 2 parent number, 3 group size, 4 unearned, 5
			// earned, 6 net countable, 7 SSN, 8 homeless switch, 9 zip.
			ArrayList<Object> values = new ArrayList<>();

			for (Map<String, Object> rs : results) {
				// The first two columns are unboxed and must be non-null. The eligibility and budget
				// columns may be null from the outer joins and are then stored as null.
				values.add(((BigDecimal) (rs.get("INDV_ID"))).longValue());
				values.add(((BigDecimal) (rs.get("ADDR_COUNTY_CD"))).longValue());
				values.add(rs.get("PAR_NUM") == null ? null : ((BigDecimal) (rs.get("PAR_NUM"))).longValue());
				values.add(rs.get("EDG_SIZE") == null ? null : ((BigDecimal) (rs.get("EDG_SIZE"))).longValue());
				values.add(rs.get("TOT_UNERN_INC_AMT") == null ? null : ((BigDecimal) (rs.get("TOT_UNERN_INC_AMT"))).doubleValue());
				values.add(rs.get("TOT_ERN_INC_AMT") == null ? null : ((BigDecimal) (rs.get("TOT_ERN_INC_AMT"))).doubleValue());
				values.add(rs.get("NET_CNTBL_INC_AMT") == null ? null : ((BigDecimal) (rs.get("NET_CNTBL_INC_AMT"))).doubleValue());
				values.add(rs.get("SSN"));
				values.add(rs.get("HOUSEHOLD_HOMELESS_SW"));
				values.add(rs.get("ADDR_ZIP5"));

				// Each row replaces the case's values, so when several eligibility rows match a
				// case, the last one in ORDER BY order is kept.
				long caseNum = ((BigDecimal) (rs.get("CASE_NUM"))).longValue();
				if (inputRecords.get(caseNum) != null) {
					TANFACF801ReportInput input = inputRecords.get(caseNum);
					// A copy is stored because values is cleared for the next row.
					input.setValues((List<Object>) values.clone());
				}
				values.clear();
			}

		} catch (Exception e) {
			LOGGER.error("Error in method getAllByCaseNumber :: " + e.getMessage(), e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Runs five queries. Each returns the distinct ids of current heads of household, on cases
	 * with a PR sub-payment in the month, who appear in one table, and each ascending list is
	 * stored under that table's name.
	 */
	private HashMap<String, Object> reasonForBenefitMaps(Timestamp paymentBeginDate) throws GenericRunTimeException {
		HashMap<String, Object> response = new HashMap<String, Object>();
		try {
			StringBuffer query = new StringBuffer();
			query.append(
					" select DISTINCT OSB.INDV_ID from DC_OTHER_IN_STATE_BENEFITS OSB where BENEFIT_TYPE_CD = ? and OSB.INDV_ID in (  ");
			query.append(" SELECT HOH.INDV_ID  FROM DC_HEAD_OF_HOUSEHOLD HOH  ");
			query.append(
					" WHERE HOH.HOH_END_DT IS NULL  AND HOH.case_num IN ( SELECT DISTINCT SUBPT.CASE_NUM FROM PT_SUB_PAYMENT SUBPT ");
			query.append(" WHERE  SUBPT.SERVICE_PRD_DT = ? and SUB_PAYMENT_STATUS_CD = ?)) ORDER BY OSB.INDV_ID ASC ");

			// Bound in order as benefit type, month start and status.
			List<Object> parameters = new ArrayList<>(Arrays.asList("CR", paymentBeginDate, "PR"));

			ArrayList<Long> HOHlist = fetchIndividualIDs(query, parameters);
			response.put("DC_OTHER_IN_STATE_BENEFITS", (ArrayList<Long>) HOHlist.clone());
			query.setLength(0);

			query.append(
					" SELECT DISTINCT DE.INDV_ID FROM DC_EMPLOYMENT DE WHERE DE.EFF_BEGIN_DT <= LAST_DAY(?)  AND ");
			query.append(" (DE.EFF_END_DT IS NULL OR DE.EFF_END_DT >= ? ) AND DE.INDV_ID IN ( ");
			query.append(" SELECT HOH.INDV_ID  FROM DC_HEAD_OF_HOUSEHOLD HOH  ");
			query.append(
					" WHERE HOH.HOH_END_DT IS NULL  AND HOH.case_num IN ( SELECT DISTINCT SUBPT.CASE_NUM FROM PT_SUB_PAYMENT SUBPT ");
			query.append(" WHERE  SUBPT.SERVICE_PRD_DT = ? and SUB_PAYMENT_STATUS_CD = ?)) ORDER BY DE.INDV_ID ASC ");

			// This query has four placeholders. The month start feeds both LAST_DAY and the
			// end-date test, so an employment counts if it began by the month's last day and
			// either ends on or after the month start or has no end.
			parameters = new ArrayList<>(Arrays.asList(paymentBeginDate, paymentBeginDate, paymentBeginDate, "PR"));
			ArrayList<Long> DElist = fetchIndividualIDs(query, parameters);
			response.put("DC_EMPLOYMENT", (ArrayList<Long>) DElist.clone());
			query.setLength(0);

			query.append("SELECT DISTINCT SE.INDV_ID FROM DC_SELF_EMP_INCOME SE ");
			query.append(" WHERE  SE.INDV_ID IN ( SELECT HOH.INDV_ID  FROM DC_HEAD_OF_HOUSEHOLD HOH ");
			query.append(
					" WHERE HOH.HOH_END_DT IS NULL  AND HOH.case_num IN ( SELECT DISTINCT SUBPT.CASE_NUM FROM PT_SUB_PAYMENT SUBPT ");
			query.append(" WHERE  SUBPT.SERVICE_PRD_DT = ? and SUB_PAYMENT_STATUS_CD = ?)) ORDER BY SE.INDV_ID ASC ");

			// The self-employment query and both education queries share this two-value list,
			// because each has only the month start and status placeholders.
			parameters = new ArrayList<>(Arrays.asList(paymentBeginDate, "PR"));
			ArrayList<Long> SElist = fetchIndividualIDs(query, parameters);
			response.put("DC_SELF_EMP_INCOME", (ArrayList<Long>) SElist.clone());
			query.setLength(0);

			query.append(" SELECT DISTINCT EDU.INDV_ID FROM DC_EDUCATION EDU WHERE EDU.INDV_ID IN ( ");
			query.append(" SELECT HOH.INDV_ID  FROM DC_HEAD_OF_HOUSEHOLD HOH  ");
			query.append(
					" WHERE HOH.HOH_END_DT IS NULL  AND HOH.case_num IN ( SELECT DISTINCT SUBPT.CASE_NUM FROM PT_SUB_PAYMENT SUBPT ");
			query.append(" WHERE  SUBPT.SERVICE_PRD_DT = ? and SUB_PAYMENT_STATUS_CD = ?)) ORDER BY EDU.INDV_ID ASC ");

			ArrayList<Long> EDUlist = fetchIndividualIDs(query, parameters);
			response.put("DC_EDUCATION", (ArrayList<Long>) EDUlist.clone());
			query.setLength(0);

			query.append(" SELECT DISTINCT EDUA.INDV_ID FROM DC_EDUCATION_A EDUA WHERE EDUA.INDV_ID IN ( ");
			query.append(" SELECT HOH.INDV_ID  FROM DC_HEAD_OF_HOUSEHOLD HOH  ");
			query.append(
					" WHERE HOH.HOH_END_DT IS NULL  AND HOH.case_num IN ( SELECT DISTINCT SUBPT.CASE_NUM FROM PT_SUB_PAYMENT SUBPT ");
			query.append(" WHERE  SUBPT.SERVICE_PRD_DT = ? and SUB_PAYMENT_STATUS_CD = ?)) ORDER BY EDUA.INDV_ID ASC");

			ArrayList<Long> EDUAlist = fetchIndividualIDs(query, parameters);
			response.put("DC_EDUCATION_A", (ArrayList<Long>) EDUAlist.clone());

		} catch (Exception e) {
			LOGGER.error("Error in method reasonForBenefitMaps :: " + e.getMessage(), e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return response;
	}

	/**
	 * Executes the query text as it stands and converts each INDV_ID to long, keeping result
	 * order. A null id throws.
	 */
	private ArrayList<Long> fetchIndividualIDs(StringBuffer query, List<Object> parameters)
			throws CheckedApplicationException {
		ArrayList<Long> list = new ArrayList<Long>();
		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), query.toString(), parameters);
		Collection<Map<String, Object>> results = command.execute();

		for (Map<String, Object> rs : results) {
			list.add(((BigDecimal) (rs.get("INDV_ID"))).longValue());

		}
		return list;
	}

	/**
	 * Sets each case's begin date to the earliest begin date among its enrollment statuses with
	 * code AUT. A case without such a row keeps whatever begin date it already had, which
	 * populateFamilyRecord passes to getCCYYMM.
	 */
	private void getAllStartDate(Map<Long, TANFACF801ReportInput> inputRecords, Timestamp paymentBeginDate)
			throws GenericRunTimeException {
		try {
			StringBuffer query = new StringBuffer();
			query.append(
					"SELECT CASE_NUM AS ENR, MIN(eff_begin_dt) AS DATE_EN FROM PM_ENRLMNT_STATUS WHERE ENRLMNT_STATUS_CD = ? ");
			query.append("AND CASE_NUM IN ( SELECT  SUBPT.CASE_NUM FROM PT_SUB_PAYMENT SUBPT  ")
					.append("WHERE  SUBPT.SERVICE_PRD_DT = ? and SUB_PAYMENT_STATUS_CD = ? ) ")
					.append("GROUP BY CASE_NUM ");
			List<Object> parameters = new ArrayList<>(Arrays.asList("AUT", paymentBeginDate, "PR"));

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), query.toString(), parameters);

			Collection<Map<String, Object>> results = command.execute();

			for (Map<String, Object> rs : results) {

				long caseNumber = ((BigDecimal) (rs.get("ENR"))).longValue();

				TANFACF801ReportInput input = inputRecords.get(caseNumber);
				if (input != null) {
					// The column value is cast to java.util.Date, which covers JDBC Date and
					// Timestamp values, and then copied into a new Timestamp.
					input.setBeginDate(new Timestamp(((Date) rs.get("DATE_EN")).getTime()));
				}
			}

		} catch (Exception e) {
			LOGGER.error("Error in method getAllStartDate :: " + e.getMessage(), e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Folds sub-payment rows, ordered by case number, into one code list per case. Codes are not
	 * deduplicated, so a case with three sub-payments under the same program gets that code three
	 * times.
	 */
	private void getFundingProgCodes(Map<Long, TANFACF801ReportInput> inputRecords, Timestamp paymentBeginDate)
			throws GenericRunTimeException {

		ArrayList<Integer> code = new ArrayList<Integer>();
		long current_CN = 0;
		boolean first = true;
		
		try {
			StringBuffer query = new StringBuffer();
			query.append("SELECT CASE_NUM, FNDG_PROG_CD FROM PT_SUB_PAYMENT WHERE SERVICE_PRD_DT = ? and SUB_PAYMENT_STATUS_CD = ? ORDER BY CASE_NUM");
			
			List<Object> parameters = new ArrayList<>(Arrays.asList(paymentBeginDate, "PR"));

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), query.toString(), parameters);
			
			Collection<Map<String, Object>> results = command.execute();
			

			for (Map<String, Object> rs : results) {

				if (first) {
					current_CN = ((BigDecimal) (rs.get("CASE_NUM"))).longValue();
					first = false;
				}

				long cn = ((BigDecimal) (rs.get("CASE_NUM"))).longValue();

				if (current_CN == cn) {
					// FNDG_PROG_CD must be numeric and non-null, and intValue drops any fractional
					// part.
					code.add(((BigDecimal) (rs.get("FNDG_PROG_CD"))).intValue());

				} else {
					if (code.isEmpty()) {
						code.add(((BigDecimal) (rs.get("FNDG_PROG_CD"))).intValue());
						setFundingProgCodesInReportInput(inputRecords, code, current_CN);
					} else {
						TANFACF801ReportInput input = inputRecords.get(current_CN);
						if (input != null) {
							// A copy is stored, so clearing code for the next case leaves this
							// case's list intact.
							input.setFundingProgCodes((List<Integer>) code.clone());
						}
						current_CN = ((BigDecimal) (rs.get("CASE_NUM"))).longValue();
						code.clear();

						code.add(((BigDecimal) (rs.get("FNDG_PROG_CD"))).intValue());
					}
				}
			}
			// Flushes the codes of the last case.
			if (code != null && code.size() > 0) {
				setFundingProgCodesInReportInput(inputRecords, code, current_CN);
			}
		} catch (Exception e) {
			LOGGER.error("Error in method getFundingProgCodes :: " + e.getMessage(), e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Attaches a copy of the codes to the case when the case is present, and clears the working
	 * list in either case.
	 */
	private void setFundingProgCodesInReportInput(Map<Long, TANFACF801ReportInput> inputRecords,
			ArrayList<Integer> code, long current_CN) {
		TANFACF801ReportInput input;
		input = inputRecords.get(current_CN);
		if (input != null) {
			input.setFundingProgCodes((List<Integer>) code.clone());
		}
		code.clear();
	}

	/**
	 * Groups distinct (head of household, benefit type) rows by individual id. Each value list
	 * holds that person's codes in query order.
	 */
	private HashMap<Long, ArrayList<String>> getBenefitTypeCodes(Timestamp paymentBeginDate)
			throws GenericRunTimeException {
		HashMap<Long, ArrayList<String>> response = new HashMap<Long, ArrayList<String>>();

		ArrayList<String> code = new ArrayList<String>();
		long current_ID = 0;

		boolean first = true;

		try {
			StringBuffer query = new StringBuffer();
			query.append(
					"SELECT DISTINCT OSB.INDV_ID,BENEFIT_TYPE_CD from DC_OTHER_IN_STATE_BENEFITS OSB where HIST_NAV_IND in (?, ?) and OSB.INDV_ID in ( ");
			query.append("SELECT HOH.INDV_ID  FROM DC_HEAD_OF_HOUSEHOLD HOH ")
					.append("WHERE HOH.HOH_END_DT IS NULL AND HOH.case_num IN (")
					.append("SELECT DISTINCT SUBPT.CASE_NUM FROM PT_SUB_PAYMENT SUBPT ")
					.append("WHERE SUBPT.SERVICE_PRD_DT = ? and SUB_PAYMENT_STATUS_CD = ?)) ORDER BY OSB.INDV_ID ASC");

			List<Object> parameters = new ArrayList<>(Arrays.asList("S", "P", paymentBeginDate, "PR"));

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), query.toString(), parameters);

			Collection<Map<String, Object>> results = command.execute();

			for (Map<String, Object> rs : results) {

				if (first) {
					current_ID = ((BigDecimal) (rs.get("INDV_ID"))).longValue();
					first = false;
				}

				long cn = ((BigDecimal) (rs.get("INDV_ID"))).longValue();

				if (current_ID == cn) {
					code.add((String) rs.get("BENEFIT_TYPE_CD"));
				} else {

					if (code.isEmpty()) {
						code.add((String) rs.get("BENEFIT_TYPE_CD"));
						response.put(current_ID, (ArrayList<String>) code.clone());
						code.clear();
					} else {
						response.put(current_ID, (ArrayList<String>) code.clone());
						current_ID = ((BigDecimal) (rs.get("INDV_ID"))).longValue();

						code.clear();
						code.add((String) rs.get("BENEFIT_TYPE_CD"));
					}

				}
			}
			// Stores the last individual's codes.
			if (code != null && code.size() > 0) {
				response.put(current_ID, (ArrayList<String>) code.clone());
				code.clear();
			}

		} catch (Exception e) {
			LOGGER.error("Error in method getBenefitTypeCodes :: " + e.getMessage(), e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return response;
	}

	/*
	 * To get case numbers from Unearned Income where source of income = SSI
	 *
	 */
	private ArrayList<Long> getUNIncomeTypeCodes(Timestamp paymentBeginDate) throws GenericRunTimeException {
		// Returns distinct case numbers in ascending order. The history filter on the income table
		// is bound as parameters, while the one on the case individual table is written into the
		// SQL text.
		ArrayList<Long> caseNums = new ArrayList<Long>();

		try {
			StringBuffer query = new StringBuffer();

			query.append(
					"SELECT DISTINCT INDV.CASE_NUM from DC_UNEARNED_INCOME UNI join DC_CASE_INDIVIDUAL INDV on UNI.INDV_ID = INDV.INDV_ID ")
					.append("WHERE UNI.HIST_NAV_IND in (?, ?) AND INDV.HIST_NAV_IND in ('S', 'P') AND UNI.UNEARNED_INCOME_TYPE_CD = 'SI' AND INDV.case_num IN ( ")
					.append("SELECT DISTINCT SUBPT.CASE_NUM FROM PT_SUB_PAYMENT SUBPT ")
					.append("WHERE SUBPT.SERVICE_PRD_DT = ? and SUB_PAYMENT_STATUS_CD = ?) ORDER BY INDV.CASE_NUM ASC");

			List<Object> parameters = new ArrayList<>(Arrays.asList("S", "P", paymentBeginDate, "PR"));

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), query.toString(), parameters);

			Collection<Map<String, Object>> results = command.execute();

			for (Map<String, Object> rs : results) {

				caseNums.add(((BigDecimal) (rs.get("CASE_NUM"))).longValue());
			}
		} catch (Exception e) {
			LOGGER.error("Error in method getUNIncomeTypeCodes :: " + e.getMessage(), e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return caseNums;
	}

	/*
	 * To get the provider type code of each provider location
	 *
	 */

	private HashMap<Long, String> retrieveAllProvLocations() throws GenericRunTimeException {

		// Loads every provider location row under the two history indicators, regardless of month,
		// so the map covers all such providers and not only those paid.
		HashMap<Long, String> response = new HashMap<Long, String>();

		try {
			StringBuffer query = new StringBuffer(
					"SELECT PROVIDER_ID,PROVIDER_TYPE_CD FROM PM_PROVIDER_LOC LOC WHERE LOC.HIST_NAV_IND IN (?,?) ");

			List<Object> parameters = new ArrayList<>(Arrays.asList("S", "P"));

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), query.toString(), parameters);

			Collection<Map<String, Object>> results = command.execute();

			for (Map<String, Object> rs : results) {

				// A later row for the same provider overwrites an earlier one.
				response.put(((BigDecimal) rs.get("PROVIDER_ID")).longValue(), (String) rs.get("PROVIDER_TYPE_CD"));
			}

		} catch (Exception e) {
			LOGGER.error("Error in method retrieveAllProvLocations :: " + e.getMessage(), e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return response;
	}

	/*
	 * To get Provider details
	 *
	 */
	private Map<String, HashMap<String, String>> getProviderInfo(Timestamp paymentBeginDate)
			throws GenericRunTimeException {

		// The (+) outer joins keep providers that lack a DL_PROVIDER row or STSTAND location info,
		// giving null QRIS or head-start values. Only providers with a PA address and a PR
		// sub-payment in the month are included.
		HashMap<String, String> provider_info = new HashMap<String, String>();
		Map<String, HashMap<String, String>> response = new HashMap<String, HashMap<String, String>>();

		try {
			StringBuffer query = new StringBuffer();

			query.append(" SELECT PRO.PROVIDER_ID, PRO.ORG_FEIN, PRO.INDV_SSN, DCL.DCL_PROVIDER_ID DCLID, DCL.QRIS_RATING, PRA.ADDR_ZIP5,PLI.LOC_INFO ")
			.append(" FROM  PM_PROVIDER_ADDRESSES PRA,(select PROVIDER_ID,LOC_INFO from PM_PROVIDER_LOC_INFO where LOC_INFO_TYPE_CD='STSTAND' and HIST_NAV_IND IN('S','P') ) PLI, PM_PROVIDERS PRO, ")
			.append(" DL_PROVIDER DCL ")
			.append(" WHERE (PRA.PROVIDER_ID =PRO.PROVIDER_ID and PRA.ADDR_TYPE_CD='PA' and PRA.HIST_NAV_IND IN('S','P') ) and  ")
			.append(" PRO.PROVIDER_ID = DCL.DCL_PROVIDER_ID (+)  and  PRO.PROVIDER_ID = PLI.PROVIDER_ID (+) and PRO.PROVIDER_ID IN ( SELECT PROVIDER_ID FROM PT_SUB_PAYMENT SUBPT, PT_PAYMENT PT  WHERE SUBPT.SERVICE_PRD_DT =  ? ")
			.append(" AND SUB_PAYMENT_STATUS_CD = ? AND SUBPT.PAYMENT_ID= PT.PAYMENT_ID ) ");

			List<Object> parameters = new ArrayList<>(Arrays.asList(paymentBeginDate, "PR"));

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), query.toString(), parameters);

			Collection<Map<String, Object>> results = command.execute();

			for (Map<String, Object> rs : results) {

				// Defaults: a missing FEIN or SSN becomes "0", a missing QRIS id or rating becomes
				// "", and accreditation, pre-K and other quality measure are fixed at "9".
				provider_info.put("ProviderID", String.valueOf(((BigDecimal) rs.get("PROVIDER_ID")).longValue()));
				provider_info.put("Fein", ((String) (rs.get("ORG_FEIN"))) == null ? "0" : (String) (rs.get("ORG_FEIN")));
				provider_info.put("SSN", ((String) (rs.get("INDV_SSN"))) == null ? "0" : (String) (rs.get("INDV_SSN")));
				provider_info.put("Participation", ((String) (rs.get("DCLID"))) == null ? "" : (String) (rs.get("DCLID")));
				provider_info.put("Rating",
						((String) (rs.get("QRIS_RATING"))) == null ? "" : (String) (rs.get("QRIS_RATING")));
				provider_info.put("Accreditation", "9");
				provider_info.put("PreK", "9");
				provider_info.put("OtherStateBen", "9");
				provider_info.put("ProviderAddressZip", (String)(rs.get("ADDR_ZIP5")));
				provider_info.put("ProviderHeadStart", (String)(rs.get("LOC_INFO")));

				// Keyed by the id string, so populateProviderRecords can find it with
				// String.valueOf of a Long. A provider that yields several rows keeps the last
				// one.
				response.put(provider_info.get("ProviderID"), (HashMap<String, String>) provider_info.clone());
				provider_info.clear();

			}
		} catch (Exception e) {
			LOGGER.error("Error in method getProviderInfo :: " + e.getMessage(), e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return response;

	}

	/**
	 * Returns the attendance amount minus the calculated copay from the first cargo of the named
	 * select for the case and month; for example, 480.00 minus 30.00 gives 450.00. An empty result
	 * throws ArrayIndexOutOfBoundsException, which is logged and rethrown so that processRecord
	 * skips the case.
	 */
	private double retrieveSubPaymentinfo(long caseNumber, Timestamp paymentBeginDate) throws Exception {

		PtSubPaymentCollection ptSubPaymentCollection = new PtSubPaymentCollection();
		double totalPaid = 0.00;
		try {
			PtSubPaymentCargo ptSubPaymentCargo = new PtSubPaymentCargo();
			ptSubPaymentCargo.setCaseNum(caseNumber);
			ptSubPaymentCargo.setServicePrdDt(paymentBeginDate);
			ptSubPaymentCollection.add(ptSubPaymentCargo);
			PtSubPaymentCargo[] ptSubPaymentCargos = null;
			ptSubPaymentCargos = (PtSubPaymentCargo[]) ptSubPaymentCollection.select("getSubPayAmountDetails");
			totalPaid = ptSubPaymentCargos[0].getAttendanceAmt() - ptSubPaymentCargos[0].getCalcCopayAmt();
		} catch (Exception e) {
			String exceptionSummary = "Error in retrieveSubPaymentinfo() : " + e.getMessage();
			LOGGER.error(exceptionSummary, e);
			throw e;
		}
		return totalPaid;
	}

	/**
	 * Builds output only when the family's net amount is positive; otherwise an output with no
	 * family record is returned. Family records are built first, then child and settings records,
	 * then provider records, because populateProviderRecords reads the
	 * providersFromChildCareSettings set that the child step fills.
	 */
	@Override
	public TANFACF801ReportOutput processRecord(TANFACF801ReportInput reportInput, JobContext jobContext)
			throws NGBatchSkipRecordException, GenericBatchException {
		LOGGER.debug("Inside method processRecord >>>>>>>>> ");
		TANFACF801ReportOutput reportOutput = new TANFACF801ReportOutput();
		try {
			double totalAmtforfamily = retrieveSubPaymentinfo(reportInput.getCaseNum(), paymentBeginDate);
			if (totalAmtforfamily > 0) {
				LOGGER.debug("Total Amount for Family > 0. Hence processing record >>>>>>>>> ");
				
				TANFACF801FamilyRecord familyRecord = new TANFACF801FamilyRecord();
				populateFamilyRecord(familyRecord, reportInput);
				reportOutput.setFamilyRecord(familyRecord);
				
				List<TANFACF801ChildRecord> childRecordList = new ArrayList<TANFACF801ChildRecord>();
				populateChildAndSettingsRecords(childRecordList, reportInput);
				familyRecord.setChildSettings(childRecordList);
				
				populateProviderRecords(reportInput, jobContext);
			}
		} catch (Exception e) {
			// Any failure counts the record as erroneous, writes an exception record tagged with
			// the case number, and raises a skip exception so the batch moves on to the next case.
			LOGGER.error("Error in processRecord() : " + e.getMessage(), e);
			batchJobSummaryVo.updateCountMap("Total Number of records with erroneous data");
			NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, 0L, 0L, this.getClass().getSimpleName(), "BUS001",
					"Error occurred while populating data records", "Record : " + reportInput.getCaseNum(),
					this.jobID.replace("-", ""), "BODY", 0, false);

			throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL,
					"Total Number of records with erroneous data", null, reportInput.getCaseNum());
		}

		LOGGER.debug("Exiting method processRecord >>>>>>>>> ");
		return reportOutput;

	}

	/**
	 * Fills the family record from the values list by fixed index. When that list is null or
	 * empty, only the identifier, FIPS code, copay and start month are set.
	 */
	private void populateFamilyRecord(TANFACF801FamilyRecord familyRecord, TANFACF801ReportInput reportInput)
			throws GenericBatchException {
		long headOfHouseHold = 0L;
		StringBuffer buffer = new StringBuffer("SPACES");

		familyRecord.setRecordType('F');
		familyRecord.setReportPeriod(String.valueOf(reportingMonth));

		String caseNumber = String.valueOf(reportInput.getCaseNum());

		if (caseNumber != null && caseNumber.length() > 0) {
			// The identifier is "SPACES", then a filler from addZerosFiller sized 9 minus the
			// digit count, then the case number; case 12345 gets a filler count of 4.
			buffer.append(utility.addZerosFiller(9 - caseNumber.length())).append(caseNumber);
		} else {
			buffer.append(utility.addZerosFiller(9));
		}
		familyRecord.setUniqueStateIdentifier(buffer.toString());
		familyRecord.setFiller(utility.addSpaceFiller(9));

		familyRecord.setFamilyFIPScode(
				utility.handleDefault(getReferenceValue("INTANFDEFAULT", "StateFIPSCode", CODETABLE_FIELD_NAME), ""));

		if (reportInput.getValues() != null && !reportInput.getValues().isEmpty()) {
			// Index 0 is the head-of-household id, which keys the benefit, duty and language
			// lookups below.
			headOfHouseHold = (Long) reportInput.getValues().get(0);

			// Index 2 is the parent number from the outer-joined eligibility, and any non-null
			// value gives "1".
			if (reportInput.getValues().get(2) != null) {
				familyRecord.setSingleParent("1");
			} else {
				familyRecord.setSingleParent("0");
			}

			int reasonForChildCare = getReasonForSubsidizedChildCare(headOfHouseHold, reasonForBenefitsMap);
			familyRecord.setReasonForReceivingSubsidizedChildCare(String.valueOf(reasonForChildCare));

			setIncomeAndEmployment(reportInput.getValues(), familyRecord);
			setAssistanceValues(reportInput, headOfHouseHold, reasonForChildCare, familyRecord);

			determineFamilySize(familyRecord, reportInput);

			// Index 8 is the homeless switch. "Y" in either case gives "1", and anything else,
			// including null, gives a single space.
			if (reportInput.getValues().get(8) != null
					&& ((String) reportInput.getValues().get(8)).equalsIgnoreCase("Y")) {
				familyRecord.setFamilyHomelessStatus("1");
			} else {
				familyRecord.setFamilyHomelessStatus(" ");
			}

			if (reportInput.getValues().get(9) != null) {
				// Index 9 is the zip, right-aligned to width 5 with leading spaces, so "4621"
				// becomes " 4621". A null zip leaves the field unset.
				familyRecord.setFamilyZipCode(String.format("%5s", String.valueOf(reportInput.getValues().get(9))));
			}

			populateDutyAndLanguage(familyRecord, headOfHouseHold);

		}

		// Copay and start month are set whether or not values exist, and a null begin date is
		// passed to getCCYYMM as it is.
		familyRecord.setTotalMonthlyChildCareCoPayment(String.valueOf(reportInput.getCopayAmt()));
		familyRecord.setMonthOfChildCareAssistanceToFamily(INUtility.getCCYYMM(reportInput.getBeginDate()));

	}

	/**
	 * Returns 1 when the head of household is in the other-state-benefits list. Otherwise
	 * employment (employment or self-employment) and training (either education table) are
	 * combined: both give 3, training only gives 2, and employment only or neither gives 1. For
	 * example, an id found only in DC_EDUCATION_A yields 2. The lists must be ascending for
	 * Collections.binarySearch, which their ORDER BY clauses ensure.
	 */
	private int getReasonForSubsidizedChildCare(long headOfHouseHold, HashMap<String, Object> reasonForBenefitsMap) {
		int reasonForChildCare = 1;
		boolean employment = false;
		boolean training = false;

		ArrayList<Long> search = (ArrayList<Long>) reasonForBenefitsMap.get("DC_OTHER_IN_STATE_BENEFITS");
		int index = Collections.binarySearch(search, headOfHouseHold);

		if (index >= 0) {
			reasonForChildCare = 1;
		} else {

			search = (ArrayList<Long>) reasonForBenefitsMap.get("DC_EMPLOYMENT");
			employment = searchAndFlag(headOfHouseHold, search);

			search = (ArrayList<Long>) reasonForBenefitsMap.get("DC_SELF_EMP_INCOME");
			employment = employment || searchAndFlag(headOfHouseHold, search);

			search = (ArrayList<Long>) reasonForBenefitsMap.get("DC_EDUCATION");
			training = searchAndFlag(headOfHouseHold, search);

			search = (ArrayList<Long>) reasonForBenefitsMap.get("DC_EDUCATION_A");
			training = training || searchAndFlag(headOfHouseHold, search);

			if (employment && training) {
				reasonForChildCare = 3;
			} else if (employment && !training) {
				reasonForChildCare = 1;
			} else if (training) {
				reasonForChildCare = 2;
			} else if (!employment && !training) {
				reasonForChildCare = 1;
			}
		}
		return reasonForChildCare;
	}

	/*
	 * Returns whether the head of household is in the sorted search list
	 */
	private boolean searchAndFlag(long heahOfHouseHold, ArrayList<Long> search) {
		boolean success = false;

		// binarySearch returns a non-negative index only when the id is present, and it gives
		// correct answers only on an ascending list.
		int index = Collections.binarySearch(search, heahOfHouseHold);

		if (index >= 0) {
			success = true;
		}
		return success;
	}

	/*
	 * To determine the values of INCOME and EMPLOYMENT
	 *
	 */
	private void setIncomeAndEmployment(List<Object> values, TANFACF801FamilyRecord familyRecord) {
		// Runs only when index 4 is non-null. Total monthly income is the rounded sum of indices 4
		// and 5, zero-padded to five digits; 1200.40 + 300.20 = 1500.60 rounds to 1501 and gives
		// "01501". Employment is "1" when index 6 is above zero, else "0". When index 4 is null,
		// neither field is set.
		EdEligCdcBudgetCargo edEligCdcBudgetCargo = null;

		if (values.get(4) != null) {
			edEligCdcBudgetCargo = new EdEligCdcBudgetCargo();

			Double TEI = (Double) values.get(4);
			Double TUI = (Double) values.get(5);
			Double NET = (Double) values.get(6);

			edEligCdcBudgetCargo.setTotErnIncAmt(TEI);
			edEligCdcBudgetCargo.setTotUnernIncAmt(TUI);
			edEligCdcBudgetCargo.setNetCntblIncAmt(NET);
		}

		if (edEligCdcBudgetCargo != null) {
			double totalMonthlyGrossIncome = edEligCdcBudgetCargo.getTotErnIncAmt()
					+ edEligCdcBudgetCargo.getTotUnernIncAmt();
			double employmentIncome = edEligCdcBudgetCargo.getNetCntblIncAmt();

			if (totalMonthlyGrossIncome >= 0) {
				familyRecord.setTotalMonthlyIncome(String.format("%05d", Math.round(totalMonthlyGrossIncome)));
			}

			if (employmentIncome > 0) {
				familyRecord.setEmployment("1");
			} else {
				familyRecord.setEmployment("0");
			}
		}
	}

	/*
	 * To determine the values of ASSISTANCE
	 */
	private void setAssistanceValues(TANFACF801ReportInput reportInput, long headOfHouseHold, int reasonForChildCare,
			TANFACF801FamilyRecord familyRecord) {
		// The Title IV flag is "1" when any benefit code of the head of household is TV or TN. A
		// head with no entry in allBenefitCodes gets "0".
		boolean success = false;

		ArrayList<String> benefit_codes = allBenefitCodes.get(headOfHouseHold);
		String[] BENEFIT_CODES = { "TV", "TN" };
		ArrayList<String> benefit_codes_comp = new ArrayList<String>(Arrays.asList(BENEFIT_CODES));

		if (null != benefit_codes) {
			for (String x : benefit_codes) {
				if (benefit_codes_comp.contains(x)) {
					success = true;
					break;
				} else {
					success = false;
				}

			}
		}

		if (success) {
			familyRecord.setTitle4Assistance("1");
		} else {
			familyRecord.setTitle4Assistance("0");

		}

		// The TANF MOE flag is "1" when any of the case's funding program codes equals one of the
		// two listed codes. A null code list throws here.
		List<Integer> programCodes = reportInput.getFundingProgCodes();
		Integer[] PROG_CODES = { 87102, 87103 };
		ArrayList<Integer> prog_codes_comp = new ArrayList<Integer>(Arrays.asList(PROG_CODES));
		success = false;

		for (Integer x : programCodes) {
			if (prog_codes_comp.contains(x)) {
				success = true;
				break;
			} else {
				success = false;
			}

		}
		if (success) {

			familyRecord.setProgramWithTANFMOESpending("1");
		} else {
			familyRecord.setProgramWithTANFMOESpending("0");

		}

		// The housing voucher flag is written as "0" for every family.
		familyRecord.setHousingVoucherOrCashAssistance("0");

		if (reasonForChildCare == 1 || reasonForChildCare == 2 || reasonForChildCare == 3) {

			familyRecord.setSupplementalNutrition("0");
		} else {
			familyRecord.setSupplementalNutrition("0");
		}

		success = false;

		if (allUNIncomeCodes != null && !allUNIncomeCodes.isEmpty()) {
			for (Long x : allUNIncomeCodes) {
				if (x.equals(reportInput.getCaseNum())) {
					success = true;
					break;
				} else {
					success = false;
				}
			}
		}

		if (success) {
			familyRecord.setOtherFederalCashAssistance("0");
		} else {
			familyRecord.setOtherFederalCashAssistance("0");
		}
	}

	/*
	 * To determine the FAMILY size, falling back to the closed eligibility
	 * when the current one has none
	 *
	 * @param familyRecord
	 *
	 * @param reportInput
	 */
	private void determineFamilySize(TANFACF801FamilyRecord familyRecord, TANFACF801ReportInput reportInput)
			throws GenericBatchException {
		// The size at index 3 is zero-padded to two digits, so 4 gives "04". A null size is
		// treated as zero, which triggers the closed-eligibility lookup; if that finds nothing,
		// the field stays unset.
		long edgSize = 0L;
		if (reportInput.getValues().get(3) != null) {
			// The element is a Long, so this cast unboxes it.
			edgSize = (long) reportInput.getValues().get(3);
		} else {
			edgSize = 0L;
		}
		if (edgSize > 0) {
			familyRecord.setFamilySize(String.format("%02d", edgSize));
		} else if (edgSize == 0) {

			EdEligibilityCargo[] edEligibilityClosedCargos = retrieveClosedEligibility(reportInput.getCaseNum());
			EdEligibilityCargo edEligibilityClosedCargo = new EdEligibilityCargo();
			if (edEligibilityClosedCargos != null && edEligibilityClosedCargos.length > 0) {
				edEligibilityClosedCargo = edEligibilityClosedCargos[0];

				edgSize = edEligibilityClosedCargo.getEdgSize();

				familyRecord.setFamilySize(String.format("%02d", edgSize));
			}

		}
	}

	/**
	 * Selects by case number and program CD through the named select
	 * findByCaseNumPrgCdEligIndClosed. Framework failures become GenericBatchException, and
	 * determineFamilySize uses the first element of the result.
	 */
	private EdEligibilityCargo[] retrieveClosedEligibility(long caseNumber) throws GenericBatchException {
		EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
		EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
		edEligibilityCargo.setCaseNum(caseNumber);
		edEligibilityCargo.setProgramCd("CD");
		edEligibilityCollection.add(edEligibilityCargo);
		EdEligibilityCargo[] edEligibilityCargos = null;
		try {
			edEligibilityCargos = (EdEligibilityCargo[]) edEligibilityCollection
					.select("findByCaseNumPrgCdEligIndClosed");
		} catch (ApplicationException | FrameworkException e) {
			throw new GenericBatchException("Error occurred in retrieveClosedEligibility() :: " + e.getMessage(), e);
		}
		return edEligibilityCargos;
	}

	/*
	 * To get parent's duty and language details
	 *
	 * @param familyRecord
	 *
	 * @param headOfHouseHold
	 *
	 * @throws GenericBatchException
	 */
	private void populateDutyAndLanguage(TANFACF801FamilyRecord familyRecord, long headOfHouseHold)
			throws GenericBatchException {
		// The details map always contains the MilitarySw key, so it is never empty. A null switch
		// gives " ", "YA" gives "1", "YN" gives "2", and any other value keeps "0". The language
		// is the ACF code when one is found, otherwise a single space.
		String militarySw = "0";
		String primLangSw = " ";
		Map<String, String> dutyAndLanguageMap = getParentsDutyAndLanguageDetails(headOfHouseHold);

		if (!dutyAndLanguageMap.isEmpty() && dutyAndLanguageMap.get("MilitarySw") == null) {
			militarySw = " ";
		} else if (!dutyAndLanguageMap.isEmpty() && dutyAndLanguageMap.get("MilitarySw") != null) {
			if (dutyAndLanguageMap.get("MilitarySw").equals("YA")) {
				militarySw = "1";
			} else if (dutyAndLanguageMap.get("MilitarySw").equals("YN")) {
				militarySw = "2";
			}
		}

		if (dutyAndLanguageMap != null && dutyAndLanguageMap.get("LanguageCd") != null) {
			primLangSw = dutyAndLanguageMap.get("LanguageCd");
		}
		familyRecord.setParentActiveDuty(militarySw);
		familyRecord.setPrimaryLanguage(primLangSw);
	}

	/**
	 * Both queries bind the same one-element list holding the head-of-household id. When several
	 * rows come back, the last one read wins. MilitarySw is preset to null so the key exists even
	 * when there is no demographics row.
	 */
	public Map<String, String> getParentsDutyAndLanguageDetails(long headOfHouseHold) throws GenericBatchException {

		Map<String, String> response = new HashMap<String, String>();

		try {
			StringBuffer query = new StringBuffer(
					"SELECT INDV_SERVED_ON_MILITARY  FROM DC_DEMOGRAPHICS WHERE INDV_ID =? AND HIST_NAV_IND IN ('S','P')");

			List<Object> parameters = new ArrayList<>(Arrays.asList(headOfHouseHold));

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), query.toString(), parameters);

			Collection<Map<String, Object>> results = command.execute();
			response.put("MilitarySw", null);
			for (Map<String, Object> rs : results) {

				response.put("MilitarySw", (String) rs.get("INDV_SERVED_ON_MILITARY"));
			}
			query.setLength(0);

			query.append("SELECT ACFCODE FROM RT_LANGUAGE_MV WHERE CODE IN ");
			query.append(
					"(SELECT LANGUAGE_CD FROM DC_INDV_LANGUAGE WHERE INDV_ID = ? AND PRIMARY_LANGUAGE_SW = 'Y' AND HIST_NAV_IND IN ('S','P') )");
			command = new SQLCommand(new ApplicationConnectionFactory(), query.toString(), parameters);

			results = command.execute();

			for (Map<String, Object> rs : results) {

				response.put("LanguageCd", (String) rs.get("ACFCODE"));
			}

		} catch (Exception e) {
			throw new GenericBatchException("Error in method getParentsDutyAndLanguageDetails :: " + e.getMessage(), e);
		}

		return response;
	}

	/**
	 * Fetches and populates the child and settings records
	 * 
	 * @param childRecordList
	 * @param reportInput
	 * @throws GenericBatchException 
	 */
	private void populateChildAndSettingsRecords(List<TANFACF801ChildRecord> childRecordList, TANFACF801ReportInput reportInput) throws GenericBatchException {
		// For each child of the case, builds a C record and one S record per provider setting of
		// that child, and adds each provider id to providersFromChildCareSettings for the provider
		// step. Any failure, including a child with no settings entry, is wrapped in
		// GenericBatchException.
		List<HashMap<String, Object>> childInfoMappings = reportInput.getChildInfoMappings();
		// Cleared first so that provider ids from the previous case do not carry over into this
		// case's provider records.
		providersFromChildCareSettings.clear();
		
		try {
			for (HashMap<String, Object> map : childInfoMappings) {
				TANFACF801ChildRecord childRecord = new TANFACF801ChildRecord();

				childRecord.setRecordTypeC('C');
				childRecord.setFiller(String.format("%9s", " "));
				DcIndvCargo dcIndvForChild = getDCIndvCargosForChild(map);

				determineEthnicityRaceAndBirthOfChild(childRecord, dcIndvForChild);
				determineChildDisability(childRecord, dcIndvForChild);

				List<TANFACF801SettingsRecord> settingsList = new ArrayList<TANFACF801SettingsRecord>();
				List<PtACF801CustomCargo> customCargoList = getCustomCargosForProvider(dcIndvForChild.getIndvId());
				for (PtACF801CustomCargo customCargo : customCargoList) {
					TANFACF801SettingsRecord settings = new TANFACF801SettingsRecord();

					settings.setRecordTypeS('S');

					Long providerId = customCargo.getProviderId();
					Long enrollmentId = customCargo.getEnrlmntId();
					String typeOfChildCare = "";

					// The type of care comes from the provider type code. UNREGDF uses the
					// enrollment's in-home and relative relation, and other codes map through a
					// reference table. A missing or blank type code leaves the type empty.
					String providerTypeCode = providerLocations.get(providerId);
					if (providerTypeCode != null && providerTypeCode.trim().length() > 0) {
						if (providerTypeCode.equals("UNREGDF")) {
							typeOfChildCare = getProviderRelation(providerId, enrollmentId).toString();
						} else {
							typeOfChildCare = getReferenceValue("R00111PROVIDERTYPE", providerTypeCode,
									"ACF801CHILDCARETYPE");
						}
					}
					settings.setTypeOfChildCare(typeOfChildCare);

					// Formatting examples: a paid amount of 87 gives "0087", 12 hours gives "012",
					// the FEIN is right-aligned in nine characters, and provider id 42 becomes
					// fifteen digits with leading zeros.
					settings.setMonthlyProviderAmount(String.format("%04d", Math.round(customCargo.getTotalPaidAmt())));
					settings.setMonthlyHoursOfCare(String.format("%03d", customCargo.getCareHourCnt()));
					settings.setProviderFEIN(String.format("%9s", customCargo.getOrgFein() == null ? "" : customCargo.getOrgFein()));
					settings.setProviderUniqueStateID(String.format("%015d", customCargo.getProviderId()));
					settingsList.add(settings);
					providersFromChildCareSettings.add(customCargo.getProviderId());
				}
				childRecord.setSettings(settingsList);
				childRecordList.add(childRecord);
			}
		} catch (Exception e) {
			throw new GenericBatchException("Error in method populateChildAndSettingsRecords :: " + e.getMessage(), e);
		}

	}

	/**
	 * @param map
	 * @return DcIndvCargo
	 * @throws GenericBatchException 
	 */
	private DcIndvCargo getDCIndvCargosForChild(HashMap<String, Object> map) throws GenericBatchException {
		// Converts the stored child map into a DcIndvCargo. DOB_DT must be a string matching the
		// pattern, SSN a non-null BigDecimal and GENDER_CD non-null; otherwise the failure is
		// wrapped in GenericBatchException.
		DcIndvCargo dcIndvForChild = new DcIndvCargo();
		try {
			dcIndvForChild.setIndvId((Long) map.get("CHILD"));
			dcIndvForChild.setDobDt(utility.getTimeStampFromString((String) map.get("DOB_DT"),"yyyy-MM-dd hh:mm:ss"));
			dcIndvForChild.setSsn(((BigDecimal) map.get("SSN")).longValue());
			dcIndvForChild.setEthnicityCd((String) map.get("ETHNICITY_CD"));
			dcIndvForChild.setGenderCd(map.get("GENDER_CD").toString().charAt(0));
			dcIndvForChild.setRaceCd((String) map.get("RACE_CD"));

		} catch (Exception e) {
			throw new GenericBatchException("Error in method getDCIndvCargosForChild :: " + e.getMessage(), e);
		}
		return dcIndvForChild;
	}

	/**
	 * @param childRecord
	 * @param dcIndvForChild
	 */
	private void determineEthnicityRaceAndBirthOfChild(TANFACF801ChildRecord childRecord, DcIndvCargo dcIndvForChild) {
		// The Hispanic flag is "1" when the ethnicity code is in INConstants.ETHNICITY_CODES, and
		// "0" otherwise.
		String ethnicityCode = dcIndvForChild.getEthnicityCd();
		if (INConstants.ETHNICITY_CODES.contains(ethnicityCode)) {
			childRecord.setHispanicOrLatino("1");
		} else {
			childRecord.setHispanicOrLatino("0");
		}
		
		// All race flags are reset to "0", so at most one of them, chosen by the if-chain below,
		// becomes "1".
		setDefaultRacesCodeValues(childRecord);
		
		String raceCode = dcIndvForChild.getRaceCd();
		
		if ("AI".equals(raceCode)) {
			childRecord.setAmericanIndianOrAlaskanNative("1");
		} else if (INConstants.ASIAN_RACE_CODES.contains(raceCode)) {
			childRecord.setAsian("1");
		} else if (INConstants.BLACK_OR_AFRICAN_RACE_CODES.contains(raceCode)) {
			childRecord.setBlackOrAfricanAmerican("1");
		} else if (INConstants.HAWAIIAN_OR_PACIFIC_ISLANDER_RACE_CODES.contains(raceCode)) {
			childRecord.setNativeHawaiianOrPacificIslander("1");
		} else if ("WH".equals(raceCode)) {
			childRecord.setWhite("1");
		}
		String childGender = String.valueOf(dcIndvForChild.getGenderCd());
		// Gender defaults to "2" and becomes "1" only for 'M'.
		childRecord.setGender("2");
		if (childGender != null && String.valueOf('M').equals(childGender)) {
			childRecord.setGender("1");
		}
		
		Timestamp childDobDt = dcIndvForChild.getDobDt();
		// The birth month is set only when a date was parsed.
		if (childDobDt != null) {
			childRecord.setYearAndMonthOfBirth(INUtility.getCCYYMM(childDobDt));
		}
	}

	/**
	 * @param childRecord
	 */
	private void setDefaultRacesCodeValues(TANFACF801ChildRecord childRecord) {
		childRecord.setAmericanIndianOrAlaskanNative("0");
		childRecord.setAsian("0");
		childRecord.setBlackOrAfricanAmerican("0");
		childRecord.setNativeHawaiianOrPacificIslander("0");
		childRecord.setWhite("0");
	}

	/**
	 * @param childRecord
	 * @param dcIndvForChild
	 * @throws GenericBatchException
	 */
	private void determineChildDisability(TANFACF801ChildRecord childRecord, DcIndvCargo dcIndvForChild) throws GenericBatchException {
		// The flag is "1" when the child's first demographics row has a special needs code, and
		// "0" otherwise, including when there are no rows.
		long disabilityChildId = dcIndvForChild.getIndvId();
		String disabilityIndicator = "0";
		try {
			DcDemographicsCargo[] dcDemographicsCargoCargos = getDisabilityDetails(disabilityChildId);
			if (dcDemographicsCargoCargos != null && dcDemographicsCargoCargos.length > 0) {
				if (dcDemographicsCargoCargos[0].getSpecialNeedsDetailsCd() != null) {
					disabilityIndicator = "1";
				}
			}
			childRecord.setChildDisability(disabilityIndicator);
		} catch (ApplicationException | FrameworkException e) {
			throw new GenericBatchException("Error in method determineChildDisability :: " + e.getMessage(), e);
		}
	}

	/**
	 * Runs the named select findByIndivId with only the individual id set on the criteria cargo.
	 */
	public DcDemographicsCargo[] getDisabilityDetails(long disabilityChildId)
			throws ApplicationException, FrameworkException {
		DcDemographicsCollection dcDemographicsCollection = new DcDemographicsCollection();
		DcDemographicsCargo cargo = new DcDemographicsCargo();
		cargo.setIndvId(disabilityChildId);
		dcDemographicsCollection.add(cargo);
		DcDemographicsCargo[] dcDemographicsCargos = (DcDemographicsCargo[]) dcDemographicsCollection
				.select("findByIndivId");
		return dcDemographicsCargos;
	}

	/**
	 * @param indvId
	 * @return List<PtACF801CustomCargo>
	 */
	private List<PtACF801CustomCargo> getCustomCargosForProvider(long indvId) {
		// Turns the child's settings maps back into cargos. A child absent from childCareSettings
		// makes the loop throw NullPointerException, and a non-numeric INDV_SSN throws
		// NumberFormatException.
		List<PtACF801CustomCargo> customCargoList = new ArrayList<PtACF801CustomCargo>();
		ArrayList<HashMap<String, Object>> allChildSettingsForFamily = childCareSettings.get(indvId);

		for (HashMap<String, Object> currentSettings : allChildSettingsForFamily) {
			PtACF801CustomCargo childSettingCargo = new PtACF801CustomCargo();

			
			childSettingCargo.setCareHourCnt((Long) currentSettings.get("CARE_HOUR_CNT"));
			// TOTAL_PAID_AMT holds a Long, so this cast unboxes it.
			childSettingCargo.setTotalPaidAmt((long) currentSettings.get("TOTAL_PAID_AMT"));
			childSettingCargo.setProviderId((Long) currentSettings.get("PROVIDER_ID"));
			childSettingCargo.setEnrlmntId((Long) currentSettings.get("ENRLMNT_ID"));
			childSettingCargo.setOrgFein((String) currentSettings.get("ORG_FEIN"));
			String Indvssn = (String) currentSettings.get("INDV_SSN");

			if (Indvssn != null) {
				childSettingCargo.setSsn(Long.valueOf(Indvssn));
			}
			customCargoList.add(childSettingCargo);
		}
		return customCargoList;
	}

	/**
	 * @param vendorIdLong
	 * @param enrollmentIdLong
	 * @return the ACF child care type code for the provider relation
	 * @throws GenericBatchException 
	 */
	private StringBuffer getProviderRelation(long vendorIdLong, long enrollmentIdLong) throws GenericBatchException {
		// Maps the first cargo's in-home Y/N and Relative/Non-Relative values to "06", "05", "07"
		// or "08". Any other combination, or no cargo at all, returns an empty buffer, so the type
		// of care stays empty.
		StringBuffer providerCode = new StringBuffer();
		try {
			PmACF801CustomCargo[] pmACF801CustomCargos = retrieveProviderTypeACF(vendorIdLong, enrollmentIdLong);

			if (pmACF801CustomCargos != null && pmACF801CustomCargos.length > 0) {
				String relative = pmACF801CustomCargos[0].getRelative();
				String inHome = pmACF801CustomCargos[0].getInHome();

				if ("Y".equals(inHome) && "Relative".equals(relative)) {
					providerCode.append("06");
				} else if ("Y".equals(inHome) && "Non-Relative".equals(relative)) {
					providerCode.append("05");
				} else if ("N".equals(inHome) && "Non-Relative".equals(relative)) {
					providerCode.append("07");
				} else if ("N".equals(inHome) && "Relative".equals(relative)) {
					providerCode.append("08");
				}
			}
		} catch (ApplicationException | FrameworkException e) {
			throw new GenericBatchException("Error in method getProviderRelation :: " + e.getMessage(), e);
		}
		return providerCode;
	}

	/**
	 * @param vendorIdLong
	 * @param enrollmentIdLong
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public PmACF801CustomCargo[] retrieveProviderTypeACF(long vendorIdLong, long enrollmentIdLong)
			throws ApplicationException, FrameworkException {
		// The provider id is placed in the cargo's case-number field and the enrollment id in its
		// enrollment field, as the criteria for findACF801ProviderType.
		PmEnrlmntStatusCollection pmEnrlmntStatusCollection = new PmEnrlmntStatusCollection();
		PmEnrlmntStatusCargo pmEnrlmntStatusCargo = new PmEnrlmntStatusCargo();
		pmEnrlmntStatusCargo.setCaseNum(vendorIdLong);
		pmEnrlmntStatusCargo.setEnrlmntId(enrollmentIdLong);
		pmEnrlmntStatusCollection.add(pmEnrlmntStatusCargo);
		PmACF801CustomCargo[] pmACF801CustomCargos = (PmACF801CustomCargo[]) pmEnrlmntStatusCollection
				.select("findACF801ProviderType");
		return pmACF801CustomCargos;
	}

	/**
	 * Method construct the provider records
	 * 
	 * @param reportInput
	 * @param jobContext
	 */
	private void populateProviderRecords(TANFACF801ReportInput reportInput, JobContext jobContext) {
		// Queues a P record in the job context's transient user data for each provider of the
		// current case that has provider info and was not already queued in this run.
		TANFACF801ProviderRecord providerRecord;
		for (Long providerCCS : providersFromChildCareSettings) {
			HashMap<String, String> provider = providers.get(String.valueOf(providerCCS));
			
			// The list is created on first use, so every later add in this run goes into the same
			// list.
			if (jobContext.getTransientUserData() == null) {
				List<Object> providerRecords = new ArrayList<Object>();
				jobContext.setTransientUserData(providerRecords);
			}
			
			if (provider != null && !uniqueProviders.contains(providerCCS)) {
				providerRecord = new TANFACF801ProviderRecord();
				providerRecord.setRecordType('P');
				providerRecord.setProviderFEIN(provider.get("Fein"));
				providerRecord.setProviderUniqueStateID(provider.get("ProviderID"));
				providerRecord.setQrisParticipation(provider.get("Participation"));
				providerRecord.setQrisRating(provider.get("Rating"));
				providerRecord.setAccreditionStatus(provider.get("Accreditation"));
				providerRecord.setSubjectToPreKstandards(provider.get("PreK"));
				providerRecord.setOtherQualityMeasure(provider.get("OtherStateBen"));
				
				String headStartInd = provider.get("ProviderHeadStart");
				// Head start: "Y" in either case gives "1", another value gives "0", and no
				// STSTAND location info (null) gives "9".
				String headStartIndicator = "0";

				if (headStartInd != null) {
					if (headStartInd.equalsIgnoreCase("Y")) {
						headStartIndicator = "1";
					}
				}
				else {	
					headStartIndicator = "9";
				}
				providerRecord.setSubjectToHeadStartStandards(headStartIndicator);
						
				providerRecord.setProviderZipCode(provider.get("ProviderAddressZip"));
				
				// Recorded before the add, so the same provider appearing in a later case is
				// skipped.
				uniqueProviders.add(providerCCS);
				((List<Object>) jobContext.getTransientUserData()).add(providerRecord);
			}
		}
	}

	/**
	 * Output order is the header, then this system's family records, then legacy family records,
	 * then provider records, which by then include legacy providers not already written. The
	 * legacy file is read first because the header adds the legacy family count and legacy
	 * providers are appended to spacesProviderRecords.
	 */
	@Override
	public List<Object> prepareRecordsTobeWritten(List<Object> spacesFamilyRecords, List<Object> spacesProviderRecords,
			String legacyFilePath, String mappingFile, String streamName) throws GenericBatchException {

		LOGGER.debug("Inside method prepareRecordsTobeWritten() >>>>>>>>> ");

		List<Object> outputRecords = new ArrayList<Object>();
		List<Object> legacyFamilyRecords = new ArrayList<Object>();
		TANFACF801HeaderRecord legacyHeaderRecord = readACF801LegacyFile(legacyFamilyRecords, spacesProviderRecords,
				legacyFilePath, mappingFile, streamName);

		TANFACF801HeaderRecord spacesHeaderRecord = populateHeaderRecord(legacyHeaderRecord);
		LOGGER.debug("Prepending a Header Record >>>>>>>>> ");
		outputRecords.add(0, spacesHeaderRecord);

		LOGGER.debug("Appending all Family Records from SPACES >>>>>>>>> ");
		outputRecords.addAll(spacesFamilyRecords);

		LOGGER.debug("Appending all Family Records from Legacy File >>>>>>>>> ");
		outputRecords.addAll(legacyFamilyRecords);

		if (spacesProviderRecords != null) {
			LOGGER.debug("Appending all unique Provider Records >>>>>>>>> ");
			outputRecords.addAll(spacesProviderRecords);
		}

		LOGGER.debug("Exiting method prepareRecordsTobeWritten() >>>>>>>>> ");
		return outputRecords;
	}

	/**
	 * Method to read ACF 801 legacy file
	 * 
	 * @param legacyFamilyRecords
	 * @param spacesProviderRecords
	 * @param legacyFilePath
	 * @param mappingFile
	 * @param streamName
	 * @return TANFACF801HeaderRecord
	 * @throws GenericBatchException
	 */
	private TANFACF801HeaderRecord readACF801LegacyFile(List<Object> legacyFamilyRecords,
			List<Object> spacesProviderRecords, String legacyFilePath, String mappingFile, String streamName)
			throws GenericBatchException {
		// Returns null when there is no path, no file or no header record, and when several
		// headers appear the last one wins. Errors are only logged, so output continues with what
		// was gathered; with a null spacesProviderRecords, the first legacy provider fails and
		// that failure is logged.
		TANFACF801HeaderRecord legacyHeaderRecord = null;
		try {
			if (null != legacyFilePath) {
				File legacyFile = new File(legacyFilePath);
				if (legacyFile.exists()) {
					List<Object> legacyRecords = readLegacyFile(legacyFilePath, mappingFile, streamName);

					for (Object record : legacyRecords) {
						if (record instanceof TANFACF801HeaderRecord) {
							legacyHeaderRecord = (TANFACF801HeaderRecord) record;
						} else if (record instanceof TANFACF801FamilyRecord) {
							legacyFamilyRecords.add(record);
							batchJobSummaryVo.updateCountMap("Total number of records to be sent to legacy file");
						} else if (record instanceof TANFACF801ProviderRecord) {
							addLegacyProviderRecordsMissingInSpaces(spacesProviderRecords, record);
						}
					}
				}
			}

		} catch (Exception e) {
			String exceptionSummary = "Legacy file processing for ACF 801 report failed : " + e.getMessage();
			LOGGER.error(exceptionSummary, e);
		}

		return legacyHeaderRecord;

	}

	/**
	 * Reads items until readItem returns null. On error, the items read so far are returned, and
	 * close is attempted in every case.
	 */
	private List<Object> readLegacyFile(String legacyFilePath, String mappingFile, String streamName)
			throws GenericBatchException {
		List<Object> records = new ArrayList<Object>();
		Object record = null;

		BeanIOItemReader reader = new BeanIOItemReader(legacyFilePath, streamName, mappingFile);

		try {
			reader.open(null);

			while ((record = reader.readItem()) != null) {
				records.add(record);
			}
		} catch (Exception e) {
			LOGGER.error("Error encountered while reading the legacy file.", e);
		} finally {
			try {
				reader.close();
			} catch (Exception e) {
				LOGGER.error("Error encountered while closing the legacy file.", e);
			}
		}
		return records;
	}

	/**
	 * Method to add legacy provider records into spaces list to prevent duplicate
	 * entries
	 * 
	 * @param spacesProviderRecords
	 * @param record
	 */
	private void addLegacyProviderRecordsMissingInSpaces(List<Object> spacesProviderRecords, Object record) {
		// Keeps a legacy provider only when its id was not queued from this system's data, so each
		// provider id is written once.
		TANFACF801ProviderRecord providerRecord = (TANFACF801ProviderRecord) record;

		if (!isProviderWritten(providerRecord.getProviderUniqueStateID())) {
			spacesProviderRecords.add(providerRecord);
		}
	}

	/**
	 * Trims and parses the id, so " 000000042 " matches provider 42. A null or non-numeric id
	 * counts as not written, so that legacy record is kept.
	 */
	private boolean isProviderWritten(String stateId) {
		try {
			return stateId != null && uniqueProviders.contains(Long.valueOf(stateId.trim()));
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/**
	 * Method to populate ACF 801 header record
	 * 
	 * @param legacyHeaderRecord
	 * @throws GenericBatchException
	 */
	private TANFACF801HeaderRecord populateHeaderRecord(TANFACF801HeaderRecord legacyHeaderRecord)
			throws GenericBatchException {
		// The family count is this system's count plus the legacy header's count; 350 + 40 gives
		// "390". A non-numeric legacy count throws NumberFormatException. The provider count is
		// the size of the providers map padded to seven digits (123 gives "0000123") and does not
		// include legacy providers.
		TANFACF801HeaderRecord headerRecord = new TANFACF801HeaderRecord();

		headerRecord.setRecordType('M');
		headerRecord.setReportPeriod(String.valueOf(reportingMonth));

		long familyCount = retrieveHeaderCount(paymentBeginDate);
		
		if (legacyHeaderRecord != null) {
			long familyCountInLegacyFile = Long.parseLong(legacyHeaderRecord.getFamiliesReceivingSubsidizedChildCare());
			familyCount += familyCountInLegacyFile;
		}
		headerRecord.setFamiliesReceivingSubsidizedChildCare(String.valueOf(familyCount));
		headerRecord.setProvidersReceivingSubsidyPayments(String.format("%07d", providers.size()));
		headerRecord.setFiller1('#');

		// Contact fields come from the INCHILDCARECONTACT reference table, with "" when
		// handleDefault substitutes for a missing value. Each field is followed by a '#' filler,
		// and '$' ends the record.
		headerRecord.setStateContactName(
				utility.handleDefault(getReferenceValue(INCHILDCARECONTACT, "STATECONTACTNAME", "CODE"), ""));
		headerRecord.setFiller2('#');

		headerRecord.setStateContactPhoneNumber(utility
				.handleDefault(getReferenceValue(INCHILDCARECONTACT, "STATECONTACTPHONENUMBER", "CODE"), ""));
		headerRecord.setFiller3('#');

		headerRecord.setStateContactFaxNumber(
				utility.handleDefault(getReferenceValue(INCHILDCARECONTACT, "STATECONTACTFAXNUMBER", "CODE"), ""));
		headerRecord.setFiller4('#');

		headerRecord.setStateContactEmailAddress(
				utility.handleDefault(getReferenceValue(INCHILDCARECONTACT, "STATECONTACTEMAILADDRESS", "CODE"), ""));
		headerRecord.setRecordDelimiter('$');

		return headerRecord;
	}

	/**
	 * Method to retrieve total count for ACF header
	 * 
	 * @param paymentBeginDate
	 * @return
	 * @throws GenericBatchException 
	 */
	private long retrieveHeaderCount(Timestamp paymentBeginDate) throws GenericBatchException {
		// The count comes back in the paymentId field of the first cargo returned by
		// getACFFamilyCount for the month. An empty result throws ArrayIndexOutOfBoundsException,
		// which this method does not catch.
		PtSubPaymentCollection ptSubPaymentCollection = new PtSubPaymentCollection();

		PtSubPaymentCargo ptSubPaymentCargo;
		long totalCount = 0l;
		try {
			ptSubPaymentCargo = new PtSubPaymentCargo();
			ptSubPaymentCargo.setServicePrdDt(paymentBeginDate);
			ptSubPaymentCollection.add(ptSubPaymentCargo);
			PtSubPaymentCargo[] ptSubPaymentCargos = null;
			ptSubPaymentCargos = (PtSubPaymentCargo[]) ptSubPaymentCollection.select("getACFFamilyCount");
			totalCount = ptSubPaymentCargos[0].getPaymentId();
		} catch (ApplicationException | FrameworkException e) {
			throw new GenericBatchException("Error occurred in retrieveHeaderCount() :: " + e.getMessage(), e);
		}
		return totalCount;
	}

	/**
	 * Thin wrapper over ReferenceTableManager.getValueByColumn, with the first argument fixed to
	 * true for every lookup in this class.
	 */
	private String getReferenceValue(String tableName, String keyCode, String columnName) {
		return ReferenceTableManager.getValueByColumn(true, tableName, keyCode, columnName);
	}

}
