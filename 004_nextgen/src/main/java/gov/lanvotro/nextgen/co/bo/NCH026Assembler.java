/*
 * Fills an interview notice from the manual data values of the request sequence, picking out the
 * interview date, interview time and manual item rows by field name. The date text is parsed and
 * formatted again, and a parse failure is logged and skipped. A missing or empty result leaves
 * only the metadata set on the returned correspondence.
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
import java.util.List;

public class NCH026Assembler extends DCAssembler implements CoBaseAssembler {

	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence cOCorrespondence) throws CoException {

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		
		MetaData metaData = CONoticeUtility.getMetaData(cOCorrespondence,"CO-SNAP-420");			
		chimesCorrespondence.setMetaData(metaData);			
		NoticeData noticeData = new NoticeData ();

		Object[] vCoManualDataValuesCargoArr = null;

		try {
			vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(cOCorrespondence.getCoReqSeq());
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",e);
		}

		// cargo declaration 
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;

		if(vCoManualDataValuesCargoArr != null && vCoManualDataValuesCargoArr.length > 0){

			// This instance is replaced by the first array element before any of its fields are
			// read.
			vCoManualDataValuesCargo = new VCoManualDataValuesCargo();

			for(int index = 0;index<vCoManualDataValuesCargoArr.length;index++){

				vCoManualDataValuesCargo = (VCoManualDataValuesCargo)vCoManualDataValuesCargoArr[index];

				// Calling equals on the literal keeps rows whose field name is null from throwing.
				if("InterviewDateSum".equals(vCoManualDataValuesCargo.getFieldName())){
					try{
						// The content is parsed and then formatted again so that the notice gets
						// the formatter's output pattern; text that does not parse leaves the date
						// unset.
						noticeData.setInterviewDate(DateFormatter.dateToString
								(DateFormatter.getDateFromString(vCoManualDataValuesCargo.getFieldContent())));
					}
					catch(ParseException e){
						CoDebugger.debugException("NCH026Assembler.getChimesCorrespondence() -->ParseException while parsing date",e);
					}
				}
				if ("InterviewTime".equals(vCoManualDataValuesCargo.getFieldName()))
				{
					noticeData.setInterviewTime(DateFormatter.getFormattedTime(vCoManualDataValuesCargo.getFieldContent()));
				}
				// Each pass builds its own table, so a later manualItems row replaces the earlier
				// one on the notice rather than adding a second line.
				TextTable txtTable = new TextTable();

				if("manualItems".equals(vCoManualDataValuesCargo.getFieldName()))
				{
					List<String> txtList = txtTable.getText();
					String txt = vCoManualDataValuesCargo.getFieldContent();
					txtList.add(txt);
					noticeData.setManualItemsTable(txtTable);
				}
			}
		}
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	}
}
