/*
 * Builds the correspondence object for one notice request: metadata from the shared notice
 * utility, then notice data filled from two lookups. The application received date comes from the
 * first individual-program row for the case application number, and a response due date is derived
 * from it through the DAO service. Manual data values for the request sequence supply the unmet
 * requirement text lines. A lookup that finds nothing is logged and skipped, so the notice is
 * still returned with whatever fields could be filled.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.VArAppIndvProgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;

import java.sql.Timestamp;
import java.util.List;

public class NCH023Assembler extends DCAssembler implements CoBaseAssembler {

	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence cOCorrespondence)throws CoException {
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		CoDAOServices coDaoServices = new CoDAOServices();

		MetaData metaData = CONoticeUtility.getMetaData(cOCorrespondence,"CO-SNAP-320");
		chimesCorrespondence.setMetaData(metaData);
		
		NoticeData noticeData = new NoticeData();
		VArAppIndvProgCargo vArAppIndvProgCargo = new VArAppIndvProgCargo();

		try {
			// The case application number must parse as a long, and a NumberFormatException is not
			// caught here, so it leaves the method.
			Object[] vArAppIndvProgCargoArr = coDaoServices.getVArAppIndvProg(Long.parseLong(cOCorrespondence.getCaseAppNumber()));

			if(vArAppIndvProgCargoArr != null && vArAppIndvProgCargoArr .length > 0){
				// Only the first row is used, and any further program rows for the application are
				// ignored.
				vArAppIndvProgCargo = (VArAppIndvProgCargo)vArAppIndvProgCargoArr[0];				
				noticeData.setAppRcvdDt(DateFormatter.dateToString(vArAppIndvProgCargo.getAppRecvdDt()));						
			}
			// Response due date is derived from the application received date
			Timestamp ResponseDueDate = coDaoServices.getEpFiaDueDate(vArAppIndvProgCargo.getAppRecvdDt());
			noticeData.setResponseDueDate(DateFormatter.dateToString(ResponseDueDate));
		} 
		catch (NoDataFoundException e) { 
			// A missing program row leaves both the received date and the due date unset but does
			// not stop the notice.
			CoDebugger.debugException("Error while fetching Program",e);	
		}
		//Fetch Verification Text Details(Unmet Requirement List) from  VCoManualDataValues Table.
		TextTable unmetRequirementTable = new  TextTable();		
		// The live list is taken from the table before it is filled, so lines added to it end up
		// in the table set on the notice.
		List<String> TextList = unmetRequirementTable.getText();	
		Object[] vCoManualDataValuesCargoArr = null;

		try {
			vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(cOCorrespondence.getCoReqSeq());
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",e);
		}
		// cargo declaration
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		if(vCoManualDataValuesCargoArr != null && vCoManualDataValuesCargoArr.length > 0){

			vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
			for(int index = 0; index < vCoManualDataValuesCargoArr.length; index++){
				vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];
				// Rows with any other field name are skipped, and the text lines keep the order in
				// which the rows were returned.
				if("UnmetRequirementText".equals(vCoManualDataValuesCargo.getFieldName())){
					TextList.add(vCoManualDataValuesCargo.getFieldContent());				
				}	
			}	
			// The table is attached whenever rows came back, even if none matched, so the notice
			// may carry an empty requirement table.
			noticeData.setUnmetRequirementTable(unmetRequirementTable);	
		}			
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	}
}
