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

/**
 * This class is used to assemble the data 
 * required for generating the household contact due notice.
 *
 */

public class NCH017Assembler extends DCAssembler implements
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
    	// The metadata is built for template code CO-COMM-920.
    	MetaData metaData = CONoticeUtility.getMetaData(coCorrespondenceCargo,"CO-COMM-920");
    	chimesCorrespondence.setMetaData(metaData);

    	CoDAOServices coDAOServices = new CoDAOServices();
    	
    	//set notice information
    	NoticeData noticeData = new NoticeData();

    	//set the due date
    	noticeData.setContactDueDate(String.valueOf(DateFormatter.dateToString(
    			coDAOServices.getContactDueDate(coCorrespondenceCargo.getGenerateDate()))));

    	// retrieve the manual data values stored for this request
    	Object[] vCoManualDataValuesCargoListArr = null;
    	// When no manual data values exist, the exception is only logged. The notice keeps the due
    	// date and has no program.
    	try {
			vCoManualDataValuesCargoListArr = coDAOServices.getVCoManualDataValues(
					coCorrespondenceCargo.getCoReqSeq());
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",e);
		}
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		//populate vCoManualDataValuesCargoListArr to vCoManualDataValuesCargo list
		if(null!=vCoManualDataValuesCargoListArr
				&&vCoManualDataValuesCargoListArr.length>0){
			vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
			// Only the Programs field is used, and other field names are ignored. If Programs
			// appears more than once, the last row wins.
			for (int i = 0; i < vCoManualDataValuesCargoListArr.length; i++) {
				vCoManualDataValuesCargo = (VCoManualDataValuesCargo)
					vCoManualDataValuesCargoListArr[i];
				if ("Programs".equals(vCoManualDataValuesCargo.getFieldName())) {
					//reteive the program name based on program code
					noticeData.setProgram(coDAOServices.getProgramName(vCoManualDataValuesCargo.getFieldContent()));
				}				
			}
		}
		
		// The notice data is attached even when no program was found.
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	}
	
}
