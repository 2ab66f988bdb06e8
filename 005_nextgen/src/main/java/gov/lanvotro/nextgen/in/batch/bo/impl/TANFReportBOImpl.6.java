package gov.lanvotro.nextgen.in.batch.bo.impl;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfAdultRptCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfAggregateRptCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfChildRptCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfFamilyRptCargo;
import gov.lanvotro.nextgen.common.collection.custom.InTanfAdultRptCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTanfAggregateRptCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTanfChildRptCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTanfFamilyRptCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.TANFReportBO;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfAdult;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfAggrRptDocument;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfAggregateReport;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfCaseSectionOne;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfChild;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfDocumentSectionOne;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfFamily;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfFooterSectionFour;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfFooterSectionOne;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfHeaderSectionFour;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfWorkMeasureReport;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfWorkMsrRptDocument;
import java.lang.reflect.InvocationTargetException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.inject.Named;

import org.apache.commons.beanutils.BeanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds the TANF report sections from family, adult, child and aggregate records,
 * writes them into the section documents and keeps the record counts.
 */
@Named
public class TANFReportBOImpl implements TANFReportBO {

	private static final Logger LOGGER = LoggerFactory.getLogger(TANFReportBOImpl.class);
	private Timestamp asOfDate; //as on date
	private INUtility utility = new INUtility();
	private static String stateFIPSCode = "38";			//State FIPS code
	
	private TanfDocumentSectionOne section1Doc;				//sectiion 1 
	private TanfDocumentSectionOne section2Doc;				//section 2 
	private TanfAggrRptDocument section3Doc;				//section 3
	private TanfWorkMsrRptDocument section4Doc;				//section 4
	
	/**
	 * Running record counts per section, used to build footers. They only grow within the shown
	 * code.
	 */
	private Integer numofRecordsTransSecOne = 0;
	private Integer numofRecordsTransSecTwo = 0;
	private Integer numofRecordsTransSecThree = 0;
	private Integer numofRecordsTransSecFour = 0;
	
	private String jobID;
	
	private NGBatchJobSummaryVo batchJobSummaryVo;
	
	/**
	 * Creates XML document for 4th Section (section 4)
	 * @param yearq
	 * @throws IllegalAccessException
	 * @throws InvocationTargetException
	 */
	private void createSection4XMLDocument(int yearq) throws IllegalAccessException, InvocationTargetException {
		// Header and footer are set only when at least one section 4 record exists; otherwise
		// section4Doc keeps none.
		if(numofRecordsTransSecFour > 0) {
			TanfFooterSectionFour ftr4 = new TanfFooterSectionFour();
			TanfHeaderSectionFour hdr4 = processHeaderForSection4(yearq, stateFIPSCode);
			TanfFooterSectionOne footer = processFooter(numofRecordsTransSecFour);
			// BeanUtils.copyProperties copies from its second argument into its first, so the
			// shared footer values fill the section 4 footer.
			BeanUtils.copyProperties(ftr4, footer);
			section4Doc.setHeaderInfo(hdr4);
			section4Doc.setFooterInfo(ftr4);
		}
	}
	
	/**
	 * Process TANF family, adult and child records to TANF-ACF 199 format for sections one and two
	 * @param familyRptColl Collection of family records
	 * @param adultRptColl Collection of adult records
	 * @param childRptColl Collection of child records
	 * @param params Array of parameters
	 * @throws Exception
	 */
	private void processTANFSections1and2(InTanfFamilyRptCollection familyRptColl, InTanfAdultRptCollection adultRptColl, 
			InTanfChildRptCollection childRptColl, Object[] params) throws Exception {
		LOGGER.debug("Entering method processTANFSections1and2()");
		InTanfFamilyRptCargo[] familyRptCargoArray = null;
		InTanfAdultRptCargo[] adultRptCargoArray = null;
		InTanfChildRptCargo[] childRptCargoArray = null;
		try {
			familyRptCargoArray = (InTanfFamilyRptCargo[]) familyRptColl.select("findFamilyByReportingMonthYear", params);
			adultRptCargoArray = (InTanfAdultRptCargo[]) adultRptColl.select("findAdultByReportingMonthYear", params);
			// Child records are fetched only for IN-TFACF-ONR; the HPB job never reads them.
			if("IN-TFACF-ONR".equalsIgnoreCase(jobID)) {
				childRptCargoArray = (InTanfChildRptCargo[]) childRptColl.select("findChildByReportingMonthYear", params);
			}
			if(familyRptCargoArray != null && familyRptCargoArray.length != 0) {
				for(InTanfFamilyRptCargo familyRptCargo : familyRptCargoArray) {
					// A family with no closure date goes to section 1 with its adults and
					// children; a closed family goes to section 2 with its adults only.
					if(familyRptCargo.getClosureDt() == null) {
						List<InTanfAdultRptCargo> adultRptCargoList = new ArrayList<InTanfAdultRptCargo>();
						List<InTanfChildRptCargo> childRptCargoList = new ArrayList<InTanfChildRptCargo>();
						if(adultRptCargoArray != null && adultRptCargoArray.length != 0) {
							for(InTanfAdultRptCargo adult : adultRptCargoArray) {
								// An adult belongs to a family only when both the case number and
								// the report month-year match.
								if( (adult.getCaseNum() == familyRptCargo.getCaseNum()) && 
										(adult.getReportMonthYear().equals(familyRptCargo.getReportMonthYear())) ) {
									adultRptCargoList.add(adult);
								}
							}
						}
						if("IN-TFACF-ONR".equalsIgnoreCase(jobID) && (childRptCargoArray != null && childRptCargoArray.length != 0)) {
							for(InTanfChildRptCargo child : childRptCargoArray) {
								if ((child.getCaseNum() == familyRptCargo.getCaseNum())  && 
										(child.getReportMonthYear().equals(familyRptCargo.getReportMonthYear())) ) {
									childRptCargoList.add(child);
								}
							}
						}
						Map<String, Object> map = new HashMap<String, Object>();
						map.put("family", familyRptCargo);
						if(!adultRptCargoList.isEmpty()) {
							map.put("adult", adultRptCargoList);
						}
						if("IN-TFACF-ONR".equalsIgnoreCase(jobID) && !childRptCargoList.isEmpty()) {
							map.put("child", childRptCargoList);
						}
						map.put("section", "ONE");	//shall go in section 1 of the report
						// The MonthYear value must be a String, since populateRecordDetails casts
						// it and parses it with Integer.parseInt.
						map.put("MonthYear", params[0]);
						populateRecordDetails(map);
						if("IN-TFACF-ONR".equals(jobID)) {
							this.batchJobSummaryVo.updateCountMap("Total records written to section 1 of TANF ACF 199 report");
						}
					} else {
						List<InTanfAdultRptCargo> adultRptCargoList = new ArrayList<InTanfAdultRptCargo>();
						if(adultRptCargoArray != null && adultRptCargoArray.length != 0) {
							for(InTanfAdultRptCargo adult : adultRptCargoArray) {
								if( (adult.getCaseNum() == familyRptCargo.getCaseNum()) && 
										(adult.getReportMonthYear().equals(familyRptCargo.getReportMonthYear())) ) {
									adultRptCargoList.add(adult);
								}
							}
						}
						Map<String, Object> map = new HashMap<String, Object>();
						map.put("family", familyRptCargo);
						if(!adultRptCargoList.isEmpty()) {
							map.put("adult", adultRptCargoList);
						}
						map.put("section", "TWO");	//Shall go in section 2 of the report
						map.put("MonthYear", params[0]);
						populateRecordDetails(map);
						if("IN-TFACF-ONR".equals(jobID)) {
							this.batchJobSummaryVo.updateCountMap("Total records written to section 2 of TANF ACF 199 report");
						}
					}
				}
			}
		} catch(Exception e) {
			// The error is logged and rethrown so the caller sees the failure; records already
			// added to a section stay there.
			LOGGER.error("Error processTANFSections1and2()."+e.getMessage());
			throw e;
		}
		LOGGER.debug("Exiting method processTANFSections1and2()");
	}
	
	/**
	 * Process TANF aggregate records to TANF-ACF 199 format for section three
	 * @param aggrRptColl Collection of aggregate records
	 * @param params Array of parameters
	 * @throws Exception
	 */
	private void processTANFSection3(InTanfAggregateRptCollection aggrRptColl, Object[] params) throws Exception {
		LOGGER.debug("Entering method processTANFSection3()");
		try {
			Integer runningMonth = 0;
			InTanfAggregateRptCargo[] aggrRptCargoArray = null;
			aggrRptCargoArray = (InTanfAggregateRptCargo[]) aggrRptColl.select
					("findByReportingYearQuarter", params);
			TanfAggregateReport aggrReport = new TanfAggregateReport();
			aggrReport.setRecordType("T6");
			// Here params[0] and params[1] must be Integers (year and quarter), unlike the String
			// month-year used for sections 1 and 2.
			aggrReport.setCalendarYear((Integer)params[0]);
			aggrReport.setCalendarQuarter((Integer)params[1]);
			for(InTanfAggregateRptCargo aggrRptCargo : aggrRptCargoArray) {
				// Null entries are skipped. Months 1/4/7/10 fill slot 1, 2/5/8/11 slot 2 and
				// 3/6/9/12 slot 3 of the quarter. Any other month is ignored and does not change
				// runningMonth.
				if(null != aggrRptCargo) {
					//first month of the quarter
					if (aggrRptCargo.getCalendarMonth().intValue() == 1 ||
							aggrRptCargo.getCalendarMonth().intValue() == 4 ||
							aggrRptCargo.getCalendarMonth().intValue() == 7 ||
							aggrRptCargo.getCalendarMonth().intValue() == 10) {
						// runningMonth starts at 0, so the first record always counts. After that,
						// a record is skipped only when its month equals the record just before
						// it, so duplicates are caught only when they sit next to each other.
						if(runningMonth != aggrRptCargo.getCalendarMonth()) {
							populateReportDetails(aggrReport,aggrRptCargo,1); 
						} else {
							LOGGER.debug("processTANFSection - 3 : Multiple enteries for a month in a given Qurter found !! : Month : " +
									aggrRptCargo.getCalendarMonth());
						}
						runningMonth = aggrRptCargo.getCalendarMonth(); 
					//second month of the quarter
					} else if (aggrRptCargo.getCalendarMonth().intValue() == 2  ||
							aggrRptCargo.getCalendarMonth().intValue() == 5  ||
							aggrRptCargo.getCalendarMonth().intValue() == 8  ||
							aggrRptCargo.getCalendarMonth().intValue() == 11) {
						if(runningMonth != aggrRptCargo.getCalendarMonth()) {
							populateReportDetails(aggrReport,aggrRptCargo,2);
						} else {
							LOGGER.debug("processTANFSection - 3 : Multiple enteries for a month in a given Qurter found !! : Month : " + 
									aggrRptCargo.getCalendarMonth());
						}
						runningMonth = aggrRptCargo.getCalendarMonth();
					//third month of the quarter
					} else if (aggrRptCargo.getCalendarMonth().intValue() == 3  ||
							aggrRptCargo.getCalendarMonth().intValue() == 6  ||
							aggrRptCargo.getCalendarMonth().intValue() == 9  ||
							aggrRptCargo.getCalendarMonth().intValue() == 12) {
						if(runningMonth != aggrRptCargo.getCalendarMonth()) {
							populateReportDetails(aggrReport,aggrRptCargo,3);
						} else {
							LOGGER.debug("processTANFSection - 3 : Multiple enteries for a month in a given Qurter found !! : Month : " +
									aggrRptCargo.getCalendarMonth());
						}
						runningMonth = aggrRptCargo.getCalendarMonth();
					}
				}
			}
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("section3List", aggrReport);
			populateRecordDetails(map); 
			if("IN-TFACF-ONR".equals(jobID)) {
				this.batchJobSummaryVo.updateCountMap("Total records written to section 3 of TANF ACF 199 report");
			}
		} catch(Exception e) {
			// The error is logged and rethrown; the aggregate record is added only if every month
			// was processed without error.
			LOGGER.error("Error in processTANFSection3()."+e.getMessage());
			throw e;
		}
		LOGGER.debug("Exiting method processTANFSection3()");
	}
	
	/**
	 * Method populates detailed data to a Section of ACF 199 Report
	 * @param tanfcase
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	protected void populateRecordDetails(Map<String, Object> tanfcase) throws Exception {
		// A map with "section3List" is handled as section 3 only, and any family, adult or section
		// keys in it are ignored.
		if (tanfcase != null && tanfcase.containsKey("section3List")) {		//processing section 3
			TanfAggregateReport aggrReport = (TanfAggregateReport) tanfcase.get("section3List");
			// Section 3 always sets record type "T6", so every call from it adds exactly one
			// aggregate record and one to the count.
			if (aggrReport != null && aggrReport.getRecordType()  != null) {
				section3Doc.getAggrReportInfo().add(aggrReport);
				this.numofRecordsTransSecThree++;
			}
		} else {		//processing section 1 and section 2 and section 4
			//ACF 199 report data
			TanfCaseSectionOne newCase;
			TanfFamily familyX;
			TanfAdult adultX;
			TanfChild childX;
			//Input data
			InTanfFamilyRptCargo family = null;
			List<InTanfAdultRptCargo> adultRptCargoList = null;
			List<InTanfChildRptCargo> childRptCargoList = null;
			String section = null;
			String monthYear = null;
			int monthYYYY = 0;
			if (tanfcase != null && tanfcase.containsKey("family")) {
				family = (InTanfFamilyRptCargo) tanfcase.get("family");
			}
			if (tanfcase != null && tanfcase.containsKey("adult")) {
				adultRptCargoList = (List<InTanfAdultRptCargo>) tanfcase.get("adult");
			}
			if ("IN-TFACF-ONR".equalsIgnoreCase(jobID) && tanfcase != null && tanfcase.containsKey("child")) {
				childRptCargoList = (List<InTanfChildRptCargo>) tanfcase.get("child");
			}
			if (tanfcase != null && tanfcase.containsKey("section")) {
				section = (String) tanfcase.get("section");
			}
			if (tanfcase != null && tanfcase.containsKey("MonthYear")) {
				monthYear = (String) tanfcase.get("MonthYear");
				// A null or blank month-year leaves monthYYYY at 0. Text that is not a number
				// throws NumberFormatException.
				if (monthYear != null && monthYear.trim().length() != 0)
					monthYYYY = Integer.parseInt(monthYear);
			}
			if (family != null) {
				// Only IN-TFACF-ONR builds section 1 and 2 cases. IN-TFHPB-ONR builds section 4
				// rows, and only from section ONE (open) families.
				if("IN-TFACF-ONR".equals(jobID)){
					newCase = new TanfCaseSectionOne();
					familyX = new TanfFamily();
					populateFamilyDetails(familyX, family, section, monthYYYY);
					newCase.setFamilyInfo(familyX);
					if(adultRptCargoList != null && !adultRptCargoList.isEmpty()) {
						for(InTanfAdultRptCargo adult : adultRptCargoList) {
							adultX = new TanfAdult();
							populateAdultDetails(adultX, adult, section, monthYYYY);
							newCase.getAdultInfo().add(adultX);
						}
					}
					// Child records are attached only in section ONE, matching the fetch in
					// processTANFSections1and2.
					if("ONE".equalsIgnoreCase(section) && (childRptCargoList != null && !childRptCargoList.isEmpty())) {
						for(InTanfChildRptCargo child : childRptCargoList) {
							childX = new TanfChild();
							populateChildDetails(childX, child, monthYYYY);
							newCase.getChildInfo().add(childX);
						}
					}
					int childcount = 0, adultcount = 0;
					if (newCase.getAdultInfo() != null && !newCase.getAdultInfo().isEmpty())
						adultcount = newCase.getAdultInfo().size();
					if (newCase.getChildInfo() != null && !newCase.getChildInfo().isEmpty())
						childcount = newCase.getChildInfo().size();
					//adding newCase to corresponding report section
					if (section != null && (section.equalsIgnoreCase("ONE"))) {
						section1Doc.getTanfCaseSectionOne().add(newCase);
						//Increasing transaction record count of ACF 199 report
						numofRecordsTransSecOne += (1 + adultcount + childcount);
					} else if (section != null && (section.equalsIgnoreCase("TWO"))) {
						section2Doc.getTanfCaseSectionOne().add(newCase);
						//Increasing transaction record count of ACF 199 report
						numofRecordsTransSecTwo += (1 + adultcount + childcount);
					}
				} else if("IN-TFHPB-ONR".equalsIgnoreCase(jobID) && "ONE".equalsIgnoreCase(section)){
					if(adultRptCargoList != null && !adultRptCargoList.isEmpty()) {
						for(InTanfAdultRptCargo adult : adultRptCargoList) {
							// Only adults with family affiliation 1 who pass the bonus test become
							// section 4 rows.
							if( (adult.getFamilyAffliation().intValue() == 1) && (isHighPerformanceBonusApplicable(family, adult)) ) {
								TanfWorkMeasureReport measureRpt = new TanfWorkMeasureReport();
								//Populating Report Year and Report Month separately
								int[] result = utility.spiltYearAndMonth(adult.getReportMonthYear());
								// Year and month are set only when the split returns exactly two
								// values; otherwise they stay unset on the row.
								if (result != null && result.length == 2) {
									measureRpt.setReportYear(result[0]);
									measureRpt.setReportMonth(result[1]);
								}
								// The SSN is written as a plain decimal string with no zero
								// padding.
								measureRpt.setSsn(Long.toString(adult.getSsn()));
								measureRpt.setCaseNum(adult.getCaseNum());
								section4Doc.getWorkMsrReportInfo().add(measureRpt);
								// Section 4 counts one record per qualifying adult, not one per
								// case.
								numofRecordsTransSecFour++;
								batchJobSummaryVo.updateCountMap("Total records written to TANF HPB ACF 210 report");
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * 	Determines whether the bonus is applicable for the recipient / family
	 * @param family
	 * @param adult
	 * @return true if bonus applies, false otherwise
	 */
	private boolean isHighPerformanceBonusApplicable(InTanfFamilyRptCargo family, InTanfAdultRptCargo adult) {
		boolean isBonusApplicable = false;
		int age = 0;
		if(adult != null) {
			// Age is taken as of asOfDate, which must be set before this runs. A null adult leaves
			// age at 0, so the result is false.
			age = utility.getAge(adult.getDobDt(), asOfDate);
		}
		// The family must be non-null and receive a positive benefit. The adult must be over 18,
		// or exactly 18 with school status "NS".
		if(family.getBenefitAmt() > 0) {
			if( (age > 18) || 
					((age == 18) && (adult != null) && ("NS".equals( adult.getSchoolEnrmntStatus() ))) ) {
				isBonusApplicable = true;
			}
		}
		return isBonusApplicable;
	}

}
