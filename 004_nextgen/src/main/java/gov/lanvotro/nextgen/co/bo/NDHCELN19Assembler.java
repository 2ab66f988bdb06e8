/*
 * Builds a ChimesCorrespondence whose NoticeData carries a StatementOfFacts filled from one case's
 * household data. The public entry point parses the case number and loads the active, non-deceased
 * household members once. It stores them in two maps keyed by individual id: one holds the display
 * name and one holds the DcIndvCargo. A chain of private populate methods then each query
 * coDAOServices, per individual or per case, and write one section of the shared StatementOfFacts.
 * Manual data fields are read first and set the HCC and TANF flags that later sections test. Most
 * lookup failures are logged through CoDebugger and leave the affected section empty, partial or
 * unset instead of stopping the notice.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.AssetList;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.BillList;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ExpenseList;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.IncomeList;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MemberMonthList;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MemberNameList;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.SofAbsentParentInfoTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.SofResponsibleIndvForChildTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.SofTaxFilingStsTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.StatementOfFacts;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMagiExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResMaintAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTaxinformationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnpaidMedicalCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcAbsentParentCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.Age;
import gov.lanvotro.nextgen.common.util.CoAgeCalculator;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.batch.util.FwDataFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * All database reads go through the inherited coDAOServices member. All working state lives in
 * local maps and lists passed between the private methods, so one instance keeps no per-notice
 * data in fields.
 */
public class NDHCELN19Assembler extends DCAssembler implements CoBaseAssembler {

	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {
		CoDebugger.debugInformation("NDHCELN19Assembler assembelr called for Statement of Fact Notice ");
		CoDebugger.debugInformation("NDHCELN19Assembler.getChimesCorrespondence --> Start");
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		// Metadata is built and set before the case-number check, so even the early-return result
		// carries it.
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "T-NDHCELN19");

		chimesCorrespondence.setMetaData(metaData);
		NoticeData noticeData = new NoticeData();
		StatementOfFacts sofNotice = new StatementOfFacts();

		// The generate date is copied into a plain Date so that it can be formatted as the as-of
		// date string.
		Date generateDate = new Date(coCorrespondence.getGenerateDate().getTime());
		// The pattern gives a two-digit day, a month abbreviation taken from the default locale,
		// and a four-digit year, separated by hyphens.
		DateFormat dateFormat2 = new SimpleDateFormat("dd-MMM-yyyy");
		// refDate is passed as the as-of date to most DAO lookups below, so every section reads
		// data as of the notice's generate date, not the current time.
		String refDate = dateFormat2.format(generateDate);

		CoDebugger.debugInformation("NDHCELN19Assembler.getChimesCorrespondence --> Fetching individuals for case");
		// A null case/app number becomes "", which then fails the digit test below and leaves
		// caseNum at -1.
		String caseAppNum = (null != coCorrespondence.getCaseAppNumber()) ? coCorrespondence.getCaseAppNumber() : "";
		long caseNum = -1;
		// Only the first character is tested. For example "12345" passes and parses to 12345,
		// while "A12345" fails the test and keeps the -1 sentinel.
		if (!("".equals(caseAppNum)) && Character.isDigit(caseAppNum.charAt(0))) {
			caseNum = Long.parseLong(caseAppNum);
		}

		// -1 marks a missing or non-numeric case number. Returning here skips every DAO call and
		// every section.
		if (caseNum == -1) {
			return chimesCorrespondence;
		}
				
		// Get Benefit month

		EdEligibilityCargo[] benefitMonth = null;
		// This default cargo is replaced only when the benefit-month query returns rows; otherwise
		// the benefit month stays unset on the notice.
		EdEligibilityCargo benefitMonthCargo = new EdEligibilityCargo();

		// Any exception from the benefit-month query is logged and swallowed, leaving benefitMonth
		// null.
		try {
			benefitMonth = coDAOServices.getBenefitMonthForCase(caseNum);
			CoDebugger
					.debugInformation("NDHCELN19Assembler.getChimesCorrespondence -->getting benefit Month from coDAOServices.getBenefitMonthForCase");
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
			CoDebugger
					.debugInformation("NDHCELN19Assembler.getChimesCorrespondence -->Exception in getting benefit Month EdEligibilityCargo from coDAOServices");
		}
		// Only the first returned row is used. Its eligibility begin date is rendered by
		// getMonthYearDate as a full month name, a comma and a four-digit year, or "" when the
		// date is null.
		if (null != benefitMonth && benefitMonth.length > 0) {
			benefitMonthCargo = benefitMonth[0];
			sofNotice.setBenefitMonthYear(getMonthYearDate(benefitMonthCargo.getEligibilityBegDt()));
		}
		//Get Household members and store it in multiple maps for easy use

		Map<Long, String> indvIdNameMap = new HashMap<>();
		// The key set of indvDcCargoMap drives every section below. An empty map makes most
		// sections return before they set anything on the notice.
		Map<Long, DcIndvCargo> indvDcCargoMap = new HashMap<>();
		// careTakerNameMap is filled by populateResponsibleIndvForChildDetails with the id and
		// name of each parent or caretaker put on the notice.
		Map<Long, String> careTakerNameMap = new HashMap<>();

		// get the list of houseHold members
		DcIndvCargo[] houseHoldMembers = getHouseHoldMembers(caseNum, refDate);
		//Populate maps for later use
		populateIndvMaps(houseHoldMembers, indvIdNameMap, indvDcCargoMap);;

		//Set manually added fields
		CoDebugger.debugInformation("NDHCELN19Assembler.getChimesCorrespondence --> Setting manually added fields");

		// Manual values entered for this request are read before any section runs, because the
		// "Programs" value sets the HCC flag that several later sections test.
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		TextTable textTable = new TextTable();

		VCoManualDataValuesCargo[] vCoManualDataValuesCargoArr = null;
		try {
			// Rows are fetched by the correspondence request sequence, so only values entered for
			// this request are read.
			vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
			// When no rows come back, both program flags stay unset and the free-form table is
			// never attached.
			if (null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0) {
				vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
				for (int index = 0; index < vCoManualDataValuesCargoArr.length; index++) {
					vCoManualDataValuesCargo = vCoManualDataValuesCargoArr[index];
					// Each CaseNotesText row adds one formatted text entry. The same TextTable is
					// re-attached on each pass, so every note ends up in a single free-form table.
					if ("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())) {
						textTable.getText().add(CONoticeUtility.additionalCommentsFormat(coDAOServices
								.getNotesTextFromCoManualData(vCoManualDataValuesCargo.getCoReqSeq(), vCoManualDataValuesCargo
										.getSeqNum(), vCoManualDataValuesCargo.getFieldOrderNum())));
						noticeData.setFreeformTable(textTable);
					} else if ("ChangesForNextMonth".equals(vCoManualDataValuesCargo.getFieldName())) {
						String changesForNextMonth = "";
						changesForNextMonth =  vCoManualDataValuesCargo.getFieldContent();
						sofNotice.setChangesForNextMonthList(changesForNextMonth);
					} else if ("Programs".equals(vCoManualDataValuesCargo.getFieldName())) {
						// These are substring tests on the raw content. For example "MA,TF" sets
						// both flags, and any content that contains "MA" anywhere counts as HCC.
						if (null != vCoManualDataValuesCargo.getFieldContent()
								&& vCoManualDataValuesCargo.getFieldContent().contains("MA")) {
							// The flags are only ever set to "Y" and are never reset, so one
							// matching row is enough.
							sofNotice.setIsHCCSelected("Y");
						}
						if (null != vCoManualDataValuesCargo.getFieldContent()
								&& vCoManualDataValuesCargo.getFieldContent().contains("TF")) {
							sofNotice.setIsTANFSelected("Y");
						}
					} 
				}
			}
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException", e);
			CoDebugger
					.debugInformation("NDHCELN19Assembler.getChimesCorrespondence -->exception in getting manual data from coDAOServices");
		}


		// Set SSP link to notice
		String sspURL = ReferenceTableAccess.getRefDescription("SSPSITE", "NOTICEFIELDS");
		sofNotice.setSspLink(sspURL);

		// Populate household details
		populateHouseholdMemberDetails(sofNotice, indvIdNameMap, indvDcCargoMap);
		//Populate school status section
		populateSchoolStatusSection(sofNotice, indvIdNameMap, indvDcCargoMap, refDate);

		// Populate Asset section
		populateAssetSection(sofNotice, indvIdNameMap, indvDcCargoMap, refDate);
		
		//Household and self employment section
		populateHouseholdAndSelfEmploymentSection(sofNotice, indvIdNameMap, indvDcCargoMap, refDate);

		//Past 30 days job quitters
		populatePast30DaysJobQuitters(sofNotice, indvIdNameMap, indvDcCargoMap, refDate);

		// Populate unearned income section
		populateUnearnedIncomeSection(sofNotice, indvIdNameMap, indvDcCargoMap, refDate);

		//populate Tax Filing status section
		populateTaxFilingStatusSection(sofNotice, indvIdNameMap, indvDcCargoMap, refDate);
		
		// Responsible individual for children
		populateResponsibleIndvForChildDetails(sofNotice, indvIdNameMap, indvDcCargoMap, refDate,careTakerNameMap);

		// Populate expense type information		
		ExpenseList expenseTypeList = new ExpenseList();
		sofNotice.setExpenseTypeList(expenseTypeList);	
		
		// Labels appear in call order: MAGI expenses first, then shelter and utility, then support
		// and child care, then medical. Each section removes duplicates only within its own lists.
		populateHealthcareExpenseSection(sofNotice, indvIdNameMap, indvDcCargoMap, caseNum);
		populateSNAPExpenseSection(sofNotice, indvIdNameMap, indvDcCargoMap, refDate);
		populateCourtOrderExpenseSection(sofNotice, indvIdNameMap, indvDcCargoMap, refDate);
		populateMedicalExpenseSection(sofNotice, indvIdNameMap, indvDcCargoMap, refDate);
		// Populate absent parent section
		populateAbsentParentSection(sofNotice, indvIdNameMap, indvDcCargoMap, caseNum);

		//Populate 3 prior months for Medicaid
		populateMACoverageThreeMonthsPrior(sofNotice, indvIdNameMap, indvDcCargoMap, caseNum);

		//Populate unpaid medical deductions
		populateUnpaidMedicalBills(sofNotice, indvIdNameMap, indvDcCargoMap, caseNum, refDate);
		
		//Fetch TANF ineligible from another state
		CoDebugger.debugMessage("ND-94183 Changes");
		// The TANF-from-another-state section is gated by the HCC flag at the call site rather
		// than inside the method.
		if(sofNotice.getIsHCCSelected()!=null && sofNotice.getIsHCCSelected().equals("Y")){
		populateIndvGettingTANFFromOtherState(sofNotice, indvIdNameMap, indvDcCargoMap, caseNum);
		}

		//Populate INdvs participating in a strike
		populateIndvParticipatedInStrike(sofNotice, indvIdNameMap, indvDcCargoMap, caseNum);
		
		//Set data to chimes correspondence
		noticeData.setStatementOfFacts(sofNotice);
		chimesCorrespondence.setNoticeData(noticeData);

		return chimesCorrespondence;
	}

	/**
	 * Returns null when the household query throws any exception. populateIndvMaps treats null as
	 * an empty household.
	 */
	private DcIndvCargo[] getHouseHoldMembers(long caseNumber, String refDate) {
		CoDebugger.debugInformation("NDHCELN19Assembler.getHouseHoldMembers --> Start");

		DcIndvCargo[] dcIndvCargos = null;
		try {
			// Only members active in the case and not deceased as of refDate are returned; refDate
			// is the dd-MMM-yyyy string built from the generate date.
			dcIndvCargos = coDAOServices.getDcIndvByActiveIncaseNonDeceased(caseNumber, refDate);
		} catch (Exception ex) {
			CoDebugger.debugException(
					"Error in fetching data from DcIndv table for caseNumber = " + caseNumber + ex.getMessage(), ex);
		}
		return dcIndvCargos;
	}

	/**
	 * Fills both maps in one pass. When an id appears in several rows, only the first row for that
	 * id is kept, so the stored name and cargo come from that row.
	 */
	private void populateIndvMaps(DcIndvCargo[] houseHoldMembers, Map<Long, String> indvIdNameMap,Map<Long, DcIndvCargo> indvDcCargoMap) {
		CoDebugger.debugInformation("NDHCELN19Assembler.populateIndvMaps --> Start");
		// A null member array leaves both maps empty. Most sections then return early and leave
		// their part of the notice unset.
		if (null != houseHoldMembers) {
			CoDebugger.debugInformation("NDHCELN19Assembler.populateIndvMaps --> Fetching individuals for case");
			List<Long> indvIdList = new ArrayList<>();
			CoDebugger.debugInformation("NDHCELN19Assembler.populateIndvMaps -->Number of individual in case: "+houseHoldMembers.length);
			for (DcIndvCargo indv : houseHoldMembers) {
				// The list-based check means later rows for an id already seen are skipped
				// entirely.
				if (!(indvIdList.contains(indv.getIndvId()))) {
					indvIdList.add(indv.getIndvId());
					// populate indvIdNameMap for later use
					String firstName = indv.getFirstName();
					String middleName = indv.getMidName();
					String lastName = indv.getLastName();
					String suffix = indv.getSufxName();
					String name = "";
					// If name formatting throws CoException, the name stays "" and is still
					// stored. The member still appears on the notice, with an empty name.
					try {
						name = String.valueOf(COFormsUtility.getFormattedName(firstName, middleName, lastName,
								suffix));
					} catch (CoException e) {
						CoDebugger.debugException("Co Exceptin while getting name for indv:" + indv.getIndvId(), e);
					}
					indvIdNameMap.put(indv.getIndvId(), name);
					//populate indvDcCargoMap for later use
					indvDcCargoMap.put(indv.getIndvId(), indv);

				}
			}
		}
	}


	/**
	 * Builds the household member name list straight from the map, so member order follows HashMap
	 * iteration rather than the order the query returned.
	 */
	private void populateHouseholdMemberDetails(StatementOfFacts sofNotice, Map<Long, String> indvIdNameMap,
			Map<Long, DcIndvCargo> indvDcCargoMap) {
		CoDebugger.debugInformation("NDHCELN19Assembler.populateHouseholdMemberDetails --> Start");

		List<Long> idnvList = new ArrayList<>();
		MemberNameList houseHoldMember = new MemberNameList();

		// Each key appears once in the map, so every household member contributes exactly one
		// name.
		for (Map.Entry<Long, DcIndvCargo> indv : indvDcCargoMap.entrySet()) {

			// check if individual was previously included
			if (!(idnvList.contains(indv.getKey()))) {
				idnvList.add(indv.getKey());
				houseHoldMember.getMemberName().add(indvIdNameMap.get(indv.getKey()));
			}
		}
		// This list is set even when the map is empty, unlike most other sections, which return
		// early.
		sofNotice.setHouseholdMembersList(houseHoldMember);
	}

	
	/**
	 * Lists members whose first education record has a real enrollment status. The status must be
	 * non-null, not empty and not "NS"; any other code counts.
	 */
	private void populateSchoolStatusSection(StatementOfFacts sofNotice, Map<Long, String> indvIdNameMap,
			Map<Long, DcIndvCargo> indvDcCargoMap, String refDate) {
		CoDebugger.debugInformation("NDHCELN19Assembler.getSchoolStatusSection --> Setting school status section");

		// The key set is copied into a long[] because getDcEducationInformation takes every id in
		// one query.
		List<Long> indvList = new ArrayList<>(indvDcCargoMap.keySet());
		List<Long> indvAddedToNotice = new ArrayList<>();
		DcEducationCargo[] indvInSchool = null;
		MemberNameList membersWithSchoolStatusList = new MemberNameList();

		long[] indvIds = null;
		if (!indvList.isEmpty()) {
			indvIds = new long[indvList.size()];
			for (int i = 0; i < indvList.size(); i++) {
				indvIds[i] = indvList.get(i);
			}
		} else {
			// With no household members, the school list is left unset on the notice.
			return;
		}

		try {
			// A CoException is logged and leaves indvInSchool null, so the notice gets an empty
			// school list.
			indvInSchool = coDAOServices.getDcEducationInformation(indvIds, refDate);
		} catch (CoException e) {
			CoDebugger.debugException(e.getMessage(), e);
			CoDebugger
					.debugInformation("NDHCELN19Assembler.getSchoolStatusSection-->Exception in getting DcEducationCargo from coDAOServices");
		}

		if (null != indvInSchool && indvInSchool.length > 0) {
			for (int i = 0; i < indvInSchool.length; i++) {
				// Only the first record returned for each individual is examined. If that record
				// carries "NS", the member is excluded even when a later record has another
				// status.
				if (!(indvAddedToNotice.contains(indvInSchool[i].getIndvId()))) {
					indvAddedToNotice.add(indvInSchool[i].getIndvId());
					if (null != indvInSchool[i].getEnrollmentStsCd()
							&& !"".equals(indvInSchool[i].getEnrollmentStsCd()) && 
							!"NS".equals(indvInSchool[i].getEnrollmentStsCd())) {
						membersWithSchoolStatusList.getMemberName().add(indvIdNameMap.get(indvInSchool[i].getIndvId()));
					}

				}

			}
		}
		sofNotice.setMembersWithSchoolStatusList(membersWithSchoolStatusList);

	}

	/**
	 * Runs five asset lookups per member: liquid resources, unusual property value, vehicles,
	 * residential maintenance allowance and joint ownership. A member is listed once if any of
	 * them returns rows. Transferred resources are collected separately as distinct resource type
	 * codes across the whole household.
	 */
	private void populateAssetSection(StatementOfFacts sofNotice, Map<Long, String> indvIdNameMap,
			Map<Long, DcIndvCargo> indvDcCargoMap, String refDate) {
		CoDebugger.debugInformation("NDHCELN19Assembler.populateAssetSection --> Start");
		List<Long> indvList = new ArrayList<>(indvDcCargoMap.keySet());
		List<Long> indvAddedToNotice = new ArrayList<>();
		List<String> assetsAddedToNotice = new ArrayList<>();
		MemberNameList membersWhoOwnAssetList = new MemberNameList();
		AssetList assetTransferedList = new AssetList();
		// With no household members, neither asset list is set on the notice.
		if (indvList.isEmpty()) {
			return;
		}

		for (long indvId : indvList) {
			// DcLiquidResourcesCargo
			DcLiquidResourcesCargo[] dcLiquidResourcesCargo = null;
			// Each lookup has its own try/catch, so a failure in one asset type still lets the
			// others mark the member.
			try {
				dcLiquidResourcesCargo = coDAOServices.getDcLiquidResource(indvId, refDate);
				CoDebugger
						.debugInformation("NDHCELN19Assembler.populateAssetSection-->getting DcLiquidResourcesCargo from coDAOServices ");

			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
				CoDebugger
						.debugInformation("NDHCELN19Assembler.populateAssetSection-->Exception in getting DcLiquidResourcesCargo from coDAOServices");
			}

			if (dcLiquidResourcesCargo != null && dcLiquidResourcesCargo.length > 0) {
				// The id is added only once. For example, a member with both vehicles and joint
				// ownership appears a single time, in the position of the first asset found.
				if (!(indvAddedToNotice.contains(indvId))) {
					indvAddedToNotice.add(indvId);
				} else {
					CoDebugger
							.debugInformation("NDHCELN19Assembler.populateAssetSection-->Indv already added to the notice list ->"
									+ indvId);
				}

			}
			// DcUnusualPropertyValueCargo
			DcUnusualPropertyValueCargo[] dcUnusualPropertyValueCargo = null;
			try {
				dcUnusualPropertyValueCargo = coDAOServices
						.getDcUnusualPropertyValue(indvId, refDate);
				CoDebugger
						.debugInformation("NDHCELN19Assembler.getAssetsSection -->getting DcUnusualPropertyValueCargo from coDAOServices");
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
				CoDebugger
						.debugInformation("NDHCELN19Assembler.getAssetsSection -->Exception in getting dcUnusualPropertyValueCargo from coDAOServices");
			}

			if (dcUnusualPropertyValueCargo != null && dcUnusualPropertyValueCargo.length > 0) {
				if (!(indvAddedToNotice.contains(indvId))) {
					indvAddedToNotice.add(indvId);
				} else {
					CoDebugger
							.debugInformation("NDHCELN19Assembler.getAssetsSection-->Indv already added to the notice list ->"
									+ indvId);
				}

			}

			// DcVehiclesCargo
			DcVehiclesCargo[] dcVehiclesCargo = null;
			try {
				dcVehiclesCargo = coDAOServices.getDcVehicles(indvId, refDate);
				CoDebugger
						.debugInformation("NDHCELN19Assembler.getAssetsSection -->getting DcVehiclesCargo from coDAOServices ");
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
				CoDebugger
						.debugInformation("NDHCELN19Assembler.getAssetsSection -->Exception in getting dcVehiclesCargo from coDAOServices");
			}

			if (dcVehiclesCargo != null && dcVehiclesCargo.length > 0) {
				if (!(indvAddedToNotice.contains(indvId))) {
					indvAddedToNotice.add(indvId);
				} else {
					CoDebugger
							.debugInformation("NDHCELN19Assembler.getAssetsSection-->Indv already added to the notice list ->"
									+ indvId);
				}

			}

			// DcResMaintAllowanceCargo
			DcResMaintAllowanceCargo[] dcResMaintAllowanceCargo = null;
			try {
				dcResMaintAllowanceCargo = coDAOServices.getDcResMaintAllowance(indvId,
						refDate);
				CoDebugger
						.debugInformation("NDHCELN19Assembler.getAssetsSection -->getting dcResMaintAllowanceCargo from coDAOServices");
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
				CoDebugger
						.debugInformation("NDHCELN19Assembler.getAssetsSection -->Exception in getting dcResMaintAllowanceCargo from coDAOServices");
			}

			if (dcResMaintAllowanceCargo != null && dcResMaintAllowanceCargo.length > 0) {
				if (!(indvAddedToNotice.contains(indvId))) {
					indvAddedToNotice.add(indvId);
				} else {
					CoDebugger
							.debugInformation("NDHCELN19Assembler.getAssetsSection-->Indv already added to the notice list ->"
									+ indvId);
				}

			}

			// DcJointOwnershipCargo
			DcJointOwnershipCargo[] dcJointOwnershipCargo = null;
			try {
				dcJointOwnershipCargo = coDAOServices.getDcJointOwnershipCargo(indvId,
						refDate);
				CoDebugger
						.debugInformation("NDHCELN19Assembler.getAssetsSection -->getting DcJointOwnershipCargo from coDAOServices ");

			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
				CoDebugger
						.debugInformation("NDHCELN19Assembler.getAssetsSection -->Exception in getting DcJointOwnershipCargo from coDAOServices");
			}

			if (dcJointOwnershipCargo != null && dcJointOwnershipCargo.length > 0) {
				if (!(indvAddedToNotice.contains(indvId))) {
					indvAddedToNotice.add(indvId);
				} else {
					CoDebugger
							.debugInformation("NDHCELN19Assembler.getAssetsSection-->Indv already added to the notice list ->"
									+ indvId);
				}

			}

			//Asset transfered
			DcTransferedResourcesCargo[] dcTransferedResourcesCargo = null;
			// Only CoException is caught for transferred resources; the other four lookups in this
			// loop catch every Exception.
			try {
				dcTransferedResourcesCargo = coDAOServices.getTransferedResources(indvId, refDate);
			} catch (CoException e) {
				CoDebugger.debugException(e.getMessage(), e);
				CoDebugger
						.debugInformation("NDHCELN19Assembler.getAssetsSection-->Exception in getting DcTransferedResources from coDAOServices");
			}

			if (dcTransferedResourcesCargo != null && dcTransferedResourcesCargo.length > 0) {
				for (DcTransferedResourcesCargo cargo : dcTransferedResourcesCargo) {
					// Duplicate removal is by resource type code across all members. Two members
					// who transferred the same type of asset produce one asset name.
					if (!(assetsAddedToNotice.contains(cargo.getResourceTypeCd()))) {
						assetsAddedToNotice.add(cargo.getResourceTypeCd());
					} else {
						CoDebugger
								.debugInformation("NDHCELN19Assembler.getAssetsSection-->Indv already added to the notice list ->"
										+ indvId);
					}
				}
			}
		}

		// Populating members who own assets
		for (int i = 0; i < indvAddedToNotice.size(); i++) {
			membersWhoOwnAssetList.getMemberName().add(indvIdNameMap.get(indvAddedToNotice.get(i)));
		}

		// Populating asset tranfered list
		for (int i = 0; i < assetsAddedToNotice.size(); i++) {
			String resourceType = "";
			try {
				// Each code is turned into its ASSETTYPE reference description. If the lookup
				// fails, the description stays "".
				resourceType = ReferenceTableAccess.getRefDescription(assetsAddedToNotice.get(i), "ASSETTYPE");
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
				CoDebugger
						.debugInformation("NDHCELN19Assembler.populateAssetSection -->Exception in getting resourceType from reference table "
								+ e.getMessage());
			}
			// Null or empty descriptions are dropped, so a code with no usable description never
			// appears on the notice.
			if(null != resourceType && !"".equals(resourceType)) {
				assetTransferedList.getAssetName().add(resourceType);
			}
		}
		
		
		sofNotice.setMembersWhoOwnAssetList(membersWhoOwnAssetList);
		sofNotice.setAssetTransferedList(assetTransferedList);
	}

	/**
	 * Collects the distinct earned income type codes and the distinct business type codes across
	 * the household. It maps them to descriptions through EARNEDINCTYPE and BUSINESSTYPE and puts
	 * all of them in a single income type list.
	 */
	private void populateHouseholdAndSelfEmploymentSection(StatementOfFacts sofNotice, Map<Long, String> indvIdNameMap,
			Map<Long, DcIndvCargo> indvDcCargoMap, String refDate) {
		CoDebugger.debugInformation("NDHCELN19Assembler.populateHouseholdAndSelfEmploymentSection --> Start");

		List<Long> indvList = new ArrayList<>(indvDcCargoMap.keySet());
		List<String> empAddedToNotice = new ArrayList<>();
		List<String> selfEmpAddedToNotice = new ArrayList<>();
		IncomeList incomeTypeList = new IncomeList();

		// With no household members, the income list is left unset.
		if (indvList.isEmpty()) {
			return;
		}
		for (long indvId : indvList) {
			// DcEmploymentCargo
			DcEmploymentCargo[] dcEmploymentCargos = null;
			try {
				// The employment query takes only the individual id and no refDate; only
				// CoException is caught here.
				dcEmploymentCargos = coDAOServices.getDcEmploymentCargo(indvId);
				CoDebugger
						.debugInformation("NDHCELN19Assembler.populateHouseholdAndSelfEmploymentSection -->getting DcEmploymentCargo from coDAOServices");
			} catch (CoException e) {
				CoDebugger.debugException(e.getMessage(), e);
				CoDebugger
						.debugInformation("NDHCELN19Assembler.populateHouseholdAndSelfEmploymentSection-->Exception in getting DcEmploymentCargo from coDAOServices");
			}

			if (null != dcEmploymentCargos && dcEmploymentCargos.length > 0) {
				for (DcEmploymentCargo dcEmploymentCargo : dcEmploymentCargos) {
					// Earned income codes are de-duplicated across all members, so two members
					// with the same code give one entry.
					if (!(empAddedToNotice.contains(dcEmploymentCargo.getEarnedIncomeTypeCd()))) {
						empAddedToNotice.add(dcEmploymentCargo.getEarnedIncomeTypeCd());
					}
				}
			}
			
			// DcSelfEmpIncomeCargo
			DcSelfEmpIncomeCargo[] dcSelfEmpIncomeCargos = null;
			try {
				dcSelfEmpIncomeCargos = coDAOServices.getSelfEmpIncomeCargo(indvId);
				CoDebugger
						.debugInformation("NDHCELN19Assembler.populateHouseholdAndSelfEmploymentSection -->getting DcSelfEmpIncomeCargo from coDAOServices");
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
				CoDebugger
						.debugInformation("NDHCELN19Assembler.populateHouseholdAndSelfEmploymentSection -->Exception in getting DcSelfEmpIncomeCargo from coDAOServices");
			}

			if (null != dcSelfEmpIncomeCargos && dcSelfEmpIncomeCargos.length > 0) {
				for (DcSelfEmpIncomeCargo cargo : dcSelfEmpIncomeCargos) {
					// Business type codes are kept in their own list, so a code string equal to an
					// earned income code is still looked up separately.
					if (!(selfEmpAddedToNotice.contains(cargo.getBusTypeCd()))) {
						selfEmpAddedToNotice.add(cargo.getBusTypeCd());
					}
				}
			}
			
		}
		//Populating income list
		for (int i = 0; i < empAddedToNotice.size(); i++) {
			String incomeType = "";
			try {
				incomeType = ReferenceTableAccess.getRefDescription(empAddedToNotice.get(i), "EARNEDINCTYPE");
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
				CoDebugger
						.debugInformation("NDHCELN19Assembler.populateHouseholdAndSelfEmploymentSection -->Exception in getting resourceType from reference table EARNEDINCTYPE "
								+ e.getMessage());
			}
			// A failed or empty description is skipped rather than added as a blank entry.
			if(null != incomeType && !"".equals(incomeType)) {
				incomeTypeList.getIncomeType().add(incomeType);
			}
		}
		for (int i = 0; i < selfEmpAddedToNotice.size(); i++) {
			String incomeType = "";
			try {
				incomeType = ReferenceTableAccess.getRefDescription(selfEmpAddedToNotice.get(i), "BUSINESSTYPE");
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
				CoDebugger
						.debugInformation("NDHCELN19Assembler.populateHouseholdAndSelfEmploymentSection -->Exception in getting resourceType from reference table BUSINESSTYPE"
								+ e.getMessage());
			}
			if(null != incomeType && !"".equals(incomeType)) {
				incomeTypeList.getIncomeType().add(incomeType);
			}
		}
		// Two different codes whose descriptions match still produce two identical entries,
		// because duplicates are removed by code, not by text.
		sofNotice.setIncomeTypeList(incomeTypeList);

	}

	/**
	 * Lists members for whom the job-quit query returns at least one non-cooperation row. The
	 * query takes only the individual id.
	 */
	private void populatePast30DaysJobQuitters(StatementOfFacts sofNotice, Map<Long, String> indvIdNameMap,
			Map<Long, DcIndvCargo> indvDcCargoMap, String refDate) {
		CoDebugger.debugInformation("NDHCELN19Assembler.populatePast30DaysJobQuitters --> Start");
		List<Long> indvList = new ArrayList<>(indvDcCargoMap.keySet());
		List<Long> indvAddedToNotice = new ArrayList<>();;
		MemberNameList jobQuitterList = new MemberNameList();

		// With no household members, the job quitter list is left unset.
		if (indvList.isEmpty()) {
			return;
		}
		for (long indvId : indvList) {
			//DcIndvNonCooperationCargo for voluntary job quit
			DcIndvNonCooperationCargo[] dcIndvNonCooperationCargo = null;
			try {
				dcIndvNonCooperationCargo = coDAOServices.getJobQuitInfoForIndv(indvId);
				CoDebugger
						.debugInformation("NDHCELN19Assembler.populatePast30DaysJobQuitters -->getting DcIndvNonCooperationCargo from coDAOServices");
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
				CoDebugger
						.debugInformation("NDHCELN19Assembler.populatePast30DaysJobQuitters -->Exception in getting DcIndvNonCooperationCargo from coDAOServices");
			}

			if (null != dcIndvNonCooperationCargo && dcIndvNonCooperationCargo.length > 0) {
					// Each map key is visited once, so this check only ever adds each member a
					// single time.
					if (!(indvAddedToNotice.contains(indvId))) {
						indvAddedToNotice.add(indvId);
					} else {
						CoDebugger
								.debugInformation("NDHCELN19Assembler.populatePast30DaysJobQuitters-->Indv already added to the notice list ->"
										+ indvId);
					}

			}

		}
		for (int i = 0; i < indvAddedToNotice.size(); i++) {
			jobQuitterList.getMemberName().add(indvIdNameMap.get(indvAddedToNotice.get(i)));
		}
		sofNotice.setJobQuitterList(jobQuitterList);

	}

	/**
	 * Lists every member for whom the unearned income query returns any row; the query takes only
	 * the individual id.
	 */
	private void populateUnearnedIncomeSection(StatementOfFacts sofNotice, Map<Long, String> indvIdNameMap,
			Map<Long, DcIndvCargo> indvDcCargoMap, String refDate) {
		CoDebugger.debugInformation("NDHCELN19Assembler.populateUnearnedIncomeSection --> Start");
		List<Long> indvList = new ArrayList<>(indvDcCargoMap.keySet());
		List<Long> indvAddedToNotice = new ArrayList<>();;
		MemberNameList membersWithUnearnedIncomeList = new MemberNameList();

		// With no household members, the unearned income list is left unset.
		if (indvList.isEmpty()) {
			return;
		}
		for (long indvId : indvList) {
			//DcUnearnedIncomeCargo
			DcUnearnedIncomeCargo[] dcUnearnedIncomeCargos = null;
			try {
				dcUnearnedIncomeCargos = coDAOServices.getUnearnedIncomeCargo(indvId);
				CoDebugger
						.debugInformation("NDHCELN19Assembler.populateUnearnedIncomeSection -->getting DcSelfEmpIncomeCargo from coDAOServices");
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
				CoDebugger
						.debugInformation("NDHCELN19Assembler.populateUnearnedIncomeSection -->Exception in getting DcUnearnedIncomeCargo from coDAOServices");
			}

			if (null != dcUnearnedIncomeCargos && dcUnearnedIncomeCargos.length > 0) {
					if (!(indvAddedToNotice.contains(indvId))) {
						indvAddedToNotice.add(indvId);
					} else {
						CoDebugger
								.debugInformation("NDHCELN19Assembler.populateUnearnedIncomeSection-->Indv already added to the notice list ->"
										+ indvId);
					}

			}

		}
		for (int i = 0; i < indvAddedToNotice.size(); i++) {
			membersWithUnearnedIncomeList.getMemberName().add(indvIdNameMap.get(indvAddedToNotice.get(i)));
		}
		sofNotice.setMembersWithUnearnedIncomeList(membersWithUnearnedIncomeList);

	}
	
	/**
	 * Adds one tax filing row per tax information record, not per member, so a member with two
	 * records appears twice. Members flagged as dependents outside the household also go into a
	 * separate list, at most once each.
	 */
	private void populateTaxFilingStatusSection(StatementOfFacts sofNotice, Map<Long, String> indvIdNameMap,
			Map<Long, DcIndvCargo> indvDcCargoMap, String refDate) {
		CoDebugger.debugInformation("NDHCELN19Assembler.populateTaxFilingStatusSection --> Start");
		List<Long> indvList = new ArrayList<>(indvDcCargoMap.keySet());
		MemberNameList dependentList = new MemberNameList();
		List<Long> indvAddedToNotice = new ArrayList<>();

		// With no household members, neither the tax table nor the dependent list is filled.
		if (indvList.isEmpty()) {
			return;
		}
		for (long indvId : indvList) {
			DcTaxinformationCargo[] taxInformation = null;
			try {
				taxInformation = coDAOServices.getTaxInformatinForIndividuals(indvId, refDate);
			} catch (CoException e) {
				CoDebugger.debugException(
						"NDHCELN19Assembler.populateTaxFilingStatusSection -->CoException in DcTaxinformationCargo NDHCELN19Assembler.populateTaxFilingStatusSection",
						e);
			}

			if (null != taxInformation && taxInformation.length > 0) {
				for (DcTaxinformationCargo dcTaxinformationCargo : taxInformation) {
					String taxStatus = "";
					// The switches are checked in priority order. For example, filer 'N',
					// dependent 'Y', claimed-married 'Y' and jointly 'N' gives "Married Filing
					// Separately", while filer 'Y' gives "Individual" whatever the other switches
					// hold.
					if (dcTaxinformationCargo.getIndivTaxFilerSw() == 'Y') {
						taxStatus = "Individual";
					} else if (dcTaxinformationCargo.getIndivTaxDependentSw() == 'Y') {
						if (dcTaxinformationCargo.getTaxDepClaimedMarriedSw() == 'Y') {
							if (dcTaxinformationCargo.getMarriedFileTaxJointlySw() == 'Y') {
								taxStatus = "Married Filing Jointly";
							} else {
								taxStatus = "Married Filing Separately";
							}
						} else {
							taxStatus = "Dependent";
						}
					} else {
						// A record that is neither a filer nor a dependent still produces a row,
						// with an empty status.
						taxStatus = "";
					}
					//populate tax filing status table
					SofTaxFilingStsTable taxFilingStsTable = new SofTaxFilingStsTable();
					// The table row takes its name from the household map, so it matches the names
					// used in the other sections.
					taxFilingStsTable.setName(indvIdNameMap.get(indvId));
					taxFilingStsTable.setTaxFilingStatus(taxStatus);
					sofNotice.getSofTaxFilingStsTable().add(taxFilingStsTable);
						
					//populate dependentList outside of the household
					if (dcTaxinformationCargo.getTaxDepOutsideHouseholdSw() == 'Y') {
						if (!(indvAddedToNotice.contains(indvId))) {
							indvAddedToNotice.add(indvId);
						} else {
							CoDebugger
									.debugInformation("NDHCELN19Assembler.populateTaxFilingStatusSection-->Indv already added to the notice list ->"
											+ indvId);
						}
					}
				}
			}
		}
		for (int i = 0; i < indvAddedToNotice.size(); i++) {
			dependentList.getMemberName().add(indvIdNameMap.get(indvAddedToNotice.get(i)));
		}
		// The dependent list is set even when no member qualifies, as long as the household is not
		// empty.
		sofNotice.setDependentList(dependentList);

	}

	/**
	 * For each member aged 19 or under, adds a row per responsible adult. It tries parents first.
	 * When two parents have no stored relationship to each other, or there is only one parent,
	 * each parent with a primary-parent claim is listed. When no parents are found, it lists
	 * specified caretakers instead. Every listed adult is also recorded in careTakerNameMap.
	 */
	private void populateResponsibleIndvForChildDetails(StatementOfFacts sofNotice, Map<Long, String> indvIdNameMap,
			Map<Long, DcIndvCargo> indvDcCargoMap, String refDate, Map<Long, String> careTakerNameMap) {
		CoDebugger.debugInformation("NDHCELN19Assembler.populateResponsibleIndvForChildDetails --> Start");
		List<Long> idnvList = new ArrayList<>();

		for (Map.Entry<Long, DcIndvCargo> indv : indvDcCargoMap.entrySet()) {
			long indvId = indv.getKey();

			// check if individual was previously included
			if (!(idnvList.contains(indvId))) {

				idnvList.add(indvId);
				// The birth date is read without a null check, so each household cargo is expected
				// to carry a date of birth.
				Date birthDate = new Date(indv.getValue().getDobDt().getTime());
				Age age = CoAgeCalculator.calculateAge(birthDate);
				String name = indvIdNameMap.get(indvId);

				// find responsible indv for kids nineteen and below
				if (age.getYears() < 19 || age.getYears() == 19) {
					// DcRealtionshipsCargo for parents of a child
					DcRelationshipsCargo[] parents = null;
					DcRelationshipsCargo[] patrentRelationship = null;
					DcRelationshipsCargo[] careTakers = null;

					// get indvIds of parents of the child
					try {
						CoDebugger
								.debugMessage("NDHCELN19Assembler.populateResponsibleIndvForChildDetails --> Fetching Parents");

						parents = coDAOServices.getDcRelationshipByFindParentsForChild(indvId,
								refDate);
						CoDebugger
								.debugMessage("NDHCELN19Assembler.populateResponsibleIndvForChildDetails --> number of Parents");
					} catch (Exception e) {
						CoDebugger
								.debugException(
										"NDHCELN19Assembler.populateResponsibleIndvForChildDetails --> Exception while populationg parents "
												+ e.getMessage(), e);
					}

					// Parents found by the query take precedence; caretakers are queried only when
					// no parent rows come back.
					if (parents != null && parents.length != 0) {
						// A relationship between the parents is looked up only when exactly two
						// parents are returned. The result is only logged, but a non-empty result
						// stops the primary-parent branch below.
						if (parents.length == 2) {
							patrentRelationship = null;
							try {
								CoDebugger
										.debugMessage("NDHCELN19Assembler.populateResponsibleIndvForChildDetails --> Fetching DcRealationshipsCargo for both parents");
								patrentRelationship = coDAOServices
										.getDcRelationshipByFindRelationsip(parents[0].getIndvId(),
												parents[1].getIndvId(), refDate);
								CoDebugger
										.debugMessage("NDHCELN19Assembler.populateResponsibleIndvForChildDetails --> number of DcRealationshipsCargo for both parents");

							} catch (Exception e) {
								CoDebugger
										.debugException(
												"NDHCELN19Assembler.populateResponsibleIndvForChildDetails --> Exception while populationg patrentRelationship "
														+ e.getMessage(), e);
							}

							// The relationship is logged only when its first row has a positive
							// individual id.
							if (patrentRelationship != null && patrentRelationship.length > 0
									&& patrentRelationship[0].getIndvId() > 0) {
								CoDebugger.debugMessage(
										"NDHCELN19Assembler.populateResponsibleIndvForChildDetails --> Relation between parent1 --> "
												+ parents[0].getIndvId() + " and parent2 --> " + parents[1].getIndvId()
												+ " of Child --> " + name + " is ---> "
												+ patrentRelationship[0].getRelationshipTypeCd());

							}
						}

						// This branch runs for a single parent, for two parents with no stored
						// relationship, or when the relationship lookup failed. If two related
						// parents were found, no responsible row is added for this child.
						if (patrentRelationship == null || patrentRelationship.length == 0) {

							CoDebugger
									.debugMessage("NDHCELN19Assembler.populateResponsibleIndvForChildDetails --> Looking for parent with PrimaryParentClaimSw ---> 'Y'");

							for (DcRelationshipsCargo cargo : parents) {

								// Only parents with a positive id and a primary-parent claim of
								// 'Y' are listed. With two unrelated parents who both claim, both
								// are listed.
								if (cargo.getIndvId() > 0 && cargo.getPrimaryParentClaimSw() == 'Y') {
									SofResponsibleIndvForChildTable responsibleIndv = new SofResponsibleIndvForChildTable();

									// A name from the household map is preferred. A parent outside
									// the household is named through the inherited getIndvName; if
									// that throws, the row keeps whatever name the table object
									// held.
									if (indvIdNameMap.containsKey(cargo.getIndvId())) {
										responsibleIndv.setName(indvIdNameMap.get(cargo.getIndvId()));
									} else {
										try {
											responsibleIndv.setName(getIndvName(cargo.getIndvId()));
										} catch (CoException e) {
											CoDebugger
													.debugException(
															"NDHCELN19Assembler.populateResponsibleIndvForChildDetails --> CoException while populationg responsible indv names "
																	+ e.getMessage(), e);
										}
									}
									// careTakerNameMap is keyed by the adult's id, so an adult
									// responsible for several children keeps one entry, holding
									// the last name written.
									careTakerNameMap.put(cargo.getIndvId(), responsibleIndv.getName());
									responsibleIndv.setChildName(name);

									sofNotice.getSofResponsibleIndvForChildTable().add(responsibleIndv);
								}

							}
						}

					} else {
						careTakers = null;
						try {
							CoDebugger
									.debugMessage("NDHCELN19Assembler.populateResponsibleIndvForChildDetails --> Fetching Care takers");

							careTakers = coDAOServices
									.getDcRelationshipByFindSpecifiedCareTaker(indvId, refDate);
							CoDebugger
									.debugMessage("NDHCELN19Assembler.populateResponsibleIndvForChildDetails --> number of Care takers");

						} catch (Exception e) {
							CoDebugger
									.debugException(
											"NDHCELN19Assembler.populateResponsibleIndvForChildDetails --> Exception while populationg careTakers "
													+ e.getMessage(), e);
						}

						// Every caretaker with a positive id gets a row. Unlike parents, no
						// primary-claim test applies.
						if (careTakers != null && careTakers.length > 0) {
							for (DcRelationshipsCargo cargo : careTakers) {
								if (cargo.getIndvId() > 0) {
									SofResponsibleIndvForChildTable responsibleIndv = new SofResponsibleIndvForChildTable();
									if (indvIdNameMap.containsKey(cargo.getIndvId())) {
										responsibleIndv.setName(indvIdNameMap.get(cargo.getIndvId()));
									} else {
										try {
											responsibleIndv.setName(getIndvName(cargo.getIndvId()));
										} catch (CoException e) {
											CoDebugger
													.debugException(
															"NDHCELN19Assembler.populateResponsibleIndvForChildDetails --> CoException while populationg responsible indv names "
																	+ e.getMessage(), e);
										}
									}
									careTakerNameMap.put(cargo.getIndvId(), responsibleIndv.getName());
									responsibleIndv.setChildName(name);

									sofNotice.getSofResponsibleIndvForChildTable().add(responsibleIndv);
								}

							}
						}
					}
				}

			}
		}
	}

	/**
	 * Adds a fixed expense label for each kind of MAGI expense amount that is greater than zero in
	 * any returned record. Labels appear in the order first found: record by record, then check by
	 * check within a record. For example, if the first record has only a moving amount and the
	 * second has an educator amount, the list reads "Moving expense", then "Educator expenses".
	 */
	private void populateHealthcareExpenseSection(StatementOfFacts sofNotice, Map<Long, String> indvIdNameMap,
			Map<Long, DcIndvCargo> indvDcCargoMap, long caseNum) {
		CoDebugger.debugInformation("NDHCELN19Assembler.populateHealthcareExpenseSection --> Start");
		List<Long> indvList = new ArrayList<>(indvDcCargoMap.keySet());
		List<String> hccExpAddedToNotice = new ArrayList<>();;

		// Although the lookup below is by case, the method still returns early when the household
		// map is empty.
		if (indvList.isEmpty()) {
			return;
		}
		// DcMagiExpensesCargo
		DcMagiExpensesCargo[] hccExpenses = null;
		try {
			// The current timestamp is passed as both date arguments, with 0 as the first argument
			// and the case number last, so this lookup uses the current time rather than refDate.
			Timestamp date = CoDateFactory.getTimestamp();
			hccExpenses = coDAOServices.findByCaseIndv(0, date, date, caseNum);

			
		} catch (NoDataFoundException e) {
			CoDebugger.debugException(
					"NDHCELN19Assembler.populateHealthcareExpenseSection -->NoDataFoundException",
					e);
		} catch (CoException e) {
			CoDebugger.debugException(
					"NDHCELN19Assembler.populateHealthcareExpenseSection -->CoException",
					e);
		}
		if (null != hccExpenses && hccExpenses.length > 0) {
			for (DcMagiExpensesCargo magiExpCargo : hccExpenses) {
				// Each label is added at most once per notice. A zero or negative amount never
				// adds a label.
				if(magiExpCargo.getEduExpAmt()>0.0 && !(hccExpAddedToNotice.contains("Educator expenses"))) {
					hccExpAddedToNotice.add("Educator expenses");
					sofNotice.getExpenseTypeList().getExpenseType().add("Educator expenses");
				}
				if(magiExpCargo.getMiscBudExpAmt()>0.0 && !hccExpAddedToNotice.contains("Business expenses of reservists, performing artists and free-basis govt officials")) {
					hccExpAddedToNotice.add("Business expenses of reservists, performing artists and free-basis govt officials");
					sofNotice.getExpenseTypeList().getExpenseType().add("Business expenses of reservists, performing artists and free-basis govt officials");	
				}
				if(magiExpCargo.getHasAcctDedAmt()>0.0 && !hccExpAddedToNotice.contains("HSA account expense")) {
					hccExpAddedToNotice.add("HSA account expense");
					sofNotice.getExpenseTypeList().getExpenseType().add("HSA account expense");
				}
				if(magiExpCargo.getMovExpAmt()>0.0 && !hccExpAddedToNotice.contains("Moving expense")) {
					hccExpAddedToNotice.add("Moving expense");
					sofNotice.getExpenseTypeList().getExpenseType().add("Moving expense");
				}
				if(magiExpCargo.getDedSelfTaxAmt()>0.0 && !hccExpAddedToNotice.contains("Deductible part of Self-employment tax")) {
					hccExpAddedToNotice.add("Deductible part of Self-employment tax");
					sofNotice.getExpenseTypeList().getExpenseType().add("Deductible part of Self-employment tax");
				}
				if(magiExpCargo.getSepAmt()>0.0 && !hccExpAddedToNotice.contains("Self employed SEP, SIMPLE, and qualified plans")) {
					hccExpAddedToNotice.add("Self employed SEP, SIMPLE, and qualified plans");
					sofNotice.getExpenseTypeList().getExpenseType().add("Self employed SEP, SIMPLE, and qualified plans");
				}
				if(magiExpCargo.getHealthInsuranceDedAmt()>0.0 && !hccExpAddedToNotice.contains("Self employed health insurance expense")) {
					hccExpAddedToNotice.add("Self employed health insurance expense");
					sofNotice.getExpenseTypeList().getExpenseType().add("Self employed health insurance expense");
				}
				if(magiExpCargo.getEarlyWithdrwlPenaltyAmt()>0.0 && !hccExpAddedToNotice.contains("Penalty on early withdrawal of savings")) {
					hccExpAddedToNotice.add("Penalty on early withdrawal of savings");
					sofNotice.getExpenseTypeList().getExpenseType().add("Penalty on early withdrawal of savings");
				}
				if(magiExpCargo.getIraDedAmt()>0.0 && !hccExpAddedToNotice.contains("IRA expense")) {
					hccExpAddedToNotice.add("IRA expense");
					sofNotice.getExpenseTypeList().getExpenseType().add("IRA expense");
				}
				if(magiExpCargo.getStudLoanAmt()>0.0 && !hccExpAddedToNotice.contains("Student loan interest expense")) {
					hccExpAddedToNotice.add("Student loan interest expense");
					sofNotice.getExpenseTypeList().getExpenseType().add("Student loan interest expense");
				}
				if(magiExpCargo.getTuitionFeesAmt()>0.0 && !hccExpAddedToNotice.contains("Tuition and fees")) {
					hccExpAddedToNotice.add("Tuition and fees");
					sofNotice.getExpenseTypeList().getExpenseType().add("Tuition and fees");
				}
				if(magiExpCargo.getDomesticProdAmt()>0.0 && !hccExpAddedToNotice.contains("Domestic production activities expense")) {
					hccExpAddedToNotice.add("Domestic production activities expense");
					sofNotice.getExpenseTypeList().getExpenseType().add("Domestic production activities expense");
				}
			}
		}

	}
	
	/**
	 * Adds shelter and utility expense descriptions from the SHELTEREXPENSETYPE and
	 * UTILITYEXPENSELIST reference tables. Distinct codes are kept in separate lists for each
	 * table. One fixed heating-or-cooling label is added at the end of this block if any member
	 * has the switch set.
	 */
	private void populateSNAPExpenseSection(StatementOfFacts sofNotice, Map<Long, String> indvIdNameMap,
			Map<Long, DcIndvCargo> indvDcCargoMap, String refDate) {
		CoDebugger.debugInformation("NDHCELN19Assembler.populateSNAPExpenseSection --> Start");
		List<Long> indvList = new ArrayList<>(indvDcCargoMap.keySet());
		List<String> shelterExpensesAddedToNotice = new ArrayList<>();;
		List<String> utilityExpensesAddedToNotice = new ArrayList<>();;

		// The heating switch is gathered across the whole household, so the label appears at most
		// once.
		boolean heatingCoolingExpSwitch = false;
		if (indvList.isEmpty()) {
			return;
		}
		for (long indvId : indvList) {
			// DcShelterDeductionsCargo
			DcShelterDeductionsCargo[] shelterExpenses = null;
			try {
				shelterExpenses = coDAOServices.getShelterExpensesForIndv(indvId, refDate);
			} catch (NoDataFoundException e) {
				CoDebugger.debugException(
						"NDHCELN19Assembler.populateSNAPExpenseSection -->NoDataFoundException for DcShelterDeductions",
						e);
			} catch (CoException e) {
				CoDebugger.debugException(
						"NDHCELN19Assembler.populateSNAPExpenseSection -->CoException for DcShelterDeductions",
						e);
			}
			if (null != shelterExpenses && shelterExpenses.length > 0) {
				for (DcShelterDeductionsCargo cargo : shelterExpenses) {
					String expenseType = "";
					// Rows with a null expense type code are skipped, and each distinct code is
					// looked up only once.
					if (cargo.getExpenseTypeCd() != null
							&& !(shelterExpensesAddedToNotice.contains(cargo.getExpenseTypeCd()))) {
						shelterExpensesAddedToNotice.add(cargo.getExpenseTypeCd());
						try {
							expenseType = ReferenceTableAccess.getRefDescription(cargo.getExpenseTypeCd(),
									"SHELTEREXPENSETYPE");
						} catch (Exception e) {
							CoDebugger.debugException(e.getMessage(), e);
							CoDebugger
									.debugInformation("NDHCELN19Assembler.populateSNAPExpenseSection -->Exception in getting resourceType from reference table "
											+ e.getMessage());
							expenseType = "";
						}
						// Unlike the asset and income sections, a failed lookup still appends an
						// empty string to the expense list.
						sofNotice.getExpenseTypeList().getExpenseType().add(expenseType);
					}
				}
			}
			// DcUtilityDeductionsCargo
			DcUtilityDeductionsCargo[] utilityExpenses = null;
			try {
				utilityExpenses = coDAOServices.getUtilityExpensesForIndv(indvId, refDate);
			} catch (NoDataFoundException e) {
				CoDebugger.debugException(
						"NDHCELN19Assembler.populateSNAPExpenseSection -->NoDataFoundException for DcUtilityDeductions",
						e);
			} catch (CoException e) {
				CoDebugger.debugException(
						"NDHCELN19Assembler.populateSNAPExpenseSection -->CoException for DcUtilityDeductions",
						e);
			}
			if (null != utilityExpenses && utilityExpenses.length > 0) {
				for (DcUtilityDeductionsCargo cargo : utilityExpenses) {
					String expenseType = "";
					// Utility rows are de-duplicated on getOtherUtilities rather than on a type
					// code field.
					if (cargo.getOtherUtilities() != null
							&& !(utilityExpensesAddedToNotice.contains(cargo.getOtherUtilities()))) {
						utilityExpensesAddedToNotice.add(cargo.getOtherUtilities());
						try {
							expenseType = ReferenceTableAccess.getRefDescription(cargo.getOtherUtilities(),
									"UTILITYEXPENSELIST");
						} catch (Exception e) {
							CoDebugger.debugException(e.getMessage(), e);
							CoDebugger
									.debugInformation("NDHCELN19Assembler.populateSNAPExpenseSection -->Exception in getting resourceType from reference table "
											+ e.getMessage());
							expenseType = "";
						}
						sofNotice.getExpenseTypeList().getExpenseType().add(expenseType);
					}
					// This test sits outside the de-duplication check, so any utility row,
					// including a repeat or one with a null code, can set the switch.
					if ('Y' == cargo.getHeatingCoolingExpenseSw()) {
						heatingCoolingExpSwitch = true;
					}
				}
			}

		}
		if (heatingCoolingExpSwitch) {
			sofNotice.getExpenseTypeList().getExpenseType().add("Heating or Cooling Expense");
		}
	}
	
	/**
	 * For each member, adds court-ordered support expense descriptions from SUPPORTEXPENSETYPE.
	 * For members aged 19 or under it also adds child care expense descriptions from CCADCTYPE.
	 * Entries are interleaved member by member, and each list removes duplicate codes on its own.
	 */
	private void populateCourtOrderExpenseSection(StatementOfFacts sofNotice, Map<Long, String> indvIdNameMap,
			Map<Long, DcIndvCargo> indvDcCargoMap, String refDate) {
		CoDebugger.debugInformation("NDHCELN19Assembler.populateCourtOrderExpenseSection --> Start");
		List<Long> indvList = new ArrayList<>(indvDcCargoMap.keySet());
		List<String> courtOrderedExpensesAddedToNotice = new ArrayList<>();;
		List<String> childCareExpensesAddedToNotice = new ArrayList<>();

		if (indvList.isEmpty()) {
			return;
		}
		for (long indvId : indvList) {
			// DcSupportDeductionsCargo
			DcSupportDeductionsCargo[] courtOrderedExpenses = null;
			try {
				courtOrderedExpenses = coDAOServices.getCourtOrderedExpensesForIndv(indvId,
						refDate);
			} catch (NoDataFoundException e) {
				CoDebugger.debugException(
						"NDHCELN19Assembler.populateCourtOrderExpenseSection -->NoDataFoundException",
						e);
			} catch (CoException e) {
				CoDebugger.debugException(
						"NDHCELN19Assembler.populateCourtOrderExpenseSection -->CoException",
						e);
			}
			if (null != courtOrderedExpenses && courtOrderedExpenses.length > 0) {
				for (DcSupportDeductionsCargo cargo : courtOrderedExpenses) {
					String expenseType = "";
					// Null support type codes are skipped, and each distinct code is added once
					// across the household.
					if (cargo.getSupportTypeCd() != null
							&& !(courtOrderedExpensesAddedToNotice.contains(cargo.getSupportTypeCd()))) {
						courtOrderedExpensesAddedToNotice.add(cargo.getSupportTypeCd());
						try {
							expenseType = ReferenceTableAccess.getRefDescription(cargo.getSupportTypeCd(),
									"SUPPORTEXPENSETYPE");
						} catch (Exception e) {
							CoDebugger.debugException(e.getMessage(), e);
							CoDebugger
									.debugInformation("NDHCELN19Assembler.populateCourtOrderExpenseSection -->Exception in getting resourceType from reference table "
											+ e.getMessage());
							expenseType = "";
						}
						// A failed description lookup appends an empty string rather than skipping
						// the entry.
						sofNotice.getExpenseTypeList().getExpenseType().add(expenseType);
					}
				}
			}
			// The birth date comes from the household cargo, so age here is worked out the same
			// way as in the responsible-individual section.
			Date birthDate = new Date(indvDcCargoMap.get(indvId).getDobDt().getTime());
			Age age = CoAgeCalculator.calculateAge(birthDate);
			// find Child care expense for indv 19 and below
			if (age.getYears() < 19 || age.getYears() == 19) {
				DcDependCareDeductionsCargo[] childCareExp = null;
				try {
					childCareExp = coDAOServices.getChildCareExpensesForIndv(indvId,
							refDate);
				} catch (NoDataFoundException e) {
					CoDebugger.debugException(
							"NDHCELN19Assembler.populateCourtOrderExpenseSection -->NoDataFoundException",
							e);
				} catch (CoException e) {
					CoDebugger.debugException(
							"NDHCELN19Assembler.populateCourtOrderExpenseSection -->CoException",
							e);
				}
				if (null != childCareExp && childCareExp.length > 0) {
					for (DcDependCareDeductionsCargo cargo : childCareExp) {
						String expenseType = "";
						if (cargo.getExpenseTypeCd() != null
								&& !(childCareExpensesAddedToNotice.contains(cargo.getExpenseTypeCd()))) {
							childCareExpensesAddedToNotice.add(cargo.getExpenseTypeCd());
							try {
								expenseType = ReferenceTableAccess.getRefDescription(cargo.getExpenseTypeCd(),
										"CCADCTYPE");
							} catch (Exception e) {
								CoDebugger.debugException(e.getMessage(), e);
								CoDebugger
										.debugInformation("NDHCELN19Assembler.populateCourtOrderExpenseSection -->Exception in getting resourceType from reference table "
												+ e.getMessage());
								expenseType = "";
							}
							sofNotice.getExpenseTypeList().getExpenseType().add(expenseType);
						}
					}
				}
			}
		}

	}

	/**
	 * Adds one MEDICALEXPENSETYPE description for each distinct deduction type code found across
	 * the household. Null codes are skipped, and a failed lookup still appends "".
	 */
	private void populateMedicalExpenseSection(StatementOfFacts sofNotice, Map<Long, String> indvIdNameMap,
			Map<Long, DcIndvCargo> indvDcCargoMap, String refDate) {
		CoDebugger.debugInformation("NDHCELN19Assembler.populateMedicalExpenseSection --> Start");
		List<Long> indvList = new ArrayList<>(indvDcCargoMap.keySet());
		List<String> medicalExpensesAddedToNotice = new ArrayList<>();;

		if (indvList.isEmpty()) {
			return;
		}
		for (long indvId : indvList) {
			// DcMedicalDeductionsCargo
			DcMedicalDeductionsCargo[] medicalExpenses = null;
			try {
				medicalExpenses = coDAOServices.getMedicalExpensesForIndv(indvId, refDate);
			} catch (NoDataFoundException e) {
				CoDebugger.debugException(
						"NDHCELN19Assembler.populateMedicalExpenseSection -->NoDataFoundException",
						e);
			} catch (CoException e) {
				CoDebugger.debugException(
						"NDHCELN19Assembler.populateMedicalExpenseSection -->CoException",
						e);
			}
			if (null != medicalExpenses && medicalExpenses.length > 0) {
				for (DcMedicalDeductionsCargo cargo : medicalExpenses) {
					String expenseType = "";
					if (cargo.getDeductionTypeCd() != null
							&& !(medicalExpensesAddedToNotice.contains(cargo.getDeductionTypeCd()))) {
						medicalExpensesAddedToNotice.add(cargo.getDeductionTypeCd());
						try {
							expenseType = ReferenceTableAccess.getRefDescription(cargo.getDeductionTypeCd(),
									"MEDICALEXPENSETYPE");
						} catch (Exception e) {
							CoDebugger.debugException(e.getMessage(), e);
							CoDebugger
									.debugInformation("NDHCELN19Assembler.populateMedicalExpenseSection -->Exception in getting resourceType from reference table "
											+ e.getMessage());
							expenseType = "";
						}
						sofNotice.getExpenseTypeList().getExpenseType().add(expenseType);
					}
				}
			}
		}
	}
	
	/**
	 * Adds one absent-parent table row for each absent-parent record of each household member,
	 * with no de-duplication. Each row pairs the member's name with the absent parent's formatted
	 * name.
	 */
	private void populateAbsentParentSection(StatementOfFacts sofNotice, Map<Long, String> indvIdNameMap,
			Map<Long, DcIndvCargo> indvDcCargoMap, long caseNum) {
		CoDebugger.debugInformation("NDHCELN19Assembler.populateHealthInsuranceCoverageSection --> Start");
		List<Long> indvList = new ArrayList<>(indvDcCargoMap.keySet());

		if (indvList.isEmpty()) {
			return;
		}
		for (long indvId : indvList) {
			// VDcAbsentParentCargo
			VDcAbsentParentCargo[] absentParent = null;
			try {
				// The query takes both the case number and the member id, so the rows found are
				// those tied to this member in this case.
				absentParent = coDAOServices.getAbsentParentForChild(caseNum, indvId);
				CoDebugger
						.debugInformation("NDHCELN19Assembler.populateHICAbsentParentSection -->getting VDcAbsentParentCargo from coDAOServices: ");
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
				CoDebugger
						.debugInformation("NDHCELN19Assembler.populateHICAbsentParentSection -->Exception in getting VDcAbsentParentCargo from coDAOServices");
			}
			if (null != absentParent && absentParent.length > 0) {
				for (VDcAbsentParentCargo cargo : absentParent) {
					SofAbsentParentInfoTable absentParentTable = new SofAbsentParentInfoTable();
					absentParentTable.setName(indvIdNameMap.get(indvId));
					//Set absent parent name
					String firstName = cargo.getT1FirstName();
					String middleName = cargo.getMidName();
					String lastName = cargo.getT1LastName();
					String name = "";
					try {
						// The absent parent's name is formatted from first, middle and last name
						// only. If formatting throws CoException, the row still gets added with an
						// empty absent-parent name.
						name = String.valueOf(COFormsUtility.getFormattedName(firstName, middleName, lastName));
					} catch (CoException e) {
						CoDebugger.debugException(
								"NDHCELN19Assembler.populateHICAbsentParentSection -->Co Exceptin while getting name for indv:"
										+ cargo.getAbsentParentIndvId(), e);
					}
					

					absentParentTable.setAbsentParentName(name);
					sofNotice.getSofAbsentParentInfoTable().add(absentParentTable);
				}
			}

		}

	}

	/**
	 * When HCC is selected, builds one entry per member who has retroactive eligibility rows. Each
	 * entry is the member's name, " - ", and the comma-joined month-and-year of each row's begin
	 * date.
	 */
	private void populateMACoverageThreeMonthsPrior(StatementOfFacts sofNotice, Map<Long, String> indvIdNameMap,
			Map<Long, DcIndvCargo> indvDcCargoMap, long caseNum) {
		CoDebugger.debugInformation("NDHCELN19Assembler.populateMACoverageThreeMonthsPrior --> Start");
		MemberMonthList memberMonthList = new MemberMonthList();
		List<Long> indvList = new ArrayList<>(indvDcCargoMap.keySet());

		// With no household members the list is not set at all. Without HCC it is set but left
		// empty.
		if (indvList.isEmpty()) {
			return;
		}
		// populate only if HCC program is selected
		if (null != sofNotice.getIsHCCSelected() && "Y".equals(sofNotice.getIsHCCSelected())) {
			for (long indvId : indvList) {
				// EdEligibilityCargo
				EdEligibilityCargo[] retroMonthCargo = null;
				try {
					retroMonthCargo = coDAOServices.getRetroMonthsForIndv(caseNum, indvId);
					CoDebugger
							.debugInformation("NDHCELN19Assembler.populateMACoverageThreeMonthsPrior -->getting EdEligibilityCargo from coDAOServices");
				} catch (Exception e) {
					CoDebugger.debugException(e.getMessage(), e);
					CoDebugger
							.debugInformation("NDHCELN19Assembler.populateMACoverageThreeMonthsPrior -->Exception in getting EdEligibilityCargo from coDAOServices");
				}
				if (null != retroMonthCargo && retroMonthCargo.length > 0) {
					String name = indvIdNameMap.get(indvId);
					String priorMonthString = "";
					String memberNamePriorMonthString = "";
					List<String> priorMonths = new ArrayList<>();
					for (EdEligibilityCargo cargo : retroMonthCargo) {
							// Each month already contains a comma, so an entry reads name -
							// Month,yyyy,Month,yyyy, with the same separator inside and between
							// months.
							priorMonths.add(getMonthYearDate(cargo.getEligibilityBegDt()));
					}
					priorMonthString = StringUtils.join(priorMonths, ",");
					// If the joined string is empty, for example from a single row with a null
					// begin date, the entry stays "" and is still added to the list.
					if (null != priorMonthString && !"".equals(priorMonthString)) {
						memberNamePriorMonthString = name + " - " + priorMonthString;
					}
					memberMonthList.getMemberNamePriorMonthString().add(memberNamePriorMonthString);
				}
			}
		}
		sofNotice.setMembersWithThreeMonthsPrior(memberMonthList);
	}
	
	/**
	 * When HCC is selected, adds one text line per unpaid medical bill for each member. The line
	 * reads service date, provider, member name and amount, separated by ", ", and the provider
	 * part is dropped when it is empty.
	 */
	private void populateUnpaidMedicalBills(StatementOfFacts sofNotice, Map<Long, String> indvIdNameMap,
			Map<Long, DcIndvCargo> indvDcCargoMap, long caseNum, String refDate) {
		CoDebugger.debugInformation("NDHCELN19Assembler.populateUnpaidMedicalBills --> Start");
		BillList billList = new BillList();
		List<Long> indvList = new ArrayList<>(indvDcCargoMap.keySet());

		// With no household members the bill list is not set. Without HCC it is set but left
		// empty.
		if (indvList.isEmpty()) {
			return;
		}
		// populate only if HCC program is selected
		if (null != sofNotice.getIsHCCSelected() && "Y".equals(sofNotice.getIsHCCSelected())) {
			for (long indvId : indvList) {
				// DcUnpaidMedicalCargo

				DcUnpaidMedicalCargo[] medDeductions = null;
				try {
					medDeductions = coDAOServices.getUnpaidMedicalBillsForIndv(indvId);
					CoDebugger.debugInformation(
							"NDHCELN19Assembler.populateUnpaidMedicalBills -->getting DcUnpaidMedicalCargo from coDAOServices");
				} catch (Exception e) {
					CoDebugger.debugException(e.getMessage(), e);
					CoDebugger.debugInformation(
							"NDHCELN19Assembler.populateUnpaidMedicalBills -->Exception in getting DcUnpaidMedicalCargo from coDAOServices");
				}

				if (null != medDeductions && medDeductions.length > 0) {
					for (DcUnpaidMedicalCargo cargo : medDeductions) {
						String serviceDate = "";

						if (null != cargo.getServiceDt()) {
							try {
								// The service date is rendered as MM/dd/yyyy. A null date, or a
								// formatting failure, leaves it as "".
								serviceDate = FwDataFormatter.timeStampToString(cargo.getServiceDt(), "MM/dd/yyyy");
							} catch (GenericBatchException e) {
								CoDebugger.debugException(
										"GenericBatchException in NDHCELN19Assembler.populateUnpaidMedicalBills for checking service date of medical bills",
										e);
							}
						} else {
							serviceDate = "";
						}

						String providerText = (null != cargo.getProviderTxt()) ? cargo.getProviderTxt() : "";
						String billPaidFor = indvIdNameMap.get(indvId);
						// The amount is rendered with String.valueOf, with no currency formatting
						// or rounding.
						String billAmount = String.valueOf(cargo.getBillsAmt());
						String billDetails = "";
						// For example, a bill with no provider and no service date gives ", name,
						// amount", starting with the separator.
						if (!"".equals(providerText)) {
							billDetails = serviceDate + ", " + providerText + ", " + billPaidFor + ", " + billAmount;
						} else {
							billDetails = serviceDate + ", " + billPaidFor + ", " + billAmount;
						}
						billList.getBillType().add(billDetails);
					}
				}
			}
		}

		sofNotice.setUnpaidBillList(billList);
	}
	
	/**
	 * Lists each member who has TANF-denied eligibility rows whose linked notice reasons include
	 * the failure code "ED0675". The trace ids of the denied rows are joined and the reasons for
	 * all of them are fetched in a single query.
	 */
	private void populateIndvGettingTANFFromOtherState(StatementOfFacts sofNotice, Map<Long, String> indvIdNameMap,
			Map<Long, DcIndvCargo> indvDcCargoMap, long caseNum) {
		CoDebugger.debugInformation("NDHCELN19Assembler.populateIndvGettingTANFFromOtherState --> Start");
		List<Long> indvList = new ArrayList<>(indvDcCargoMap.keySet());
		MemberNameList memberList = new MemberNameList();
		List<Long> indvAddedToNotice = new ArrayList<>();;

		if (indvList.isEmpty()) {
			return;
		}
		for (long indvId : indvList) {
			//Get EdgTraceId for Indv having TANFDenied Sw to see if indv is denied because of receiving this benefit from another state

			List<String> targetEdgTraceIds = new ArrayList<>();
			// The trace id list and the joined string are rebuilt for each member, so reasons
			// never mix between members.
			String edgTraceIdString = "";
			EdEligibilityCargo[] tanfDenied = null;
			try {
				tanfDenied = coDAOServices.getTANFDeniedForIndv(caseNum, indvId);
				CoDebugger
						.debugInformation("NDHCELN19Assembler.populateIndvGettingTANFFromOtherState -->getting EdEligibilityCargo from coDAOServices");
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
				CoDebugger
						.debugInformation("NDHCELN19Assembler.populateIndvGettingTANFFromOtherState -->Exception in getting EdEligibilityCargo from coDAOServices");
			}
			if (null != tanfDenied && tanfDenied.length > 0) {
				for (EdEligibilityCargo cargo : tanfDenied) {
					// Trace ids are turned into strings and later joined with commas. For example,
					// ids 11 and 12 give "11,12".
					targetEdgTraceIds.add(String.valueOf(cargo.getEdgTraceId()));
				}
				
			}
			//set edgTraceIds to fetch target reason Code

			edgTraceIdString = StringUtils.join(targetEdgTraceIds, ",");

			//Getting reasons associated with above edgTraceId
			EdIndvNoticeReasonsCargo[] tanfRecFromOtherState = null;
			try {
				// This query runs even when no denied rows were found, in which case the joined
				// trace id string is empty.
				tanfRecFromOtherState = coDAOServices.getIndividualReasons(caseNum,
						edgTraceIdString);

			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
				CoDebugger
						.debugInformation("NDHCELN19Assembler.populateIndvGettingTANFFromOtherState -->Exception in getting EdIndvNoticeReasonsCargo from coDAOServices");
			}
			if (null != tanfRecFromOtherState && tanfRecFromOtherState.length > 0) {
				// look for targetReasonCode ED0675
				for (EdIndvNoticeReasonsCargo cargo : tanfRecFromOtherState) {
					// The first matching reason adds the member and ends the scan for that member.
					if ("ED0675".equals(cargo.getFailureReasonCode())) {
						if (!(indvAddedToNotice.contains(indvId))) {
							indvAddedToNotice.add(indvId);
							break;
						}
					}
				}

			}

		}
		for (int i = 0; i < indvAddedToNotice.size(); i++) {
			memberList.getMemberName().add(indvIdNameMap.get(indvAddedToNotice.get(i)));
		}
		sofNotice.setMembersWithPublicAssistBenftList(memberList);
	}

	/**
	 * Lists each member for whom the strike query returns any demographics row. Each map key is
	 * visited once, so every name appears at most once.
	 */
	private void populateIndvParticipatedInStrike(StatementOfFacts sofNotice, Map<Long, String> indvIdNameMap,
			Map<Long, DcIndvCargo> indvDcCargoMap, long caseNum) {
		CoDebugger.debugInformation("NDHCELN19Assembler.populateIndvParticipatedInStrike --> Start");
		List<Long> indvList = new ArrayList<>(indvDcCargoMap.keySet());
		MemberNameList memberList = new MemberNameList();

		if (indvList.isEmpty()) {
			return;
		}
		for (long indvId : indvList) {
			DcDemographicsCargo[] strikeInformation = null;
			try {
				strikeInformation = coDAOServices.getIndvParticipatedInStrike(indvId);
				CoDebugger
						.debugInformation("NDHCELN19Assembler.populateIndvParticipatedInStrike -->getting DcDemographicsCargo from coDAOServices");
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
				CoDebugger
						.debugInformation("NDHCELN19Assembler.populateIndvParticipatedInStrike -->Exception in getting DcDemographicsCargo from coDAOServices");
			}
			if (null != strikeInformation && strikeInformation.length > 0) {
				memberList.getMemberName().add(indvIdNameMap.get(indvId));
			}

		}
		// The strike list is set even when no member qualifies, as long as the household is not
		// empty.
		sofNotice.setMembersParticipatedInStrikeList(memberList);
	}

	/**
	 * Returns "" for a null timestamp; otherwise it hands the timestamp, which is a Date subclass,
	 * to the month-and-year formatter.
	 */
	private static String getMonthYearDate(Timestamp date) {
		CoDebugger.debugInformation("NDHCELN19Assembler.getMonthYearDate --> Start");

		String returnDate = "";

		if (date == null) {
			return "";
		}

		returnDate = getMonthAndYearForDate(date);

		return returnDate;
	}

	/**
	 * Formats a date as a full month name, a comma and a four-digit year, with no space, using the
	 * default locale; a null date gives "".
	 */
	private static String getMonthAndYearForDate(Date date) {
		String monthAndYearForDate = "";
		if (date != null) {
			// A new SimpleDateFormat is built on each call, so no formatter state is shared
			// between calls; the class is not thread-safe.
			SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM,yyyy");
			monthAndYearForDate = dateFormat.format(date).toString();
		}
		return monthAndYearForDate;
	}

}
