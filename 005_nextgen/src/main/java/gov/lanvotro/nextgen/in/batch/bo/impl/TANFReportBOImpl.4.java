package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.CvChildUnder1DisregardCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTANFAdultCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfAdultRptCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcReconPartHrsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvChildUnder1DisregardCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTanfAdultCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTanfAdultRptCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcReconPartHrsCollection;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.in.batch.bo.TANFReportBO;
import gov.lanvotro.nextgen.in.batch.util.InTanfACFProcessHelper;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import javax.inject.Named;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
public class TANFReportBOImpl implements TANFReportBO {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(TANFReportBOImpl.class);
	private int numofRecordsAdult = 0;
	private Timestamp asOfDate;
	private InTanfAdultCollection collectionAdult;
	private HashMap<Long, Integer> CaseMapElement47is1;
	private static int chunk_size = 900;
	private String jobID;	
	private NGBatchJobSummaryVo batchJobSummaryVo;
	/**
	 * This method loads reporting table IN_TANF_ADULT_RPT from staging table
	 * IN_TANF_ADULT
	 * 
	 * @param parameters
	 * @throws Exception 
	 */
	@SuppressWarnings("unchecked")
	public void loadAdultStagingtoReporting(Object[] parameters) throws Exception {

		LOGGER.debug("Entering method loadAdultStagingtoReporting()");

		InTanfAdultRptCollection collectionAdultReport = new InTanfAdultRptCollection();
		try {
			final InTANFAdultCustomCargo[] adultCustomCargoArray = (InTANFAdultCustomCargo[]) collectionAdult
					.select("findAllAdultStagingRecords", parameters);
			LOGGER.debug("Count of records fetched from the staging table IN_TANF_ADULT : "
					+ adultCustomCargoArray.length);
			InTanfAdultRptCargo adultRptCargo = null;
			ArrayList<Long> disregardCountList = new ArrayList<>();
			HashMap<Long, Long> disregardCountMap = new HashMap<>();
			// Weeks per month used to turn a month's hours into a weekly average, e.g. 130
			// completed hours / 4.33 = 30.02, which rounds to 30.
			double numberOfWeeks = 4.33;
			for (final InTANFAdultCustomCargo adultCustomCargo : adultCustomCargoArray) {
				adultRptCargo = new InTanfAdultRptCargo();
				final WcReconPartHrsCollection coll = new WcReconPartHrsCollection();
				final WcReconPartHrsCargo cargo = new WcReconPartHrsCargo();
				cargo.setIndvId(adultCustomCargo.getIndvId());
				// parameters[0] must be a Timestamp for the reporting month; it is used here as
				// the enrollment month and later passed to processElement49.
				cargo.setEnrollmentMonth((Timestamp)parameters[0]);
				final Object[] params = new Object[1];
				params[0] = cargo;
				// One participation-hours query runs per adult, keyed by individual and enrollment
				// month.
				final WcReconPartHrsCargo[] wcReconPartHrsCargos = (WcReconPartHrsCargo[]) coll
						.select("findByIndvIdAndEnrollmentMnth", params);
				// Convert the month's hours of each activity into weekly averages
				for (final WcReconPartHrsCargo wcCargo : wcReconPartHrsCargos) {
					// Null rows and unrecognised activity codes are skipped, so their report
					// fields keep the cargo's defaults. If two rows share a code, the later row
					// overwrites the earlier one's values.
					if (wcCargo != null && "UMJ".equalsIgnoreCase(wcCargo.getActivityCd())) {
						if (wcCargo.getCompletedHours() > 0) {
							// Math.round on a double returns a long, hence the int cast. Zero or
							// negative completed hours give 0.
							adultRptCargo.setUnsubEmployment((int) Math.round(wcCargo.getCompletedHours() / numberOfWeeks));
						} else {
							adultRptCargo.setUnsubEmployment(0);
						} 
					} else if (wcCargo != null && "WEX".equalsIgnoreCase(wcCargo.getActivityCd())) {
						if (wcCargo.getCompletedHours() > 0) {
							adultRptCargo.setWorkExperienceHrs((int) Math.round(wcCargo.getCompletedHours() / numberOfWeeks));
							// Excused and holiday hours are averaged only when completed hours are
							// positive. With no completed hours, all three fields are zeroed even
							// if excused or holiday hours exist.
							adultRptCargo.setWorkExperienceEa((int) Math.round(wcCargo.getExcusedHours() / numberOfWeeks));
							adultRptCargo.setWorkExperienceHol((int) Math.round(wcCargo.getFedHolidayHours() / numberOfWeeks));
						} else {
							adultRptCargo.setWorkExperienceHrs(0.0);
							adultRptCargo.setWorkExperienceEa(0.0);
							adultRptCargo.setWorkExperienceHol(0.0);
						}
					} else if (wcCargo != null && "OJT".equalsIgnoreCase(wcCargo.getActivityCd())) {
						if (wcCargo.getCompletedHours() > 0) {
							adultRptCargo.setOnJobTrainingHrs((int) Math.round(wcCargo.getCompletedHours() / numberOfWeeks));
						} else {
							adultRptCargo.setOnJobTrainingHrs(0.0);
						}
					} else if (wcCargo != null && "JBS".equalsIgnoreCase(wcCargo.getActivityCd())) {
						if (wcCargo.getCompletedHours() > 0) {
							adultRptCargo.setJobSearchHrs((int) Math.round(wcCargo.getCompletedHours() / numberOfWeeks));
							adultRptCargo.setJobSearchEa((int) Math.round(wcCargo.getExcusedHours() / numberOfWeeks));
							adultRptCargo.setJobSearchHolidays((int) Math.round(wcCargo.getFedHolidayHours() / numberOfWeeks));
						} else {
							adultRptCargo.setJobSearchHrs(0.0);
							adultRptCargo.setJobSearchEa(0.0);
							adultRptCargo.setJobSearchHolidays(0.0);
						}
					} else if (wcCargo != null && "CSP".equalsIgnoreCase(wcCargo.getActivityCd())) {
						if (wcCargo.getCompletedHours() > 0) {
							adultRptCargo.setCommunityServiceHrs((int) Math.round(wcCargo.getCompletedHours() / numberOfWeeks));
							adultRptCargo.setCommunityServiceEa((int) Math.round(wcCargo.getExcusedHours() / numberOfWeeks));
							adultRptCargo.setCommunityServiceHol((int) Math.round(wcCargo.getFedHolidayHours() / numberOfWeeks));
						} else {
							adultRptCargo.setCommunityServiceHrs(0.0);
							adultRptCargo.setCommunityServiceEa(0.0);
							adultRptCargo.setCommunityServiceHol(0.0);
						}
					} else if (wcCargo != null && "STT".equalsIgnoreCase(wcCargo.getActivityCd())) {
						if (wcCargo.getCompletedHours() > 0) {
							adultRptCargo.setVocationalEduTrainingHrs((int) Math.round(wcCargo.getCompletedHours() / numberOfWeeks));
							adultRptCargo.setVocationalEduTrainingEa((int) Math.round(wcCargo.getExcusedHours() / numberOfWeeks));
							adultRptCargo.setVocationalEduTrainingHol((int) Math.round(wcCargo.getFedHolidayHours() / numberOfWeeks));
						} else {
							adultRptCargo.setVocationalEduTrainingHrs(0.0);
							adultRptCargo.setVocationalEduTrainingEa(0.0);
							adultRptCargo.setVocationalEduTrainingHol(0.0);
						}
					} else if (wcCargo != null && "JST".equalsIgnoreCase(wcCargo.getActivityCd())) {
						if (wcCargo.getCompletedHours() > 0) {
							adultRptCargo.setJobSkillsTrngEmpRelHrs((int) Math.round(wcCargo.getCompletedHours() / numberOfWeeks));
							adultRptCargo.setJobSkillsTrngEmpRelEa((int) Math.round(wcCargo.getExcusedHours() / numberOfWeeks));
							adultRptCargo.setJobSkillsTrngEmpRelHol((int) Math.round(wcCargo.getFedHolidayHours() / numberOfWeeks));
						} else {
							adultRptCargo.setJobSkillsTrngEmpRelHrs(0.0);
							adultRptCargo.setJobSkillsTrngEmpRelEa(0.0);
							adultRptCargo.setJobSkillsTrngEmpRelHol(0.0);
						}
					} else if (wcCargo != null && "ABE".equalsIgnoreCase(wcCargo.getActivityCd())) {
						if (wcCargo.getCompletedHours() > 0) {
							adultRptCargo.setEduRelatedToEmpHrs((int) Math.round(wcCargo.getCompletedHours() / numberOfWeeks));
							adultRptCargo.setEduRelatedToEmpEa((int) Math.round(wcCargo.getExcusedHours() / numberOfWeeks));
							adultRptCargo.setEduRelatedToEmpHol((int) Math.round(wcCargo.getFedHolidayHours() / numberOfWeeks));
						} else {
							adultRptCargo.setEduRelatedToEmpHrs(0.0);
							adultRptCargo.setEduRelatedToEmpEa(0.0);
							adultRptCargo.setEduRelatedToEmpHol(0.0);
						}
					} else if (wcCargo != null && "HSE".equalsIgnoreCase(wcCargo.getActivityCd())) {
						if (wcCargo.getCompletedHours() > 0) {
							adultRptCargo.setSatisfactorySchAttendHrs((int) Math.round(wcCargo.getCompletedHours() / numberOfWeeks));
							adultRptCargo.setSatisfactorySchAttendEa((int) Math.round(wcCargo.getExcusedHours() / numberOfWeeks));
							adultRptCargo.setSatisfactorySchAttendHol((int) Math.round(wcCargo.getFedHolidayHours() / numberOfWeeks));
						} else {
							adultRptCargo.setSatisfactorySchAttendHrs(0.0);
							adultRptCargo.setSatisfactorySchAttendEa(0.0);
							adultRptCargo.setSatisfactorySchAttendHol(0.0);
						}
					} else if (wcCargo != null && "CSC".equalsIgnoreCase(wcCargo.getActivityCd())) {
						if (wcCargo.getCompletedHours() > 0) {
							adultRptCargo.setPrvdCcServicesIndHrs((int) Math.round(wcCargo.getCompletedHours() / numberOfWeeks));
							adultRptCargo.setPrvdCcServicesIndEa((int) Math.round(wcCargo.getExcusedHours() / numberOfWeeks));
							adultRptCargo.setPrvdCcServicesIndHol((int) Math.round(wcCargo.getFedHolidayHours() / numberOfWeeks));
						} else {
							adultRptCargo.setPrvdCcServicesIndHrs(0.0);
							adultRptCargo.setPrvdCcServicesIndEa(0.0);
							adultRptCargo.setPrvdCcServicesIndHol(0.0);
						}
					} else if (wcCargo != null && "OAO".equalsIgnoreCase(wcCargo.getActivityCd())) {
						if (wcCargo.getCompletedHours() > 0) {
							adultRptCargo.setOtherWorkActivitiesHrs((int) Math.round(wcCargo.getCompletedHours() / numberOfWeeks));
						} else {
							adultRptCargo.setOtherWorkActivitiesHrs(0);
						}
					} else if (wcCargo != null && "EMP".equalsIgnoreCase(wcCargo.getActivityCd())) {
						if (wcCargo.getCompletedHours() > 0) {
							adultRptCargo.setSubsPrivateEmpHrs((int) Math.round(wcCargo.getCompletedHours() / numberOfWeeks));
						} else {
							adultRptCargo.setSubsPrivateEmpHrs(0.0);
						}
					} else if (wcCargo != null && "SEP".equalsIgnoreCase(wcCargo.getActivityCd())) {
						if (wcCargo.getCompletedHours() > 0) {
							adultRptCargo.setSubsPublicEmpHrs((int) Math.round(wcCargo.getCompletedHours() / numberOfWeeks));
						} else {
							adultRptCargo.setSubsPublicEmpHrs(0.0);
						}						
					}
				}
				// Deemed overall hours: WEX and CSP hours together, divided by the weeks in a month
				adultRptCargo.setDeemedOverallHrs((int) Math.round((adultRptCargo.getWorkExperienceHrs() + adultRptCargo
						.getCommunityServiceHrs()) / numberOfWeeks));

				adultRptCargo.setSchoolEnrmntStatus(adultCustomCargo.getSchoolEnrmntStatus());
				adultRptCargo.setTanfFamilyRptSeqNum(adultCustomCargo.getTanfFamilySeqNum());
				adultRptCargo.setTanfAdultRptSeqNum(adultCustomCargo.getTanfAdultSeqNum());
				adultRptCargo.setReportMonthYear(adultCustomCargo.getReportMonthYear());
				adultRptCargo.setCaseNum(adultCustomCargo.getCaseNum());
				adultRptCargo.setIndvId(adultCustomCargo.getIndvId());
				adultRptCargo.setFamilyAffliation(adultCustomCargo.getFamilyAffliation());
				adultRptCargo.setDobDt(adultCustomCargo.getDobDt());
				adultRptCargo.setSsn(adultCustomCargo.getSsn());
				adultRptCargo.setEthnicity(adultCustomCargo.getEthnicity());
				adultRptCargo.setRace1(adultCustomCargo.getRace1());
				adultRptCargo.setRace2(adultCustomCargo.getRace2());
				adultRptCargo.setRace3(adultCustomCargo.getRace3());
				adultRptCargo.setRace4(adultCustomCargo.getRace4());
				adultRptCargo.setRace5(adultCustomCargo.getRace5());
				adultRptCargo.setGenderCd(adultCustomCargo.getGenderCd());
				adultRptCargo.setRecvFedDisabltyInsBen(adultCustomCargo.getRecvFedDisabltyInsBen());
				adultRptCargo.setRecvBenFedDisabltyStatus(adultCustomCargo.getRecvBenFedDisabltyStatus());
				adultRptCargo.setRecvSupliSecInc(adultCustomCargo.getRecvSupliSecInc());
				adultRptCargo.setMaritalStatusCd(adultCustomCargo.getMaritalStatusCd());
				adultRptCargo.setRelationshipToHoh(adultCustomCargo.getRelationshipToHoh());
				adultRptCargo.setParentWithMinorChldInFmly(adultCustomCargo.getParentWithMinorChld());
				adultRptCargo.setNeedsOfPw(adultCustomCargo.getNeedsOfPw());
				adultRptCargo.setEducationLevelCd(adultCustomCargo.getEducationLevelCd());
				adultRptCargo.setCitizenship(adultCustomCargo.getCitizenship());
				adultRptCargo.setCoopWithChildsupport(adultCustomCargo.getCoopWithChildsupport());
				adultRptCargo.setNumOfMonthsFedTl(adultCustomCargo.getNumOfMonthsFedTl());
				// Remaining state time-limit months is always reported as 0 here.
				adultRptCargo.setNumMonthsRemainingStTl(0);
				adultRptCargo.setCurrentMonthExemptStTl(adultCustomCargo.getCurrentMonthExemptStTl());
				// A null work-eligible indicator is reported as 5.
				if (adultCustomCargo.getWorkEligibleIndicator() != null) {
					adultRptCargo.setWorkEligibleIndicator(adultCustomCargo.getWorkEligibleIndicator());
				} else {
					adultRptCargo.setWorkEligibleIndicator(5);
				}
				adultRptCargo.setEarnedIncomeAmt(adultCustomCargo.getEarnedIncomeAmt());
				adultRptCargo.setEarnedIncomeTaxCreditAmt(adultCustomCargo.getEarnedIncomeTaxCreditAmt());
				adultRptCargo.setSocialSecurityAmt(adultCustomCargo.getSocialSecurityAmt());
				adultRptCargo.setSsiAmt(adultCustomCargo.getSsiAmt());
				adultRptCargo.setWorkersCompAmt(adultCustomCargo.getWorkersCompAmt());
				adultRptCargo.setOtherUnernIncAmt(adultCustomCargo.getOtherUnernIncAmt());
				adultRptCargo.setCreateUserId(jobID);
				adultRptCargo.setCreateDt(asOfDate);

				// Runs before processElement49, so anything it sets on the report cargo is already
				// there when processElement49 receives the same cargo.
				InTanfACFProcessHelper.processElement47(adultCustomCargo, adultRptCargo);

				// Passes in the case map and the disregard list and map that accumulate across all
				// adults of this run. The map is later read as individual id to case number.
				InTanfACFProcessHelper.processElement49(adultCustomCargo, adultRptCargo, (Timestamp)parameters[0],
						CaseMapElement47is1, disregardCountList, disregardCountMap);

				collectionAdultReport.add(adultRptCargo);
				batchJobSummaryVo.updateCountMap("Total Number of Records Inserted in IN_TANF_ADULT_RPT");
			}
			// The counter is an instance field, so it keeps adding across calls on the same bean.
			numofRecordsAdult = numofRecordsAdult + adultCustomCargoArray.length;
			// All report rows are inserted in one batch after the loop. Disregard counts are
			// written only after this insert succeeds.
			collectionAdultReport.insert(collectionAdultReport);
			if (disregardCountMap.size() > 0) {
				LOGGER.debug("Count of individuals to be disregarded : " + disregardCountMap.size());
				insertAndUpdateDisregardedChild(disregardCountMap);
			}
		} catch (final Exception e) {
			// Logged, then rethrown unchanged so the caller sees the failure.
			final String exceptionSummary = "Error in loadAdultStagingtoReporting() : " + e.getMessage();
			LOGGER.error(exceptionSummary, e);
			throw e;
		}
	}
	
	/**
	 * This method inserts or updates the count of disregarded children
	 * 
	 * @param disregardCountMap
	 */
	@SuppressWarnings("unlikely-arg-type")
	private static void insertAndUpdateDisregardedChild(HashMap<Long, Long> disregardCountMap) {
		LOGGER.debug("Entering method insertAndUpdateDisregardedChild()");
		CvChildUnder1DisregardCollection disregardColl = new CvChildUnder1DisregardCollection();
		final CvChildUnder1DisregardCargo cargo = new CvChildUnder1DisregardCargo();
		ArrayList<Long> disregardCountList = new ArrayList<>();
		HashMap<Long, Long> disregardCountMap1 = new HashMap<>();		
		// Each individual is sorted into one of two groups. Those with an existing disregard row
		// have that row's sequence number collected for an increment. Those without are collected
		// for a new row.
		for (final Long indvId : disregardCountMap.keySet()) {
			cargo.setCaseNum(disregardCountMap.get(indvId));
			cargo.setIndvId(indvId);
			// The same cargo is reused for every lookup, so its fields are overwritten on each
			// pass.
			final Object[] parameters = { cargo };
			try {
				final CvChildUnder1DisregardCargo[] resCargo = (CvChildUnder1DisregardCargo[]) disregardColl
						.select("findbyIndvIdCaseNum", parameters);
				if (resCargo != null && resCargo.length > 0) {
					disregardCountList.add(resCargo[0].getSeqNum());
				} else {
					disregardCountMap1.put(indvId, cargo.getCaseNum());				}
			} catch (FrameworkException | ApplicationException e) {
				final String exceptionSummary = "Error in insertAndUpdateDisregardedChild(). IndvID: "
						+ indvId + ", caseNum: " + cargo.getCaseNum() + ", error: "
						+ e.getMessage();
				LOGGER.error(exceptionSummary, e);
			}
		}
		insertUpdateDisregardedChild(disregardCountList, disregardCountMap1);
		LOGGER.debug("Exiting method insertAndUpdateDisregardedChild()");
	}

	private static void insertUpdateDisregardedChild(ArrayList<Long> disregardCountList,
			HashMap<Long, Long> disregardCountMap) {
		LOGGER.debug("Entering method insertUpdateDisregardedChild()");
		try {
			if (disregardCountList.size() > 0) {
				LOGGER.debug("Size of disregard list : " + disregardCountList.size());
				// Lists longer than chunk_size are updated in slices of at most 900 ids. For 1900
				// ids the slices are [0,900), [900,1800) and [1800,1900).
				if (disregardCountList.size() > chunk_size) {
					for (int j = 0; j <= disregardCountList.size() / chunk_size; j++) {
						int endIndex = 0;
						final int startIndex = j * chunk_size;
						// When the size is an exact multiple, e.g. 1800, the last pass gets
						// startIndex 1800 and endIndex 1800. The startIndex < endIndex check then
						// skips that empty slice.
						if (disregardCountList.size() <= (j + 1) * chunk_size - 1) {
							endIndex = disregardCountList.size();
						} else {
							endIndex = (j + 1) * chunk_size;
						}
						if (startIndex < endIndex) {
							// Each slice commits on its own, so slices already processed stay
							// committed if a later one fails.
							updateDisregardedChild(disregardCountList.subList(startIndex, endIndex));
						}
					}
				} else {
					updateDisregardedChild(disregardCountList);
				}
			}
			CvChildUnder1DisregardCollection disregardColl = new CvChildUnder1DisregardCollection();
			disregardColl.clear();
			// New rows start with a disregard count of 1 and are inserted in one batch with their
			// own commit.
			if (disregardCountMap.size() > 0) {
				for (final Long indvId : disregardCountMap.keySet()) {
					final CvChildUnder1DisregardCargo cargo = new CvChildUnder1DisregardCargo();
					cargo.setCaseNum(disregardCountMap.get(indvId));
					cargo.setIndvId(indvId);
					cargo.setChldUnder1DsrgdCnt(1L);
					disregardColl.add(cargo);
				}
				disregardColl.insert(disregardColl);
				commitTransaction();
				disregardColl.close();
			}
		} catch (FrameworkException | ApplicationException e) {
			final String exceptionSummary = "Error in insertUpdateDisregardedChild(): " + e.getMessage();
			LOGGER.error(exceptionSummary, e);
		}
		LOGGER.debug("Exiting method insertUpdateDisregardedChild()");
	}

	/**
	 * Increments the under-1 disregard count by one for each row whose sequence number is in the
	 * list.
	 */
	public static void updateDisregardedChild(List<Long> list) throws FrameworkException, ApplicationException {
		LOGGER.debug("Entering method updateDisregardedChild()");
		String seqNumStr = "";
		// Builds a comma-separated id string, e.g. [12, 15, 20] becomes "12,15,20" once the
		// trailing comma is removed. Callers pass only non-empty lists.
		for (final long seqNum : list) {
			seqNumStr += seqNum + ",";
		}
		if (seqNumStr.lastIndexOf(",") == seqNumStr.length() - 1) {
			seqNumStr = seqNumStr.substring(0, seqNumStr.length() - 1);
		}

		CvChildUnder1DisregardCollection disregardColl = new CvChildUnder1DisregardCollection();
		final Object[] parms = { seqNumStr };
		final CvChildUnder1DisregardCargo[] resCargoList = (CvChildUnder1DisregardCargo[]) disregardColl
				.select("findAllAdultRecordsForTANFStaging", parms);
		// The collection is cleared so only the rows fetched here are sent to update.
		disregardColl.clear();
		for (final CvChildUnder1DisregardCargo cargo : resCargoList) {
			cargo.setChldUnder1DsrgdCnt(cargo.getChldUnder1DsrgdCnt() + 1);
			disregardColl.add(cargo);
		}
		disregardColl.update(disregardColl);
		commitTransaction();
		disregardColl.close();
		LOGGER.debug("Exiting method updateDisregardedChild()");
	}
	
}
