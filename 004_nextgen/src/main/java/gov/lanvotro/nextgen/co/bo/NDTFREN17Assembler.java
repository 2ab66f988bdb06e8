/*
 * Builds the non-receipt-of-monthly-report notice for one correspondence request.
 * getChimesCorrespondence first attaches the metadata, then returns early when the request carries
 * no usable case number. Otherwise it copies any manual case-note text into a free-form table and
 * calls setDviersionForCase, which labels the case Diversion or TANF from the case's diversion
 * eligibility records. The labelled report and the notice data are attached to the same
 * ChimesCorrespondence that already holds the metadata.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NonReceiptOfMonthlyReport;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

/**
 * Area Covered : NDTFREN17 - Non Receipt Of Monthly Report
 */
public class NDTFREN17Assembler extends DCAssembler implements CoBaseAssembler {

	@Override
	public Object getChimesCorrespondence(COCorrespondence coCorrespondence)
			throws CoException {
		CoDebugger
				.debugInformation("NDTFREN17Assembler assembelr called for Non Receipt of Monthly Report");
		CoDebugger
				.debugInformation("NDTFREN17Assembler.getChimesCorrespondence --> Start");
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		NonReceiptOfMonthlyReport nonReceiptOfMonthlyReport = new NonReceiptOfMonthlyReport();
		NoticeData noticeData = new NoticeData();

		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence,
				"T-NDTFREN17");

		// Setting the metadata before the case-number check means even the early return carries
		// it.
		chimesCorrespondence.setMetaData(metaData);

		CoDebugger
				.debugInformation("NDTFREN17Assembler.getChimesCorrespondence --> Fetching case number");

		String caseAppNum = "";

		// A null case number is treated like an empty one, so both end at the -1 sentinel.
		caseAppNum = null != coCorrespondence.getCaseAppNumber() ? coCorrespondence
				.getCaseAppNumber() : "";

		long caseNum = -1;

		// Only the first character is tested for a digit, so a value that starts with a non-digit
		// keeps caseNum at -1 and produces a notice with metadata only.
		if (!"".equals(caseAppNum)
				&& Character.isDigit(caseAppNum.charAt(0))) {
			caseNum = Long.parseLong(caseAppNum);

		}

		/**
		 * If the case number from the request is not valid, no notice should
		 * generate
		 */
		if (caseNum == -1)
			return chimesCorrespondence;

		CoDebugger
				.debugInformation("NDTFREN17Assembler.getChimesCorrespondence --> Generating notice for case: "
						+ caseNum);
		/**
		 * If manualy entered fields exist they should be shown on the
		 * notice. Section of code handle this
		 */
		CoDebugger
				.debugInformation("NDTFREN17Assembler.getChimesCorrespondence --> Setting manually added fields");

		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		TextTable textTable = new TextTable();
		VCoManualDataValuesCargo[] vCoManualDataValuesCargoArr = null;

		try {
			CoDebugger
					.debugInformation("NDTFREN17Assembler.getChimesCorrespondence --> Manual Field check start");
			// Only NoDataFoundException is caught below; any other exception from these DAO calls
			// propagates out of this method.
			vCoManualDataValuesCargoArr = coDAOServices
					.getVCoManualDataValues(coCorrespondence.getCoReqSeq());

			if (null != vCoManualDataValuesCargoArr
					&& vCoManualDataValuesCargoArr.length > 0) {
				CoDebugger
						.debugInformation("NDTFREN17Assembler.getChimesCorrespondence --> Notice contains manual fields");
				vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
				for (int index = 0; index < vCoManualDataValuesCargoArr.length; index++) {
					vCoManualDataValuesCargo = vCoManualDataValuesCargoArr[index];

					if ("CaseNotesText".equals(
							vCoManualDataValuesCargo.getFieldName())) {
						CoDebugger
								.debugInformation("NDTFREN17Assembler.getChimesCorrespondence --> Free form text exist");
						textTable
								.getText()
								.add(CONoticeUtility
										.additionalCommentsFormat(coDAOServices
												.getNotesTextFromCoManualData(
														vCoManualDataValuesCargo
																.getCoReqSeq(),
														vCoManualDataValuesCargo
																.getSeqNum(),
														vCoManualDataValuesCargo
																.getFieldOrderNum())));
						// The table is attached only when at least one CaseNotesText row exists;
						// otherwise the free-form table stays unset rather than empty.
						noticeData.setFreeformTable(textTable);
					}
				}
			}

		}

		catch (NoDataFoundException e) {
			// Having no manual data is an expected case here: it is logged, and assembly continues
			// with the diversion label.
			CoDebugger.debugException("NoDataFoundException", e); // No manual
																	// fields
																	// for the
																	// notice
			CoDebugger
					.debugInformation("NDTFREN17Assembler.getChimesCorrespondence -->No manual data found for co request sequence : "
							+ coCorrespondence.getCoReqSeq());
		}

		// This runs whether or not manual data was found. It may throw IllegalStateException, in
		// which case no notice is returned.
		this.setDviersionForCase(nonReceiptOfMonthlyReport, caseNum);

		noticeData.setNonReceiptOfMonthlyReport(nonReceiptOfMonthlyReport);
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;

	}

	/**
	 * Marks the notice as Diversion when the case has diversion records,
	 * otherwise as TANF.
	 * 
	 * @param nonReceiptOfMonthlyReport
	 * @param caseNum
	 */
	private void setDviersionForCase(
			NonReceiptOfMonthlyReport nonReceiptOfMonthlyReport, long caseNum) {
		CoDebugger.debugInformation("NDTFREN17Assembler.setDviersionForCase --> Start");
		EdEligibilityCargo[] diversionCargo = null;
		try {
			diversionCargo = coDAOServices
					.getDiversionInfoForCase(caseNum);
			CoDebugger
					.debugInformation("NDTFREN17Assembler.setDviersionForCase --> getting EdEligibilityCargo from coDAOServices");
		} catch (Exception e) {
			// A lookup that finds no data leaves the cargo null, so the case is reported as TANF.
			CoDebugger.debugException(e.getMessage(), e);
			CoDebugger
					.debugInformation("NDTFREN17Assembler.setDviersionForCase -->Exception in getting EdEligibilityCargo from coDAOServices");
			// Any failure other than no data is wrapped and rethrown, so a lookup error is never
			// reported as TANF.
			if (!(e instanceof NoDataFoundException)) {
				throw new IllegalStateException(
						"Diversion lookup failed for case: " + caseNum, e);
			}
		}
		// Any non-empty result, even a single record, marks the case as Diversion; a null or empty
		// result means TANF.
		if (null != diversionCargo && diversionCargo.length > 0) {
			nonReceiptOfMonthlyReport.setCaseHasDiversion("Diversion");	
		} else {
			nonReceiptOfMonthlyReport.setCaseHasDiversion("TANF");
		}

	}

}
