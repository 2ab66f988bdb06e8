/*
 * Builds the correspondence object for an advance notice of program closure for one case. It
 * parses the case number, loads the case's active, non-deceased household members into an
 * id-to-name map, and copies case-note text into a free-form table. It then runs one group of
 * closure checks, chosen by the day count between the generate date and the last day of its month.
 * Each check queries the inherited coDAOServices. When rows come back, the check appends a program
 * row (program, reason, names, benefit end date) to the shared AdvanceNoticeOfClosure and sets Y
 * flags on it; the unpaid-premium checks also build month-by-month detail tables. The
 * template-type and blank-notice logic at the end reads the flags the checks left behind, so it
 * must run after all of them.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.AdvanceNoticeOfClosure;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.HccChildrenDisablityDetailsRow;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.HccChildrenDisablityDetailsTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.HccWorkerDisablityDetailsRow;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.HccWorkerDisablityDetailsTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NonTANFTemplateProgramDetails;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.cargo.custom.BiMaClientShareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumPymtDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.batch.util.FwDataFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;

/**
 *                    
 * This Class implements the formation of the CHIMES XML for Closure ND Notice.
 * 
 * @see DCAssembler
 * @see CONoticeUtility
 * 
 */

public class NDHCREN17Assembler extends DCAssembler implements CoBaseAssembler {

	/**
	 * Returns a correspondence whose metadata uses the T-NDHCREN17 template and the title Notice
	 * of Closure. Notice data is attached only when the case number parses. Each closure check
	 * catches and logs its own lookup failures and treats them as nothing found, so a failed query
	 * removes that check's row rather than stopping the notice. Apart from the
	 * NoDataFoundException caught below, exceptions from the utility and DAO calls made directly
	 * in this method are not caught here.
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {

		CoDebugger.debugInformation("NDHCREN17Assembler.getChimesCorrespondence --> Start");
		// Last day of the generate month. It stays null when the generate date is null and is
		// passed that way to the day-difference helper.
		Timestamp lastDayMonth = null;
		// Both flags are set by the TANF and Diversion checks in the first branch and stay false
		// in the other branches. They are read again after the branch to choose the combined
		// section title and to decide whether the notice is blank.
		boolean tanfDue = false;
		boolean diversionDue = false;
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		AdvanceNoticeOfClosure advanceNoticeOfClosure = new AdvanceNoticeOfClosure();
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence,"T-NDHCREN17");
		metaData.setNoticeTitle("Notice of Closure");
		chimesCorrespondence.setMetaData(metaData);
		NoticeData noticeData = new NoticeData();
		// The generate date is copied into a plain Date and formatted as dd-MMM-yyyy. This refDate
		// string is passed to the household query and to several MA checks. SimpleDateFormat takes
		// the month abbreviation from the JVM default locale, so the string the DAO receives
		// depends on that locale.
		Date generateDate = new Date(coCorrespondence.getGenerateDate().getTime());
		DateFormat dateFormat2 = new SimpleDateFormat("dd-MMM-yyyy");
		String refDate = dateFormat2.format(generateDate);
		CoDebugger.debugInformation("NDHCREN17Assembler.getChimesCorrespondence --> Fetching individuals for case");
		// A null case/application number is treated as empty. Only a value whose first character
		// is a digit is parsed; an empty value or one starting with a letter leaves caseNum at -1.
		// A value that starts with a digit but contains other characters makes Long.parseLong
		// throw NumberFormatException, which is not caught in this method.
		String caseAppNum = (null != coCorrespondence.getCaseAppNumber()) ? coCorrespondence.getCaseAppNumber() : "";
		long caseNum = -1;
		if (!"".equals(caseAppNum) && Character.isDigit(caseAppNum.charAt(0))) {
			caseNum = Long.parseLong(caseAppNum);
		}

		// Without a numeric case there is nothing to query, so the correspondence is returned with
		// its metadata only and no NoticeData.
		if (caseNum == -1) {
			return chimesCorrespondence;
		}

		// Maps for individuals list
		Map<Long, String> indvIdNameMap = new HashMap<Long, String>();
		Map<Long, DcIndvCargo> indvDcCargoMap = new HashMap<Long, DcIndvCargo>();

		// The result is null if the lookup failed. populateIndvMaps then leaves both maps empty,
		// and names resolved through getIndivNamesString come out as empty strings.
		DcIndvCargo[] houseHoldMembers = getHouseHoldMembers(caseNum, refDate);
		populateIndvMaps(houseHoldMembers, indvIdNameMap, indvDcCargoMap);

		CoDebugger.debugInformation("NDHCREN17Assembler.getChimesCorrespondence --> Setting manually added fields");
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		TextTable textTable = new TextTable();

		// These are the manual data values for this request sequence; only entries whose field
		// name is CaseNotesText are used below.
		VCoManualDataValuesCargo[] vCoManualDataValuesCargoArr = null;
		try {
			vCoManualDataValuesCargoArr = coDAOServices
					.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
			if (null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0) {
				vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
				for (int index = 0; index < vCoManualDataValuesCargoArr.length; index++) {
					vCoManualDataValuesCargo = vCoManualDataValuesCargoArr[index];
					// Each CaseNotesText entry adds one line to the same TextTable, in the order
					// the DAO returned them, so several notes become several lines of the
					// free-form table.
					if ("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())) {
						String additionalComments = CONoticeUtility
								.additionalCommentsFormat(this.coDAOServices.getNotesTextFromCoManualData(
										vCoManualDataValuesCargo.getCoReqSeq(), vCoManualDataValuesCargo.getSeqNum(),
										vCoManualDataValuesCargo.getFieldOrderNum()));
						// A null or empty note becomes a single space, so the table still gets a
						// line for that entry.
						if (additionalComments == null
								|| (null != additionalComments && "".equals(additionalComments))) {
							additionalComments = " ";
						}
						textTable.getText().add(additionalComments);
						// The same TextTable instance is set on every match. If no CaseNotesText
						// entry exists, the free-form table is never set on the notice data.
						noticeData.setFreeformTable(textTable);

					}

				}

			}
		} catch (NoDataFoundException e) {
			// Finding no manual data is handled as a normal case: the notice continues without a
			// free-form table.
			CoDebugger.debugException("NoDataFoundException", e);
			CoDebugger.debugInformation(
					"NDHCREN17Assembler.getChimesCorrespondence -->exception in getting manual data from coDAOServices");
		}

		if (coCorrespondence.getGenerateDate() != null) {
			lastDayMonth = ALSOPUtil.getLastDayOfMonth(coCorrespondence.getGenerateDate());
		}
		// CONoticeUtility computes the day count between the generate date and the last day of its
		// month, and that count picks the group of checks below. Example: 27 runs the SNAP, TANF,
		// Diversion and age-limit group; 10 runs the MA authorization, review, social-review and
		// client-share group; 20 runs the unpaid-premium group.
		int differencedays = CONoticeUtility.getdifferenceinDate(coCorrespondence.getGenerateDate(), lastDayMonth);

		// A manually generated notice always takes this first branch, because the manual flag is
		// tested before the day count. The later branches are reached only by batch notices with
		// fewer than 25 days. The checks run in the order written, and their program rows are
		// appended to the notice in that same order.
		if ((null != coCorrespondence && coCorrespondence.getIsManualyGenerated()) || differencedays >= 25) {
			// SNAP ABAWD
			checkIfSNAPDueForClosure(advanceNoticeOfClosure, caseNum, coCorrespondence, indvIdNameMap);

			// LIHEAP flow
			checkIfLIHEAPDueForClosure(advanceNoticeOfClosure, caseNum, coCorrespondence);

			// TANF flow
			tanfDue = checkIfTANFDueForClosure(advanceNoticeOfClosure, caseNum, coCorrespondence);

			// Diversion flow
			diversionDue = checkIfDiversionDueForClosure(advanceNoticeOfClosure, caseNum, coCorrespondence);

			// Setting TANF or Diversion template section
			if (tanfDue && !diversionDue) {
				// A title is set only when at least one of the TANF and Diversion checks found
				// rows. When neither did, no title is set, and the TANF/Diversion template type is
				// decided by the sub-template logic after the branches.
				advanceNoticeOfClosure
						.setIsTANFDiversionTemplateTitle("Temporary Assistance for Needy Families (TANF)");
			} else if (!tanfDue && diversionDue) {
				advanceNoticeOfClosure.setIsTANFDiversionTemplateTitle("Diversion");
			} else if (tanfDue && diversionDue) {
				advanceNoticeOfClosure
						.setIsTANFDiversionTemplateTitle("Temporary Assistance for Needy Families (TANF) / Diversion");
			}

			// WWD1 Turning 65 Crossing Age Limit
			boolean maWWDCrossingAgelimit = checkIfMADueForClosureWWDCrossingAgeLimit(advanceNoticeOfClosure, caseNum,
					coCorrespondence, indvIdNameMap);
			// CWD1 Turning 19 Crossing Age Limit
			boolean maCWDCrossingAgelimit = checkIfMADueForClosureCWDCrossingAgeLimit(advanceNoticeOfClosure, caseNum,
					coCorrespondence, indvIdNameMap);

			// Setting MA template section.
			if (maWWDCrossingAgelimit || maCWDCrossingAgelimit) {
				advanceNoticeOfClosure.setIsHCCProgramType("Y");
			}

		} else if ((null != coCorrespondence && coCorrespondence.getIsManualyGenerated()) || differencedays < 15) {

			// MA2 - Case not Authorized for the Month
			boolean maCaseNotAuthorized = checkIfMADueForClosureNotAuthorized(advanceNoticeOfClosure, caseNum, refDate,
					coCorrespondence, indvIdNameMap);

			// Setting MA template section.
			if (maCaseNotAuthorized) {
				advanceNoticeOfClosure.setIsHCCProgramType("Y");
			}

			// MA3 - Review not Received
			boolean maReviewNotReceived = checkIfMADueForClosureReviewNotReceived(advanceNoticeOfClosure, caseNum,
					refDate, coCorrespondence, indvIdNameMap);

			// Setting MA template section.
			if (maReviewNotReceived) {
				advanceNoticeOfClosure.setIsHCCProgramType("Y");
			}

			// MA8 - Medneedy Social Form Review due
			boolean medneedySocialReviewDue = checkIfMedneedySocialReviewDue(advanceNoticeOfClosure, caseNum,
					coCorrespondence, indvIdNameMap);

			// Setting MA template section.
			if (medneedySocialReviewDue) {
				advanceNoticeOfClosure.setIsHCCProgramType("Y");
			}
			// MA4 - Client share unmet
			boolean maclientShareUnmet = checkIfMADueForClosureClientShareUnmet(advanceNoticeOfClosure, caseNum, refDate,
					coCorrespondence, indvIdNameMap);

			// Setting MA template section.
			if (maclientShareUnmet) {
				advanceNoticeOfClosure.setIsHCCProgramType("Y");
			}

		} else {

			// CWD3 - Children with Disability with Unpaid Premiums
			boolean maCWDUnpaidPremium = checkIfMADueForClosureCWDPremiumUnpaid(advanceNoticeOfClosure, caseNum, refDate,
					coCorrespondence, indvIdNameMap);

			// Setting MA template section.
			if (maCWDUnpaidPremium) {
				advanceNoticeOfClosure.setIsHCCProgramType("Y");
			}

			// WWD3 - Workers with Disability with Unpaid Premiums
			boolean maWWDUnpaidPremium = checkIfMADueForClosureWWDPremiumUnpaid(advanceNoticeOfClosure, caseNum,
					refDate, coCorrespondence, indvIdNameMap);

			// Setting MA template section.
			if (maWWDUnpaidPremium) {
				advanceNoticeOfClosure.setIsHCCProgramType("Y");
			}
		}
		// Logic for Sub Templae
		if ((null == advanceNoticeOfClosure.getIsNonTANFTemplateType())
				|| (null != advanceNoticeOfClosure.getIsNonTANFTemplateType()
						&& advanceNoticeOfClosure.getIsNonTANFTemplateType().equals("N"))) {
			if ((null == advanceNoticeOfClosure.getIsTANFDiversionTemplateType())
					|| (null != advanceNoticeOfClosure.getIsTANFDiversionTemplateType()
							&& advanceNoticeOfClosure.getIsTANFDiversionTemplateType().equals("N"))) {
				advanceNoticeOfClosure.setIsTANFDiversionTemplateType("Y");
			}

		}
		// Logic for blank notice
		if (advanceNoticeOfClosure.getNonTANFTemplateProgramDetails().isEmpty()) {
			if ((!tanfDue && !diversionDue)) {
				metaData.setIsBlankNotice("The notice is blank because table data or diversion/tanf case details is missing");
				chimesCorrespondence.setMetaData(metaData);
			}
		}

		// The notice data carries the free-form case-notes table, when one was built, together
		// with the closure details.
		noticeData.setAdvanceNoticeOfClosure(advanceNoticeOfClosure);
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;

	}

	/**
	 * Fills both maps from the household array and keeps only the first cargo for each individual
	 * id; later duplicates in the array are ignored. COFormsUtility builds each name from the
	 * first, middle, last and suffix parts. If formatting throws CoException, the id is still
	 * mapped, to an empty name, so later lookups find the key but print nothing. A null array
	 * leaves both maps untouched.
	 */
	private void populateIndvMaps(DcIndvCargo[] houseHoldMembers, Map<Long, String> indvIdNameMap,
			Map<Long, DcIndvCargo> indvDcCargoMap) {
		CoDebugger.debugInformation("NDHCREN17Assembler.populateIndvMaps --> Start");
		if (null != houseHoldMembers) {
			CoDebugger.debugInformation("NDHCREN17Assembler.populateIndvMaps --> Fetching individuals for case");
			// The list records ids already processed, so a member listed twice is mapped only
			// once.
			List<Long> indvIdList = new ArrayList<Long>();
			String firstName;
			String middleName;
			String lastName;
			String suffix;
			CoDebugger.debugInformation(
					"NDHCREN17Assembler.populateIndvMaps -->Number of individual in case: " + houseHoldMembers.length);
			for (DcIndvCargo indv : houseHoldMembers) {
				if (!indvIdList.contains(indv.getIndvId())) {
					indvIdList.add(indv.getIndvId());
					firstName = indv.getFirstName();
					middleName = indv.getMidName();
					lastName = indv.getLastName();
					suffix = indv.getSufxName();
					String name = "";
					try {
						name = String.valueOf(COFormsUtility.getFormattedName(firstName, middleName, lastName, suffix));
					} catch (CoException e) {
						CoDebugger.debugException("Co Exceptin while getting name for indv:" + indv.getIndvId(), e);
					}
					indvIdNameMap.put(indv.getIndvId(), name);
					indvDcCargoMap.put(indv.getIndvId(), indv);
				}
			}
		}

	}

	/**
	 * Asks the DAO for the case's active, non-deceased individuals as of refDate. Any exception is
	 * logged and turned into a null result, which populateIndvMaps treats as an empty household.
	 */
	private DcIndvCargo[] getHouseHoldMembers(long caseNumber, String refDate) {
		CoDebugger.debugInformation("NDHCREN17Assembler.getHouseHoldMembers --> Start");
		DcIndvCargo[] dcIndvCargos = null;
		try {
			dcIndvCargos = this.coDAOServices.getDcIndvByActiveIncaseNonDeceased(caseNumber, refDate);
		} catch (Exception ex) {
			CoDebugger.debugException("Error in fetching data from DcIndv table for caseNumber = " + caseNumber
					+ ex.getMessage(), ex);
		}
		return dcIndvCargos;
	}

	/**
	 * Adds a SNAP row with the reason ABAWD Non Compliance when the DAO reports ABAWD individuals
	 * due for closure for the case as of the generate date. The names come from the individual ids
	 * on the returned rows. The benefit end date is the first matching eligibility record's end
	 * date, or else the last day of the generate month. When the DAO fails, the array stays null
	 * and no row is added.
	 */
	private void checkIfSNAPDueForClosure(AdvanceNoticeOfClosure advanceNoticeOfClosure, long caseNum,
			COCorrespondence coCorrespondence, Map<Long, String> indvIdNameMap) {
		CoDebugger.debugInformation("NDHCREN17Assembler.checkIfSNAPDueForClosure --> Start");
		Timestamp benefitDate = null;
		NonTANFTemplateProgramDetails noticeOfClosureTableEntrySNAP = null;
		EdIndvEligibilityCargo[] snapABAWDDueForClosure = null;
		String indvname = null;

		Set<Long> indvIdSet = new HashSet<Long>();

		// The correspondence's own individual id is used only when it is positive. Its name,
		// indvname, is worked out before the query whether or not any rows come back.
		if (coCorrespondence.getIndvId() > 0) {
			indvIdSet.add(coCorrespondence.getIndvId());
		}

		indvname = getIndivNamesString(indvIdSet, indvIdNameMap);
		try {
			snapABAWDDueForClosure = coDAOServices.findSNAPABAWDCaseDueForClosure(caseNum,
					coCorrespondence.getGenerateDate());
			CoDebugger.debugInformation(
					"NDHCREN17Assembler.checkIfSNAPDueForClosure -->getting snapABAWDDueForClosure from coDAOServices");

		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
			CoDebugger.debugInformation(
					"NDHCREN17Assembler.checkIfSNAPDueForClosure -->gException in getting snapABAWDDueForClosure from coDAOServices");
		}

		if (null != snapABAWDDueForClosure && snapABAWDDueForClosure.length > 0) {

			noticeOfClosureTableEntrySNAP = new NonTANFTemplateProgramDetails();
			String individualNames = "";
			noticeOfClosureTableEntrySNAP.setProgramName("SNAP");
			noticeOfClosureTableEntrySNAP.setClosureReason("ABAWD Non Compliance");
			// Sets drop duplicates, so an individual or trace id that appears on several
			// eligibility rows is named or queried only once.
			Set<Long> indvIdset = new HashSet<Long>();
			Set<Long> edgetraceIdset = new HashSet<Long>();
			for (EdIndvEligibilityCargo edIndvEligibilityCargo : snapABAWDDueForClosure) {
				indvIdset.add(edIndvEligibilityCargo.getIndvId());
				edgetraceIdset.add(edIndvEligibilityCargo.getEdgTraceId());
			}

			if (null != indvIdset && indvIdset.size() > 0) {
				individualNames = getIndivNamesString(indvIdset, indvIdNameMap);
			}

			EdEligibilityCargo[] edeligcargo = null;
			if (null != edgetraceIdset && edgetraceIdset.size() > 0) {

				// The trace ids are joined into one comma-separated string and passed to a single
				// eligibility lookup for the case. For example, ids 11 and 12 become 11,12, in
				// HashSet iteration order. A CoException from that lookup is logged and leaves
				// edeligcargo null.
				String edtraceIDs = StringUtils.join(edgetraceIdset, ",");
				try {
					edeligcargo = this.coDAOServices.getEDEligibiltyforEdgId(caseNum, edtraceIDs);
				} catch (CoException e) {
					CoDebugger.debugException(e.getMessage(), e);
				}

			}
			CoDebugger.debugInformation("IndivNames=" + individualNames + "indnName=" + indvname);
			noticeOfClosureTableEntrySNAP.setIndividualName(individualNames != null ? individualNames : indvname);

			// Only the first returned eligibility record's end date is used. When there is no
			// record, or its end date is null, the last day of the generate month is used instead.
			if (null != edeligcargo && edeligcargo.length > 0 && null != edeligcargo[0]
					&& null != edeligcargo[0].getBenefitEndDt()) {
				benefitDate = edeligcargo[0].getBenefitEndDt();
			} else {
				benefitDate = ALSOPUtil.getLastDayOfMonth(coCorrespondence.getGenerateDate());
			}

			// If formatting throws, the row's benefit end date is left unset, and whatever the row
			// holds is then copied to the notice's SNAP end date below.
			try {
				if (null != benefitDate) {
					noticeOfClosureTableEntrySNAP
							.setBenefitEndDate(FwDataFormatter.timeStampToString(benefitDate, "MM/dd/yyyy"));
				} else {
					noticeOfClosureTableEntrySNAP.setBenefitEndDate("");
				}

			} catch (GenericBatchException e) {
				CoDebugger.debugException(
						"NDHCREN17Assembler.checkIfSNAPDueForClosure --> Error in formating benefit date", e);
			}
		}

		if (null != noticeOfClosureTableEntrySNAP) {
			CoDebugger.debugInformation(
					"NDHCREN17Assembler.checkIfSNAPDueForClosure -->SNAP Added to table");
			// Besides the table row, SNAP gets its own end-date field and program flag, and the
			// non-TANF template type is switched on.
			advanceNoticeOfClosure.setIsSNAPBenefitEndDate(noticeOfClosureTableEntrySNAP.getBenefitEndDate());
			advanceNoticeOfClosure.setIsSNAPProgramType("Y");
			advanceNoticeOfClosure.getNonTANFTemplateProgramDetails().add(noticeOfClosureTableEntrySNAP);
			advanceNoticeOfClosure.setIsNonTANFTemplateType("Y");
		}
	}

	private void checkIfLIHEAPDueForClosure(AdvanceNoticeOfClosure advanceNoticeOfClosure, long caseNum,
			COCorrespondence coCorrespondence) {

		CoDebugger.debugInformation("NDHCREN17Assembler.checkIfLIHEAPDueForClosure --> Start");

	}

	/**
	 * Returns true, and sets the TANF/Diversion template type and the TANF program flag, when the
	 * DAO finds TANF eligibility due for closure as of the generate date. No table row is added;
	 * TANF shows on the notice only through its flags and the section title chosen by the caller.
	 * A DAO failure is logged and counts as not due.
	 */
	private boolean checkIfTANFDueForClosure(AdvanceNoticeOfClosure advanceNoticeOfClosure, long caseNum,
			COCorrespondence coCorrespondence) {
		CoDebugger.debugInformation("NDHCREN17Assembler.checkIfTANFDueForClosure --> Start");
		boolean checkTANFDueforClosure = false;
		EdEligibilityCargo[] tanfDueForClosure = null;

		try {
			tanfDueForClosure = coDAOServices.findTANFCaseDueForClosure(caseNum,
					coCorrespondence.getGenerateDate());
			CoDebugger.debugInformation(
					"NDHCREN17Assembler.checkIfTANFDueForClosure -->getting tanfDueForClosure from coDAOServices");
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
			CoDebugger.debugInformation(
					"NDHCREN17Assembler.checkIfTANFDueForClosure -->gException in getting tanfDueForClosure from coDAOServices");
		}

		if (null != tanfDueForClosure && tanfDueForClosure.length > 0) {

			CoDebugger.debugInformation(
					"NDHCREN17Assembler.checkIfTANFDueForClosure --> TANF is due for closure");
			advanceNoticeOfClosure.setIsTANFDiversionTemplateType("Y");
			advanceNoticeOfClosure.setIsTANFProgramType("Y");
			checkTANFDueforClosure = true;
		}
		return checkTANFDueforClosure;
	}

	/**
	 * Works the same way as the TANF check, but uses the Diversion query and the Diversion program
	 * flag. It shares the TANF/Diversion template type, so either check alone switches that type
	 * on.
	 */
	private boolean checkIfDiversionDueForClosure(AdvanceNoticeOfClosure advanceNoticeOfClosure, long caseNum,
			COCorrespondence coCorrespondence) {
		CoDebugger.debugInformation("NDHCREN17Assembler.checkIfDiversionDueForClosure --> Start");
		boolean checkDiversionDueforClosure = false;
		EdEligibilityCargo[] diversionDueForClosure = null;

		try {
			diversionDueForClosure = coDAOServices.findDiversionCaseDueForClosure(caseNum,
					coCorrespondence.getGenerateDate());
			CoDebugger.debugInformation(
					"NDHCREN17Assembler.checkIfDiversionDueForClosure -->getting diversionDueForClosure from coDAOServices");
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
			CoDebugger.debugInformation(
					"NDHCREN17Assembler.checkIfDiversionDueForClosure -->gException in getting diversionDueForClosure from coDAOServices");
		}

		if (null != diversionDueForClosure && diversionDueForClosure.length > 0) {
			CoDebugger.debugInformation(
					"NDHCREN17Assembler.checkIfDiversionDueForClosure --> DIVERSION is due for closure");
			advanceNoticeOfClosure.setIsTANFDiversionTemplateType("Y");
			advanceNoticeOfClosure.setIsDiversionProgramType("Y");
			checkDiversionDueforClosure = true;
		}
		return checkDiversionDueforClosure;
	}

	// MA2 - Case not Authorized for the Month
	private boolean checkIfMADueForClosureNotAuthorized(AdvanceNoticeOfClosure advanceNoticeOfClosure, long caseNum,
			String refDate, COCorrespondence coCorrespondence, Map<Long, String> indvIdNameMap) {
		// Queries MA eligibility for the case on refDate through the case-not-authorized lookup.
		// It keeps only the rows whose type of assistance is in the change-reporting list. If any
		// rows remain, it adds a Medicaid row with the reason Not Authorized. The benefit end date
		// is the first remaining row's end date, or else the last day of the generate month. A
		// query failure is logged and counts as not due.
		CoDebugger.debugInformation("NDHCREN17Assembler.checkIfMADueForClosureNotAuthorized --> Start");
		boolean checkMAdueForClosure = false;
		Timestamp benefitDate = null;
		NonTANFTemplateProgramDetails noticeOfClosureTableEntryMA = null;
		EdEligibilityCargo[] maNotAuthorized = null;

		Set<Long> indvIdSet = new HashSet<Long>();

		if (coCorrespondence.getIndvId() > 0) {
			indvIdSet.add(coCorrespondence.getIndvId());
		}

		// Only the correspondence's own individual is named, not the individuals on the
		// eligibility rows. With no positive individual id on the correspondence, the name is an
		// empty string.
		String indvname = getIndivNamesString(indvIdSet, indvIdNameMap);
		try {
			maNotAuthorized = coDAOServices.findEdEligibilityForNDHCREN17CaseNotAuth(caseNum,
					refDate);
			CoDebugger.debugInformation(
					"NDHCREN17Assembler.checkIfMADueForClosureNotAuthorized -->getting maNotAuthorized from coDAOServices");
			// After filtering, an empty array means no row passed the TOA filter, and the length
			// test below then adds no row.
			maNotAuthorized = filterTOAForCaseNotAuthorized(maNotAuthorized);
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
			CoDebugger.debugInformation(
					"NDHCREN17Assembler.checkIfMADueForClosureNotAuthorized -->Exception in getting maNotAuthorized from coDAOServices");
		}

		if (null != maNotAuthorized && maNotAuthorized.length > 0) {
			noticeOfClosureTableEntryMA = new NonTANFTemplateProgramDetails();
			noticeOfClosureTableEntryMA.setProgramName("Medicaid");
			noticeOfClosureTableEntryMA.setClosureReason("Not Authorized");
			noticeOfClosureTableEntryMA.setIndividualName(indvname);
			if (null != maNotAuthorized[0] && null != maNotAuthorized[0].getBenefitEndDt()) {
				benefitDate = maNotAuthorized[0].getBenefitEndDt();
			} else {
				benefitDate = ALSOPUtil.getLastDayOfMonth(coCorrespondence.getGenerateDate());
			}
			try {
				noticeOfClosureTableEntryMA
						.setBenefitEndDate(FwDataFormatter.timeStampToString(benefitDate, "MM/dd/yyyy"));
			} catch (GenericBatchException e) {
				CoDebugger.debugException(
						"NDHCREN17Assembler.checkIfMADueForClosureNotAuthorized --> Error in formating benefit date",
						e);
			}

		}

		if (null != noticeOfClosureTableEntryMA) {
			CoDebugger.debugInformation(
					"NDHCREN17Assembler.checkIfMADueForClosureNotAuthorized -->MA Due for closure : Not authorized");
			// Sets the unauthorized-for-month flag as well as the non-TANF template type, so the
			// template can show the wording for this reason.
			advanceNoticeOfClosure.setIsHCCCaseUnauthorizedForMonth("Y");
			advanceNoticeOfClosure.getNonTANFTemplateProgramDetails().add(noticeOfClosureTableEntryMA);
			advanceNoticeOfClosure.setIsNonTANFTemplateType("Y");
			checkMAdueForClosure = true;
		}
		return checkMAdueForClosure;

	}

	// MA3 - Review not Received
	private boolean checkIfMADueForClosureReviewNotReceived(AdvanceNoticeOfClosure advanceNoticeOfClosure, long caseNum,
			String refDate, COCorrespondence coCorrespondence, Map<Long, String> indvIdNameMap) {
		// Works like the not-authorized check, but uses the review lookup for the case on refDate,
		// applies no TOA filter, gives the reason Review Not Received and sets the
		// review-form-incomplete flag. Again only the correspondence's own individual is named,
		// and a failed query counts as not due.
		CoDebugger.debugInformation("NDHCREN17Assembler.checkIfMADueForClosureReviewNotReceived --> Start");
		boolean checkMAdueForClosure = false;
		Timestamp benefitDate = null;
		NonTANFTemplateProgramDetails noticeOfClosureTableEntryMA = null;
		EdEligibilityCargo[] maReviewNotReceived = null;
		String indvname = null;

		Set<Long> indvIdSet = new HashSet<Long>();

		if (coCorrespondence.getIndvId() > 0) {
			indvIdSet.add(coCorrespondence.getIndvId());
		}

		indvname = getIndivNamesString(indvIdSet, indvIdNameMap);

		try {
			maReviewNotReceived = coDAOServices.findEdEligibilityForNDHCREN17(caseNum, refDate);
			CoDebugger.debugInformation(
					"NDHCREN17Assembler.checkIfMADueForClosureReviewNotReceived -->getting maReviewNotReceived from coDAOServices");
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
			CoDebugger.debugInformation(
					"NDHCREN17Assembler.checkIfMADueForClosureReviewNotReceived -->Exception in getting maReviewNotReceived from coDAOServices");
		}

		if (null != maReviewNotReceived && maReviewNotReceived.length > 0) {
			noticeOfClosureTableEntryMA = new NonTANFTemplateProgramDetails();
			noticeOfClosureTableEntryMA.setProgramName("Medicaid");
			noticeOfClosureTableEntryMA.setClosureReason("Review Not Received");
			noticeOfClosureTableEntryMA.setIndividualName(indvname);

			if (null != maReviewNotReceived[0] && null != maReviewNotReceived[0].getBenefitEndDt()) {
				benefitDate = maReviewNotReceived[0].getBenefitEndDt();
			} else {
				benefitDate = ALSOPUtil.getLastDayOfMonth(coCorrespondence.getGenerateDate());
			}
			try {
				noticeOfClosureTableEntryMA
						.setBenefitEndDate(FwDataFormatter.timeStampToString(benefitDate, "MM/dd/yyyy"));
			} catch (GenericBatchException e) {
				CoDebugger.debugException(
						"NDHCREN17Assembler.checkIfMADueForClosureReviewNotReceived --> Error in formating benefit date",
						e);
			}

		}

		if (null != noticeOfClosureTableEntryMA) {
			CoDebugger.debugInformation(
					"NDHCREN17Assembler.checkIfMADueForClosureReviewNotReceived -->MA Due for closure : Review not received");
			advanceNoticeOfClosure.setIsHCCReviewFormIncomplete("Y");
			advanceNoticeOfClosure.getNonTANFTemplateProgramDetails().add(noticeOfClosureTableEntryMA);
			advanceNoticeOfClosure.setIsNonTANFTemplateType("Y");
			checkMAdueForClosure = true;
		}
		return checkMAdueForClosure;

	}

	// MA4 - Client share unmet
	private boolean checkIfMADueForClosureClientShareUnmet(AdvanceNoticeOfClosure advanceNoticeOfClosure, long caseNum,
			String refDate, COCorrespondence coCorrespondence, Map<Long, String> indvIdNameMap) {
		// Adds a Medicaid row with the reason Client Share Unmet when the DAO returns client-share
		// rows for the case as of the generate date and some individual has exactly seven of them.
		// verifyCaseNumber collects the case numbers of those individuals' rows, and the row is
		// added only when this case is among them. The names are those individuals, and the
		// benefit end date is always the last day of the generate month.
		CoDebugger.debugInformation("NDHCREN17Assembler.checkIfMADueForClosureClientShareUnmet --> Start");
		boolean checkMAdueForClosure = false;
		Timestamp benefitDate = null;
		NonTANFTemplateProgramDetails noticeOfClosureTableEntryMA = null;
		Set<Long> indvId = new HashSet<Long>();
		Set<Long> caseNumber = new HashSet<Long>();

		BiMaClientShareCargo[] clientshareunmet = null;
		String individualname = null;

		try {
			clientshareunmet = this.coDAOServices.findUnmetCleintShareForNDHCREN17(caseNum,
					coCorrespondence.getGenerateDate());
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
			CoDebugger.debugInformation(
					"NDHCREN17Assembler.checkIfMADueForClosureClientShareUnmet -->Exception in getting clientshareUnmetRecord from coDAOServices");
		}

		// Fewer than seven rows in total cannot give any individual seven rows, so the
		// per-individual scans are skipped. Example: 9 rows, 7 for individual 10 on case 500 and 2
		// for individual 11, give the case set {500} and the individual set {10}. With caseNum
		// 500, a row naming individual 10 is added.
		if (null != clientshareunmet && clientshareunmet.length >= 7) {

			caseNumber = verifyCaseNumber(clientshareunmet);

			// If no individual has exactly seven rows, the case set is empty and nothing is added,
			// even when there are seven or more rows overall.
			if (null != caseNumber && caseNumber.contains(caseNum)) {
				indvId = getAllIndvIdforClientShareUnmet(clientshareunmet);

				if (null != indvId && indvId.size() > 0) {
					// When no individual qualifies, individualname stays null and is set on the
					// row as null.
					individualname = getIndivNamesString(indvId, indvIdNameMap);
				}

				noticeOfClosureTableEntryMA = new NonTANFTemplateProgramDetails();
				noticeOfClosureTableEntryMA.setProgramName("Medicaid");
				noticeOfClosureTableEntryMA.setClosureReason("Client Share Unmet");
				noticeOfClosureTableEntryMA.setIndividualName(individualname);
				benefitDate = ALSOPUtil.getLastDayOfMonth(coCorrespondence.getGenerateDate());
				try {
					noticeOfClosureTableEntryMA
							.setBenefitEndDate(FwDataFormatter.timeStampToString(benefitDate, "MM/dd/yyyy"));
				} catch (GenericBatchException e) {
					CoDebugger.debugException(
							"NDHCREN17Assembler.checkIfMADueForClosureReviewNotReceived --> Error in formating benefit date",
							e);
				}
			}

			// The flag and the template type are set only inside the seven-row block, so a short
			// result returns false without touching the notice.
			if (null != noticeOfClosureTableEntryMA) {
				CoDebugger.debugInformation(
						"NDHCREN17Assembler.checkIfMADueForClosureClientShareUnmet -->Client Share Unmet");
				advanceNoticeOfClosure.setIsHCCClientShareNotMet("Y");
				advanceNoticeOfClosure.getNonTANFTemplateProgramDetails().add(noticeOfClosureTableEntryMA);
				advanceNoticeOfClosure.setIsNonTANFTemplateType("Y");
				checkMAdueForClosure = true;
			}

			CoDebugger.debugInformation("NDHCREN17Assembler.checkIfMADueForClosureClientShareUnmet --> End");
		}
		return checkMAdueForClosure;
	}

	// CWD3 - Children with Disability with Unpaid Premiums
	// CWD Premium --> Active CWD cases and the premium is not paid fully.
	// Premium Not paid Fully --> Paid Amount < Premium Amount.
	private boolean checkIfMADueForClosureCWDPremiumUnpaid(AdvanceNoticeOfClosure advanceNoticeOfClosure, long caseNum,
			String refDate, COCorrespondence coCorrespondence, Map<Long, String> indvIdNameMap) {

		// Looks at each active CWD eligibility row that has a positive spend-down amount and finds
		// the months whose premium is not fully paid, storing one merged premium cargo for each
		// such month. A Medicaid row is added only when at least three distinct months are unpaid
		// across the whole case. It then builds the children-with-disability detail table, one
		// line per merged cargo ordered by payment begin date, with a total of the remaining
		// amounts.
		CoDebugger.debugInformation("NDHCREN17Assembler.checkIfMADueForClosureCWDPremiumUnpaid --> Start");
		boolean checkMAdueForClosure = false;
		// The map is keyed by the MM/yyyy month string. Several individuals unpaid in the same
		// month share one key and one list, so the three-month rule counts months, not individuals
		// or cargos.
		Map<String, List<BvMaPremiumPymtDtlsCargo>> unpaidMonthPremiumMap = new LinkedHashMap<String, List<BvMaPremiumPymtDtlsCargo>>();
		// Holds the payment begin dates of unpaid months, kept in ascending order so the detail
		// table comes out in date order. Each date is mapped back to its month key when the lines
		// are built.
		SortedSet<Timestamp> paymentBeginDateSortedSet = new TreeSet<Timestamp>();
		Timestamp benefitDate = null;
		NonTANFTemplateProgramDetails noticeOfClosureTableEntryMA = null;

		EdEligibilityCargo[] maCWDPremiumUnpaid = null;

		try {
			maCWDPremiumUnpaid = coDAOServices.findActiveCWDCases(caseNum,
					coCorrespondence.getGenerateDate());
			CoDebugger.debugInformation(
					"NDHCREN17Assembler.checkIfMADueForClosureCWDPremiumUnpaid -->getting maReviewNotReceived from coDAOServices");
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
			CoDebugger.debugInformation(
					"NDHCREN17Assembler.checkIfMADueForClosureCWDPremiumUnpaid -->Exception in getting maReviewNotReceived from coDAOServices");
		}

		if (null != maCWDPremiumUnpaid && maCWDPremiumUnpaid.length > 0) {
			Set<Long> individualIdsForParticularCase = new HashSet<Long>();
			for (EdEligibilityCargo cargo : maCWDPremiumUnpaid) {
				// Ignore the cases with Spend Down Amount<=0
				if (cargo.getSpendDownAmt() <= 0) {
					CoDebugger.debugInformation(
							"NDHCREN17Assembler.checkIfMADueForClosureCWDPremiumUnpaid -->Premium Amount CWD benefit for "
									+ cargo.getCaseNum() + " Edg Trace Id : " + cargo.getEdgTraceId() + " is 0.");
				} else {
					// The individual id comes from the first individual-eligibility row for the
					// case and trace id. It is 0 when none is found, and the premium lookups then
					// run with id 0.
					long indvId = getIndvIdFromEligibility(cargo.getCaseNum(), cargo.getEdgTraceId());
					// A row with a payment end date is checked for its payment begin month only. A
					// row without an end date is checked month by month in the else branch.
					if (null != cargo.getPaymentEndDt()) {
						BvMaPremiumPymtDtlsCargo[] premiumPaidCargo = null;
						BvMaPremiumPymtDtlsCargo mergedPremiumPaidCargo = null;
						try {
							premiumPaidCargo = coDAOServices.findIfPremiumPaidByMonth(indvId, cargo.getCaseNum(),
									cargo.getPaymentBegDt());
							boolean premiumPaid = checkPremiumPaid(premiumPaidCargo, cargo);
							if (!premiumPaid) {

								// A null benefit date tells the merge to use the eligibility
								// benefit start date as the month when no payment records exist.
								mergedPremiumPaidCargo = mergePremiunmCargo(premiumPaidCargo, cargo, indvId, null);

								// Key - Benefit month (MM/yyyy)
								// Value - Merged premium cargos for that month
								String unpaidPremMonthString = getMonthAndYearForDate(cargo.getPaymentBegDt());
								List<BvMaPremiumPymtDtlsCargo> premiumList = null;

								// The first unpaid entry for a month creates its list, and later
								// entries append to it. Both branches record the individual and
								// the begin date, so names and table order cover every unpaid
								// month.
								if (!unpaidMonthPremiumMap.containsKey(unpaidPremMonthString)) {
									premiumList = new ArrayList<BvMaPremiumPymtDtlsCargo>();
									premiumList.add(mergedPremiumPaidCargo);
									unpaidMonthPremiumMap.put(unpaidPremMonthString, premiumList);
									individualIdsForParticularCase.add(indvId);
									paymentBeginDateSortedSet.add(cargo.getPaymentBegDt());
								} else {
									premiumList = unpaidMonthPremiumMap.get(unpaidPremMonthString);
									if (null != premiumList) {
										premiumList.add(mergedPremiumPaidCargo);
									} else {
										premiumList = new ArrayList<BvMaPremiumPymtDtlsCargo>();
										premiumList.add(mergedPremiumPaidCargo);
									}
									unpaidMonthPremiumMap.put(unpaidPremMonthString, premiumList);
									individualIdsForParticularCase.add(indvId);
									paymentBeginDateSortedSet.add(cargo.getPaymentBegDt());
								}
							}
						} catch (Exception e) {
							// A failed lookup for one month is logged, and that month is not
							// counted toward the three-month threshold.
							CoDebugger.debugException(e.getMessage(), e);
							CoDebugger.debugInformation(
									"Exception while fetching BvMaPremiumPymtDtlsCargo for Unpaid premium for CWD.");
						}
					} else {
						// For open-ended eligibility the loop starts at the payment begin date and
						// adds one month per step. It runs while BiUtils.compareDate of that month
						// against the first day of the current month does not return 1. The
						// current month comes from CoDateFactory, not from the generate date, so
						// reruns of older correspondence walk to today's month.
						Timestamp firstDayOfCurDate = BiUtils.getFirstDayOfMonth(CoDateFactory.getTimestamp());
						for (Timestamp begdate = cargo.getPaymentBegDt(); BiUtils.compareDate(begdate,
								firstDayOfCurDate) != 1; begdate = BiUtils.addMonths(begdate, 1)) {
							BvMaPremiumPymtDtlsCargo[] premiumPaidCargo = null;
							BvMaPremiumPymtDtlsCargo mergedPremiumPaidCargo = null;
							try {
								premiumPaidCargo = coDAOServices.findIfPremiumPaidByMonth(indvId, cargo.getCaseNum(),
										begdate);
								boolean premiumPaid = checkPremiumPaid(premiumPaidCargo, cargo);
								if (!premiumPaid) {
									mergedPremiumPaidCargo = mergePremiunmCargo(premiumPaidCargo, cargo, indvId,
											begdate);

									// Key - Benefit month (MM/yyyy)
									// Value - Merged premium cargos for that month
									String unpaidPremMonthString = getMonthAndYearForDate(begdate);
									List<BvMaPremiumPymtDtlsCargo> premiumList = null;

									if (!unpaidMonthPremiumMap.containsKey(unpaidPremMonthString)) {
										premiumList = new ArrayList<BvMaPremiumPymtDtlsCargo>();
										premiumList.add(mergedPremiumPaidCargo);
										unpaidMonthPremiumMap.put(unpaidPremMonthString, premiumList);
										individualIdsForParticularCase.add(indvId);
										paymentBeginDateSortedSet.add(begdate);
									} else {
										premiumList = unpaidMonthPremiumMap.get(unpaidPremMonthString);
										if (null != premiumList) {
											premiumList.add(mergedPremiumPaidCargo);
										} else {
											premiumList = new ArrayList<BvMaPremiumPymtDtlsCargo>();
											premiumList.add(mergedPremiumPaidCargo);
										}
										unpaidMonthPremiumMap.put(unpaidPremMonthString, premiumList);
										individualIdsForParticularCase.add(indvId);
										paymentBeginDateSortedSet.add(begdate);
									}
								}
							} catch (Exception e) {
								CoDebugger.debugException(e.getMessage(), e);
								CoDebugger.debugInformation(
										"Exception while fetching BvMaPremiumPymtDtlsCargo for Unpaid premium for CWD.");
							}
						}
					}
				}
			}

			// Example: unpaid premiums found in three different months, for one child or spread
			// over several, give three keys, and the row is added. Two months give no row and no
			// detail table, however many cargos were recorded.
			if (unpaidMonthPremiumMap.size() >= 3) {
				noticeOfClosureTableEntryMA = new NonTANFTemplateProgramDetails();
				noticeOfClosureTableEntryMA.setProgramName("Medicaid");
				noticeOfClosureTableEntryMA
						.setIndividualName(getIndivNamesString(individualIdsForParticularCase, indvIdNameMap));
				noticeOfClosureTableEntryMA.setClosureReason("Children with Disability with Unpaid Premiums");
				// The end date is taken from the first eligibility row the DAO returned, or else
				// from the last day of the generate month.
				if (null != maCWDPremiumUnpaid[0] && null != maCWDPremiumUnpaid[0].getBenefitEndDt()) {
					benefitDate = maCWDPremiumUnpaid[0].getBenefitEndDt();
				} else {
					benefitDate = ALSOPUtil.getLastDayOfMonth(coCorrespondence.getGenerateDate());
				}
				try {
					noticeOfClosureTableEntryMA
							.setBenefitEndDate(FwDataFormatter.timeStampToString(benefitDate, "MM/dd/yyyy"));
				} catch (GenericBatchException e) {
					CoDebugger.debugException(
							"NDHCREN17Assembler.checkIfMADueForClosureCWDPremiumUnpaid --> Error in formating benefit date",
							e);
				}
			}

		}

		if (null != noticeOfClosureTableEntryMA) {
			CoDebugger.debugInformation(
					"NDHCREN17Assembler.checkIfMADueForClosureCWDPremiumUnpaid -->MA Due for closure : CWD Premium unpaid");
			advanceNoticeOfClosure.setIsHCCChildrenDisability("Y");
			advanceNoticeOfClosure.setIsNonTANFTemplateType("Y");
			advanceNoticeOfClosure.getNonTANFTemplateProgramDetails().add(noticeOfClosureTableEntryMA);

			// The table holds one line per merged cargo per unpaid month. The remaining amount is
			// the premium minus the applied amount; a premium of 60 with 25 applied shows 35. The
			// client name is looked up by the cargo's individual id and is null when that id is
			// not in the household map.
			HccChildrenDisablityDetailsTable hccChildrenDisablityDetailsTable = new HccChildrenDisablityDetailsTable();
			for (Timestamp paymentBeginDate : paymentBeginDateSortedSet) {
				String benefitMonth = getMonthAndYearForDate(paymentBeginDate);
				List<BvMaPremiumPymtDtlsCargo> unpaidPremiumList = unpaidMonthPremiumMap.get(benefitMonth);
				if (null != unpaidPremiumList && !unpaidPremiumList.isEmpty()) {
					for (BvMaPremiumPymtDtlsCargo cargo : unpaidPremiumList) {
						HccChildrenDisablityDetailsRow hccChildrenDisablityDetailsRow = new HccChildrenDisablityDetailsRow();
						hccChildrenDisablityDetailsRow.setClientName(indvIdNameMap.get(cargo.getIndvId()));
						hccChildrenDisablityDetailsRow.setMonthYear(benefitMonth);
						hccChildrenDisablityDetailsRow
								.setPremiumAmount(CONoticeUtility.getFormattedAmount(cargo.getPremiumAmt()));
						hccChildrenDisablityDetailsRow
								.setCredit(CONoticeUtility.getFormattedAmount(cargo.getCreditBalance()));
						hccChildrenDisablityDetailsRow.setRemainingAmount(
								CONoticeUtility.getFormattedAmount(cargo.getPremiumAmt() - cargo.getAmountApplied()));
						hccChildrenDisablityDetailsTable.getHccChildrenDisablityDetailsRow()
								.add(hccChildrenDisablityDetailsRow);
					}
				}
			}

			// getTotalAmount takes the worker list first and the children list second, so the CWD
			// lines go in the second argument. The total is the sum of the formatted remaining
			// amounts, parsed back to numbers.
			Double totalAmountDue = getTotalAmount(null,
					hccChildrenDisablityDetailsTable.getHccChildrenDisablityDetailsRow());
			hccChildrenDisablityDetailsTable.setTotalAmountDue(CONoticeUtility.getFormattedAmount(totalAmountDue));
			advanceNoticeOfClosure.getHccChildrenDisablityDetailsTable().add(hccChildrenDisablityDetailsTable);

			checkMAdueForClosure = true;
		}
		return checkMAdueForClosure;

	}

	// WWD3 - Workers with Disability with Unpaid Premiums
	// Same as CWD3
	private boolean checkIfMADueForClosureWWDPremiumUnpaid(AdvanceNoticeOfClosure advanceNoticeOfClosure, long caseNum,
			String refDate, COCorrespondence coCorrespondence, Map<Long, String> indvIdNameMap) {

		// Mirrors the CWD premium check, but uses active WWD eligibility rows, its own month map,
		// the reason Workers with Disability with Unpaid Premiums, the worker flag and the worker
		// detail table. The same rule of at least three distinct unpaid months decides whether
		// anything is added.
		CoDebugger.debugInformation("NDHCREN17Assembler.checkIfMADueForClosureWWDPremiumUnpaid --> Start");
		boolean checkMAdueForClosure = false;
		Map<String, List<BvMaPremiumPymtDtlsCargo>> unpaidMonthPremiumMapWWD = new LinkedHashMap<String, List<BvMaPremiumPymtDtlsCargo>>();
		SortedSet<Timestamp> paymentBeginDateSortedSet = new TreeSet<Timestamp>();
		Timestamp benefitDate = null;
		NonTANFTemplateProgramDetails noticeOfClosureTableEntryMA = null;

		EdEligibilityCargo[] maWWDPremiumUnpaid = null;
		try {
			maWWDPremiumUnpaid = coDAOServices.findActiveWWDCases(caseNum,
					coCorrespondence.getGenerateDate());
			CoDebugger.debugInformation(
					"NDHCREN17Assembler.checkIfMADueForClosureWWDPremiumUnpaid -->getting maReviewNotReceived from coDAOServices");
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
			CoDebugger.debugInformation(
					"NDHCREN17Assembler.checkIfMADueForClosureWWDPremiumUnpaid -->Exception in getting maReviewNotReceived from coDAOServices");
		}

		if (null != maWWDPremiumUnpaid && maWWDPremiumUnpaid.length > 0) {
			Set<Long> individualIdsForParticularCase = new HashSet<Long>();
			for (EdEligibilityCargo cargo : maWWDPremiumUnpaid) {
				// Ignore the cases with Spend Down Amount<=0
				if (cargo.getSpendDownAmt() <= 0) {
					CoDebugger.debugInformation(
							"NDHCREN17Assembler.checkIfMADueForClosureWWDPremiumUnpaid -->Premium Amount WWD benefit for "
									+ cargo.getCaseNum() + " Edg Trace Id : " + cargo.getEdgTraceId() + " is 0.");
				} else {
					long indvId = getIndvIdFromEligibility(cargo.getCaseNum(), cargo.getEdgTraceId());
					// As for CWD, a row with a payment end date is checked only for its payment
					// begin month. Open-ended rows are walked month by month up to the current
					// system month.
					if (null != cargo.getPaymentEndDt()) {
						BvMaPremiumPymtDtlsCargo[] premiumPaidCargo = null;
						BvMaPremiumPymtDtlsCargo mergedPremiumPaidCargo = null;
						try {
							premiumPaidCargo = coDAOServices.findIfPremiumPaidByMonth(indvId, cargo.getCaseNum(),
									cargo.getPaymentBegDt());
							boolean premiumPaid = checkPremiumPaid(premiumPaidCargo, cargo);
							if (!premiumPaid) {
								mergedPremiumPaidCargo = mergePremiunmCargo(premiumPaidCargo, cargo, indvId, null);
								// Key - Benefit month (MM/yyyy)
								// Value - Merged premium cargos for that month
								String unpaidPremMonthString = getMonthAndYearForDate(cargo.getPaymentBegDt());
								List<BvMaPremiumPymtDtlsCargo> premiumList = null;
								if (!unpaidMonthPremiumMapWWD.containsKey(unpaidPremMonthString)) {
									premiumList = new ArrayList<BvMaPremiumPymtDtlsCargo>();
									premiumList.add(mergedPremiumPaidCargo);
									unpaidMonthPremiumMapWWD.put(unpaidPremMonthString, premiumList);
									individualIdsForParticularCase.add(indvId);
									paymentBeginDateSortedSet.add(cargo.getPaymentBegDt());
								} else {
									premiumList = unpaidMonthPremiumMapWWD.get(unpaidPremMonthString);
									if (null != premiumList) {
										premiumList.add(mergedPremiumPaidCargo);
									} else {
										premiumList = new ArrayList<BvMaPremiumPymtDtlsCargo>();
										premiumList.add(mergedPremiumPaidCargo);
									}
									unpaidMonthPremiumMapWWD.put(unpaidPremMonthString, premiumList);
									individualIdsForParticularCase.add(indvId);
									paymentBeginDateSortedSet.add(cargo.getPaymentBegDt());
								}
							}
						} catch (Exception e) {
							CoDebugger.debugException(e.getMessage(), e);
							CoDebugger.debugInformation(
									"Exception while fetching BvMaPremiumPymtDtlsCargo for Unpaid premium for WWD.");
						}
					} else {
						Timestamp firstDayOfCurDate = BiUtils.getFirstDayOfMonth(CoDateFactory.getTimestamp());
						// Each month's lookup sits in its own try block, so a failure in one month
						// is logged and the walk goes on with the next month.
						for (Timestamp begdate = cargo.getPaymentBegDt(); BiUtils.compareDate(begdate,
								firstDayOfCurDate) != 1; begdate = BiUtils.addMonths(begdate, 1)) {
							BvMaPremiumPymtDtlsCargo[] premiumPaidCargo = null;
							BvMaPremiumPymtDtlsCargo mergedPremiumPaidCargo = null;
							try {
								premiumPaidCargo = coDAOServices.findIfPremiumPaidByMonth(indvId, cargo.getCaseNum(),
										begdate);
								boolean premiumPaid = checkPremiumPaid(premiumPaidCargo, cargo);
								if (!premiumPaid) {
									mergedPremiumPaidCargo = mergePremiunmCargo(premiumPaidCargo, cargo, indvId,
											begdate);
									// Key - Benefit month (MM/yyyy)
									// Value - Merged premium cargos for that month
									String unpaidPremMonthString = getMonthAndYearForDate(begdate);
									List<BvMaPremiumPymtDtlsCargo> premiumList = null;
									if (!unpaidMonthPremiumMapWWD.containsKey(unpaidPremMonthString)) {
										premiumList = new ArrayList<BvMaPremiumPymtDtlsCargo>();
										premiumList.add(mergedPremiumPaidCargo);
										unpaidMonthPremiumMapWWD.put(unpaidPremMonthString, premiumList);
										individualIdsForParticularCase.add(indvId);
										paymentBeginDateSortedSet.add(begdate);
									} else {
										premiumList = unpaidMonthPremiumMapWWD.get(unpaidPremMonthString);
										if (null != premiumList) {
											premiumList.add(mergedPremiumPaidCargo);
										} else {
											premiumList = new ArrayList<BvMaPremiumPymtDtlsCargo>();
											premiumList.add(mergedPremiumPaidCargo);
										}
										unpaidMonthPremiumMapWWD.put(unpaidPremMonthString, premiumList);
										individualIdsForParticularCase.add(indvId);
										paymentBeginDateSortedSet.add(begdate);
									}
								}
							} catch (Exception e) {
								CoDebugger.debugException(e.getMessage(), e);
								CoDebugger.debugInformation(
										"Exception while fetching BvMaPremiumPymtDtlsCargo for Unpaid premium for WWD.");
							}
						}
					}
				}
			}

			// The threshold counts distinct MM/yyyy keys. Three unpaid months for a single worker
			// qualify just as one unpaid month for each of three workers would.
			if (unpaidMonthPremiumMapWWD.size() >= 3) {
				noticeOfClosureTableEntryMA = new NonTANFTemplateProgramDetails();
				noticeOfClosureTableEntryMA.setProgramName("Medicaid");
				noticeOfClosureTableEntryMA
						.setIndividualName(getIndivNamesString(individualIdsForParticularCase, indvIdNameMap));
				noticeOfClosureTableEntryMA.setClosureReason("Workers with Disability with Unpaid Premiums");
				if (null != maWWDPremiumUnpaid[0] && null != maWWDPremiumUnpaid[0].getBenefitEndDt()) {
					benefitDate = maWWDPremiumUnpaid[0].getBenefitEndDt();
				} else {
					benefitDate = ALSOPUtil.getLastDayOfMonth(coCorrespondence.getGenerateDate());
				}
				try {
					noticeOfClosureTableEntryMA
							.setBenefitEndDate(FwDataFormatter.timeStampToString(benefitDate, "MM/dd/yyyy"));
				} catch (GenericBatchException e) {
					CoDebugger.debugException(
							"NDHCREN17Assembler.checkIfMADueForClosureWWDPremiumUnpaid --> Error in formating benefit date",
							e);
				}
			}
		}

		if (null != noticeOfClosureTableEntryMA) {
			CoDebugger.debugInformation(
					"NDHCREN17Assembler.checkIfMADueForClosureWWDPremiumUnpaid -->MA Due for closure : WWD Premium unpaid");
			advanceNoticeOfClosure.setIsHCCWorkerDisability("Y");
			advanceNoticeOfClosure.setIsNonTANFTemplateType("Y");
			advanceNoticeOfClosure.getNonTANFTemplateProgramDetails().add(noticeOfClosureTableEntryMA);

			HccWorkerDisablityDetailsTable hccWorkerDisablityDetailsTable = new HccWorkerDisablityDetailsTable();
			for (Timestamp paymentBeginDate : paymentBeginDateSortedSet) {
				String benefitMonth = getMonthAndYearForDate(paymentBeginDate);
				List<BvMaPremiumPymtDtlsCargo> unpaidPremiumList = unpaidMonthPremiumMapWWD.get(benefitMonth);
				if (null != unpaidPremiumList && !unpaidPremiumList.isEmpty()) {
					for (BvMaPremiumPymtDtlsCargo cargo : unpaidPremiumList) {
						HccWorkerDisablityDetailsRow hccWorkerDisablityDetailsRow = new HccWorkerDisablityDetailsRow();
						hccWorkerDisablityDetailsRow.setClientName(indvIdNameMap.get(cargo.getIndvId()));
						hccWorkerDisablityDetailsRow.setMonthYear(benefitMonth);
						hccWorkerDisablityDetailsRow
								.setPremiumAmount(CONoticeUtility.getFormattedAmount(cargo.getPremiumAmt()));
						hccWorkerDisablityDetailsRow
								.setCredit(CONoticeUtility.getFormattedAmount(cargo.getCreditBalance()));
						hccWorkerDisablityDetailsRow.setRemainingAmount(
								CONoticeUtility.getFormattedAmount(cargo.getPremiumAmt() - cargo.getAmountApplied()));
						hccWorkerDisablityDetailsTable.getHccWorkerDisablityDetailsRow()
								.add(hccWorkerDisablityDetailsRow);
					}
				}
			}

			// The worker lines go in the first argument of getTotalAmount, so the WWD branch of
			// the sum is used.
			Double totalAmountDue = getTotalAmount(hccWorkerDisablityDetailsTable.getHccWorkerDisablityDetailsRow(),
					null);
			hccWorkerDisablityDetailsTable.setTotalAmountDue(CONoticeUtility.getFormattedAmount(totalAmountDue));
			advanceNoticeOfClosure.getHccWorkerDisablityDetailsTable().add(hccWorkerDisablityDetailsTable);

			checkMAdueForClosure = true;
		}
		return checkMAdueForClosure;

	}

	// WWD1 - Workers with Disability turning age 65
	private boolean checkIfMADueForClosureWWDCrossingAgeLimit(AdvanceNoticeOfClosure advanceNoticeOfClosure, long caseNum,
			COCorrespondence coCorrespondence, Map<Long, String> indvIdNameMap) {
		// Asks the DAO for case individuals about to cross the age limit, passing the code WD10
		// and the generate date. If any are returned, it adds one Medicaid row that names all of
		// them, with the reason Workers with Disability turning age 65. The benefit end date is
		// always the last day of the generate month, and a query failure counts as not due.
		CoDebugger.debugInformation("NDHCREN17Assembler.checkIfMADueForClosureWWDCrossingAgeLimit --> Start");
		boolean checkMAdueForClosure = false;
		Timestamp benefitDate = null;
		NonTANFTemplateProgramDetails noticeOfClosureTableEntryMA = null;
		DcCaseIndividualCargo[] dcCaseIndvcasesTurning65 = null;
		try {
			dcCaseIndvcasesTurning65 = this.coDAOServices.getDcCaseIndvCasesAbtToCrossAgeLimit(caseNum,
					coCorrespondence.getGenerateDate(), "WD10");
			CoDebugger.debugInformation(
					"NDHCREN17Assembler.checkIfMADueForClosureWWDCrossingAgeLimit -->getting MADueForClosureWWDCrossingAgeLimit from coDAOServices");
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
			CoDebugger.debugInformation(
					"NDHCREN17Assembler.checkIfMADueForClosureWWDCrossingAgeLimit -->Exception in getting MADueForClosureWWDCrossingAgeLimit from coDAOServices");
		}

		if (null != dcCaseIndvcasesTurning65 && dcCaseIndvcasesTurning65.length > 0) {
			Set<Long> individualIdsForParticularCase = new HashSet<Long>();
			for (DcCaseIndividualCargo cargo : dcCaseIndvcasesTurning65) {
				individualIdsForParticularCase.add(cargo.getIndvId());
			}
			noticeOfClosureTableEntryMA = new NonTANFTemplateProgramDetails();
			noticeOfClosureTableEntryMA.setProgramName("Medicaid");
			noticeOfClosureTableEntryMA
					.setIndividualName(getIndivNamesString(individualIdsForParticularCase, indvIdNameMap));
			noticeOfClosureTableEntryMA.setClosureReason("Workers with Disability turning age 65");

			benefitDate = ALSOPUtil.getLastDayOfMonth(coCorrespondence.getGenerateDate());
			try {
				noticeOfClosureTableEntryMA
						.setBenefitEndDate(FwDataFormatter.timeStampToString(benefitDate, "MM/dd/yyyy"));
			} catch (GenericBatchException e) {
				CoDebugger.debugException(
						"NDHCREN17Assembler.checkIfMADueForClosureWWDCrossingAgeLimit --> Error in formatting benefit date",
						e);
			}
		}

		if (null != noticeOfClosureTableEntryMA) {
			CoDebugger.debugInformation(
					"NDHCREN17Assembler.checkIfMADueForClosureWWDCrossingAgeLimit -->MA Due for closure : WWD crossing age limit");
			advanceNoticeOfClosure.setIsHCCWWDTurningSixtyFive("Y");
			advanceNoticeOfClosure.setIsNonTANFTemplateType("Y");
			advanceNoticeOfClosure.getNonTANFTemplateProgramDetails().add(noticeOfClosureTableEntryMA);
			checkMAdueForClosure = true;
		}
		return checkMAdueForClosure;

	}

	// CWD1 - Children with Disability turning age 19
	// Same as above.
	private boolean checkIfMADueForClosureCWDCrossingAgeLimit(AdvanceNoticeOfClosure advanceNoticeOfClosure, long caseNum,
			COCorrespondence coCorrespondence, Map<Long, String> indvIdNameMap) {
		// Works the same way as the worker age-limit check, but passes the code CW10, gives the
		// reason Children with Disability turning age 19 and sets the turning-nineteen flag.
		CoDebugger.debugInformation("NDHCREN17Assembler.checkIfMADueForClosureCWDCrossingAgeLimit --> Start");
		boolean checkMAdueForClosure = false;
		Timestamp benefitDate = null;
		NonTANFTemplateProgramDetails noticeOfClosureTableEntryMA = null;
		DcCaseIndividualCargo[] dcCaseIndvcasesTurning19 = null;

		try {
			dcCaseIndvcasesTurning19 = this.coDAOServices.getDcCaseIndvCasesAbtToCrossAgeLimit(caseNum,
					coCorrespondence.getGenerateDate(), "CW10");
			CoDebugger.debugInformation(
					"NDHCREN17Assembler.checkIfMADueForClosureCWDCrossingAgeLimit -->getting MADueForClosureCWDCrossingAgeLimit from coDAOServices");
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
			CoDebugger.debugInformation(
					"NDHCREN17Assembler.checkIfMADueForClosureCWDCrossingAgeLimit -->Exception in getting MADueForClosureCWDCrossingAgeLimit from coDAOServices");
		}

		if (null != dcCaseIndvcasesTurning19 && dcCaseIndvcasesTurning19.length > 0) {
			Set<Long> individualIdsForParticularCase = new HashSet<Long>();
			for (DcCaseIndividualCargo cargo : dcCaseIndvcasesTurning19) {
				individualIdsForParticularCase.add(cargo.getIndvId());
			}
			noticeOfClosureTableEntryMA = new NonTANFTemplateProgramDetails();
			noticeOfClosureTableEntryMA.setProgramName("Medicaid");
			noticeOfClosureTableEntryMA
					.setIndividualName(getIndivNamesString(individualIdsForParticularCase, indvIdNameMap));
			noticeOfClosureTableEntryMA.setClosureReason("Children with Disability turning age 19");

			benefitDate = ALSOPUtil.getLastDayOfMonth(coCorrespondence.getGenerateDate());
			try {
				noticeOfClosureTableEntryMA
						.setBenefitEndDate(FwDataFormatter.timeStampToString(benefitDate, "MM/dd/yyyy"));
			} catch (GenericBatchException e) {
				CoDebugger.debugException(
						"NDHCREN17Assembler.checkIfMADueForClosureCWDCrossingAgeLimit --> Error in formatting benefit date",
						e);
			}
		}

		if (null != noticeOfClosureTableEntryMA) {
			CoDebugger.debugInformation(
					"NDHCREN17Assembler.checkIfMADueForClosureCWDCrossingAgeLimit -->MA Due for closure : CWD crossing age limit");
			advanceNoticeOfClosure.setIsHCCCWDTurningNineteen("Y");
			advanceNoticeOfClosure.setIsNonTANFTemplateType("Y");
			advanceNoticeOfClosure.getNonTANFTemplateProgramDetails().add(noticeOfClosureTableEntryMA);
			checkMAdueForClosure = true;
		}
		return checkMAdueForClosure;

	}

	// MA8 - Medneedy Social Form Review due
	private boolean checkIfMedneedySocialReviewDue(AdvanceNoticeOfClosure advanceNoticeOfClosure, long caseNum,
			COCorrespondence coCorrespondence, Map<Long, String> indvIdNameMap) {
		// Queries incomplete medical/social review records for the case. It passes the generate
		// date formatted as dd-MMM-yyyy, the last day of that month and the med-needy TOA list
		// from CONoticeUtility. Any result adds one Medicaid row naming all returned individuals.
		// The end date comes from the first record, or else from the last day of the generate
		// month.
		CoDebugger.debugInformation("NDHCREN17Assembler.checkIfMedneedySocialReviewDue --> Start");
		boolean checkMedneedySocialReviewDue = false;
		Timestamp benefitEndDate = null;
		NonTANFTemplateProgramDetails noticeOfClosureTableEntryMA = null;
		VEdEligibilityIndvCargo[] vEdEligibilityIndvCargos = null;
		try {
			SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
			// A null generate date makes the formatting throw. That exception is caught below with
			// the DAO errors, and the check then adds nothing.
			String currentDateString = dateFormat.format(coCorrespondence.getGenerateDate());
			Timestamp lastDayOfCurrentMonth = ALSOPUtil.getLastDayOfMonth(coCorrespondence.getGenerateDate());
			vEdEligibilityIndvCargos = this.coDAOServices.getMedneedySocialReviewIncompleteRec(caseNum,
					currentDateString, lastDayOfCurrentMonth, CONoticeUtility.getTOAsForMedNeedy());
			CoDebugger.debugInformation(
					"NDHCREN17Assembler.checkIfMedneedySocialReviewDue -->getting Medneedy Social Review Due Records from coDAOServices");
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
			CoDebugger.debugInformation(
					"NDHCREN17Assembler.checkIfMedneedySocialReviewDue -->Exception in getting Medneedy Social Review Due Records from coDAOServices");
		}

		if (null != vEdEligibilityIndvCargos && vEdEligibilityIndvCargos.length > 0) {

			Set<Long> individualIdsForParticularCase = new HashSet<Long>();
			for (VEdEligibilityIndvCargo cargo : vEdEligibilityIndvCargos) {
				individualIdsForParticularCase.add(cargo.getIndvId());
			}
			noticeOfClosureTableEntryMA = new NonTANFTemplateProgramDetails();
			noticeOfClosureTableEntryMA.setProgramName("Medicaid");
			noticeOfClosureTableEntryMA
					.setIndividualName(getIndivNamesString(individualIdsForParticularCase, indvIdNameMap));
			noticeOfClosureTableEntryMA.setClosureReason("Medical/Social Review Not being Complete");
			if (null != vEdEligibilityIndvCargos[0] && null != vEdEligibilityIndvCargos[0].getBenefitendDt()) {
				benefitEndDate = vEdEligibilityIndvCargos[0].getBenefitendDt();
			} else {
				benefitEndDate = ALSOPUtil.getLastDayOfMonth(coCorrespondence.getGenerateDate());
			}
			try {
				noticeOfClosureTableEntryMA
						.setBenefitEndDate(FwDataFormatter.timeStampToString(benefitEndDate, "MM/dd/yyyy"));
			} catch (GenericBatchException e) {
				CoDebugger.debugException(
						"NDHCREN17Assembler.checkIfMedneedySocialReviewDue --> Error in formatting benefit date", e);
			}
		}

		if (null != noticeOfClosureTableEntryMA) {
			CoDebugger.debugInformation(
					"NDHCREN17Assembler.checkIfMedneedySocialReviewDue -->MA Due for closure : Medneedy Social Review Due");
			advanceNoticeOfClosure.setIsHCCSocialReviewFormIncomplete("Y");
			advanceNoticeOfClosure.setIsNonTANFTemplateType("Y");
			advanceNoticeOfClosure.getNonTANFTemplateProgramDetails().add(noticeOfClosureTableEntryMA);
			checkMedneedySocialReviewDue = true;
		}
		return checkMedneedySocialReviewDue;

	}

	/**
	 * Returns the individual id of the first individual-eligibility row for the case and trace id.
	 * It returns 0 when the lookup fails or finds no rows.
	 */
	private long getIndvIdFromEligibility(long caseNum, long edgTraceId) {
		CoDebugger.debugInformation("NDHCREN17Assembler.getIndvIdFromEligibility - > start");
		CoDebugger.debugInformation("Case Num - > " + caseNum);
		CoDebugger.debugInformation("Edg Trace id - > " + edgTraceId);
		long indvId = 0;
		EdIndvEligibilityCargo[] edIndvEligibility = null;
		try {
			edIndvEligibility = this.coDAOServices.getEdIndvEligibility(caseNum, edgTraceId);
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
			CoDebugger.debugInformation("Exception while fetching EdIndvEligibilityCargo for case :" + caseNum + e);
		}
		if (null != edIndvEligibility && edIndvEligibility.length > 0) {
			indvId = edIndvEligibility[0].getIndvId();
		}

		return indvId;
	}

	/**
	 * Decides whether one month's premium is covered. With no payment records, the month counts as
	 * unpaid whenever the eligibility spend-down is positive. Otherwise the first record's premium
	 * amount is compared with the sum of applied amounts across all records. Example: a premium of
	 * 50 with 20 and 30 applied sums to 50 and is paid; 20 and 25 sum to 45 and are unpaid.
	 */
	private boolean checkPremiumPaid(BvMaPremiumPymtDtlsCargo[] premiumPaidCargo, EdEligibilityCargo edCargo) {
		CoDebugger.debugInformation("NDHCREN17Assembler.checkPremiumPaid - > start");
		double premuimAmount;
		double appliedAmount = 0;
		if (null == premiumPaidCargo || (premiumPaidCargo.length == 0)) {
			if (edCargo.getSpendDownAmt() > 0) {
				return false;
			} else {
				return true;
			}
		} else {
			premuimAmount = premiumPaidCargo[0].getPremiumAmt();

			for (BvMaPremiumPymtDtlsCargo cargo : premiumPaidCargo) {
				appliedAmount = appliedAmount + cargo.getAmountApplied();
			}
			if (appliedAmount >= premuimAmount) {
				return true;
			} else {
				return false;
			}
		}

	}

	/**
	 * Sums the remaining amounts of the worker lines, or, if that list is null or empty, of the
	 * children lines; only one list is summed per call. Each amount goes through
	 * getAmountForCalculationUse and Double.valueOf. If a parse throws, the exception is logged
	 * and the sum reached so far is returned. Example: remaining amounts $35.00 and $15.00 give
	 * 50.0.
	 */
	private double getTotalAmount(List<HccWorkerDisablityDetailsRow> hccWorkerDisablityDetailsRow,
			List<HccChildrenDisablityDetailsRow> hccChildrenDisablityDetailsRow) {
		CoDebugger.debugInformation("CoNDHCREN17BatchDriver.getTotalAmount - > start");
		double totalAmount = 0;
		try {
			if (null != hccWorkerDisablityDetailsRow && !hccWorkerDisablityDetailsRow.isEmpty()) {
				CoDebugger.debugInformation(
						"CoNDHCREN17BatchDriver.getTotalAmount - > Calculating total amount for WWD");
				for (HccWorkerDisablityDetailsRow workerRow : hccWorkerDisablityDetailsRow) {
					String amtDue = getAmountForCalculationUse(workerRow.getRemainingAmount());
					totalAmount = totalAmount + Double.valueOf(amtDue);
				}
			} else if (null != hccChildrenDisablityDetailsRow && !hccChildrenDisablityDetailsRow.isEmpty()) {
				CoDebugger.debugInformation(
						"CoNDHCREN17BatchDriver.getTotalAmount - > Calculating total amount for CWD");
				for (HccChildrenDisablityDetailsRow childRow : hccChildrenDisablityDetailsRow) {
					String amtDue = getAmountForCalculationUse(childRow.getRemainingAmount());
					totalAmount = totalAmount + Double.valueOf(amtDue);
				}
			} else {
				CoDebugger.debugInformation(
						"CoNDHCREN17BatchDriver.getTotalAmount - > Both CWD, WWD cargos empty. Total Amount is 0");
			}
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
			CoDebugger.debugInformation("Exception while calculating total due amount");
		}
		return totalAmount;
	}

	/**
	 * Turns a display amount into a string for parsing. Null or blank becomes 0.0; anything else
	 * is trimmed, and if it contains a dollar sign its first character is deleted. Example: "
	 * $12.50 " becomes 12.50. Only the first character is removed, and all other characters are
	 * left for Double.valueOf.
	 */
	private String getAmountForCalculationUse(String amtDue) {
		String returnAmountStr = "0.0";
		if (amtDue != null && (null == amtDue || !"".equals(amtDue.trim()))) {
			try {
				returnAmountStr = amtDue.trim();
				if (returnAmountStr.contains("$")) {
					StringBuilder sb = new StringBuilder(returnAmountStr);
					sb.deleteCharAt(0);
					returnAmountStr = sb.toString();
				}
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
				CoDebugger.debugInformation("Exception while parsing total due amount");
				returnAmountStr = amtDue;
			}
		} else {
			returnAmountStr = "0.0";
		}
		return returnAmountStr;
	}

	// Pass in a Date and you will get a String back formatted as MM/YYYY
	private static String getMonthAndYearForDate(Date date) {
		// Two dates in the same month give the same key, which is how unpaid premiums are grouped.
		// A null date gives an empty string.
		String monthAndYearForDate = "";
		if (date != null) {

			SimpleDateFormat dateFormat = new SimpleDateFormat("MM/yyyy");
			monthAndYearForDate = dateFormat.format(date).toString();
		}
		return monthAndYearForDate;
	}

	/**
	 * Collapses one month's payment records into a single cargo for the detail table. With no
	 * records, it builds one from the eligibility row: premium equal to the spend-down amount,
	 * nothing applied, no credit, and the given month or else the benefit start date. Otherwise
	 * the premium, individual, credit and month come from the first record, and the applied
	 * amounts are summed. Example: records with 10 and 15 applied on a premium of 40 give an
	 * applied amount of 25, shown as 15 remaining.
	 */
	private BvMaPremiumPymtDtlsCargo mergePremiunmCargo(
			BvMaPremiumPymtDtlsCargo[] bvMaPremiumPymtDtlsCargoArr, EdEligibilityCargo edEligCargo,
			long indvId, Timestamp benefitDate) {
		CoDebugger.debugInformation("CoNDHCREN17BatchDriver.mergePremiunmCargo - > start");
		BvMaPremiumPymtDtlsCargo returnCargo = new BvMaPremiumPymtDtlsCargo();
		if (null == bvMaPremiumPymtDtlsCargoArr || (bvMaPremiumPymtDtlsCargoArr.length == 0)) {
			returnCargo.setPremiumAmt(edEligCargo.getSpendDownAmt());
			returnCargo.setIndvId(indvId);
			returnCargo.setAmountApplied(0);
			returnCargo.setCreditBalance(0);
			if (null != benefitDate) {
				returnCargo.setBenefitMonth(benefitDate);
			} else {
				returnCargo.setBenefitMonth(edEligCargo.getBenefitStartDt());
			}

		} else {
			double appliedAmount = 0;
			returnCargo.setPremiumAmt(bvMaPremiumPymtDtlsCargoArr[0].getPremiumAmt());
			returnCargo.setIndvId(bvMaPremiumPymtDtlsCargoArr[0].getIndvId());
			for (BvMaPremiumPymtDtlsCargo cargo : bvMaPremiumPymtDtlsCargoArr) {
				appliedAmount = appliedAmount + cargo.getAmountApplied();
			}
			returnCargo.setAmountApplied(appliedAmount);
			returnCargo.setCreditBalance(bvMaPremiumPymtDtlsCargoArr[0].getCreditBalance());
			returnCargo.setBenefitMonth(bvMaPremiumPymtDtlsCargoArr[0].getBenefitMonth());
		}
		return returnCargo;
	}

	/**
	 * Joins the mapped names of the given ids with ", " and drops ids that have no entry in the
	 * map. Example: two ids mapped to name A and name B give "name A, name B", in the set's
	 * iteration order. An empty set, or ids that are all unmapped, give an empty string.
	 */
	private String getIndivNamesString(Set<Long> setOfIndivId, Map<Long, String> indvIdNameMap) {
		CoDebugger.debugInformation("NDHCREN17Assembler.getIndivNamesString - > start");
		StringBuilder individualNames = new StringBuilder();
		for (Long indvId : setOfIndivId) {
			if (!indvIdNameMap.isEmpty() && indvIdNameMap.containsKey(indvId)) {
				individualNames.append(indvIdNameMap.get(indvId) + ", ");
			}
		}
		// Every appended name ends with ", ", so cutting the last two characters removes only the
		// final separator.
		if (individualNames.length() >= 2) {
			return individualNames.substring(0, individualNames.length() - 2);
		} else {
			CoDebugger.debugInformation("NDHCREN17Assembler.getIndivNamesString - >" + individualNames.toString());
			return individualNames.toString();
		}

	}

	/**
	 * Returns the ids of individuals that appear on exactly seven client-share rows; an individual
	 * with six or eight rows is left out. Each inner list holds only copies of one id, so addAll
	 * adds just that id.
	 */
	private Set<Long> getAllIndvIdforClientShareUnmet(BiMaClientShareCargo[] biMaClientShareCargo) {
		CoDebugger.debugInformation("NDHCREN17Assembler.getAllIndvIdforClientShareUnmet - > start");
		Set<Long> indivIdSet = new HashSet<Long>();

		Set<Long> resultindvSet = new HashSet<Long>();
		List<Long> indvList = null;

		for (BiMaClientShareCargo filterloop : biMaClientShareCargo) {
			indivIdSet.add(filterloop.getIndvId());
		}

		for (Long indivId : indivIdSet) {
			indvList = new ArrayList<Long>();

			for (BiMaClientShareCargo filterloop2 : biMaClientShareCargo) {
				if (indivId.equals(filterloop2.getIndvId())) {
					indvList.add(filterloop2.getIndvId());
				}
			}
			if (indvList != null && indvList.size() == 7) {
				resultindvSet.addAll(indvList);
			}
		}
		CoDebugger.debugInformation(
				"NDHCREN17Assembler.getAllIndvIdforClientShareUnmet - > Total No Of Indvidual Returned : "
						+ resultindvSet.size());

		return resultindvSet;
	}

	/**
	 * Returns the case numbers found on the rows of individuals that appear exactly seven times.
	 * Rows of individuals with any other count add nothing. The caller checks membership of its
	 * own case number in this set.
	 */
	private Set<Long> verifyCaseNumber(BiMaClientShareCargo[] biMaClientShareCargos) {
		CoDebugger.debugInformation("NDHCREN17Assembler.verifyCaseNumber - > start");
		Set<Long> indivIdSet = new HashSet<Long>();
		Set<Long> resultset = new HashSet<Long>();
		List<Long> resultList = null;

		for (BiMaClientShareCargo filterloop : biMaClientShareCargos) {
			indivIdSet.add(filterloop.getIndvId());
		}

		for (Long indivId : indivIdSet) {
			resultList = new ArrayList<Long>();

			for (BiMaClientShareCargo filterloop2 : biMaClientShareCargos) {
				if (indivId.equals(filterloop2.getIndvId())) {
					resultList.add(filterloop2.getCaseNum());
				}
			}
			if (resultList != null && resultList.size() == 7) {
				resultset.addAll(resultList);
			}
		}
		CoDebugger.debugInformation(
				"NDHCREN17Assembler.verifyCaseNumber - > Total No Of Cases Returned : " + resultset.size());
		return resultset;
	}

	/**
	 * Keeps only the rows whose type of assistance code is in CONoticeUtility's change-reporting
	 * list. A null or empty input gives an empty array. If the list is null or empty, every row is
	 * dropped and logged, so the not-authorized check then finds nothing.
	 */
	private EdEligibilityCargo[] filterTOAForCaseNotAuthorized(EdEligibilityCargo[] eligibilityArray) {
		CoDebugger.debugInformation("NDHCREN17Assembler.filterTOAForCaseNotAuthorized - > start");
		List<EdEligibilityCargo> filteredCargo = new ArrayList<EdEligibilityCargo>();
		if (eligibilityArray != null && null != eligibilityArray && eligibilityArray.length != 0) {

			for (EdEligibilityCargo cargo : eligibilityArray) {
				if (null != CONoticeUtility.getTOAsForChangeReporting()
						&& CONoticeUtility.getTOAsForChangeReporting().size() > 0
						&& CONoticeUtility.getTOAsForChangeReporting()
								.contains(cargo.getTypeOfAssistanceCd())) {
					filteredCargo.add(cargo);
				} else {
					CoDebugger.debugInformation("NDHCREN17Assembler.filterTOAForCaseNotAuthorized - > TOA "
							+ cargo.getTypeOfAssistanceCd() + " For Case : " + cargo.getCaseNum() + " and edg trace id "
							+ cargo.getEdgTraceId() + " is not part for Change Reporting TOA list");
				}
			}
			
			return filteredCargo.toArray(new EdEligibilityCargo[filteredCargo.size()]);
		}
		return new EdEligibilityCargo[0];
	}

	/**
	 * Collects the trace ids of the given rows and looks up the matching individual-eligibility
	 * records for the first row's case. It returns the joined names of those individuals, or null
	 * when no records come back or the lookup fails.
	 */
	private String getIndvNamesForSnapAbawd(EdEligibilityCargo[] eligibilityArray, Map<Long, String> indvIdNameMap) {
		String individualNames = null;
		EdIndvEligibilityCargo[] edIndvEligibilitycargos = null;
		StringBuilder edgTraceIdsList = new StringBuilder();
		for (EdEligibilityCargo edEligibilityCargo : eligibilityArray) {
			edgTraceIdsList = edgTraceIdsList.append(edEligibilityCargo.getEdgTraceId());
			edgTraceIdsList = edgTraceIdsList.append(",");
		}
		// The builder ends with a trailing comma that the substring removes. The length must be
		// more than two, so a single one-digit id with its comma (length 2) triggers no query and
		// the method returns null.
		if (null != edgTraceIdsList && edgTraceIdsList.length() > 2) {
			try {
				edIndvEligibilitycargos = coDAOServices.getEdIndvEligibilityByEdgNumCaseNum(
						eligibilityArray[0].getCaseNum(), edgTraceIdsList.substring(0, edgTraceIdsList.length() - 1));
			} catch (CoException e) {
				CoDebugger.debugInformation(
						"NDHCREN17Assembler.getIndvNamesForSnapAbawd : Exception while fetching EdIndvEligibility records ");
			}
		}
		Set<Long> indvIdSet = new HashSet<Long>();
		if (null != edIndvEligibilitycargos && edIndvEligibilitycargos.length > 0) {

			for (EdIndvEligibilityCargo edIndvEligibilitycargo : edIndvEligibilitycargos) {
				indvIdSet.add(edIndvEligibilitycargo.getIndvId());
			} 
			individualNames = getIndivNamesString(indvIdSet, indvIdNameMap);
		}
		return individualNames;
	}
}
