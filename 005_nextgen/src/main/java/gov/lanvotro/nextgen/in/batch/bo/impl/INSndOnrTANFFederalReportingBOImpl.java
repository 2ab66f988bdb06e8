/*
 * Builds the records for a batch job's TANF federal report. validateAndSetReportingMonth checks
 * the yyyyMM job parameter and keeps it in reportingMonth. getFirstMonth and getSecondMonth turn
 * the two-digit month into the quarter's first month and, only for a quarter's last month, its
 * middle month. Those month strings and the full yyyyMM value go to getListFromTanfAdult or
 * getListIndvsFromTanfAdult to fetch individual ids, and to processRecord for a single id.
 * processRecord runs two named queries and returns a list of 991410 records, one per report month
 * with up to 13 activity slots, and a list of 998010 records, one per row of the second query.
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
import gov.lanvotro.nextgen.in.batch.beanio.record.INSndOnrTANFFederalReportingRecord;
import gov.lanvotro.nextgen.in.batch.bo.INSndOnrTANFFederalReportingBO;
import gov.lanvotro.nextgen.in.batch.vo.INSndOnrTANFFederalReportingOutput;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.inject.Named;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class INSndOnrTANFFederalReportingBOImpl.
 *
 */

@Named
public class INSndOnrTANFFederalReportingBOImpl implements INSndOnrTANFFederalReportingBO{
	
	/**
	 * Written to only by the debug trace in getListIndvsFromTanfAdult.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(INSndOnrTANFFederalReportingBOImpl.class);
	
	/**
	 * Set by validateAndSetReportingMonth and returned from it; no other method here reads it.
	 */
	private Integer reportingMonth;
	/**
	 * Source agency codes, compared without regard to case in getProviderCodeFromAgencyCd; CORD8
	 * through COFY all map to the same provider code.
	 */
	private String AGENCY_CORD8 = "CORD8"; 
	private String AGENCY_CORD  = "CORD";
	private String AGENCY_CORB  = "CORB";
	private String AGENCY_CONT  = "CONT";
	private String AGENCY_CORT  = "CORT";
	private String AGENCY_COFT  = "COFT";
	private String AGENCY_CORP  = "CORP";
	private String AGENCY_CORW  = "CORW";
	private String AGENCY_CORE  = "CORE";
	private String AGENCY_COFY  = "COFY";
	private String AGENCY_JSC   = "JSC";
	private String AGENCY_JSR   = "JSR";
	private String AGENCY_TMT   = "TMT";
	
	/**
	 * Provider codes returned by getProviderCodeFromAgencyCd, which writes them into both kinds of
	 * output record.
	 */
	private String AGENCY_COPT   = "COPT";
	private String AGENCY_JSND   = "JSND";
	private String AGENCY_TMTN   = "TMTN";
	
	
	/**
	 * Two-digit month strings used by getFirstMonth and getSecondMonth; transformActivityCd reuses
	 * them as the numeric activity codes of the 991410 record.
	 */
	private String MONTH_01 = "01";
	private String MONTH_02 = "02";
	private String MONTH_03 = "03";
	private String MONTH_04 = "04";
	private String MONTH_05 = "05";
	private String MONTH_06 = "06";
	private String MONTH_07 = "07";
	private String MONTH_08 = "08";
	private String MONTH_09 = "09";
	private String MONTH_10 = "10";
	private String MONTH_11 = "11";
	private String MONTH_12 = "12";
	
	/**
	 * Gets the individual ids of the TANF Adult Report records for the reporting period.
	 *
	 * @return list of individual ids
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	@Override
	public List<Long> getListFromTanfAdult(String firstMonth, String secondMonth, String repMonth) throws FrameworkException,ApplicationException {

		// Drops the last two characters, so a yyyyMM value such as "202406" gives the year "2024";
		// repMonth must have at least two characters.
		String year = repMonth.substring(0,repMonth.length()-2);

		InTanfAdultRptCollection tanfColl = new InTanfAdultRptCollection();

		// Query parameters, by position: first month as yyyyMM, second month as yyyyMM or "-1",
		// then the full reporting month.
		Object[] param = new Object[3];
	       param[0] = year+firstMonth;
	       
	       // When getSecondMonth gave null (the reporting month is not a quarter's last month),
	       // the literal "-1" is sent in place of a yyyyMM value.
	       if (null==secondMonth) {
	    	   secondMonth="-1";
	    	   param[1] = secondMonth;
	       } else
	    	   param[1] = year+secondMonth;
	       
	       param[2] = repMonth;
	       
	       
		// The result array is cast, so the named query must return InTanfAdultRptCargo rows.
		InTanfAdultRptCargo[] tanfCargoarray = (InTanfAdultRptCargo[]) tanfColl.select("findSeqNumsByReportingYear", param);

		List<Long> returnList  = new ArrayList<Long>();
		
		// Keeps one id per returned row in query order, with no removal of duplicates.
		for (InTanfAdultRptCargo tanfCargo : tanfCargoarray) {
			returnList.add(tanfCargo.getIndvId());
		}

		return returnList;
	}

	/**
	 * Gets one page of individual ids of the TANF Adult Report records for the reporting period.
	 *
	 * @return list of individual ids
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	@Override
	public List<Long> getListIndvsFromTanfAdult(int pageSize, long startAfterValue, String queryFromId, String queryToId, String firstMonth, String secondMonth, String repMonth) throws FrameworkException, ApplicationException {

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("INSndMlyTANFFederalReportingBOImpl.getInTanfAdultRptCargoMap() : pageSize, startAfterValue, queryFromId, queryToId : ",pageSize, startAfterValue, queryFromId, queryToId);
		}

		// Same year and month parameters as getListFromTanfAdult, followed by the id range and the
		// paging values.
		String year = repMonth.substring(0,repMonth.length()-2);
		InTanfAdultRptCollection tanfColl = new InTanfAdultRptCollection();


		Object[] param = new Object[7];
	       param[0] = year+firstMonth;
	       
	       if (null==secondMonth) {
	    	   secondMonth="-1";
	    	   param[1] = secondMonth;
	       } else
	    	   param[1] = year+secondMonth;
	       
	       param[2] = repMonth;
	       // Parameters 3 to 6 are the id range bounds, the value to start after and the page
	       // size, passed to the query in that order.
	       param[3] = queryFromId;
	       param[4] = queryToId;
	       param[5] = startAfterValue;
	       param[6] = pageSize;
	       
	       
		InTanfAdultRptCargo[] tanfCargoarray = (InTanfAdultRptCargo[]) tanfColl.select("findTfAdultsByReportingYear", param);

		List<Long> returnList  = new ArrayList<Long>();
		
		for (InTanfAdultRptCargo tanfCargo : tanfCargoarray) {

			returnList.add(tanfCargo.getIndvId());
		}

		return returnList;
	}
	
	/**
	 * Builds the TANF federal reporting output records for an individual.
	 *
	 * @return the output holding the 991410 and 998010 records
	 * @throws Exception 
	 */
	@Override
	public INSndOnrTANFFederalReportingOutput processRecord(Long indv, String firstMonth, String secondMonth, String repMonth) throws Exception {

		
		String year = repMonth.substring(0,repMonth.length()-2);
		
		InTanfAdultRptCollection tanfColl = new InTanfAdultRptCollection();

		// Fourth parameter narrows both queries below to the one individual; both queries get the
		// same array.
		Object[] param = new Object[4];
	       param[0] = year+firstMonth;
	       
	       if (null==secondMonth) {
	    	   secondMonth="-1";
	    	   param[1] = secondMonth;
	       } else
	    	   param[1] = year+secondMonth;
	       
	       param[2] = repMonth;
	       param[3] = indv;
		// Rows for the 991410 records; they are grouped by report month further down.
		InTanfAdultRptCustomCargo[] tanfCargoarray = (InTanfAdultRptCustomCargo[]) tanfColl.select("findByIndvReportMonth", param);


		// Rows for the 998010 records; each row gives one record with no grouping.
		InTanfAdultRptCustomCargo[] tanfCargoarrayRe1 = (InTanfAdultRptCustomCargo[]) tanfColl.select("findByIndvReportMonthForRe1", param);

		
		// Groups rows by getReportMonthYear; being a HashMap, the 991410 list follows its key
		// iteration order rather than the query's row order.
		Map<Integer, List<InTanfAdultRptCustomCargo>> tfMap  =  new HashMap<Integer, List<InTanfAdultRptCustomCargo>>();
		
		List<InTanfAdultRptCustomCargo> tfList = null;
		
		int i = 0;
		INSndOnrTANFFederalReportingOutput outputRec = new INSndOnrTANFFederalReportingOutput();
		
		List<INSndOnrTANFFederalReportingRecord> inputRec998010List = new ArrayList<INSndOnrTANFFederalReportingRecord>();
		
		// Each 998010 record takes its report month, case number, SSN and provider code from one
		// row; the provider code is null for an agency code that has no mapping.
		if (tanfCargoarrayRe1.length > 0) {
			
			for (InTanfAdultRptCustomCargo tfCargo : tanfCargoarrayRe1) {
	
					INSndOnrTANFFederalReportingRecord inputRec998010 = new INSndOnrTANFFederalReportingRecord();
					
					inputRec998010.setReportMonth(tfCargo.getReportMonthYear());
					inputRec998010.setCaseNumber(tfCargo.getCaseNum()+"");
			 		inputRec998010.setSsn(tfCargo.getSsn()+"");
					inputRec998010.setProviderCode(getProviderCodeFromAgencyCd(tfCargo.getAgencyCd()));
					inputRec998010List.add(inputRec998010);
			 }
			}
		
		
		
		
		if (tanfCargoarray.length > 0) {
		for (InTanfAdultRptCustomCargo tfCargo : tanfCargoarray) {

			// Appends to the list for a month already seen, otherwise starts a new list; for
			// example rows for 202404, 202405, 202404 give two keys, the first holding two rows.
			if(tfMap.containsKey(tfCargo.getReportMonthYear())) {
    			
    			tfMap.get(tfCargo.getReportMonthYear()).add(tfCargo);
				
    		} else {
    			
    			tfList = new ArrayList<InTanfAdultRptCustomCargo>();
    			tfList.add(tfCargo);
    			
    			tfMap.put(tfCargo.getReportMonthYear(), tfList);
    			
    		}
			}
		}
		
		

		List<INSndOnrTANFFederalReportingRecord> inputRec991410List = new ArrayList<INSndOnrTANFFederalReportingRecord>();
		
		// One 991410 record per distinct report month, filled slot by slot from that month's rows.
		for (Integer elements : tfMap.keySet()) {
			INSndOnrTANFFederalReportingRecord inputRec991410 = new INSndOnrTANFFederalReportingRecord();
			
			// Slot counter, reset per month so each record's slots start at 1.
			i = 0;
			for (InTanfAdultRptCustomCargo listElements : tfMap.get(elements)) {
					i = i + 1;
				// Only the first 13 rows of a month are written, into slots 1 to 13; any further
				// rows for that month are skipped.
				if (i > 13)
					break;
				// reportMonth and ssn are written again for each row, so the values of the last
				// row handled stay in the record.
				BeanUtils.setProperty(inputRec991410,"reportMonth", listElements.getReportMonthYear()+"");
				
				// providerCode is written only when the agency code maps, so an earlier row's code
				// stays in place if a later row's agency has no mapping.
				if (null!=getProviderCodeFromAgencyCd(listElements.getAgencyCd()))
				BeanUtils.setProperty(inputRec991410,"providerCode", getProviderCodeFromAgencyCd(listElements.getAgencyCd()));
				
				BeanUtils.setProperty(inputRec991410,"ssn", listElements.getSsn()+"");
				// Property names carry the slot number, so the third row fills activityCd3,
				// completedHrs3 and so on.
				BeanUtils.setProperty(inputRec991410,"activityCd"+i, transformActivityCd(listElements.getActivityCd()));
				
				// Picks the hour fields that match the activity; UMJ, OJT, OAO, EMP and SEP have
				// only completed hours and get "00" for excused and holiday hours. A row whose
				// code matches none of the branches gets no hour fields in its slot.
				if ("UMJ".equalsIgnoreCase(listElements.getActivityCd())) {
				BeanUtils.setProperty(inputRec991410,"completedHrs"+i, listElements.getUnsubEmployment().intValue()+"");
				BeanUtils.setProperty(inputRec991410,"excusedHrs"+i, "00");
				BeanUtils.setProperty(inputRec991410,"fedHolidayHrs"+i, "00");
				}
				
				else if ("WEX".equalsIgnoreCase(listElements.getActivityCd())) {
					// The (int) casts drop any fraction, so 12.75 hours is written as "12".
					BeanUtils.setProperty(inputRec991410,"completedHrs"+i, (int)listElements.getWorkExperienceHrs()+"");
					BeanUtils.setProperty(inputRec991410,"excusedHrs"+i, (int)listElements.getWorkExperienceEa()+"");
					BeanUtils.setProperty(inputRec991410,"fedHolidayHrs"+i, (int)listElements.getWorkExperienceHol()+"");
				}
				else if ("OJT".equalsIgnoreCase(listElements.getActivityCd())) {
					BeanUtils.setProperty(inputRec991410,"completedHrs"+i, (int)listElements.getOnJobTrainingHrs()+"");
					BeanUtils.setProperty(inputRec991410,"excusedHrs"+i, "00");
					BeanUtils.setProperty(inputRec991410,"fedHolidayHrs"+i, "00");
				}
				else if ("JBS".equalsIgnoreCase(listElements.getActivityCd())) {
					BeanUtils.setProperty(inputRec991410,"completedHrs"+i, (int)listElements.getJobSearchHrs()+"");
					BeanUtils.setProperty(inputRec991410,"excusedHrs"+i, (int)listElements.getJobSearchEa()+"");
					BeanUtils.setProperty(inputRec991410,"fedHolidayHrs"+i, (int)listElements.getJobSearchHolidays()+"");
				}
				else if ("CSP".equalsIgnoreCase(listElements.getActivityCd())) {
					BeanUtils.setProperty(inputRec991410,"completedHrs"+i, (int)listElements.getCommunityServiceHrs()+"");
					BeanUtils.setProperty(inputRec991410,"excusedHrs"+i, (int)listElements.getCommunityServiceEa()+"");
					BeanUtils.setProperty(inputRec991410,"fedHolidayHrs"+i, (int)listElements.getCommunityServiceHol()+"");
				}
				else if ("STT".equalsIgnoreCase(listElements.getActivityCd())) {
					BeanUtils.setProperty(inputRec991410,"completedHrs"+i, (int)listElements.getVocationalEduTrainingHrs()+"");
					BeanUtils.setProperty(inputRec991410,"excusedHrs"+i, (int)listElements.getVocationalEduTrainingEa()+"");
					BeanUtils.setProperty(inputRec991410,"fedHolidayHrs"+i, (int)listElements.getVocationalEduTrainingHol()+"");
				}
				else if ("JST".equalsIgnoreCase(listElements.getActivityCd())) {
					BeanUtils.setProperty(inputRec991410,"completedHrs"+i, (int)listElements.getJobSkillsTrngEmpRelHrs()+"");
					BeanUtils.setProperty(inputRec991410,"excusedHrs"+i, (int)listElements.getJobSkillsTrngEmpRelEa()+"");
					BeanUtils.setProperty(inputRec991410,"fedHolidayHrs"+i, (int)listElements.getJobSkillsTrngEmpRelHol()+"");
				}
				else if ("ABE".equalsIgnoreCase(listElements.getActivityCd())) {
					BeanUtils.setProperty(inputRec991410,"completedHrs"+i, (int)listElements.getEduRelatedToEmpHrs()+"");
					BeanUtils.setProperty(inputRec991410,"excusedHrs"+i, (int)listElements.getEduRelatedToEmpEa()+"");
					BeanUtils.setProperty(inputRec991410,"fedHolidayHrs"+i, (int)listElements.getEduRelatedToEmpHol()+"");
				}
				else if ("HSE".equalsIgnoreCase(listElements.getActivityCd())) {
					BeanUtils.setProperty(inputRec991410,"completedHrs"+i, (int)listElements.getSatisfactorySchAttendHrs()+"");
					BeanUtils.setProperty(inputRec991410,"excusedHrs"+i, (int)listElements.getSatisfactorySchAttendEa()+"");
					BeanUtils.setProperty(inputRec991410,"fedHolidayHrs"+i, (int)listElements.getSatisfactorySchAttendHol()+"");
				} 
				else if ("CSC".equalsIgnoreCase(listElements.getActivityCd())) {
					BeanUtils.setProperty(inputRec991410,"completedHrs"+i, (int)listElements.getPrvdCcServicesIndHrs()+"");
					BeanUtils.setProperty(inputRec991410,"excusedHrs"+i, (int)listElements.getPrvdCcServicesIndEa()+"");
					BeanUtils.setProperty(inputRec991410,"fedHolidayHrs"+i, (int)listElements.getPrvdCcServicesIndHol()+"");
				}
				else if ("OAO".equalsIgnoreCase(listElements.getActivityCd())) {
					BeanUtils.setProperty(inputRec991410,"completedHrs"+i, listElements.getOtherWorkActivitiesHrs().intValue()+"");
					BeanUtils.setProperty(inputRec991410,"excusedHrs"+i, "00");
					BeanUtils.setProperty(inputRec991410,"fedHolidayHrs"+i, "00");
				}
				else if ("EMP".equalsIgnoreCase(listElements.getActivityCd())) {
					BeanUtils.setProperty(inputRec991410,"completedHrs"+i, (int)listElements.getSubsPrivateEmpHrs()+"");
					BeanUtils.setProperty(inputRec991410,"excusedHrs"+i, "00");
					BeanUtils.setProperty(inputRec991410,"fedHolidayHrs"+i, "00");
				}
				else if ("SEP".equalsIgnoreCase(listElements.getActivityCd())) {
					BeanUtils.setProperty(inputRec991410,"completedHrs"+i, (int)listElements.getSubsPublicEmpHrs()+"");
					BeanUtils.setProperty(inputRec991410,"excusedHrs"+i, "00");
					BeanUtils.setProperty(inputRec991410,"fedHolidayHrs"+i, "00");
				}
				
				// The support services amount is always sent as zeros; deemed core hours are
				// copied from the row as they are.
				BeanUtils.setProperty(inputRec991410,"supportServicesAmt"+i, "000000");
				BeanUtils.setProperty(inputRec991410,"noOfDeemedCoreHrs"+i, listElements.getDeemedOverallHrs()+"");
				
			}
			
		inputRec991410List.add(inputRec991410);	
		}
		
		// Either list can be empty when its query returned no rows; the output is returned anyway.
		outputRec.setiNSndOnrTANFFederalReportingRecord991410(inputRec991410List);
		outputRec.setiNSndOnrTANFFederalReportingRecord998010(inputRec998010List);

		return outputRec;
		
		
	}


	/**
	 * Returns null for an empty code or one with no mapping; otherwise COPT for the ten CO agency
	 * codes, JSND for JSC or JSR, and TMTN for TMT.
	 */
	public String getProviderCodeFromAgencyCd(String agencyCd) {
		
		String agencyCode = null;
		
		 
		 if (!FwUtil.isNothing(agencyCd)) {
			 
			 // Matching ignores case, so "cord" yields COPT just as "CORD" does.
			 if (AGENCY_CORD8.equalsIgnoreCase(agencyCd)
				 || AGENCY_CORD.equalsIgnoreCase(agencyCd)
				 || AGENCY_CORB.equalsIgnoreCase(agencyCd)
				 || AGENCY_CONT.equalsIgnoreCase(agencyCd)
				 || AGENCY_CORT.equalsIgnoreCase(agencyCd)
				 || AGENCY_COFT.equalsIgnoreCase(agencyCd)
				 || AGENCY_CORP.equalsIgnoreCase(agencyCd)
				 || AGENCY_CORW.equalsIgnoreCase(agencyCd)
				 || AGENCY_COFY.equalsIgnoreCase(agencyCd)
				 || AGENCY_CORE.equalsIgnoreCase(agencyCd)
					) {
				 
				 agencyCode = AGENCY_COPT;
			 } else 
			 if (AGENCY_JSC.equalsIgnoreCase(agencyCd) || AGENCY_JSR.equalsIgnoreCase(agencyCd)) {
				 agencyCode = AGENCY_JSND;				 
			 }
			 else if (AGENCY_TMT.equalsIgnoreCase(agencyCd)) {
				 agencyCode = AGENCY_TMTN;				 
			 }
		 }
		 
		 return agencyCode;

		
	}
	
	/**
	 * Turns a three-letter activity code into its two-digit report code, such as WEX to "04" and
	 * OAO to "14"; an empty code or any other code gives null.
	 */
	public String transformActivityCd(String activityCd) {
		
		String activityCode = null;
		
		 if (!FwUtil.isNothing(activityCd)) {
			 
			 // Unlike the hour branches in processRecord this switch is case-sensitive, so "wex"
			 // maps to null even though its hours are still written.
			 switch (activityCd){
					
				case "UMJ" : activityCode = MONTH_01;break;
				case "EMP" : activityCode = MONTH_02;break;
				case "SEP" : activityCode = MONTH_03;break;
				case "WEX" : activityCode = MONTH_04;break;
				case "OJT" : activityCode = MONTH_05;break;
				case "JBS" : activityCode = MONTH_06;break;
				case "CSP" : activityCode = MONTH_07;break;
				case "STT" : activityCode = MONTH_08;break;
				case "JST" : activityCode = MONTH_09;break;
				case "ABE" : activityCode = MONTH_10;break;
				case "HSE" : activityCode = MONTH_11;break;
				case "CSC" : activityCode = MONTH_12;break;
				case "OAO" : activityCode = "14";break;
			 		
			 }
			 }
			
		
		return activityCode;
	}

	/**
	 * validate and set reporting month
	 * @param propertyContext
	 * @return Integer
	 */
	@Override
	public Integer validateAndSetReportingMonth(NGBatchPropertyContext propertyContext) {
		// The parameter must be present; Validate.notNull raises IllegalArgumentException with the
		// given message when it is null.
		String reportingMonth = (String)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.REPORTING_MONTH);
		Validate.notNull(reportingMonth, "The 'reportingMonth' parameter is null");
		
		try {
			// The text must be a real yyyyMM month: "202413" or "2024031" is refused.
			if (reportingMonth.trim().length() != 6) {
				// The wrong length is raised as a ParseException so that it leaves through the
				// same catch as a bad parse.
				throw new ParseException(reportingMonth, 0);
			}
			SimpleDateFormat monthFormat = new SimpleDateFormat("yyyyMM");
			// Non-lenient parsing refuses a month outside 01 to 12 instead of rolling it into the
			// next year.
			monthFormat.setLenient(false);
			monthFormat.parse(reportingMonth.trim());
			// Stores the trimmed text as a number, for example " 202406 " becomes 202406.
			this.reportingMonth = Integer.valueOf(reportingMonth.trim());
	    } catch (ParseException e) {
	      // A malformed value always ends as IllegalArgumentException, with the ParseException
	      // kept as its cause.
	      throw new IllegalArgumentException("Expected format for parameter reportingMonth is YYYYMM", e);
	    }
		
		return this.reportingMonth;
	}
	
	

	/**
	 * @param givenMonth
	 * @return multimonth beginning month
	 */
	@Override
	public String getFirstMonth(String givenMonth) {
		// Maps each month to the first month of its quarter, for example "05" to "04" and "12" to
		// "10"; a value not written as "01" to "12", such as "5", returns null.
		String firstMonth = null;
		
		if (MONTH_03.equals(givenMonth) ||
				MONTH_02.equals(givenMonth) || 
				MONTH_01.equals(givenMonth)) 
			firstMonth = MONTH_01;
			else if (MONTH_04.equals(givenMonth) ||
					MONTH_05.equals(givenMonth) || 
					MONTH_06.equals(givenMonth))
				firstMonth = MONTH_04;
				else if (MONTH_07.equals(givenMonth) ||
						MONTH_08.equals(givenMonth) || 
						MONTH_09.equals(givenMonth))
					firstMonth = MONTH_07;
					else if (MONTH_10.equals(givenMonth) ||
							MONTH_11.equals(givenMonth) || 
							MONTH_12.equals(givenMonth))
						firstMonth = MONTH_10;
		
		return firstMonth;
	}
	
	/**
	 * @param firstMonth
	 * @param givenMonth
	 * @return middle month of the quarter when givenMonth is its last month, otherwise null
	 */
	@Override
	public String getSecondMonth(String firstMonth, String givenMonth) {
		// For example ("07", "09") gives "08", while ("07", "08") gives null, which the query
		// methods then send as "-1".
		String secondMonth = null;
		
		if (MONTH_01.equals(firstMonth) && MONTH_03.equals(givenMonth)) 
			secondMonth = MONTH_02;
		else if (MONTH_04.equals(firstMonth) && MONTH_06.equals(givenMonth)) 
			secondMonth = MONTH_05;
		else if (MONTH_07.equals(firstMonth) && MONTH_09.equals(givenMonth)) 
			secondMonth = MONTH_08;
		else if (MONTH_10.equals(firstMonth) && MONTH_12.equals(givenMonth)) 
			secondMonth = MONTH_11;
		
		return secondMonth;
	}

	/**
	 * gets the NGBatchJobSummaryVo
	 * @param context
	 * @return NGBatchJobSummaryVo
	 */
	@Override
	public NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
		// Looks up the summary stored under this job's name and casts it, so the stored object
		// must be an NGBatchJobSummaryVo.
		Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());
		NGBatchJobSummaryVo nGBatchJobSummaryVo;
		if (null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo)contextUserData;
		} else {
			// With no stored summary a new empty one is returned; it is not put into the partition
			// summary context here.
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}
		return nGBatchJobSummaryVo;
	}

}
