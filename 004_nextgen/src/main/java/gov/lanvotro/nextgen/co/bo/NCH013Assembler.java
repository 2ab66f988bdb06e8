package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * <br> This class is used for setting the values to be displayed in NCH013 template
 */

public class NCH013Assembler extends DCAssembler implements CoBaseAssembler {

	private static final String NCH013_TEMPLATE_NO = "CO-COMM-310";

	/**
	 * 
	 * @param coCorrespondence
	 * @return chimesCorrespondence
	 * @throws CoException
	 */
	
	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		CoDAOServices coDAOServices = new CoDAOServices();

		// Starts as an empty list so the size check at 488 still works when the misc-parameter
		// lookup finds no data.
		List<Object> detailsArray = new ArrayList<Object>();
		//Create meta data for NCH013
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, NCH013_TEMPLATE_NO);
		chimesCorrespondence.setMetaData(metaData);

		//Create the Notice Object for generating the notice
		NoticeData noticeData = new NoticeData();
		
		//Manual Data Table
		Object coMDV[] = null;
		try {
			coMDV = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		} catch (NoDataFoundException noDataFoundException) {
			CoDebugger.debugException("NoDataFoundException", noDataFoundException);
		}
		//Declare the Manual Data Object
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		
		
		// Manual data rows take priority; the misc parameters are read only when none exist.
		if (null != coMDV && coMDV.length > 0) {
			vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
			for (int i = 0; i < coMDV.length; i++) {
				vCoManualDataValuesCargo = (VCoManualDataValuesCargo) coMDV[i];
				//If  Field Name is “AmountOwed” Display the amount owed .
				if ("AmountOwed".equals(vCoManualDataValuesCargo.getFieldName())) {
					if(vCoManualDataValuesCargo.getFieldContent() != null) {
						// Non-numeric content throws NumberFormatException, which is not caught
						// and aborts the notice.
						noticeData.setAmountOwed(COFormsUtility.convertAmountToString(Double.valueOf(vCoManualDataValuesCargo.getFieldContent())));
					}else {
						// A missing amount is shown as a formatted zero.
						noticeData.setAmountOwed(COFormsUtility.convertAmountToString(Double.valueOf("0")));
					}

				}
				//If  Field Name is “Programs” then display it in Program field
				if ("Programs".equals(vCoManualDataValuesCargo.getFieldName())) {
					// This path shows the program name, while the misc-parameter path at 501 shows
					// the raw code.
					noticeData.setProgram(coDAOServices.getProgramName(vCoManualDataValuesCargo.getFieldContent()));
				}
			}
			// If Manual Data table is empty then get the data from Misc parameter field of the correspondence table
		} else {
			try {
				detailsArray = coDAOServices.getDataFromMiscParameters(coCorrespondence.getMiscParameters());
			} catch (NoDataFoundException noDataFoundException) {
				CoDebugger.debugException("NoDataFoundException", noDataFoundException);
			}
			
			// If the data is present in the list
			if (detailsArray.size() != 0) {
				//Get the map from the list 
				Map details = (Map) detailsArray.get(0);
				//get program Code , claim amount , sequence number and address from the map
				String progCd = String.valueOf(details.get("progCd"));
				// String.valueOf turns a missing key into the text "null", which is then shown as
				// is.
				String claimAmt = String.valueOf(details.get("claimAmt"));
				String seqNum = String.valueOf(details.get("seqNum"));
				String addrLine1 = String.valueOf(details.get("addrLine1"));
				String city = String.valueOf(details.get("city"));
				String state = String.valueOf(details.get("state"));
				String zip = String.valueOf(details.get("zip"));
				// set the Amount Owed in this field
				noticeData.setAmountOwed(claimAmt);
				noticeData.setProgram(progCd);
				
				
				//Take the recipient address from the misc parameters
				metaData.setRecipientAddLine1(addrLine1);
				// City, state and zip are joined, e.g. "Denver", "CO", "80202" gives "Denver,CO
				// 80202".
				metaData.setRecipientAddLine2(city + "," + state + " "+ zip);
				chimesCorrespondence.setMetaData(metaData);
				//Update the Process Switch for the sequence number
				if (details.get("seqNum") != null && StringUtils.isNotEmpty(seqNum)) {
					// Building this notice writes to the database on this path, so building it
					// again repeats the update.
					coDAOServices.updateProcessSwitchForNCH013(Long.valueOf(seqNum));
				}
			}

		}
		
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	}

}
