/*
 * Builds the NDHCUIN26 notice. It loads the notice metadata under template id "T-NDHCUIN26" and
 * takes a county name from the metadata's office name. It then walks the manual data rows stored
 * for the correspondence request: each row goes through populateManualData to fill the start date,
 * end date and card count, and "CaseNotesText" rows become freeform text lines. For case-based
 * correspondence, a SNAP eligibility lookup sets the IsSnap flag, which otherwise defaults to "N".
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.EbtExcessCard;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/***************************************************************************
 * This class has the implementation of getting Data From DB for NDHCUIN26
 * 
 */
public class NDHCUIN26Assembler extends DCAssembler implements CoBaseAssembler{
	
	/**
	 * Builds the correspondence data for the NDHCUIN26 notice.
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence,
				"T-NDHCUIN26");
		chimesCorrespondence.setMetaData(metaData);

		Object[] vCoManualDataValuesCargoArr = null;
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		EbtExcessCard ebtExcessCard = new EbtExcessCard();
		TextTable textTable = new TextTable();
		NoticeData noticeData = new NoticeData();		
		String officeName = metaData.getOfficeName();
		
		if (null != officeName && !officeName.isEmpty()){
			// The county name is the text before the first " Office". For example, "Adams Office"
			// gives "Adams", and a name without " Office" is kept whole.
			String[] cntyName = officeName.split(" Office");
		    ebtExcessCard.setCountyName(cntyName[0]);
		}
		
		
		// Only NoDataFoundException is caught; the array then stays null and the notice is built
		// without manual data. Any other exception propagates to the caller.
		try {
			vCoManualDataValuesCargoArr = coDAOServices
					.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		} catch (NoDataFoundException e) {

			CoDebugger.debugException(
					"NoDataFoundException", e);
		}

		if (null != vCoManualDataValuesCargoArr
				&& vCoManualDataValuesCargoArr.length > 0) {
			vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
			for (int index = 0; index < vCoManualDataValuesCargoArr.length; index++) {
				vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];
				
				// Every row is offered to populateManualData, which acts only on the field names
				// it knows. Rows can come in any order, and a later row with the same field name
				// overwrites the earlier value.
				ebtExcessCard = populateManualData(ebtExcessCard, vCoManualDataValuesCargo);
				
				// This match is case-sensitive, unlike the field-name checks in
				// populateManualData. Each notes row appends one formatted line in row order, and
				// the table is attached only if at least one such row exists.
				if ("CaseNotesText".equals(
						vCoManualDataValuesCargo.getFieldName())) {
					textTable
							.getText()
							.add(CONoticeUtility.additionalCommentsFormat(coDAOServices
									.getNotesTextFromCoManualData(
											vCoManualDataValuesCargo
													.getCoReqSeq(),
											vCoManualDataValuesCargo
													.getSeqNum(),
											vCoManualDataValuesCargo
													.getFieldOrderNum())));
					noticeData.setFreeformTable(textTable);
				}
			}
		}
		
		Object[] edEligibilityArr = null;

		//Gets the SnapFlag from edEligibility 
		if (coCorrespondence.getCaseAppFlag() == 'C') {

			// A case number that is not numeric makes parseLong throw NumberFormatException, which
			// is not caught here. Any non-empty eligibility result sets the flag to "Y".
			edEligibilityArr = coDAOServices.getEdEligibilityByCaseNumForSNAP(Long
					.parseLong(coCorrespondence.getCaseAppNumber()));
			
			if (null != edEligibilityArr && edEligibilityArr.length > 0){
				ebtExcessCard.setIsSnap("Y");
			}
		}
		
		// The flag is still null when the correspondence is not case-based or no SNAP eligibility
		// row was found, so the card always carries "Y" or "N".
		if(null == ebtExcessCard.getIsSnap()){
			ebtExcessCard.setIsSnap("N");
		}		
		
		noticeData.setEbtExcessCard(ebtExcessCard);
		chimesCorrespondence.setNoticeData(noticeData);
		
		return chimesCorrespondence;
	}
	
	/*
	 * Method to convert a date from yyyy-MM-dd to "MMMM, yyyy" format.
	 */
	private String dateFormat(String strDate) {

		// Null or empty input skips parsing, and the method returns null.
		SimpleDateFormat sdfSource = new SimpleDateFormat("yyyy-MM-dd");
		// If parsing fails, the error is logged and null is returned, so no date is shown.
		Date date = new Date();
		String parsedDate = null;
		String finalDate = null;

		if (null != strDate && !strDate.isEmpty()) {
			try {
				date = sdfSource.parse(strDate);
			} catch (ParseException e) {
				CoDebugger.debugException("Not able to parse date", e);
				return null;
			}

			// The month comes out as its full name in the default locale. For example, an input
			// with month 03 becomes "March-" plus the year, and the split below turns that into
			// "March, " plus the year.
			SimpleDateFormat sdfDestination = new SimpleDateFormat("MMMM-yyyy");
			parsedDate = sdfDestination.format(date);
			
			if (null != parsedDate && parsedDate.length() > 0) {
				String[] splitDate = parsedDate.split("-");
				finalDate = splitDate[0] + ", " + splitDate[1];
			}
		}
		
		return finalDate;
	}

	/**
	 * A null cargo or a null field name leaves the card unchanged. The same card instance passed
	 * in is returned, so the caller's reassignment keeps one object throughout.
	 */
	public EbtExcessCard populateManualData(EbtExcessCard ebtExcessCard,
			VCoManualDataValuesCargo vCoManualDataValuesCargo) {

		if (vCoManualDataValuesCargo != null && vCoManualDataValuesCargo.getFieldName() != null) {
			
			if ("startDate"
					.equalsIgnoreCase(vCoManualDataValuesCargo.getFieldName())) {
				String startDate = vCoManualDataValuesCargo.getFieldContent();
				ebtExcessCard.setStartDate(dateFormat(startDate));
			}

			if ("endDate"
					.equalsIgnoreCase(vCoManualDataValuesCargo.getFieldName())) {
				String endDate = vCoManualDataValuesCargo.getFieldContent();
				ebtExcessCard.setEndDate(dateFormat(endDate));
			}

			if ("ExcessEBTCardReplacement"
					.equalsIgnoreCase(vCoManualDataValuesCargo.getFieldName())) {
				String totalCards = vCoManualDataValuesCargo.getFieldContent();
				// The count is copied as raw text, with no numeric check.
				ebtExcessCard.setTotalCards(totalCards);
			}

		}
		
		return ebtExcessCard;
	}
	
}
