/*
 * Builds the notice object for template T-NDHCMNN22, which lists intentional program violation
 * penalties for people on a case. getChimesCorrespondence first loads the case's individuals for
 * the generate date to get an ID list and a formatted name per ID. It then fetches penalty records
 * for those IDs as of the correspondence's as-of date and turns each into a record row using
 * formatDate and the IPVREASONS reference table. A second pass over the same penalty records sets
 * program flags, and a last pass adds manual case notes as free-form text.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.IntentionalProgramViolation;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.IpvRecordList;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NDHCMNN22Assembler extends DCAssembler implements CoBaseAssembler {

	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {
		
		ChimesCorrespondence chimesCorrespondence =  new ChimesCorrespondence();
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence,"T-NDHCMNN22");
		chimesCorrespondence.setMetaData(metaData);
		NoticeData noticeData = new NoticeData();
		 Object[] vCoManualDataValuesCargoArr = null;
		 String caseNumber = coCorrespondence.getCaseAppNumber();
		 Date generateDate = new Date(coCorrespondence.getGenerateDate().getTime());
		 // No locale is given, so the month abbreviation in refDate follows the JVM default
		 // locale.
		 DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
		 String refDate= dateFormat.format(generateDate);
		 
		 DcIndvCargo dcIndvCargos[] = null;
		 EdDcIndvDisqPenaltiesCargo[] edDcIndvDisqPenaltiesCargos = null;
		 List<IpvRecordList> ipvList = new ArrayList<>();
		 IntentionalProgramViolation  intentionalProgramViolationNotice = new IntentionalProgramViolation();
		 String ipvPersonName = "";
		 // indvIdList becomes a comma-separated string such as 101,102 for the penalty query, and
		 // indvIdNameMap lets each penalty row find its person's name.
		 StringBuilder indvIdList = new StringBuilder();
		 Map<Long,String> indvIdNameMap= new HashMap<Long,String>();
		 
		 try {
			
			 // caseNumber must be numeric; otherwise Long.valueOf throws NumberFormatException,
			 // which the catch below wraps in IllegalStateException.
			 dcIndvCargos = coDAOServices.getDcIndvByActiveIncaseNonDeceased(Long.valueOf(caseNumber), refDate);
			 if(dcIndvCargos != null && dcIndvCargos.length > 0) {
				 for (DcIndvCargo dcIndvCargo : dcIndvCargos) {
					 if(indvIdList.length()>0) {
						 indvIdList.append(",");
					 }
					 indvIdList.append(dcIndvCargo.getIndvId());
					 indvIdNameMap.put(dcIndvCargo.getIndvId(), String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(), dcIndvCargo.getLastName())));
				 }
			 }
			// If no individuals were returned the query still runs, with an empty ID string.
			edDcIndvDisqPenaltiesCargos = coDAOServices
					.findIpvRecordsByIndvIdList(indvIdList.toString(), coCorrespondence.getAsOfDate());
			if (edDcIndvDisqPenaltiesCargos != null && edDcIndvDisqPenaltiesCargos.length > 0 ) {
				for (EdDcIndvDisqPenaltiesCargo edDcIndvDisqPenaltiesCargo : edDcIndvDisqPenaltiesCargos) {
					IpvRecordList ipv = new IpvRecordList();
					// A penalty whose ID was not among the loaded individuals gets a null name.
					ipvPersonName = indvIdNameMap.get(edDcIndvDisqPenaltiesCargo.getIndvId());
					String ipvStartDate = formatDate(String.valueOf(edDcIndvDisqPenaltiesCargo.getPenDisBeginDt()));
					String ipvEndDate = formatDate(String.valueOf(edDcIndvDisqPenaltiesCargo.getPenDisEndDt()));
					
					ipv.setPersonName(ipvPersonName);
					// Codes are matched ignoring case; any code other than TF, FS or CD leaves the
					// program unset. A null code throws NullPointerException, which ends in the
					// IllegalStateException branch.
					if(edDcIndvDisqPenaltiesCargo.getProgramCd().equalsIgnoreCase("TF")) {
						ipv.setProgram("TANF");
					}else if(edDcIndvDisqPenaltiesCargo.getProgramCd().equalsIgnoreCase("FS")){
						ipv.setProgram("SNAP");
					}else if(edDcIndvDisqPenaltiesCargo.getProgramCd().equalsIgnoreCase("CD")) {
						ipv.setProgram("CCAP");
					}
					
					// The reason code is looked up by the CODE column and the first row's
					// description is used; no row leaves the reason unset.
					RefTableData[] refTable = ReferenceTableAccess.getRefTableData("IPVREASONS",
							"CODE", edDcIndvDisqPenaltiesCargo.getReasonForNonCoop());
					if (refTable != null && refTable.length > 0 && refTable[0] != null) {
						ipv.setIpvReason(refTable[0].getRefrTableDesc());
					}
					// Levels 1 to 3 become words; any other level is shown as its own text (level
					// 4 prints as 4), and a missing level as an empty string.
					if(null != edDcIndvDisqPenaltiesCargo.getPenDisLevelNum() && edDcIndvDisqPenaltiesCargo.getPenDisLevelNum().toString().equalsIgnoreCase("1")){
						ipv.setIpvLevel("First Offense");
					} else if (null != edDcIndvDisqPenaltiesCargo.getPenDisLevelNum() && edDcIndvDisqPenaltiesCargo.getPenDisLevelNum().toString().equalsIgnoreCase("2")){
						ipv.setIpvLevel("Second Offense");
					} else if(null != edDcIndvDisqPenaltiesCargo.getPenDisLevelNum() && edDcIndvDisqPenaltiesCargo.getPenDisLevelNum().toString().equalsIgnoreCase("3")){
						ipv.setIpvLevel("Third Offense");
					}else {
						ipv.setIpvLevel(null!= edDcIndvDisqPenaltiesCargo.getPenDisLevelNum()?edDcIndvDisqPenaltiesCargo.getPenDisLevelNum().toString():"");
					}
					ipv.setIpvStartDate(ipvStartDate);
					ipv.setIpvEndDate(ipvEndDate);
					ipvList.add(ipv);
				}
			}
			
	      } catch (Exception ex) {
	           CoDebugger.debugException(
             "Error in fetching data from EdDcIndvDisqPenaltiesCargo table for caseNumber = " + caseNumber + ex.getMessage(), ex);
	           // A NoDataFoundException from the individuals query means the penalty query never
	           // runs, so the list stays empty. A CoException is passed up unchanged, and any
	           // other exception is wrapped, stopping the notice.
	           if (ex instanceof NoDataFoundException) {
	        	   // No rows found: the notice is built from what was read, as before.
	           } else if (ex instanceof CoException) {
	        	   throw (CoException) ex;
	           } else {
	        	   throw new IllegalStateException("Incomplete violation records for caseNumber = " + caseNumber, ex);
	           }
	         }
		 
		 intentionalProgramViolationNotice.setIpvRecord(ipvList);
		 noticeData.setIntentionalProgramViolation(intentionalProgramViolationNotice);
		 try {
				

			// Reads the same array as the first pass, so if that pass stopped before it was
			// assigned, no flags are set. Codes are compared case-sensitively and the code itself
			// is stored as the flag value. Records for different programs can set several flags.
			if (edDcIndvDisqPenaltiesCargos != null && edDcIndvDisqPenaltiesCargos.length > 0) {
				for (EdDcIndvDisqPenaltiesCargo edDcIndvDisqPenaltiesCargo : edDcIndvDisqPenaltiesCargos) {
					String programByCase = edDcIndvDisqPenaltiesCargo.getProgramCd();
					if (programByCase != null && programByCase.equals("TF")) {
						noticeData.setIsTANF(programByCase);
					} else if (programByCase != null && programByCase.equals("FS")) {
						noticeData.setIsSNAP(programByCase);
					} else if (programByCase != null && programByCase.equals("CD")) {
						noticeData.setIsCCAP(programByCase);
					}
				}
			}
			
		} catch ( Exception ex) {
			CoDebugger.debugException(
					"Error in fetching data from DcCaseProgram table for caseNumber = " + caseNumber
							+ ex.getMessage(),
					ex);
		}
		
		 try {
			 // Only CaseNotesText rows are used from the manual data; missing data is logged and
			 // leaves the free-form table unset.
			 vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		 } catch (NoDataFoundException e) {
			 CoDebugger.debugException("NoDataFoundException", e);
		 }
		 VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		 TextTable textTable = new TextTable();
		 if (null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0) {
			 vCoManualDataValuesCargo = new VCoManualDataValuesCargo();

			 for (int index = 0; index < vCoManualDataValuesCargoArr.length; index++) {

				 vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];
				 if( "CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())) {
					 textTable.getText().add(CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(vCoManualDataValuesCargo.getCoReqSeq(), vCoManualDataValuesCargo.getSeqNum(), vCoManualDataValuesCargo.getFieldOrderNum())));
					 noticeData.setFreeformTable(textTable);
				 } 
			 }
		 }
		 
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	}
	
	/**
	 * Converts yyyy-MM-dd text to MM/dd/yyyy, returning null for null, empty or unparseable input.
	 * SimpleDateFormat.parse(String) reads from the start and ignores trailing text, so a value
	 * with a time part after the date still converts.
	 */
	private String formatDate(String time) {
	     String pattern = "yyyy-MM-dd";

	    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
		SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM/dd/yyyy");

		Date date = null;
	    if (time != null && time.length() > 0) {
			try {
				date = simpleDateFormat.parse(time);	
			} catch (Exception e) {
				CoDebugger.debugException(
						"Error while converting " + time +
								e.getMessage(),
						e);
			}
	    }
		return date != null ? simpleDateFormat2.format(date) : null;
	}
}
