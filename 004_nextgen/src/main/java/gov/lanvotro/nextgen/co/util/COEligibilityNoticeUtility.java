/*
 * Static helpers for eligibility notices: one builds the notice metadata from a correspondence
 * record, sender and recipient lookups and reference-table values, and the rest test a list of
 * eligibility records against one notice classification each. Each classifier walks the list once,
 * mostly considering records whose current eligibility indicator is 'A', and returns the matching
 * records or null when the classification does not apply, so callers can treat null as no match.
 * Most classifiers also require at least one considered record with no payment end date. The
 * remaining methods format months, amounts and zip codes for notice text. No state is shared
 * between calls.
 */
package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.MetaData;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class COEligibilityNoticeUtility {
	/*
	 * Purpose: To build the notice metadata for the correspondence
	 */
	public static MetaData getMetaData(COCorrespondence coCorrespondence,
			String templateId) {
		MetaData metaData = new MetaData();
		Map<String, String> senderDetailMap = CONoticeUtility
				.getSenderDetail(coCorrespondence);
		Map<String, String> recipientDetailMap = null;
		// Print mode 'O' forces the report sequence to zero on the passed correspondence itself,
		// so the recipient lookup below receives "0" and no recipient id is set further down; the
		// caller's object keeps this change.
		if ('O' == coCorrespondence.getPrintMode()) {
			coCorrespondence.setCoRptSeq(0L);
		}

		// Case/app flag 'C', in either case, takes the case path, which parses the case or
		// application number as a long and throws NumberFormatException if it is not numeric; any
		// other flag passes the number on as a string.
		if (String.valueOf('C').equalsIgnoreCase(
				String.valueOf(coCorrespondence.getCaseAppFlag()))) {
			recipientDetailMap = CONoticeUtility.getRecipientDetail(Long
					.parseLong(coCorrespondence.getCaseAppNumber()), String
					.valueOf(coCorrespondence.getCoReqSeq()), String
					.valueOf(coCorrespondence.getCoRptSeq()), coCorrespondence
					.getIndvId());
		} else {
			recipientDetailMap = CONoticeUtility
					.getNoticeRecipientDetailApps(coCorrespondence
							.getCaseAppNumber(), String
							.valueOf(coCorrespondence.getCoReqSeq()), String
							.valueOf(coCorrespondence.getCoRptSeq()),
							coCorrespondence.getIndvId());
		}
		String directorName = "";
		RefTableData refTable = null;
		// Reference lookup failures of any kind, including a null row, are only logged and leave
		// the director name empty, so the notice is still built.
		try {
			refTable = FwReferenceTableManager.getValuesForCode(false,
					"COREFPARAMS", "DIRECTOR_NAME");
			directorName = refTable.getRefrTableDesc();
		} catch (Exception e) {
			CoDebugger.debugException("Error while settng director name", e);
		}
		String governorName = "";
		try {
			// The inner catch absorbs any governor lookup failure, so the outer
			// NoDataFoundException handler only covers the program description lookup, whose
			// result is used just for a debug log.
			try {
				refTable = FwReferenceTableManager.getValuesForCode(false,
						"COREFPARAMS", "GOVERNOR_NAME");
				governorName = refTable.getRefrTableDesc();
			} catch (Exception e) {
				CoDebugger.debugException("No data found for Governor", e);
			}

			String prgName = ReferenceTableAccess.getRefDescription("TF",
					"PROGRAM");
			CoDebugger.debugInformation(prgName);
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("No data found for Director", e);
		}
		metaData.setTemplateId(templateId);
		metaData.setCaseNum(coCorrespondence.getCaseAppNumber());
		metaData.setDirectorName(directorName);
		metaData.setCorrNum(String.valueOf(coCorrespondence.getCoReqSeq()));
		metaData.setGovernorName(governorName);
		// String.valueOf turns a missing salutation into the text "null" rather than a null field,
		// while the other recipient fields are copied as returned.
		metaData.setNoticeSalutation(String.valueOf(recipientDetailMap
				.get("Notice Salutation")));
		metaData.setNoticeTitle(coCorrespondence.getDocName());
		// Sender and recipient maps are read by fixed keys, including the spelling AdressLine; a
		// key absent from the map leaves that field null.
		metaData.setNoticeWorker(senderDetailMap.get("NoticeWorker"));
		metaData.setNoticeWorkerPhone(senderDetailMap.get("NoticeWorkerPhone"));
		metaData.setPrintDate(String.valueOf(DateFormatter
				.dateToString(coCorrespondence.getGenerateDate())));
		metaData.setSenderName(senderDetailMap.get("SenderName"));
		metaData.setSenderAddLine1(senderDetailMap.get("AdressLine1"));
		metaData.setSenderAddLine2(senderDetailMap.get("AdressLine2"));
		metaData.setSenderAddLine3(senderDetailMap.get("AdressLine3"));
		metaData.setRecipientName(recipientDetailMap.get("Recipient Name"));
		metaData.setRecipientAddLine1(recipientDetailMap.get("AdressLine1"));
		metaData.setRecipientAddLine2(recipientDetailMap.get("AdressLine2"));
		metaData.setRecipientAddLine3(recipientDetailMap.get("AdressLine3"));
		metaData.setRecipientAddLine4(recipientDetailMap.get("AdressLine4"));
		metaData.setRecipientOrg(recipientDetailMap.get("Organization Name"));
		// A recipient id is set only for a positive report sequence, so print mode 'O' and a zero
		// or negative sequence leave it unset.
		if (coCorrespondence.getCoRptSeq() > 0) {
			metaData.setRecipientId(String.valueOf(coCorrespondence
					.getCoRptSeq()));
		}
		metaData.setJobName(coCorrespondence.getJobId());

		// Only the exact uppercase 'Y' marks the notice secure.
		if (coCorrespondence.getSecuritySw() == 'Y') {
			metaData.setSecurityFlag("Y");
		} else {
			metaData.setSecurityFlag("N"); // No
		}
		// A non-empty as-of date is copied through unchanged as the mail date; when it is null or
		// empty, today's date from CoDateFactory is formatted by DateFormatter and then passed to
		// CorrespondenceServices with the pattern yyyy-MM-dd.
		if (coCorrespondence.getAsOfDate() != null
				&& !"".equalsIgnoreCase(coCorrespondence.getAsOfDate())) {
			metaData.setMailDate(coCorrespondence.getAsOfDate());
		} else {
			metaData.setMailDate(CorrespondenceServices
					.getYYYYMMDDFormattedDateStr(DateFormatter
							.dateToString(CoDateFactory.getSqlDate()),
							"yyyy-MM-dd"));
		}

		return metaData;
	}

	/*
	 * Purpose: To retrieve first classification of Standard Approval BR
	 */
	public static List<EdEligibilityCargo> getStandardApproval2mnths(
			List<EdEligibilityCargo> mapKeys) throws CoException {
		// Every record must be active ('A'), have status AP and either activity type IN or an EDBC
		// run date equal to its disposition eligibility begin date; the first record that fails
		// discards the whole result. The run date must be non-null whenever the activity type is
		// not IN.
		int countOfValidRecords = 0;
		boolean isPaymentEndDateNull = false;
		List<EdEligibilityCargo> edEligibilityCargos = null;

		if (mapKeys != null) {
			edEligibilityCargos = new ArrayList<EdEligibilityCargo>();
			for (Iterator iterator = mapKeys.iterator(); iterator.hasNext();) {
				EdEligibilityCargo edCargo = (EdEligibilityCargo) iterator
						.next();
				if ('A' != edCargo
						.getCurrentEligInd()
						|| !"AP".equalsIgnoreCase(edCargo
								.getCgStatusCd())
						|| (!"IN".equalsIgnoreCase(edCargo
								.getActivityType()) && !edCargo
								.getEdbcRunDt().equals(
										edCargo.getDispositionEligBegDt()))) {

					edEligibilityCargos = null;
					break;
				}
				countOfValidRecords++;
				if (edCargo.getPaymentEndDt() == null)
					isPaymentEndDateNull = true;
				edEligibilityCargos.add(edCargo);
			}
			// The list must hold exactly two records and at least one must lack a payment end
			// date. Example: two passing records with the second open-ended return both; three
			// passing records, or two that both have end dates, return null. An empty list returns
			// null because the count is zero.
			if (countOfValidRecords != 2) {
				edEligibilityCargos = null;
			}
			if (!isPaymentEndDateNull) {
				edEligibilityCargos = null;
			}
		}
		return edEligibilityCargos;
	}

	/*
	 * Purpose: To retrieve first classification of Standard Approval BR
	 */
	public static List<EdEligibilityCargo> getStandardApprovalAbv2mnths(
			List<EdEligibilityCargo> mapKeys) throws CoException {
		// Uses the same per-record rules as getStandardApproval2mnths; only the count test
		// differs.
		int countOfValidRecords = 0;
		boolean isPaymentEndDateNull = false;
		List<EdEligibilityCargo> edEligibilityCargos = null;

		if (mapKeys != null) {
			edEligibilityCargos = new ArrayList<EdEligibilityCargo>();
			for (Iterator iterator = mapKeys.iterator(); iterator.hasNext();) {
				EdEligibilityCargo edCargo = (EdEligibilityCargo) iterator
						.next();
				if ('A' != edCargo
						.getCurrentEligInd()
						|| !"AP".equalsIgnoreCase(edCargo
								.getCgStatusCd())
						|| (!"IN".equalsIgnoreCase(edCargo
								.getActivityType()) && !edCargo
								.getEdbcRunDt().equals(
										edCargo.getDispositionEligBegDt()))) {
					edEligibilityCargos = null;
					break;
				}
				countOfValidRecords++;
				if (edCargo.getPaymentEndDt() == null)
					isPaymentEndDateNull = true;
				edEligibilityCargos.add(edCargo);
			}
			// Three or more passing records are needed: four records with one open-ended return
			// all four, while exactly two return null.
			if (countOfValidRecords <= 2) {
				edEligibilityCargos = null;
			}
			if (!isPaymentEndDateNull) {
				edEligibilityCargos = null;
			}
		}
		return edEligibilityCargos;
	}

	/*
	 * Purpose: To retrieve first classification of Expedited SNAP Approval BR
	 */
	public static List<EdEligibilityCargo> getExpeditedApprovalFor1Mnth(
			List<EdEligibilityCargo> mapKeys) throws CoException {

		// The list only supplies the case number of its first element, so it must be non-empty;
		// the records themselves come from the expedited SNAP query for that case.
		CoDAOServices coDaoServices = new CoDAOServices();
		Object[] cargoArr = coDaoServices
				.getSNAP01ExpeditedSNAPInformation((mapKeys
						.get(0)).getCaseNum());
		List<EdEligibilityCargo> edEligibilityCargos = null;

		// Only records whose expedited switch is 'Y' are kept; a null or empty query result leaves
		// the result null.
		if (null != cargoArr && cargoArr.length > 0) {
			edEligibilityCargos = new ArrayList();
			for (int i = 0; i < cargoArr.length; i++) {
				if (((EdEligibilityCargo) cargoArr[i]).getFsExpeditedSw() == 'Y') {
					edEligibilityCargos
							.add(((EdEligibilityCargo) cargoArr[i]));
				}
			}
		}

		if (edEligibilityCargos != null) {
			// Exactly one expedited record is required: two expedited records, or none from a
			// non-empty query, give null.
			if (edEligibilityCargos.size() == 1) {

			} else {
				edEligibilityCargos = null;
			}
		}

		return edEligibilityCargos;
	}

	/*
	 * Purpose: To retrieve first classification of Expedited SNAP Approval BR
	 */
	public static List<EdEligibilityCargo> getExpeditedApprovalFor2Mnth(
			List<EdEligibilityCargo> mapKeys) throws CoException {

		// Same lookup and filter as getExpeditedApprovalFor1Mnth, with the same non-empty
		// requirement on the list.
		CoDAOServices coDaoServices = new CoDAOServices();
		Object[] cargoArr = coDaoServices
				.getSNAP01ExpeditedSNAPInformation((mapKeys
						.get(0)).getCaseNum());
		List<EdEligibilityCargo> edEligibilityCargos = null;

		if (null != cargoArr && cargoArr.length > 0) {
			edEligibilityCargos = new ArrayList();
			for (int i = 0; i < cargoArr.length; i++) {
				if (((EdEligibilityCargo) cargoArr[i]).getFsExpeditedSw() == 'Y') {
					edEligibilityCargos
							.add(((EdEligibilityCargo) cargoArr[i]));
				}
			}
		}

		if (edEligibilityCargos != null) {
			// Here exactly two expedited records are required; one or three give null.
			if (edEligibilityCargos.size() == 2) {

			} else {
				edEligibilityCargos = null;
			}
		}

		return edEligibilityCargos;
	}

	/*
	 * Purpose: To retrieve first classification of Denied Approval BR
	 */

	public static List<EdEligibilityCargo> getDeniedApprovalFor2Mnth(
			List<EdEligibilityCargo> mapKeys) throws CoException {
		// isDeniedApproval records that the first qualifying record was a denial or termination;
		// isPaymentEndDateNull is only set by the approval records that follow it.
		boolean isDeniedApproval = false;
		int countOfValidRecords = 0;
		boolean isPaymentEndDateNull = false;
		List<EdEligibilityCargo> edEligibilityCargos = null;

		if (mapKeys != null) {
			edEligibilityCargos = new ArrayList<EdEligibilityCargo>();
			for (Iterator iterator = mapKeys.iterator(); iterator.hasNext();) {
				EdEligibilityCargo edCargo = (EdEligibilityCargo) iterator
						.next();

				// Records not currently active are skipped rather than rejected.
				if ('A' != edCargo
						.getCurrentEligInd()) {
					continue;
				}

				// A record qualifies when its activity type is IN or its EDBC run date equals its
				// disposition eligibility begin date; non-qualifying active records are ignored
				// and not counted.
				if ("IN".equalsIgnoreCase(edCargo
						.getActivityType())
						|| edCargo.getEdbcRunDt().equals(
								edCargo.getDispositionEligBegDt())) {
					countOfValidRecords++;
					// The first qualifying record must have status DN or TN, otherwise the result
					// is discarded at once.
					if (countOfValidRecords == 1) {
						if (!"DN".equalsIgnoreCase(edCargo
								.getCgStatusCd())
								&& !"TN"
										.equalsIgnoreCase(edCargo
												.getCgStatusCd())) {
							edEligibilityCargos = null;
							break;
						} else {
							isDeniedApproval = true;
							edEligibilityCargos.add(edCargo);
						}
					}

					// Every later qualifying record must be AP. Example: DN then AP with no
					// payment end date returns both; DN then DN returns null; DN followed by AP
					// records that all have end dates also ends as null.
					if (countOfValidRecords > 1 && isDeniedApproval) {
						if (!"AP".equalsIgnoreCase(edCargo
								.getCgStatusCd())) {
							edEligibilityCargos = null;
							break;
						} else {
							if (edCargo.getPaymentEndDt() == null)
								isPaymentEndDateNull = true;
							edEligibilityCargos.add(edCargo);
						}
					}
				}

			}

			// A result survives only when a denial came first and at least one later approval is
			// open-ended, so a single qualifying DN record returns null.
			if (!isPaymentEndDateNull) {
				edEligibilityCargos = null;
			}

			if (!isDeniedApproval) {
				edEligibilityCargos = null;
			}
		}
		return edEligibilityCargos;
	}

	/*
	 * Purpose: To retrieve first classification of Denied Approval BR
	 */

	public static List<EdEligibilityCargo> getDeniedApprovalForAbv2Mnths(
			List<EdEligibilityCargo> mapKeys) throws CoException {
		// Applies exactly the same rules as getDeniedApprovalFor2Mnth; neither method checks how
		// many qualifying records there are.
		boolean isDeniedApproval = false;
		int countOfValidRecords = 0;
		boolean isPaymentEndDateNull = false;
		List<EdEligibilityCargo> edEligibilityCargos = null;

		if (mapKeys != null) {
			edEligibilityCargos = new ArrayList<EdEligibilityCargo>();
			for (Iterator iterator = mapKeys.iterator(); iterator.hasNext();) {
				EdEligibilityCargo edCargo = (EdEligibilityCargo) iterator
						.next();

				if ('A' != edCargo
						.getCurrentEligInd()) {
					continue;
				}

				if ("IN".equalsIgnoreCase(edCargo
						.getActivityType())
						|| edCargo.getEdbcRunDt().equals(
								edCargo.getDispositionEligBegDt())) {
					countOfValidRecords++;
					if (countOfValidRecords == 1) {
						if (!"DN".equalsIgnoreCase(edCargo
								.getCgStatusCd())
								&& !"TN"
										.equalsIgnoreCase(edCargo
												.getCgStatusCd())) {
							edEligibilityCargos = null;
							break;
						} else {
							isDeniedApproval = true;
							edEligibilityCargos.add(edCargo);
						}
					}

					if (countOfValidRecords > 1 && isDeniedApproval) {
						if (!"AP".equalsIgnoreCase(edCargo
								.getCgStatusCd())) {
							edEligibilityCargos = null;
							break;
						} else {
							if (edCargo.getPaymentEndDt() == null)
								isPaymentEndDateNull = true;
							edEligibilityCargos.add(edCargo);
						}
					}
				}
			}

			// As above, no qualifying records, or no open-ended approval after the denial, gives
			// null.
			if (!isPaymentEndDateNull) {
				edEligibilityCargos = null;
			}

			if (!isDeniedApproval) {
				edEligibilityCargos = null;
			}
		}
		return edEligibilityCargos;
	}

	/*
	 * Purpose: To retrieve first classification of Approval Denial BR
	 */

	public static List<EdEligibilityCargo> getApprovalDeniedFor2Mnths(
			List<EdEligibilityCargo> mapKeys) throws CoException {
		// Reverse order of the denied check: the first qualifying active record must be AP and
		// every later one DN.
		boolean isApprovalDenied = false;
		int countOfValidRecords = 0;
		boolean isPaymentEndDateNull = false;
		List<EdEligibilityCargo> edEligibilityCargos = null;

		if (mapKeys != null) {
			edEligibilityCargos = new ArrayList<EdEligibilityCargo>();
			for (Iterator iterator = mapKeys.iterator(); iterator.hasNext();) {
				EdEligibilityCargo edCargo = (EdEligibilityCargo) iterator
						.next();

				if ('A' != edCargo
						.getCurrentEligInd()) {
					continue;
				}

				if ("IN".equalsIgnoreCase(edCargo
						.getActivityType())
						|| edCargo.getEdbcRunDt().equals(
								edCargo.getDispositionEligBegDt())) {
					countOfValidRecords++;
					if (countOfValidRecords == 1) {
						if (!"AP".equalsIgnoreCase(edCargo
								.getCgStatusCd())) {
							edEligibilityCargos = null;
							break;
						} else {
							isApprovalDenied = true;
							edEligibilityCargos.add(edCargo);
						}
					}

					if (countOfValidRecords > 1 && isApprovalDenied) {
						// Only the later DN records can set isPaymentEndDateNull, so the
						// open-ended requirement applies to the denials, not to the first
						// approval. Example: AP then DN with no end date returns both; AP alone
						// returns null.
						if (!"DN".equalsIgnoreCase(edCargo
								.getCgStatusCd())) {
							edEligibilityCargos = null;
							break;
						} else {
							if (edCargo.getPaymentEndDt() == null)
								isPaymentEndDateNull = true;
							edEligibilityCargos.add(edCargo);
						}
					}
				}
			}

			if (!isPaymentEndDateNull) {
				edEligibilityCargos = null;
			}
			if (!isApprovalDenied) {
				edEligibilityCargos = null;
			}
		}
		return edEligibilityCargos;
	}

	/*
	 * Purpose: To retrieve first classification of Approval Denial BR
	 */

	public static List<EdEligibilityCargo> getApprovalDeniedForAbv2Mnths(
			List<EdEligibilityCargo> mapKeys) throws CoException {
		// The first qualifying record must again be AP, but later ones may be DN or AP.
		boolean isApprovalDenied = false;
		int countOfValidRecords = 0;
		boolean isPaymentEndDateNull = false;
		List<EdEligibilityCargo> edEligibilityCargos = null;

		if (mapKeys != null) {
			edEligibilityCargos = new ArrayList<EdEligibilityCargo>();
			for (Iterator iterator = mapKeys.iterator(); iterator.hasNext();) {
				EdEligibilityCargo edCargo = (EdEligibilityCargo) iterator
						.next();

				if ('A' != edCargo
						.getCurrentEligInd()) {
					continue;
				}

				if ("IN".equalsIgnoreCase(edCargo
						.getActivityType())
						|| edCargo.getEdbcRunDt().equals(
								edCargo.getDispositionEligBegDt())) {
					countOfValidRecords++;
					if (countOfValidRecords == 1) {
						if (!"AP".equalsIgnoreCase(edCargo
								.getCgStatusCd())) {
							edEligibilityCargos = null;
							break;
						} else {
							isApprovalDenied = true;
							edEligibilityCargos.add(edCargo);
						}
					}

					if (countOfValidRecords > 1 && isApprovalDenied) {
						// Any status other than DN or AP after the first qualifying record
						// discards the result.
						if ("DN".equalsIgnoreCase(edCargo
								.getCgStatusCd())
								|| "AP"
										.equalsIgnoreCase(edCargo
												.getCgStatusCd())) {
							// Only a DN record without a payment end date satisfies the open-ended
							// check; an open-ended AP is kept but does not count. Example: AP, AP,
							// then DN with no end date returns all three; AP, AP with no end dates
							// returns null.
							if (edCargo.getPaymentEndDt() == null
									&& "DN"
											.equalsIgnoreCase(edCargo
													.getCgStatusCd()))
								isPaymentEndDateNull = true;
							edEligibilityCargos.add(edCargo);
						} else {
							edEligibilityCargos = null;
							break;
						}
					}
				}
			}

			if (!isPaymentEndDateNull) {
				edEligibilityCargos = null;
			}
			if (!isApprovalDenied) {
				edEligibilityCargos = null;
			}
		}
		return edEligibilityCargos;
	}

	/*
	 * Purpose: To retrieve first classification of Ongoing Denial BR
	 */
	public static List<EdEligibilityCargo> getOngoingDenial(
			List<EdEligibilityCargo> mapKeys) throws CoException {
		// Every qualifying active record must be DN; one non-DN qualifying record discards the
		// result.
		List<EdEligibilityCargo> edEligibilityCargos = null;
		boolean isPaymentEndDateNull = false;
		if (mapKeys != null) {
			edEligibilityCargos = new ArrayList<EdEligibilityCargo>();
			for (Iterator iterator = mapKeys.iterator(); iterator.hasNext();) {
				EdEligibilityCargo edCargo = (EdEligibilityCargo) iterator
						.next();

				if ('A' != edCargo
						.getCurrentEligInd()) {
					continue;
				}
				if ("IN".equalsIgnoreCase(edCargo
						.getActivityType())
						|| edCargo.getEdbcRunDt().equals(
								edCargo.getDispositionEligBegDt())) {
					// The end-date flag is set before the status test, but a rejected record nulls
					// the result anyway, so in effect only DN records count.
					if (edCargo.getPaymentEndDt() == null)
						isPaymentEndDateNull = true;

					if (!"DN".equalsIgnoreCase(edCargo
							.getCgStatusCd())) {
						edEligibilityCargos = null;
						break;
					} else {
						edEligibilityCargos.add(edCargo);
					}
				}

			}

			// No qualifying records leaves the flag false and the result null, so an empty or
			// all-inactive list gives null. Example: two qualifying DN records, one without an end
			// date, return both.
			if (!isPaymentEndDateNull) {
				edEligibilityCargos = null;
			}
		}
		return edEligibilityCargos;
	}

	/*
	 * Purpose: To retrieve first classification of Ongoing Approval BR
	 */
	public static List<EdEligibilityCargo> getOngoingApproval(
			List<EdEligibilityCargo> mapKeys) throws CoException {
		// Same structure as getOngoingDenial, with AP as the required status.
		List<EdEligibilityCargo> edEligibilityCargos = null;
		boolean isPaymentEndDateNull = false;
		if (mapKeys != null) {
			edEligibilityCargos = new ArrayList<EdEligibilityCargo>();
			for (Iterator iterator = mapKeys.iterator(); iterator.hasNext();) {
				EdEligibilityCargo edCargo = (EdEligibilityCargo) iterator
						.next();

				if ('A' != edCargo
						.getCurrentEligInd()) {
					continue;
				}
				if ("IN".equalsIgnoreCase(edCargo
						.getActivityType())
						|| edCargo.getEdbcRunDt().equals(
								edCargo.getDispositionEligBegDt())) {
					if (edCargo.getPaymentEndDt() == null)
						isPaymentEndDateNull = true;
					if (!"AP".equalsIgnoreCase(edCargo
							.getCgStatusCd())) {
						edEligibilityCargos = null;
						break;
					} else {
						edEligibilityCargos.add(edCargo);
					}
				}
			}

			if (!isPaymentEndDateNull) {
				edEligibilityCargos = null;
			}
		}
		return edEligibilityCargos;
	}

	/*
	 * Purpose: To retrieve first classification of EM Approval BR
	 */
	public static List<EdEligibilityCargo> getEmApproval(
			List<EdEligibilityCargo> mapKeys) throws CoException {
		// Records that fail any test are simply left out; nothing discards the result and no
		// payment end date is needed.
		List<EdEligibilityCargo> edEligibilityCargos = null;
		if (mapKeys != null) {
			edEligibilityCargos = new ArrayList<EdEligibilityCargo>();
			for (Iterator iterator = mapKeys.iterator(); iterator.hasNext();) {
				EdEligibilityCargo edCargo = (EdEligibilityCargo) iterator
						.next();

				// Logs each record's eligibility indicator before filtering.
				CoDebugger.debugMessage("getEmApproval-->1:"
						+ edCargo.getCurrentEligInd());

				if ('A' == edCargo
						.getCurrentEligInd()) {
					if ("IN".equalsIgnoreCase(edCargo
							.getActivityType())
							|| edCargo.getEdbcRunDt()
									.equals(
											edCargo
													.getDispositionEligBegDt())) {
						if ("AP".equalsIgnoreCase(edCargo
								.getCgStatusCd())) {
							edEligibilityCargos.add(edCargo);

						}
					}
				}
			}

		}
		// An empty match list is returned as null, keeping the null convention of the other
		// classifiers.
		if (edEligibilityCargos != null && edEligibilityCargos.size() > 0)
			return edEligibilityCargos;
		else
			return null;
	}

	/*
	 * Purpose: To retrieve first classification of EM Denial BR
	 */
	public static List<EdEligibilityCargo> getEmDenial(
			List<EdEligibilityCargo> mapKeys) throws CoException {
		// Collects active qualifying records with status DN, by the same rules as getEmApproval.
		List<EdEligibilityCargo> edEligibilityCargos = null;
		if (mapKeys != null) {
			edEligibilityCargos = new ArrayList<EdEligibilityCargo>();
			for (Iterator iterator = mapKeys.iterator(); iterator.hasNext();) {
				EdEligibilityCargo edCargo = (EdEligibilityCargo) iterator
						.next();

				if ('A' == edCargo
						.getCurrentEligInd()) {
					if ("IN".equalsIgnoreCase(edCargo
							.getActivityType())
							|| edCargo.getEdbcRunDt()
									.equals(
											edCargo
													.getDispositionEligBegDt())) {
						if ("DN".equalsIgnoreCase(edCargo
								.getCgStatusCd())) {
							edEligibilityCargos.add(edCargo);

						}
					}
				}
			}

		}
		if (edEligibilityCargos != null && edEligibilityCargos.size() > 0)
			return edEligibilityCargos;
		else
			return null;
	}

	/*
	 * Purpose: To retrieve first classification of EM Change BR
	 */
	public static List<EdEligibilityCargo> getEmChange(
			List<EdEligibilityCargo> mapKeys) throws CoException {
		// Collects active AP records whose activity type is IR; the run-date comparison used
		// elsewhere is not made here, so run dates may be null.
		List<EdEligibilityCargo> edEligibilityCargos = null;
		if (mapKeys != null) {
			edEligibilityCargos = new ArrayList<EdEligibilityCargo>();
			for (Iterator iterator = mapKeys.iterator(); iterator.hasNext();) {
				EdEligibilityCargo edCargo = (EdEligibilityCargo) iterator
						.next();

				if ('A' == edCargo
						.getCurrentEligInd()) {

					if ("IR".equalsIgnoreCase(edCargo
							.getActivityType())) {
						if ("AP".equalsIgnoreCase(edCargo
								.getCgStatusCd())) {
							edEligibilityCargos.add(edCargo);

						}
					}
				}
			}

		}
		if (edEligibilityCargos != null && edEligibilityCargos.size() > 0)
			return edEligibilityCargos;
		else
			return null;
	}

	/*
	 * Purpose: To retrieve first classification of Closure BR
	 */
	public static List<EdEligibilityCargo> getClosure(
			List<EdEligibilityCargo> mapKeys) throws CoException {
		// Looks only at status TN among active records, with no activity type or run date test;
		// every active TN record is collected and counted.
		List<EdEligibilityCargo> edEligibilityCargos = null;
		boolean isClosure = false;
		boolean isOngoingClosure = false;
		int totalCountOfClosed = 0;
		if (mapKeys != null) {
			edEligibilityCargos = new ArrayList<EdEligibilityCargo>();
			for (Iterator iterator = mapKeys.iterator(); iterator.hasNext();) {
				EdEligibilityCargo edCargo = (EdEligibilityCargo) iterator
						.next();

				if ('A' == edCargo
						.getCurrentEligInd()) {
					if ("TN".equalsIgnoreCase(edCargo
							.getCgStatusCd())) {
						isClosure = true;
						// isOngoingClosure marks an active TN record with no payment end date; it
						// can only be set together with isClosure.
						if (edCargo.getPaymentEndDt() == null)
							isOngoingClosure = true;
						totalCountOfClosed++;
						edEligibilityCargos.add(edCargo);
					}
				}
			}

		}

		// Since isOngoingClosure implies isClosure, this nulls the result exactly when no active
		// TN record was found, including for a null list.
		if (!isClosure && !isOngoingClosure) {
			edEligibilityCargos = null;
		}

		// Not applicable when every record is closed
		if (isClosure && isOngoingClosure) {
			if (mapKeys != null) {
				if (mapKeys.size() >= 2) {
					// With two or more input records and an open-ended closure, the result is
					// dropped when the closed count reaches the list size. Example: three records,
					// all active TN and one open-ended, give null; three records with two TN give
					// those two; a single open-ended TN record is kept.
					if (mapKeys.size() - totalCountOfClosed <= 0) {
						edEligibilityCargos = null;
					}

				}
			}
		}

		return edEligibilityCargos;
	}

	/*
	 * Purpose: To retrieve first classification of Increased in benefit amount
	 */
	public static List<EdEligibilityCargo> getIncreaseInBenefitAmount(
			List<EdEligibilityCargo> mapKeys) throws CoException {
		// Considers active AP records whose activity type is not RE. Any such record without a
		// payment end date satisfies the open-ended check, even if its benefit status is not IN.
		List<EdEligibilityCargo> edEligibilityCargos = null;
		boolean isIncreaseBenefit = false;
		boolean isPaymentEndDateNull = false;

		if (mapKeys != null) {
			edEligibilityCargos = new ArrayList<EdEligibilityCargo>();
			for (Iterator iterator = mapKeys.iterator(); iterator.hasNext();) {
				EdEligibilityCargo edCargo = (EdEligibilityCargo) iterator
						.next();

				if ('A' == edCargo
						.getCurrentEligInd()) {
					if ("AP".equalsIgnoreCase(edCargo
							.getCgStatusCd())
							&& !"RE"
									.equalsIgnoreCase(edCargo
											.getActivityType())) {

						if (edCargo.getPaymentEndDt() == null) {
							isPaymentEndDateNull = true;
						}

						// Benefit status IN, not the activity type, selects the records returned.
						// Example: an open-ended AP record with benefit status DE plus an ended AP
						// record with status IN returns just the IN record.
						if ("IN"
								.equalsIgnoreCase(edCargo
										.getBenefitStatus())) {
							edEligibilityCargos.add(edCargo);
							isIncreaseBenefit = true;

						}
					}
				}
			}

			// Both a missing end date among considered records and at least one IN record are
			// required.
			if (!isPaymentEndDateNull) {
				edEligibilityCargos = null;
			}

			if (!isIncreaseBenefit) {
				edEligibilityCargos = null;
			}
		}
		return edEligibilityCargos;
	}

	/*
	 * Purpose: To retrieve first classification of Decreased in benefit amount
	 */
	public static List<EdEligibilityCargo> getDecreaseInBenefitAmount(
			List<EdEligibilityCargo> mapKeys) throws CoException {
		// Same rules as getIncreaseInBenefitAmount, but selects benefit status DE.
		List<EdEligibilityCargo> edEligibilityCargos = null;
		boolean isDecreaseBenefit = false;
		boolean isPaymentEndDateNull = false;

		if (mapKeys != null) {
			edEligibilityCargos = new ArrayList<EdEligibilityCargo>();
			for (Iterator iterator = mapKeys.iterator(); iterator.hasNext();) {
				EdEligibilityCargo edCargo = (EdEligibilityCargo) iterator
						.next();

				if ('A' == edCargo
						.getCurrentEligInd()) {
					if ("AP".equalsIgnoreCase(edCargo
							.getCgStatusCd())
							&& !"RE"
									.equalsIgnoreCase(edCargo
											.getActivityType())) {
						if (edCargo.getPaymentEndDt() == null) {
							isPaymentEndDateNull = true;
						}
						if ("DE"
								.equalsIgnoreCase(edCargo
										.getBenefitStatus())) {
							edEligibilityCargos.add(edCargo);
							isDecreaseBenefit = true;
						}
					}
				}
			}

			if (!isPaymentEndDateNull) {
				edEligibilityCargos = null;
			}

			if (!isDecreaseBenefit) {
				edEligibilityCargos = null;
			}
		}
		return edEligibilityCargos;
	}

	/*
	 * Purpose: To retrieve first classification of Eligibility Reopen
	 */
	public static List<EdEligibilityCargo> getReopenEligibility(
			List<EdEligibilityCargo> mapKeys) throws CoException {
		// Every active AP record, whatever its activity type, counts for the open-ended check, but
		// only those with activity type RE are returned. Example: an open-ended AP/IN record with
		// an ended AP/RE record returns the RE record alone.
		List<EdEligibilityCargo> edEligibilityCargos = null;
		boolean isReopenBenefit = false;
		boolean isPaymentEndDateNull = false;

		if (mapKeys != null) {
			edEligibilityCargos = new ArrayList<EdEligibilityCargo>();
			for (Iterator iterator = mapKeys.iterator(); iterator.hasNext();) {
				EdEligibilityCargo edCargo = (EdEligibilityCargo) iterator
						.next();

				if ('A' == edCargo
						.getCurrentEligInd()) {
					if ("AP".equalsIgnoreCase(edCargo
							.getCgStatusCd())) {
						if (edCargo.getPaymentEndDt() == null) {
							isPaymentEndDateNull = true;
						}

						if ("RE".equalsIgnoreCase(edCargo
								.getActivityType())) {
							edEligibilityCargos.add(edCargo);
							isReopenBenefit = true;

						}
					}
				}
			}

			// Both a reopen record and an open-ended AP record are needed; either missing gives
			// null.
			if (!isReopenBenefit) {
				edEligibilityCargos = null;
			}

			if (!isPaymentEndDateNull) {
				edEligibilityCargos = null;
			}

		}
		return edEligibilityCargos;
	}

	/*
	 * Purpose: To retrieve month for date
	 */
	public static String getMonthForDate(Date date) {
		// A null date gives an empty string. The pattern MMMMM has more than three letters, so
		// SimpleDateFormat prints the full month name in the default locale.
		String monthForDate = "";
		if (date != null) {
			SimpleDateFormat dateFormat = new SimpleDateFormat("MMMMM");
			monthForDate = dateFormat.format(date).toString();
		}
		return monthForDate;
	}

	/*
	 * Purpose: To retrieve month and year for date
	 */
	public static String getMonthAndYearForDate(Date date) {
		String monthAndYearForDate = "";
		if (date != null) {
			// Gives a two-digit month, a slash and a four-digit year; a null date gives an empty
			// string.
			SimpleDateFormat dateFormat = new SimpleDateFormat("MM/yyyy");
			monthAndYearForDate = dateFormat.format(date).toString();
		}
		return monthAndYearForDate;
	}

	/*
	 * Purpose: To Retrieve amount with two decimals
	 */
	public static String convertAmountToString(double benefitAmount) {
		// DecimalFormat built with the default locale's pattern, so grouping separators appear;
		// fixing both fraction limits at two pads and rounds with the default HALF_EVEN mode.
		// Example: 1234.5 gives "1,234.50" in an English locale, and 0.125 gives "0.12".
		DecimalFormat df = new DecimalFormat();
		df.setMinimumFractionDigits(2);
		df.setMaximumFractionDigits(2);
		String benAmount = df.format(benefitAmount);
		return benAmount;
	}

	/*
	 * Purpose: To Retrieve $ amount
	 */
	public static String convertAmountToStringWithDollar(double benefitAmount) {
		DecimalFormat df = new DecimalFormat();
		df.setMinimumFractionDigits(2);
		df.setMaximumFractionDigits(2);
		String benAmount = df.format(benefitAmount);
		// DecimalFormat.format does not return null, so the dollar sign and a space are always
		// prefixed, e.g. "$ 1,234.50"; a negative amount becomes "$ -5.00".
		if (benAmount != null) {
			benAmount = "$ " + benAmount;
		}
		return benAmount;
	}

	/*
	 * Purpose: To construct Zip code for address lines
	 */
	public static String zipCodeForCase(String zip5, String zip4) {
		// Example: "12345" and "6789" give "12345-6789"; "12345" with a null or empty zip4 gives
		// "12345"; a missing zip5 with zip4 "6789" gives "6789" with no dash; both missing give an
		// empty string.
		String zipCode = "";
		if (zip5 != null && zip5.length() > 0) {
			zipCode = zipCode + zip5;

			if (zip4 != null && zip4.length() > 0) {
				zipCode = zipCode + "-" + zip4;
			}
		} else if (zip4 != null && zip4.length() > 0) {
			zipCode = zip4;
		}
		return zipCode;
	}
}
