package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.InTANFAggregateCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTANFFamilyCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfAggregateRptCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfChildCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfChildRptCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfFamilyRptCargo;
import gov.lanvotro.nextgen.common.collection.custom.InTanfAdultRptCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTanfAggregateRptCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTanfChildCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTanfChildRptCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTanfFamilyCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTanfFamilyRptCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.TANFReportBO;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfAggrRptDocument;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfDocumentSectionOne;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfFooterSectionOne;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfFooterSectionThree;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfHeaderSectionOne;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfHeaderSectionThree;
import java.lang.reflect.InvocationTargetException;
import java.sql.Timestamp;
import java.util.List;
import javax.inject.Named;

import org.apache.commons.beanutils.BeanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
public class TANFReportBOImpl implements TANFReportBO {

	private static final Logger LOGGER = LoggerFactory.getLogger(TANFReportBOImpl.class);

	private int numofRecordsFamily = 0;
	private int numofRecordsChild = 0;
	private int numofRecordsAggregate = 0;

	private Timestamp asOfDate;
	private INUtility utility = new INUtility();
	private InTanfChildCollection collectionChild;
	private InTanfFamilyCollection collectionFamily;
	private InTanfAggregateRptCollection collectionAggregateReport;
	private List<Timestamp> reportingPeriod;
	private Integer reportingMonth;
	private int yearQuarter;

	/**
	 * This value is written to several sanction and non-sanction switches on every family row.
	 */
	private static char value2 = '2';

	private TanfDocumentSectionOne section1Doc;
	private TanfDocumentSectionOne section2Doc;
	private TanfAggrRptDocument section3Doc;

	private Integer numofRecordsTransSecOne = 0;
	private Integer numofRecordsTransSecTwo = 0;
	private Integer numofRecordsTransSecThree = 0;

	private String jobID;
	private NGBatchJobSummaryVo batchJobSummaryVo;

	/**
	 * Copies the family staging rows selected by parameters into IN_TANF_FAMILY_RPT, deriving
	 * running month counts from each case's earlier reports. parameters[2] must be an Integer
	 * month that can be compared with getReportMonthYear. Any failure is logged and rethrown.
	 */
	public void loadFamilyStagingtoReporting(Object[] parameters) throws Exception {
		LOGGER.debug("Entering method loadFamilyStagingtoReporting()");

		try {
			InTanfFamilyRptCollection familyRptCollection = new InTanfFamilyRptCollection();

			InTANFFamilyCustomCargo[] familyCustomCargoArray = (InTANFFamilyCustomCargo[]) collectionFamily
					.select("findFamilyStagingRecords", parameters);

			InTanfFamilyRptCargo familyRptCargo = null;

			InTanfFamilyRptCollection coll = new InTanfFamilyRptCollection();

			boolean previousRecordExists = false;
			int previousBenefitMnthCount = 0;
			int previousTransMnthCount = 0;
			int prevTransServMnthCount = 0;
			int prevOtherMnthCount = 0;
			Object[] params = null;

			LOGGER.debug(
					"Count of records fetched from the staging table IN_TANF_FAMILY : " + familyCustomCargoArray.length);
			for (InTANFFamilyCustomCargo familyCustomCargo : familyCustomCargoArray) {
				familyRptCargo = new InTanfFamilyRptCargo();
				previousRecordExists = false;

				params = new Object[1];
				params[0] = familyCustomCargo.getCaseNum();
				InTanfFamilyRptCargo[] previousRptCargos = (InTanfFamilyRptCargo[]) coll
						.select("findPreviousReports", params);
				// Only the first report earlier than parameters[2], in the order
				// findPreviousReports returns them, seeds the counts; later matches are ignored.
				// Reports for the same or a later month never count as a previous record.
				if (previousRptCargos != null && previousRptCargos.length > 0) {
					for (InTanfFamilyRptCargo prevRptCargo : previousRptCargos) {
						if (prevRptCargo.getReportMonthYear() < (Integer) parameters[2]) {
							previousRecordExists = true;
							previousBenefitMnthCount = prevRptCargo.getBenefitMonthsCount();
							previousTransMnthCount = prevRptCargo.getTransportationMonthsCount();
							prevTransServMnthCount = prevRptCargo.getTransServicesMonthsCount();
							prevOtherMnthCount = prevRptCargo.getOtherMonthsCount();
							break;
						}
					}
				}

				familyRptCargo.setTanfFamilyRptSeqNum(familyCustomCargo.getTanfFamilySeqNum());
				LOGGER.error("Sequence nos is  " + familyRptCargo.getTanfFamilyRptSeqNum());
				familyRptCargo.setCountyFips(familyCustomCargo.getCountyFips());
				familyRptCargo.setReportMonthYear(familyCustomCargo.getReportMonthYear());
				familyRptCargo.setCaseNum(familyCustomCargo.getCaseNum());
				familyRptCargo.setAddrZip5(familyCustomCargo.getAddrZip5());
				familyRptCargo.setNewApplication(familyCustomCargo.getNewApplication());
				familyRptCargo.setNumFamilyMembers(familyCustomCargo.getNumFamilyMembers());
				familyRptCargo.setTypeFamilyWp(familyCustomCargo.getTypeFamilyWp());
				familyRptCargo.setRecSubHousing(familyCustomCargo.getRecSubHousing());
				familyRptCargo.setReceivesMa(familyCustomCargo.getReceivesMa());
				familyRptCargo.setReceivesFoodStamps(familyCustomCargo.getReceivesFoodStamps());
				familyRptCargo.setFoodStampsAmt(familyCustomCargo.getFoodStampsAmt());
				familyRptCargo.setChildSupportAmt(familyCustomCargo.getChildSupportAmt());
				familyRptCargo.setAmountFamilyCr(familyCustomCargo.getFamilyCrAmt());
				familyRptCargo.setBenefitAmt(familyCustomCargo.getBenefitAmt());
				// Each month count carries forward from the earlier report and grows by one only
				// when this month's amount is above zero. With 3 earlier benefit months, 250.0
				// gives 4 and 0.0 keeps 3. With no earlier report the count is 1 or 0.
				if (previousRecordExists) {
					if (familyCustomCargo.getBenefitAmt() > 0.0) {
						familyRptCargo.setBenefitMonthsCount(previousBenefitMnthCount + 1);
					} else {
						familyRptCargo.setBenefitMonthsCount(previousBenefitMnthCount);
					}
				} else if (familyCustomCargo.getBenefitAmt() > 0.0) {
					familyRptCargo.setBenefitMonthsCount(1);
				} else {
					familyRptCargo.setBenefitMonthsCount(0);
				}
				// The child care amount and child count are always written as zero, while the
				// months count is copied from staging.
				familyRptCargo.setTanfChildcareAmt(0.00);
				familyRptCargo.setTanfChildcareChildCount(0);
				familyRptCargo.setTanfChildcareMonthsCount(familyCustomCargo.getTanfChildcareMonthsCount());
				familyRptCargo.setTransportationAmt(familyCustomCargo.getTransportationAmt());
				if (previousRecordExists) {
					if (familyCustomCargo.getTransportationAmt() > 0.0) {
						familyRptCargo.setTransportationMonthsCount(previousTransMnthCount + 1);
					} else {
						familyRptCargo.setTransportationMonthsCount(previousTransMnthCount);
					}
				} else if (familyCustomCargo.getTransportationAmt() > 0.0) {
					familyRptCargo.setTransportationMonthsCount(1);
				} else {
					familyRptCargo.setTransportationMonthsCount(0);
				}
				familyRptCargo.setTransServicesAmt(familyCustomCargo.getTransServicesAmt());
				if (previousRecordExists) {
					if (familyCustomCargo.getTransServicesAmt() > 0.0) {
						familyRptCargo.setTransServicesMonthsCount(prevTransServMnthCount + 1);
					} else {
						familyRptCargo.setTransServicesMonthsCount(prevTransServMnthCount);
					}
				} else if (familyCustomCargo.getTransServicesAmt() > 0.0) {
					familyRptCargo.setTransServicesMonthsCount(1);
				} else {
					familyRptCargo.setTransServicesMonthsCount(0);
				}
				familyRptCargo.setOtherAmt(0.00);
				if (previousRecordExists) {
					if (familyCustomCargo.getOtherAmt() > 0.0) {
						familyRptCargo.setOtherMonthsCount(prevOtherMnthCount + 1);
					} else {
						familyRptCargo.setOtherMonthsCount(prevOtherMnthCount);
					}
				} else if (familyCustomCargo.getOtherAmt() > 0.0) {
					familyRptCargo.setOtherMonthsCount(1);
				} else {
					familyRptCargo.setOtherMonthsCount(0);
				}
				familyRptCargo.setTotalAmtReductionsSanc(familyCustomCargo.getReductionsSancTotAmt());
				familyRptCargo.setWorkReqSancSw(familyCustomCargo.getWorkReqSancSw());
				familyRptCargo.setFamSancAdultNoDiplomaSw(value2);
				familyRptCargo.setSancTeenParentNotAttnSw(value2);
				familyRptCargo.setRecoupOfPriorOverPymtAmt(familyCustomCargo.getRecoupOfPriorOverPymtAmt());
				familyRptCargo.setTotalAmtRedOtherRsns(0.00);
				familyRptCargo.setOtherNonSanc(value2);
				familyRptCargo.setIsFlyExemptTimeLimit(familyCustomCargo.getIsFlyExemptTimeLimit());
				familyRptCargo.setTanfFmlyNewChildFmlyInd(familyCustomCargo.getTanfFmlyNewChildFmlyInd());
				familyRptCargo.setClosureDt(familyCustomCargo.getClosureDt());
				familyRptCargo.setReasonForClosure(familyCustomCargo.getReasonForClosure());
				familyRptCargo.setEmpId(familyCustomCargo.getEmpId());
				familyRptCargo.setJurisdOffCd(familyCustomCargo.getJurisdOffCd());
				familyRptCargo.setCreateUserId(jobID);
				familyRptCargo.setCreateDt(asOfDate);
				familyRptCargo.setSubChildCareAmt(familyCustomCargo.getSubChildCareAmt());
				// The code is 1 when the subsidised child care amount is above zero, otherwise 3.
				familyRptCargo.setReceivesSubChildcare((familyCustomCargo.getSubChildCareAmt() > 0.0 ? 1 : 3));
				familyRptCollection.add(familyRptCargo);

				// The summary count rises as each row is queued, before the batch insert after the
				// loop runs.
				batchJobSummaryVo.updateCountMap("Total Number of Records Inserted in IN_TANF_FAMILY_RPT");

				// coll is reused for every case's lookup. The counters are reset so that no value
				// from one case reaches the next.
				coll.clear();
				previousBenefitMnthCount = 0;
				previousTransMnthCount = 0;
				prevTransServMnthCount = 0;
				prevOtherMnthCount = 0;
			}
			// All rows go out in one insert after the loop, so an exception while building any row
			// inserts none of this call's rows. The count field adds up across calls on the same
			// instance.
			numofRecordsFamily += familyCustomCargoArray.length;
			familyRptCollection.insert(familyRptCollection);
		} catch (Exception e) {
			String exceptionSummary = "Error in loadFamilyStagingtoReporting() : " + e.getMessage();
			LOGGER.error(exceptionSummary, e);
			throw e;
		}

		LOGGER.debug("Exiting method loadFamilyStagingtoReporting()");
	}

	/**
	 * Copies the child staging rows selected by parameters into IN_TANF_CHILD_RPT field by field,
	 * stamped with jobID and asOfDate. Any failure is logged and rethrown.
	 */
	public void loadChildStagingtoReporting(Object[] parameters) throws Exception {
		LOGGER.debug("Entering method loadChildStagingtoReporting()");

		try {
			InTanfChildRptCollection childRptCollection = new InTanfChildRptCollection();
			InTanfChildCargo[] childCargoArray = (InTanfChildCargo[]) collectionChild
					.select("findChildStagingRecordsByMonthYear", parameters);
			InTanfChildRptCargo childRptCargo = null;

			LOGGER.debug("Count of records fetched from the staging table IN_TANF_CHILD : " + childCargoArray.length);
			for (InTanfChildCargo childCargo : childCargoArray) {
				childRptCargo = new InTanfChildRptCargo();
				childRptCargo.setSchoolEnrmntStatus(childCargo.getSchoolEnrmntStatus());
				childRptCargo.setTanfChildRptSeqNum(childCargo.getTanfChildSeqNum());
				childRptCargo.setTanfFamilyRptSeqNum(childCargo.getTanfFamilySeqNum());
				childRptCargo.setReportMonthYear(childCargo.getReportMonthYear());
				childRptCargo.setCaseNum(childCargo.getCaseNum());
				childRptCargo.setIndvId(childCargo.getIndvId());
				childRptCargo.setFamilyAffliation(childCargo.getFamilyAffliation());
				childRptCargo.setDobDt(childCargo.getDobDt());
				// A null SSN throws NullPointerException here, and the catch below rethrows it,
				// ending the whole call.
				childRptCargo.setSsn(childCargo.getSsn().intValue());
				childRptCargo.setEthnicity(childCargo.getEthnicity());
				childRptCargo.setRace1(childCargo.getRace1());
				childRptCargo.setRace2(childCargo.getRace2());
				childRptCargo.setRace3(childCargo.getRace3());
				childRptCargo.setRace4(childCargo.getRace4());
				childRptCargo.setRace5(childCargo.getRace5());
				childRptCargo.setGenderCd(childCargo.getGenderCd());
				childRptCargo.setRecvBenFedDisabltyStatus(childCargo.getRecvBenFedDisabltyStatus());
				childRptCargo.setRecvSupliSecInc(childCargo.getRecvSupliSecInc());
				childRptCargo.setRelationshipToHoh(childCargo.getRelationshipToHoh());
				childRptCargo.setParentWithMinorChld(childCargo.getParentWithMinorChld());
				childRptCargo.setEducationLevelCd(childCargo.getEducationLevelCd());
				childRptCargo.setCitizenship(childCargo.getCitizenship());
				childRptCargo.setSsiAmt(childCargo.getSsiAmt());
				childRptCargo.setOtherUnernIncAmt(childCargo.getOtherUnernIncAmt());
				childRptCargo.setOutWedlockBirthNum(childCargo.getOutWedlockBirthNum());
				childRptCargo.setCreateUserId(jobID);
				childRptCargo.setCreateDt(asOfDate);
				childRptCollection.add(childRptCargo);

				batchJobSummaryVo.updateCountMap("Total Number of Records Inserted in IN_TANF_CHILD_RPT");
			}
			numofRecordsChild += childCargoArray.length;
			childRptCollection.insert(childRptCollection);
		} catch (Exception e) {
			String exceptionSummary = "Error in loadChildStagingtoReporting() : " + e.getMessage();
			LOGGER.error(exceptionSummary, e);
			throw e;
		}

		LOGGER.debug("Exiting method loadChildStagingtoReporting()");
	}

	/**
	 * Builds one aggregate report row per aggregated record. parameters[2] must be an Integer year
	 * and month of at least five digits. Any failure is logged and rethrown.
	 */
	public void loadAggregateRecordstoReporting(Object[] parameters) throws Exception {
		LOGGER.debug("Entering method loadAggregateRecordstoReporting()");

		try {
			InTanfAggregateRptCollection aggRptCollection = new InTanfAggregateRptCollection();
			// This local hides the field of the same name, so the select runs on a new collection.
			InTanfAggregateRptCollection collectionAggregateReport = new InTanfAggregateRptCollection();

			InTANFAggregateCustomCargo[] customAggrCargoArray = (InTANFAggregateCustomCargo[]) collectionAggregateReport
					.select("findAggregateRecords", parameters);

			LOGGER.debug("Count of aggregated records fetched from all reporting tables : " + customAggrCargoArray.length);

			InTanfAggregateRptCargo aggregateRptCargo = null;
			for (InTANFAggregateCustomCargo customAggrCargo : customAggrCargoArray) {
				aggregateRptCargo = new InTanfAggregateRptCargo();
				// Year and quarter come from parameters[2], not from the row, so every row in one
				// call gets the same calendar fields.
				int[] splitYearAndMonth = utility.spiltYearAndMonth((Integer) parameters[2]);
				aggregateRptCargo.setCalendarYear(splitYearAndMonth[0]);
				aggregateRptCargo.setCalendarQuarter(utility.findQuarterGivenMonth(splitYearAndMonth[1]));
				// The month is read from the digits after the four-digit year, so 20243 gives
				// month 3 and 202411 gives month 11. A value shorter than five digits makes
				// substring throw.
				String yearQtrStr = String.valueOf((Integer) parameters[2]);
				if (yearQtrStr.trim().length() == 5) {
					aggregateRptCargo.setCalendarMonth(Integer.parseInt(yearQtrStr.substring(4, 5)));
				} else {
					aggregateRptCargo.setCalendarMonth(Integer.parseInt(yearQtrStr.substring(4, 6)));
				}

				// Aggregate values are narrowed to int before they are stored.
				aggregateRptCargo.setTotalNumberApp((int) customAggrCargo.getTotalNumOfAplications());
				aggregateRptCargo.setTotalNumberApprovedApp((int) customAggrCargo.getNumOfApprovedApplications());
				aggregateRptCargo.setTotalNumberDeniedApp((int) customAggrCargo.getNumOfDeniedApplications());
				aggregateRptCargo.setTotalAmountAssistance(customAggrCargo.getTotalAmountOfAssistance());
				aggregateRptCargo.setTotalNumberFamilies((int) customAggrCargo.getTotalNumberOfFamilies());
				// The two-parent, child-only and non-custodial counts are always written as zero.
				aggregateRptCargo.setTotalNub2parentFamiles(0);
				aggregateRptCargo.setTotalNub1parentFamiles((int) customAggrCargo.getTotalNubOf1parentFamiles());
				aggregateRptCargo.setTotalNubParentFamiles((int) customAggrCargo.getTotalNubOfParentFamiles());
				aggregateRptCargo.setTotalNumberRecipients((int) customAggrCargo.getTotalNumberOfRecipients());
				aggregateRptCargo.setTotalNumAdultRecipients((int) customAggrCargo.getTotalNumOfAdultRecipients());
				aggregateRptCargo.setTotalNumChildRecipients((int) customAggrCargo.getTotalNumOfChildRecipients());
				aggregateRptCargo.setTotalNumChildOnlyFamilies(0);
				aggregateRptCargo.setTotalNumNoncustRecipients(0);
				aggregateRptCargo.setTotalNumberBirths((int) customAggrCargo.getTotalNumberOfBirths());
				aggregateRptCargo.setTotalNubOutWedlockBirths((int) customAggrCargo.getTotalNubOfOutWedlockBirths());
				aggregateRptCargo.setTotalNumberClosedCases((int) customAggrCargo.getTotalNumberOfClosedCases());
				aggregateRptCargo.setCreateUserId(jobID);
				aggregateRptCargo.setCreateDt(asOfDate);
				aggRptCollection.add(aggregateRptCargo);

				batchJobSummaryVo.updateCountMap("Total Number of Records Inserted in IN_TANF_AGGREGATE_RPT");
			}
			numofRecordsAggregate += customAggrCargoArray.length;
			aggRptCollection.insert(aggRptCollection);
		} catch (Exception e) {
			String exceptionSummary = "Error in loadAggregateRecordstoReporting() : " + e.getMessage();
			LOGGER.error(exceptionSummary, e);
			throw e;
		}

		LOGGER.debug("Exiting method loadAggregateRecordstoReporting()");
	}

	/**
	 * Loads sections 1 and 2 for every month in reportingPeriod, then builds the documents chosen
	 * by jobID. reportingPeriod must not be null.
	 */
	private void generateReports() throws Exception {
		LOGGER.debug("Entering method generateReports()");

		InTanfFamilyRptCollection collectionFamilyReport = new InTanfFamilyRptCollection();
		InTanfAdultRptCollection collectionAdultReport = new InTanfAdultRptCollection();
		InTanfChildRptCollection collectionChildReport = new InTanfChildRptCollection();
		// The loop variable hides the reportingMonth field. Each month is passed to the query as
		// the string form of getReportingMonthYYYYMM.
		for (Timestamp reportingMonth : reportingPeriod) {
			Object[] params = { getReportingMonthYYYYMM(reportingMonth).toString() };

			processTANFSections1and2(collectionFamilyReport, collectionAdultReport, collectionChildReport,params);
			
			
				// The report collections are shared across months and are cleared so that one
				// month's rows do not carry into the next.
				collectionFamilyReport.clear();
				collectionAdultReport.clear();
				collectionChildReport.clear();
		}
		// The job ID picks the output. IN-TFACF-ONR builds sections 1 to 3, IN-TFHPB-ONR builds
		// only section 4, and any other ID builds no document.
		if ("IN-TFACF-ONR".equals(jobID)) {

			int year = 0;
			int quarter = 0;
			// This reads the reportingMonth field, which must be set for this job.
			int[] splitYearAndMonth = utility.spiltYearAndMonth(this.reportingMonth);
			if (splitYearAndMonth != null && splitYearAndMonth.length == 2) {
				year = splitYearAndMonth[0];
				quarter = utility.findQuarterGivenMonth(splitYearAndMonth[1]);
			}

			// Year and quarter are joined as text, so year 2024 and quarter 3 give 20243. If the
			// split fails, both stay 0 and yearq becomes 0, so the section builders skip their
			// header and footer.
			int yearq = Integer.parseInt(year + "" + quarter);

			createSection1XMLDocument(yearq);
			createSection2XMLDocument(yearq);
			
			
					 
			LOGGER.debug("***Creating and calling webservice");
		
			InTanfAggregateRptCollection collectionAggregateReport = new InTanfAggregateRptCollection();
			// Section 3 is queried by separate year and quarter values, unlike the per-month
			// string used for sections 1 and 2.
			Object[] params = { year,quarter };
			processTANFSection3(collectionAggregateReport, params);
			
			createSection3XMLDocument(yearq);
			
		} else if ("IN-TFHPB-ONR".equals(jobID)) {
			// This uses the yearQuarter field, not the value derived from reportingMonth.
			createSection4XMLDocument(yearQuarter);
		}
		LOGGER.debug("Exiting method generateReports()");
	}

	private void createSection1XMLDocument(int yearq) {
		LOGGER.debug("No of records to be written in Section 1 are : " + numofRecordsTransSecOne);
		// The header and footer are set only for a positive yearq and at least one record;
		// otherwise section1Doc is left as it was. Sections 2 and 3 follow the same rule with
		// codes C and G.
		if (yearq > 0 && numofRecordsTransSecOne > 0) {
			TanfHeaderSectionOne header1 = processHeader(yearq, "A");
			TanfFooterSectionOne footer1 = processFooter(numofRecordsTransSecOne);
			section1Doc.setHeaderInfo(header1);
			section1Doc.setFooterInfo(footer1);
		}
	}

	private void createSection2XMLDocument(int yearq) {
		LOGGER.debug("No of records to be written in Section 2 are : " + numofRecordsTransSecTwo);
		if (yearq > 0 && numofRecordsTransSecTwo > 0) {
			TanfHeaderSectionOne header2 = processHeader(yearq, "C");
			TanfFooterSectionOne footer2 = processFooter(numofRecordsTransSecTwo);
			section2Doc.setHeaderInfo(header2);
			section2Doc.setFooterInfo(footer2);
		}
	}

	private void createSection3XMLDocument(int yearq) throws IllegalAccessException, InvocationTargetException {
		LOGGER.debug("No of records to be written in Section 3 for YYYYQ " + yearq + " are : " + numofRecordsTransSecThree);
		if (yearq > 0 && numofRecordsTransSecThree > 0) {
			TanfHeaderSectionOne header = processHeader(yearq, "G");
			TanfFooterSectionOne footer = processFooter(numofRecordsTransSecThree);
			TanfHeaderSectionThree hdr3 = new TanfHeaderSectionThree();
			TanfFooterSectionThree ftr3 = new TanfFooterSectionThree();
			// BeanUtils copies only the properties whose names match between the section-one and
			// section-three types. Anything without a match keeps its default.
			BeanUtils.copyProperties(hdr3, header);
			BeanUtils.copyProperties(ftr3, footer);
			section3Doc.setHeaderInfo(hdr3);
			section3Doc.setFooterInfo(ftr3);
		}
	}
}
