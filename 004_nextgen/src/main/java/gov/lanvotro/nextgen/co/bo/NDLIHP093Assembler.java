/*
 * Builds the vendor copy of a LIHEAP notice of action (template "T-NDLIHP093") as a
 * ChimesCorrespondence, made of metadata plus notice data. The case number and vendor id come from
 * the correspondence, or from the request history when they are absent. Those two values drive a
 * chain of DAO lookups: vendor-case associations, heads of household, addresses, fuel codes and
 * eligibility rows. The results fill customer details, scenario-change and approved-vendor
 * fragments, and old-vendor, closed-case and non-residential-fuel flags. Manual "CaseNotesText"
 * rows are added last as free-form text, and any failure in the main lookups is logged while the
 * partly filled notice is still returned.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ApprovedVendorDetails;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.CustomerDetailList;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.LiheapVendorNoticeOfAction;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ScenarioChangeFragment;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiheapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmVendorCaseAssocCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Assembler for one notice template; every data access goes through coDAOServices, which this
 * class does not declare and so gets from a supertype.
 */
public class NDLIHP093Assembler extends DCAssembler implements
		CoBaseAssembler {

	/**
	 * Gathers the case and vendor data in one large try block whose single catch logs any
	 * exception, so a failure partway leaves every field set before it in place. The manual-data
	 * step after that block always runs. The method returns the correspondence even when the
	 * lookups produced nothing.
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();

		// The metadata gets the care-location address from setLocationOfCare and the fiscal year
		// from the first association row, both later in this method.
		MetaData metaData = CONoticeUtility
				.getMetaDataForVendorCopies(coCorrespondence,
						"T-NDLIHP093");

		chimesCorrespondence.setMetaData(metaData);

		NoticeData noticeData = new NoticeData();
		// Holds rows from getVCoManualDataValues; it is typed Object[] and each element is cast to
		// VCoManualDataValuesCargo when read.
		Object[] vCoManualDataValuesCargoArr = null;

		// Fetching vendor id from coCorrespondence
		Long vendorId = 0L;
		// The date as a "dd-MMM-yy" string is passed to every eligibility lookup below. The month
		// abbreviation follows the default locale because no locale is given. It is computed
		// before the try, so an exception here is not caught by the handler below.
		String asOfDate = new SimpleDateFormat("dd-MMM-yy").format(coCorrespondence.getGenerateDate());
			
		// Fetching case number from coCorrespondence
		long caseNumber = 0L;
		// authStatus starts as "Approved" and can become "Changed" in the association loop and
		// then "Closed" in the closed-case check; that later check overrides the earlier status.
		LiheapVendorNoticeOfAction liheapVendorNoticeOfAction = new LiheapVendorNoticeOfAction();
		PmVendorCaseAssocCargo pmVendorCaseAssocCargos[] = null;
		// Re-fetched once for each head-of-household case, while pmVendorCaseAssocCargos holds the
		// rows for the notice's own case and vendor.
		PmVendorCaseAssocCargo pmVendorCaseAssocCargosperVendor[] = null;

		EdEligibilityCargo[] edEligibilityCargos = null;
		// Keeps the value from the last association iteration and is read again by the
		// non-residential fuel check after the loop.
		EdEligibilityCargo[] edEligibilityCargoCurrent = null;
		EdEligibilityCargo[] edEligibilityCargoPrevious = null;
		EdEligibilityCargo[] edEligibilityCargosforLIHEAPClosed = null;

		// Comma-joined case numbers from the association rows; two rows for cases 101 and 102 give
		// "101,102".
		StringBuilder caseNums = new StringBuilder();
		DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargos = null;
		DcIndvCargo[] dcIndvCargos = null;
		DcCaseAddressesCargo[] dcCaseAddressesCargos = null;
		DcLiheapCargo[] dcLiheapCargos = null;

		try {
			// Long.parseLong throws on non-numeric text, which jumps to the catch at the end. In
			// that case caseNumber stays 0 and none of the data sections are filled.
			if (coCorrespondence.getCaseAppNumber() != null) {
				caseNumber = Long.parseLong(coCorrespondence.getCaseAppNumber());
				CoDebugger.debugInformation("NDLIHP093Assembler.getCaseNum :"
						+ caseNumber);
			} else {
				CoDebugger.debugInformation("NDLIHP093Assembler.coCorrespondence :"
						+ coCorrespondence.toString());
				CoRequestHistoryCargo[] coRequestHistoryCargos = null;

				// A hold sequence of 0 means the correspondence's own request sequence is looked
				// up; otherwise the held request's history is used. With no history row,
				// caseNumber stays 0.
				if (coCorrespondence.getHoldCOReqSeq() == 0) {

					coRequestHistoryCargos = coDAOServices
							.getCoRequestHistoryByCoReqSeq(coCorrespondence.getCoReqSeq());
				} else {
					coRequestHistoryCargos = coDAOServices
							.getCoRequestHistoryByCoReqSeq(
									coCorrespondence.getHoldCOReqSeq());
				}

				if (coRequestHistoryCargos != null
						&& coRequestHistoryCargos.length > 0
						&& coRequestHistoryCargos[0] != null) {

					caseNumber = coRequestHistoryCargos[0].getCaseNum();
					CoDebugger.debugInformation("NDLIHP093Assembler.getCaseNum :"
							+ caseNumber);
				}
			}

			// A provider id of 0 counts as absent, and the request history is queried again to
			// find the vendor.
			if (coCorrespondence.getProviderId() != 0L) {
				vendorId = coCorrespondence.getProviderId();
				CoDebugger.debugInformation("NDLIHP093Assembler.getProviderId :"
						+ vendorId);
			} else {
				CoRequestHistoryCargo[] coRequestHistoryCargos = null;
				if (coCorrespondence.getHoldCOReqSeq() == 0) {

					coRequestHistoryCargos = coDAOServices
							.getCoRequestHistoryByCoReqSeq(coCorrespondence.getCoReqSeq());
				} else {
					coRequestHistoryCargos = coDAOServices
							.getCoRequestHistoryByCoReqSeq(
									coCorrespondence.getHoldCOReqSeq());
				}
				if (coRequestHistoryCargos != null
						&& coRequestHistoryCargos.length > 0
						&& coRequestHistoryCargos[0] != null) {

					vendorId = coRequestHistoryCargos[0].getProviderId();
					CoDebugger.debugInformation("NDLIHP093Assembler.getProviderId :"
							+ vendorId);
				}
			}

			// intValue() keeps only the low 32 bits of the vendor id. The address is read before
			// any association lookup, so the metadata carries it even when no associations exist.
			setLocationOfCare(vendorId.intValue(), metaData);

			
			liheapVendorNoticeOfAction.setAuthStatus("Approved");

				// Without association rows, the customer, scenario, approved-vendor and old-vendor
				// sections are all skipped, but the closed-case and fuel checks below still run.
				pmVendorCaseAssocCargos = coDAOServices
						.findByCaseNumberAndVendorId(caseNumber, vendorId);
				if (pmVendorCaseAssocCargos != null
						&& pmVendorCaseAssocCargos.length > 0) {
					metaData.setLiheapFiscalYear(String
							.valueOf(pmVendorCaseAssocCargos[0].getFiscalYear()));
					CoDebugger
							.debugInformation("NDLIHP093Assembler.getFiscalYear :"
									+ pmVendorCaseAssocCargos[0].getFiscalYear());

					List<CustomerDetailList> customerDetailList = new ArrayList<>();

					// The key is the case number and the value the head-of-household individual
					// id. A second head of household for the same case replaces the first. HashMap
					// order is unspecified, so customers need not follow the order in caseNums.
					Map<Long, Long> indvIdCaseNumMap = new HashMap<>();

					// A case number that appears in several association rows is appended once per
					// row.
					for (PmVendorCaseAssocCargo pmVendorCaseAssocCargo : pmVendorCaseAssocCargos) {
						if (caseNums.length() > 0) {
							caseNums.append(",");
						}
						caseNums.append(pmVendorCaseAssocCargo.getCaseNum());
					}

					CoDebugger.debugInformation("NDLIHP093Assembler.HOH Start ");
					dcHeadOfHouseholdCargos = coDAOServices
							.getHohByCaseNum(caseNums.toString());

					if (dcHeadOfHouseholdCargos != null
							&& dcHeadOfHouseholdCargos.length > 0) {
						for (DcHeadOfHouseholdCargo dcHeadOfHouseholdCargo : dcHeadOfHouseholdCargos) {
							indvIdCaseNumMap.put(dcHeadOfHouseholdCargo.getCaseNum(),
									dcHeadOfHouseholdCargo.getIndvId());
						}
					}
					CoDebugger.debugInformation("NDLIHP093Assembler.HOH End ");

					for (Map.Entry<Long, Long> entry : indvIdCaseNumMap
							.entrySet()) {
						CoDebugger
								.debugInformation("NDLIHP093Assembler.CustomerDetailList Start ");
						CustomerDetailList customer = new CustomerDetailList();

						// Only the first individual row names the customer; with no row, the name
						// is left unset.
						dcIndvCargos = coDAOServices
								.findByIndvId(entry.getValue().longValue());

						if (dcIndvCargos != null && dcIndvCargos.length > 0
								&& dcIndvCargos[0] != null) {
							customer.setCustomerName(String
									.valueOf(COFormsUtility.getFormattedName(
											dcIndvCargos[0].getFirstName(),
											dcIndvCargos[0].getMidName(),
											dcIndvCargos[0].getLastName())));
						}

						// Addresses are looked up by the case number key, and only the first one
						// is formatted.
						dcCaseAddressesCargos = coDAOServices
								.getAddressForCase(entry.getKey().longValue());

						if (dcCaseAddressesCargos != null
								&& dcCaseAddressesCargos.length > 0) {
							customer.setCustomerAddress(getVendorAddress(dcCaseAddressesCargos[0]));
						}

						long caseNum = Long.valueOf(entry.getKey().longValue());
						int venId = vendorId.intValue();
						// The billing number comes from this case's own association row. The
						// delivery from-date, however, comes from the first row of the outer
						// lookup, so every customer shows the same from-date.
						pmVendorCaseAssocCargosperVendor = coDAOServices
								.findByCaseVendor(caseNum, venId);

						if (pmVendorCaseAssocCargosperVendor != null
								&& pmVendorCaseAssocCargosperVendor.length > 0
								&& pmVendorCaseAssocCargosperVendor[0] != null) {
							customer.setBillingNumber(String
									.valueOf(pmVendorCaseAssocCargosperVendor[0]
											.getBillingNumber()));
							customer.setDeliveryFromDate(formatDate(pmVendorCaseAssocCargos[0]
									.getAssignBegDt()));
						}

						// The fuel lookup uses the notice's caseNumber, not the map key, so each
						// customer in the list gets the same fuel type.
						DcLiheapCargo[] dcLiheapRecords = coDAOServices
								.getCaseVendorFuel(metaData.getLiheapFiscalYear(),
										caseNumber);
						if (null != dcLiheapRecords && dcLiheapRecords.length > 0
								&& null != dcLiheapRecords[0]) {
							
							customer.setFuelType(getFuelTypeRef(dcLiheapRecords[0]
									.getPrimaryHeatCd()));

						}

						// "%.0f" rounds half up to a whole number; a payment amount of 152.6
						// prints as "153".
						edEligibilityCargos = coDAOServices
								.findEligforAPTNCases(caseNumber, asOfDate);
						if (edEligibilityCargos != null
								&& edEligibilityCargos.length > 0) {
							customer.setLiheapShare(String.format("%.0f",
								Double.valueOf(edEligibilityCargos[0].getPaymentAmt())));

							customer.setHouseholdShare(String.format("%.0f",
									Double.valueOf(edEligibilityCargos[0].getCopayAmt())));
						} else {
							// The summer-fill rows are used only when the first row's payment end
							// date is before the generate date; otherwise both shares stay unset.
							edEligibilityCargos = coDAOServices
									.findEligForReqPaymentInSummerFill(
											caseNumber, asOfDate);

							if (edEligibilityCargos != null
									&& edEligibilityCargos.length > 0
										&& edEligibilityCargos[0].getPaymentEndDt().before(coCorrespondence.getGenerateDate())) {

	  							customer.setLiheapShare(String.format("%.0f",
										Double.valueOf(edEligibilityCargos[0].getPaymentAmt())));
								customer.setHouseholdShare(String.format("%.0f",
										Double.valueOf(edEligibilityCargos[0].getCopayAmt())));
							}
						}

						// The fallback reads edEligibilityCargos[0] from whichever eligibility
						// lookup ran last. If that lookup returned no rows, the delivery-to date
						// is left unset.
						if (pmVendorCaseAssocCargosperVendor != null
								&& pmVendorCaseAssocCargosperVendor.length > 0
								&& pmVendorCaseAssocCargosperVendor[0] != null
								&& pmVendorCaseAssocCargos[0].getAssignEndDt() != null) {
							// The end date is read from the outer lookup's first association row,
							// formatted MM/dd/yyyy, even though the condition checks this case's
							// own row.
							customer.setDeliveryToDate(formatDate(pmVendorCaseAssocCargos[0]
									.getAssignEndDt()));
						} else if (edEligibilityCargos != null && edEligibilityCargos.length > 0) {
							customer.setDeliveryToDate(formatDate(edEligibilityCargos[0]
									.getEligibilityEndDt()));
						}
						// Exactly one customer entry is added per head-of-household case, whether
						// or not any of its lookups found data.
						customerDetailList.add(customer);
						CoDebugger
								.debugInformation("NDLIHP093Assembler.CustomerDetailList End ");
					}
					liheapVendorNoticeOfAction
							.setCustomerDetail(customerDetailList);

					// The scenario and approved-vendor lists collect entries from every
					// association row and are set again after each row. The "Y"
					// flags set inside the loop are never reset, so any one row is enough to turn
					// them on.
					List<ScenarioChangeFragment> scenarioChangeFragmentList = new ArrayList<>();
					List<ApprovedVendorDetails> approvedVendorList = new ArrayList<>();
					// The current and previous eligibility lookups take only caseNumber and
					// asOfDate, so their arguments are the same on every iteration. With two
					// association rows and a previous eligibility, two fragments are added, and
					// they differ only in the delivery dates taken from each row.
					for (PmVendorCaseAssocCargo pmVendorCaseAssocCargo : pmVendorCaseAssocCargos) {


						edEligibilityCargoCurrent = coDAOServices
								.getCurrentEligibilityDetail(caseNumber,asOfDate);

						if (edEligibilityCargoCurrent != null
								&& edEligibilityCargoCurrent.length > 0
								&& edEligibilityCargoCurrent[0] != null) {
							// A scenario change is reported only when the current eligibility has
							// a previous record; the flag and the "Changed" status are set only
							// then.
							edEligibilityCargoPrevious = coDAOServices
									.getPreviousEligibilityDetail(
											edEligibilityCargoCurrent[0]);

							if (edEligibilityCargoPrevious != null	&& edEligibilityCargoPrevious.length > 0
									&& edEligibilityCargoPrevious[0] != null) {
								CoDebugger
										.debugInformation("NDLIHP093Assembler.Scenario Change Fragment Started ");
								liheapVendorNoticeOfAction
										.setIsScenarioChanged("Y");
								liheapVendorNoticeOfAction
									.setAuthStatus("Changed");
								ScenarioChangeFragment scenarioChangeFragment = new ScenarioChangeFragment();

								// Compares payment amounts: equal gives "Continue", a higher
								// current amount gives "Increase", a lower one "Decrease". For
								// example, a current amount of 300 against a previous 250 gives
								// "Increase".
								if (edEligibilityCargoCurrent[0].getPaymentAmt() == edEligibilityCargoPrevious[0]
										.getPaymentAmt()) {
									scenarioChangeFragment
											.setLiheapChangeType("Continue");
								} else if (edEligibilityCargoCurrent[0].getPaymentAmt() > edEligibilityCargoPrevious[0]
										.getPaymentAmt()) {
									scenarioChangeFragment
											.setLiheapChangeType("Increase");
								} else {
									scenarioChangeFragment
											.setLiheapChangeType("Decrease");
								}

								// This is provisional; it is overwritten below when
								// findForReqPayment returns a row.
								scenarioChangeFragment.setEffectiveDate(formatDate(edEligibilityCargoCurrent[0]
										.getPaymentBegDt()));

								scenarioChangeFragment.setDeliveryFromDate(formatDate(pmVendorCaseAssocCargo
										.getAssignBegDt()));

								DcLiheapCargo[] dcLiheapRecords = coDAOServices
										.getCaseVendorFuel(metaData.getLiheapFiscalYear(),
												caseNumber);
								if (null != dcLiheapRecords && dcLiheapRecords.length > 0
										&& null != dcLiheapRecords[0]) {
									scenarioChangeFragment
											.setFuelType(getFuelTypeRef(dcLiheapRecords[0]
													.getPrimaryHeatCd()));
								}

								// The shares on this fragment come from findForReqPayment, not
								// from the current eligibility used for the change type.
								EdEligibilityCargo[] edEligibilityCargo = coDAOServices
										.findForReqPayment(caseNumber,asOfDate);
								if (edEligibilityCargo != null
										&& edEligibilityCargo.length > 0
										&& edEligibilityCargo[0] != null) {

									scenarioChangeFragment.setEffectiveDate(formatDate(edEligibilityCargo[0]
											.getPaymentBegDt()));
									scenarioChangeFragment
											.setHouseholdShare(String
													.format("%.0f",
															Double.valueOf(edEligibilityCargo[0]
																	.getCopayAmt())));
									scenarioChangeFragment
											.setLiheapShare(String
													.format("%.0f",
															Double.valueOf(edEligibilityCargo[0]
																	.getPaymentAmt())));
								}

								// The assignment end date wins. Without one, the eligibility end
								// date is used, and when neither exists the to-date stays unset.
								if (pmVendorCaseAssocCargo.getAssignEndDt() != null) {

									scenarioChangeFragment
											.setDeliveryToDate(formatDate(pmVendorCaseAssocCargo
													.getAssignEndDt()));
								} else if (edEligibilityCargo != null
										&& edEligibilityCargo.length > 0
										&& edEligibilityCargo[0] != null) {
									scenarioChangeFragment
											.setDeliveryToDate(formatDate(edEligibilityCargo[0]
													.getEligibilityEndDt()));
								}
								scenarioChangeFragmentList
										.add(scenarioChangeFragment);
								CoDebugger
										.debugInformation("NDLIHP093Assembler.Scenario Change Fragment Ended ");
							

							}
						}
						// The same list object is set on every iteration, so after the loop it
						// holds the fragments from all rows.
						liheapVendorNoticeOfAction
								.setScenarioChangeFragment(scenarioChangeFragmentList);
						// A vendor type of "SE" on any row marks the notice as having a secondary
						// vendor.
						if ("SE".equals(pmVendorCaseAssocCargo.getVendorType())) {
							liheapVendorNoticeOfAction
									.setIsSecondaryVendor("Y");
						}

						// With && binding tighter than ||, this reads: an open-ended assignment,
						// or an end date at or after the current system time.
						// ALSOPUtil.getSystemDateTime is called separately for each comparison.
						if (pmVendorCaseAssocCargo.getAssignEndDt() == null
								|| (pmVendorCaseAssocCargo.getAssignEndDt() != null)
								&& (pmVendorCaseAssocCargo.getAssignEndDt()
										.after(
												ALSOPUtil.getSystemDateTime()) || pmVendorCaseAssocCargo
										.getAssignEndDt().equals(
												ALSOPUtil.getSystemDateTime()))) {
							CoDebugger
									.debugInformation("NDLIHP093Assembler.ApprovedVendorDetails Fragment Started ");
							liheapVendorNoticeOfAction.setIsApprovedVendor("Y");
							ApprovedVendorDetails approvedVendor = new ApprovedVendorDetails();

							approvedVendor.setDeliveryFromDate(formatDate(pmVendorCaseAssocCargo.
									getAssignBegDt()));

							// The fuel description here comes from the LIHEAPFUEL table via
							// getFuelTypeFromRefTable, while customers and scenario fragments use
							// the PRIMARYHEAT table.
							approvedVendor
									.setFuelType(getFuelTypeFromRefTable(pmVendorCaseAssocCargo
											.getApprovedFuelType()));							

							// This is the same eligibility query used first for customer shares,
							// so approved vendors show the same shares and effective date.
							EdEligibilityCargo[] edEligibilityCargo = coDAOServices
									.findEligforAPTNCases(caseNumber,
											asOfDate);
							if (edEligibilityCargo != null
									&& edEligibilityCargo.length > 0
									&& edEligibilityCargo[0] != null) {

								approvedVendor.setEffectiveDate(formatDate(edEligibilityCargo[0]
										.getPaymentBegDt()));
								approvedVendor
										.setHouseholdShare(String
												.format("%.0f",
														Double.valueOf(edEligibilityCargo[0]
																.getCopayAmt())));
								approvedVendor
										.setLiheapShare(String
												.format("%.0f",
														Double.valueOf(edEligibilityCargo[0]
																.getPaymentAmt())));
							}

							// Same to-date rule as the scenario fragment: the assignment end date,
							// else the eligibility end date, else unset.
							if (pmVendorCaseAssocCargo.getAssignEndDt() != null) {

								approvedVendor
										.setDeliveryToDate(formatDate(pmVendorCaseAssocCargo
												.getAssignEndDt()));
							} else if (edEligibilityCargo != null
									&& edEligibilityCargo.length > 0
									&& edEligibilityCargo[0] != null) {
								approvedVendor
										.setDeliveryToDate(formatDate(edEligibilityCargo[0]
												.getEligibilityEndDt()));
							}

							approvedVendorList.add(approvedVendor);
							CoDebugger
									.debugInformation("NDLIHP093Assembler.ApprovedVendorDetails Fragment Ended ");
						}
						liheapVendorNoticeOfAction
								.setApprovedVendorDetails(approvedVendorList);

						// Only rows whose end date is at or before now count as an old vendor.
						// Open-ended rows never do, and with several ended rows the last one's end
						// date is kept. A row ending exactly now passes both this test and the
						// approved-vendor test.
						if (pmVendorCaseAssocCargo.getAssignEndDt() != null
								&& (pmVendorCaseAssocCargo.getAssignEndDt()
										.before(ALSOPUtil.getSystemDateTime()) || pmVendorCaseAssocCargo
										.getAssignEndDt().equals(
												ALSOPUtil.getSystemDateTime()))) {
							CoDebugger
									.debugInformation("NDLIHP093Assembler.Old Vendor Fragment Started ");
							liheapVendorNoticeOfAction.setIsOldVendor("Y");
							liheapVendorNoticeOfAction
									.setOldVendorDeliveryToDate(formatDate(pmVendorCaseAssocCargo
											.getAssignEndDt()));
							CoDebugger
									.debugInformation("NDLIHP093Assembler.Old Vendor Fragment Ended ");
						}
					}
				}

				// Runs even when no associations were found. Status code "TN" (any case) marks the
				// case closed and overrides an earlier "Approved" or "Changed".
				edEligibilityCargosforLIHEAPClosed = coDAOServices
						.findLIHEAPAssistanceClosedCase(caseNumber,
								asOfDate);

				if (edEligibilityCargosforLIHEAPClosed != null
						&& edEligibilityCargosforLIHEAPClosed.length > 0
						&& edEligibilityCargosforLIHEAPClosed[0] != null &&
							    "TN".equalsIgnoreCase(edEligibilityCargosforLIHEAPClosed[0].getCgStatusCd())) {
					CoDebugger
							.debugInformation("NDLIHP093Assembler.Case Closed Fragment Started ");
					liheapVendorNoticeOfAction.setIsCaseClosed("Y");
					liheapVendorNoticeOfAction.setAuthStatus("Closed");
					liheapVendorNoticeOfAction.setEligEndDate(formatDate(
							edEligibilityCargosforLIHEAPClosed[0]
									.getPaymentEndDt()));
					CoDebugger
							.debugInformation("NDLIHP093Assembler.Case Closed Fragment Ended ");
				}
			

				// Any row whose power or fuel switch is 'Y' sets the non-residential flag; further
				// matching rows set the same values again.
				dcLiheapCargos = coDAOServices
						.getNonResidentialFuelSw(caseNumber);

				if (dcLiheapCargos != null && dcLiheapCargos.length > 0) {
					for (DcLiheapCargo dcLiheapCargo : dcLiheapCargos) {
						if (dcLiheapCargo.getSourceProvidePowerSw() == 'Y'
								|| dcLiheapCargo.getSourceProvideFuelSw() == 'Y') {
							CoDebugger
									.debugInformation("NDLIHP093Assembler.Residential Fuel Fragment Started ");
							liheapVendorNoticeOfAction
									.setIsNonResidentialFuel("Y");
							// edEligibilityCargoCurrent is assigned only inside the association
							// loop, so the cap is set only when that loop ran and found a
							// current eligibility.
							if (edEligibilityCargoCurrent != null
									&& edEligibilityCargoCurrent.length > 0
									&& edEligibilityCargoCurrent[0] != null) {
								liheapVendorNoticeOfAction
										.setMaxBenefitCap(String
												.valueOf(edEligibilityCargoCurrent[0]
														.getNetBenefitAmt()));
							}
							CoDebugger
									.debugInformation("NDLIHP093Assembler.Residential Fuel Fragment Ended ");
						}
					}
				}
				CoDebugger
						.debugInformation("NDLIHP093Assembler.getAuthStatus : "
								+ liheapVendorNoticeOfAction.getAuthStatus());
				
		} catch (Exception ex) {
			CoDebugger
					.debugException(
							"Error in fetching data from PmVendorCaseAssocCargo table for caseNumber = "
									+ caseNumber + ex.getMessage(), ex);
		}
 
		
		// Only NoDataFoundException is caught here; the array then stays null and no free-form
		// text is added. Other exceptions from this call are not handled in this block.
		try {
			vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException", e);
		}
		
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		TextTable textTable=new TextTable();

				
		if (null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0) 
		{
			vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
			
			for(int index = 0; index<vCoManualDataValuesCargoArr.length; index++)
			{		
				vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];	
			
				// Only "CaseNotesText" rows add text, one entry each, in array order. The
				// free-form table is attached only when at least one such row exists.
				if ("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())) 
				{					
					textTable.getText().add(CONoticeUtility.additionalCommentsFormat(
							coDAOServices.getNotesTextFromCoManualData(
									vCoManualDataValuesCargo.getCoReqSeq(),vCoManualDataValuesCargo.getSeqNum(), vCoManualDataValuesCargo.getFieldOrderNum())));
					noticeData.setFreeformTable(textTable);				
				}				
			}	
		}		
		
		noticeData.setLiheapVendorNoticeOfAction(liheapVendorNoticeOfAction);

		chimesCorrespondence.setNoticeData(noticeData);

		return chimesCorrespondence;
	}

	/**
	 * Returns "" for null, otherwise month/day/four-digit year. A new formatter is built on each
	 * call, so no SimpleDateFormat instance, which is not thread-safe, is shared.
	 */
	private String formatDate(Timestamp time) {
		String formatteddate = "";
		if (time != null) {
			SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
			formatteddate = dateFormat.format(time).toString();
		}
		return formatteddate;
	}

	private String getVendorAddress(DcCaseAddressesCargo dcCaseAddressesCargo) {
		StringBuilder address = new StringBuilder();

		if (null != dcCaseAddressesCargo.getAddrLine1()) {
			address.append(dcCaseAddressesCargo.getAddrLine1());
			address.append("\n");
		}
		if (null != dcCaseAddressesCargo.getAddrLine2()) {
			address.append(dcCaseAddressesCargo.getAddrLine2());
			address.append("\n");
		}
		if (null != dcCaseAddressesCargo.getAddrCity()) {
			address.append(dcCaseAddressesCargo.getAddrCity());
			address.append("\n");
		}
		if (null != dcCaseAddressesCargo.getAddrStateCd()) {
			address.append(dcCaseAddressesCargo.getAddrStateCd());
			address.append("\n");
		}
		if (null != dcCaseAddressesCargo.getAddrZip4()) {
			address.append(dcCaseAddressesCargo.getAddrZip4());
			address.append("\n");
		}

		if (null != dcCaseAddressesCargo.getAddrZip5()) {
			address.append(dcCaseAddressesCargo.getAddrZip5());
			address.append("\n");
		}

		return address.toString();
	}

	/**
	 * Returns "" for a null or empty code and when the LIHEAPFUEL lookup finds nothing. A
	 * description containing a hyphen is cut to the trimmed text between the first hyphen and the
	 * next one, so "X - Y" becomes "Y".
	 */
	public String getFuelTypeFromRefTable(String fuelType) {

		CoDebugger
				.debugInformation("NDLIHP093Assembler.getFuelTypeFromRefTable --> Start");

		String fuelTypeDesc = "";
		if (null != fuelType && !"".equals(fuelType)) {
			try {
				fuelTypeDesc = ReferenceTableAccess.getRefDescription(
						fuelType, "LIHEAPFUEL");
				if (fuelTypeDesc.contains("-")) {
					fuelTypeDesc = fuelTypeDesc.split("-")[1].trim();
				}
			} catch (NoDataFoundException e) {
				CoDebugger
						.debugException(
								"NDLIHP093Assembler.getFuelTypeFromRefTable -->NoDataFoundException in REF_TABLE_LIHEAPFUEL.getFuelTypeFromRefTable",
								e);
			}
			CoDebugger.debugInformation("NDLIHP093Assembler.getFuelTypeFromRefTable "
					+ "--> For " + fuelType
					+ "-->fuelTypeDesc in REF_TABLE_LIHEAPFUEL:" + fuelTypeDesc);
			return fuelTypeDesc;
		} else {
			return "";
		}
	}

	/**
	 * Returns the PRIMARYHEAT description unchanged. A null or empty code, or a code with no table
	 * entry, gives "".
	 */
	public String getFuelTypeRef(String delFuelTypeCd) {

		CoDebugger.debugInformation("NDLIHP093Assembler.getFuelTypeRef --> Start");
		String delFuelTypeDesc = "";
		if (null != delFuelTypeCd && !"".equals(delFuelTypeCd)) {
			try {
				delFuelTypeDesc = ReferenceTableAccess.getRefDescription(
						delFuelTypeCd, "PRIMARYHEAT");
			} catch (NoDataFoundException e) {
				CoDebugger
						.debugException(
								"NDLIHP093Assembler.getFuelTypeRef -->NoDataFoundException in DELIVERABLEFUEL.getFuelTypeRef",
								e);
			}
			CoDebugger.debugInformation("NDLIHP093Assembler.getFuelTypeRef --> For "
					+ delFuelTypeCd
					+ "-->fuelTypeDesc in VENDOR_TYPE:"
					+ delFuelTypeDesc);
			return delFuelTypeDesc;
		} else {
			return "";
		}
	}

	private void setLocationOfCare(int providerId, MetaData metaData) {

		try {
			PmAddressCargo[] pmaddress = coDAOServices
					.getPmAddressByVendorId(providerId);
			if (null != pmaddress && pmaddress.length > 0
					&& null != pmaddress[0]) {
				metaData.setRecipientAddLine2("");
				metaData.setRecipientAddLine3("");
				metaData.setRecipientAddLine4("");
				StringBuilder addressline1 = new StringBuilder("");
				addressline1.append(pmaddress[0].getAddrLine1());
				String addressline2 = pmaddress[0].getAddrLine2();
				String addressline3 = pmaddress[0].getAddrLine3();
				String addrCity = pmaddress[0].getAddrCity();
				String addrStateCd = pmaddress[0].getAddrStateCd();
				String addrZip5 = pmaddress[0].getAddrZip5();

				if (addressline2 != null) {

					addressline1.append(System.lineSeparator() + addressline2
							+ ",");
					metaData.setRecipientAddLine2(addressline2);

				}
				if (addressline3 != null) {

					addressline1.append(System.lineSeparator() + addressline3
							+ ",");
					metaData.setRecipientAddLine3(addressline3);
				}
				if (addrCity != null && addrStateCd != null && addrZip5 != null) {

					addressline1.append(System.lineSeparator() + addrCity
							+ ", " + addrStateCd + " " + addrZip5);
					metaData.setRecipientAddLine4(addrCity + ", " + addrStateCd + " " + addrZip5);
				}
				metaData.setCareLocationAddressLine(addressline1.toString());
			}
		} catch (CoException e) {
			CoDebugger.debugException(
					"NDLIHP093Assembler.setLocationOfCare -->NoDataFound", e);
			CoDebugger.debugMessage(e.getMessage());
		}
	}
}
