/*
 * Builds the correspondence object for notice T-NDHCELN18, a request for verification. It fills
 * the notice metadata, then a RequestVerificationDetail whose Y/N flags start at "N" and are
 * raised as data is found. Program codes from the PROGRAM reference table drive checklist lookups
 * that produce per-program verification rows, with LIHEAP items split into regular and emergency
 * lists. Manual data values on the request then add free-form case note text and choose which
 * eform PDFs to attach, each allowed only when a matching program pending flag is already "Y".
 * Last, the FormAttached flags are derived from the form flags, so the three phases must run in
 * this order.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.Attachment;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.EformAttachment;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ProgramSpecificDetails;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.RequestVerificationDetail;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.SchoolVerificationForm;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.SchoolVerificationFormMain;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiheapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.util.IProperty;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All data reads go through the inherited coDAOServices; the private helpers below serve only the
 * school verification section and the FormAttached rules.
 */
public class NDHCELN18Assembler extends DCAssembler implements CoBaseAssembler {

	/**
	 * setup the NDHCELN18 xml object: program specific verification details,
	 * free form text and the attached eforms
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {

		ChimesCorrespondence chimesCorreds = new ChimesCorrespondence();
		// The template code passed here ties the metadata to this notice, and the office name it
		// carries is reused below for the county name tag.
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "T-NDHCELN18");
		chimesCorreds.setMetaData(metaData);

		NoticeData noticeData = new NoticeData();

		// Stays null when the manual data lookup throws NoDataFoundException, which skips the
		// whole free-form text and attachment phase.
		Object[] vCoManualDataValuesCargoArr = null;
		IProperty propLoader = FwProperty.getInstance();
		// Loaded once so the eform directory can be read each time a NoticeAttachment value is met
		// later.
		Properties propsCorrespondence = propLoader.getProperties("correspondence");

		// One table is shared by every CaseNotesText value, so all note lines end up in the same
		// freeform table.
		TextTable textTable = new TextTable();

		RequestVerificationDetail requestVerificationDetail =  new RequestVerificationDetail();

		// Every flag is set to "N" up front, so the equals("Y") checks in the FormAttached rules
		// at the end never run on these getters while they are unset; the per-program pending
		// flags set here are what gate the attachments.
		requestVerificationDetail.setIsTANFVerfPend("N");
		requestVerificationDetail.setIsCCAPVerfPend("N");
		requestVerificationDetail.setIsSNAPVerfPend("N");
		requestVerificationDetail.setIsHCCVerfPend("N");
		requestVerificationDetail.setIsLIHEAPVerfPend("N");

		requestVerificationDetail.setIsEmgyLIHEAPVerfPend("N");
		
		//By Default setting all IsForm attributes to N
		requestVerificationDetail.setIsPSEIForm("N");
		requestVerificationDetail.setIsSVForm("N");
		requestVerificationDetail.setIsASWRForm("N");
		requestVerificationDetail.setIsASBWForm("N");
		requestVerificationDetail.setIsIIMAForm("N");
		requestVerificationDetail.setIsGSMForm("N");
		requestVerificationDetail.setIsANForm("N");
		requestVerificationDetail.setIsADIForm("N");
		requestVerificationDetail.setIsRVLIForm("N");
		requestVerificationDetail.setIsSCSIForm("N");

		// Nothing in this method sets this to "Y", so its terms in the FormAttached rules stay
		// false unless the flag is changed elsewhere.
		requestVerificationDetail.setIsAssetVerf("N");

		requestVerificationDetail.setIsTANFFormAttached("N");
		requestVerificationDetail.setIsCCAPFormAttached("N");
		requestVerificationDetail.setIsSNAPFormAttached("N");
		requestVerificationDetail.setIsHCCFormAttached("N");
		requestVerificationDetail.setIsLIHEAPFormAttached("N");

		requestVerificationDetail.setIsEmgyLIHEAPFormAttached("N");
		
		

		// by default set the billing number to N
		requestVerificationDetail.setBillingNumber("N");

		//Setting county name to this tag
		String strOfficeName=metaData.getOfficeName();
		
		// A null or empty office name leaves the county name unset.
		if(null!=strOfficeName && !strOfficeName.isEmpty())
		requestVerificationDetail.setCountyNameOnly(CONoticeUtility.getOfficeName(strOfficeName));
		//Collect Programs to set ProgramSpecificDetails
		try{
			// One row per program code; each code is checked separately against this case's
			// checklist, so a program with no pending items adds nothing to the notice.
			RefTableData[] refTablecargo = FwReferenceTableManager.getRowsByColumn("PROGRAM", "CODE");
			//Expense proof is pending when a verification item mentions an expense
			Pattern pattern = Pattern.compile("(E|e)xpense");
			requestVerificationDetail.setIsExpenseProofPend("N");
			// Long.parseLong throws on a non-numeric case number; the catch at the end of this try
			// logs it and every program flag stays "N".
			if(null != refTablecargo){
				for(int index = 0 ; index < refTablecargo.length ; index++){

					//Get ProgramCodes for which we need a RFV
					String strProgramCode = refTablecargo[index].getRefrTableCode();

					//Fetch ED verification Checklist data
					EdVerificationChecklistCargo[] edVerificationDetails =
							coDAOServices.getEdVerificationCheckListNDHCELN18(Long.parseLong(coCorrespondence.getCaseAppNumber()),
									strProgramCode);

					if(null != edVerificationDetails && edVerificationDetails.length > 0){
						// Created only for a program that has rows; due dates print as two-digit
						// month, two-digit day and four-digit year joined by slashes.
						SimpleDateFormat sdf1 = new SimpleDateFormat("MM/dd/yyyy");

						CoDebugger.debugInformation("Total records with program Code ="+strProgramCode+" for RFV is ="+edVerificationDetails.length);
						// LIHEAP ("LI") takes the else branch, which splits its rows and bills the
						// head of household; TF, CD, FS and MA share the path below and map to the
						// TANF, CCAP, SNAP and HCC flags and lists.
						if(!strProgramCode.equals("LI")){
							//Set Go for RFV boolean for each program
							if(strProgramCode.equals("TF"))
								requestVerificationDetail.setIsTANFVerfPend("Y");
							else if(strProgramCode.equals("CD"))
								requestVerificationDetail.setIsCCAPVerfPend("Y");
							else if(strProgramCode.equals("FS"))
								requestVerificationDetail.setIsSNAPVerfPend("Y");
							else if(strProgramCode.equals("MA"))
								requestVerificationDetail.setIsHCCVerfPend("Y");

							// Each checklist row becomes one ProgramSpecificDetails entry; name
							// and billing number come from the first individual record returned
							// for the row's individual id.
							for (EdVerificationChecklistCargo edVerificationDetail : edVerificationDetails) {
								ProgramSpecificDetails programDetail = new ProgramSpecificDetails();
								DcIndvCargo[] dcIndvCargo = coDAOServices.getDcIndvByIndvID(edVerificationDetail.getIndvId());
								// With no individual record the entry has no person name and the
								// billing number is not changed.
								if(null != dcIndvCargo && dcIndvCargo.length > 0){
									programDetail.setPersonName(CONoticeUtility.getFormattedName(dcIndvCargo[0].getFirstName(),
											dcIndvCargo[0].getMidName(), dcIndvCargo[0].getLastName()).toString());

									requestVerificationDetail.setBillingNumber(String.valueOf(dcIndvCargo[0].getBillingNumber()));
								}

								// A null due date leaves the entry's due date unset.
								if(edVerificationDetail.getVclDueDt() != null)
									programDetail.setDueDate(sdf1.format(edVerificationDetail.getVclDueDt()));
								
								// For type codes in this list the item text first comes from
								// getVerificationItemType with the display item code; a null or
								// empty result falls back to the EDVCL Description column, which
								// every other code uses directly.
								if(null != edVerificationDetail.getVclTypeCd() && "V211,V042,V224,V050,V120,V073,V093,V083,V993,V600,V085".contains(edVerificationDetail.getVclTypeCd().toUpperCase())){
									String strValue = CONoticeUtility.getVerificationItemType(edVerificationDetail.getVclTypeCd(),edVerificationDetail.getDisplayItemCd());
									if(null != strValue && !"".equals(strValue)){
										programDetail.setVerfItem(strValue);	
									 } else{
										programDetail.setVerfItem(FwReferenceTableManager.getValueByColumn(true, "EDVCL",edVerificationDetail.getVclTypeCd(), "Description"));
									 }								
								} else {
									programDetail.setVerfItem(FwReferenceTableManager.getValueByColumn(true, "EDVCL",edVerificationDetail.getVclTypeCd(), "Description"));
								}
								
								// Worker comments win; null, empty or whitespace-only comments
								// fall back to the EDVCL ACCEPTABLEVRIFICTN column.
								if(null != edVerificationDetail.getComments() && !"".equals(edVerificationDetail.getComments().trim())){
									programDetail.setVerfList(edVerificationDetail.getComments());
									CoDebugger.debugInformation("ACCEPTABLEVRIFICTN in EDVERIFICATIONCHECKLIST :"+ edVerificationDetail.getComments());
									
								}else {
								programDetail.setVerfList(FwReferenceTableManager.getValueByColumn(true, "EDVCL",edVerificationDetail.getVclTypeCd(), "ACCEPTABLEVRIFICTN"));
								CoDebugger.debugInformation("ACCEPTABLEVRIFICTN in code table :"+ programDetail.getVerfList());
								}
								
								// The expense flag is raised when the item text mentions expense
								// or the type code is in the second list; it is never reset, so
								// one matching row in any non-LIHEAP program is enough.
								Matcher matcher;
								matcher = pattern.matcher(programDetail.getVerfItem());
								if(matcher.find() || (null != edVerificationDetail.getVclTypeCd() && "V014,V073,V080,V085,V094,V093,V092,V111,V461,V488,V514,V528,V309,V982,V900,V993".contains(edVerificationDetail.getVclTypeCd().toUpperCase()))){
									requestVerificationDetail.setIsExpenseProofPend("Y");
									}

								// Entries are filed by the same code-to-program mapping used for
								// the pending flags above.
								if(strProgramCode.equals("TF"))
									requestVerificationDetail.getTANFDetails().add(programDetail);
								else if(strProgramCode.equals("CD"))
									requestVerificationDetail.getCCAPDetails().add(programDetail);
								else if(strProgramCode.equals("FS"))
									requestVerificationDetail.getSNAPDetails().add(programDetail);
								else if(strProgramCode.equals("MA"))
									requestVerificationDetail.getHCCDetails().add(programDetail);
							}
						}
						//LIHEAP
						else {
							//Split LIHEAP items into regular and emergency ones
							List<EdVerificationChecklistCargo> medIndvList = new ArrayList<EdVerificationChecklistCargo>();
							// Rows whose type of assistance code equals the literal below go to
							// the emergency list (medIndvList1); all others, including a null
							// code, go to the regular list (medIndvList).
							List<EdVerificationChecklistCargo> medIndvList1 = new ArrayList<EdVerificationChecklistCargo>();
							for(EdVerificationChecklistCargo edVerificationDetail : edVerificationDetails){
								if("LIemergencyTOA>>>>>>>".equals(edVerificationDetail.getTypeOfAssistanceCd()))

								{

									medIndvList1.add(edVerificationDetail);

								}

								else{

									medIndvList.add(edVerificationDetail);

								}
							}

							//Head of household
							long PrimaryIndv = 0;
							// Only the first head-of-household record counts, and only with a
							// positive id; PrimaryIndv stays 0 otherwise and the billing lookup is
							// skipped.
							DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargoArray = coDAOServices.getHoHIndividual(Long.parseLong(coCorrespondence.getCaseAppNumber()));
							if(null != dcHeadOfHouseholdCargoArray && dcHeadOfHouseholdCargoArray.length > 0)
								if(dcHeadOfHouseholdCargoArray[0].getIndvId() > 0)
									PrimaryIndv = dcHeadOfHouseholdCargoArray[0].getIndvId();

							//get Billing Number
							if(PrimaryIndv > 0){
								DcIndvCargo[] dcIndivCargo = coDAOServices.getDcIndvByIndvID(PrimaryIndv);
								if(null != dcIndivCargo && dcIndivCargo.length > 0){
									requestVerificationDetail.setBillingNumber(String.valueOf(dcIndivCargo[0].getBillingNumber()));
								}
							}



							//Get Heating SeasonYear
							DcLiheapCargo[] liheapSourcCargo = coDAOServices.getNonResidentialFuelSw(Long.parseLong(coCorrespondence.getCaseAppNumber()));
							// The heating season of the first LIHEAP record becomes the fiscal
							// year tag; with no record the tag stays unset.
							if(null != liheapSourcCargo && liheapSourcCargo.length > 0)
								requestVerificationDetail.setLIHEAPFiscalYear(liheapSourcCargo[0].getHeatingSeason());


							// Regular LIHEAP entries use the same name, due date and item text
							// rules as other programs, but only worker comments fill the
							// acceptable verification list and no expense check runs.
							if(null!= medIndvList && !medIndvList.isEmpty())
							{
								requestVerificationDetail.setIsLIHEAPVerfPend("Y");
								for (EdVerificationChecklistCargo edVerificationDetail : medIndvList)
								{
									ProgramSpecificDetails programDetail = new ProgramSpecificDetails();
									DcIndvCargo[] dcIndvCargo = coDAOServices
											.getDcIndvByIndvID(edVerificationDetail.getIndvId());
									if(null != dcIndvCargo && dcIndvCargo.length > 0){
										programDetail.setPersonName
										(CONoticeUtility.getFormattedName(dcIndvCargo[0].getFirstName(), dcIndvCargo[0].getMidName(), dcIndvCargo[0].getLastName()).toString());
									}
									if(edVerificationDetail.getVclDueDt() != null)
										programDetail.setDueDate(sdf1.format(edVerificationDetail.getVclDueDt()));
									
									if(null != edVerificationDetail.getVclTypeCd() && "V211,V042,V224,V050,V120,V073,V093,V083,V993,V600,V085".contains(edVerificationDetail.getVclTypeCd().toUpperCase())){										
											String strValue = CONoticeUtility.getVerificationItemType(edVerificationDetail.getVclTypeCd(),edVerificationDetail.getDisplayItemCd());
											if(null != strValue && !"".equals(strValue)){
												programDetail.setVerfItem(strValue);	
											 } else{
											programDetail.setVerfItem(FwReferenceTableManager.getValueByColumn(true, "EDVCL",edVerificationDetail.getVclTypeCd(), "Description"));
											 }                                          
									} else {
										programDetail.setVerfItem(FwReferenceTableManager.getValueByColumn(true, "EDVCL",edVerificationDetail.getVclTypeCd(), "Description"));
									}
									
									if(null != edVerificationDetail.getComments() && !"".equals(edVerificationDetail.getComments().trim())){
									programDetail.setVerfList(edVerificationDetail.getComments());
									CoDebugger.debugInformation("ACCEPTABLEVRIFICTN in EDVERIFICATIONCHECKLIST :"+ edVerificationDetail.getComments());
									}
									
									requestVerificationDetail.getLIHEAPDetails().add(programDetail);
								}
							}



							//Emergency LIHEAP

							if(null!= medIndvList1 && !medIndvList1.isEmpty())

							{

								// Emergency entries are built like regular LIHEAP ones but go to
								// the emergency details and raise only the emergency pending flag,
								// which no attachment branch below tests.
								requestVerificationDetail.setIsEmgyLIHEAPVerfPend("Y");

								for (EdVerificationChecklistCargo edVerificationDetail : medIndvList1)

								{

									ProgramSpecificDetails programDetail = new ProgramSpecificDetails();

									DcIndvCargo[] dcIndvCargo = coDAOServices

											.getDcIndvByIndvID(edVerificationDetail.getIndvId());

									if(null != dcIndvCargo && dcIndvCargo.length > 0){

										programDetail.setPersonName

										(CONoticeUtility.getFormattedName(dcIndvCargo[0].getFirstName(), dcIndvCargo[0].getMidName(), dcIndvCargo[0].getLastName()).toString());

									}

									if(edVerificationDetail.getVclDueDt() != null)

										programDetail.setDueDate(sdf1.format(edVerificationDetail.getVclDueDt()));
									
									if(null != edVerificationDetail.getVclTypeCd() && "V211,V042,V224,V050,V120,V073,V093,V083,V993,V600,V085".contains(edVerificationDetail.getVclTypeCd().toUpperCase())){										
										String temp = CONoticeUtility.getVerificationItemType(edVerificationDetail.getVclTypeCd(),edVerificationDetail.getDisplayItemCd());
										if(null != temp && !"".equals(temp)){
											programDetail.setVerfItem(temp);	
										 } else{
										programDetail.setVerfItem(FwReferenceTableManager.getValueByColumn(true, "EDVCL",edVerificationDetail.getVclTypeCd(), "Description"));
										}                                          
									} else {
										programDetail.setVerfItem(FwReferenceTableManager.getValueByColumn(true, "EDVCL",edVerificationDetail.getVclTypeCd(), "Description"));
									}
									
									if(null != edVerificationDetail.getComments() && !"".equals(edVerificationDetail.getComments().trim())){
									programDetail.setVerfList(edVerificationDetail.getComments());
									CoDebugger.debugInformation("ACCEPTABLEVRIFICTN in EDVERIFICATIONCHECKLIST :"+ edVerificationDetail.getComments());
									}
									requestVerificationDetail.getEmgyDetails().add(programDetail);
								}

							}




						}
					}
				}
			}
		}catch(Exception e){
			// Any failure in the program loop, such as a bad case number or a failed lookup, is
			// logged here and assembly goes on with the flags and entries gathered so far.
			CoDebugger.debugException("Unable to fetch program codes from CODE TABLE - PROGRAM",e);
		}

		Object[] edEligibilityArr = null;


		// SNAP on case is checked only when the flag is 'C'; this parseLong is outside any try, so
		// a non-numeric case number ends the method with an exception.
		if(coCorrespondence.getCaseAppFlag() == 'C'){
			edEligibilityArr = coDAOServices.getEdEligForSNAP(Long.parseLong(coCorrespondence.getCaseAppNumber()),"FS");
			if(null != edEligibilityArr && edEligibilityArr.length > 0){
				requestVerificationDetail.setIsSNAPOnCase("Y");
			}
		}
		// Covers both the non-case path and a case that has no SNAP eligibility rows.
		if(requestVerificationDetail.getIsSNAPOnCase() == null)
			requestVerificationDetail.setIsSNAPOnCase("N");

		try{

			// Only NoDataFoundException is caught, so missing manual data just means no notes and
			// no attachments; other exceptions from this call leave the method.
			vCoManualDataValuesCargoArr =coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		}catch(NoDataFoundException exception){
			CoDebugger.debugException("NoDataFoundException",exception);

		}
		if(null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0){
			for(int i=0 ; i < vCoManualDataValuesCargoArr.length ; i++){
				VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
				vCoManualDataValuesCargo = ((VCoManualDataValuesCargo)vCoManualDataValuesCargoArr[i]);

				// Each CaseNotesText value fetches its note by request sequence, sequence number
				// and field order, formats it and appends one line; setting the same table again
				// on each pass changes nothing.
				if("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())){
					textTable.getText().add(CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(vCoManualDataValuesCargo.getCoReqSeq(),
							vCoManualDataValuesCargo.getSeqNum(), vCoManualDataValuesCargo.getFieldOrderNum())));

					noticeData.setFreeformTable(textTable);
				}

				//Setting eform tags
				if("NoticeAttachment".equals(vCoManualDataValuesCargo.getFieldName())){
					// Comma-separated form codes: "ATH003,ATH024" gives two passes through the
					// chain below. Codes are compared exactly, so a space next to a comma stops a
					// match, and a null value attaches nothing.
					String attachments = vCoManualDataValuesCargo.getFieldContent();
					if(null != attachments){
						String[] attachment = attachments.split(",");
						//for reading portal eform location
						String envEformDir =(String) propsCorrespondence.get("CO_HPE_EFORM_LOC");
						CoDebugger.debugInformation("EFORM PATH :"+envEformDir);

						for(String formName : attachment){
							// Fresh holders for each code; they reach the correspondence only in
							// branches that set a form path, otherwise they are dropped.
							EformAttachment eformAttachment = new EformAttachment();
							Attachment attachmentForm = new Attachment();
															
							// Each branch pairs one form code with the program pending flags that
							// permit it; a code whose conditions fail falls through the rest of
							// the chain and adds nothing. The flags come from the program loop,
							// which must run first.
							if(formName.equals("ATH003") && requestVerificationDetail.getIsCCAPVerfPend().equalsIgnoreCase("Y") && envEformDir != null){
								requestVerificationDetail.setIsPSEIForm("Y");
								
								attachmentForm.setFormPath(envEformDir+"sfn00113.pdf");

								eformAttachment.setAttachment(attachmentForm);
								chimesCorreds.getEformAttachment().add(eformAttachment);
									
							}
							else if (formName.equals("ATH007") && requestVerificationDetail.getIsTANFVerfPend().equalsIgnoreCase("Y")){
								// ATH007 attaches no PDF and needs no eform directory; it builds
								// the school verification section instead.
								requestVerificationDetail.setIsSVForm("Y");	
								SchoolVerificationFormMain svf =populateSchoolVerificationForm(coCorrespondence);
								// The section is kept only when its first child name is not the
								// single-space default from populateChildName, meaning a name was
								// found.
								if(null!= svf && !" ".equalsIgnoreCase(svf.getSchoolVerificationForm().get(0).getChildName())){
	                               requestVerificationDetail.setSchoolVerificationDetail(svf);
								}
							}
							else if(formName.equals("ATH022") && requestVerificationDetail.getIsSNAPVerfPend().equalsIgnoreCase("Y") && envEformDir != null){
								// ASWR and ASBW only raise flags, which feed the SNAP FormAttached
								// rule through checkFlags2; no PDF is added.
								requestVerificationDetail.setIsASWRForm("Y");	
							}
							else if(formName.equals("ATH023") && requestVerificationDetail.getIsSNAPVerfPend().equalsIgnoreCase("Y") && envEformDir != null){
								requestVerificationDetail.setIsASBWForm("Y");
							}
							else if (formName.equals("ATH024") && (requestVerificationDetail.getIsSNAPVerfPend().equalsIgnoreCase("Y") ||
																   requestVerificationDetail.getIsTANFVerfPend().equalsIgnoreCase("Y") ||
																   requestVerificationDetail.getIsCCAPVerfPend().equalsIgnoreCase("Y") ||
																   requestVerificationDetail.getIsLIHEAPVerfPend().equalsIgnoreCase("Y"))){
								// The directory check sits inside the program test here, so with a
								// pending program but no directory nothing is added and no later
								// branch is tried.
								if(envEformDir !=null ){
								requestVerificationDetail.setIsIIMAForm("Y");	
									
									 attachmentForm.setFormPath(envEformDir+"sfn00413.pdf");
									 eformAttachment.setAttachment(attachmentForm);
									 chimesCorreds.getEformAttachment().add(eformAttachment);
								}
							}
							else if (formName.equals("ATH020") && requestVerificationDetail.getIsSNAPVerfPend().equalsIgnoreCase("Y")&& envEformDir != null ){
								requestVerificationDetail.setIsGSMForm("Y");
								
								 attachmentForm.setFormPath(envEformDir+"sfn01076.pdf");
								 eformAttachment.setAttachment(attachmentForm);
								 chimesCorreds.getEformAttachment().add(eformAttachment);
							}
							else if (formName.equals("ATH013") && requestVerificationDetail.getIsTANFVerfPend().equalsIgnoreCase("Y") && envEformDir != null){
								requestVerificationDetail.setIsANForm("Y");	
								
								attachmentForm.setFormPath(envEformDir+"DN403AcknowledgmentofNonrepresentation.pdf");
								 eformAttachment.setAttachment(attachmentForm);
								 chimesCorreds.getEformAttachment().add(eformAttachment);
								
							}
							else if(formName.equals("ATH025") && null != envEformDir ){
								// Any of the five regular program flags qualifies for ATH025;
								// emergency LIHEAP alone does not.
								if(requestVerificationDetail.getIsTANFVerfPend().equalsIgnoreCase("Y") || requestVerificationDetail.getIsHCCVerfPend().equalsIgnoreCase("Y") ||
																	requestVerificationDetail.getIsLIHEAPVerfPend().equalsIgnoreCase("Y") || 
																	requestVerificationDetail.getIsCCAPVerfPend().equalsIgnoreCase("Y") || requestVerificationDetail.getIsSNAPVerfPend().equalsIgnoreCase("Y")){
									requestVerificationDetail.setIsADIForm("Y");
									attachmentForm.setFormPath(envEformDir+"sfn01059.pdf");
									 eformAttachment.setAttachment(attachmentForm);
									 chimesCorreds.getEformAttachment().add(eformAttachment);
								}																													
							}
							else if(formName.equals("ATH026") && null != envEformDir ){
								if(requestVerificationDetail.getIsHCCVerfPend().equalsIgnoreCase("Y") || requestVerificationDetail.getIsTANFVerfPend().equalsIgnoreCase("Y")){
									requestVerificationDetail.setIsRVLIForm("Y");	
									attachmentForm.setFormPath(envEformDir+"sfn00363.pdf");
									 eformAttachment.setAttachment(attachmentForm);
									 chimesCorreds.getEformAttachment().add(eformAttachment);
								}																
							}
							else if(formName.equals("ATH027") && requestVerificationDetail.getIsTANFVerfPend().equalsIgnoreCase("Y") && null != envEformDir ){
							
								requestVerificationDetail.setIsSCSIForm("Y");	
								attachmentForm.setFormPath(envEformDir+"SFN74ChildSupportInformation.pdf");
								 eformAttachment.setAttachment(attachmentForm);
								 chimesCorreds.getEformAttachment().add(eformAttachment);
															
							}
							else if(formName.equals("ATH029") && requestVerificationDetail.getIsHCCVerfPend().equalsIgnoreCase("Y") && null != envEformDir ){																						
								// The PSMT, MEW, NRCGC, RTGC and SpousalAssets flags are set only
								// in these branches and play no part in the FormAttached rules
								// below.
								requestVerificationDetail.setIsPSMTForm("Y");	
								attachmentForm.setFormPath(envEformDir+"PhysicianStatementforMedicaid.pdf");
								 eformAttachment.setAttachment(attachmentForm);
								 chimesCorreds.getEformAttachment().add(eformAttachment);																				
							}
							else if(formName.equals("ATH028") && requestVerificationDetail.getIsSNAPVerfPend().equalsIgnoreCase("Y") && null != envEformDir){																	
								requestVerificationDetail.setIsMEWForm("Y");	
								attachmentForm.setFormPath(envEformDir+"sfn00187.pdf");
								 eformAttachment.setAttachment(attachmentForm);
								 chimesCorreds.getEformAttachment().add(eformAttachment);
							}							
							else if(formName.equals("ATH034") && null != envEformDir){							
								if(requestVerificationDetail.getIsHCCVerfPend().equalsIgnoreCase("Y")|| requestVerificationDetail.getIsTANFVerfPend().equalsIgnoreCase("Y")){	
									requestVerificationDetail.setIsNRCGCForm("Y");	
									attachmentForm.setFormPath(envEformDir+"sfn00443.pdf");
									 eformAttachment.setAttachment(attachmentForm);
									 chimesCorreds.getEformAttachment().add(eformAttachment);									
								}													
							}
							else if(formName.equals("ATH019") && null != envEformDir){							
								if(requestVerificationDetail.getIsHCCVerfPend().equalsIgnoreCase("Y")|| requestVerificationDetail.getIsTANFVerfPend().equalsIgnoreCase("Y")){
									requestVerificationDetail.setIsRTGCForm("Y");	
									 attachmentForm.setFormPath(envEformDir+"sfn00446.pdf");
									 eformAttachment.setAttachment(attachmentForm);
									 chimesCorreds.getEformAttachment().add(eformAttachment);									
								}													
							}
							
							else if(formName.equals("ATH035") && requestVerificationDetail.getIsHCCVerfPend().equalsIgnoreCase("Y") && null != envEformDir){																					
								requestVerificationDetail.setIsSpousalAssetsForm("Y");	
								attachmentForm.setFormPath(envEformDir+"sfn00052.pdf");
								 eformAttachment.setAttachment(attachmentForm);
								 chimesCorreds.getEformAttachment().add(eformAttachment);
															
							}
														
						}

					}
				}
			}
		}

		//set the FormAttached tags to Y when any of the forms is attached
		if(checkFlags1(requestVerificationDetail) || requestVerificationDetail.getIsADIForm().equals("Y") || requestVerificationDetail.getIsRVLIForm().equals("Y") || requestVerificationDetail.getIsAssetVerf().equals("Y") ){
			// TANF counts as attached when SV, IIMA or AN (checkFlags1), ADI or RVLI is "Y":
			// ATH026 sent with only HCC pending sets RVLI, so TANF's tag turns "Y" even with no
			// TANF items.
			requestVerificationDetail.setIsTANFFormAttached("Y");
		}
		// CCAP counts as attached only through PSEI or IIMA (or asset verification).
		if(requestVerificationDetail.getIsPSEIForm().equals("Y") || requestVerificationDetail.getIsIIMAForm().equals("Y") 
																|| requestVerificationDetail.getIsAssetVerf().equals("Y")){
			requestVerificationDetail.setIsCCAPFormAttached("Y");
		}
		// SNAP counts as attached through ASBW or ASWR (checkFlags2), IIMA or GSM.
		if(checkFlags2(requestVerificationDetail) || requestVerificationDetail.getIsIIMAForm().equals("Y") || requestVerificationDetail.getIsGSMForm().equals("Y") || requestVerificationDetail.getIsAssetVerf().equals("Y")){
			requestVerificationDetail.setIsSNAPFormAttached("Y");
		}
		if(requestVerificationDetail.getIsADIForm().equals("Y") || requestVerificationDetail.getIsAssetVerf().equals("Y")){
			// HCC, LIHEAP and emergency LIHEAP share one rule: only ADI (or asset verification)
			// marks them attached.
			requestVerificationDetail.setIsHCCFormAttached("Y");
			requestVerificationDetail.setIsLIHEAPFormAttached("Y");

			requestVerificationDetail.setIsEmgyLIHEAPFormAttached("Y");

		}
								
		// Fixed portal link, not read from the correspondence properties.
		noticeData.setSSPLink("https://dhsbenefits.dhs.nd.gov/");


		noticeData.setRequestVerificationDetail(requestVerificationDetail);

		// Notice data is attached only after every flag on the detail is final.
		chimesCorreds.setNoticeData(noticeData);
		return chimesCorreds;


	}

	/**
	 * True when any of the SV, IIMA or AN form flags is "Y"; it relies on those flags having been
	 * defaulted to "N" first, since equals on an unset getter would throw.
	 */
	private boolean checkFlags1(RequestVerificationDetail requestVerificationDetail) {
		return requestVerificationDetail.getIsSVForm().equals("Y") || requestVerificationDetail.getIsIIMAForm().equals("Y") 
				||requestVerificationDetail.getIsANForm().equals("Y");
	}

	/**
	 * The SNAP-only part of the SNAP FormAttached rule: ASBW or ASWR.
	 */
	private boolean checkFlags2(RequestVerificationDetail requestVerificationDetail) {
		return  requestVerificationDetail.getIsASBWForm().equals("Y") ||requestVerificationDetail.getIsASWRForm().equals("Y");
	}

	/**
	 * Looks up individuals for the school verification form by the correspondence generate date,
	 * as a string, and the case number. Lookup failures are logged and give null, and so does
	 * finding no one, which the caller treats as no section. A non-null result always holds
	 * exactly one form entry, which the caller relies on when it reads index 0.
	 */
	private SchoolVerificationFormMain populateSchoolVerificationForm(COCorrespondence coCorrespondence) {
		CoDebugger.debugInformation("NDHCELN18Assembler.populateSchoolVerificationForm ---> Starts");
		SchoolVerificationFormMain schoolVerificationFormMain = null;
		EdIndvEligibilityCargo[] cargo = null;
		try {
			// Long.valueOf throws NumberFormatException on a non-numeric case number, caught just
			// below.
			cargo = coDAOServices.findIndvDetailsForSchoolVerificationForm(ALSOPUtil.getStringFromTS(coCorrespondence.getGenerateDate()),Long.valueOf(coCorrespondence.getCaseAppNumber()));
		} catch (NumberFormatException e) {
			CoDebugger.debugException("NumberFormatException in populateSchoolVerificationForm",e);
		} catch (CoException e) {
			CoDebugger.debugException("CoException in populateSchoolVerificationForm",e);
		}
		if(null != cargo && cargo.length > 0) {
			for (EdIndvEligibilityCargo edIndvCargo : cargo) {
				schoolVerificationFormMain = new SchoolVerificationFormMain();
				schoolVerificationFormMain.setSchoolVerificationForm(new ArrayList<SchoolVerificationForm>());
				schoolVerificationFormMain.getSchoolVerificationForm().add(populateChildName(edIndvCargo.getIndvId()));
			}
		}
		CoDebugger.debugInformation("NDHCELN18Assembler.populateSchoolVerificationForm ---> Ends");
		return schoolVerificationFormMain;
	}

	/**
	 * Always returns a form; the child name stays a single space when the lookup fails or finds
	 * nothing, and that space is what the caller tests to drop the section.
	 */
	private SchoolVerificationForm populateChildName(long indvId) {
		CoDebugger.debugInformation("NDHCELN18Assembler.populateChildName ---> Start");
		SchoolVerificationForm schoolVerificationForm = new SchoolVerificationForm();
		//default value is set to space as there could be a possibility of empty schoolVerificationDetail paragraph.
		schoolVerificationForm.setChildName(" ");
		DcIndvCargo[] personName = null;
		try{
			personName = coDAOServices.getDcIndividualName(indvId);
		}catch(Exception e){
			CoDebugger.debugException("Exception while fetching data in NDHCELN18Assembler.populateChildName "+e.getMessage(),e);
		}
		if(null != personName && personName.length > 0){
			DcIndvCargo indv = personName[0];
			String firstName = indv.getFirstName();
			String middleName = indv.getMidName();
			String lastName = indv.getLastName();
			String suffix = indv.getSufxName();
			// Keeps the single-space default when name formatting throws a CoException; the suffix
			// is passed so it can be part of the formatted name.
			String name = " ";
			try {
				name = String.valueOf(COFormsUtility.getFormattedName(firstName,middleName,lastName,suffix));
			} catch (CoException e) {
				CoDebugger.debugException("Co Exceptin while getting name for indv:"+indv.getIndvId(),e);
			}
			schoolVerificationForm.setChildName(name);
		}
		CoDebugger.debugInformation("NDHCELN18Assembler.populateChildName ---> Ends");
		return schoolVerificationForm;
	}

}
