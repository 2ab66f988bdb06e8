package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TopReviewLetter;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.util.HashMap;
import java.util.Map;

/**
 * This class handles the Data processing for the correspondence T-NDSFN0058 (Top Review Letter).
 * It populates the sender office details, the Freeform Table from manual data comments,
 * the IsClaimValid flag and the isSNAP flag.
 */
public class NDSFN0058Assembler extends DCAssembler implements CoBaseAssembler {
	/**
	 * Default constructor
	 * 
	 */
	public NDSFN0058Assembler() {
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
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "T-NDSFN0058");
		chimesCorrespondence.setMetaData(metaData);

		NoticeData noticeData = new NoticeData();
		Object vCoManualDataValuesCargoArr[] = null;
		TextTable textTable = new TextTable();
		TopReviewLetter topReviewLetter = new TopReviewLetter();

		// updating Sender Address and Details
		updateSenderDetails(metaData);

		// Updating Manual Data
		try {
			// A NoDataFoundException is logged and swallowed, so a request with no manual data
			// still yields the letter. It then has no freeform table and IsClaimValid is left
			// unset.
			vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		} catch (NoDataFoundException exception) {
			CoDebugger.debugException("NoDataFoundException", exception);
		}
		if (null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0) {
			populateManualData(noticeData, vCoManualDataValuesCargoArr, textTable, topReviewLetter);
		}

		//updating SNAP Details
		checkSNAP(coCorrespondence, topReviewLetter);

		noticeData.setTopReviewLetter(topReviewLetter);
		chimesCorrespondence.setNoticeData(noticeData);

		return chimesCorrespondence;
	}

	/**
	 * This method checks Comments/Notes field provides Freeform Table and populates FreeForm Table and 
	 * sets the IsClaimValid Flag
	 * 
	 * @param noticeData
	 * @param vCoManualDataValuesCargoArr
	 */
	private void populateManualData(NoticeData noticeData, Object vCoManualDataValuesCargoArr[],
			TextTable textTable, TopReviewLetter topReviewLetter) {

		//Checking Notes/ Comments field and adding entries to freeform table
		VCoManualDataValuesCargo vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
		String fieldName;
		for (int indexManual = 0; indexManual < vCoManualDataValuesCargoArr.length; indexManual++) {

			vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[indexManual];
			fieldName = vCoManualDataValuesCargo.getFieldName();

			if ("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())) {
				textTable.getText().add(
						CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(
								vCoManualDataValuesCargo.getCoReqSeq(), vCoManualDataValuesCargo.getSeqNum(),
								vCoManualDataValuesCargo.getFieldOrderNum())));

				// Every CaseNotesText row appends to the same textTable, so all notes land in one
				// table in array order. The table is attached only if at least one such row
				// exists.
				noticeData.setFreeformTable(textTable);
			}

			//Setting the flag for IsTheClaimValid field of TopReviewLetter 
			if (fieldName.equals("IsTheClaimValid")) {
				// If several IsTheClaimValid rows exist, the last one in array order wins.
				topReviewLetter.setIsClaimValid(vCoManualDataValuesCargo.getFieldContent());
			}
		}
	}

	/**
	 * This method checks if the case has FS eligibility and sets the isSNAP field flag for TopReviewLetter
	 * 
	 * @param coCorrespondence
	 * @param topReviewLetter
	 * @throws CoException 
	 */
	private void checkSNAP(COCorrespondence coCorrespondence, TopReviewLetter topReviewLetter) throws CoException {

		Object[] edEligibilityArr = null;

		//Getting Snap Cases For Case Level Correspondence
		if ((coCorrespondence.getCaseAppFlag() == 'C')) {
			edEligibilityArr = coDAOServices.getEdEligForSNAP(Long.parseLong(coCorrespondence.getCaseAppNumber()),
					"FS");
			if ((null != edEligibilityArr && edEligibilityArr.length > 0)) {
				topReviewLetter.setIsSNAP("Y");
			}
		}

		//Setting isSNAP flag to N, in case of Application Level Correspondence or no SNAP eligibility
		if (topReviewLetter.getIsSNAP() == null) {
			topReviewLetter.setIsSNAP("N");
		}
	}

	/**
	 * Method updates the Meta Data with Office Information
	 *
	 */
	private void updateSenderDetails(MetaData metaData) {

		Object[] moOfficeInfoCargo = null;
		moOfficeInfoCargo = CONoticeUtility.getOfficeInfoDetails(coDAOServices,Long.parseLong("102629"),
				moOfficeInfoCargo);

		MoOfficesCargo moOfficeCargo = new MoOfficesCargo();
		// When no office row comes back, the metadata is still filled, using a freshly constructed
		// MoOfficesCargo instead of failing the letter.
		if (null != moOfficeInfoCargo && moOfficeInfoCargo.length > 0 && null != moOfficeInfoCargo[0])
			moOfficeCargo = (MoOfficesCargo) moOfficeInfoCargo[0];
		else
			CoDebugger.debugMessage("getSenderDetail-->Failed to fetch State Office Info from database");

		metaData.setOfficeName(moOfficeCargo.getOfficeName());
		metaData.setOfficeFaxNo(CONoticeUtility.formatPhoneNo(moOfficeCargo.getFaxNum()));
		metaData.setOfficePhoneNo(CONoticeUtility.formatPhoneNo(moOfficeCargo.getPhNum()));

		updateSenderAddress(metaData);
	}

	/**
	 * This method update Meta Data with Office Address Details
	 * 
	 * @param metaData
	 */
	private void updateSenderAddress(MetaData metaData) {

		MoOfficeAddressesCargo[] moOfficeAddrCargoArr = null;
		moOfficeAddrCargoArr = CONoticeUtility.getOfficeAddrByCodeMAPA(coDAOServices,
				Long.parseLong("102629"), moOfficeAddrCargoArr);
		Map<String, String> senderDetail = new HashMap<String, String>();
		// Only the first address row is used, and each line is set only when its source field is
		// present.
		if ((null != moOfficeAddrCargoArr) && moOfficeAddrCargoArr.length > 0 && null != moOfficeAddrCargoArr[0]) {
			MoOfficeAddressesCargo moOfficeAddressesCargo = moOfficeAddrCargoArr[0];
			if (null != moOfficeAddressesCargo.getAddrLine1()) {
				senderDetail.put("AdressLine1", moOfficeAddressesCargo.getAddrLine1());
				metaData.setSenderAddLine1(senderDetail.get("AdressLine1"));
			}
			// Line 2 is built only when a city is present; otherwise it is left unset.
			if (moOfficeAddressesCargo.getAddrCity() != null) {
				StringBuilder adresLine2 = new StringBuilder("");
				String addrCity = moOfficeAddressesCargo.getAddrCity();
				String addrStateCd = moOfficeAddressesCargo.getAddrStateCd();
				String addrZip5 = moOfficeAddressesCargo.getAddrZip5();
				// Line 2 example: "City, ST 12345" plus "-6789" when Zip4 is present. If city,
				// state or Zip5 is missing, only the Zip4 part is appended, so Line 2 can read
				// "-6789" or "".
				if (addrCity != null && addrStateCd != null && addrZip5 != null) {
					adresLine2.append(addrCity + ", " + addrStateCd + " " + addrZip5);
				}
				if ((moOfficeAddressesCargo.getAddrZip4() != null)) {
					adresLine2.append("-" + moOfficeAddressesCargo.getAddrZip4());
				}
				senderDetail.put("AdressLine2", adresLine2.toString());
				metaData.setSenderAddLine2(senderDetail.get("AdressLine2"));
			}
		} else {
			CoDebugger.debugMessage("getSenderDetail-->Failed to fetch Office Address Info from database");
		}

	}
}
