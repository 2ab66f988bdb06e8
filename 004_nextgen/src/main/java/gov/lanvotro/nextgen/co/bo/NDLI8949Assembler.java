/*
 * Builds the NDLI8949 vendor notice: a vendor header plus a table of rows that show, for each case
 * with eligibility records, the LIHEAP share and customer share over parts of the vendor's
 * authorization period. The entry method first loads the vendor's case associations as of the
 * notice's generate date. It then uses their comma-joined case numbers to load payment records for
 * customer accounts, eligibility records grouped by case, and head-of-household names through
 * getHOHOfCases. Each case's eligibility records are clipped to the association's begin and end
 * dates by the two private date helpers and merged into runs of equal LIHEAP amount. Blank-share
 * rows may be added for uncovered gaps before and after, and every row copies the case's shared
 * fields through setLiheapRequestForPaymentTable. Failed lookups and date parsing are logged and
 * do not stop the notice.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.LiheapRequestForPayment;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.LiheapRequestForPaymentTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapPaymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmVendorCaseAssocCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class to prepare XML data for the NDLI8949 notice.
 */
public class NDLI8949Assembler extends DCAssembler implements CoBaseAssembler {

	/**
	 * Returns the assembled correspondence even when lookups fail; if no associated case is found,
	 * the table holds a single row with every field blank.
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {
		CoDebugger
				.debugInformation("START running Assembler for NDLI8949 at: "
						+ System.currentTimeMillis());
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		// Header and recipient data come from the vendor-copy metadata; the vendor name and
		// address lines on the notice body are copied from it at the end.
		MetaData metaData = CONoticeUtility.getMetaDataForVendorCopies(
				coCorrespondence, "T-NDLI8949");
		NoticeData noticeData = new NoticeData();
		
		// The correspondence's provider id is the vendor whose associations and payments are
		// looked up.
		final long vendorId = coCorrespondence.getProviderId();
		LiheapRequestForPayment liheapRequestForPayment = new LiheapRequestForPayment();
		PmLiheapPaymentCargo[] pmLiheapPaymentCargos = null;
		PmVendorCaseAssocCargo[] pmVendorCaseAssocCargos = null;
		EdEligibilityCargo[] edEligibilityCargos = null;

		// Keyed by case number as a string; if two associations come back for one case, the later
		// one replaces the earlier.
		Map<String, PmVendorCaseAssocCargo> caseVendorAssociation = new HashMap<String, PmVendorCaseAssocCargo>();
		// Keeps only the first payment record seen for each case, and it is used only for the
		// customer account number.
		Map<String, PmLiheapPaymentCargo> caseVendorPayment = new HashMap<String, PmLiheapPaymentCargo>();
		// Each list keeps the order the records arrive in; the code below reads its first entry as
		// the earliest payment period and its last as the latest.
		Map<String, ArrayList<EdEligibilityCargo>> caseEligibilityRecords = new HashMap<String, ArrayList<EdEligibilityCargo>>();
		Map<String, String> getHOHMemberCasesMap = new HashMap<String, String>();

		// Comma-separated case numbers passed to the later lookups; their order follows the
		// HashMap's key order, not numeric order.
		StringBuilder caseNumbers = new StringBuilder();
		
		
		// The association lookup takes the generate date as text in dd-MMM-yy form, with the month
		// abbreviation taken from the default locale.
		final String asOfDate = new SimpleDateFormat(
				"dd-MMM-yy").format(coCorrespondence.getGenerateDate());
		
		// A failed lookup is only logged; the array stays null, no case numbers are collected, and
		// the notice falls through to the single blank row.
		try {

			pmVendorCaseAssocCargos = coDAOServices
					.getRecordsForAssociatedLiheapVendor(vendorId,asOfDate);
		} catch (Exception e) {
			CoDebugger.debugException("NDLI8949" + e.getMessage(), e);
		}

		if (null != pmVendorCaseAssocCargos
				&& pmVendorCaseAssocCargos.length > 0) {
			for (PmVendorCaseAssocCargo cargo : pmVendorCaseAssocCargos) {
				caseVendorAssociation
						.put(String.valueOf(cargo.getCaseNum()), cargo);
			}
		}

		// Populate caseNumbers String with case numbers
		if (!caseVendorAssociation.isEmpty()
				&& caseVendorAssociation.size() > 0) {
			// Keys are already distinct, so each case appears once in the list.
			for (String key : caseVendorAssociation.keySet()) {
				if (caseNumbers.length() > 0) {
					caseNumbers.append(",");
				}
				caseNumbers.append(key);

			}
		}

		// get the customer account numbers for the cases
		if (caseNumbers.length() > 0) {
			try {

				pmLiheapPaymentCargos = coDAOServices
						.findByCaseNumbersVendorIdAssoc(
								caseNumbers.toString(),
								String.valueOf(vendorId));
			} catch (Exception e) {
				CoDebugger.debugException(
						"NDLI8949--metaData Values--" + e.getMessage(), e);
			}

			if (null != pmLiheapPaymentCargos
					&& pmLiheapPaymentCargos.length > 0) {
				for (PmLiheapPaymentCargo pmLiheapPaymentCargo : pmLiheapPaymentCargos) {
					// Records with case number zero are ignored; for a repeated case the first
					// record wins because of the containsKey check.
					if (pmLiheapPaymentCargo.getCaseNum() != 0) {
						if (!caseVendorPayment.containsKey(String
								.valueOf(pmLiheapPaymentCargo.getCaseNum()))) {
							caseVendorPayment.put(String
									.valueOf(pmLiheapPaymentCargo.getCaseNum()),
									pmLiheapPaymentCargo);
						}

					}

				}
			}
		}

		// get the eligibility records for the cases, grouped by case number
		if (caseNumbers.length() > 0) {
			try {
				// A failure here leaves the grouping empty, so the table loop below emits no rows
				// for any case.
				edEligibilityCargos = coDAOServices
						.getRecordsForLSPerc(caseNumbers.toString());
			} catch (Exception e) {
				CoDebugger.debugException(
						"NDLI8949--metaData Values--" + e.getMessage(), e);
			}

			if (null != edEligibilityCargos) {
				for (EdEligibilityCargo cargo : edEligibilityCargos) {
					String caseNum = String.valueOf(cargo.getCaseNum());
					// The list is created on a case's first record, so every list in the map holds
					// at least one record.
					if (!caseEligibilityRecords.containsKey(caseNum)) {
						caseEligibilityRecords.put(caseNum,
								new ArrayList<EdEligibilityCargo>());
						caseEligibilityRecords.get(caseNum).add(cargo);
					} else if (caseEligibilityRecords.containsKey(caseNum)) {
						caseEligibilityRecords.get(caseNum).add(cargo);

					}
				}
			}
		}

		// get HOH
		if (caseNumbers.length() > 0) {
			// Cases the lookup cannot resolve have no entry and later get a blank customer name.
			getHOHMemberCasesMap = getHOHOfCases(caseNumbers.toString());
		}

		// No associated case: the table still gets exactly one row, with every field blank.
		if (caseNumbers.length() == 0) {
			LiheapRequestForPaymentTable liheapRequestForPaymentTable = new LiheapRequestForPaymentTable();
			liheapRequestForPaymentTable.setLiheapShare("");
			liheapRequestForPaymentTable.setCustomerShare("");
			liheapRequestForPaymentTable.setAuthorizeFrom("");
			liheapRequestForPaymentTable.setAuthorizeTo("");
			liheapRequestForPaymentTable.setCustomerName("");
			liheapRequestForPaymentTable.setBillingNum("");
			liheapRequestForPaymentTable.setCustomerAcc("");
			liheapRequestForPaymentTable.setEffectiveDate("");
			liheapRequestForPayment.getLiheapRequestForPaymentTable().add(
					liheapRequestForPaymentTable);
		} else {
			// Only cases with eligibility records get rows; an associated case without any is left
			// off the table. Each case first fills a base row with its name, authorization dates,
			// billing number, effective date and account, and the extra rows copy those fields
			// from it.
			for (String casenum : caseEligibilityRecords.keySet()) {
				Timestamp authStartDt = null;
				Timestamp authEndDt = null;
				// Set when the payments lie entirely before the authorization start; it suppresses
				// the trailing gap row.
				boolean futureAssociation = false;
				LiheapRequestForPaymentTable liheapRequestForPaymentTable = new LiheapRequestForPaymentTable();

				// populate customer name
				if (!getHOHMemberCasesMap.containsKey(casenum)) {
					liheapRequestForPaymentTable.setCustomerName("");
				} else {
					liheapRequestForPaymentTable
							.setCustomerName(getHOHMemberCasesMap.get(casenum));
				}

				// get assigned begin and end dates
				final PmVendorCaseAssocCargo pmVendorCaseAssocCargo = caseVendorAssociation
						.get(casenum);

				// authStartDt and authEndDt start as the association's assignment dates and are
				// narrowed below as payment periods are matched; a null leaves that side
				// unbounded.
				if (null != pmVendorCaseAssocCargo.getAssignBegDt()) {
					liheapRequestForPaymentTable
							.setAuthorizeFrom(getFormatDate(pmVendorCaseAssocCargo
									.getAssignBegDt()));
					authStartDt = pmVendorCaseAssocCargo.getAssignBegDt();
				} else {
					liheapRequestForPaymentTable.setAuthorizeFrom("");
				}
				if (null != pmVendorCaseAssocCargo.getAssignEndDt()) {
					liheapRequestForPaymentTable
							.setAuthorizeTo(getFormatDate(pmVendorCaseAssocCargo
									.getAssignEndDt()));
					authEndDt = pmVendorCaseAssocCargo.getAssignEndDt();
				} else {
					liheapRequestForPaymentTable.setAuthorizeTo("");
				}

				// Get billing number from the pm vendor case assoc
				if (pmVendorCaseAssocCargo.getBillingNumber() != 0) {
					// A zero billing number is shown blank rather than as 0.
					liheapRequestForPaymentTable
							.setBillingNum(pmVendorCaseAssocCargo
									.getBillingNumber() + "");
				} else {
					liheapRequestForPaymentTable.setBillingNum("");
				}

				// Get effective begin date from the pm vendor case assoc
				if (null != pmVendorCaseAssocCargo.getEffBeginDt()) {
					liheapRequestForPaymentTable
							.setEffectiveDate(getFormatDate(pmVendorCaseAssocCargo
									.getEffBeginDt()));
				} else {
					liheapRequestForPaymentTable.setEffectiveDate("");
				}

				// Get Customer account from PM LiheapPayment
				if (!caseVendorPayment.containsKey(casenum)) {
					liheapRequestForPaymentTable.setCustomerAcc("");
				} else {
					final PmLiheapPaymentCargo paymentCargo = caseVendorPayment
							.get(casenum);
					// Null and empty account numbers both print as blank.
					if (null != paymentCargo.getCustomerAccNumber()
							&& !"".equals(paymentCargo.getCustomerAccNumber())) {
						liheapRequestForPaymentTable
								.setCustomerAcc(paymentCargo
										.getCustomerAccNumber());
					} else {
						liheapRequestForPaymentTable.setCustomerAcc("");
					}

				}

				// populate the LIHEAP amount values from ed eligibility cargo
				List<EdEligibilityCargo> caseEligibilityRecord = new ArrayList<EdEligibilityCargo>();
				caseEligibilityRecord = caseEligibilityRecords.get(casenum);
				if (!caseEligibilityRecord.isEmpty()) {
					// An association without a begin date is not bounded below: the first
					// payment's begin date stands in for it.
					if (null == authStartDt) {
						authStartDt = caseEligibilityRecord.get(0).getPaymentBegDt();
					}
					// Gap before the first payment: when it starts after the authorization start,
					// a blank-share row covers the span from the authorization start to the day
					// before the payment begins. authStartDt then moves to the payment begin, so
					// later clipping starts there. This happens only if the authorization is
					// open-ended or ends before that first payment ends. Example: authorization
					// from day 1 and first payment from day 10 give a blank row from day 1 to day
					// 9.
					if (caseEligibilityRecord.get(0).getPaymentBegDt()
							.after(authStartDt)
							&& (caseEligibilityRecord.get(0).getPaymentEndDt()
									.after(authStartDt))) {
						if (authEndDt == null
								|| (authEndDt != null && authEndDt
										.before(caseEligibilityRecord.get(0)
												.getPaymentEndDt()))) {
							LiheapRequestForPaymentTable tempLiheapRequestForPaymentTable = new LiheapRequestForPaymentTable();
							SimpleDateFormat sdf = new SimpleDateFormat(
									"MM/dd/yyyy");
							try {
								// Subtracts 86,400,000 ms (24 × 60 × 60 × 1000), one day, from the
								// payment begin to get the last uncovered day.
								Date fromDate = new Date(caseEligibilityRecord
										.get(0).getPaymentBegDt().getTime()
										- (24 * 60 * 60 * 1000));
								String previosDay = sdf.format(fromDate);
								tempLiheapRequestForPaymentTable = setLiheapRequestForPaymentTable(
										tempLiheapRequestForPaymentTable,
										liheapRequestForPaymentTable, "", "",
										getFormatDate(authStartDt), previosDay);
								authStartDt = caseEligibilityRecord.get(0)
										.getPaymentBegDt();
							} catch (Exception e) {

								CoDebugger.debugException(
										"NDLI8949--metaData Values--"
												+ e.getMessage(), e);
							}
							liheapRequestForPayment
									.getLiheapRequestForPaymentTable().add(
											tempLiheapRequestForPaymentTable);

						}
					}
					// Single payment record: the base row itself becomes the payment row, with its
					// end date set to the earlier of the payment end and the authorization end.
					if (caseEligibilityRecord.size() == 1) {
						final EdEligibilityCargo edEligibilityCargo = caseEligibilityRecord
								.get(0);
						final Timestamp paymentEndDt = edEligibilityCargo
								.getPaymentEndDt();
						final Timestamp paymentStartDt = edEligibilityCargo
								.getPaymentBegDt();
						// The payment reaches the authorization start, at the same instant or
						// later. With no assignment end, the payment end becomes authEndDt; if the
						// ends are equal, the date already on the row stays.
						if (paymentEndDt.equals(authStartDt)
								|| paymentEndDt.after(authStartDt)) {
							if (null == authEndDt) {
								authEndDt = paymentEndDt;

								liheapRequestForPaymentTable
										.setAuthorizeTo(getFormatDate(authEndDt));
							} else if (null != authEndDt
									&& paymentEndDt.after(authEndDt)) {
								liheapRequestForPaymentTable
										.setAuthorizeTo(getFormatDate(authEndDt));
							} else if (null != authEndDt
									&& paymentEndDt.before(authEndDt)) {
								liheapRequestForPaymentTable
										.setAuthorizeTo(getFormatDate(paymentEndDt));

							}

							// payment period outside the authorization: skip the case
							if (paymentEndDt.before(authStartDt)
									|| (null != authEndDt && paymentStartDt
											.after(authEndDt))) {
								// Skipping here also skips the trailing gap row and adds no
								// payment row for this case; only a gap row already added above
								// remains.
								continue;
							}

							// The gap step may have moved authStartDt to the payment begin, so the
							// row starts there.
							liheapRequestForPaymentTable
									.setAuthorizeFrom(getFormatDate(authStartDt));
							// Amounts are turned into text by string concatenation, not by a
							// number format.
							liheapRequestForPaymentTable
									.setLiheapShare(edEligibilityCargo
											.getPaymentAmt() + "");
							liheapRequestForPaymentTable
									.setCustomerShare(edEligibilityCargo
											.getCopayAmt() + "");
						} else {
							// The payment ended before the authorization start: the row keeps the
							// association dates with blank shares.
							futureAssociation = true;
							liheapRequestForPaymentTable.setLiheapShare("");
							liheapRequestForPaymentTable.setCustomerShare("");
						}
						liheapRequestForPayment
								.getLiheapRequestForPaymentTable().add(
										liheapRequestForPaymentTable);
					} else {
						// Several records: consecutive in-window records with the same LIHEAP
						// amount are merged into one row, running from the first record's clipped
						// start to the last record's clipped end.
						String tempPaymentStartDate = "", tempPaymentEndDate = "";
						double tempLiheapStored = 0.00, tempCoPayStored = 0.00;
						int count = 0;
						final EdEligibilityCargo edEligibilityLastCargo = caseEligibilityRecord
								.get(caseEligibilityRecord.size() - 1);
						// If even the latest payment ends before the authorization start, no
						// payment falls inside it, and one blank-share row with the association
						// dates is emitted instead.
						if (edEligibilityLastCargo.getPaymentEndDt().before(
								authStartDt)) {
							futureAssociation = true;
							LiheapRequestForPaymentTable tempLiheapRequestForPaymentTable = new LiheapRequestForPaymentTable();

							tempLiheapRequestForPaymentTable = setLiheapRequestForPaymentTable(
									tempLiheapRequestForPaymentTable,
									liheapRequestForPaymentTable, "", "",
									liheapRequestForPaymentTable
											.getAuthorizeFrom(),
									liheapRequestForPaymentTable
											.getAuthorizeTo());
							tempLiheapRequestForPaymentTable
									.setBillingNum(liheapRequestForPaymentTable
											.getBillingNum());
							liheapRequestForPayment
									.getLiheapRequestForPaymentTable().add(
											tempLiheapRequestForPaymentTable);

						} else {
							// insetedValue counts runs started or added, and only its zero test
							// matters; valueToBeInserted marks a pending run, held in the temp
							// fields, that has not yet been added to the table.
							int insetedValue = 0;
							boolean valueToBeInserted = false;
							for (EdEligibilityCargo edEligibilityCargo : caseEligibilityRecord) {
								final Timestamp paymentEndDt = edEligibilityCargo
										.getPaymentEndDt();
								final Timestamp paymentStartDt = edEligibilityCargo
										.getPaymentBegDt();
								// A record outside the authorization window closes any pending run
								// by adding it to the table.
								if (paymentEndDt.before(authStartDt)
										|| (null != authEndDt && paymentStartDt
												.after(authEndDt))) {
									if (valueToBeInserted) {
										LiheapRequestForPaymentTable tempLiheapRequestForPaymentTable = new LiheapRequestForPaymentTable();
										tempLiheapRequestForPaymentTable = setLiheapRequestForPaymentTable(
												tempLiheapRequestForPaymentTable,
												liheapRequestForPaymentTable,
												tempLiheapStored + "",
												tempCoPayStored + "",
												tempPaymentStartDate,
												tempPaymentEndDate);
										liheapRequestForPayment
												.getLiheapRequestForPaymentTable()
												.add(tempLiheapRequestForPaymentTable);
										valueToBeInserted = false;
									}

								} else {
									LiheapRequestForPaymentTable tempLiheapRequestForPaymentTable = new LiheapRequestForPaymentTable();
									// The list's first record opens a run; with at least two
									// records it is never the last, so it is not added here.
									if (count == 0) {
										tempPaymentStartDate = populateTempPaymentStartDt(
												edEligibilityCargo, authStartDt);
										tempPaymentEndDate = populateTempPaymentEndDt(
												edEligibilityCargo, authEndDt);
										tempLiheapStored = edEligibilityCargo
												.getPaymentAmt();
										tempCoPayStored = edEligibilityCargo
												.getCopayAmt();

										valueToBeInserted = true;
										insetedValue++;

									} else {
										// The first in-window record after leading out-of-window
										// ones opens a run, which is added at once if it is the
										// last record or ends exactly on the authorization end.
										if (insetedValue == 0) {
											tempPaymentStartDate = populateTempPaymentStartDt(
													edEligibilityCargo,
													authStartDt);
											tempPaymentEndDate = populateTempPaymentEndDt(
													edEligibilityCargo,
													authEndDt);
											tempLiheapStored = edEligibilityCargo
													.getPaymentAmt();
											tempCoPayStored = edEligibilityCargo
													.getCopayAmt();
											valueToBeInserted = true;

											tempPaymentEndDate = populateTempPaymentEndDt(
													edEligibilityCargo,
													authEndDt);
											if ((count == caseEligibilityRecord
													.size() - 1)
													|| (null != authEndDt && authEndDt
															.equals(edEligibilityCargo
																	.getPaymentEndDt()))) {
												LiheapRequestForPaymentTable tempLiheapRequestForPaymentTable1 = new LiheapRequestForPaymentTable();

												tempLiheapRequestForPaymentTable1 = setLiheapRequestForPaymentTable(
														tempLiheapRequestForPaymentTable1,
														liheapRequestForPaymentTable,
														tempLiheapStored + "",
														tempCoPayStored + "",
														tempPaymentStartDate,
														tempPaymentEndDate);
												liheapRequestForPayment
														.getLiheapRequestForPaymentTable()
														.add(tempLiheapRequestForPaymentTable1);
												valueToBeInserted = false;
												insetedValue++;

											}

											insetedValue++;
										} else {
											// Only the LIHEAP amount decides merging, and a run
											// keeps the copay of its first record; an equal amount
											// just extends the run's end date.
											if (tempLiheapStored == edEligibilityCargo
													.getPaymentAmt()) {
												tempPaymentEndDate = populateTempPaymentEndDt(
														edEligibilityCargo,
														authEndDt);

												if (count == caseEligibilityRecord
														.size() - 1) {
													LiheapRequestForPaymentTable tempLiheapRequestForPaymentTable1 = new LiheapRequestForPaymentTable();
													tempLiheapRequestForPaymentTable1 = setLiheapRequestForPaymentTable(
															tempLiheapRequestForPaymentTable1,
															liheapRequestForPaymentTable,
															tempLiheapStored
																	+ "",
															tempCoPayStored
																	+ "",
															tempPaymentStartDate,
															tempPaymentEndDate);
													liheapRequestForPayment
															.getLiheapRequestForPaymentTable()
															.add(tempLiheapRequestForPaymentTable1);
													valueToBeInserted = false;
													insetedValue++;

												}

											} else {

												// Amount changed: the pending run is added and a new
												// run starts with this record. Example: amounts 100,
												// 100, 150, all inside the window, give a 100 row
												// spanning the first two records and a 150 row for
												// the third.
												tempLiheapRequestForPaymentTable = setLiheapRequestForPaymentTable(
														tempLiheapRequestForPaymentTable,
														liheapRequestForPaymentTable,
														tempLiheapStored + "",
														tempCoPayStored + "",
														tempPaymentStartDate,
														tempPaymentEndDate);
												liheapRequestForPayment
														.getLiheapRequestForPaymentTable()
														.add(tempLiheapRequestForPaymentTable);
												tempPaymentStartDate = populateTempPaymentStartDt(
														edEligibilityCargo,
														authStartDt);
												tempLiheapStored = edEligibilityCargo
														.getPaymentAmt();
												tempCoPayStored = edEligibilityCargo
														.getCopayAmt();

												tempPaymentEndDate = populateTempPaymentEndDt(
														edEligibilityCargo,
														authEndDt);
												valueToBeInserted = true;
												insetedValue++;

												if (count == caseEligibilityRecord
														.size() - 1) {
													LiheapRequestForPaymentTable tempLiheapRequestForPaymentTable1 = new LiheapRequestForPaymentTable();
													tempLiheapRequestForPaymentTable1 = setLiheapRequestForPaymentTable(
															tempLiheapRequestForPaymentTable1,
															liheapRequestForPaymentTable,
															tempLiheapStored
																	+ "",
															tempCoPayStored
																	+ "",
															tempPaymentStartDate,
															tempPaymentEndDate);
													liheapRequestForPayment
															.getLiheapRequestForPaymentTable()
															.add(tempLiheapRequestForPaymentTable1);
													valueToBeInserted = false;
													insetedValue++;

												}

											}

										}

									}
								}
								// count is the record's index in the list and is used to detect
								// the last record.
								count++;

							}

						}

					}

					// The single-record branch may have set authEndDt from the payment end; an
					// open-ended association is made open-ended again here, so the trailing gap
					// row gets a blank end date.
					if (null == pmVendorCaseAssocCargo.getAssignEndDt()) {
						authEndDt = null;
					}

					CoDebugger
							.debugInformation("entering in last block: FutureAssociation->"
									+ futureAssociation
									+ "  :::authEndDt->"
									+ authEndDt + " case_num=" + casenum);

					final EdEligibilityCargo edEligibilityLastCargo = caseEligibilityRecord
							.get(caseEligibilityRecord.size() - 1);
					// Gap after the last payment: when the authorization is open-ended or ends
					// after the last payment ends, a blank-share row runs from the day after the
					// last payment end to the authorization end, which is blank if there is none.
					// Example: last payment ends day 20 and authorization ends day 30, giving a
					// row from day 21 to day 30.
					if (!futureAssociation) {

						if ((null != authEndDt && edEligibilityLastCargo
								.getPaymentEndDt().before(authEndDt))
								|| (null == authEndDt)) {
							SimpleDateFormat sdf = new SimpleDateFormat(
									"MM/dd/yyyy");
							LiheapRequestForPaymentTable tempLiheapRequestForPaymentTable = new LiheapRequestForPaymentTable();
							try {
								// Formatting and then parsing back drops the time of day, so
								// adding one day lands on the next calendar day.
								Date createDate = sdf
										.parse(getFormatDate(edEligibilityLastCargo
												.getPaymentEndDt()));
								Date fromDate = new Date(createDate.getTime()
										+ (24 * 60 * 60 * 1000));
								String nextDay = sdf.format(fromDate);
								String date = "";
								if (null != authEndDt) {
									date = getFormatDate(authEndDt);
								}
								tempLiheapRequestForPaymentTable = setLiheapRequestForPaymentTable(
										tempLiheapRequestForPaymentTable,
										liheapRequestForPaymentTable, "", "",
										nextDay, date);
							} catch (ParseException e) {
								CoDebugger.debugException(
										"NDLI8949--metaData Values--"
												+ e.getMessage(), e);
							}

							liheapRequestForPayment
									.getLiheapRequestForPaymentTable().add(
											tempLiheapRequestForPaymentTable);
						}
					}
				} else {

					// An empty record list gives one blank-share row with the base row's
					// authorization dates.
					LiheapRequestForPaymentTable tempLiheapRequestForPaymentTable = new LiheapRequestForPaymentTable();
					tempLiheapRequestForPaymentTable = setLiheapRequestForPaymentTable(
							tempLiheapRequestForPaymentTable,
							liheapRequestForPaymentTable, "", "",
							liheapRequestForPaymentTable.getAuthorizeFrom(),
							liheapRequestForPaymentTable.getAuthorizeTo());
					liheapRequestForPayment.getLiheapRequestForPaymentTable()
							.add(tempLiheapRequestForPaymentTable);

				}
			}
		}

		// Header fields are filled after the table; a failure is logged and the rest of the notice
		// is still returned.
		try {
			liheapRequestForPayment.setPrintReqDt(metaData.getPrintDate());
			liheapRequestForPayment.setVendorId(vendorId + "");
			liheapRequestForPayment.setVendorName(metaData.getRecipientName());
			liheapRequestForPayment.setVendorAdd1(metaData
					.getRecipientAddLine1());
			liheapRequestForPayment.setVendorAdd2(metaData
					.getRecipientAddLine2());
			liheapRequestForPayment.setVendorAdd3(metaData
					.getRecipientAddLine3());
			liheapRequestForPayment.setVendorAdd4(metaData
					.getRecipientAddLine4());
		} catch (Exception e) {
			CoDebugger.debugException(
					"NDLI8949--metaData Values--" + e.getMessage(), e);
		}
		noticeData.setLiheapRequestForPayment(liheapRequestForPayment);
		chimesCorrespondence.setMetaData(metaData);
		chimesCorrespondence.setNoticeData(noticeData);
		CoDebugger
				.debugInformation("END running Assembler for NDLI8949 at: "
						+ System.currentTimeMillis());
		return chimesCorrespondence;
	}

	/**
	 * @return the key is Case number and value is HOH name in the case
	 */
	public Map<String, String> getHOHOfCases(String caseNumbers) {
		// Two lookups: head-of-household records give the individual id for each case, then
		// individual records give the names.
		String name = null, suffix = null, lastName = null, middleName = null, firstName = null;
		StringBuilder indvIds = new StringBuilder();
		Map<String, String> caseIndvMap = new HashMap<String, String>();
		Map<String, String> hohName = new HashMap<String, String>();

		try {
			final DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargo = coDAOServices
					.findHOHByCaseNumbers(caseNumbers);
			if (null != dcHeadOfHouseholdCargo
					&& dcHeadOfHouseholdCargo.length > 0) {
				for (DcHeadOfHouseholdCargo cargo : dcHeadOfHouseholdCargo) {

					if (indvIds.length() > 0) {
						indvIds.append(",");
					}
					indvIds.append(String.valueOf(cargo.getIndvId()));
					// Keyed by individual id, so an individual who heads several cases keeps only
					// the last case seen.
					caseIndvMap.put(String.valueOf(cargo.getIndvId()),
							String.valueOf(cargo.getCaseNum()));
				}
			}

			// This runs even when no head of household was found, passing an empty id list.
			final DcIndvCargo[] dcIndvCargos = coDAOServices
					.getDcIndvByIndvIDs(indvIds.toString());

			if (null != dcIndvCargos && dcIndvCargos.length > 0) {
				for (DcIndvCargo dcIndvCargo : dcIndvCargos) {

					firstName = dcIndvCargo.getFirstName();
					middleName = dcIndvCargo.getMidName();
					lastName = dcIndvCargo.getLastName();
					suffix = dcIndvCargo.getSufxName();
					name = String.valueOf(COFormsUtility.getFormattedName(
							firstName, middleName, lastName, suffix));
					if (caseIndvMap.containsKey(String.valueOf(dcIndvCargo
							.getIndvId()))) {
						String caseNum = caseIndvMap.get(String
								.valueOf(dcIndvCargo.getIndvId()));
						// Names are attached only to individuals found by the first lookup.
						hohName.put(caseNum, name);
					}

				}
			}

		} catch (Exception e) {
			// Any failure returns whatever names were collected before it.
			CoDebugger.debugException("NDLI8949--getHOH--" + e.getMessage(), e);
		}
		return hohName;
	}

	/**
	 * @return Formatted date in MM/dd/yyyy
	 */
	public String getFormatDate(Timestamp date) {
		// A new formatter is made for each call because SimpleDateFormat instances are not
		// thread-safe; formatting a null date throws, so only set dates may be passed.
		DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		return dateFormat.format(date);
	}

	/**
	 * Clips a payment start to the authorization by returning the later of the payment begin and
	 * authStartDt, formatted; authStartDt must not be null. Example: payment from day 5 and
	 * authorization from day 8 return day 8.
	 */
	private String populateTempPaymentStartDt(
			EdEligibilityCargo edEligibilityCargo, Timestamp authStartDt) {

		String tempPaymentStartDate = "";

		if (edEligibilityCargo.getPaymentBegDt().equals(authStartDt)) {
			tempPaymentStartDate = getFormatDate(authStartDt);
		} else {
			if (edEligibilityCargo.getPaymentBegDt().after(authStartDt)) {
				tempPaymentStartDate = getFormatDate(edEligibilityCargo
						.getPaymentBegDt());
			} else {
				tempPaymentStartDate = getFormatDate(authStartDt);
			}

		}

		return tempPaymentStartDate;

	}

	/**
	 * Clips a payment end by returning the earlier of the payment end and authEndDt, formatted; a
	 * null authEndDt means there is no upper bound.
	 */
	private String populateTempPaymentEndDt(
			EdEligibilityCargo edEligibilityCargo, Timestamp authEndDt) {
		String tempPaymentENDDate = "";

		if (authEndDt != null && authEndDt.before(edEligibilityCargo.getPaymentEndDt()) ) {
			
			tempPaymentENDDate = getFormatDate(authEndDt);
		} else {
			tempPaymentENDDate = getFormatDate(edEligibilityCargo.getPaymentEndDt());
		}
		return tempPaymentENDDate;

	}

	/**
	 * Sets the given row's shares and dates from the arguments and copies the billing number,
	 * account, customer name and effective date from the case's base row; it returns the same row
	 * object it was given.
	 */
	private LiheapRequestForPaymentTable setLiheapRequestForPaymentTable(
			LiheapRequestForPaymentTable tempLiheapRequestForPaymentTable,
			LiheapRequestForPaymentTable liheapRequestForPaymentTable,
			String liheapShare, String customerShare, String authFrom,
			String authTo) {

		tempLiheapRequestForPaymentTable.setLiheapShare(liheapShare);
		tempLiheapRequestForPaymentTable.setCustomerShare(customerShare);
		tempLiheapRequestForPaymentTable.setAuthorizeFrom(authFrom);
		tempLiheapRequestForPaymentTable.setAuthorizeTo(authTo);
		tempLiheapRequestForPaymentTable
				.setBillingNum(liheapRequestForPaymentTable.getBillingNum());
		tempLiheapRequestForPaymentTable
				.setCustomerAcc(liheapRequestForPaymentTable.getCustomerAcc());
		tempLiheapRequestForPaymentTable
				.setCustomerName(liheapRequestForPaymentTable.getCustomerName());
		tempLiheapRequestForPaymentTable
				.setEffectiveDate(liheapRequestForPaymentTable
						.getEffectiveDate());

		return tempLiheapRequestForPaymentTable;
	}

}
