/*
 * Builds a notice that carries manual item text and the office contact details of the case worker.
 * Manual data values for the request sequence are scanned for manualItems rows, and the case
 * application number then drives a lookup of case worker office rows. The first office row with a
 * primary key supplies the office name, three formatted address lines and a formatted phone
 * number. A failed lookup is logged and leaves the matching section out, and the correspondence is
 * returned with its metadata and whatever data was found.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.OfficeDtls;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeOfficeCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.util.List;
import java.util.Map;

public class NCH027Assembler extends DCAssembler implements CoBaseAssembler {

	/**
	 * This method assembles the data in xml format
	 */
	@Override
	public Object getChimesCorrespondence(COCorrespondence cOCorrespondence) throws CoException {
		
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		MetaData metaData = CONoticeUtility.getMetaData(cOCorrespondence,"CO-SNAP-430");
		chimesCorrespondence.setMetaData(metaData);
		NoticeData noticeData = new NoticeData();
				
		//Fetch manual data values
		Object[] vCoManualDataValuesCargoArr = null;
		try {
			vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(cOCorrespondence.getCoReqSeq());
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",e);
		}
		
		//cargo declaration 
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		String fieldContent=null;
		String fieldName=null;
		
		if(vCoManualDataValuesCargoArr != null && vCoManualDataValuesCargoArr.length > 0){
			
			for(int i=0;i<vCoManualDataValuesCargoArr.length;i++){
				vCoManualDataValuesCargo=(VCoManualDataValuesCargo)vCoManualDataValuesCargoArr[i];
				fieldContent=vCoManualDataValuesCargo.getFieldContent();
				fieldName=vCoManualDataValuesCargo.getFieldName();
				
				// Rows without a field name are skipped.
				if(fieldName!=null){
					// A new table per row means a later manualItems row replaces the earlier one
					// on the notice instead of adding a second line.
					TextTable manualItemsTable = new TextTable();
					if(fieldName.equals("manualItems")){
						List<String> manualItemsList = manualItemsTable.getText();	
						manualItemsList.add(fieldContent);
						
						noticeData.setManualItemsTable(manualItemsTable);
					}					
				}	
			}
		}
		
		OfficeDtls  officeDetails = null;
		//Fetch office details of employee
		VMoEmployeeOfficeCargo[] officeCargoArr=null;
		try {
			officeCargoArr=coDAOServices.getCaseWorkerOfficeName(Long.parseLong(cOCorrespondence.getCaseAppNumber()));
		} 
		catch (NoDataFoundException e){
			CoDebugger.debugException("No data found for Case Worker Offide Details",e);
		}
		catch (Exception e) {
			CoDebugger.debugException("Error while fetching Office Details of Employee",e);
		}
		
		if (null != officeCargoArr && officeCargoArr.length > 0) 
		{
			for(VMoEmployeeOfficeCargo officeCargo:officeCargoArr) 
			{
				// Rows that are null or lack a primary key are passed over, and the break below
				// stops the loop at the first usable row, so later office rows never reach the
				// notice.
				if (null != officeCargo	&& null != officeCargo.getPrimaryKey()) 
					{
						officeDetails = new OfficeDtls();
						String officeName=null;
						// A null or empty office name becomes an empty string, so the office name
						// field is never null.
						if(null != officeCargo.getOfficeName() && !officeCargo.getOfficeName().isEmpty())
						{
							officeName = officeCargo.getOfficeName();
						}
						else
						{
							officeName="";
						}
						officeDetails.setOffcNm(officeName);
						// The utility returns the office address as keyed lines, and the three
						// values are read by their map keys and copied into the notice's three
						// address fields.
						Map<String, String> addrMap = CONoticeUtility.getFormattedAddressLines(officeCargo);
						officeDetails.setOffcStrtAddLn1(addrMap.get("addressLine1"));
						officeDetails.setOffcStrtAddLn2(addrMap.get("addressLine2"));
						officeDetails.setOffcCtyStZpCd(addrMap.get("ADDRESSLINE3"));
						String OfficeNo = CONoticeUtility.formatPhoneNo(officeCargo.getT1PhNum());
						officeDetails.setOffcPhNo(OfficeNo);

						noticeData.setOfficeDetails(officeDetails);
						break;
					}
			}
		}
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	}
}
