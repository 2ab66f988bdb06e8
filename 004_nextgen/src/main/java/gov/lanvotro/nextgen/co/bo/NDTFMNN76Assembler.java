/*
 * Builds the T-NDTFMNN76 notice, which states when TANF benefits end and carries any case-note
 * comments. getChimesCorrespondence reads a marker and a start date from the pipe-separated misc
 * parameters and passes them to formatDateFor54thOR58thMonth, which turns them into a month-end
 * date. That date is stored in a TanfEnding54ThAnd58ThMonth section, and the section is attached
 * to the notice even when the date is null.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TanfEnding54ThAnd58ThMonth;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * The Class NDTFMNN76Assembler.
 */
public class NDTFMNN76Assembler extends DCAssembler implements CoBaseAssembler {
	
	/**
	 * Overriding getChimesCorrespondence method in DCAssembler
	 * @param COCorrespondence
	 * @return chimesCorrespondence
	 * @exception CoException
	 */
	@Override
	public  ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {
   	    ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		/**generating MetaData*/
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "T-NDTFMNN76");
		chimesCorrespondence.setMetaData(metaData);
		
		NoticeData noticeData = new NoticeData();
		String month54OR58 = "";
		String date54thOR58th = "";
		Object[]  vCoManualDataValuesCargoArr = null;
		String caseNumber = coCorrespondence.getCaseAppNumber();
		// The expected form is marker|…|yyyy-MM-dd: the first field is the month marker, the third
		// is the start date, and the second is not read. With no parameters the three-slot array
		// stays all null, so the end date comes out null.
		String month54thOR58th = coCorrespondence.getMiscParameters();
		String[]   monthDate = new String[3];
		if(month54thOR58th !=null) {
			monthDate  = month54thOR58th.split("\\|");}
		
		if(monthDate!=null && monthDate.length>=1) {
	      month54OR58 = monthDate[0];}
		// A parameter with fewer than three fields leaves the date empty, which the helper turns
		// into a null end date.
		if(monthDate!=null && monthDate.length>=3) {
		date54thOR58th = monthDate[2];}
		TanfEnding54ThAnd58ThMonth tanfEnding54thAnd58th = new TanfEnding54ThAnd58ThMonth();
		TextTable textTable = new TextTable();
		String month54OR58To60th = null;
    	try {
    		// The helper catches its own parse errors, so this catch only covers failures in its
    		// calendar work or in the setter.
    		month54OR58To60th = formatDateFor54thOR58thMonth(date54thOR58th, month54OR58);
			tanfEnding54thAnd58th.setTanfBenefitEndDate(month54OR58To60th);				
	
		}
    	catch (Exception ex) {
			CoDebugger.debugException("Error in generation of TANFBenefitEndDate from the Generate tade caseNumber = " + caseNumber + ex.getMessage(), ex);
	    }
       try {
    	// Only NoDataFoundException is handled here; in that case the array stays null and no
    	// freeform table is attached.
    	vCoManualDataValuesCargoArr=coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
       } catch (NoDataFoundException e) {
    	   CoDebugger.debugException("NoDataFoundException", e);
       }
       VCoManualDataValuesCargo vCoManualDataValuesCargo =null;
       if(null!=vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length >0) {
   	    vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
		  for(int index = 0; index < vCoManualDataValuesCargoArr.length; index++) { 
			 vCoManualDataValuesCargo = (VCoManualDataValuesCargo)vCoManualDataValuesCargoArr[index];
			 // Putting the constant first keeps rows with a null field name from throwing. Each
			 // matching row adds one formatted comment, in DAO order.
			 if("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())) {
					textTable.getText().add(CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(vCoManualDataValuesCargo.getCoReqSeq(),vCoManualDataValuesCargo.getSeqNum(),vCoManualDataValuesCargo.getFieldOrderNum())));
					noticeData.setFreeformTable(textTable);
	        }
     } 
   }
       
       noticeData.setTanfEnding54thAnd58thMonth(tanfEnding54thAnd58th);
       chimesCorrespondence.setNoticeData(noticeData);  
       return chimesCorrespondence;
      
	}
	
	/**
	 * This methos used to find and set the Month 54th(6 months from) and 58th (2 Months from)
	 * @param time
	 * @param check54thOR58th
	 * @return String
	 */
	
	private String formatDateFor54thOR58thMonth(String time, String check54thOR58th) {
		String pattern = "yyyy-MM-dd";
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
		Date date=null;
		try {
			// A null or empty date leaves date null, which skips every calendar step and makes the
			// method return null.
			if(time !=null && !time.equalsIgnoreCase("")) {
				 date = simpleDateFormat.parse(time);	
			}
		}
		catch(Exception ex) {
			CoDebugger.debugException("Error while converting "+ time + ex.getMessage(), ex);
		}
		SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM/dd/yyyy");
		GregorianCalendar cal2 = new GregorianCalendar() ;
		
		if(date!=null) {
			cal2.setTime(date);	 
			// The day is set to the first of the month before the months are added, so every day
			// of the same month leads to the same target month.
			cal2.set(Calendar.DAY_OF_MONTH, 1);			
		}
		// A 54thMonth marker adds six months and a 58thMonth marker adds two. Any other marker
		// keeps its own month and only the month-end step.
		if(null != check54thOR58th && check54thOR58th.equals("54thMonth") && date !=null) {
			cal2.add(Calendar.MONTH, 6);			
		}
		else if(null != check54thOR58th && check54thOR58th.equals("58thMonth") && date !=null) {
			cal2.add(Calendar.MONTH, 2);
				
		}		
		if(date!=null) {			
			// getActualMaximum gives the real last day of the target month, including 29 in a
			// leap-year February, so the result is always that month's end.
			int lastDate = cal2.getActualMaximum(Calendar.DATE);
			cal2.set(Calendar.DATE, lastDate);
		}
		
		// Example: a 58thMonth marker with a date in November moves to the first of November, adds
		// two months to reach January of the next year, and returns the 31st of that January as
		// MM/dd/yyyy.
		return date == null ? null: simpleDateFormat2.format(cal2.getTime());
		
	}
	
	
}
