package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.ClientShare;
import com.ixbevia.IE.MA.vos.DateUtilities;
import com.ixbevia.IE.MA.vos.NonFinData;
import com.ixbevia.IE.MA.vos.Person;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHealthcareCovCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MAEgDataBO {

	MAEgDataReader maEgDataReader;

	MAEgDataFilter maEgDataFilter;

	Map<Long, List<DcHealthcareCovCargo>> dcHealthCareCargoFrIndvMap = null;

	DcCaseProfileCargo dcCaseProfileCargo = null;

	public void loadHealthCareDetails(Person person, Timestamp edm) {

		EDBCLogger.debug("MAEgDataBO#loadHealthCareCoverage details START for Indv Id : " + person.getPersonID());
		EDBCMAPERFORMANCELogger.debug("ENTERING HEALTH CARE DETAILS");
		person.setAdoptionQSw(false);
		person.setRequestingMsp(EnumTypes.EnumYesNo.N);
		person.setRequestingCWD(EnumTypes.EnumYesNo.N);
		person.setRequestingWWD(EnumTypes.EnumYesNo.N);
		person.setEmployerInsuranceSwitch(EnumTypes.EnumYesNo.N);
		person.setEmployerPremiumPolicySwitch(EnumTypes.EnumYesNo.N);
		person.setChildInsuranceSwitch(EnumTypes.EnumYesNo.N);

		boolean bpcPresent = false;
		if (dcHealthCareCargoFrIndvMap != null) {
			List<DcHealthcareCovCargo> dcHealthCareCoverageCargo = dcHealthCareCargoFrIndvMap.get(person.getPersonID());
			if (dcHealthCareCoverageCargo != null && dcHealthCareCoverageCargo.size() > 0) {
				EDBCMAPERFORMANCELogger.debug("CARGO IS NOT NULL AND > 0");
				for (DcHealthcareCovCargo servicesHC : dcHealthCareCoverageCargo) {
					if ("SBA".equals(servicesHC.getCoverageTypeCd())
							&& (servicesHC.getEndDt() == null || EnumTypes.EnumYesNo.Y.equals(
									DateUtilities.compareDatesGreaterThanEqualTo(servicesHC.getEndDt(), edm)))) { // SBA
						// still
						// active
						// as
						// of
						// edm
						if (servicesHC.getRecvSubsAdoptionSw() == 'Y') {
							person.setAdoptionQSw(true);
						}

						if (servicesHC.getBeginDt() != null) {
							person.setAdoptionDate(new Date(servicesHC.getBeginDt().getTime()));
						}
						if (servicesHC.getSubsidyTypeCd() != null) {
							person.setAdoptionType(EnumTypes.EnumSubAdoptType.valueOf(servicesHC.getSubsidyTypeCd()));
						}
					}

					if ("MSP".equals(servicesHC.getCoverageTypeCd())) {

						if (servicesHC.getIndvMedSavSw() == 'Y'
								|| servicesHC.getIndvMedHccSw() == 'Y') {
							person.setRequestingMsp(EnumTypes.EnumYesNo.Y);
						}
						if (servicesHC.getIndvMedSavSw() == 'Y'
								&& (servicesHC.getIndvMedHccSw() == 'N'
										|| servicesHC.getIndvMedHccSw() == '\u0000')) {
							person.setRequestingMSPOnly(true);
						} else if (servicesHC.getIndvMedSavSw() == 'N'
								&& servicesHC.getIndvMedHccSw() == 'N') {
							person.setRequestingMsp(EnumTypes.EnumYesNo.N);
						}
						if (servicesHC.getBeginDt() != null) {
							person.setMspReqStrtDt(new Date(servicesHC.getBeginDt().getTime()));
							System.out.println("setMspReqStrtDt  "+person.getMspReqStrtDt());
							
							System.out.println("servicesHC.getBeginDt().getTime()  "+new Date(servicesHC.getBeginDt().getTime()));
						}
					}

					EDBCLogger.debug("Relese 2 MSP Defect : setting " + person.getRequestingMsp());
					if ("BPC".equals(servicesHC.getCoverageTypeCd())) {
						bpcPresent = true;
						if (servicesHC.getBurlialPrvCd() != null) {
							person.setBurialProvisionType(
									EnumTypes.EnumBurialProvisionType.valueOf(servicesHC.getBurlialPrvCd()));
						} else {
							person.setBurialProvisionType(EnumTypes.EnumBurialProvisionType.NULL);
						}

					}

					if ("CWD".equals(servicesHC.getCoverageTypeCd())) {
						if (servicesHC.getCwdRqstSw() == 'Y') {
							person.setRequestingCWD(EnumTypes.EnumYesNo.Y);
						}
						if (servicesHC.getWorkerDisSw() == 'Y') {
							person.setRequestingWWD(EnumTypes.EnumYesNo.Y);
						}
						
						if (servicesHC.getDisGainEmpSw() == 'Y'){
							person.setGainfullyEmployed(true);
						}
						if (servicesHC.getEmpInsSw() == 'Y') {
							person.setEmployerInsuranceSwitch(EnumTypes.EnumYesNo.Y);
						}
						if (servicesHC.getEmpPremPolSw() == 'Y') {
							person.setEmployerPremiumPolicySwitch(EnumTypes.EnumYesNo.Y);
						}
						if (servicesHC.getChildInsSw() == 'Y') {
							person.setChildInsuranceSwitch(EnumTypes.EnumYesNo.Y);
						}
					}

					if ("LTC".equals(servicesHC.getCoverageTypeCd())) {
						if (servicesHC.getInsPolcySw() == 'Y') {
							person.setLongTermCarePartnershipInsurance(servicesHC.getAmtBnfRcvd());
						}
					}
					if ("UMB".equals(servicesHC.getCoverageTypeCd())) {
						person.setHasUnpaidBills(EnumTypes.EnumYesNo.Y);
					}
				}
			}

		}

		// Burial provision flagged on the case profile but no BPC coverage record loaded
		if (bpcPresent == false) {
			if (dcCaseProfileCargo != null && dcCaseProfileCargo.getBurialProvisionSw() == 'Y') {
				person.setBurialProvisionType(EnumTypes.EnumBurialProvisionType.NULL);
			}
		}

	}

	public void populateAbsenceVerfData(Person person, DcIndvHhStatusCargo dcIndvHhStatuscargo) {

		EDBCLogger.debug("MAEgDataBO#populateAbsenceVerfData START");

		ArrayList<NonFinData> nonFinDataList = new ArrayList<NonFinData>();

		NonFinData absenceNFData = new NonFinData();

		absenceNFData.setNonFinIndvId(dcIndvHhStatuscargo.getIndvId());

		String nonFinDetailRefAbsence = null;

		// Adding NFData for Absence
		nonFinDetailRefAbsence = createNFDetailRef("absence".toUpperCase(),
				dcIndvHhStatuscargo.getIndvId()).toLowerCase(Locale.getDefault()).trim();

		if (nonFinDetailRefAbsence != null) {
			absenceNFData.setNonFinDetailRef(nonFinDetailRefAbsence);
		}

		if (dcIndvHhStatuscargo.getEffBeginDt() != null) {
			absenceNFData.setEffectiveBeginDt(new Date(dcIndvHhStatuscargo.getEffBeginDt().getTime()));
		}
		if (dcIndvHhStatuscargo.getEffEndDt() != null) {
			absenceNFData.setEffectiveEndDt(new Date(dcIndvHhStatuscargo.getEffEndDt().getTime()));
		}
		if (dcIndvHhStatuscargo.getVerfReceivedDt() != null) {
			absenceNFData.setNonFinVerfReceivedDt(new Date(dcIndvHhStatuscargo.getVerfReceivedDt().getTime()));
		}

		if (dcIndvHhStatuscargo.getTempAbsentVrfCd() != null) {
			absenceNFData.setNonFinVrfCd(dcIndvHhStatuscargo.getTempAbsentVrfCd());
		}

		absenceNFData.setNonFinDataType("absence");

		absenceNFData.setVclCode(EnumTypes.EnumVCLCode.V095);

		absenceNFData.setTimelySw(EdConvertUtil.setCodeToBoolean(dcIndvHhStatuscargo.getTimelySw()));

		if (dcIndvHhStatuscargo.getReportDt() != null) {
			absenceNFData.setNonFinReportDt(new Date(dcIndvHhStatuscargo.getReportDt().getTime()));
		}
		if (dcIndvHhStatuscargo.getDiscoveryDt() != null) {
			absenceNFData.setNonFinDiscoveryDt(new Date(dcIndvHhStatuscargo.getDiscoveryDt().getTime()));
		}

		nonFinDataList.add(absenceNFData);

		if (person.getNonFinDataList() != null) {
			person.getNonFinDataList().addAll(nonFinDataList);
		} else {
			person.setNonFinDataList(nonFinDataList);
		}

		EDBCLogger.debug("MAEgDataBO#populateAbsenceVerfData END");

	}

	public void populateEducationVerfData(Person person, DcEducationCargo dcEdcuationcargo) {

		EDBCLogger.debug("MAEgDataBO#populateAbsenceVerfData START");

		ArrayList<NonFinData> nonFinDataList = new ArrayList<NonFinData>();

		NonFinData educationNFData = new NonFinData();

		educationNFData.setNonFinIndvId(dcEdcuationcargo.getIndvId());

		String nonFinDetailRefAbsence = null;

		// Adding NFData for Education
		nonFinDetailRefAbsence = createNFDetailRef("education".toUpperCase(),
				dcEdcuationcargo.getIndvId()).toLowerCase(Locale.getDefault()).trim();

		if (nonFinDetailRefAbsence != null) {
			educationNFData.setNonFinDetailRef(nonFinDetailRefAbsence);
		}

		if (dcEdcuationcargo.getEffBeginDt() != null) {
			educationNFData.setEffectiveBeginDt(new Date(dcEdcuationcargo.getEffBeginDt().getTime()));
		}
		if (dcEdcuationcargo.getEffEndDt() != null) {
			educationNFData.setEffectiveEndDt(new Date(dcEdcuationcargo.getEffEndDt().getTime()));
		}
		if (dcEdcuationcargo.getVerfReceivedDt() != null) {
			educationNFData.setNonFinVerfReceivedDt(new Date(dcEdcuationcargo.getVerfReceivedDt().getTime()));
		}

		if (dcEdcuationcargo.getEduLevelVrfCd() != null) {
			educationNFData.setNonFinVrfCd(dcEdcuationcargo.getEduLevelVrfCd());
		}

		educationNFData.setNonFinDataType("education");

		educationNFData.setVclCode(EnumTypes.EnumVCLCode.V019);

		educationNFData.setTimelySw(EdConvertUtil.setCodeToBoolean(dcEdcuationcargo.getTimelySw()));

		if (dcEdcuationcargo.getReportDt() != null) {
			educationNFData.setNonFinReportDt(new Date(dcEdcuationcargo.getReportDt().getTime()));
		}
		if (dcEdcuationcargo.getDiscoveryDt() != null) {
			educationNFData.setNonFinDiscoveryDt(new Date(dcEdcuationcargo.getDiscoveryDt().getTime()));
		}

		nonFinDataList.add(educationNFData);

		if (person.getNonFinDataList() != null) {
			person.getNonFinDataList().addAll(nonFinDataList);
		} else {
			person.setNonFinDataList(nonFinDataList);
		}

		EDBCLogger.debug("MAEgDataBO#populateAbsenceVerfData END");

	}

	public void populateLivingArrangementVerfData(Person person, DcIndvLivingArngmntsCargo dcLivingArngmntscargo) {

		EDBCLogger.debug("MAEgDataBO#populateAbsenceVerfData START");

		ArrayList<NonFinData> nonFinDataList = new ArrayList<NonFinData>();

		NonFinData livingArngmntsNFData = new NonFinData();

		livingArngmntsNFData.setNonFinIndvId(dcLivingArngmntscargo.getIndvId());

		String nonFinLivingArngmntAbsence = null;

		// Adding NFData Living Arrangements
		nonFinLivingArngmntAbsence = createNFDetailRef("livingarrangements".toUpperCase(),
				dcLivingArngmntscargo.getIndvId()).toLowerCase(Locale.getDefault()).trim();

		if (nonFinLivingArngmntAbsence != null) {
			livingArngmntsNFData.setNonFinDetailRef(nonFinLivingArngmntAbsence);
		}

		if (dcLivingArngmntscargo.getEffBeginDt() != null) {
			livingArngmntsNFData.setEffectiveBeginDt(new Date(dcLivingArngmntscargo.getEffBeginDt().getTime()));
		}
		if (dcLivingArngmntscargo.getEffEndDt() != null) {
			livingArngmntsNFData.setEffectiveEndDt(new Date(dcLivingArngmntscargo.getEffEndDt().getTime()));
		}
		if (dcLivingArngmntscargo.getVerfReceivedDt() != null) {
			livingArngmntsNFData.setNonFinVerfReceivedDt(new Date(dcLivingArngmntscargo.getVerfReceivedDt().getTime()));
		}

		if (dcLivingArngmntscargo.getVrfSrcCd() != null) {
			livingArngmntsNFData.setNonFinVrfCd(dcLivingArngmntscargo.getVrfSrcCd());
		}

		livingArngmntsNFData.setNonFinDataType("livingarrangements");

		livingArngmntsNFData.setVclCode(EnumTypes.EnumVCLCode.V402);

		livingArngmntsNFData.setTimelySw(EdConvertUtil.setCodeToBoolean(dcLivingArngmntscargo.getTimelySw()));

		if (dcLivingArngmntscargo.getReportDt() != null) {
			livingArngmntsNFData.setNonFinReportDt(new Date(dcLivingArngmntscargo.getReportDt().getTime()));
		}
		if (dcLivingArngmntscargo.getDiscoveryDt() != null) {
			livingArngmntsNFData.setNonFinDiscoveryDt(new Date(dcLivingArngmntscargo.getDiscoveryDt().getTime()));
		}

		nonFinDataList.add(livingArngmntsNFData);

		if (person.getNonFinDataList() != null) {
			person.getNonFinDataList().addAll(nonFinDataList);
		} else {
			person.setNonFinDataList(nonFinDataList);
		}

		EDBCLogger.debug("MAEgDataBO#populateAbsenceVerfData END");

	}

	public void populateEducationGradVerfData(Person person, DcEducationCargo dcEdcuationcargo) {

		EDBCLogger.debug("MAEgDataBO#populateEducationGradVerfData START");

		ArrayList<NonFinData> nonFinDataList = new ArrayList<NonFinData>();

		NonFinData educationNFData = new NonFinData();

		educationNFData.setNonFinIndvId(dcEdcuationcargo.getIndvId());

		String nonFinDetailRefAbsence = null;

		// Adding NFData for Graduation Date
		nonFinDetailRefAbsence = createNFDetailRef("graddate".toUpperCase(), dcEdcuationcargo.getIndvId())
				.toLowerCase(Locale.getDefault()).trim();

		if (nonFinDetailRefAbsence != null) {
			educationNFData.setNonFinDetailRef(nonFinDetailRefAbsence);
		}

		if (dcEdcuationcargo.getEffBeginDt() != null) {
			educationNFData.setEffectiveBeginDt(new Date(dcEdcuationcargo.getEffBeginDt().getTime()));
		}
		if (dcEdcuationcargo.getEffEndDt() != null) {
			educationNFData.setEffectiveEndDt(new Date(dcEdcuationcargo.getEffEndDt().getTime()));
		}
		if (dcEdcuationcargo.getVerfReceivedDt() != null) {
			educationNFData.setNonFinVerfReceivedDt(new Date(dcEdcuationcargo.getVerfReceivedDt().getTime()));
		}

		if (dcEdcuationcargo.getGrdVrfCd() != null) {
			educationNFData.setNonFinVrfCd(dcEdcuationcargo.getGrdVrfCd());
		}

		educationNFData.setNonFinDataType("graddate");

		educationNFData.setVclCode(EnumTypes.EnumVCLCode.V989);

		educationNFData.setTimelySw(EdConvertUtil.setCodeToBoolean(dcEdcuationcargo.getTimelySw()));

		if (dcEdcuationcargo.getReportDt() != null) {
			educationNFData.setNonFinReportDt(new Date(dcEdcuationcargo.getReportDt().getTime()));
		}
		if (dcEdcuationcargo.getDiscoveryDt() != null) {
			educationNFData.setNonFinDiscoveryDt(new Date(dcEdcuationcargo.getDiscoveryDt().getTime()));
		}

		nonFinDataList.add(educationNFData);

		if (person.getNonFinDataList() != null) {
			person.getNonFinDataList().addAll(nonFinDataList);
		} else {
			person.setNonFinDataList(nonFinDataList);
		}

		EDBCLogger.debug("MAEgDataBO#populateEducationGradVerfData END");

	}

	public ClientShare populateClientShareData(EdMaClientShareCargo edMaClientShareCargo) {
		EDBCMAPERFORMANCELogger.debug("Entering MAEEddatabo#loadClientShareData for Case No  : ");
		ClientShare csShare = new ClientShare();
		csShare.setClientShareStartDate(new Date(edMaClientShareCargo.getCsStartDt().getTime()));
		csShare.setClientShareEndDate(new Date(edMaClientShareCargo.getCsEndDt().getTime()));
		csShare.setClientShareAmount(edMaClientShareCargo.getLiabilityAmount());
		csShare.setIndvId(edMaClientShareCargo.getIndvId());
		csShare.setEdClientShareStatusCd(edMaClientShareCargo.getEdClientShareStatusCd());
		if ('Y' == edMaClientShareCargo.getOvrdClientShareClosureSw()){
			csShare.setOverrideClientShareSw(true);
		}else if('N' == edMaClientShareCargo.getOvrdClientShareClosureSw()){
			csShare.setOverrideClientShareSw(false);
		}
		csShare.setTypeOfAssistance(EnumTypes.EnumTypeOfAssistance.valueOf(edMaClientShareCargo.getTypeOfAssistance()));
		csShare.setOffset(edMaClientShareCargo.getOffset());
		csShare.setRemClientShareAmount(edMaClientShareCargo.getRemainingLiabilityAmt());
		csShare.setClientShareType("NA");
		csShare.setExcessIncome(edMaClientShareCargo.getNonAcaExcessIncome());
		csShare.setMedicalPaymentAmount(edMaClientShareCargo.getMedicalPayment());
		
		ArrayList<Long> finResponsibleIndvList = new ArrayList<Long>();
		if (null != edMaClientShareCargo.getFinanRespIndvList()) {
			String[] indvList = edMaClientShareCargo.getFinanRespIndvList().split(",");
			for (String indvText : indvList) {
				Long indv = Long.parseLong(indvText);
				finResponsibleIndvList.add(indv);
			}
		}
		
		csShare.setFinResponsibleIndvList(finResponsibleIndvList);
		csShare.setAdjustedExcessIncome(edMaClientShareCargo.getAdjustedExcessIncome());
		csShare.setAcaAdjustedExcessIncome(edMaClientShareCargo.getAcaAdjustedExcessIncome());

		csShare.setDeleteSw(edMaClientShareCargo.getDeleteSw());
		
		csShare.setPrevSw(EnumTypes.EnumYesNo.Y);
		
		
		return csShare;

	}

	public void loadEnrollmentData(Case caseObject, BvMaPremiumDtlsCargo[] bvMaPremDtlsCargo, Timestamp edm) {
		Date edmDate = edm;
		for (Person person : caseObject.getPersonList()) {
			List<BvMaPremiumDtlsCargo> sortedByPerson = maEgDataFilter.filterPremiumByPerson(bvMaPremDtlsCargo,
					person.getPersonID(),caseObject.getCaseNumber());

			boolean feePaid = false;
			double enrollAmt = 0.0;
			double nonSuffAmt = 0.0;
			if (sortedByPerson != null && !sortedByPerson.isEmpty()) {
				feePaid = true;
				for (BvMaPremiumDtlsCargo bvMaPrem : sortedByPerson) {
					enrollAmt = enrollAmt + bvMaPrem.getCheckAmt();
					if (!"IF".equals(bvMaPrem.getStatus())) {
						nonSuffAmt = nonSuffAmt + bvMaPrem.getCheckAmt();
					}

				}
			}

			if (feePaid && 100.0 <= enrollAmt) {
				person.setOneTimeEnrollmentFeePaid(true);
			} else {
				person.setOneTimeEnrollmentFeePaid(false);
			}
			if (100.0 > nonSuffAmt) {
				person.setNonSuffFunds(true);
			}

			
			String enrollDetailRef = createNFDetailRef("wwd",person.getPersonID()).toLowerCase(Locale.getDefault())
					.trim();
			person.setOneTimeEnrollmentVclDueDate(maEgDataReader.getExpenseVrfDueDt(caseObject.getCaseNumber(), person.getPersonID(), enrollDetailRef, "V575"));
		}
	}

}
