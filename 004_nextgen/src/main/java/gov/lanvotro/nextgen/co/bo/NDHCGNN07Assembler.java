/*
 * Builds the correspondence object for the NDHCGNN07 notice. It combines metadata, a case URL from
 * the reference table, a label for the notification medium, a SNAP flag for the case, and any
 * manual case notes or legal citations stored for the request. When a lookup finds no data, the
 * field falls back to an empty or 'N' value, so the notice is still returned.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;

/**
 * This class assembles Data for the NDHCGNN07 notice.
 * 
 * 
 */
public class NDHCGNN07Assembler extends DCAssembler implements CoBaseAssembler {

	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.co.bo.CoBaseAssembler#getChimesCorrespondence(gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence)
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "T-NDHCGNN07");
		chimesCorrespondence.setMetaData(metaData);
		NoticeData noticeData = new NoticeData();
		String hccCaseURL = ""; 
		try 
		{
			// When the reference entry is missing, the URL stays an empty string rather than null.
			hccCaseURL = ReferenceTableAccess.getRefDescription("HCCCASE", "NOTICEFIELDS");
		}
		catch (NoDataFoundException e)
		{
			CoDebugger.debugException("NoDataFoundException",e);
		}
		noticeData.setUrl(hccCaseURL);

		String medium = coCorrespondence.getMiscParameters();
		String nMedium = "";
		// A null parameter, or 'E' in either case, gives "Electronic"; any other value leaves the
		// medium empty.
		if (medium == null || medium.equalsIgnoreCase("E")){
			nMedium = "Electronic";
		}    	
		noticeData.setNotificationMedium(nMedium);
		String isSNAPCase = checkSnapOnCase(coCorrespondence);
		noticeData.setIsSNAP(isSNAPCase);
	    
		Object[] vCoManualDataValuesCargoArr = null;
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		TextTable textTable = new TextTable();
		try {
			vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
			if(null!=vCoManualDataValuesCargoArr&& vCoManualDataValuesCargoArr.length>0)
			{
				vCoManualDataValuesCargo= new VCoManualDataValuesCargo();
				for(int index=0; index<vCoManualDataValuesCargoArr.length;index++){
					vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];
					if("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())) 
					{
						// Each case-note entry is formatted and appended to the freeform table,
						// and the table is set on the notice only if at least one such entry
						// exists.
						textTable.getText().add(CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(vCoManualDataValuesCargo.getCoReqSeq(), vCoManualDataValuesCargo.getSeqNum(), vCoManualDataValuesCargo.getFieldOrderNum())));
						noticeData.setFreeformTable(textTable);
					}
					else if("LegalCites".equals(vCoManualDataValuesCargo.getFieldName())){
						// Legal citations are copied as stored; if several LegalCites entries
						// exist, the last one in the array wins.
						noticeData.setLegalCite(vCoManualDataValuesCargo.getFieldContent());
					}
				}
			}
		} catch (NoDataFoundException e) {
			// A no-data failure ends the scan early, but values already set stay on the notice.
			CoDebugger.debugException("NoDataFoundException", e);
		}
		
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	}

	/**
	 * This method checks whether any individual in the case has been approved for SNAP or not(Y or N)
	 * @param coCorrespondence 
	 * @return isSnap as String
	 */
	private String checkSnapOnCase(COCorrespondence coCorrespondence) {
		CoDebugger.debugInformation("NDHCGNN07Assembler.chekForSNAPOnCase --> START");
		String isSnap;
		Object[] edEligibilityArr = null;
		try
		{            
			// Any returned row counts as 'Y', and the rows themselves are not inspected. The case
			// number must be numeric for Long.parseLong, and the catch below handles only
			// CoException.
			edEligibilityArr = coDAOServices.getEdEligibilityByCaseNumForSNAP(Long.parseLong(coCorrespondence.getCaseAppNumber()));
			if (null!=edEligibilityArr && edEligibilityArr.length>0)
			{
				isSnap="Y";
			}
			else
			{
				isSnap="N";
			}
		}
		catch (CoException e)
		{
			CoDebugger.debugException("GenericBatchException", e);
			CoDebugger.debugInformation("NDHCGNN07Assembler.chekForSNAPOnCase -->CoException in Checking SNAP approved case");
			// A failed lookup is reported as 'N', so the notice reads as non-SNAP instead of
			// failing.
			isSnap="N";
		}
		return isSnap;
	} 
}
