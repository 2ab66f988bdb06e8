/*
 * Builds the monthly TANF adult work-activity report records for a batch job. Each query method
 * derives a year from a YYYYMM reporting month, joins it to one or two month numbers of the same
 * quarter, and runs a named select on the adult report collection. The paged selects also pass an
 * id range, a start-after value and a page size. processRecord turns one individual's rows into
 * two record lists, using the agency-to-provider and activity-code mappers. getFirstMonth must run
 * before getSecondMonth, because the second month is derived from the first;
 * validateAndSetReportingMonth keeps the validated month on the instance.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.InTanfAdultRptCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfAdultRptCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.InTanfAdultRptCollection;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.in.batch.beanio.record.INSndMlyTANFFederalReportingRecord;
import gov.lanvotro.nextgen.in.batch.bo.INSndMlyTANFFederalReportingBO;
import gov.lanvotro.nextgen.in.batch.vo.INSndMlyTANFFederalReportingOutput;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.batch.runtime.context.JobContext;
import javax.inject.Named;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Injectable bean; the reportingMonth field below lives on the instance, so it is shared by every
 * call made on the same bean.
 */
@Named
public class INSndMlyTANFFederalReportingBOImpl implements INSndMlyTANFFederalReportingBO {

	private static final Logger LOGGER = LoggerFactory.getLogger(INSndMlyTANFFederalReportingBOImpl.class);

	/**
	 * Holds the last value accepted by validateAndSetReportingMonth as a number such as 202403; it
	 * stays null until that method succeeds.
	 */
	private Integer reportingMonth;

	/**
	 * This method is used to invoke query and returning the list of Individuals
	 * for the specified time range
	 * 
	 * @param firstMonth
	 *            MM
	 * @param secondMonth
	 *            MM
	 * @param repMonth
	 *            YYYYMM
	 * @return List <Long>
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	@Override
	public List<Long> getListFromTanfAdult(String firstMonth, String secondMonth, String repMonth)
			throws FrameworkException, ApplicationException {
		// Drops the last two characters to get the year, e.g. "202403" gives "2024"; a repMonth
		// shorter than two characters throws StringIndexOutOfBoundsException.
		String year = repMonth.substring(0, repMonth.length() - 2);
		InTanfAdultRptCollection tanfColl = new InTanfAdultRptCollection();
		Object[] param = new Object[3];
		// The first month of the quarter as YYYYMM, e.g. "2024" + "01" gives "202401".
		param[0] = year + firstMonth;
		// With no second month, "-1" fills the slot, which is not a YYYYMM value; reassigning the
		// parameter has no effect on the caller.
		if (secondMonth == null) {
			secondMonth = "-1";
			param[1] = secondMonth;
		} else {
			param[1] = year + secondMonth;
		}
		param[2] = repMonth;
		// The three positional values must stay in this order, because the named query reads them
		// by position; the result is cast to the cargo array type.
		InTanfAdultRptCargo[] tanfCargoarray = (InTanfAdultRptCargo[]) tanfColl
				.select("findSeqNumsByReportingYear", param);
		List<Long> returnList = new ArrayList<>();
		// Keeps result order and any repeated IDs; an empty array yields an empty list.
		for (InTanfAdultRptCargo tanfCargo : tanfCargoarray)
			returnList.add(tanfCargo.getIndvId());
		return returnList;
	}

	/**
	 * This method is used to invoke query and returning one page of the records
	 * for the specified time range within the given id range.
	 * 
	 * @param pageSize
	 * @param queryToId
	 * @param queryFromId
	 * 
	 * @param repMonth
	 *            YYYYMM
	 * @return List <InTanfAdultRptCargo>
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	@Override
	public List<InTanfAdultRptCargo> getInTanfAdultRptCargoMap(int pageSize, long startAfterValue, String queryFromId,
			String queryToId, String firstMonth, String secondMonth, String repMonth)
			throws FrameworkException, ApplicationException {

		// The guard skips building the argument array for the log call when debug is off.
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(
					"INSndMlyTANFFederalReportingBOImpl.getInTanfAdultRptCargoMap() : pageSize, startAfterValue, queryFromId, queryToId : {}, {}, {}, {}",
					pageSize, startAfterValue, queryFromId, queryToId);
		}

		// Same year and month derivation as getListFromTanfAdult, e.g. repMonth "202406" with
		// months "04" and "05" gives "202404" and "202405".
		String year = repMonth.substring(0, repMonth.length() - 2);
		InTanfAdultRptCollection tanfColl = new InTanfAdultRptCollection();
		Object[] param = new Object[7];
		param[0] = year + firstMonth;
		if (secondMonth == null) {
			secondMonth = "-1";
			param[1] = secondMonth;
		} else {
			param[1] = year + secondMonth;
		}
		param[2] = repMonth;
		// Positions 3 to 6 carry the id bounds, the last key already read, and the row limit; the
		// next page is requested by passing the last key of this page as startAfterValue.
		param[3] = queryFromId;
		param[4] = queryToId;
		param[5] = startAfterValue;
		param[6] = pageSize;
		// Runs the same query as getListIndvsFromTanfAdult, so both methods page over the same
		// rows.
		InTanfAdultRptCargo[] tanfCargoarray = (InTanfAdultRptCargo[]) tanfColl
				.select("findTfAdultsByReportingYear", param);
		List<InTanfAdultRptCargo> returnList = new ArrayList<>();
		for (InTanfAdultRptCargo tanfCargo : tanfCargoarray)
			returnList.add(tanfCargo);
		return returnList;
	}

	/**
	 * This method is used to invoke query and returning one page of the
	 * Individuals for the specified time range within the given id range.
	 * 
	 * @param pageSize
	 * @param queryToId
	 * @param queryFromId
	 * 
	 * @param repMonth
	 *            YYYYMM
	 * @return List <Long>
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	@Override
	public List<Long> getListIndvsFromTanfAdult(int pageSize, long startAfterValue, String queryFromId, String queryToId,
			String firstMonth, String secondMonth, String repMonth) throws FrameworkException, ApplicationException {

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(
					"INSndMlyTANFFederalReportingBOImpl.getInTanfAdultRptCargoMap() : pageSize, startAfterValue, queryFromId, queryToId : {}, {}, {}, {}",
					pageSize, startAfterValue, queryFromId, queryToId);
		}
		String year = repMonth.substring(0, repMonth.length() - 2);
		InTanfAdultRptCollection tanfColl = new InTanfAdultRptCollection();
		// Parameters are built exactly as in getInTanfAdultRptCargoMap; only the returned shape
		// differs.
		Object[] param = new Object[7];
		param[0] = year + firstMonth;
		if (secondMonth == null) {
			secondMonth = "-1";
			param[1] = secondMonth;
		} else {
			param[1] = year + secondMonth;
		}
		param[2] = repMonth;
		param[3] = queryFromId;
		param[4] = queryToId;
		param[5] = startAfterValue;
		param[6] = pageSize;
		InTanfAdultRptCargo[] tanfCargoarray = (InTanfAdultRptCargo[]) tanfColl
				.select("findTfAdultsByReportingYear", param);
		List<Long> returnList = new ArrayList<>();
		// Only the individual ID of each row is kept, in query order.
		for (InTanfAdultRptCargo tanfCargo : tanfCargoarray)
			returnList.add(tanfCargo.getIndvId());
		return returnList;
	}

	/**
	 * This method is used to invoke query to fetch the required data for every
	 * individual based on the ID for the specified month and year and setting it
	 * in the output records of the MonthlyTANFReporting
	 * 
	 * @param indv
	 * @return INSndMlyTANFFederalReportingOutput outputRec
	 * @throws Exception
	 */
	@Override
	public INSndMlyTANFFederalReportingOutput processRecord(Long indv, String firstMonth, String secondMonth,
			String repMonth) throws Exception {
		String year = repMonth.substring(0, repMonth.length() - 2);
		InTanfAdultRptCollection tanfColl = new InTanfAdultRptCollection();
		// Uses the same three month values as the other queries, with the individual ID appended
		// as the fourth value.
		Object[] param = new Object[4];
		param[0] = year + firstMonth;
		if (secondMonth == null) {
			secondMonth = "-1";
			param[1] = secondMonth;
		} else {
			param[1] = year + secondMonth;
		}
		param[2] = repMonth;
		param[3] = indv;
		// Both selects take the same parameters: the first supplies activity rows, the second
		// supplies the rows that become 998010 records.
		InTanfAdultRptCustomCargo[] tanfCargoarray = (InTanfAdultRptCustomCargo[]) tanfColl
				.select("findByIndvReportMonth", param);
		InTanfAdultRptCustomCargo[] tanfCargoarrayRe1 = (InTanfAdultRptCustomCargo[]) tanfColl
				.select("findByIndvReportMonthForRe1", param);
		// A TreeMap keyed on report month, so months are emitted in ascending order, e.g. 202404
		// before 202405.
		Map<Integer, List<InTanfAdultRptCustomCargo>> tfMap = new TreeMap<>();
		List<InTanfAdultRptCustomCargo> tfList = null;

		INSndMlyTANFFederalReportingOutput outputRec = new INSndMlyTANFFederalReportingOutput();
		List<INSndMlyTANFFederalReportingRecord> inputRec998010List = new ArrayList<>();
		// Each row of the second query becomes one 998010 record; concatenating with "" turns a
		// null case number or SSN into the text "null", and the provider code is null for unmapped
		// agencies.
		if (tanfCargoarrayRe1.length > 0) {
			for (InTanfAdultRptCustomCargo tfCargo : tanfCargoarrayRe1) {
				INSndMlyTANFFederalReportingRecord inputRec998010 = new INSndMlyTANFFederalReportingRecord();
				inputRec998010.setReportMonth(tfCargo.getReportMonthYear());
				inputRec998010.setCaseNumber(tfCargo.getCaseNum() + "");
				inputRec998010.setSsn(tfCargo.getSsn() + "");
				inputRec998010.setProviderCode(getProviderCodeFromAgencyCd(tfCargo.getAgencyCd()));
				inputRec998010List.add(inputRec998010);
			}
		}
		// Groups activity rows by report month, keeping query order inside each month.
		if (tanfCargoarray.length > 0) {
			for (InTanfAdultRptCustomCargo tfCargo : tanfCargoarray) {
				if (tfMap.containsKey(tfCargo.getReportMonthYear())) {
					tfMap.get(tfCargo.getReportMonthYear()).add(tfCargo);
				} else {
					// tfList is only a holder for a new group; each month key gets its own list.
					tfList = new ArrayList<>();
					tfList.add(tfCargo);
					tfMap.put(tfCargo.getReportMonthYear(), tfList);
				}
			}
		}
		List<INSndMlyTANFFederalReportingRecord> inputRec991410List = new ArrayList<>();
		// One 991410 record is built per month; every group has at least one row, so slot 1 is
		// always filled.
		for (Integer elements : tfMap.keySet()) {
			INSndMlyTANFFederalReportingRecord inputRec991410 = new INSndMlyTANFFederalReportingRecord();
			// i numbers the activity slots from 1 to 13 and becomes the suffix of the property
			// names, e.g. "activityCd1", "completedHrs1".
			int i = 0;
			// at most 13 activities fit into one record
			for (InTanfAdultRptCustomCargo listElements : tfMap.get(elements)) {
				i++;
				// The fourteenth and later rows of a month are dropped.
				if (i > 13) {
					break;
				}
				// Report month and SSN are rewritten on every pass; the report month is the same
				// for the whole group because it is the map key.
				BeanUtils.setProperty(inputRec991410, "reportMonth",
						listElements.getReportMonthYear() + "");
				// The provider code is set only when a mapping exists, so an unmapped later row
				// leaves an earlier provider code in place; the last mapped row wins.
				if (null != getProviderCodeFromAgencyCd(listElements.getAgencyCd()))
					BeanUtils.setProperty(inputRec991410, "providerCode",
							getProviderCodeFromAgencyCd(listElements.getAgencyCd()));
				BeanUtils.setProperty(inputRec991410, "ssn",
						listElements.getSsn() + "");
				BeanUtils.setProperty(inputRec991410, "activityCd" + i,
						transformActivityCd(listElements.getActivityCd()));
				// UMJ, OAO, EMP and SEP fill only completed hours, while the other listed codes
				// also fill excused and federal holiday hours; any other code fills no hour slot.
				if ("UMJ".equalsIgnoreCase(listElements.getActivityCd())) {
					// intValue() on the boxed value throws NullPointerException if the hours are
					// null.
					BeanUtils.setProperty(inputRec991410, "completedHrs" + i,
							listElements.getUnsubEmployment().intValue() + "");
				} else if ("WEX".equalsIgnoreCase(listElements.getActivityCd())) {
					// The (int) casts drop any fractional part, e.g. 12.75 hours becomes "12".
					BeanUtils.setProperty(inputRec991410, "completedHrs" + i,
							(int) listElements.getWorkExperienceHrs() + "");
					BeanUtils.setProperty(inputRec991410, "excusedHrs" + i,
							(int) listElements.getWorkExperienceEa() + "");
					BeanUtils.setProperty(inputRec991410, "fedHolidayHrs" + i,
							(int) listElements.getWorkExperienceHol() + "");
				} else if ("OJT".equalsIgnoreCase(listElements.getActivityCd())) {
					BeanUtils.setProperty(inputRec991410, "completedHrs" + i,
							(int) listElements.getOnJobTrainingHrs() + "");
				} else if ("JBS".equalsIgnoreCase(listElements.getActivityCd())) {
					BeanUtils.setProperty(inputRec991410, "completedHrs" + i,
							(int) listElements.getJobSearchHrs() + "");
					BeanUtils.setProperty(inputRec991410, "excusedHrs" + i,
							(int) listElements.getJobSearchEa() + "");
					BeanUtils.setProperty(inputRec991410, "fedHolidayHrs" + i,
							(int) listElements.getJobSearchHolidays() + "");
				} else if ("CSP".equalsIgnoreCase(listElements.getActivityCd())) {
					BeanUtils.setProperty(inputRec991410, "completedHrs" + i,
							(int) listElements.getCommunityServiceHrs() + "");
					BeanUtils.setProperty(inputRec991410, "excusedHrs" + i,
							(int) listElements.getCommunityServiceEa() + "");
					BeanUtils.setProperty(inputRec991410, "fedHolidayHrs" + i,
							(int) listElements.getCommunityServiceHol() + "");
				} else if ("STT".equalsIgnoreCase(listElements.getActivityCd())) {
					BeanUtils.setProperty(inputRec991410, "completedHrs" + i,
							(int) listElements.getVocationalEduTrainingHrs() + "");
					BeanUtils.setProperty(inputRec991410, "excusedHrs" + i,
							(int) listElements.getVocationalEduTrainingEa() + "");
					BeanUtils.setProperty(inputRec991410, "fedHolidayHrs" + i,
							(int) listElements.getVocationalEduTrainingHol() + "");
				} else if ("JST".equalsIgnoreCase(listElements.getActivityCd())) {
					BeanUtils.setProperty(inputRec991410, "completedHrs" + i,
							(int) listElements.getJobSkillsTrngEmpRelHrs() + "");
					BeanUtils.setProperty(inputRec991410, "excusedHrs" + i,
							(int) listElements.getJobSkillsTrngEmpRelEa() + "");
					BeanUtils.setProperty(inputRec991410, "fedHolidayHrs" + i,
							(int) listElements.getJobSkillsTrngEmpRelHol() + "");
				} else if ("ABE".equalsIgnoreCase(listElements.getActivityCd())) {
					BeanUtils.setProperty(inputRec991410, "completedHrs" + i,
							(int) listElements.getEduRelatedToEmpHrs() + "");
					BeanUtils.setProperty(inputRec991410, "excusedHrs" + i,
							(int) listElements.getEduRelatedToEmpEa() + "");
					BeanUtils.setProperty(inputRec991410, "fedHolidayHrs" + i,
							(int) listElements.getEduRelatedToEmpHol() + "");
				} else if ("HSE".equalsIgnoreCase(listElements.getActivityCd())) {
					BeanUtils.setProperty(inputRec991410, "completedHrs" + i,
							(int) listElements.getSatisfactorySchAttendHrs() + "");
					BeanUtils.setProperty(inputRec991410, "excusedHrs" + i,
							(int) listElements.getSatisfactorySchAttendEa() + "");
					BeanUtils.setProperty(inputRec991410, "fedHolidayHrs" + i,
							(int) listElements.getSatisfactorySchAttendHol() + "");
				} else if ("CSC".equalsIgnoreCase(listElements.getActivityCd())) {
					BeanUtils.setProperty(inputRec991410, "completedHrs" + i,
							(int) listElements.getPrvdCcServicesIndHrs() + "");
					BeanUtils.setProperty(inputRec991410, "excusedHrs" + i,
							(int) listElements.getPrvdCcServicesIndEa() + "");
					BeanUtils.setProperty(inputRec991410, "fedHolidayHrs" + i,
							(int) listElements.getPrvdCcServicesIndHol() + "");
				} else if ("OAO".equalsIgnoreCase(listElements.getActivityCd())) {
					BeanUtils.setProperty(inputRec991410, "completedHrs" + i,
							listElements.getOtherWorkActivitiesHrs().intValue() + "");
				} else if ("EMP".equalsIgnoreCase(listElements.getActivityCd())) {
					BeanUtils.setProperty(inputRec991410, "completedHrs" + i,
							(int) listElements.getSubsPrivateEmpHrs() + "");
				} else if ("SEP".equalsIgnoreCase(listElements.getActivityCd())) {
					BeanUtils.setProperty(inputRec991410, "completedHrs" + i,
							(int) listElements.getSubsPublicEmpHrs() + "");
				}
				// Every filled slot gets a support services amount of "000000".
				BeanUtils.setProperty(inputRec991410, "supportServicesAmt" + i,
						"000000");
				// A null deemed-hours value is written as the text "null".
				BeanUtils.setProperty(inputRec991410, "noOfDeemedCoreHrs" + i,
						listElements.getDeemedOverallHrs() + "");
				}
				inputRec991410List.add(inputRec991410);
			}
		// Either list may be empty when its query returns no rows; the output is still returned.
		outputRec.setiNSndMlyTANFFederalReportingRecord991410(inputRec991410List);
		outputRec.setiNSndMlyTANFFederalReportingRecord998010(inputRec998010List);
		return outputRec;
	}

	/**
	 * This method is used to return the provider code for the given agency code.
	 * 
	 * @param agencyCode
	 * 
	 * @return string.
	 */
	public String getProviderCodeFromAgencyCd(String agencyCode) {
		String provider = null;
		// Returns null when FwUtil.isNothing judges the code absent.
		if (!FwUtil.isNothing(agencyCode)) {
			// Matching ignores case, e.g. "cord" gives "COPT"; ten codes map to COPT, two map to
			// JSND, TMT maps to TMTN, and anything else stays null.
			if ("CORD8".equalsIgnoreCase(agencyCode)
					|| "CORD".equalsIgnoreCase(agencyCode)
					|| "CORB".equalsIgnoreCase(agencyCode)
					|| "CONT".equalsIgnoreCase(agencyCode)
					|| "CORT".equalsIgnoreCase(agencyCode)
					|| "COFT".equalsIgnoreCase(agencyCode)
					|| "CORP".equalsIgnoreCase(agencyCode)
					|| "CORW".equalsIgnoreCase(agencyCode)
					|| "COFY".equalsIgnoreCase(agencyCode)
					|| "CORE".equalsIgnoreCase(agencyCode))
				provider = "COPT";
			else if ("JSC".equalsIgnoreCase(agencyCode)
					|| "JSR".equalsIgnoreCase(agencyCode))
				provider = "JSND";
			else if ("TMT".equalsIgnoreCase(agencyCode))
				provider = "TMTN";
		}
		return provider;
	}

	/**
	 * This method is used to return the activity code.
	 * 
	 * @param activityCd
	 * 
	 * @return string.
	 */
	public String transformActivityCd(String activityCd) {
		String activityCode = null;
		if (!FwUtil.isNothing(activityCd)) {
			// Matching is exact and case-sensitive; thirteen codes have two-digit values, OAO maps
			// to "14", and any other code returns null.
			if ("UMJ".equals(activityCd))
				activityCode = "01";
			else if ("EMP".equals(activityCd))
				activityCode = "02";
			else if ("SEP".equals(activityCd))
				activityCode = "03";
			else if ("WEX".equals(activityCd))
				activityCode = "04";
			else if ("OJT".equals(activityCd))
				activityCode = "05";
			else if ("JBS".equals(activityCd))
				activityCode = "06";
			else if ("CSP".equals(activityCd))
				activityCode = "07";
			else if ("STT".equals(activityCd))
				activityCode = "08";
			else if ("JST".equals(activityCd))
				activityCode = "09";
			else if ("ABE".equals(activityCd))
				activityCode = "10";
			else if ("HSE".equals(activityCd))
				activityCode = "11";
			else if ("CSC".equals(activityCd))
				activityCode = "12";
			else if ("OAO".equals(activityCd))
				activityCode = "14";
			}
		return activityCode;
	}

	/**
	 * validate the job parameter that provides the reporting yearMonth, set it
	 * to be available for reuse as an Integer, and return it.
	 * 
	 * @param propertyContext
	 * @return integer.
	 */
	@Override
	public Integer validateAndSetReportingMonth(NGBatchPropertyContext propertyContext) {
		// The parameter is cast to String, so a value of another type fails with
		// ClassCastException.
		String reportingMonth = (String) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.REPORTING_MONTH);
		// A missing parameter throws IllegalArgumentException before any parsing.
		Validate.notNull(reportingMonth, "The 'reportingMonth' parameter is null");
		try {
			// The length check is needed because parse reads only as many characters as it needs
			// and accepts a one-digit month: "20243" would pass as March and "2024031" would pass
			// with its trailing character ignored.
			if (reportingMonth.trim().length() != 6) {
				throw new ParseException(reportingMonth, 0);
			}
			SimpleDateFormat monthFormat = new SimpleDateFormat("yyyyMM");
			// Non-lenient parsing rejects impossible months, e.g. "202413".
			monthFormat.setLenient(false);
			monthFormat.parse(reportingMonth.trim());
			// Stores and returns the trimmed value as a number, e.g. " 202403 " becomes 202403.
			this.reportingMonth = Integer.valueOf(reportingMonth.trim());
		} catch (ParseException e) {
			// Every format failure reaches the caller as IllegalArgumentException, with the
			// ParseException kept as its cause.
			throw new IllegalArgumentException("Expected format for parameter reportingMonth is YYYYMM", e);
		}
		return this.reportingMonth;
	}

	/**
	 * This method is used to get the first month from the month property given.
	 * 
	 * @param givenMonth
	 * @return string.
	 */
	@Override
	public String getFirstMonth(String givenMonth) {
		String firstMonth = null;
		// Maps a two-digit month to the first month of its calendar quarter, e.g. "05" gives "04";
		// anything else, such as "5", returns null.
		if ("03".equals(givenMonth)
				|| "02".equals(givenMonth)
				|| "01".equals(givenMonth)) {
			firstMonth = "01";
		} else if ("04".equals(givenMonth)
				|| "05".equals(givenMonth)
				|| "06".equals(givenMonth)) {
			firstMonth = "04";
		} else if ("07".equals(givenMonth)
				|| "08".equals(givenMonth)
				|| "09".equals(givenMonth)) {
			firstMonth = "07";
		} else if ("10".equals(givenMonth)
				|| "11".equals(givenMonth)
				|| "12".equals(givenMonth)) {
			firstMonth = "10";
		}
		return firstMonth;
	}

	/**
	 * This method is used to get the second month of the month property given.
	 * 
	 * @param firstMonth
	 * @param givenMonth
	 * @return string.
	 */
	@Override
	public String getSecondMonth(String firstMonth, String givenMonth) {
		String secondMonth = null;
		// Returns the middle month only when givenMonth is the last month of the quarter starting
		// at firstMonth, e.g. "04" and "06" give "05"; for "04" or "05" it returns null, which the
		// query methods turn into "-1".
		if ("01".equals(firstMonth)
				&& "03".equals(givenMonth))
			secondMonth = "02";
		else if ("04".equals(firstMonth)
				&& "06".equals(givenMonth))
			secondMonth = "05";
		else if ("07".equals(firstMonth)
				&& "09".equals(givenMonth))
			secondMonth = "08";
		else if ("10".equals(firstMonth)
				&& "12".equals(givenMonth))
			secondMonth = "11";
		return secondMonth;
	}

	/**
	 * Returns the job's summary object, or a new one if none is registered.
	 *
	 * @param context
	 *            context
	 * @return nGBatchJobSummaryVo
	 */
	@Override
	public NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
		NGBatchJobSummaryVo nGBatchJobSummaryVo;
		// Getting summary object so that which can hold each thread
		// processing
		// statistics
		Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());
		if (null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
		} else {
			// The new summary is returned but not stored here, so repeated calls with nothing
			// registered each get a separate object.
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}
		return nGBatchJobSummaryVo;
	}

}
