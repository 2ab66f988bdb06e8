/*
 * Builds the correspondence object for an interview notice from the manual data values stored for
 * the request sequence. Each row is matched by field name and routed to one notice field: the
 * interview date, the interview time, a formatted phone number or a manual item line. Date text is
 * parsed and formatted again through the date formatter, and a parse failure is logged and leaves
 * the date unset. When no rows are found, the lookup failure is logged and the notice returns with
 * metadata only.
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
import gov.lanvotro.nextgen.common.util.DateFormatter;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class NCH025Assembler extends DCAssembler implements CoBaseAssembler {


	/**
	 * This method assembles the data in xml format
	 */
	@Override
	public Object getChimesCorrespondence(COCorrespondence cOCorrespondence) throws CoException {

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		MetaData metaData = CONoticeUtility.getMetaData(cOCorrespondence,"CO-SNAP-410");
		chimesCorrespondence.setMetaData(metaData);
		NoticeData noticeData = new NoticeData();

		//Fetch manual data values
		Object[] vCoManualDataValuesCargoArr = null;
		try {
			vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(cOCorrespondence.getCoReqSeq());
		} catch (NoDataFoundException e) {
			// A missing row set is not fatal; the array stays null and the loop below is skipped.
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

				// Rows with no field name are skipped entirely, so none of the equals calls below
				// can see a null receiver.
				if(fieldName!=null){

					if(fieldName.equals("InterviewDateSum")){

						if(fieldContent!=null){
							try {
								// Parsing and then formatting again turns the stored text into the
								// formatter's own output pattern rather than copying it as stored.
								Date interviewDate=DateFormatter.getDateFromString(fieldContent);
								String strInterviewDate=DateFormatter.dateToString(interviewDate);
								noticeData.setInterviewDate(strInterviewDate);

							} catch (ParseException e) {
								CoDebugger.debugException("Error parsing exception",e);
							}
						}
					}

					if(fieldName.equals("InterviewTime")){			
						if(fieldContent!=null){
							noticeData.setInterviewTime(DateFormatter.getFormattedTime(fieldContent));
						}

					}

					if(fieldName.equals("ManualPhoneNumber")){
						// The content goes to the phone formatter without a prior null check, so
						// the handling of null rests on that utility.
						String ManualPhoneNumber=CONoticeUtility.formatPhoneNo(fieldContent);
						noticeData.setManualPhoneNo(ManualPhoneNumber);

					}

					// A new table is made for every named row, so each manualItems row replaces
					// the table set before it and only the last item reaches the notice.
					TextTable manualItemsTable = new TextTable();

					if(fieldName.equals("manualItems")){
						List<String> manualItemsList = manualItemsTable.getText();	
						manualItemsList.add(fieldContent);						
						noticeData.setManualItemsTable(manualItemsTable);
					}

				}	
			}
		}
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	}

}
