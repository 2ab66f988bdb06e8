/*
 * Builds the T-NDTFMRN77 notice announcing a medical and social review due for a case.
 * getChimesCorrespondence lists each individual on the case with a formatted name and program
 * description and sets a review program flag from the raw program codes. extractDate then fills
 * the review due date and month fields from disability records, and CaseNotesText rows become
 * freeform comments. Manually generated notices use the date-bounded DAO queries and automatic
 * ones use the other variants, all as of the generate date. Each stage logs and swallows its own
 * failures, so the notice is returned with whatever sections could be filled.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.IndvDetails;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MedicalSocialReviewDue;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The Class NDTFMRN77Assembler.
 */
public class NDTFMRN77Assembler extends DCAssembler implements CoBaseAssembler {
	
	/**
	 * Overriding getChimesCorrespondence method in DCAssembler
	 * @param COCorrespondence
	 * @return chimesCorrespondence
	 * @throws  CoException
	 */
	@Override
	public  ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {
   	    ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		/**generating MetaData*/
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "T-NDTFMRN77");
		chimesCorrespondence.setMetaData(metaData);
		NoticeData noticeData = new NoticeData();
		Object[]  vCoManualDataValuesCargoArr = null;
		String caseNumber = coCorrespondence.getCaseAppNumber();
		MedicalSocialReviewDue medicalSocialReviewDue = new MedicalSocialReviewDue();
		TextTable textTable = new TextTable();
		DcIndvCargo[] dcIndvCargos=null;
		Map<Long,String> indvDetailsSeqNumNameMap = new HashMap<>();	
		// The generate date must not be null, because it is cloned on the next line. The clone
		// goes to extractDate and the original goes to the individual query.
		Timestamp asOfDateT = coCorrespondence.getGenerateDate();
		Timestamp recievedAsOfDateTS = (Timestamp)asOfDateT.clone();
		boolean manuallyGenrated = coCorrespondence.getIsManualyGenerated();
		String progdescCode="";
		String personProgram = "";
		
		/**Fetching data from DC_Indv table*/       
        try {            
        	// Long.valueOf on a null or non-numeric case number throws NumberFormatException. The
        	// catch below logs it, leaving no individuals and no program flag.
        	if(manuallyGenrated) {
        		dcIndvCargos  = coDAOServices.getDCIndividualAndProgramByCaseDate(Long.valueOf(caseNumber),asOfDateT);
        	}else {
        		dcIndvCargos  = coDAOServices.getDCIndividualAndProgramByCase(Long.valueOf(caseNumber),asOfDateT);
        	}
            if(null!=dcIndvCargos && dcIndvCargos.length >0) {
                for (DcIndvCargo dcIndvCargo : dcIndvCargos) {
                    IndvDetails indvdetails = new IndvDetails();
                    String firstName = dcIndvCargo.getFirstName();
                    String middleName = dcIndvCargo.getMidName();
                    String lastName = dcIndvCargo.getLastName();
                    // The prefix-name column is read as the individual's program code list, such
                    // as "MA" or "MA, TF". The same raw value is stored in the map for the flag.
                    String indvProgram =  dcIndvCargo.getPrefixName(); 
                    progdescCode = setProgramDescOnCode(indvProgram);
				    // setProgramDescOnCode returns a single space for a null code list. This trim
				    // check treats that as empty, so the individual's program stays a blank space.
				    if(progdescCode != null && !"".equals(progdescCode.trim())) {
				    	progdescCode = appendForTANF(progdescCode,personProgram);
				    } 
                    String name = String.valueOf(COFormsUtility.getFormattedName(firstName, middleName, lastName));
                    // The map is keyed by individual id, so two rows with the same id keep only
                    // the later code list for the flag, while both rows still add a line to the
                    // notice.
                    indvDetailsSeqNumNameMap.put(dcIndvCargo.getIndvId(),dcIndvCargo.getPrefixName());
                    indvdetails.setPersonName(name);
                    indvdetails.setPersonProgram(progdescCode);
                    medicalSocialReviewDue.getIndvDetails().add(indvdetails);            
                }
            }
            // The flag is computed from the raw codes, not the descriptions. An exception in the
            // loop above skips this call and leaves the flag unset.
            setProgramDescFlag(indvDetailsSeqNumNameMap,medicalSocialReviewDue);  
            
        }
    	catch (Exception ex) {
			CoDebugger.debugException("Error in fetching data from DcIndv table for disable individual  for caseNumber = " + caseNumber + ex.getMessage(), ex);
	    }       
        try {
    	   // Only NoDataFoundException is handled here; the array then stays null and no freeform
    	   // table is attached.
    	   vCoManualDataValuesCargoArr=coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
        } catch (NoDataFoundException e) {
    	  CoDebugger.debugException("NoDataFoundException", e);
        }
        // This runs even when the individual fetch failed, since the review dates come from a
        // separate disability query.
        extractDate(caseNumber, medicalSocialReviewDue,recievedAsOfDateTS, manuallyGenrated);
        VCoManualDataValuesCargo vCoManualDataValuesCargo =null;
        if(null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length >0) {
      	     vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
     		  for(int index = 0; index < vCoManualDataValuesCargoArr.length; index++) { 
     			 vCoManualDataValuesCargo = (VCoManualDataValuesCargo)vCoManualDataValuesCargoArr[index];
     			 // Each CaseNotesText row adds one formatted comment, in DAO order; putting the
     			 // constant first tolerates a null field name.
     			 if("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())) {
     					textTable.getText().add(CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(vCoManualDataValuesCargo.getCoReqSeq(),vCoManualDataValuesCargo.getSeqNum(),vCoManualDataValuesCargo.getFieldOrderNum())));
     					noticeData.setFreeformTable(textTable);
     	        }
          } 
        }
        noticeData.setMedicalSocialReviewDue(medicalSocialReviewDue);
        chimesCorrespondence.setNoticeData(noticeData);  
        return chimesCorrespondence;
      
	}
	
	/**
	 * This methos used to find and set the ProgramDesc on Code
	 * @param indvProgram
	 * @return String
	 * @exception NoDataFoundException
	 */
	private String setProgramDescOnCode(String indvProgram) throws NoDataFoundException {
		// A null code list yields a single space rather than null. Whitespace is stripped before
		// splitting, and only the first comma splits: "MA,TF,SN" looks up MA, then looks up TF,SN
		// as one code.
		String descCode = " ";
		if(null != indvProgram) {
			if(indvProgram.contains(",")) {
				String replaceProgram = indvProgram.replaceAll("\\s+","");
				int length = replaceProgram.length();
		        int index = replaceProgram.indexOf(",");
		        String descCode1 = ReferenceTableAccess.getRefDescription(replaceProgram.substring(0, index),"PROGRAM" ,"DESCRIPTION");		        
		        String descCode2 = ReferenceTableAccess.getRefDescription(replaceProgram.substring(index + 1, length),"PROGRAM" ,"DESCRIPTION");
		        // Example: "MA, TF" becomes "MA,TF", and the two descriptions are joined as the
		        // first, then ", ", then the second.
		        descCode = descCode1+","+" "+descCode2;
			}else {
				descCode = ReferenceTableAccess.getRefDescription(indvProgram,"PROGRAM" ,"DESCRIPTION");
			}
		}
		return descCode;
	}
	
	/**
	 * This methos used to find and set dueDate and nextMonth
	 * @param caseNumber
	 * @param medicalSocialReviewDue
	 * @param asOfDateT
	 * @param manuallyGenerated
	 */
	private void extractDate(String caseNumber, MedicalSocialReviewDue medicalSocialReviewDue,Timestamp asOfDateT,boolean manuallyGenerated) {
		try {
        	DcDisabilityCargo[] dcDisabilitycargos;    
        	if(manuallyGenerated) {
        		// Manual notices query by case and date, automatic ones by case alone. Both pass
        		// the cloned generate date.
        		dcDisabilitycargos = coDAOServices.findEdRecertReviewDateByCaseNumDate(0, Long.valueOf(caseNumber),asOfDateT);
        	}else {
        		dcDisabilitycargos = coDAOServices.findEdRecertReviewDateByCaseNum(0, Long.valueOf(caseNumber),asOfDateT);
        	}
      		// These are declared outside the loop, and every record overwrites the section, so the
      		// last disability record decides the result. A record whose date does not parse keeps
      		// the previous record's month values.
      		String reviewDueMonth = null;
      		String reviewNextMonth = null;
      		String reviewDueNextMonth = null;
      	    if(null!=dcDisabilitycargos && dcDisabilitycargos.length >0) {
      	   	  for (DcDisabilityCargo dcDisabilityCargo : dcDisabilitycargos) {
      	   		// String.valueOf turns a null review date into "null", which fails to parse and
      	   		// gives a null due date. SimpleDateFormat.parse reads only the leading yyyy-MM-dd,
      	   		// so a string with a trailing time part still parses.
      	   		String reviewDueDate = formatDate(String.valueOf(dcDisabilityCargo.getReviewDt()));
      	   		dcDisabilityCargo.getReviewDt();
      	   		if(null != reviewDueDate) {
      	   		  int dueDatelength = reviewDueDate.length();
      	          // Dropping characters 3 to 5 of MM/dd/yyyy keeps only month and year, so
      	          // "MM/dd/yyyy" becomes "MM/yyyy". For example, the 15th of March gives "03/"
      	          // followed by the year.
      	          reviewDueMonth = reviewDueDate.substring(0, 3)+ reviewDueDate.substring(6,dueDatelength);
      	   		}
      	   	    reviewNextMonth = formatDateForNextMonth(String.valueOf(dcDisabilityCargo.getReviewDt()));
      	   	    if(null != reviewNextMonth) {
      	   	     int reviewMonthlength = reviewNextMonth.length();
                 reviewDueNextMonth = reviewNextMonth.substring(0, 3)+ reviewNextMonth.substring(6,reviewMonthlength);
      	   	    }
      	         medicalSocialReviewDue.setReviewDueDate(reviewDueDate);
      	         medicalSocialReviewDue.setReviewDueMonth(reviewDueMonth);
      	         medicalSocialReviewDue.setReviewDueMonthPlusOne(reviewDueNextMonth);
      	   	    }
      	       }
      		   
        }
		catch (Exception ex) {
			CoDebugger.debugException("Error in fetching data(reviewDueDate from DCDisability table for caseNumber = " + caseNumber + ex.getMessage(), ex);
        
		}
	}
	
	/**
	 * This methos used to find and set the program Flag
	 * @param indvDetailsSeqNumNameMap
	 * @param medicalSocialReviewDue
	 */
	
	private void setProgramDescFlag(Map<Long,String> indvDetailsSeqNumNameMap,MedicalSocialReviewDue medicalSocialReviewDue) {
	   // An empty map leaves the flag unset. Example: one individual with TF and another with MA
	   // gives "HCC, TANF", while "MA,SN" on its own matches none of the listed values and sets no
	   // flag.
	   if(!indvDetailsSeqNumNameMap.isEmpty()) { 	
		// Values are compared exactly after whitespace is stripped. The combined codes, or MA and TF
		// across individuals, take precedence, then MA alone, then TF alone.
		Set<String> programs = new HashSet<>();
		for (String program : indvDetailsSeqNumNameMap.values()) {
			if (program != null) {
				programs.add(program.replaceAll("\\s+",""));
			}
		}
		if(programs.contains("MA,TF")|| programs.contains("TF,MA") || (programs.contains("MA") && programs.contains("TF"))) {
			medicalSocialReviewDue.setReviewProgramFlag("HCC, TANF");
			
		}else if(programs.contains("MA")) {
			medicalSocialReviewDue.setReviewProgramFlag("HCC");
		}
		else if(programs.contains("TF")) {
			medicalSocialReviewDue.setReviewProgramFlag("TANF");
		}
	  }
			
	}
	
	/**
	 * This methos used to find and set the parsed  the dateFormat
	 * @param time
	 * @return String
	 */
	private String formatDate(String time) {
		// Returns the date reformatted as MM/dd/yyyy, or null when parsing fails; the failure is
		// only logged.
		String pattern = "yyyy-MM-dd";
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
		SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM/dd/yyyy");
		Date date = null;
		
		try {
			date = simpleDateFormat.parse(time);
		}
		catch(Exception e) {
			CoDebugger.debugException("Error while converting "+ time + e.getMessage(), e);
		}
		
		return date == null ? null: simpleDateFormat2.format(date);
		
	}
	
    /**
	 * This methos used to append string
	 * @param oldString
	 * @param newString
	 * @return String
	 */
	private String appendForTANF(String oldString,String newString) {
		CoDebugger.debugInformation(">>>>>>>>OLD sTRING ="+oldString+">>>New String ="+newString);
		try {			
			// Replaces every occurrence of TANF, or of TF, with the full program name followed by
			// (TANF), unless the full name is already present. When both TANF and TF appear, only
			// TANF is replaced. Any other text is returned unchanged.
			if((oldString.trim().contains("TF") || oldString.trim().contains("TANF")) && !oldString.trim().contains("Temporary Assistance for Needy Families")){
				if(oldString.trim().contains("TANF")) {
					CoDebugger.debugInformation(">>>>>>>>OLD sTRING TANF="+oldString);
					 newString = oldString.replace("TANF","Temporary Assistance for Needy Families (TANF)");
				}
				else if(oldString.trim().contains("TF")) {
					CoDebugger.debugInformation(">>>>>>>>OLD sTRING TANF TF_PROGRAM="+oldString);
					newString = oldString.replace("TF","Temporary Assistance for Needy Families (TANF)");
				}
			}
			else {			
				newString = oldString;
			}
		}catch(Exception e) {
			newString = oldString;
			CoDebugger.debugInformation("EXCEPTION --  "+">>>>>>>>OLD sTRING ="+oldString);
		}
		return newString;
	}
	
	/**
	 * This methos used to find and set the parsed  the dateFormat for next Month
	 * @param time
	 * @return String
	 */
	private String formatDateForNextMonth(String time) {
		String pattern = "yyyy-MM-dd";
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
		Date date = null;
		try {
			date = simpleDateFormat.parse(time);
		}
		catch(Exception ex) {
			CoDebugger.debugException("Error while converting "+ time + ex.getMessage(), ex);
		}
		SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM/dd/yyyy");
		GregorianCalendar cal2 = new GregorianCalendar() ;			
		if(date != null) {
			cal2.setTime(date);	
			// Calendar.add keeps the day of month but clamps it to the target month's end, so the
			// 31st of a month that is followed by a 30-day month becomes the 30th.
			cal2.add(Calendar.MONTH, 1);	
		}
		return date == null ? null: simpleDateFormat2.format(cal2.getTime());
		
	}
}
