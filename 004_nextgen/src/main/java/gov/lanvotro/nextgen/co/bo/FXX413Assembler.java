/*
 * Assembles a childcare correspondence with template id CO-CC-100: metadata from the request, then
 * form data holding office, provider, case, copay, per-child enrollment and monthly schedule
 * sections, and vendor rates capped against county MRR rows. getChimesCorrespondence calls
 * genarateDocument, which builds the base cargo and calls getFormData; the helpers further down
 * read instance fields (vendorId, caseNum, enrlmntId and others) that getFormData must fill first.
 * Sections are gated by the document content list from CoFormNoService: hasNext() checks switch
 * sections on, and two next() calls consume entries before the per-child and rate sections.
 * compareWithMRR fills pmMrrCollection, which getVendorRates reads afterwards.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.business.rules.ei.bo.ScheduleBO;
import gov.lanvotro.nextgen.business.rules.ei.engine.EncumbranceImpl;
import gov.lanvotro.nextgen.co.util.COChildCareUtility;
import gov.lanvotro.nextgen.co.util.CoServicesUtil;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.AddressType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.CaseDetailsType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.CaseWorkerInfoType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.ChildDetailsType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.PosoDetailsType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.PosoType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.ProviderDetailsType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.ScheduleInformationType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.ScheduleUnitsPerMonthType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.VendorDetailsType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.VendorRatesType;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.DocumentAssembler;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestPosoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DCCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntCopayCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntFndgProgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmIndvRegFeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmMrrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderAddressesCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocRateCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProvidersCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmEnrlmntCopayCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmEnrlmntInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmEnrlmntStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmMrrCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderLocRateCollection;
import gov.lanvotro.nextgen.common.dao.custom.PmEnrlmntCopayDAO;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CoFormNoService;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.PrintDate;
import gov.lanvotro.nextgen.encumbrance.util.EcDateUtils;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.vm.util.VmVendorHelperUtil;

import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FXX413Assembler extends DCAssembler implements CoBaseAssembler {

	/**
	 * Prefixed to the two entries taken from the content list with next(); building those two
	 * strings is what advances the iterator past them.
	 */
	private static final String FORM_ELEMENT = "\r\n4000";

	/**
	 * Always asks for template sequence 1, the only sequence for which genarateDocument fills form
	 * data.
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorresObj) throws CoException {
		ChimesCorrespondence chimesCorres = genarateDocument(coCorresObj, 1);

		return chimesCorres;
	}

	/**
	 * These three cargos are only stored and returned through the getters and setters further
	 * down; no other method here reads them.
	 */
	private MoOfficeAddressesCustomCargo moAddressesCustomCargos = null;
	private DcCaseAddressesCustomCargo caseAddressesCustomCargos = null;
	private PmProviderAddressesCustomCargo providerAddressesCustomCargos = null;

	/**
	 * Content list from CoFormNoService and its iterator; getFormData reassigns both on every
	 * call, and its hasNext() guards decide which sections are built.
	 */
	ArrayList bodyList = null;
	Iterator bodyIterator = null;

	/**
	 * Request values copied in by getFormData and then read by the copay, MRR, worker-name and
	 * rate helpers, so those helpers only give meaningful results after getFormData has set them.
	 * As instance fields, any value not reassigned keeps whatever an earlier call on the same
	 * object left.
	 */
	long vendorId = 0;
	long providerLocId = 0;
	long legalEntityId = 0;
	long caseNum = 0;
	long enrlmntId = 0;
	long childId = 0;
	long coReqSeq = 0;
	long officeNum = 0;
	String includeAllCases = "";
	String docId = "";

	/**
	 * First POSO request row for coReqSeq; while it is null the current timestamp stands in for
	 * its enrollment begin date in the child section.
	 */
	private CoRequestPosoCargo coRequestPosoCargo = null;

	/**
	 * Filled by compareWithMRR with every MRR row it retrieves and read by getVendorRates when no
	 * compared rates come back; nothing here clears it, so rows add up across calls on one
	 * instance.
	 */
	PmMrrCollection pmMrrCollection = new PmMrrCollection();

	/**
	 * Individuals walked by the per-child loop: only the request's child in the case when
	 * includeAllCases is "N", otherwise every individual in the case.
	 */
	private DcCaseIndividualCargo[] allIndividualsInCase = null;
	private boolean isUnreportedIncome = false;

	/**
	 * Only templateSeqId 1 builds form data; any other value returns a correspondence holding just
	 * the metadata.
	 */
	public ChimesCorrespondence genarateDocument(COCorrespondence coCorresObj, long templateSeqId)	throws CoException {
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		MetaData metaData = COChildCareUtility.getMetaData(coCorresObj);
		metaData.setTemplateId("CO-CC-100");
		chimesCorrespondence.setMetaData(metaData);
		
		if (templateSeqId == 1) {
			documentCargo = new DCCargo();

			// The request is stored first because getFormData and the helpers read it back through
			// getCoCorrespondence(); buildCargo's result then replaces the placeholder DCCargo,
			// and getFormData later casts documentCargo back to DCCargo for the head of household.
			setCoCorrespondence(coCorresObj);

			documentCargo = super.buildCargo();
			// Manually generated requests get cargo defaults; a failure there is only logged and
			// generation continues with the cargo as built.
			if (super.getCoCorrespondence().getIsManualyGenerated()) {
				try {
					documentCargo.setDefault();
				} catch (Exception e) {
					CoDebugger.debugException("Exception in FXX400Assembler:setDefault()", e);
				}
			}
			FormData formData = this.getFormData(new FormData(), templateSeqId);
			chimesCorrespondence.setFormData(formData);

		}

		return chimesCorrespondence;
	}

	/**
	 * Builds one PosoType (part2OfSource) and a worker section step by step inside a single try:
	 * an exception anywhere is logged at the end and the partly filled PosoType is still added, so
	 * a failure part way leaves later sections empty instead of failing the call. A single
	 * ScheduleInformationType is shared by every child handled in the loop.
	 */
	public FormData getFormData(FormData formData, long templSeqNbr) {
		String officeName = org.apache.commons.lang.StringUtils.EMPTY;
		CaseWorkerInfoType vendorSource = new CaseWorkerInfoType();
		VendorDetailsType vendor = new VendorDetailsType();

		PosoType part2OfSource = new PosoType();
		ScheduleInformationType scheduleBF = new ScheduleInformationType();

		// Each hasNext() below only peeks; the iterator moves only at the two next() calls, so
		// every guard before them tests the same thing, whether the list is non-empty.
		bodyList = (ArrayList) CoFormNoService.getDocContentList();
		bodyIterator = bodyList.iterator();
		
		try {

			if (templSeqNbr == 1) {

				vendorId =  getCoCorrespondence().getProviderId();
						
				String caseAppNumber = getCoCorrespondence().getCaseAppNumber();
				// parseLong throws on a null or non-numeric case number; the outer catch then ends
				// assembly with no sections filled. The string form is kept for the address
				// lookups.
				caseNum = Long.parseLong(caseAppNumber);
				
				childId = getCoCorrespondence().getIndvId();
				coReqSeq = getCoCorrespondence().getCoReqSeq();
				docId = getCoCorrespondence().getDocId();
				officeNum = super.getCoCorrespondence().getOfficeNumber();

				CoDAOServices coDAOServices = new CoDAOServices();
				PmProviderAddressesCustomCargo pmAddressesCustomCargo = null;
				// Enrollment info type used both to query each child's enrollment info and to
				// decide that child's Yes/No flag.
				String ENRLMNT_INFO_TYPE_CD = "SPR";

				if (bodyIterator.hasNext()) {

					// Office name comes from the first office row and stays empty when none is
					// found; it is reused for the provider details, the POSO section and the case
					// details.
					MoOfficesCargo[] result = coDAOServices.getOfficeInfo(officeNum);
					if (result != null && result.length != 0) {
						MoOfficesCargo officeInfo = result[0];
						officeName = officeInfo.getOfficeName();
					}

					ProviderDetailsType providerDetails = new ProviderDetailsType();
					providerDetails.setPrvdrName(officeName);
					part2OfSource.setOfficeName(officeName);

					// The provider details section actually carries the office: its name and its
					// physical (PA) address.
					providerDetails.setDcCaseAddressByIDAddrCd(COChildCareUtility
							.getFormattedAddress(super.getOfficeAddressByIDAddrCd(officeNum, "PA")));
					formData.setProviderDetails(providerDetails);

					PmProvidersCargo[] pmpCargoArr = null;
					PmProvidersCargo pmProvidersCargo = null;
					try {
						// A failed provider lookup is logged and treated like no provider row,
						// leaving the worker name empty.
						pmpCargoArr = coDAOServices.getProviderDetails(vendorId);
					} catch (CoException e) {
						CoDebugger.debugException("exception getting Provider Name", e);
					}
					if (pmpCargoArr != null && pmpCargoArr.length != 0) {
						pmProvidersCargo = pmpCargoArr[0];
					}

					// Name choice: organisation name first, then a formatted individual name when
					// a last name exists, otherwise empty.
					if (pmProvidersCargo != null) {
						if (pmProvidersCargo.getOrgName() != null) {
							vendorSource.setWorkerName(pmProvidersCargo.getOrgName());
						} else if (pmProvidersCargo.getIndvLastName() != null) {
							String prvdrFirstLastName = CorrespondenceServices.getName(
									pmProvidersCargo.getIndvPrefixName(), pmProvidersCargo.getIndvFirstName(),
									pmProvidersCargo.getIndvMidName(), pmProvidersCargo.getIndvLastName(),
									pmProvidersCargo.getIndvSufxName());
							vendorSource.setWorkerName(prvdrFirstLastName);
						} else {
							vendorSource.setWorkerName(org.apache.commons.lang.StringUtils.EMPTY);
						}
					} else {
						vendorSource.setWorkerName(org.apache.commons.lang.StringUtils.EMPTY);
					}

					// Provider physical (PA) address goes with the name into the worker details
					// set at the end.
					vendorSource.setWorkerAddress(COChildCareUtility
							.getFormattedAddress(super.getProviderAddressByIDAddrCd(vendorId, "PA")));

				}

				if (bodyIterator.hasNext()) {
					try {
						// A case number of 0 leaves the case address null; otherwise the mailing
						// address (MA) is used when checkMailingAddress accepts the case, else the
						// physical one (PA). Lookup errors are logged and leave the address unset.
						if (caseNum != 0) {
							if (super.checkMailingAddress(caseAppNumber)) {
								part2OfSource.setCaseAddress(COChildCareUtility.getFormattedAddress(super
										.getDcCaseAddressByIDAddrCd(caseAppNumber, "MA")));
							} else {
								part2OfSource.setCaseAddress(COChildCareUtility.getFormattedAddress(super
										.getDcCaseAddressByIDAddrCd(caseAppNumber, "PA")));
							}
						} else {
							part2OfSource.setCaseAddress(null);
						}
					} catch (CoException e) {
						CoDebugger.debugException("exception getting Case Address", e);
					}

				}

				if (bodyIterator.hasNext()) {
					CaseDetailsType caseDetails = new CaseDetailsType();
					// Runs before documentCargo's head-of-household name is read below; the case
					// details also reuse the office name found earlier.
					getHOHInformation(caseNum);

					caseDetails.setHeadOfHousehold(((DCCargo) documentCargo).getHeadOfHousehold().getName());
					caseDetails.setCaseNum(String.valueOf(caseNum));
					caseDetails.setCaseWorkerName(getCaseWorkerName());

					caseDetails.setOfficeName(officeName);
					part2OfSource.setCaseDetails(caseDetails);
				}

				// Office physical address fills both office address fields; unlike the sections
				// around it, this is not gated by the iterator.
				AddressType officeAddress = COChildCareUtility.getFormattedAddress(super.getOfficeAddressByIDAddrCd(
						officeNum, "PA"));
				part2OfSource.setOfficeAddress(officeAddress);
				part2OfSource.setOfficeAddressType(officeAddress);

				VendorDetailsType vendorDetails = new VendorDetailsType();
				// Provider details drive the vendor section and supply providerLocId and
				// legalEntityId for the rate lookup near the end.
				pmAddressesCustomCargo = CoServicesUtil.getPmProviderDetails(vendorId);

				String orgNameValue = "";
				// Organisation name is the default; it becomes "Last, First" only when a first or
				// last name is present and an SSN is on file, e.g. last "A" and first "B" give "A,
				// B".
				orgNameValue = pmAddressesCustomCargo.getOrgName();
				if (pmAddressesCustomCargo.getIndvLastName() != null
						|| pmAddressesCustomCargo.getIndvFirstName() != null) {
					if (pmAddressesCustomCargo.getIndvSsn() != null) {
						orgNameValue = pmAddressesCustomCargo.getIndvLastName() + "," + " "
								+ pmAddressesCustomCargo.getIndvFirstName();
					}
				}

				vendorDetails.setVendorId(String.valueOf(vendorId));
				vendorDetails.setOrgNameValue(orgNameValue);
				vendorDetails.setProviderTypeCd(pmAddressesCustomCargo.getProviderTypeCd());

				// First phone number is preferred, then the second, else empty.
				if (pmAddressesCustomCargo.getPhoneNum1() != null) {
					vendorDetails.setPhoneNum(CorrespondenceServices.getPhoneFormatted(pmAddressesCustomCargo
							.getPhoneNum1()));
				} else if (pmAddressesCustomCargo.getPhoneNum2() != null) {
					vendorDetails.setPhoneNum(CorrespondenceServices.getPhoneFormatted(pmAddressesCustomCargo
							.getPhoneNum2()));
				} else {
					vendorDetails.setPhoneNum(org.apache.commons.lang.StringUtils.EMPTY);
				}

				vendorDetails.setVendorAddress(COChildCareUtility.getFormattedAddress(super.getProviderAddressByIDAddrCd(
						vendorId, "PA")));
				part2OfSource.setVendorDetails(vendorDetails);

				// Kept in fields because the vendor-rate DAO call near the end needs both.
				providerLocId = pmAddressesCustomCargo.getProviderLocId();
				legalEntityId = pmAddressesCustomCargo.getLegalEntityId();

				// Always the physical (PA) address, whatever the mailing check above chose; null
				// for case number 0.
				if (bodyIterator.hasNext()) {
					if (caseNum != 0) {
						part2OfSource.setPhysicalCaseAddress(COChildCareUtility.getFormattedAddress(super
								.getDcCaseAddressByIDAddrCd(caseAppNumber, "PA")));
					} else {
						part2OfSource.setPhysicalCaseAddress(null);
					}
				}

				if (bodyIterator.hasNext()) {
					PosoDetailsType posoDetails = new PosoDetailsType();

					// Only the first POSO row for this request is used; it sets enrlmntId and
					// includeAllCases, and when none is found those fields keep their earlier
					// values.
					CoRequestPosoCargo coRequestPosoCargos[] = coDAOServices
							.getPOSORecord(coReqSeq);
					if (coRequestPosoCargos != null && coRequestPosoCargos.length > 0) {
						coRequestPosoCargo = coRequestPosoCargos[0];
						enrlmntId = coRequestPosoCargo.getEnrlmntId();
						includeAllCases = coRequestPosoCargo.getIncludeAllCases();
					}

					if (coRequestPosoCargo != null && coRequestPosoCargo.getEnrlmntEffBeginDt() != null) {
						PrintDate enrlmntEffBegDt = new PrintDate(coRequestPosoCargo.getEnrlmntEffBeginDt());
						posoDetails.setEffBegDt(CorrespondenceServices.getDateToPrint(2, enrlmntEffBegDt));
					}

					// Copay prints with two decimals, e.g. 12.5 becomes "12.50"; a missing or
					// failed sum prints "0.00".
					NumberFormat formatter = new DecimalFormat("0.00");
					posoDetails.setFamilyCoPayAmount(formatter.format(getFamilyCoPayAmount()).toString());
					java.util.Date familyCoPayEffDate = getFamilyCoPayEffDate();
					PrintDate familyCoPayEffectiveDate = null;
					Date d = new java.util.Date();
					FwDate fwd = new FwDate();
					d.setTime(fwd.getTimeInMillis());

					// With no copay row the effective date falls back to the current FwDate time.
					if (familyCoPayEffDate != null) {
						familyCoPayEffectiveDate = new PrintDate(familyCoPayEffDate);
					} else {
						familyCoPayEffectiveDate = new PrintDate(d);
					}
					posoDetails.setFamilyCoPayEffDate(CorrespondenceServices.getDateToPrint(2, familyCoPayEffectiveDate));
					part2OfSource.setPosoDetails(posoDetails);
				}
				
				// includeAllCases is empty when no POSO row was read, which takes the
				// all-individuals branch.
				if ("N".equals(includeAllCases)) {
					allIndividualsInCase = coDAOServices.getDcCaseIndividualForIndv(
							childId, caseNum);
				} else{
					allIndividualsInCase = coDAOServices.getDcCaseIndividual(caseNum);
				}
				
				// Consumes two content entries; with fewer than two left next() throws, and the
				// outer catch ends assembly before the child and rate sections.
				String repeatFormRow = FORM_ELEMENT + bodyIterator.next();
				String repeatScheduleRow = FORM_ELEMENT + bodyIterator.next();

				String regFeeValue = org.apache.commons.lang.StringUtils.EMPTY;
				PmProviderLocInfoCargo[] pmProviderLocInfoCargosArr = null;

				PmProviderLocInfoCargo pmProviderLocInfoCargo = new PmProviderLocInfoCargo();
				// Registration fee from the first location-info row, capped as text at "100":
				// "150.5" gives "100", "75" stays "75". No row leaves it empty; text that does not
				// parse as a number throws to the outer catch.
				try {
					pmProviderLocInfoCargosArr = coDAOServices
							.getProviderRegFeeDetails(vendorId);
				} catch (CoException e) {
					CoDebugger.debugException("exception getting Provider Loc Details", e);
				}
				if (pmProviderLocInfoCargosArr != null && pmProviderLocInfoCargosArr.length > 0) {
					pmProviderLocInfoCargo = pmProviderLocInfoCargosArr[0];
					double regFee = Double.parseDouble(pmProviderLocInfoCargo.getLocInfo());
					if (regFee > 100) {
						regFeeValue = "100";
					} else {
						regFeeValue = pmProviderLocInfoCargo.getLocInfo();
					}
				}

				// A child yields a ChildDetailsType and monthly schedule units only when status
				// rows exist for that child, case and provider and a content entry remains after
				// the two consumed above.
				if (allIndividualsInCase != null && allIndividualsInCase.length > 0) {
					for (DcCaseIndividualCargo caseIndvCargo : allIndividualsInCase) {
						DcIndvCargo[] dcIndvCargos = null;
						DcIndvCollection indvColection = new DcIndvCollection();
						DcIndvCargo indvCargo = new DcIndvCargo();
						PmEnrlmntInfoCargo pmCargo = new PmEnrlmntInfoCargo();
						String autStatus = "";
						String childName = org.apache.commons.lang.StringUtils.EMPTY;
						DcIndvCollection dcIndvDAO = new DcIndvCollection();
						int maxRows = 100;
						long childIndvId = caseIndvCargo.getIndvId();

						PmEnrlmntInfoCargo[] pmCargos = null;
						PmEnrlmntStatusCollection enrlmntCollection = new PmEnrlmntStatusCollection();
						PmEnrlmntStatusCargo enrlmntStatusCargo = new PmEnrlmntStatusCargo();
						enrlmntStatusCargo.setChildIndvId(childIndvId);
						enrlmntStatusCargo.setCaseNum(caseNum);
						enrlmntStatusCargo.setProviderId(vendorId);
						enrlmntCollection.add(enrlmntStatusCargo);
						// Status rows for this child, case and provider; an empty result skips the
						// child entirely.
						PmEnrlmntStatusCargo[] pmEnrlmntStatusCargos = (PmEnrlmntStatusCargo[]) enrlmntCollection
								.select("findByIndvAndProvId");
						if (pmEnrlmntStatusCargos != null && pmEnrlmntStatusCargos.length > 0) {
							PmEnrlmntStatusCargo pmEnrlmntStatusCargo = new PmEnrlmntStatusCargo();
							// Prefers the first authorized (AUT) row; if none matches, the freshly
							// created cargo stays selected.
							for (PmEnrlmntStatusCargo cargo : pmEnrlmntStatusCargos) {
								if ("AUT".equals(cargo.getEnrlmntStatusCd())) {
									pmEnrlmntStatusCargo = cargo;
									break;

								}
							}
							PosoDetailsType posoDetails = new PosoDetailsType();
							posoDetails.setIndvId(String.valueOf(caseIndvCargo.getIndvId()));

							// if there is no authorized case returned then
							// fetch
							// the enrollment id on the terminated and suspended
							// enrollments.
							enrlmntId = pmEnrlmntStatusCargo.getEnrlmntId();
							// No authorized enrollment id: fall back to the first row that is AUT,
							// DIS or SUS. A DIS row gets its end date set to its begin date, so
							// its printed period ends where it began.
							if (enrlmntId == 0) {
								for (PmEnrlmntStatusCargo cargo : pmEnrlmntStatusCargos) {
									if ("AUT".equals(cargo.getEnrlmntStatusCd())
											|| "DIS".equals(cargo.getEnrlmntStatusCd())
											|| "SUS".equals(cargo.getEnrlmntStatusCd())) {
										pmEnrlmntStatusCargo = cargo;
										if ("DIS".equals(cargo.getEnrlmntStatusCd())) {
											pmEnrlmntStatusCargo.setEffEndDt(pmEnrlmntStatusCargo.getEffBeginDt());
										}
										break;
									}

								}
								enrlmntId = pmEnrlmntStatusCargo.getEnrlmntId();
							}
							// The status later shown as Terminated, Suspended or Revised comes
							// from the first returned row, not from the row chosen above.
							autStatus = pmEnrlmntStatusCargos[0].getEnrlmntStatusCd();
							pmCargo.setEnrlmntId(enrlmntId);
							pmCargo.setEnrlmntInfoCd(ENRLMNT_INFO_TYPE_CD);
							PmEnrlmntInfoCollection enrlmntInfoCollection = new PmEnrlmntInfoCollection();
							enrlmntInfoCollection.add(pmCargo);
							// Enrollment info rows for the chosen enrollment, read later for the
							// Yes/No flag.
							pmCargos = (PmEnrlmntInfoCargo[]) enrlmntInfoCollection.select("findByEnrollment");

							PmIndvRegFeeCargo pmIndvRegFeeCargo = new PmIndvRegFeeCargo();
							// Registration fee rows for the child; only the first row's indicator
							// is checked.
							PmIndvRegFeeCargo[] pmIndvRegFeeCargos = coDAOServices
									.getPmIndvRegFee(caseNum, childIndvId);

							if (bodyIterator.hasNext()) {

								// Child name ("Last,First"), id and date of birth come from the
								// first individual row; a non-positive id skips the lookup and
								// leaves them unset.
								if (childIndvId > 0) {
									indvCargo.setIndvId(childIndvId);
									indvColection.add(indvCargo);
									Object[] obj = new Object[1];
									obj[0] = childIndvId;
									dcIndvCargos = (DcIndvCargo[]) dcIndvDAO.select("findByIndvId", obj);
								}
								ChildDetailsType childDetails = new ChildDetailsType();
								if (dcIndvCargos != null && dcIndvCargos.length > 0) {
									childName = dcIndvCargos[0].getLastName() + "," + dcIndvCargos[0].getFirstName();
									childDetails.setChildName(childName);
									scheduleBF.setChildName(childName);
									childDetails.setIndvId(String.valueOf(childIndvId));
									childDetails.setDob(dcIndvCargos[0].getDob());
								}

								// Enrollment id is shown only when positive.
								if (enrlmntId > 0) {
									childDetails.setEnrlmntId(String.valueOf(enrlmntId));
								}

								Timestamp enrleffDt = null;
								// Enrollment begin date from the POSO request, else the current
								// timestamp; it is formatted MM/dd/yyyy, printed as the schedule
								// begin date and mapped to a fiscal year code.
								if (coRequestPosoCargo != null) {
									enrleffDt = coRequestPosoCargo.getEnrlmntEffBeginDt();
									if (enrleffDt == null) {
										enrleffDt = CoDateFactory.getTimestamp();
									}
								} else {
									enrleffDt = CoDateFactory.getTimestamp();
								}
								String enrollmentDate = CoServicesUtil.getDateAsString(enrleffDt,
										"MM/dd/yyyy");
								String fiscalYear = CoServicesUtil.getFiscalYear(enrollmentDate);
								scheduleBF.setEffBeginDt(enrollmentDate);

								// Scans every fiscal year row; a row whose CODE matches supplies
								// the begin and end dates (yyyy-MM-dd). The scan has no break, so
								// if several rows match, the last one wins.
								Map fiscalYearData = (Map) ReferenceTableManager.getInstance()
										.getReferenceTableData("R00302FISICALYR").get("unsorteddata");
								Set fiscalYearDataKeys = fiscalYearData.keySet();
								Iterator itfiscalYear = fiscalYearDataKeys.iterator();
								Timestamp aBeginDateTS = null;
								Timestamp aEndDate = null;

								SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
								while (itfiscalYear.hasNext()) {
									HashMap fiscalYearMap = (HashMap) fiscalYearData.get(itfiscalYear.next()
											.toString());
									String fiscalYearCode = (String) fiscalYearMap.get("CODE");
									if (fiscalYear.equals(fiscalYearCode)) {
										aBeginDateTS = CoServicesUtil.getDateAsTimeStamp(
												(String) fiscalYearMap.get("BEGINDT"), "yyyy-MM-dd");
										aEndDate = CoServicesUtil.getDateAsTimeStamp(
												(String) fiscalYearMap.get("ENDDT"), "yyyy-MM-dd");
									}
								}

								// End date order: the enrollment's own end date, then the fiscal
								// year end, then today.
								if (pmEnrlmntStatusCargos != null && pmEnrlmntStatusCargos.length > 0) {
									if (pmEnrlmntStatusCargo.getEffBeginDt() != null) {
										PrintDate effBegDt = new PrintDate(pmEnrlmntStatusCargo.getEffBeginDt());
										childDetails.setEffBeginDt(CorrespondenceServices.getDateToPrint(2, effBegDt));
										childDetails.setEffBeginDt(CorrespondenceServices.getDateToPrint(2, effBegDt));
									}

									Date d = new java.util.Date();
									FwDate fwd = new FwDate();
									d.setTime(fwd.getTimeInMillis());
									if (pmEnrlmntStatusCargo.getEffEndDt() != null) {
										PrintDate effEndDt = new PrintDate(pmEnrlmntStatusCargo.getEffEndDt());
										childDetails.setEffEndDt(CorrespondenceServices.getDateToPrint(2, effEndDt));
									} else if (aEndDate != null) {
										PrintDate effEndDt = new PrintDate(aEndDate);
										childDetails.setEffEndDt(CorrespondenceServices.getDateToPrint(2, effEndDt));
									} else {
										PrintDate effEndDt = new PrintDate(d);
										childDetails.setEffEndDt(CorrespondenceServices.getDateToPrint(2, effEndDt));
									}

								}

								PmEnrlmntFndgProgCargo pmEnrlmntFndgProgCargo = new PmEnrlmntFndgProgCargo();
								PmEnrlmntFndgProgCargo[] pmEnrlmntFndgProgCargos = null;
								// Funding program description comes from the first funding row's
								// code; a failed lookup is logged and leaves it unset.
								try {
									pmEnrlmntFndgProgCargos = coDAOServices
											.getPmEnrlmntFndgProg(enrlmntId);
								} catch (CoException e) {
									CoDebugger.debugException("exception getting funding program", e);
								}
								if (pmEnrlmntFndgProgCargos != null && pmEnrlmntFndgProgCargos.length > 0) {
									pmEnrlmntFndgProgCargo = pmEnrlmntFndgProgCargos[0];
									String fundingProgram = retrieveFundingProgram(pmEnrlmntFndgProgCargo
											.getFndgProgCd());
									childDetails.setFndgProgCd(fundingProgram);
								}

								// "Yes" only when the first enrollment info row has type SPR.
								if (pmCargos != null && pmCargos.length > 0
										&& ENRLMNT_INFO_TYPE_CD.equals(pmCargos[0].getEnrlmntInfoTypeCd())) {
									childDetails.setEnrlmntInfoTypeCd("Yes");
								} else {
									childDetails.setEnrlmntInfoTypeCd("No");
								}

								// Fee printed only when the child's first registration fee row has
								// indicator 'Y'; it is empty if no location row was found.
								if (pmIndvRegFeeCargos != null
										&& pmIndvRegFeeCargos.length > 0
										&& pmIndvRegFeeCargos[0].getRegFeeInd() == 'Y') {
									childDetails.setRegFeeValue(regFeeValue);
								}

								// History lookup keyed by vendor, case, child, document,
								// enrollment and includeAllCases, in that order.
								CoRequestHistoryCollection coReqHistColleciton = new CoRequestHistoryCollection();
								Object[] obj = new Object[6];
								obj[0] = vendorId;
								obj[1] = caseNum;
								obj[2] = childIndvId;
								obj[3] = docId;
								obj[4] = enrlmntId;
								obj[5] = includeAllCases;

								int generated = 0;
								CoRequestHistoryCargo[] cargo = (CoRequestHistoryCargo[]) coReqHistColleciton.select(
										"getPOSOGenerationStatus", obj);
								// No history row means "New". Otherwise the first status row
								// decides: DIS prints Terminated, SUS Suspended, anything else
								// Revised.
								if (cargo != null && cargo.length > 0) {
									generated = 1;
								}

								if (generated == 0) {
									childDetails.setPOSOGenerationStatus("New");
								} else if (generated > 0) {
									if("DIS".equals(autStatus)){
										childDetails.setPOSOGenerationStatus("Terminated");
									} else if("SUS".equals(autStatus)){
										childDetails.setPOSOGenerationStatus("Suspended");
									}else{
										childDetails.setPOSOGenerationStatus("Revised");
									}
								}


								// Added before the schedule is built, so a later schedule failure
								// still leaves this child listed.
								part2OfSource.getChildDetails().add(childDetails);

								// ENCUMBRANCE PORTION

								EncumbranceImpl encmbrImpl = new EncumbranceImpl();
								Map encmbrMap = new HashMap();
								encmbrImpl.startUpEncumbrance(encmbrMap);
								ScheduleBO schBO = new ScheduleBO();

								// Only authorization dates are used to produce
								// the posos, so scheduling always comes from
								// the enrollment's authorization.
								Timestamp monthStartDate = aBeginDateTS;
								// The first pass spans the whole fiscal year; later passes cover
								// one month each, with the end clamped to the fiscal year end.
								Timestamp monthEndDate = aEndDate;

								EcDateUtils du = new EcDateUtils();
								// Schedule units come from the AUT authorization starting at the
								// fiscal year begin date. The map is keyed by month (MMYYYY); each
								// month holds full-day (DAY_TYPE_1_UNITS) and part-day
								// (DAY_TYPE_2_UNITS) counts, and a month missing from it throws to
								// the outer catch.
								Map scheduleMap = schBO.getScheduleUnitsPerMonth(enrlmntId,
										"AUT", aBeginDateTS, null);

								List<ScheduleUnitsPerMonthType> scheduleUnitList = scheduleBF.getScheduleUnitsPerMonth();
								// One entry per month, appended to the list shared by every child.
								// For a fiscal year of July 1 to June 30 this adds twelve: the
								// June pass moves the start to July 1 while the clamped end stays
								// June 30, which ends the loop.
								while (!du.isAfterDate(monthStartDate, monthEndDate)) {
									ScheduleUnitsPerMonthType scheduleUnit = new ScheduleUnitsPerMonthType();
									Map monthMap = (Map) scheduleMap.get(DateComparisons.getStringMMYYYY(monthStartDate));
									scheduleUnit.setFullDay((monthMap.get("DAY_TYPE_1_UNITS").toString()));
									scheduleUnit.setPartDay((monthMap.get("DAY_TYPE_2_UNITS").toString()));
									monthStartDate = DateComparisons.getFirstDayOfNextMonth(monthStartDate);
									monthEndDate = DateComparisons.getLastDayOfDate(monthStartDate);
									if (du.isAfterDate(monthEndDate, aEndDate)) {
										monthEndDate = aEndDate;
									}
									scheduleUnitList.add(scheduleUnit);
								}
							}
						}
					}
				}
				// The single schedule section is added once, after all children; its child name is
				// the last one set in the loop.
				part2OfSource.getScheduleInformation().add(scheduleBF);

				// Rates need another content entry beyond the per-child checks. A failed rate
				// lookup is logged and passes null on, which makes getVendorRates fall back to MRR
				// rows.
				if (bodyIterator.hasNext()) {
					PmProviderLocRateCargo[] pmProviderLocRateCargos = null;
					try {
						pmProviderLocRateCargos = coDAOServices.getVendorRates(vendorId,
								providerLocId, legalEntityId);
					} catch (Exception e) {
						Debug.println("Exception was thrown in finding Vendor Rates: [" + e + "]");
					}
					getVendorRates(part2OfSource, pmProviderLocRateCargos);

				}
			
			}
			
		} catch (Exception e) {
			CoDebugger.debugException("Exception in FXX413Assembler:getPrintString()", e);

		}

		formData.getPoso().add(part2OfSource);
		// Worker details carry the provider name and address gathered in the first section.
		formData.setWorkerDetails(vendorSource);
		formData.getPoso().add(part2OfSource);
		return formData;
	}

	/**
	 * Emits one VendorRatesType per care level in the sorted reference table, including levels
	 * with no matching rate, whose fields stay unset. compareWithMRR runs first because it also
	 * fills pmMrrCollection, which the fallback branch reads.
	 */
	private void getVendorRates(PosoType source, PmProviderLocRateCargo[] pmProviderLocRateCargos) {
		Map refTableDataCareLevel = (Map) (ReferenceTableManager.getInstance().getReferenceTableData(
				"R00263CARELEVELTYPECODE")).get("sorteddata");
		Set refTableDataCareLevelKeys = refTableDataCareLevel.keySet();
		Iterator it = refTableDataCareLevelKeys.iterator();
		List<VendorRatesType> vrt = source.getVendorRates();
		LinkedHashMap<String, Double> rateHashMap = new LinkedHashMap<String, Double>();
		LinkedHashMap<String, Double> rateHashMapSub = new LinkedHashMap<String, Double>();
		LinkedHashMap<String, Double> rateHashMapFAC = new LinkedHashMap<String, Double>();
		LinkedHashMap<String, Double> rateHashMapRRL = new LinkedHashMap<String, Double>();
		PmProviderLocRateCollection compareRateCollection = compareWithMRR(pmProviderLocRateCargos);

		NumberFormat formatter = new DecimalFormat("0.00");
		// Compared rates exist: VER rows fill the vendor columns and SNS rows the special-needs
		// columns, full day (FD) from the full-time amount and part day (PD) from the part-time
		// amount. When several rows match one slot, the last wins.
		if (compareRateCollection != null && compareRateCollection.getResultsSize() > 0) {
			while (it.hasNext()) {

				VendorRatesType aVrt = new VendorRatesType();
				HashMap careLevelTypeCode = (HashMap) refTableDataCareLevel.get(it.next().toString());
				String careLevelCode = (String) careLevelTypeCode.get("CODE");
				if (compareRateCollection != null && compareRateCollection.size() > 0) {
					for (int compSize = 0; compSize < compareRateCollection.getResultsSize(); compSize++) {
						PmProviderLocRateCargo cargo = compareRateCollection.getResults(compSize);
						String rateCd = cargo.getRateCd();
						String careLevelCd = cargo.getCareLevelCd();
						String schTypeCd = cargo.getSchTypeCd();
						String itemCd = rateCd + careLevelCd + schTypeCd;
						if ("VER".equals(rateCd)
								&& "FD".equals(schTypeCd)
								&& careLevelCode.equals(careLevelCd)) {
							aVrt.setVendorFullDay(formatter.format(cargo.getRateFtmAmt()));
						} else if ("VER".equals(rateCd)
								&& "PD".equals(schTypeCd)
								&& careLevelCode.equals(careLevelCd)) {
							aVrt.setVendorPartDay(formatter.format(cargo.getRatePtAmt()));
						} else if ("SNS".equals(rateCd)
								&& "FD".equals(schTypeCd)
								&& careLevelCode.equals(careLevelCd)) {
							aVrt.setSpecialNeedsFullDay(formatter.format(cargo.getRateFtmAmt()));
						} else if ("SNS".equals(rateCd)
								&& "PD".equals(schTypeCd)
								&& careLevelCode.equals(careLevelCd)) {
							aVrt.setSpecialNeedsPartDay(formatter.format(cargo.getRatePtAmt()));
						}
					}
				}
				vrt.add(aVrt);
			}

		} else {

			// No compared rates: each care level shows the MRR rate in both vendor and
			// special-needs columns, FD rows setting full day and PD rows part day; an MRR
			// full-day rate of 30 prints "30.00" in both.
			while (it.hasNext()) {
				VendorRatesType aVrt = new VendorRatesType();
				HashMap careLevelTypeCode = (HashMap) refTableDataCareLevel.get(it.next().toString());
				String careLevelCode = (String) careLevelTypeCode.get("CODE");

				if (pmMrrCollection != null && pmMrrCollection.size() > 0) {
					for (int compSize = 0; compSize < pmMrrCollection.getResultsSize(); compSize++) {
						PmMrrCargo cargo = pmMrrCollection.getResults(compSize);
						String careLevelCd = cargo.getCareLevelCd();
						String schTypeCd = cargo.getSchTypeCd();
						String itemCd = careLevelCd + schTypeCd;
						if ("FD".equals(schTypeCd) && careLevelCode.equals(careLevelCd)) {
							aVrt.setVendorFullDay(formatter.format(cargo.getRateFtmAmt()));
							aVrt.setSpecialNeedsFullDay(formatter.format(cargo.getRateFtmAmt()));
						} else if ("PD".equals(schTypeCd) && careLevelCode.equals(careLevelCd)) {
							aVrt.setVendorPartDay(formatter.format(cargo.getRatePtAmt()));
							aVrt.setSpecialNeedsPartDay(formatter.format(cargo.getRatePtAmt()));
						}
					}

				}
				vrt.add(aVrt);
			}
		}
	}

	/**
	 * Checks the provider rates against the imposed MRR and caps them where they exceed it.
	 */
	private PmProviderLocRateCollection compareWithMRR( PmProviderLocRateCargo[] pmProviderLocRateCargos){
		// Out of state means the first provider address has no county code; such vendors get their
		// rates back unchanged, while others are capped by MRR rows for their county, rate level
		// and child care type.
		boolean isOutOfStateVendor = false;
		//Retrieve provider facility demographics
		PmProviderLocCargo providerLocCargo = new PmProviderLocCargo();
		providerLocCargo.setProviderId(vendorId);
		VmVendorHelperUtil vmVendorFacilityDemographicsBO = new VmVendorHelperUtil();
		PmProviderLocCargo [] providerLocCargos = null;
		try {
			providerLocCargos = vmVendorFacilityDemographicsBO.retrieveProviderLoc(providerLocCargo);
		} catch (Exception e) {
			CoDebugger.debugException("exception getting Provider Facility Demographics", e);
		}
		
		//get rate Level Code from Vendor facility demographics
		VmVendorHelperUtil vmVendorFacilityRateBO = new VmVendorHelperUtil();
		VmVendorHelperUtil vmVendorMRRBO = new VmVendorHelperUtil();
		// Rate level and child care type both derive from the first location's provider type code.
		String rateLevelCode = vmVendorFacilityRateBO.retrieveRateLevelCode(providerLocCargos[0].getProviderTypeCd());
		String childCareCode = vmVendorFacilityRateBO.retrieveChildCareType(providerLocCargos[0].getProviderTypeCd());
		
		//get county cd from pm provider address
		VmVendorHelperUtil addressBO = new VmVendorHelperUtil();
		PmProviderAddressesCargo[] pmProviderAddressesCargos = null;
		try {
			pmProviderAddressesCargos = addressBO.retrieveAddressesByProviderId( vendorId);
		} catch (ApplicationException e) {
			CoDebugger.debugException("exception getting Provider Address", e);
		} catch (FrameworkException e) {
			CoDebugger.debugException("exception getting Provider Address", e);
		}
		
		PmProviderLocRateCollection pmProviderLocRateCollection = new PmProviderLocRateCollection();
		PmProviderLocRateCollection pmCompareRateCollection = new PmProviderLocRateCollection();
		
		PmMrrCollection pmMrrFTCollection = new PmMrrCollection();
		PmMrrCollection pmMrrPTCollection = new PmMrrCollection();
		// With no address rows the vendor counts as in state but gets no MRR rows, so the
		// comparison finds nothing to match and returns an empty collection.
		if(pmProviderAddressesCargos != null && pmProviderAddressesCargos.length>0 &&pmProviderAddressesCargos[0].getAddrCountyCd() == null){
			isOutOfStateVendor = true;
		}
		else if(pmProviderAddressesCargos != null && pmProviderAddressesCargos.length>0){
			PmMrrCargo[] pmMrrCargos = null;
				try {
					pmMrrCargos = vmVendorMRRBO.retrieveMRR(pmProviderAddressesCargos[0].getAddrCountyCd(),rateLevelCode,childCareCode);
				} catch (FrameworkException e) {
					CoDebugger.debugException("exception in retrieving MRR data", e);
				} catch (ApplicationException e) {
					CoDebugger.debugException("exception in retrieving MRR data", e);
				}
			
            // FD rows go to the full-time list and every other schedule type to the part-time
            // list; each row also goes into pmMrrCollection for the fallback in getVendorRates.
            for(int i = 0; i < pmMrrCargos.length; i++){
			 		if("FD".equals(pmMrrCargos[i].getSchTypeCd())){
			 			pmMrrFTCollection.add(pmMrrCargos[i]);
			 		pmMrrCollection.add(pmMrrCargos[i]);
			 		}
			 		else{
			 			pmMrrPTCollection.add(pmMrrCargos[i]);
			 		pmMrrCollection.add(pmMrrCargos[i]);
			 		}
            }
		}
		
		if(pmProviderLocRateCargos != null && pmProviderLocRateCargos.length>0){
			// Capping works on clones, so the setters change the copies, not the cargos passed in;
			// the originals are what an out-of-state vendor gets back.
			PmProviderLocRateCargo[] comparePmProviderLocRateCargos = new PmProviderLocRateCargo[pmProviderLocRateCargos.length];
			for(int i = 0; i< pmProviderLocRateCargos.length;i++){
				pmProviderLocRateCollection.add(pmProviderLocRateCargos[i]);
				
				//to create a clone to do comparision
				try {
					comparePmProviderLocRateCargos[i] = (PmProviderLocRateCargo)pmProviderLocRateCargos[i].clone();
				} catch (CloneNotSupportedException e) {
					CoDebugger.debugException("exception in creating a clone object of Vendor Rates", e);
				}
			}
			
		 // A provider rate is kept only when some MRR row matches its care level and schedule
		 // type; unmatched rates are dropped, and a rate matching several MRR rows is added once
		 // per match.
		 if(pmProviderLocRateCollection.getResultsSize() > 0 && !isOutOfStateVendor){
			 
			
			 pmCompareRateCollection = new PmProviderLocRateCollection();
           //compare MRR and Vendor Rate
             
             // Compare MRR Full Days with Verification
			 for(int iCompare = 0; iCompare < pmMrrFTCollection.getResultsSize();iCompare++){
             	// VER full-day rates are capped at the MRR amount: MRR 30.00 against a provider
             	// 35.00 gives 30.00, against 28.00 keeps 28.00.
             	PmMrrCargo pmMrrCompareCargo = pmMrrFTCollection.getResults(iCompare);
             	for (int i = 0; i < comparePmProviderLocRateCargos.length; i++) {
             		if(pmMrrCompareCargo.getCareLevelCd().equals(comparePmProviderLocRateCargos[i].getCareLevelCd()) &&
             				pmMrrCompareCargo.getSchTypeCd().equals(comparePmProviderLocRateCargos[i].getSchTypeCd()) &&
             				"VER".equals(comparePmProviderLocRateCargos[i].getRateCd())){
             			if( pmMrrCompareCargo.getRateFtmAmt() >= comparePmProviderLocRateCargos[i].getRateFtmAmt() ){
                 			pmCompareRateCollection.add(comparePmProviderLocRateCargos[i]);
                 		}
             			else{
             				comparePmProviderLocRateCargos[i].setRateFtmAmt(pmMrrCompareCargo.getRateFtmAmt());
             				pmCompareRateCollection.add(comparePmProviderLocRateCargos[i]);
             				}
             		}
             	}
                   
             }
			 
			// Compare MRR Part Days with Verification
               for(int iCompare = 0; iCompare < pmMrrPTCollection.getResultsSize();iCompare++){
                	// Same cap for part-day VER rates, on the part-time amounts.
                	PmMrrCargo pmMrrCompareCargo = pmMrrPTCollection.getResults(iCompare);
                	for (int i = 0; i < comparePmProviderLocRateCargos.length; i++) {
                		if(pmMrrCompareCargo.getCareLevelCd().equals(comparePmProviderLocRateCargos[i].getCareLevelCd()) &&
                				pmMrrCompareCargo.getSchTypeCd().equals(comparePmProviderLocRateCargos[i].getSchTypeCd()) &&
                				"VER".equals(comparePmProviderLocRateCargos[i].getRateCd())){
                			if( pmMrrCompareCargo.getRatePtAmt() >= comparePmProviderLocRateCargos[i].getRatePtAmt() ){
                				pmCompareRateCollection.add(comparePmProviderLocRateCargos[i]);
                    		}
                			else{
                				comparePmProviderLocRateCargos[i].setRatePtAmt(pmMrrCompareCargo.getRatePtAmt());
                				pmCompareRateCollection.add(comparePmProviderLocRateCargos[i]);
                				}
                		}
                	}

               }
               //Compare MRR Full Days with Special Needs.
               for(int iCompare = 0; iCompare < pmMrrFTCollection.getResultsSize();iCompare++){
                	// SNS full-day rates may reach twice the MRR: with MRR 30.00 a provider 70.00
                	// becomes 60.00, while 55.00 stays.
                	PmMrrCargo pmMrrCompareCargo = pmMrrFTCollection.getResults(iCompare);
                	for (int i = 0; i < comparePmProviderLocRateCargos.length; i++) {
                		if(pmMrrCompareCargo.getCareLevelCd().equals(comparePmProviderLocRateCargos[i].getCareLevelCd()) &&
                				pmMrrCompareCargo.getSchTypeCd().equals(comparePmProviderLocRateCargos[i].getSchTypeCd()) &&
                				"SNS".equals(comparePmProviderLocRateCargos[i].getRateCd())){
                			if( 2*pmMrrCompareCargo.getRateFtmAmt() >= comparePmProviderLocRateCargos[i].getRateFtmAmt() ){
                				pmCompareRateCollection.add(comparePmProviderLocRateCargos[i]);
                    		}
                			else{
                				comparePmProviderLocRateCargos[i].setRateFtmAmt(2*pmMrrCompareCargo.getRateFtmAmt());
                				pmCompareRateCollection.add(comparePmProviderLocRateCargos[i]);
                				}
                		}
                	}
                 
                   
               }
               
              //Compare MRR Part Days with Special Needs.
               for(int iCompare = 0; iCompare < pmMrrPTCollection.getResultsSize();iCompare++){
                	// Part-day SNS rates get the same double cap on part-time amounts.
                	PmMrrCargo pmMrrCompareCargo = pmMrrPTCollection.getResults(iCompare);
                	for (int i = 0; i < comparePmProviderLocRateCargos.length; i++) {
                		if(pmMrrCompareCargo.getCareLevelCd().equals(comparePmProviderLocRateCargos[i].getCareLevelCd()) &&
                				pmMrrCompareCargo.getSchTypeCd().equals(comparePmProviderLocRateCargos[i].getSchTypeCd()) &&
                				"SNS".equals(comparePmProviderLocRateCargos[i].getRateCd())){
                			if( 2*pmMrrCompareCargo.getRatePtAmt() >= comparePmProviderLocRateCargos[i].getRatePtAmt() ){
                				pmCompareRateCollection.add(comparePmProviderLocRateCargos[i]);
                    		}
                			else{
                				comparePmProviderLocRateCargos[i].setRatePtAmt(2*pmMrrCompareCargo.getRatePtAmt());
                				pmCompareRateCollection.add(comparePmProviderLocRateCargos[i]);
                				}
                		}
                	}
                } 
			}
			else if (pmProviderLocRateCollection.getResultsSize() < 1 && isOutOfStateVendor){
				//In case of Out of State Vendor pass back vendor provider rates as is
				pmCompareRateCollection = pmProviderLocRateCollection;
			}
			else if (pmProviderLocRateCollection.getResultsSize() > 0 && isOutOfStateVendor) {
				//In case of Out of State Vendor pass back vendor provider rates as is
				pmCompareRateCollection = pmProviderLocRateCollection;
			}
		}
		
		// Empty when no provider rates were passed in, which sends getVendorRates to its MRR
		// fallback.
		return pmCompareRateCollection;
		
	}
	private void printRates(VendorRatesType source,
			LinkedHashMap<String, Double> linkedHashMap) {
		Iterator<String> it = linkedHashMap.keySet().iterator();

		while (it.hasNext()) {
			String key = it.next();
			Double value = linkedHashMap.get(key);
			NumberFormat formatter = new DecimalFormat("0.00");
			String dryBulbRate = formatter.format(value).toString();

		}

	}

	/**
	 * Case number as a long, or 0 when the case app number is null or empty; only the copay debug
	 * messages use it.
	 */
	private long getCaseProviderId() {
		long caseProviderId = 0;
		String caseAppNumber = "";

		caseAppNumber = getCoCorrespondence().getCaseAppNumber();
		caseProviderId = (caseAppNumber != null && !"".equals(caseAppNumber)) ? Long
				.parseLong(caseAppNumber) : 0;
		return caseProviderId;
	}

	/**
	 * True only for a non-null, non-empty string; whitespace counts as a value.
	 */
	boolean isNotNull(String value) {
		return (value == null || "".equals(value)) ? false : true;
	}

	public MoOfficeAddressesCustomCargo getMoAddressesCustomCargos() {
		return moAddressesCustomCargos;
	}

	public void setMoAddressesCustomCargos(MoOfficeAddressesCustomCargo moAddressesCustomCargos) {
		this.moAddressesCustomCargos = moAddressesCustomCargos;
	}

	public DcCaseAddressesCustomCargo getCaseAddressesCustomCargos() {
		return caseAddressesCustomCargos;
	}

	public void setCaseAddressesCustomCargos(DcCaseAddressesCustomCargo caseAddressesCustomCargos) {
		this.caseAddressesCustomCargos = caseAddressesCustomCargos;
	}

	public PmProviderAddressesCustomCargo getProviderAddressesCustomCargos() {
		return providerAddressesCustomCargos;
	}

	public void setProviderAddressesCustomCargos(PmProviderAddressesCustomCargo providerAddressesCustomCargos) {
		this.providerAddressesCustomCargos = providerAddressesCustomCargos;
	}

	/**
	 * Sums copay for the current caseNum and vendorId; a null sum or any exception yields 0.0.
	 */
	double getFamilyCoPayAmount() {

		double copayAmnt = 0.0;
		Double copay = null;
		PmEnrlmntCopayDAO copayDao = new PmEnrlmntCopayDAO();

		try {

			copay = copayDao.sumCoPayAmount(caseNum, vendorId);
			copayAmnt = (copay != null ? copay.doubleValue() : 0.0d);
		} catch (Exception e) {

			Debug.println("Exception was thrown in finding Copay Amount: [" + e + "]");
			copayAmnt = 0.0;
		}
		Debug.print("Copay Amount: [" + copayAmnt + "] for Case#: [" + getCaseProviderId() + "]");

		return copayAmnt;
	}

	/**
	 * Same as getFamilyCoPayAmount, but through the POSO family copay sum.
	 */
	double getPOSOFamilyCoPayAmount() {

		double copayAmnt = 0.0;
		Double copay = null;
		PmEnrlmntCopayDAO copayDao = new PmEnrlmntCopayDAO();

		try {

			copay = copayDao.sumPOSOFamilyCoPayAmount(caseNum, vendorId);
			copayAmnt = (copay != null ? copay.doubleValue() : 0.0d);
		} catch (Exception e) {

			Debug.println("Exception was thrown in finding Copay Amount: [" + e + "]");
			copayAmnt = 0.0;
		}
		Debug.print("Copay Amount: [" + copayAmnt + "] for Case#: [" + getCaseProviderId() + "]");

		return copayAmnt;
	}

	/**
	 * Begin date of the first familyCoPayEffDate row for caseNum and vendorId; an empty or failed
	 * result is caught and leaves null, which the caller replaces with the current date.
	 */
	Timestamp getFamilyCoPayEffDate() {

		Timestamp effDate = null;

		PmEnrlmntCopayCollection copayColl = new PmEnrlmntCopayCollection();

		try {

			Object objList[] = new Object[2];
			objList[0] = caseNum;
			objList[1] = vendorId;
			PmEnrlmntCopayCargo cargo[] = (PmEnrlmntCopayCargo[]) copayColl.select("familyCoPayEffDate", objList);
			effDate = cargo[0].getEffBeginDt();

		} catch (Exception e) {
			Debug.println("Exception was thrown in finding Copay Amount: [" + e + "]");

		}
		Debug.print("Copay Amount: [" + effDate + "] for Case#: [" + caseNum + "]");
		return effDate;
	}

	/**
	 * Description of the FUNDINGPROGRAM row for the code, or empty when the reference table has no
	 * such row.
	 */
	private String retrieveFundingProgram(String fndgProgCd) {
		String fndgProgCode = "";
		Map fundingProgramMap = ReferenceTableManager.getInstance().getRowForCode("FUNDINGPROGRAM",
				fndgProgCd);
		if (fundingProgramMap != null) {

			fndgProgCode = fundingProgramMap.get("DESCRIPTION").toString();
		}

		return fndgProgCode;
	}

	/**
	 * Builds the full name of the first employee for caseNum and passes it through
	 * formatSpecialistName; no employee rows give an empty string, and lookup errors are logged.
	 */
	private String getCaseWorkerName() {
		MoEmployeesCargo[] moEmployeesCargos = null;
		DocumentAssembler doAssembler = new DocumentAssembler();
		StringBuilder workerNameBuffered = new StringBuilder();

		try {
			moEmployeesCargos = coDAOServices.getMoEmployeesDetailsForCase(caseNum);
		} catch (CoException coe) {
			CoDebugger.debugException("Exception in FXX001Assembler:coDaoServices.getEmployementDetails()", coe);
		}

		String workerName = org.apache.commons.lang.StringUtils.EMPTY;
		if (moEmployeesCargos.length > 0) {
			MoEmployeesCargo moEmployeesCargo = moEmployeesCargos[0];
			workerName = CorrespondenceServices.getName(moEmployeesCargo.getPrefixName(),
					moEmployeesCargo.getFirstName(), moEmployeesCargo.getMidName(), moEmployeesCargo.getLastName(),
					moEmployeesCargo.getSufxName());
			workerNameBuffered = doAssembler.formatSpecialistName(workerName);
			if (workerNameBuffered.toString() == null) {
				workerNameBuffered.append(org.apache.commons.lang.StringUtils.EMPTY);
			}
		}
		return workerNameBuffered.toString();
	}

}
