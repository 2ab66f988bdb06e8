/*
 * Builds the form data for the correspondence with template id "DPHHS-HCSCS-272" from one case
 * record and returns it inside a ChimesCorrespondence. getChimesCorrespondence is the only entry
 * point. It fills the scalar fields, such as names, addresses, phone and email, then builds one
 * table per section: household members, resources, vehicles, incomes and expenses. Each section is
 * filled by a private helper that queries the inherited coDAOServices with the case number, parsed
 * from its string form. Most helpers log and swallow their own exceptions and return null, an
 * empty string or a partly filled list, so one failed query leaves only its own field or table
 * blank.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChdSptDpdtCareAlimExp;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChdSptDpdtCareAlimExpTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChildCareExpense;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChildCareExpenseTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.EarnedIncome;
import gov.lanvotro.nextgen.co.util.xsd.schema.EarnedIncomeTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.HouseholdMember;
import gov.lanvotro.nextgen.co.util.xsd.schema.HouseholdMemberTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.MedicalExpenses;
import gov.lanvotro.nextgen.co.util.xsd.schema.MedicalExpensesTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.Resources;
import gov.lanvotro.nextgen.co.util.xsd.schema.ResourcesTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.SelfemployedIncome;
import gov.lanvotro.nextgen.co.util.xsd.schema.SelfemployedIncomeTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.ShelterUtilityExpense;
import gov.lanvotro.nextgen.co.util.xsd.schema.ShelterUtilityExpenseTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.UnearnedIncome;
import gov.lanvotro.nextgen.co.util.xsd.schema.UnearnedIncomeTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.Vehicle;
import gov.lanvotro.nextgen.co.util.xsd.schema.VehicleTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoExpenseOwnerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmailDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPhnDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Assembler for the 272 form, used through the CoBaseAssembler entry method. It keeps no state of
 * its own; every helper reads through the inherited coDAOServices and writes either into the
 * FormData it is given or into a list owned by a schema table object.
 */
public class FCH272Assembler extends DCAssembler implements CoBaseAssembler {

	/**
	 * This is the entry method of the FCH272 assembler class. It takes
	 * CoCorrespondence Object as an input parameter, builds the correspondence
	 * object with its meta data and form data & returns it.
	 * 
	 * @param coCorrespondence
	 * @return ChimesCorrespondence - correspondence object for FCH272
	 * @throws CoException
	 */
	@Override
	public Object getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {

		// Created and given its metadata before the try block, so a correspondence object is
		// returned even when every data lookup below fails.
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		// This call sits outside the try, so any exception from building the metadata reaches the
		// caller instead of being logged here.
		MetaData metaData = COFormsUtility.getMetaData(coCorrespondence);
		// The template id is fixed here, whatever getMetaData put in the metadata, so this
		// assembler always produces the 272 template.
		metaData.setTemplateId("DPHHS-HCSCS-272");
		chimesCorrespondence.setMetaData(metaData);
		
		FormData formData = new FormData();
		
		// Most helpers catch their own exceptions, so the catches below only see what escapes
		// them. When something does escape, every section after the failing step is left unset,
		// but the form data is still attached and returned.
		try {
			formData.setCaseNum(coCorrespondence.getCaseAppNumber());
			// The same formatted name fills both the primary individual name and the case name.
			// getPIName returns null only when its lookup throws.
			String piName = getPIName(coCorrespondence.getIndvId());
			formData.setPiName(piName);
			formData.setCaseName(piName);
			// The due date is looked up by case number and edge number together and stays null
			// when no review-date row exists.
			formData.setRedRecDueDt(getRedetRecertDueDate(coCorrespondence.getCaseAppNumber(),
					coCorrespondence.getEdgeNumber()));
			// When no office row is found the helper returns a freshly built cargo rather than
			// null. In that case this branch still runs and copies that cargo's unset name and
			// phone values.
			MoOfficesCargo countyOfficeCargo = getCountyOfficeDetails(coCorrespondence.getOfficeNumber());
			if (countyOfficeCargo != null) {
				formData.setCountyOfficeNm(countyOfficeCargo.getOfficeName());
				formData.setCountyPhoneNum(countyOfficeCargo.getPhNum());
			}
			// The office address string comes back empty when its lookup fails, so this field is
			// never left null by an exception.
			formData.setCountyOffAdd(getCoutyOfficeAddresses(coCorrespondence.getOfficeNumber()));
			formData.setMailingAdd(getMailingAddress(coCorrespondence.getCaseAppNumber()));

			// The residence lookup uses address type "PA". The mailing lookup above uses "MA"
			// through the same DAO call.
			Object[] dcCaseResidenceAddCargoArr = getResidenceAddress(coCorrespondence.getCaseAppNumber());
			if (null != dcCaseResidenceAddCargoArr && dcCaseResidenceAddCargoArr.length > 0) {
				formData.setResAdd(String.valueOf(COFormsUtility
						.getFormattedAddress(COFormsUtility.getFormattedAddressMap(dcCaseResidenceAddCargoArr))));
				// Only the first residence row is consulted for the living-residence indicator,
				// even though all rows feed the formatted address above.
				char resInd = ((DcCaseAddressesCargo) dcCaseResidenceAddCargoArr[0]).getAddrLivingRes();
				// A char field holds '\0' when it was never set, so an unset indicator is skipped
				// instead of being looked up in the YESNO table.
				if (resInd != '\0') {
					formData.setResInd(ReferenceTableAccess.getRefDescription(String.valueOf(resInd), "YESNO"));
				}
			}

			// Only the first phone row returned for the case is shown. Both phone fields stay
			// unset when the lookup returns nothing or fails.
			DcPhnDetailsCargo dcPhnDetailsCargo = getPhoneDetails(coCorrespondence.getCaseAppNumber());
			if (null != dcPhnDetailsCargo) {
				formData.setPhoneNum(dcPhnDetailsCargo.getPhnNum());
				formData.setPhoneType(
						ReferenceTableAccess.getRefDescription(dcPhnDetailsCargo.getPhnTypeCd(), "PHONETYPES"));
			}

			DcEmailDetailsCargo dcEmailDetailsCargo = getEmailDetails(coCorrespondence.getCaseAppNumber());
			if (null != dcEmailDetailsCargo) {
				formData.setEmailAdd(dcEmailDetailsCargo.getEmail());
				formData.setEmailType(
						ReferenceTableAccess.getRefDescription(dcEmailDetailsCargo.getEmailTypeCd(), "EMAILTYPES"));
			}

			// The helper appends rows to the list taken from this table object, and the table is
			// then added to the form. The household table is appended to a collection on the form,
			// while the later tables are assigned with setters.
			HouseholdMemberTable householdMemberTable = new HouseholdMemberTable();
			List<HouseholdMember> householdMemberList = householdMemberTable.getHouseholdMember();
			getHouseholMemberInfo(coCorrespondence.getCaseAppNumber(), householdMemberList);
			formData.getHouseholdMemberTable().add(householdMemberTable);

			// The authorized representative block is filled only when a first representative row
			// exists. The notice-type code is always mapped through NOTICETYPES, while the three
			// switches are mapped only when they are set.
			DcAuthRepCargo dcAuthRepCargo = getAuthRepDetails(coCorrespondence.getCaseAppNumber());
			if (null != dcAuthRepCargo) {
				formData.setAuthRepName(String.valueOf(COFormsUtility.getFormattedName(
						dcAuthRepCargo.getAuthrepFirstName(), dcAuthRepCargo.getAuthrepMidName(),
						dcAuthRepCargo.getAuthrepLastName())));
				formData.setRecNonMedicalNotice(ReferenceTableAccess
						.getRefDescription(dcAuthRepCargo.getRcvsNonMedicaidNoticesCd(), "NOTICETYPES"));
				// Each switch is converted to a one-character string so it can be looked up as a
				// YESNO reference code. For example, a set switch 'Y' is looked up as "Y".
				if (dcAuthRepCargo.getSnapEbtCardSw() != '\0') {
					formData.setEbtCard(ReferenceTableAccess
							.getRefDescription(String.valueOf(dcAuthRepCargo.getSnapEbtCardSw()), "YESNO"));
				}
				if (dcAuthRepCargo.getRcvsSnapCertFormsSw() != '\0') {
					formData.setSnapRecent(ReferenceTableAccess
							.getRefDescription(String.valueOf(dcAuthRepCargo.getRcvsSnapCertFormsSw()), "YESNO"));
				}
				if (dcAuthRepCargo.getRcvsTanfRedetFormsSw() != '\0') {
					formData.setTnafRedet(ReferenceTableAccess
							.getRefDescription(String.valueOf(dcAuthRepCargo.getRcvsTanfRedetFormsSw()), "YESNO"));
				}
			}

			// The representative's address is formatted from every row returned, in the same way
			// as the case mailing and residence addresses.
			Object[] dcCaseAddressesCargoArr = getAuthRepAddress(coCorrespondence.getCaseAppNumber());
			if (dcCaseAddressesCargoArr != null && dcCaseAddressesCargoArr.length > 0) {
				formData.setAuthRepMailingAdd(String.valueOf(COFormsUtility
						.getFormattedAddress(COFormsUtility.getFormattedAddressMap(dcCaseAddressesCargoArr))));
			}

			DcPhnDetailsCargo dcArPhnDtlsCargo = getAuthRepPhoneDetails(coCorrespondence.getCaseAppNumber());
			if (null != dcArPhnDtlsCargo) {
				formData.setAuthRepPhoneNum(dcArPhnDtlsCargo.getPhnNum());
				formData.setAuthRepPhoneType(
						ReferenceTableAccess.getRefDescription(dcArPhnDtlsCargo.getPhnTypeCd(), "PHONETYPES"));
			}

			DcEmailDetailsCargo dcArEmailDtlsCargo = getAuthRepEmailDetails(coCorrespondence.getCaseAppNumber());
			if (null != dcArEmailDtlsCargo) {
				formData.setAuthRepEmailAdd(dcArEmailDtlsCargo.getEmail());
				formData.setAuthRepEmailType(
						ReferenceTableAccess.getRefDescription(dcArEmailDtlsCargo.getEmailTypeCd(), "EMAILTYPES"));
			}
			
			// Name and phone come from the first payee row. getPayeeAddressMap also reads only
			// element 0, so all three payee fields describe the same row.
			DcPayeeCargo dcPayeeCargo = null;
			Object[] dcPayeeCargoArr = getProtectivePayeeInfo(coCorrespondence.getCaseAppNumber(), coCorrespondence.getEdgeNumber());
			if (dcPayeeCargoArr != null && dcPayeeCargoArr.length > 0) {
				dcPayeeCargo = (DcPayeeCargo) dcPayeeCargoArr[0];
				formData.setProtectivePayeeName(String.valueOf(COFormsUtility.getFormattedName(
						dcPayeeCargo.getFirstName(), dcPayeeCargo.getMidName(),
						dcPayeeCargo.getLastName())));
				// The length check above is what keeps getPayeeAddressMap from indexing an empty
				// array.
				formData.setProtectivePayeeMailingAdd(String.valueOf(COFormsUtility
						.getFormattedAddress(getPayeeAddressMap(dcPayeeCargoArr))));
				formData.setProtectivePayeePhoneNum(
						String.valueOf(dcPayeeCargo.getPhoneNum()));
			}
			
		    // Resource rows are added only when the case also has joint-ownership rows of type
		    // "OTR". Without them this table stays empty even if resources exist.
		    ResourcesTable resourceTable = new ResourcesTable();
		    List<Resources> resourcesList = resourceTable.getResources();
		    getResourcesInfo(coCorrespondence.getCaseAppNumber(), resourcesList);
		    formData.setResourcesTable(resourceTable);
		    
		    // Vehicle rows likewise need joint-ownership rows of type "VH"; when there are none,
		    // the vehicle table is attached with no rows.
		    VehicleTable vehicalTable = new VehicleTable();
			List<Vehicle> vehicleList = vehicalTable.getVehicle();
			getVehicleInfo(coCorrespondence.getCaseAppNumber(), vehicleList);
			formData.setVehicleTable(vehicalTable);
			
			// Unearned income gets one row per owner id collected from the unearned income budget,
			// with details taken from the first qualifying income record of that owner.
			UnearnedIncomeTable unearnedIncomeTable = new UnearnedIncomeTable();
			List <UnearnedIncome> unearnedIncomeList = unearnedIncomeTable.getUnearnedIncome();
			getUnearnedIncomeInfo(coCorrespondence.getCaseAppNumber(), unearnedIncomeList);
			formData.setUnearnedIncomeTable(unearnedIncomeTable);
			
			// Earned income follows the same two-step pattern as unearned income, but uses
			// employment budget and employment records.
			EarnedIncomeTable earnedIncomeTable = new EarnedIncomeTable();
			List <EarnedIncome> earnedIncomeList = earnedIncomeTable.getEarnedIncome();
			getEarnedIncomeInfo(coCorrespondence.getCaseAppNumber(), earnedIncomeList);
			formData.setEarnedIncomeTable(earnedIncomeTable);

			// This helper catches only NoDataFoundException, NumberFormatException and
			// CoException. Any other runtime exception it raises lands in the outer catch and
			// leaves the three expense tables below unset.
			SelfemployedIncomeTable selfEmpIncTable = new SelfemployedIncomeTable();
			List<SelfemployedIncome> selfEmpIncList = selfEmpIncTable.getSelfemployedIncome();
			getSelfEmpOwnerInfo(coCorrespondence.getCaseAppNumber(), selfEmpIncList);
			formData.setSelfemployedIncomeTable(selfEmpIncTable);
			
			// Child support, dependent care and alimony expenses come from one DAO call returning
			// expense-owner records, with a paid-for name added to each row.
			ChdSptDpdtCareAlimExpTable expTable = new ChdSptDpdtCareAlimExpTable();
			List<ChdSptDpdtCareAlimExp> expCareAlimExpList = expTable.getChdSptDpdtCareAlimExp();
			getExpenseOwnerInfo(coCorrespondence.getCaseAppNumber(), expCareAlimExpList);
			formData.setChdSptDpdtCareAlimExpTable(expTable);
			
			// Child care rows come from dependent care deduction records and carry a paid-for name
			// and a provider.
			ChildCareExpenseTable childCareExpTable = new ChildCareExpenseTable();
			List<ChildCareExpense> childCareExpList = childCareExpTable.getChildCareExpense();
			getChildCareExpenseInfo(coCorrespondence.getCaseAppNumber(), childCareExpList);
			formData.setChildCareExpensesTable(childCareExpTable);
			
			// Medical rows take the individual's name and a type obtained through two lookups:
			// first a reference description, then a DAO call.
			MedicalExpensesTable medicalExpensesTable = new MedicalExpensesTable();
			List<MedicalExpenses> medicalExpenseList = medicalExpensesTable.getMedicalExpenses();
			getMedicalExpenseInfo(coCorrespondence.getCaseAppNumber(), medicalExpenseList);
			formData.setMedicalExpensesTable(medicalExpensesTable);
			
			// Shelter and utility rows reuse the expense-owner record shape but carry only the
			// owner and the expense type.
			ShelterUtilityExpenseTable shelterUtilityExpenseTable = new ShelterUtilityExpenseTable();
			List<ShelterUtilityExpense> shelterUtilityExpenseList = shelterUtilityExpenseTable.getShelterUtilityExpense();
			getShelterUtilityExpInfo(coCorrespondence.getCaseAppNumber(), shelterUtilityExpenseList);
			formData.setShelterUtilityExpenseTable(shelterUtilityExpenseTable);
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",e);
		}
		catch (CoException e) {
			CoDebugger.debugException("CoException",e);
		}
		catch (Exception e) {
			CoDebugger.debugException("Exception",e);
		}
		// Set after the try, so even a partly filled form data object is always attached.
		chimesCorrespondence.setFormData(formData);
		return chimesCorrespondence;
	}

	/**
	 * This method is use to get payee address details
	 * 
	 * @param addressesCargoArr
	 * @return payee address map
	 */
	public static Map<String, String> getPayeeAddressMap(Object[] addressesCargoArr) {
		DcPayeeCargo dcPayeeCargo = new DcPayeeCargo();
		Map<String, String> addressMap = new HashMap<String, String>();
		dcPayeeCargo = (DcPayeeCargo) addressesCargoArr[0];
		// Each key is a fixed string expected by the formatter. A payee field that is null is
		// stored as a null value, since HashMap allows null values.
		addressMap.put("addressFormat", dcPayeeCargo.getAddrFormat());
		addressMap.put("addressLine", dcPayeeCargo.getAddrLine());
		addressMap.put("addressLine1", dcPayeeCargo.getAddrLine1());
		addressMap.put("addressLine2", dcPayeeCargo.getAddrLine2());
		addressMap.put("addressCareOfLine", dcPayeeCargo.getAddrCareOfLine());
		addressMap.put("addressStDirCd", dcPayeeCargo.getAddrStDirCd());
		addressMap.put("addressStTypeCd", dcPayeeCargo.getAddrStTypeCd());
		addressMap.put("addressPostDirCd", dcPayeeCargo.getAddrPostDirCd());
		addressMap.put("addressDwellingTypeCd", dcPayeeCargo.getAddrDwellingTypeCd());
		addressMap.put("addressStateCd", dcPayeeCargo.getAddrStateCd());
		addressMap.put("addressStNum", dcPayeeCargo.getAddrStNum());
		addressMap.put("addressStNumFrac", dcPayeeCargo.getAddrStNumFrac());
		addressMap.put("addressAptNum", dcPayeeCargo.getAddrAptNum());
		addressMap.put("addressCity", dcPayeeCargo.getAddrCity());
		addressMap.put("addressZip4", dcPayeeCargo.getAddrZip4());
		addressMap.put("addressZip5", dcPayeeCargo.getAddrZip5());
		addressMap.put("addressCountryCd", dcPayeeCargo.getAddrCountryCd());
		addressMap.put("addressMilitaryPoCd", dcPayeeCargo.getAddrMilitaryPoCd());
		addressMap.put("addressStateMilitaryCd", dcPayeeCargo.getAddrStateMilitaryCd());
		return addressMap;
	}
	
	/**
	 * This method will get the resource type details on the basis of case number
	 * that gets passed to it.
	 * 
	 * @param caseNum
	 * @return
	 */
	private Object[] getResourcesType(String caseNum) {
		Object[] dcResourcesCargoArr = null;
		try {
			dcResourcesCargoArr = coDAOServices.getDcResources(Long.parseLong(caseNum));
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException", e);
		} catch (CoException e) {
			CoDebugger.debugException("CoException", e);
		} catch (Exception e) {
			CoDebugger.debugException("Exception", e);
		}
		return dcResourcesCargoArr;
	}
	
	/**
	 * Resource description will be fetched with the help of this method.
	 * 
	 * @param caseNum
	 * @param resourceSeqNum
	 * @return
	 */
	private String getResourcesDescription(String caseNum, long resourceSeqNum) {
		String resourcesDesc = null;
		Object[] dcTransferedResourcesArr = null;
		DcTransferedResourcesCargo dcTransferedResourcesCargo = new DcTransferedResourcesCargo();
		try {
			// The case number, parsed to a long, is the key for this query. The whole row list is
			// fetched again on every call, which means once per resource.
			dcTransferedResourcesArr = coDAOServices.getTransferedResourceDetailsByIndvId(Long.parseLong(caseNum));
			if (dcTransferedResourcesArr != null && dcTransferedResourcesArr.length > 0) {
				for (int i = 0; i < dcTransferedResourcesArr.length; i++) {
					dcTransferedResourcesCargo = (DcTransferedResourcesCargo) dcTransferedResourcesArr[i];
					if (dcTransferedResourcesCargo != null && dcTransferedResourcesCargo.getResourceTypeDesc() != null
							&& dcTransferedResourcesCargo.getResourceSeqNum() == resourceSeqNum) {
						resourcesDesc = dcTransferedResourcesCargo.getResourceTypeDesc();
						return resourcesDesc;
					}
				}
			}
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",e);
		} catch (CoException e) {
			CoDebugger.debugException("CoException",e);
		} catch (Exception e) {
			CoDebugger.debugException("Exception",e);
		}
		return resourcesDesc;
	}
	
	/**
	 * This method will get the resource joint ownership details using case number and 
	 * resource type
	 * 
	 * @param caseNum
	 * @param resourceType
	 * @return
	 */
	private Object[] getResourceJointOwnershipDtls(String caseNum,String resourceType) {
		Object[] dcJointOwnershipCargoArr = null;
		try {
			if(resourceType != null && (resourceType.equalsIgnoreCase("VH"))) {
				dcJointOwnershipCargoArr = coDAOServices.getDcJointOwnershipDetailsForCaseFORVehicle(Long.parseLong(caseNum));
			} else if(resourceType != null && (resourceType.equalsIgnoreCase("OTR"))) {
				dcJointOwnershipCargoArr = coDAOServices.getDcJointOwnershipDetailsForCase(Long.parseLong(caseNum));
			}	
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException", e);
		} catch (CoException e) {
			CoDebugger.debugException("CoException", e);
		} catch (Exception e) {
			CoDebugger.debugException("NoDataFoundException", e);
		}
		return dcJointOwnershipCargoArr;
	}
	
	/**
	 * This method will return individual name on the basis of individual id 
	 * that gets passed in it.
	 * 
	 * @param indvId
	 * @return
	 */
	private String getPIName(long indvId) {
		String piName = null;
		Object[] dcIndvCargoArr = null;
		// This default object is what gets formatted when the name query returns null or an empty
		// array.
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		try {
			dcIndvCargoArr = coDAOServices.getDcIndividualName(indvId);
			if (null != dcIndvCargoArr && dcIndvCargoArr.length > 0) {
				dcIndvCargo = (DcIndvCargo) dcIndvCargoArr[0];
			}
			piName = String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(),
					dcIndvCargo.getMidName(), dcIndvCargo.getLastName()));
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",e);
		} catch (CoException e) {
			CoDebugger.debugException("CoException",e);
		} catch (Exception e) {
			CoDebugger.debugException("Exception",e);
		}
		return piName;
	}

	/**
	 * This method will return redetRecertDueDate on the basis of case number
	 * and edg number.
	 * 
	 * @param caseNum
	 * @param edgNum
	 * @return
	 */
	private String getRedetRecertDueDate(String caseNum, long edgNum) {
		String redetRecertDueDate = null;
		Object[] edCaseRecertDatesCargoArr = null;
		EdCaseRecertDatesCargo edCaseRecertDatesCargo = new EdCaseRecertDatesCargo();
		try {
			edCaseRecertDatesCargoArr = coDAOServices.getReviewDate(Long.parseLong(caseNum), edgNum);
			if (edCaseRecertDatesCargoArr != null && edCaseRecertDatesCargoArr.length > 0) {
				edCaseRecertDatesCargo = (EdCaseRecertDatesCargo) edCaseRecertDatesCargoArr[0];
				// The string form is whatever DateFormatter.dateToString produces for the stored
				// due date.
				redetRecertDueDate = DateFormatter.dateToString(edCaseRecertDatesCargo.getRecertReviewDueDt());
			}
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",e);
		} catch (CoException e) {
			CoDebugger.debugException("CoException",e);
		} catch (Exception e) {
			CoDebugger.debugException("Exception",e);
		}
		return redetRecertDueDate;
	}

	/**
	 * This method will return county office details on the basis of office number 
	 * that comes in it.
	 * 
	 * @param officeNum
	 * @return
	 */
	private MoOfficesCargo getCountyOfficeDetails(long officeNum) {
		MoOfficesCargo moOfficesCargo = new MoOfficesCargo();
		Object[] moOfficesCargoArr = null;
		try {
			moOfficesCargoArr = coDAOServices.getOfficeInfo(officeNum);
			if (moOfficesCargoArr != null && moOfficesCargoArr.length > 0) {
				moOfficesCargo = (MoOfficesCargo) moOfficesCargoArr[0];
			}
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",e);
		} catch (CoException e) {
			CoDebugger.debugException("CoException",e);
		} catch (Exception e) {
			CoDebugger.debugException("Exception",e);
		}
		return moOfficesCargo;
	}

	/**
	 * This method will return county office addresses.
	 * 
	 * @param officeNum
	 * @return
	 */
	private String getCoutyOfficeAddresses(long officeNum) {
		Object[] moOfficeAddrCargoArr = null;
		try {
			moOfficeAddrCargoArr = coDAOServices.getOfficeAddressByTypeCodeMAPA(officeNum);
			return COFormsUtility.getFormattedOfficeAddressStr(moOfficeAddrCargoArr);
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",e);
		} catch (CoException e) {
			CoDebugger.debugException("CoException",e);
		} catch (Exception e) {
			CoDebugger.debugException("Exception",e);
		}
		return "";
	}

	/**
	 * This method will be used to the get mailing address details of the
	 * case number that is used in it.
	 * 
	 * @param caseNum
	 * @return
	 */
	private String getMailingAddress(String caseNum) {
		// Stays empty unless at least one "MA" address row is found, in which case all returned
		// rows are formatted together into one string.
		String mailingAddr = "";
		Object[] dcCaseMailingAddCargoArr = null;
		try {
			dcCaseMailingAddCargoArr = coDAOServices.getPhysicalCaseAddresseeAddress(Long.parseLong(caseNum), "MA");
			if (null != dcCaseMailingAddCargoArr && dcCaseMailingAddCargoArr.length > 0) {
				mailingAddr = String.valueOf(COFormsUtility
						.getFormattedAddress(COFormsUtility.getFormattedAddressMap(dcCaseMailingAddCargoArr)));
			}
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",e);
		} catch (CoException e) {
			CoDebugger.debugException("CoException",e);
		} catch (Exception e) {
			CoDebugger.debugException("Exception",e);
		}
		return mailingAddr;
	}

	/**
	 * This method will be used to get residence address details base on 
	 * case number.
	 * 
	 * @param caseNum
	 * @return
	 */
	private Object[] getResidenceAddress(String caseNum) {
		// Returns the raw "PA" address rows so the caller can both format them and read the first
		// row's living-residence indicator. It is null on failure.
		Object[] dcCaseResidenceAddCargoArr = null;
		try {
			dcCaseResidenceAddCargoArr = coDAOServices.getPhysicalCaseAddresseeAddress(Long.parseLong(caseNum), "PA");
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",e);
		} catch (CoException e) {
			CoDebugger.debugException("CoException",e);
		} catch (Exception e) {
			CoDebugger.debugException("Exception",e);
		}
		return dcCaseResidenceAddCargoArr;
	}

	/**
	 * This method will be used to get phone details from caseNum
	 * 
	 * @param caseNum
	 * @return
	 */
	private DcPhnDetailsCargo getPhoneDetails(String caseNum) {
		Object[] dcPhnDetailsCargoArr = null;
		DcPhnDetailsCargo dcPhnDetailsCargo = null;
		try {
			dcPhnDetailsCargoArr = coDAOServices.getCasePhoneDetails(Long.parseLong(caseNum));
			if (dcPhnDetailsCargoArr != null && dcPhnDetailsCargoArr.length > 0) {
				dcPhnDetailsCargo = (DcPhnDetailsCargo) dcPhnDetailsCargoArr[0];
			}
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",e);
		} catch (CoException e) {
			CoDebugger.debugException("CoException",e);
		} catch (Exception e) {
			CoDebugger.debugException("Exception",e);
		}
		return dcPhnDetailsCargo;
	}

	/**
	 * By using this method you can get email details.
	 * 
	 * @param caseNum
	 * @return
	 */
	private DcEmailDetailsCargo getEmailDetails(String caseNum) {
		Object[] dcEmailDetailsCargoArr = null;
		DcEmailDetailsCargo dcEmailDetailsCargo = null;
		try {
			dcEmailDetailsCargoArr = coDAOServices.getCaseEmailDetails(Long.parseLong(caseNum));
			if (dcEmailDetailsCargoArr != null && dcEmailDetailsCargoArr.length > 0) {
				dcEmailDetailsCargo = (DcEmailDetailsCargo) dcEmailDetailsCargoArr[0];
			}
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",e);
		} catch (CoException e) {
			CoDebugger.debugException("CoException",e);
		} catch (Exception e) {
			CoDebugger.debugException("Exception",e);
		}
		return dcEmailDetailsCargo;
	}

	/**
	 * This method will be used to get the Auth Rep Details on the basis
	 * of case number.
	 * 
	 * @param caseNum
	 * @return
	 */
	private DcAuthRepCargo getAuthRepDetails(String caseNum) {
		Object[] dcAuthRepCargosArr = null;
		DcAuthRepCargo dcAuthRepCargo = null;
		try {
			dcAuthRepCargosArr = coDAOServices.getAuthorizedRepDetails(Long.parseLong(caseNum));
			if (dcAuthRepCargosArr != null && dcAuthRepCargosArr.length > 0) {
				dcAuthRepCargo = (DcAuthRepCargo) dcAuthRepCargosArr[0];
			}
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",e);
		} catch (CoException e) {
			CoDebugger.debugException("CoException",e);
		} catch (Exception e) {
			CoDebugger.debugException("Exception",e);
		}
		return dcAuthRepCargo;
	}

	/**
	 * This method will be used to get auth rep address details
	 * 
	 * @param caseNum
	 * @return
	 */
	private Object[] getAuthRepAddress(String caseNum) {
		DcCaseAddressesCargo[] dcCaseAddCargoArr = null;
		try {
			dcCaseAddCargoArr = coDAOServices.getAuthorizedRepAddresses(Long.parseLong(caseNum));
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",e);
		} catch (CoException e) {
			CoDebugger.debugException("CoException",e);
		} catch (Exception e) {
			CoDebugger.debugException("CoException",e);
		}
		return dcCaseAddCargoArr;
	}

	/**
	 * This method will be used to get auth rep phone details
	 * 
	 * @param caseNum
	 * @return
	 */
	private DcPhnDetailsCargo getAuthRepPhoneDetails(String caseNum) {
		Object[] dcPhnDetailsCargoArr = null;
		DcPhnDetailsCargo dcPhnDetailsCargo = null;
		try {
			dcPhnDetailsCargoArr = coDAOServices.getAuthorizedRepPhnDetails(Long.parseLong(caseNum));
			if (dcPhnDetailsCargoArr != null && dcPhnDetailsCargoArr.length > 0) {
				dcPhnDetailsCargo = (DcPhnDetailsCargo) dcPhnDetailsCargoArr[0];
			}
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",e);
		} catch (CoException e) {
			CoDebugger.debugException("CoException",e);
		} catch (Exception e) {
			CoDebugger.debugException("Exception",e);
		}
		return dcPhnDetailsCargo;
	}

	/**
	 * This method will be used to get rep email details based on case_number.
	 * 
	 * @param caseNum
	 * @return
	 */
	private DcEmailDetailsCargo getAuthRepEmailDetails(String caseNum) {
		Object[] dcEmailDetailsCargoArr = null;
		DcEmailDetailsCargo dcEmailDetailsCargo = null;
		try {
			dcEmailDetailsCargoArr = coDAOServices.getAuthorizedRepEmailDetails(Long.parseLong(caseNum));
			if (dcEmailDetailsCargoArr != null && dcEmailDetailsCargoArr.length > 0) {
				dcEmailDetailsCargo = (DcEmailDetailsCargo) dcEmailDetailsCargoArr[0];
			}
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",e);
		} catch (CoException e) {
			CoDebugger.debugException("CoException",e);
		} catch (Exception e) {
			CoDebugger.debugException("Exception",e);
		}
		return dcEmailDetailsCargo;
	}
	
	/**
	 * This method will be used to get protective payee details based on case_number and edge number.
	 * 
	 * @param caseNum
	 * @param edgNum
	 * @return
	 */
	private Object[] getProtectivePayeeInfo(String caseNum, long edgNum) {
		Object[] dcPayeeCargoArr = null;
		try {
			dcPayeeCargoArr = coDAOServices.getDcPayee(Long.parseLong(caseNum), edgNum);
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",e);
		} catch (CoException e) {
			CoDebugger.debugException("CoException",e);
		} catch (Exception e) {
			CoDebugger.debugException("Exception",e);
		}
		return dcPayeeCargoArr;
	}
	
	/**
	 * This method will return vehical details based on the case number that gets passed to it.
	 * 
	 * @param caseNum
	 * @return
	 */
	private Object[] getVehicalDetails(String caseNum) {
		Object[] dcVehiclesCargoArr = null;
		try {
			dcVehiclesCargoArr = coDAOServices.getVehicleDetailsForCase(Long.parseLong(caseNum));
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",e);
		} catch (CoException e) {
			CoDebugger.debugException("CoException",e);
		} catch (Exception e) {
			CoDebugger.debugException("Exception",e);
		}
		return dcVehiclesCargoArr;
	}
	
	/**
	 * This method is use to get vehicle owner name. 
	 * 
	 * @param caseNum
	 * @return String
	 */
	private String getVehicleOwnerName(String caseNum) {
		String vehicleOwnerName = null;
		Object[] vDcCaseIndvDetailsCargoArr = null;
		VDcCaseIndvDetailsCargo vDcCaseIndvDetailsCargo = null;
		try {
			vDcCaseIndvDetailsCargoArr = coDAOServices.getDcJointOwnership(Long.parseLong(caseNum));
			if (vDcCaseIndvDetailsCargoArr != null && vDcCaseIndvDetailsCargoArr.length > 0) {
				//In this loop we are accessing "vDcCaseIndvDetailsCargoArr"
				//Element to get the name of the first individual that has a first name
				for (int i = 0; i < vDcCaseIndvDetailsCargoArr.length; i++){
					vDcCaseIndvDetailsCargo = (VDcCaseIndvDetailsCargo) vDcCaseIndvDetailsCargoArr[i];
					if (vDcCaseIndvDetailsCargo != null &&
							vDcCaseIndvDetailsCargo.getFirstName() != null) {
							vehicleOwnerName = String.valueOf(COFormsUtility.
									getFormattedName(vDcCaseIndvDetailsCargo.getFirstName(),
										vDcCaseIndvDetailsCargo.getMidName(),
										vDcCaseIndvDetailsCargo.getLastName()));
							return (vehicleOwnerName);
					}
				}
			}
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",e);
		} catch (CoException e) {
			CoDebugger.debugException("CoException",e);
		} catch (Exception e) {
			CoDebugger.debugException("Exception",e);
		}
		return vehicleOwnerName;
	}
	
	/**
	 * This method will fetch the unearned incoem owner details, which is based on case_number, 
	 * that gets passed to it.
	 * 
	 * @param caseNum
	 * @return
	 */
	private long[] getUnearnedIncomeOwner(String caseNum) {
		long unearnedIncIndvIdArr[] = null;
		Object[] dcUnearndIncBdgtCargoArr = null;
		DcUnearnedIncomeBudgetCargo dcUnearndIncBdgtCargo = null;
		try {
			dcUnearndIncBdgtCargoArr = coDAOServices.getDcUnearnedIncomeBudget(Long.parseLong(caseNum));
			if (dcUnearndIncBdgtCargoArr != null && dcUnearndIncBdgtCargoArr.length > 0) {
				unearnedIncIndvIdArr = new long[dcUnearndIncBdgtCargoArr.length];
				int cnt = 0;
				for (int i = 0; i < dcUnearndIncBdgtCargoArr.length; i++) {
					dcUnearndIncBdgtCargo = (DcUnearnedIncomeBudgetCargo) dcUnearndIncBdgtCargoArr[i];
					// Both null rows and rows with a non-positive id are dropped, while cnt
					// advances only on the rows that are kept.
					if (dcUnearndIncBdgtCargo != null && dcUnearndIncBdgtCargo.getIndvId() > 0) {
						unearnedIncIndvIdArr[cnt] = dcUnearndIncBdgtCargo.getIndvId();
						cnt++;
					}
				}
			}
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",e);
		} catch (CoException e) {
			CoDebugger.debugException("CoException",e);
		} catch (Exception e) {
			CoDebugger.debugException("Exception",e);
		}
		return unearnedIncIndvIdArr;
	}
	
	/**
	 * This method will fetch the unearned income details, based ont the individualId
	 * that comes as input params.
	 * 
	 * @param indvId
	 * @return
	 */
	private DcUnearnedIncomeCargo getUnearnedIncomeDetails(long indvId) {
		Object[] dcUnearnedIncomeCargoArr = null;
		DcUnearnedIncomeCargo dcUnearnedIncomeCargo = null;
		try {
			dcUnearnedIncomeCargoArr = coDAOServices.getDcUnearnedIncomeDetails(indvId);
			if (dcUnearnedIncomeCargoArr != null && dcUnearnedIncomeCargoArr.length > 0) {
				for (int i = 0; i < dcUnearnedIncomeCargoArr.length; i++) {
					dcUnearnedIncomeCargo = (DcUnearnedIncomeCargo) dcUnearnedIncomeCargoArr[i];
					if (dcUnearnedIncomeCargo != null && dcUnearnedIncomeCargo.getUnearnedIncomeTypeCd() != null && 
							dcUnearnedIncomeCargo.getUnearnedSource() != null) {
						return dcUnearnedIncomeCargo;
					}
				}
			}
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",e);
		} catch (CoException e) {
			CoDebugger.debugException("CoException",e);
		} catch (Exception e) {
			CoDebugger.debugException("Exception",e);
		}
		return dcUnearnedIncomeCargo;
	}
	
	/**
	 * This method will fetch the owner id that comes in handy for earned income details.
	 * 
	 * @param caseNum
	 * @return
	 */
	private long[] getEarnedIncomeOwner(String caseNum) {
		long earnedIncIndvIdArr[] = null;
		Object[] dcEmploymentBdgtCargoArr = null;
		DcEmploymentBudgetCargo dcEmploymentBdgtCargo = null;
		try {
			dcEmploymentBdgtCargoArr = coDAOServices.getDcEmploymentBudget(Long.parseLong(caseNum));
			if (dcEmploymentBdgtCargoArr != null && dcEmploymentBdgtCargoArr.length > 0) {
				earnedIncIndvIdArr = new long[dcEmploymentBdgtCargoArr.length];
				int cnt = 0;
				for (int i = 0; i < dcEmploymentBdgtCargoArr.length; i++) {
					dcEmploymentBdgtCargo = (DcEmploymentBudgetCargo) dcEmploymentBdgtCargoArr[i];
					if (dcEmploymentBdgtCargo != null && dcEmploymentBdgtCargo.getIndvId() > 0) {
						earnedIncIndvIdArr[cnt] = dcEmploymentBdgtCargo.getIndvId();
						cnt++;
					}
				}
			}
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",e);
		} catch (CoException e) {
			CoDebugger.debugException("CoException",e);
		} catch (Exception e) {
			CoDebugger.debugException("Exception",e);
		}
		return earnedIncIndvIdArr;
	}
	
	/**
	 * This method will fetch all the earned income detail on the basis of individual id that 
	 * comes in it.
	 * 
	 * @param indvId
	 * @return
	 */
	private DcEmploymentCargo getEarnedIncomeDetails(long indvId) {
		Object[] dcEmploymentCargoArr = null;
		DcEmploymentCargo dcEmploymentCargo = null;
		try {
			dcEmploymentCargoArr = coDAOServices.getEmployementDetails(indvId);
			if (dcEmploymentCargoArr != null && dcEmploymentCargoArr.length > 0) {
				for (int i = 0; i < dcEmploymentCargoArr.length; i++) {
					dcEmploymentCargo = (DcEmploymentCargo) dcEmploymentCargoArr[i];
					if (dcEmploymentCargo != null && dcEmploymentCargo.getEarnedIncomeTypeCd() != null && 
							dcEmploymentCargo.getSource() != null) {
						return dcEmploymentCargo;
					}
				}
			}
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",e);
		} catch (CoException e) {
			CoDebugger.debugException("CoException",e);
		} catch (Exception e) {
			CoDebugger.debugException("Exception",e);
		}
		return dcEmploymentCargo;
	}
	
	/**
	 * This method will fetch all the resource detail on the basis of case numner 
	 * that is passed to it.
	 * 
	 * @param caseNum
	 * @param resourcesList 
	 */
	private void getResourcesInfo(String caseNum,List<Resources> resourcesList) {
		Resources resources = null;	
		DcResourcesCargo dcResourcesCargo = null;
		DcJointOwnershipCargo dcJointOwnershipCargo = null;
		try {
			// Both arrays are fetched once, before the loop, and shared by every resource.
			Object[] resourceTypeArr = getResourcesType(caseNum);
			Object[] jointOwnrshpDtlArr = getResourceJointOwnershipDtls(caseNum,"OTR");
			if (resourceTypeArr != null && resourceTypeArr.length > 0){
				for (int i = 0; i < resourceTypeArr.length; i++){
					dcResourcesCargo = (DcResourcesCargo) resourceTypeArr[i];
						if (dcResourcesCargo != null && dcResourcesCargo.getResourceTypeCd() != null){
							// Resources are emitted only when at least one joint-ownership row
							// exists. Otherwise this branch is skipped for every resource.
							if(jointOwnrshpDtlArr != null && jointOwnrshpDtlArr.length > 0) {
								resources =  new Resources();
								// set the resource type
								resources.setResourceType(ReferenceTableAccess.
										getRefDescription(dcResourcesCargo.getResourceTypeCd(),"EDRESOURCECATEGORY"));
								resources.setResourceDesc(getResourcesDescription(caseNum,
										dcResourcesCargo.getResourceSeqNum()));
								//Looping "jointOwnrshpDtlArr" to fetch the details
								//of the first DcJointOwnershipCargo element with an owner
								for (int j = 0; j < jointOwnrshpDtlArr.length; j++){
									dcJointOwnershipCargo = (DcJointOwnershipCargo) jointOwnrshpDtlArr[j];
									if (dcJointOwnershipCargo != null &&
											dcJointOwnershipCargo.getOwnerIndvId() != null) {
										// set the resource owner name
										resources.setResourceOwnerName(getPIName(dcJointOwnershipCargo.
												getOwnerIndvId()));
										// set the resource recent owned
										resources.setResourceRecentOwned(
												String.valueOf(dcJointOwnershipCargo.getShareOfRcs()));
										break;
									}
								}
								resourcesList.add(resources);
							}
						}
				}
			}
		} catch (Exception e) {
			CoDebugger.debugException("Exception",e);
		}
	}
	
	/**
	 * This method will get the individual details on the basis of 
	 * case number that comes in it.
	 * 
	 * @param caseNum
	 * @param householdMemberList
	 */
	private void getHouseholMemberInfo(String caseNum,List<HouseholdMember> householdMemberList) {
		HouseholdMember householdMember = null;
		Object[] dcCaseIndvDtlCargoArr = null;
		Object[] dcCaseIndvCargoArr = null;
	    DcCaseIndividualCargo dcCaseIndvCargo = new DcCaseIndividualCargo();
	    DcIndvCargo dcIndvDtlsCargo = new DcIndvCargo();
		try {
			dcCaseIndvDtlCargoArr = coDAOServices.getDcCaseIndividualCaseNumDate(Long.parseLong(caseNum));
			// Fill the household member list
			if (null != dcCaseIndvDtlCargoArr && dcCaseIndvDtlCargoArr.length > 0){
				// Sized to the case-individual rows, so every one of them contributes an id to the
				// batch lookup.
				long[] arrIndvIds = new long[dcCaseIndvDtlCargoArr.length];
				for (int i = 0; i < dcCaseIndvDtlCargoArr.length; i++) {
					dcCaseIndvCargo = (DcCaseIndividualCargo) dcCaseIndvDtlCargoArr[i];
					arrIndvIds[i] = dcCaseIndvCargo.getIndvId();
				}
				dcCaseIndvCargoArr = coDAOServices.getIndividualDetails(arrIndvIds);
				if(dcCaseIndvCargoArr != null && dcCaseIndvCargoArr.length > 0){
					for (int i = 0; i < dcCaseIndvCargoArr.length; i++){
						dcIndvDtlsCargo =  (DcIndvCargo) dcCaseIndvCargoArr[i];
						householdMember = new HouseholdMember();
						householdMember.setHouseholdMemName(String.valueOf(COFormsUtility.getFormattedName(dcIndvDtlsCargo.getFirstName(),
								dcIndvDtlsCargo.getMidName(),dcIndvDtlsCargo.getLastName())));
						householdMemberList.add(householdMember);
					}
				}
		     }
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",e);
		} catch (CoException e) {
			CoDebugger.debugException("CoException",e);
		} catch (Exception e) {
			CoDebugger.debugException("Exception",e);
		}
	}
	
	/**
	 * This method will fetch all the vehicle information  
	 * on the basis of case number that is passed to it.
	 * 
	 * @param caseNum
	 * @param vehicleList
	 */
	private void getVehicleInfo(String caseNum,List<Vehicle> vehicleList) {
		Vehicle vehicle = null;
		DcVehiclesCargo dcVehiclesCargo = null;
		DcJointOwnershipCargo dcJointOwnershipCargo = null;
		try {
			Object[]dcVehiclesCargoArr =  getVehicalDetails(caseNum);
			Object[] jointOwnrshpDtlArr = getResourceJointOwnershipDtls(caseNum,"VH");
			StringBuffer sbVehicle = null;
			if (dcVehiclesCargoArr != null && dcVehiclesCargoArr.length > 0){
				String model = "";
				String make = "";
				String modelYear = "";
				for (int i = 0; i < dcVehiclesCargoArr.length; i++){
					// The ownership check is repeated on every pass, but it depends only on the
					// array fetched before the loop, so either every vehicle is processed or none
					// is.
					if(jointOwnrshpDtlArr != null && jointOwnrshpDtlArr.length > 0){
						dcVehiclesCargo = (DcVehiclesCargo) dcVehiclesCargoArr[i];
						if (dcVehiclesCargo != null) {
							vehicle = new Vehicle();
							sbVehicle = new StringBuffer();
							modelYear = String.valueOf(dcVehiclesCargo.getModelYear());
							// A model year rendering as "0" is treated as unset and left out,
							// while its separator is still written.
							if (modelYear != null && !modelYear.equalsIgnoreCase("0")) 
							{
								sbVehicle.append(modelYear);
							}
							// The three separators are always written, so empty parts keep their
							// positions. For example, year 0, make null and model "X" give "//X/"
							// followed by the vehicle type description.
							sbVehicle.append("/");
							make = dcVehiclesCargo.getMake();
							if (make != null) {
								sbVehicle.append(make);
							}
							sbVehicle.append("/");
							model = dcVehiclesCargo.getModel();
							if (model != null) {
								sbVehicle.append(model);
							}
							sbVehicle.append("/");
							sbVehicle.append(ReferenceTableAccess.
									getRefDescription(dcVehiclesCargo.getTypeCd(),
											"VEHICLETYPE"));
							vehicle.setVehicle(sbVehicle.toString());
							// The first ownership row with an owner sets the share for this
							// vehicle. The same row is found for every vehicle.
							for (int j = 0; j < jointOwnrshpDtlArr.length; j++){
								dcJointOwnershipCargo = (DcJointOwnershipCargo)
										jointOwnrshpDtlArr[j];
								if (dcJointOwnershipCargo != null &&
										dcJointOwnershipCargo.getOwnerIndvId() != null)	{
									vehicle.setVehiclePercentOwned(String.valueOf(dcJointOwnershipCargo.getShareOfRcs()));
									break;
								}
							}
						}
						// The owner-name query runs again for each vehicle and returns the same
						// name each time, because it depends only on the case number.
						vehicle.setVehicleOwnerName(getVehicleOwnerName(caseNum));
						vehicleList.add(vehicle);
					}
				}
			}
		} catch (Exception exception) {
			CoDebugger.debugException("Exception",exception);
		}
	}
	
	/**
	 * This method will get the unearned income information on the basis of
	 * case number that comes in it.
	 * 
	 * @param caseNum
	 * @param unearnedIncomeList
	 */
	private void getUnearnedIncomeInfo(String caseNum,List <UnearnedIncome> unearnedIncomeList) {
		UnearnedIncome unearnedIncome = null;
		DcUnearnedIncomeCargo dcUnearnedIncomeCargo = null;
		long indvId  = 0;
		try {
			long[] unearnedIncOwnerArr = getUnearnedIncomeOwner(caseNum);
			if (unearnedIncOwnerArr != null && unearnedIncOwnerArr.length > 0){
				// The loop covers every slot of the id array, including any zero slots left by
				// getUnearnedIncomeOwner.
				for (int i = 0; i < unearnedIncOwnerArr.length; i++){
					unearnedIncome = new UnearnedIncome();
					indvId = unearnedIncOwnerArr[i];
					dcUnearnedIncomeCargo = getUnearnedIncomeDetails(indvId);
					//set the unearned income owner name, source and type
					unearnedIncome.setUnearnedIncomeOwner(getPIName(indvId));
					// A null detail cargo makes this line throw. The catch below then ends the
					// loop, and the rows added so far are kept.
					unearnedIncome.setUnearnedIncomeSrc(dcUnearnedIncomeCargo.getUnearnedSource());
					unearnedIncome.setUnearnedIncomeType(ReferenceTableAccess.getRefDescription(
							dcUnearnedIncomeCargo.getUnearnedIncomeTypeCd(),"UNEARNEDINCOMETYPE"));
					unearnedIncomeList.add(unearnedIncome);
				}
			}
		} catch (Exception e) {
			CoDebugger.debugException("Exception",e);
		}
	}
	
	/**
	 * This method will get the earned income information on the basis of
	 * case number that comes in it.
	 * 
	 * @param caseNum
	 * @param earnedIncomeList
	 */
	private void getEarnedIncomeInfo(String caseNum,List <EarnedIncome> earnedIncomeList) {
		EarnedIncome earnedIncome = null;
		DcEmploymentCargo dcEmploymentCargo = null;
		long indvId  = 0;
		try {
			long[] earnedIncOwnerArr = getEarnedIncomeOwner(caseNum);
			if (earnedIncOwnerArr != null && earnedIncOwnerArr.length > 0){
				for (int i = 0; i < earnedIncOwnerArr.length; i++){
					earnedIncome = new EarnedIncome();
					indvId = earnedIncOwnerArr[i];
					dcEmploymentCargo = getEarnedIncomeDetails(indvId);
					earnedIncome.setEarnedIncomeOwner(getPIName(indvId));
					// As with unearned income, a null employment cargo throws here and ends the
					// loop through the catch below.
					earnedIncome.setEarnedIncomeSrc(dcEmploymentCargo.getSource());
					// setting the earned income type
					earnedIncome.setEarnedIncomeType(ReferenceTableAccess.getRefDescription(
							dcEmploymentCargo.getEarnedIncomeTypeCd(),"EARNEDINCTYPE"));
					earnedIncomeList.add(earnedIncome);
				}
			}
		} catch (Exception e) {
			CoDebugger.debugException("Exception",e);
		}
	}
	
	/**
	 * This method will get the self employed owner info information on 
	 * the basis of case number that comes in it.
	 * 
	 * @param caseNum
	 * @param selfEmpIncList
	 */
	private void getSelfEmpOwnerInfo(String caseNum,List <SelfemployedIncome> selfEmpIncList)
	{
		SelfemployedIncome selfEmpIncome = null;
		DcSelfEmpIncomeCargo[] dcSelfEmpIncomeCargoArr = null;
		DcSelfEmpIncomeCargo dcSelfEmpIncCargo = null;
		
		try
		{
			// A non-numeric case number fails in Long.valueOf with NumberFormatException, which is
			// caught explicitly below.
			dcSelfEmpIncomeCargoArr = coDAOServices
						.getDcSelfEmpIncomeDetails(Long.valueOf(caseNum));
			if (null != dcSelfEmpIncomeCargoArr && dcSelfEmpIncomeCargoArr.length > 0)
			{
				for (int i = 0; i < dcSelfEmpIncomeCargoArr.length; i++)
				{
					selfEmpIncome = new SelfemployedIncome();
					// The array is already typed, so no cast is needed. A null element would throw
					// NullPointerException, which none of the catches here handle, so it would
					// reach the caller's catch.
					dcSelfEmpIncCargo = dcSelfEmpIncomeCargoArr[i];
					
					selfEmpIncome.setSelfEmpIncOwner(getPIName(dcSelfEmpIncCargo.getIndvId()));
					selfEmpIncome.setSelfEmpBussType(ReferenceTableAccess.getRefDescription(dcSelfEmpIncCargo
						.getBusTypeCd(), "BUSINESSTYPE"));
					selfEmpIncome.setSelfEmpBussName(dcSelfEmpIncCargo.getBusName());
					selfEmpIncList.add(selfEmpIncome);
				}
			}
		}
		catch (NoDataFoundException ndfe)
		{
			CoDebugger.debugException("NoDataFoundException",ndfe);
		}
		catch (NumberFormatException nfe)
		{
			CoDebugger.debugException("NumberFormatException",nfe);
		}
		catch (CoException cex)
		{
			CoDebugger.debugException("Exception",cex);
		}
	}
	
	/**
	 * This method will get expense owner information on the basis of
	 * case number that comes in it.
	 * 
	 * @param caseNum
	 * @param expenseOwnerList
	 */
	private void getExpenseOwnerInfo(String caseNum,List <ChdSptDpdtCareAlimExp> expenseOwnerList) {
		ChdSptDpdtCareAlimExp expenseOwner = null;
		CoExpenseOwnerCargo coExpenseOwnerCargo = null;
		List <CoExpenseOwnerCargo> coExpenseOwnerCargoArr = new ArrayList<CoExpenseOwnerCargo>();
		try
		{
			coExpenseOwnerCargoArr = coDAOServices
					.getExpenseOwnerDetailsForChildSupDependCare(Long.parseLong(caseNum));
			if (coExpenseOwnerCargoArr != null && coExpenseOwnerCargoArr.size() > 0)
			{
				for (int i = 0; i < coExpenseOwnerCargoArr.size(); i++)
				{
					coExpenseOwnerCargo = new CoExpenseOwnerCargo();
					expenseOwner = new ChdSptDpdtCareAlimExp();
					coExpenseOwnerCargo = coExpenseOwnerCargoArr.get(i);
					// setting the expense owner, expense type and expense paid for
					expenseOwner.setExpenseOwner(getPIName(coExpenseOwnerCargo.getExpenseOwnerIndvId()));
					expenseOwner.setExpenseType(coExpenseOwnerCargo.getExpenseType());
					// check for expense paid for individuals id and name,
					if (coExpenseOwnerCargo.getExpensePaidForIndividual() == null)
					{
						// get name if paid for individual name is null
						expenseOwner.setExpensePaidFor(getPIName(coExpenseOwnerCargo.getExpensePaidForIndvId()));
					}
					else
					{
						// get name from paid for individual name.
						expenseOwner.setExpensePaidFor(coExpenseOwnerCargo.getExpensePaidForIndividual());
					}
					expenseOwnerList.add(expenseOwner);
				}
			}
		}
		catch (Exception e)
		{
			CoDebugger.debugException("Exception",e);
		}
	}
	
	/**
	 * This method will get child care expense information on the bases of
	 * case number that is passed in it.
	 * 
	 * @param caseNum
	 * @param childCareExpenseList
	 */
	private void getChildCareExpenseInfo(String caseNum,List <ChildCareExpense> childCareExpenseList) {
		ChildCareExpense childCareExpense = null;
		Object[] dcDepCareDdctnCargoArr = null;
		DcDependCareDeductionsCargo dcDepCareDdctnCargo = null;
		try {
			dcDepCareDdctnCargoArr = coDAOServices.getDcDependCareDeductionsProvider(Long.parseLong(caseNum));
			if (dcDepCareDdctnCargoArr != null && dcDepCareDdctnCargoArr.length > 0) {
				for (int i = 0; i < dcDepCareDdctnCargoArr.length; i++) {
					dcDepCareDdctnCargo = (DcDependCareDeductionsCargo) dcDepCareDdctnCargoArr[i];
					// Null rows and rows with an id of zero or less are skipped, so they produce
					// no child care row.
					if (dcDepCareDdctnCargo != null && dcDepCareDdctnCargo.getIndvId() > 0) {
						childCareExpense = new ChildCareExpense();
						childCareExpense.setChildCareExpPaidFor(getPIName(dcDepCareDdctnCargo.getIndvId()));
						childCareExpense.setProviderName(dcDepCareDdctnCargo.getProviderName());
						childCareExpenseList.add(childCareExpense);
					}
				}
			}
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",e);
		} catch (CoException e) {
			CoDebugger.debugException("CoException",e);
		} catch (Exception e) {
			CoDebugger.debugException("Exception",e);
		}
	}
	
	/**
	 * This method will get medical expense information on the basis of
	 * case number that comes in it.
	 * 
	 * @param caseNum
	 * @param medicalExpList
	 */
	private void getMedicalExpenseInfo(String caseNum,List <MedicalExpenses> medicalExpList) {
		MedicalExpenses medicalExpenses = null;
		Object[] dcMedicalDeductionsCargoArr = null;
		DcMedicalDeductionsCargo dcMedicalDeductionsCargo = null;
		try {
			dcMedicalDeductionsCargoArr = coDAOServices.getDcMedicalDeductions(Long.parseLong(caseNum));
			if (dcMedicalDeductionsCargoArr != null && dcMedicalDeductionsCargoArr.length > 0) {
				for (int i = 0; i < dcMedicalDeductionsCargoArr.length; i++) {
					medicalExpenses = new MedicalExpenses();
					dcMedicalDeductionsCargo = (DcMedicalDeductionsCargo) dcMedicalDeductionsCargoArr[i];
					//setting the medical expense paid for name and medical expense type
					medicalExpenses.setMedExpPaidFor(getPIName(dcMedicalDeductionsCargo.getIndvId()));
					// The deduction code is first turned into its MEDICALEXPENSETYPE description,
					// and that description, not the code, is what the DAO call receives to produce
					// the displayed type.
					medicalExpenses.setMedExpType(coDAOServices.getMedicalExpenseTypeDetails
							(ReferenceTableAccess.getRefDescription(dcMedicalDeductionsCargo.
									getDeductionTypeCd(),"MEDICALEXPENSETYPE")));
					medicalExpList.add(medicalExpenses);
				}
			}
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",e);
		} catch (CoException e) {
			CoDebugger.debugException("CoException",e);
		} catch (Exception e) {
			CoDebugger.debugException("Exception",e);
		}
	}
	
	/**
	 * This method will get shelter utility expense information on the basis of
	 * case number that comes in it.
	 * 
	 * @param caseNum
	 * @param shelterUtilExpList
	 */
	 private void getShelterUtilityExpInfo(String caseNum, List<ShelterUtilityExpense> shelterUtilExpList)
	  {
	    ShelterUtilityExpense shelterUtilityExpenseObj = null;
	    CoExpenseOwnerCargo coExpenseOwnerCargo = null;
	    List <CoExpenseOwnerCargo> coExpenseOwnerCargoArr = new ArrayList<CoExpenseOwnerCargo>();
	    try{
	      // get the expense owner list related to passed case number
	      coExpenseOwnerCargoArr = coDAOServices
	          .getExpenseOwnerDetailsForShelterUtilExp(Long.parseLong(caseNum));
	      if (coExpenseOwnerCargoArr != null && coExpenseOwnerCargoArr.size() > 0){
	        for (int i = 0; i < coExpenseOwnerCargoArr.size(); i++){
	          coExpenseOwnerCargo = new CoExpenseOwnerCargo();
	          shelterUtilityExpenseObj = new ShelterUtilityExpense();
	          coExpenseOwnerCargo = coExpenseOwnerCargoArr.get(i);
	          shelterUtilityExpenseObj.setShlrtUtilityExpOwner(getPIName(
	        		  coExpenseOwnerCargo.getExpenseOwnerIndvId()));
	          shelterUtilityExpenseObj.setShlrtUtilityExpType(coExpenseOwnerCargo.getExpenseType());
	          shelterUtilExpList.add(shelterUtilityExpenseObj);
	        }
	      }
	    }
	    catch (Exception e){
	      CoDebugger.debugException("Exception",e);
	    }
	  }
}
