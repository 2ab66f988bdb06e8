/*
 * Builds the notice payload for one correspondence request. Metadata comes from CONoticeUtility
 * with a fixed form code, and the notice body is filled from the manual data rows stored for the
 * request's sequence number, collecting the ManualInformationText rows in array order.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

/**
 * This class is used to get correspondence specific information.
 */
public class NCH043Assembler extends DCAssembler implements CoBaseAssembler {

    public NCH043Assembler() {
        super();
    }
    
    @Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException{
    	
    	ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();  		
    	CoDAOServices coDAOServices = new CoDAOServices();
    	// Metadata is set before the manual data lookup and does not depend on it, so it is
    	// present even when no rows are found.
    	MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence,"CO-RSSV-100");
    	chimesCorrespondence.setMetaData(metaData);
    	
    	NoticeData noticeData = new NoticeData();
    	TextTable manualInformativeTable = new TextTable();
    	VCoManualDataValuesCargo vCoManualDataValuesCargo[] = null;
    	// A NoDataFoundException is only logged. The array stays null, and the notice is returned
    	// with empty notice data instead of failing.
    	try{
    		vCoManualDataValuesCargo = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
    	}catch(NoDataFoundException e)
    	{
    		CoDebugger.debugException("NCH039Assembler:getChimesCorrespondence()::Error while fetching Manual Data from CoManaulData for the Case", e);
    	}
    	if (null != vCoManualDataValuesCargo && vCoManualDataValuesCargo.length > 0) {
			for (VCoManualDataValuesCargo vCoManualDataCargo : vCoManualDataValuesCargo) {
				// Null rows and rows with a null or empty field name are skipped before the name
				// comparison.
				if(null != vCoManualDataCargo && null != vCoManualDataCargo.getFieldName() && !vCoManualDataCargo.getFieldName().isEmpty() && vCoManualDataCargo.getFieldName().equals("ManualInformationText")){
					// Every matching row appends to the same table, so three ManualInformationText
					// rows give one table of three lines. The table is attached only when at least
					// one row matches.
					manualInformativeTable.getText().add(vCoManualDataCargo.getFieldContent());
					noticeData.setManualInformativeTable(manualInformativeTable);
				}
					
			}
		}
		chimesCorrespondence.setNoticeData(noticeData);
        return chimesCorrespondence;
    }
    
    
    
	
}
