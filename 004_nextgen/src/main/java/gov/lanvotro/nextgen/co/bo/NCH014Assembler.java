/*
 * Builds the disqualification notice, tagged with metadata code CO-COMM-320, from the manual data
 * values saved for the correspondence request. The values are name/content pairs, read in order,
 * and each recognised name fills one notice field. "Programs" becomes a program name,
 * "DisqualificationReason" becomes a description from the ADMINDQRSNS reference table, and the two
 * date fields are parsed and formatted again. A failed lookup or parse is logged and does not stop
 * assembly, so the notice is always returned, possibly with empty fields.
 */
package gov.lanvotro.nextgen.co.bo;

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
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;

import java.text.ParseException;

/**
 * This class is used to assemble the data 
 * required for generating the disqualification
 * information notice.
 *
 */

public class NCH014Assembler extends DCAssembler implements
		CoBaseAssembler {
	/**
	 * This method will actually assemble the data required for
	 * the notice
	 */
    @Override
    public ChimesCorrespondence getChimesCorrespondence(
    		COCorrespondence coCorrespondenceCargo)
					throws CoException {
    	//set meta data details
    	ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
    	CoDAOServices coDaoServices = new CoDAOServices();
    	MetaData metaData = CONoticeUtility.getMetaData(coCorrespondenceCargo,"CO-COMM-320");
    	chimesCorrespondence.setMetaData(metaData);

    	//set notice information
    	NoticeData noticeData = new NoticeData();
    	Object[] vCoManualDataValuesCargoListArr = null;
    	try {
			// If no manual values exist for the request sequence, NoDataFoundException is logged
			// and the array stays null, so the loop below is skipped and the notice carries only
			// metadata.
			vCoManualDataValuesCargoListArr = coDAOServices.getVCoManualDataValues(
					coCorrespondenceCargo.getCoReqSeq());
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",e);
		}
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		//add the information into vCoManualDataValuesCargo and convert to the actual data
		if(null!=vCoManualDataValuesCargoListArr
				&&vCoManualDataValuesCargoListArr.length>0){
			vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
			for (int i = 0; i < vCoManualDataValuesCargoListArr.length; i++) {
				// Every element is cast to VCoManualDataValuesCargo, so any other element type
				// would throw ClassCastException out of this method.
				vCoManualDataValuesCargo = (VCoManualDataValuesCargo)
					vCoManualDataValuesCargoListArr[i];
				// The name checks are independent ifs rather than else-ifs, so a repeated field
				// name lets the later row overwrite the earlier value.
				if ("Programs".equals(vCoManualDataValuesCargo.getFieldName())) {
					//retrieve program names based on program code
					noticeData.setProgram(coDaoServices.getProgramName(vCoManualDataValuesCargo.getFieldContent()));
				}
				if ("DisqualificationReason".equals(vCoManualDataValuesCargo.getFieldName())) {
					RefTableData refTableData = null;
					String strDisqualificationReason = null;
					try {
						refTableData = FwReferenceTableManager.getValuesForCode(
								false, "ADMINDQRSNS" ,vCoManualDataValuesCargo.getFieldContent());
						strDisqualificationReason = refTableData.getRefrTableDesc();
					} catch (Exception e) {
						CoDebugger.debugException("NCH014Assembler.getChimesCorrespondence() -->Exception occured",e);
					}
					// The setter sits outside the try, so a failed lookup still writes null and
					// clears any reason set by an earlier row.
					noticeData.setDqlftnReason(strDisqualificationReason);
				}
				if ("DisqualificationBeginDate".equals(vCoManualDataValuesCargo.getFieldName())) {
					try {
						// Parsing and then formatting again puts the stored text into the output
						// format of DateFormatter.dateToString. On a ParseException the begin date
						// is simply left unset.
						noticeData.setDqlftnBeginDate(DateFormatter.dateToString(
								DateFormatter.getDateFromString(vCoManualDataValuesCargo.getFieldContent())));
					} catch (ParseException e) {
						CoDebugger.debugException("NCH014Assembler.getChimesCorrespondence() -->ParseException while parsing date",e);
					}
				}
				if ("DisqualificationEndDate".equals(vCoManualDataValuesCargo.getFieldName())) {
					try {
						// This handles the end date the same way as the begin date above: it is
						// reformatted, and an unparseable value leaves it unset.
						noticeData.setDqlftnEndDate(DateFormatter.dateToString(
								DateFormatter.getDateFromString(vCoManualDataValuesCargo.getFieldContent())));
					} catch (ParseException e) {
						CoDebugger.debugException("NCH014Assembler.getChimesCorrespondence() -->ParseException while parsing date",e);
					}
				}
			}
		}	
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	}
}
