/*
 * Builds the NDHCUIN27 notice. It loads metadata under template id "T-NDHCUIN27" and then reads
 * the manual data rows for the correspondence request. "CaseNotesText" rows become formatted
 * freeform lines. Every row, including notes rows, is also passed to populateHICDetails, which
 * picks out the premium type, the verification-requested text and the termination date. The review
 * object is attached only when at least one manual row was returned.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.HICEffectivenessReview;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;
import gov.lanvotro.nextgen.framework.util.IProperty;

/***************************************************************************
 * This class has the implementation of getting Data From DB for NDHCUIN27
 * 
 */
public class NDHCUIN27Assembler extends DCAssembler implements CoBaseAssembler {
	
	/**
	 * Builds the correspondence data for the NDHCUIN27 notice.
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();

		IProperty props = FwProperty.getInstance();
		props.getProperties("correspondence");
		
		
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence,
				"T-NDHCUIN27");
		chimesCorrespondence.setMetaData(metaData);

		NoticeData noticeData = new NoticeData();
		new FormData();
		Object[] vCoManualDataValuesCargoArr = null;

		// On NoDataFoundException the array stays null, and the notice carries only metadata, with
		// no review section or freeform table.
		try {
			vCoManualDataValuesCargoArr = coDAOServices
					.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		} catch (NoDataFoundException e) {

			CoDebugger.debugException(
					"NoDataFoundException", e);
		}
		
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		TextTable textTable = new TextTable();
		HICEffectivenessReview hicEffectivenessReview = new HICEffectivenessReview();
		
		if (null != vCoManualDataValuesCargoArr
				&& vCoManualDataValuesCargoArr.length > 0) {
			vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
			for (int index = 0; index < vCoManualDataValuesCargoArr.length; index++) {
				vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];
				
				// The field-name match is case-sensitive. Lines are appended in the order the rows
				// arrive.
				if ("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())) {
					
					textTable.getText().add(CONoticeUtility.additionalCommentsFormat(coDAOServices
									.getNotesTextFromCoManualData(
											vCoManualDataValuesCargo
													.getCoReqSeq(),
											vCoManualDataValuesCargo
													.getSeqNum(),
											vCoManualDataValuesCargo
													.getFieldOrderNum())));
					noticeData.setFreeformTable(textTable);
				}
				
				populateHICDetails(hicEffectivenessReview,
						vCoManualDataValuesCargo);
			}
			
			// The review is attached even when no row matched one of its fields, so it can be
			// empty.
			noticeData.setHicEffectivenessReview(hicEffectivenessReview);
		}
					
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	}
	
	
	/**
	 * Field names must match exactly, including case. Null or empty content leaves the field
	 * unchanged, so a blank later row never clears a value set by an earlier one.
	 */
	private void populateHICDetails(
			HICEffectivenessReview hicEffectivenessReview,
			VCoManualDataValuesCargo vCoManualDataValuesCargo) {

		if ("PremiumType".equals(vCoManualDataValuesCargo.getFieldName())) {
			String premiumType = vCoManualDataValuesCargo.getFieldContent();
			if (premiumType != null && !premiumType.equalsIgnoreCase("")) {
				hicEffectivenessReview.setPremiumType(premiumType);
			}
		}
		
		if ("VerificationRequested".equals(vCoManualDataValuesCargo.getFieldName())) {
			String verificationRequested = vCoManualDataValuesCargo.getFieldContent();
			if (verificationRequested != null && !verificationRequested.equalsIgnoreCase("")) {
				hicEffectivenessReview.setVerificationRequested(verificationRequested);
			}
			}
		
		if ("terminationDate".equals(vCoManualDataValuesCargo.getFieldName())) {
			String terminationDate = vCoManualDataValuesCargo.getFieldContent();
			// Characters 5–6 give the month, everything from index 8 gives the day, and 0–3 give
			// the year. A value shorter than 7 characters makes substring throw
			// StringIndexOutOfBoundsException, and any text after the day is carried into the
			// result.
			if (terminationDate != null && !terminationDate.equalsIgnoreCase("")) {

				// yyyy-MM-dd -> MM/dd/yyyy
				String date = terminationDate.substring(5, 7) + 
				              '/' + terminationDate.substring(8) + '/' + 
						      terminationDate.substring(0, 4);
			   hicEffectivenessReview.setTerminationDate(date);}
			}
	}
	
}
