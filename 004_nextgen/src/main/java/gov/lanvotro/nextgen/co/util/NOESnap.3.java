package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ExplanationOfBenefits;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilitySNAPTable;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NOESnap {
	HashMap<String, ArrayList<String>> edgTraceIdNoticeReasonCodeMap = null;

	HashMap<String, RefTableData> noticeReasonCodeRefDataMap = null;

	Map<String, ArrayList<Long>> approvedHOH = new HashMap<String, ArrayList<Long>>();

	Map<String, ArrayList<Long>> deniedHOH = new HashMap<String, ArrayList<Long>>();

	HashMap<String, String> indvIdNameMap = null;

	HashMap<String, HashMap<String, ArrayList<String>>> indvReasonMap = null;

	NoticeOfEligibilitySNAPTable eligibilitySNAPTable = new NoticeOfEligibilitySNAPTable();

	ExplanationOfBenefits explanationText = new ExplanationOfBenefits();

	HashMap<String, ArrayList<Long>> approvedHOHBeforeModification = null;

	private void addApprovedChangedCargos(EdEligibilityCargo edEligibilityCargo, String moreInfoCode, String benefitSpan, String edgTraceId, String benefitStatus) {
		
		String headerValue = "";
		explanationText = new ExplanationOfBenefits();
		double benefitAmount = 0;
		// An Approved status takes precedence over the title code, so NCH or WE only pick the
		// header when the status is not Approved; any other code gives "Changed".
		if ("Approved".equalsIgnoreCase(benefitStatus)) {
			headerValue = "SNAP Approved:";
		} else if ("NCH".equalsIgnoreCase(edEligibilityCargo.getTitleCode())) {
			headerValue = "SNAP No Change:";
		} else if ("WE".equalsIgnoreCase(edEligibilityCargo.getTitleCode())) {
			headerValue = "SNAP Reopened:";
		} else {
			headerValue = "SNAP Changed:";
		}
		// For title code EB the amount is supplement minus recoupment and offset, e.g. 200.00 -
		// (30.00 + 20.00) = 150.00; every other title code uses the net benefit amount.
		if (null != edEligibilityCargo.getTitleCode() && "EB".equalsIgnoreCase(edEligibilityCargo.getTitleCode())) {
			double supplementAmt = edEligibilityCargo.getSupplementAmt();
			double recoupmentAmt = edEligibilityCargo.getRecoupmentAmt();
			double offsetAmt = edEligibilityCargo.getSupplementOffsetAmt();
			double deductions = recoupmentAmt + offsetAmt;
			benefitAmount = supplementAmt - deductions;
		} else {
			benefitAmount = edEligibilityCargo.getNetBenefitAmt();
		}
		String moreInfoValue = getTextValue(moreInfoCode, edEligibilityCargo);
		String approvedCount = String.valueOf(edEligibilityCargo.getCgSize());

		// Populate the eligibilitySNAPTable object with the approved Household,
		// benefit span and benefit amount
		eligibilitySNAPTable = geteligibilitySNAP(benefitSpan, benefitStatus, CONoticeUtility.getFormattedAmount(benefitAmount), approvedCount, moreInfoCode, edEligibilityCargo.getPaymentBegDt());

		mergeDates(headerValue, moreInfoValue, moreInfoCode, edEligibilityCargo);

	}

	private String addEligibleAndNonEligibleValues(String edgTraceId, String moreInfoValue, String moreInfoCode) {
		// Appending a separator for the no change text
		if ("R2SNAPNoChangeValue".equalsIgnoreCase(moreInfoCode)) {

			moreInfoValue += "|";
		}

		List<Long> approvedIndividualIDs = new ArrayList<Long>();
		// to populate approved HOH
		if (null != approvedHOHBeforeModification && approvedHOHBeforeModification.containsKey(edgTraceId)) {
			moreInfoValue += "\n \t \nEligible Household Members-\n";
			approvedIndividualIDs = approvedHOHBeforeModification.get(edgTraceId);
			CoDebugger.debugMessage("approvedHOHBeforeModification+++++" + approvedIndividualIDs);
			for (Long id : approvedIndividualIDs) {
				moreInfoValue += indvIdNameMap.get(String.valueOf(id)) + "\n";
			}
		} else if (null != approvedHOH && approvedHOH.containsKey(edgTraceId)) {
			moreInfoValue += "\n \t \nEligible Household Members-\n";
			approvedIndividualIDs = approvedHOH.get(edgTraceId);
			CoDebugger.debugMessage("approvedHOH+++++" + approvedIndividualIDs);
			for (Long id : approvedIndividualIDs) {
				moreInfoValue += indvIdNameMap.get(String.valueOf(id)) + "\n";
			}
		}
		// This spacer is always appended, even when no eligible list was written.
		moreInfoValue += "\n \t \n";
		HashMap<String, ArrayList<String>> indvWithReasonCodes = new HashMap<String, ArrayList<String>>();
		// to populate denied HOH with their reasons
		if (null != deniedHOH && deniedHOH.containsKey(edgTraceId)) {
			if (null != indvReasonMap && indvReasonMap.containsKey(String.valueOf(edgTraceId))) {
				indvWithReasonCodes = indvReasonMap.get(String.valueOf(edgTraceId));
			}

			moreInfoValue += "\nIneligible Household Members-\n";
			List<String> reasons = new ArrayList<String>();
			for (String id : indvWithReasonCodes.keySet()) {
				reasons = indvWithReasonCodes.get(id);
				String reason = "";
				for (String res : reasons) {
					// A code with no EDREASONCD row is logged and skipped; the remaining reasons
					// are still joined.
					try {
						String val = ReferenceTableAccess.getRefDescription(res, "EDREASONCD", "DESCRIPTION");
						// skip empty descriptions and those containing "~~"
						if (null != val && !"".equals(val) && !val.contains("~~")) {
							if (reason.length() > 0)
								reason += ", ";
							reason += val;
						}
					} catch (NoDataFoundException e) {
						CoDebugger.debugException("NoDataFoundException in EDREASONCD", e);
					}
				}

				// A member with no usable reason gets the name alone, otherwise "Name because A,
				// B.".
				if ("".equals(reason))
					moreInfoValue += indvIdNameMap.get(String.valueOf(id)) + "\n";
				else
					moreInfoValue += indvIdNameMap.get(String.valueOf(id)) + " because " + reason + "." + "\n";
				

			}
			
		}
		
		return moreInfoValue;
	}

	private HashMap<String, RefTableData> getNoticeReasonCodeRefDataMap(HashMap<String, ArrayList<String>> edgTraceIdNoticeReasonCodeMap) {
		// get ref data for all reason codes
		RefTableData[] refTable = new RefTableData[5];
		RefTableData refData = new RefTableData();
		HashMap<String, RefTableData> noticeReasonCodeRefDataMap = new HashMap<String, RefTableData>();
		// The reference table is read only when there are reason codes; otherwise an empty map is
		// returned. If the read throws, whatever was collected before the failure is returned.
		if (edgTraceIdNoticeReasonCodeMap != null && edgTraceIdNoticeReasonCodeMap.size() > 0) {
			try {
				refTable = ReferenceTableAccess.getRefTableData("EDREASONCD");

				if (refTable != null && refTable.length > 0) {
					for (int index = 0; index < refTable.length; index++) {
						refData = refTable[index];
						String code = refData.getRefrTableCode();

						// A repeated code overwrites the earlier entry, so the last row wins.
						noticeReasonCodeRefDataMap.put(code, refData);

					}
				}
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
			}
		}
		return noticeReasonCodeRefDataMap;
	}

	// to get a date in MM/dd/yyyy string format
	private String getDateAsString(Timestamp date) {
		// A new formatter per call, since SimpleDateFormat keeps mutable state. A null date gives
		// an empty string.
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		String stringDate = "";
		if (date != null) {
			try {
				stringDate = dateFormat.format(date);
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
			}
		}
		return stringDate;
	}
}
