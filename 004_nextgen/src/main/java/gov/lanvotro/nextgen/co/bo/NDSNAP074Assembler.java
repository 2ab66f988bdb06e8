package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.BestNonComplianceSNAP;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.BestNonComplianceSNAPIndvDetails;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcSanctionActivityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcSanctionCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * This class is used to generate the correspondence NDSNAP074 list data for sending to XML.
 */
public class NDSNAP074Assembler extends DCAssembler implements CoBaseAssembler {
	public NDSNAP074Assembler() {
		super();
	}

	/**
	 * Gets the required information for generating the Correspondence
	 * @param	COCorrespondence - Correspondence cargo that represents a correspondence request.
	 * @return	ChimesCorrespondence object which is populated
	 * @throws	CoException
	 * @see		gov.lanvotro.nextgen.co.bo.CoBaseAssembler#getChimesCorrespondence
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "T-NDSNAP074");
		chimesCorrespondence.setMetaData(metaData);
		NoticeData noticeData = new NoticeData();
		BestNonComplianceSNAP bestNonComplianceSNAP = new BestNonComplianceSNAP();

		try {
			Object vCoManualDataValuesCargoArr[] = null;
			vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
			VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
			TextTable textTable = new TextTable();
			// A null or empty manual-data result just skips the notes; the non-compliance section
			// is still built.
			if (null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0) {
				vCoManualDataValuesCargo = new VCoManualDataValuesCargo();

				for (int indexManual = 0; indexManual < vCoManualDataValuesCargoArr.length; indexManual++) {
					vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[indexManual];
					getManualData(noticeData, vCoManualDataValuesCargo, textTable, bestNonComplianceSNAP);
				}

			}

			long caseNum = Long.parseLong(coCorrespondence.getCaseAppNumber());
			// The query date is passed as text such as "05-Mar-24". The month abbreviation follows
			// the JVM default locale.
			String asOfDate = new SimpleDateFormat("dd-MMM-yy").format(coCorrespondence.getGenerateDate());

			//Get Non Compliant Individuals in a Case

			DcCaseIndividualCargo[] dcCaseIndividualCargos = coDAOServices
					.getAllNonCompliantIndvDetailsByCase(caseNum, asOfDate);
			if (dcCaseIndividualCargos != null && dcCaseIndividualCargos.length > 0) {
				CoDebugger.debugMessage("NDSNAP074Assembler.getChimesCorrespondence --> Number of Non-Compliant Members -->"
						+ dcCaseIndividualCargos.length);
				for (DcCaseIndividualCargo dcCaseIndividualCargo : dcCaseIndividualCargos) {
					//Get details of Non-Compliant Individuals

					BestNonComplianceSNAPIndvDetails bestNonComplianceSNAPIndvDetails = new BestNonComplianceSNAPIndvDetails();
					//Get Name for each sanctions
					long indvId = dcCaseIndividualCargo.getIndvId();
					getSanctionedIndvName(indvId, bestNonComplianceSNAPIndvDetails);

					//Get details of Sanction of sanctioned individuals

					long seqNum = getSanctionStatus(indvId, bestNonComplianceSNAPIndvDetails);

					//Get Reason for Sanction

					getSanctionReason(indvId, seqNum, bestNonComplianceSNAPIndvDetails);

					// add the details of the individual for the best nonCompliance details
					bestNonComplianceSNAP.getBestNonComplianceSNAPIndvDetails().add(bestNonComplianceSNAPIndvDetails);
				}
			}
			noticeData.setBestNonComplianceSNAP(bestNonComplianceSNAP);
			chimesCorrespondence.setNoticeData(noticeData);
		} catch (Exception e) {
			// Any exception in the whole assembly ends up here, including a failing manual-data
			// query or an unparsable case number. It is logged and passed on to the caller.
			// BestNonComplianceSNAP is attached only on the success path above.
			chimesCorrespondence.setNoticeData(noticeData);
			CoDebugger.debugException(e.getMessage(), e);
			throw e;
		}
		return chimesCorrespondence;
	}

	/**
	 * This method fetches Description of Sanction Reason.
	 * @param indvId
	 * @param seqNum
	 * @param bestNonComplianceSNAPIndvDetails
	 */
	private void getSanctionReason(long indvId, long seqNum,
			BestNonComplianceSNAPIndvDetails bestNonComplianceSNAPIndvDetails) {
		try {
			WcSanctionActivityCargo[] wcSanctionActivityCargos = coDAOServices
					.findSanctionRecordForSeqNum(indvId, seqNum);
			if (wcSanctionActivityCargos != null && wcSanctionActivityCargos.length > 0) {
				CoDebugger.debugMessage("NDSNAP074Assembler.getChimesCorrespondence --> Setting Sanction Reason -->"
						+ indvId);
				// The reason comes from the first activity row only.
				bestNonComplianceSNAPIndvDetails.setNcReason(getReasonDescription(wcSanctionActivityCargos[0]
						.getSanctionActivityCd()));
			}
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}

	}

	/**
	 * This method fetches Date of Sanction and Comments
	 * @param indvId
	 * @param bestNonComplianceSNAPIndvDetails
	 * @return the sanction sequence number, or 0 if none was found
	 */
	private long getSanctionStatus(long indvId, BestNonComplianceSNAPIndvDetails bestNonComplianceSNAPIndvDetails) {
		long seqNum = 0;
		try {
			WcSanctionCargo[] wcSanctionCargos = coDAOServices.findSanctionStatusByIndvId(indvId);
			if (wcSanctionCargos != null && wcSanctionCargos.length > 0) {
				CoDebugger.debugMessage("NDSNAP074Assembler.getChimesCorrespondence --> Setting Sanction Details -->"
						+ indvId);
				// The due date is rendered as, for example, "03/05/2024".
				DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
				// Only the first sanction row returned for the individual is used for the sequence
				// number, date and comments.
				seqNum = wcSanctionCargos[0].getSanctionSeqNum();
				bestNonComplianceSNAPIndvDetails.setNcComplianceDueDate(dateFormat.format(wcSanctionCargos[0]
						.getSanctionDt()));
				bestNonComplianceSNAPIndvDetails.setNcComments(wcSanctionCargos[0].getEventsTxt());
			}
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		// Returns 0 when no sanction row exists or the lookup failed. The reason lookup still runs
		// with 0.
		return seqNum;
	}

	/**
	 * This method fetches the Name of Individual.
	 * @param indvId
	 * @param bestNonComplianceSNAPIndvDetails
	 */
	private void getSanctionedIndvName(long indvId, BestNonComplianceSNAPIndvDetails bestNonComplianceSNAPIndvDetails) {
		try {
			DcIndvCargo[] cargo = coDAOServices.getDcIndvByIndvID(indvId);
			if (cargo != null && cargo.length > 0) {
				CoDebugger.debugMessage("NDSNAP074Assembler.getChimesCorrespondence --> Setting Name for -->" + indvId);
				bestNonComplianceSNAPIndvDetails.setNcIndvName(CONoticeUtility.getFormattedName(cargo[0].getFirstName(),
						cargo[0].getMidName(), cargo[0].getLastName()).toString());
			}
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
	}

	/**
	 * This method fetches description of sanction reason using reason code.
	 * @param sanctionActivityCd
	 * @return reason
	 */
	private String getReasonDescription(String sanctionActivityCd) {
		String reason = null;
		try {
			reason = FwReferenceTableManager.getValueByColumn(true, "ACTIVITYCOMPONENT",
					sanctionActivityCd, "DESCRIPTION");
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		// Returns null when the reference-table lookup fails, so NcReason stays unset.
		return reason;

	}

	/**
	 * This method is called to set the comments/notes. It reads the corresponding 
	 * data from the database.
	 * 
	 * @param noticeData
	 * @param vCoManualDataValuesCargo
	 * @param textTable
	 * @param bestNonComplianceSNAP
	 */

	private void getManualData(NoticeData noticeData, VCoManualDataValuesCargo vCoManualDataValuesCargo,
			TextTable textTable, BestNonComplianceSNAP bestNonComplianceSNAP) throws CoException {

		if ("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())) {
			textTable.getText().add(
					CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(
							vCoManualDataValuesCargo.getCoReqSeq(), vCoManualDataValuesCargo.getSeqNum(),
							vCoManualDataValuesCargo.getFieldOrderNum())));

			// All CaseNotesText rows append to the shared textTable in array order. The freeform
			// table is attached only when at least one notes row exists.
			noticeData.setFreeformTable(textTable);
		}
	}

}
