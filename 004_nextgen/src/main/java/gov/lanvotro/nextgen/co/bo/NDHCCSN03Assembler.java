/*
 * Builds the T-NDHCCSN03 correspondence for a case: metadata from CONoticeUtility, then notice
 * data filled from the child-support non-cooperation row, the absent and custodial parent names,
 * the case's programs and the request's manual-data rows. getChimesCorrespondence calls the
 * private helpers in a fixed order, so later steps can overwrite fields set by earlier ones. The
 * helpers share no state beyond the inherited coDAOServices and the NoticeData passed in. Most of
 * them catch their own lookup failures, log them through CoDebugger and leave the affected fields
 * unset or blank.
 */
package gov.lanvotro.nextgen.co.bo;

import com.ibm.icu.util.Calendar;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * This class has implementation for T-NDHCCSN03
 *
 */

public class NDHCCSN03Assembler extends DCAssembler implements CoBaseAssembler {

	public NDHCCSN03Assembler() {
		super();
	}

	/**
	 * A NoDataFoundException or ParseException raised inside the try ends processing at that
	 * point, but the notice data set so far is still attached and returned, so a bad date in one
	 * manual-data row leaves the later rows unread.
	 */
	@Override
	public Object getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {

		ChimesCorrespondence ndNotices = new ChimesCorrespondence();

		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence,
				"T-NDHCCSN03");
		ndNotices.setMetaData(metaData);
		NoticeData noticeData = new NoticeData();

		Object[] vCoManualDataValuesCargoArr = null;
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;

		TextTable textTable = new TextTable();

		// The case/application number is parsed as a long; a non-numeric value throws
		// NumberFormatException, which this method does not catch.
		Long caseNum = Long.valueOf(coCorrespondence.getCaseAppNumber());
		String parentName = "";

		// dateFormat renders dates as MM/dd/yyyy for the notice, while df below reads the
		// yyyy-MM-dd text stored in manual-data rows.
		DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");

		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");

		// Fetch the details from dc_child_supp_non_coop
		DcChildSuppNonCoopCargo dcChildSuppNonCoopCargo = fetchChildSuppNonCoopDetails(caseNum);

		// The non-cooperation record fetched above is never null: when the lookup finds nothing or
		// fails, a freshly constructed cargo is used, and its getters feed the absent parent,
		// good-cause and custodial parent steps.
		try {
			// Fetch the details from dc_absent_parents
			updateAbsentParentDetails(dcChildSuppNonCoopCargo, noticeData);
			// For automatically generated notices the good-cause reason comes from the request's
			// misc parameters and the received date is the print date; manual-data rows read below
			// can still overwrite both.
			if(!coCorrespondence.getIsManualyGenerated()){
				ReferenceTableAccess.getRefDescription(dcChildSuppNonCoopCargo.getGoodCauseReasonCd(), "NCPGOODCAUSE");
				noticeData.setGoodCauseReason(coCorrespondence.getMiscParameters());
				noticeData.setGoodCauseReceivedDate(metaData.getPrintDate());

			    // The due date is ten calendar days after the print date, and Calendar rolls over
			    // month ends, so day 25 of a 31-day month gives day 4 of the next month; the print
			    // date must be MM/dd/yyyy or parse throws.
			    String stringDate= metaData.getPrintDate(); 
			    SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
			    Date dueDate = format.parse(stringDate); 
			    Calendar cal = Calendar.getInstance(); 
			    cal.setTime(dueDate); 
			    cal.add(Calendar.DATE, 10); 
			    String formattedDueDt = CONoticeUtility.parseDateToString(cal
						.getTime());
			     noticeData.setGoodCauseDueDate(formattedDueDt);
			 
			}

			// Fetch the details from dc_indv
			parentName = updateParentDetails(caseNum, dcChildSuppNonCoopCargo
					.getCustodialParentIndvId());
			// The custodial parent name is built from the dc_indv row of the non-cooperation
			// record's custodial parent id, and is empty if that lookup fails.
			noticeData.setCustodialParentName(parentName);
			updateProgramCodes(coCorrespondence, noticeData);
			
			// Manual-data rows are applied in array order, so when two rows set the same field the
			// later row wins.
			vCoManualDataValuesCargoArr = coDAOServices
			.getVCoManualDataValues(coCorrespondence
					.getCoReqSeq());
			if (null != vCoManualDataValuesCargoArr
					&& vCoManualDataValuesCargoArr.length > 0) {
				vCoManualDataValuesCargo = new VCoManualDataValuesCargo();

				for (int index = 0; index < vCoManualDataValuesCargoArr.length; index++) {
					vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];
					// Additional Comments
					if ("CaseNotesText".equals(
							vCoManualDataValuesCargo.getFieldName())) {
						// Each CaseNotesText row appends one formatted comment line to the shared
						// free-form table, so three such rows give three lines in row order.
						textTable
								.getText()
								.add(
										CONoticeUtility
												.additionalCommentsFormat(coDAOServices
														.getNotesTextFromCoManualData(
																vCoManualDataValuesCargo
																		.getCoReqSeq(),
																vCoManualDataValuesCargo
																		.getSeqNum(),
																vCoManualDataValuesCargo
																		.getFieldOrderNum())));
						noticeData.setFreeformTable(textTable);
						// Absent Parent Seq Number
					} else if ("AbsentParentSeqNum".equals(
							vCoManualDataValuesCargo.getFieldName())) {
						// A non-empty AbsentParentSeqNum row replaces the absent parent name set
						// from dc_absent_parents with its field content as it stands; null or
						// empty content keeps the earlier name.
						if (null != vCoManualDataValuesCargo.getFieldContent() && !vCoManualDataValuesCargo.getFieldContent().isEmpty()) {
							noticeData.setAbsentParentName(
							vCoManualDataValuesCargo.getFieldContent());
						}
						// Good Cause Reason
					} else if ("ProofRequired".equals(
							vCoManualDataValuesCargo.getFieldName())) {
						// ProofRequired overrides any good-cause reason taken from the misc
						// parameters.
						noticeData.setGoodCauseReason(vCoManualDataValuesCargo.getFieldContent());
					} else if ("ReceivedDate".equals(vCoManualDataValuesCargo.getFieldName())) {
						// Convert the received date from yyyy-MM-dd to MM/dd/yyyy
						String recdDt = vCoManualDataValuesCargo.getFieldContent();
						// A received date not in yyyy-MM-dd form throws ParseException, which ends
						// the loop through the outer catch.
						Date recdDate = df.parse(recdDt);
						String formattedReceivedDt = dateFormat.format(recdDate);
						noticeData.setGoodCauseReceivedDate(formattedReceivedDt);
						
						// The due date here is still ten days after the print date, not after the
						// received date just parsed.
						String stringDate= metaData.getPrintDate(); 
					    SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
					    Date dueDate = format.parse(stringDate); 
					    Calendar cal = Calendar.getInstance(); 
					    cal.setTime(dueDate); 
					    cal.add(Calendar.DATE, 10); 
					    String formattedDueDt = CONoticeUtility.parseDateToString(cal.getTime());
						noticeData.setGoodCauseDueDate(formattedDueDt);
					
					}
				}
			}
		} catch (NoDataFoundException ne) {
			// A missing row is only logged; the method still returns the correspondence with
			// whatever notice data was set.
			CoDebugger.debugException(
					"NDHCCSN03Assembler: NoDataFoundException", ne);
		}  catch (ParseException pe) {
			CoDebugger.debugException(
					"NDHCCSN03Assembler: ParseException while fetching received date", pe);
		}

		ndNotices.setNoticeData(noticeData);
		return ndNotices;
	}

	/**
	 * This method is used to fetch the details from dc_indv
	 *
	 */
	private String updateParentDetails(Long caseNum, Long parentId) {

		DcIndvCargo[] dcIndvCargos;
		String parentName ="";
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		// Only the first dc_indv row is used; with no rows the name is formatted from an empty
		// cargo's name fields, and a CoException leaves the name as an empty string.
		try {
			dcIndvCargos = coDAOServices.getDcIndvByIndvID(parentId);

			if (null != dcIndvCargos && dcIndvCargos.length > 0) {
				dcIndvCargo = dcIndvCargos[0];
			}
			parentName = String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo
					.getFirstName(), dcIndvCargo.getMidName(), dcIndvCargo
					.getLastName()));
		} catch (CoException exception) {
			CoDebugger.debugException("NDHCCSN03Assembler: Exception while setting the parent details", exception);
		}

		return parentName;
	
	}
	
	/**
	 * This method is used to fetch the program details 
	 *
	 */
	private void updateProgramCodes(COCorrespondence coCorrespondence,
			NoticeData noticeData) {

		String programCodes = null;
		// For automatic notices the flags are first set from the case's program rows; the
		// comma-separated program code list below can then set them too, but never clears them.
		if(!coCorrespondence.getIsManualyGenerated()){
			updateProgramCodesForAutomatic(coCorrespondence, noticeData);
		}
		// The list is read whichever path ran; matching is case-insensitive but entries are not
		// trimmed, so "MA,tf" sets both flags while "MA, TF" sets only the HCC flag.
		programCodes = coCorrespondence.getAssistanceProgramCode();
		
		CoDebugger.debugInformation("NDHCCSN03Assembler program code"+coCorrespondence.getAssistanceProgramCode()); 
		String[] pgmCdArr = programCodes.split(",");
		
		if(null != pgmCdArr && pgmCdArr.length > 0){
			for(String pgmCd : pgmCdArr){
				if(pgmCd.equalsIgnoreCase("MA")){
					noticeData.setIsHCC("MA");
				}
				if(pgmCd.equalsIgnoreCase("TF")){
					noticeData.setIsTANF("TANF");
				}
			}
		}
	}
	
	/**
	 * Sets the TANF and HCC flags from every program row of the case, matching codes exactly and
	 * case-sensitively; any exception, including a non-numeric case number, is logged and leaves
	 * the flags as they were.
	 */
	private void updateProgramCodesForAutomatic(COCorrespondence coCorrespondence,
			NoticeData noticeData){
		try {
			Object[] dcCaseProgramCargoArr = coDAOServices
					.getCasePrograms(Long.parseLong(coCorrespondence
							.getCaseAppNumber()));
			

			if( null != dcCaseProgramCargoArr && dcCaseProgramCargoArr.length > 0){
				
				DcCaseProgramCargo dcCaseProgramCargo = null;
				for (int i = 0; i < dcCaseProgramCargoArr.length; i++){
					dcCaseProgramCargo = (DcCaseProgramCargo)dcCaseProgramCargoArr[i];
					
					if(dcCaseProgramCargo.getProgCd().equals("TF")) {
						noticeData.setIsTANF("TANF");
					}
					
					
					if(dcCaseProgramCargo.getProgCd().equals("MA")) {
						noticeData.setIsHCC("MA");
					}
					
					
				}	
			}
			

		} catch (Exception exception) {
			CoDebugger
					.debugException(
							"NDHCCSN03Assembler: Exception while setting the program details",
							exception);
		}

	}

	/**
	 * This method is used to fetch details from dc_child_supp_non_coop
	 *
	 */
	private DcChildSuppNonCoopCargo fetchChildSuppNonCoopDetails(Long caseNum) {
		DcChildSuppNonCoopCargo[] dcChildSuppNonCoopCargos = null;
		DcChildSuppNonCoopCargo dcChildSuppNonCoopCargo = new DcChildSuppNonCoopCargo();
		try {
			// Only the first matching row is used; if none match or the lookup throws CoException,
			// the freshly constructed cargo is returned, so callers never receive null.
			dcChildSuppNonCoopCargos = coDAOServices
					.findDcChildSuppNonCoopByCaseIndv(0, caseNum);

			if (null != dcChildSuppNonCoopCargos && dcChildSuppNonCoopCargos.length > 0) {
				dcChildSuppNonCoopCargo = dcChildSuppNonCoopCargos[0];
			}
		} catch (CoException exception) {
			CoDebugger.debugException(
							"NDHCCSN03Assembler: Exception while fetching data from dc_child_supp_non_coop",exception);
		}
		return dcChildSuppNonCoopCargo;
	}

	/**
	 * This method is used to fetch details from dc_absent_parents
	 *  
	 */
	private void updateAbsentParentDetails(DcChildSuppNonCoopCargo dcChildSuppNonCoopCargo, NoticeData noticeData) {
		String parentName  ="";
		DcAbsentParentsCargo[] dcAbsentParentsCargos;

		try {
			// A sequence number of zero skips the absent parent lookup and leaves the name unset.
			if (dcChildSuppNonCoopCargo.getAbsentParentSeqNum() != 0L) {
				dcAbsentParentsCargos = coDAOServices
						.findAbsentParentsBySeqNum(0, dcChildSuppNonCoopCargo
								.getAbsentParentSeqNum());
				DcAbsentParentsCargo dcAbsentParentsCargo = new DcAbsentParentsCargo();
				// Only the first matching absent parent is named; with no match the name is
				// formatted from an empty cargo's fields.
				if (null != dcAbsentParentsCargos && dcAbsentParentsCargos.length > 0) {
					dcAbsentParentsCargo = dcAbsentParentsCargos[0];
				}

				parentName  = String.valueOf(COFormsUtility.getFormattedName(dcAbsentParentsCargo.getFirstName(), dcAbsentParentsCargo.getMidName(), dcAbsentParentsCargo.getLastName()));
				noticeData.setAbsentParentName(parentName);
			}
		} catch (CoException exception) {
			CoDebugger.debugException("NDHCCSN03Assembler: Exception while fetching data from dc_absent_parents", exception);
		}

	}

}
