/*
 * Builds the T-NDHCCTF79 correspondence: after the metadata, it pairs each child in the case with
 * each absent parent recorded for that child, collects the pairs into the absent-parent notice,
 * and adds free-form comments read from the request's manual data. Which child rows are read
 * depends on whether the request was generated manually or automatically. Database failures are
 * logged, and the notice is still returned with whatever pairs were gathered before the failure.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.AbsentParentNamed;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.AbsentParentNamedNotice;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * This class has implementation for T-NDHCCTF79
 */

public class NDHCCTF79Assembler extends DCAssembler implements CoBaseAssembler {

	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence,
				"T-NDHCCTF79");
		chimesCorrespondence.setMetaData(metaData);
		NoticeData noticeData = new NoticeData();
		Object[] vCoManualDataValuesCargoArr = null;
		String caseNumber = coCorrespondence.getCaseAppNumber();
		AbsentParentNamedNotice absentParentNamedNotice = new AbsentParentNamedNotice();
		List<AbsentParentNamed> absentParentNamedList = new ArrayList<AbsentParentNamed>();
		DcChildAbsntDetailsCargo[] dcChildAbsntDetailsCargos = null;
		DcAbsentParentsCargo[] dcAbsentParentsCargos = null;
		DcIndvCargo[] dcIndvCargo = null;
		String absentParentName ="";
		String childName = "";	
		boolean manuallyGenerated = coCorrespondence.getIsManualyGenerated();
        Timestamp generateDT = coCorrespondence.getGenerateDate();
		//Fetching absent parent and child details from the database
		try {
			// Manual requests read child rows not yet referred; automatic requests read rows tied
			// to the request's generation timestamp.
			if (manuallyGenerated) {
				dcChildAbsntDetailsCargos = coDAOServices
						.findChildWithAbsentParentByCaseNumNotReferred(Long
								.valueOf(caseNumber));
			} else {
				dcChildAbsntDetailsCargos = coDAOServices
						.findChildWithAbsentParentByCaseNumAuto(Long
								.valueOf(caseNumber),generateDT);
			}
			if (dcChildAbsntDetailsCargos != null
					&& dcChildAbsntDetailsCargos.length > 0) {
				for (DcChildAbsntDetailsCargo dcChildAbsntDetailsCargo : dcChildAbsntDetailsCargos) {

					// The child's name comes from the first dc_indv row only and is reassigned on
					// every pass, so a child without a row never inherits the previous child's
					// name.
					dcIndvCargo = coDAOServices
							.findByIndvId(dcChildAbsntDetailsCargo
									.getChildIndvId());

					// With no indv row, childName is "".
					if (dcIndvCargo != null && dcIndvCargo.length > 0)
						childName = String.valueOf(COFormsUtility.getFormattedName(
								dcIndvCargo[0].getFirstName(), dcIndvCargo[0]
										.getMidName(), dcIndvCargo[0]
										.getLastName()));
					else
						childName = "";

					// Every absent-parent row matching the case and the child's sequence number
					// yields one entry, so a child with two matching rows appears twice and a
					// child with none appears in no entry.
					dcAbsentParentsCargos = coDAOServices
							.findAbsentParentByCaseNumSeqNum(Long
									.valueOf(caseNumber),
									dcChildAbsntDetailsCargo
											.getAbsentParentSeqNum());
					if (dcAbsentParentsCargos != null
							&& dcAbsentParentsCargos.length > 0) {
						for (DcAbsentParentsCargo dcAbsentParentsCargo : dcAbsentParentsCargos) {

							AbsentParentNamed absentParentNamed = new AbsentParentNamed();

							absentParentName = String.valueOf(COFormsUtility.getFormattedName(
									dcAbsentParentsCargo.getFirstName(),
									dcAbsentParentsCargo.getMidName(),
									dcAbsentParentsCargo.getLastName()));

							absentParentNamed.setAbsentParentChild(childName);
							absentParentNamed.setAbsentParentName(absentParentName);
							absentParentNamedList.add(absentParentNamed);
						}
					}

				}

			}
		} catch (Exception ex) {
			// Any exception stops both loops; entries already added stay in the list attached
			// below.
			CoDebugger
					.debugException(
							"Error in fetching data from DcChildAbsntDetailsCargo table for caseNumber = "+caseNumber+
									ex.getMessage(), ex);
		}

		absentParentNamedNotice.setAbsentParentNamed(absentParentNamedList);

		CoDebugger.debugMessage("SEQUENCE NUMBER:-"
				+ coCorrespondence.getCoReqSeq());

		TextTable textTable = new TextTable();
		// The free-form table is read in its own try, so a failure in the child lookup above does
		// not drop the comments.
		textTable = getFreeFormText(coCorrespondence);
		noticeData.setFreeformTable(textTable);
		noticeData.setabsentParentNamedNotice(absentParentNamedNotice);
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	}

	/*
	 * This method returns Additional comments text from co_manual_data table
	 */
	private TextTable getFreeFormText(COCorrespondence coCorrespondence) {

		Object[] vCoManualDataValuesCargoArr = null;
		TextTable textTable = new TextTable();
		try {
			vCoManualDataValuesCargoArr = coDAOServices
					.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
			VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
			if (null != vCoManualDataValuesCargoArr
					&& vCoManualDataValuesCargoArr.length > 0) {
				vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
				// Only CaseNotesText rows contribute, one formatted line each in row order; other
				// field names are ignored, and an exception returns the lines gathered so far.
				for (int index = 0; index < vCoManualDataValuesCargoArr.length; index++) {
					vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];
					if ("CaseNotesText".equals(
							vCoManualDataValuesCargo.getFieldName())) {
						textTable
								.getText()
								.add(
										CONoticeUtility
												.additionalCommentsFormat(coDAOServices
														.getNotesTextFromCoManualData(
																vCoManualDataValuesCargo
																		.getCoReqSeq(),
																vCoManualDataValuesCargo
																		.getSeqNum(),
																vCoManualDataValuesCargo
																		.getFieldOrderNum())));

						CoDebugger.debugMessage("Additional Comments:"
								+ textTable.getText());
					}
				}
			}
		}

		catch (Exception e) {
			CoDebugger.debugException("NDHCCTF79Assembler------"
					+ e.getMessage(), e);
		}
		return textTable;
	}

}
