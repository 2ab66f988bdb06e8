/*
 * Builds the request-for-information notice (template "T-NDHCUIN23") from a correspondence
 * request. getChimesCorrespondence sets the metadata and loads the manual additional-info rows for
 * the request. Each row goes, by program code, to a builder that appends one section for that
 * program and sets that program's flag to "Y". It then walks the request's manual data values to
 * fill case-note text, standard text and attachments. Attachment choice reads the program flags,
 * so the program rows must be processed before the manual data. Section lists live in instance
 * fields and are shared across calls on one instance.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.AdditionalInfoRFISection;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.Attachment;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.CCAPSection;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.EformAttachment;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.LIHEAPSection;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MASection;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.SNAPSection;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.SchoolVerificationFormMain;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TANFSection;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoManualAdditionalInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CostandardtextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiheapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmVendorCaseAssocCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;
import gov.lanvotro.nextgen.framework.util.IProperty;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * All database lookups go through coDAOServices, which comes from the supertypes rather than being
 * declared in this class.
 */
public class NDHCUIN23Assembler extends DCAssembler implements CoBaseAssembler {

	/**
	 * The section lists and section objects are instance fields. Repeated calls on one instance
	 * add to the same lists, except that the SNAP list is renewed for each request. A new section
	 * is built for each program record.
	 */
	List<TANFSection> tanfSection=new ArrayList<>();
	List<SNAPSection> snapSection=new ArrayList<>();
	List<MASection> maSection=new ArrayList<>();
	/**
	 * These hold the section most recently built for each program. Each builder assigns a fresh
	 * object before filling it, so the initial instances are never the ones added to a list.
	 */
	SNAPSection snapSection2=new SNAPSection();
	MASection  maSection2=new MASection();
	TANFSection tanfSection2=new TANFSection();
	CCAPSection ccapSection2=new CCAPSection();
	LIHEAPSection liheapSection2=new LIHEAPSection();
	List<CCAPSection> ccapSection=new ArrayList<>();
	List<LIHEAPSection> liheapSection=new ArrayList<>(); 
	/**
	 * Reference table name and column used to turn a verification code into its description text,
	 * which becomes the section's information-needed value.
	 */
	private static final String  EDVCL    = "EDVCL";
	private static final String  DESCRIPTION  = "DESCRIPTION";
	private static final Logger LOGGER = Logger.getLogger(NDHCUIN23Assembler.class.getName());

	

	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		// The template id passed here selects the notice type in the metadata built by the
		// utility.
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "T-NDHCUIN23");
		chimesCorrespondence.setMetaData(metaData);
		NoticeData noticeData = new NoticeData();
		Object[] vCoManualDataValuesCargoArr = null;
		try {
			// The manual data values are always read by the current request sequence, never the
			// held one. Missing data is not an error: the exception is logged, the array stays
			// null and the manual-data loop is skipped.
			vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		}catch(NoDataFoundException e) {
			 CoDebugger.debugException("NoDataFoundException", e);
		}
		VCoManualDataValuesCargo  vCoManualDataValuesCargo = null;
		TextTable textTable = new TextTable();
		AdditionalInfoRFISection additionalInfoRFI=new AdditionalInfoRFISection();
		snapSection=new ArrayList<>();
	        	    long coReqSeq = 0;
	        	    // A positive held sequence takes precedence, so a held request reads the
	        	    // additional-info rows saved under its held sequence. For example, held 0 and
	        	    // current 512 gives 512, while held 300 and current 512 gives 300.
	        	    if(coCorrespondence.getHoldCOReqSeq()>0)
	        	    {
	        	      coReqSeq = coCorrespondence.getHoldCOReqSeq();
	        	      
	        	    }
	        	    else
	        	    {
	        	      coReqSeq = coCorrespondence.getCoReqSeq();
	        	    }
	        	    
	        	    CoDebugger.debugInformation("RFI co_req_seq = "+String.valueOf(coReqSeq));
		CoManualAdditionalInfoCargo[] cargo=coDAOServices.getAllCoManualAddInfo(String.valueOf(coReqSeq));
		// All five flags start as "N" and each program builder sets only its own to "Y".
		// setAttachments compares these flags, so they must be non-null before it runs.
		additionalInfoRFI.setIsTANF("N");
		additionalInfoRFI.setIsCCAP("N");
		additionalInfoRFI.setIsSNAP("N");
		additionalInfoRFI.setIsMedicaid("N");
		additionalInfoRFI.setIsLIHEAP("N");
		// With no rows, no program section is built and every flag stays "N". Attachments that
		// need a program flag are then skipped.
		if(null!=cargo && cargo.length > 0)
		{
			CoDebugger.debugInformation("Data in CoManualAdditionalInfoCargo");
			// Rows are handled in array order and each one appends to its program's list, so
			// sections appear in the notice in that order.
			for (CoManualAdditionalInfoCargo coManualAdditionalInfoCargo : cargo) {
				getProgramsInfo(coCorrespondence, additionalInfoRFI, coManualAdditionalInfoCargo);
				}
		}
		else
		{
			CoDebugger.debugInformation("No data in CoManualAdditionalInfoCargo");
		}
		if(null!=vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0)
		{
			vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
			for(int i=0 ; i < vCoManualDataValuesCargoArr.length ; i++){
			vCoManualDataValuesCargo  = (VCoManualDataValuesCargo)vCoManualDataValuesCargoArr[i];
	
			// This runs after the program loop, so the attachment checks see the final program
			// flags.
			getManualData(noticeData, vCoManualDataValuesCargo, textTable, additionalInfoRFI,
					chimesCorrespondence, coCorrespondence);
			}
		}
		
		additionalInfoRFI.setSspLink("https://portal.example/");
		// The section is placed on the notice only after both loops have filled it.
		noticeData.setAdditionalInfoRFISection(additionalInfoRFI);
		chimesCorrespondence.setNoticeData(noticeData);

		return chimesCorrespondence;
		
	}

	/**
	 * Dispatches one manual data row by its field name. Any name other than the three tested
	 * leaves the notice unchanged.
	 */
	private void getManualData(NoticeData noticeData, VCoManualDataValuesCargo vCoManualDataValuesCargo,
			TextTable textTable, AdditionalInfoRFISection additionalInfoRFI, ChimesCorrespondence chimesCorrespondence,
			COCorrespondence coCorrespondence) throws CoException {

		if ("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())) {
			// Note text is looked up by request, sequence number and field order, then formatted
			// and appended to the single shared text table. Several note rows add lines to the
			// same table, and the table is set on the notice again each time.
			textTable.getText().add(CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(
					vCoManualDataValuesCargo.getCoReqSeq(), vCoManualDataValuesCargo.getSeqNum(),
					vCoManualDataValuesCargo.getFieldOrderNum())));
			noticeData.setFreeformTable(textTable);
		}
		if ("StandardText".equals(vCoManualDataValuesCargo.getFieldName())) {
			StringBuilder desc = new StringBuilder();
			if (null != vCoManualDataValuesCargo.getFieldContent()) {
				CostandardtextCargo[] stText = coDAOServices.getStandardText();
				// The content is a comma list of codes with no trimming, so a space after a comma
				// becomes part of the next code. Each code is compared case-insensitively with the
				// whole standard-text table, and the description of every match is appended with a
				// newline. For example, "A,B" with descriptions X and Y gives "X\nY\n". A later
				// StandardText row replaces this value.
				String[] codes = vCoManualDataValuesCargo.getFieldContent().split(",");
				for (String code : codes) {				
				    for (CostandardtextCargo costandardtextCargo : stText) {              	
                 	    if(code.equalsIgnoreCase(costandardtextCargo.getCode())) {                    		
                 	    	desc=desc.append(costandardtextCargo.getDescription());
                 	    	desc=desc.append("\n");
                 	    }
				    }
				}
				additionalInfoRFI.setStandardText(desc.toString());
			}
		}

		if ("NoticeAttachment".equals(vCoManualDataValuesCargo.getFieldName())) {
			if (vCoManualDataValuesCargo.getFieldContent() != null) {
				// The attachment flag is set whenever content is present, even if none of the
				// listed codes adds a form.
				additionalInfoRFI.setIsAttachementExists("Y");
				setAttachments(vCoManualDataValuesCargo.getFieldContent(), additionalInfoRFI, chimesCorrespondence,coCorrespondence);
			}
		}

	}

	private void getProgramsInfo(COCorrespondence coCorrespondence, AdditionalInfoRFISection additionalInfoRFI,
			CoManualAdditionalInfoCargo coManualAdditionalInfoCargo) throws NoDataFoundException, CoException {
		// Codes are compared ignoring case. "FS" maps to SNAP and "TF" maps to TANF. A code not in
		// this list adds no section and changes no flag.
		if ("FS".equalsIgnoreCase(coManualAdditionalInfoCargo.getProgramCd())) {

			getFSInfo(coCorrespondence, additionalInfoRFI, coManualAdditionalInfoCargo);
		}
		if ("MA".equalsIgnoreCase(coManualAdditionalInfoCargo.getProgramCd())) {

			getMAInfo(additionalInfoRFI, coManualAdditionalInfoCargo);
		}
		if ("TF".equalsIgnoreCase(coManualAdditionalInfoCargo.getProgramCd())) {

			getTANFInfo(additionalInfoRFI, coManualAdditionalInfoCargo);
		}
		if ("CCAP".equalsIgnoreCase(coManualAdditionalInfoCargo.getProgramCd())) {

			getCCAPInfo(additionalInfoRFI, coManualAdditionalInfoCargo);
		}
		if ("LIHEAP".equalsIgnoreCase(coManualAdditionalInfoCargo.getProgramCd())) {

			getLIInfo(coCorrespondence, additionalInfoRFI, coManualAdditionalInfoCargo);
		}

	}

	/**
	 * Builds one SNAP section from a row: due date when present, proof value, verification
	 * description and person name. It also marks the pending-expense case.
	 */
	private void getFSInfo(COCorrespondence coCorrespondence, AdditionalInfoRFISection additionalInfoRFI,
			CoManualAdditionalInfoCargo coManualAdditionalInfoCargo) throws NoDataFoundException, CoException {
		additionalInfoRFI.setIsSNAP("Y");
		snapSection2=new SNAPSection();
		if(null!=coManualAdditionalInfoCargo.getDueDt()) {
		snapSection2.setDueDate(formatEffDate(coManualAdditionalInfoCargo.getDueDt()));
		}
		snapSection2.setProofRequired(coManualAdditionalInfoCargo.getVclProof());
		String descCode = ReferenceTableAccess.getRefDescription(
				coManualAdditionalInfoCargo.getVclCd(), EDVCL, DESCRIPTION);
		// The case number is parsed as a long, so a non-numeric value throws
		// NumberFormatException. The expense flag is set only when at least one pending SNAP
		// eligibility record comes back and the description contains "EXPENSE". That check is
		// case-sensitive, and it also covers "EXPENSES".
		EdEligibilityCargo[] pendingSw=coDAOServices.findByPendingCaseForSNAP(Long.valueOf(coCorrespondence.getCaseAppNumber()), "FS");

		for (EdEligibilityCargo edEligibilityCargo : pendingSw) {

			if (descCode.contains("EXPENSE")||descCode.contains("EXPENSES")) {
				additionalInfoRFI.setIsPendingForProofOfExpenses("Y");
			}
		}
		snapSection2.setInformationNeeded(descCode);
		DcIndvCargo[] personName = coDAOServices.getDcIndividualName(coManualAdditionalInfoCargo.getIndvId());

		// When several name records come back, the last one sets the name. When none come back,
		// the name stays unset.
		for (DcIndvCargo dcIndvCargo : personName) {
			String name = dcIndvCargo.getFirstName();
			name = name + " " + dcIndvCargo.getLastName();
           snapSection2.setPersonName(name);
		}
		
		// Appends to the per-instance list, then sets that same list on the section, so every SNAP
		// row processed so far is included.
		snapSection.add(snapSection2);
		additionalInfoRFI.setSnapSection(snapSection);

	}

	/**
	 * Builds a Medicaid section the same way as SNAP, without the pending-expense check.
	 */
	private void getMAInfo(AdditionalInfoRFISection additionalInfoRFI,
			CoManualAdditionalInfoCargo coManualAdditionalInfoCargo) throws NoDataFoundException, CoException {
		additionalInfoRFI.setIsMedicaid("Y");
		maSection2=new MASection();
		if(null!=coManualAdditionalInfoCargo.getDueDt()) {
		maSection2.setDueDate((formatEffDate(coManualAdditionalInfoCargo.getDueDt())));
		}
		maSection2.setProofRequired(coManualAdditionalInfoCargo.getVclProof());
		String descCode = ReferenceTableAccess.getRefDescription(
				coManualAdditionalInfoCargo.getVclCd(), EDVCL, DESCRIPTION);
		maSection2.setInformationNeeded(descCode);
		DcIndvCargo[] personName = coDAOServices.getDcIndividualName(coManualAdditionalInfoCargo.getIndvId());

		for (DcIndvCargo dcIndvCargo : personName) {
			String name = dcIndvCargo.getFirstName();
			name = name + " " + dcIndvCargo.getLastName();
           maSection2.setPersonName(name);
		}
	
		maSection.add(maSection2);
		additionalInfoRFI.setMaSection(maSection);
	}

	/**
	 * Builds a TANF section from the row in the same way: due date, proof, description and the
	 * last returned name.
	 */
	private void getTANFInfo(AdditionalInfoRFISection additionalInfoRFI,
			CoManualAdditionalInfoCargo coManualAdditionalInfoCargo) throws NoDataFoundException, CoException {
		additionalInfoRFI.setIsTANF("Y");
		tanfSection2=new TANFSection();
		if(null!=coManualAdditionalInfoCargo.getDueDt()) {
		tanfSection2.setDueDate(formatEffDate(coManualAdditionalInfoCargo.getDueDt()));
		}
		tanfSection2.setProofRequired(coManualAdditionalInfoCargo.getVclProof());
		String descCode = ReferenceTableAccess.getRefDescription(
				coManualAdditionalInfoCargo.getVclCd(), EDVCL, DESCRIPTION);
		tanfSection2.setInformationNeeded(descCode);
		DcIndvCargo[] personName = coDAOServices.getDcIndividualName(coManualAdditionalInfoCargo.getIndvId());

		for (DcIndvCargo dcIndvCargo : personName) {
			String name = dcIndvCargo.getFirstName();
			name = name + " " + dcIndvCargo.getLastName();
           tanfSection2.setPersonName(name);
		}
		
		tanfSection.add(tanfSection2);
		additionalInfoRFI.setTanfSection(tanfSection);
	}

	/**
	 * Builds a CCAP section from the row in the same way as the other programs.
	 */
	private void getCCAPInfo(AdditionalInfoRFISection additionalInfoRFI,
			CoManualAdditionalInfoCargo coManualAdditionalInfoCargo) throws NoDataFoundException, CoException {
		additionalInfoRFI.setIsCCAP("Y");
		ccapSection2=new CCAPSection();
		if(null!=coManualAdditionalInfoCargo.getDueDt()) {
		ccapSection2.setDueDate(formatEffDate(coManualAdditionalInfoCargo.getDueDt()));
		}
		ccapSection2.setProofRequired(coManualAdditionalInfoCargo.getVclProof());
		String descCode = ReferenceTableAccess.getRefDescription(
				coManualAdditionalInfoCargo.getVclCd(), EDVCL, DESCRIPTION);
		ccapSection2.setInformationNeeded(descCode);
		DcIndvCargo[] personName = coDAOServices.getDcIndividualName(coManualAdditionalInfoCargo.getIndvId());

		for (DcIndvCargo dcIndvCargo : personName) {
			String name = dcIndvCargo.getFirstName();
			name = name + " " + dcIndvCargo.getLastName();
          ccapSection2.setPersonName(name);
		}
		
		ccapSection.add(ccapSection2);
		additionalInfoRFI.setCcapSection(ccapSection);
	}

	/**
	 * Builds a LIHEAP section like the others, then adds a fiscal year and a billing number taken
	 * from case-level records.
	 */
	private void getLIInfo(COCorrespondence coCorrespondence, AdditionalInfoRFISection additionalInfoRFI,
			CoManualAdditionalInfoCargo coManualAdditionalInfoCargo) throws NoDataFoundException, CoException {
		additionalInfoRFI.setIsLIHEAP("Y");
		liheapSection2=new LIHEAPSection();
		if(null!=coManualAdditionalInfoCargo.getDueDt()) {
		liheapSection2.setDueDate(formatEffDate(coManualAdditionalInfoCargo.getDueDt()));
		}
		liheapSection2.setProofRequired(coManualAdditionalInfoCargo.getVclProof());
		String descCode = ReferenceTableAccess.getRefDescription(
				coManualAdditionalInfoCargo.getVclCd(), EDVCL, DESCRIPTION);
		liheapSection2.setInformationNeeded(descCode);
		DcIndvCargo[] personName = coDAOServices.getDcIndividualName(coManualAdditionalInfoCargo.getIndvId());
		
		for (DcIndvCargo dcIndvCargo : personName) {
			String name = dcIndvCargo.getFirstName();
			name = name + " " + dcIndvCargo.getLastName();
          liheapSection2.setPersonName(name);
		}
		DcLiheapCargo[] dcLiheapCargos= coDAOServices.getLiheapSourceDetails(Long.valueOf(coCorrespondence.getCaseAppNumber()));
		String year =new String();
		// The fiscal year is the heating season of the last source record that has one. If records
		// exist but none has a season, it is set to an empty string. If no records come back, it
		// is not set at all.
		if(null!=dcLiheapCargos && dcLiheapCargos.length > 0) {
		for (DcLiheapCargo dcLiheapCargo : dcLiheapCargos) {
			if(null!=dcLiheapCargo.getHeatingSeason()) {
				year = dcLiheapCargo.getHeatingSeason();
			}
		}
		liheapSection2.setFiscalYear(year);
		}
		PmVendorCaseAssocCargo[] pmVendorCaseAssocCargos=coDAOServices.findLatestByCaseNumber(coCorrespondence.getCaseAppNumber());
		// Only the first vendor record is read, and its billing number is used only when it is
		// greater than zero.
		if(null!=pmVendorCaseAssocCargos && pmVendorCaseAssocCargos.length > 0 && pmVendorCaseAssocCargos[0].getBillingNumber() > 0) {
			
		liheapSection2.setBillingNumber(String.valueOf(pmVendorCaseAssocCargos[0].getBillingNumber()));
		}
		
		liheapSection.add(liheapSection2);
		additionalInfoRFI.setLiheapSection(liheapSection);
		
	}

	/**
	 * Formats the timestamp as two-digit month, two-digit day and four-digit year in the default
	 * time zone. For example, month 3 and day 2 give "03/02/" followed by the year. A new
	 * formatter is made on each call because SimpleDateFormat is not thread-safe.
	 */
	private String formatEffDate(Timestamp effDateTimeSt) {
		CoDebugger.debugInformation("Entered formatEffDate ---> currentTimeStamp :" + effDateTimeSt);
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		String effdate = dateFormat.format(effDateTimeSt);
		CoDebugger.debugInformation("formatEffDate ---> effdate  ------> effdate :" + effdate);
		return effdate;
	}
	
	/**
	 * Each comma-separated form code adds at most one eform attachment, chosen by the code and by
	 * the program flags set earlier. The file path is the configured directory joined directly to
	 * a file name, with no separator added between them.
	 */
	private void  setAttachments(String attachments, AdditionalInfoRFISection additionalInfoRFI,ChimesCorrespondence chimesCorrespondence, COCorrespondence coCorrespondence) {

		IProperty propLoader = FwProperty.getInstance();
		Properties propsCorrespondence = propLoader.getProperties("correspondence");
		
		String[] attachment = attachments.split(",");
		// When this property is missing, none of the PDF branches adds anything. ATH007 does not
		// use the directory.
		String envEformDir = (String) propsCorrespondence.get("CO_HPE_EFORM_LOC");
		for(String formName : attachment){
			Attachment attachmentForm=new Attachment();
			EformAttachment eformAttachment=new EformAttachment();
            // ATH020 and ATH028 are each added only when SNAP is flagged.
            if (formName.equals("ATH020") && additionalInfoRFI.getIsSNAP().equalsIgnoreCase("Y") && envEformDir != null) {
            	additionalInfoRFI.setIsGSMForm("Y");
            	attachmentForm.setFormPath(envEformDir+"sfn01076.pdf");
            	eformAttachment.setAttachment(attachmentForm);
            	chimesCorrespondence.getEformAttachment().add(eformAttachment);
            }
            else if (formName.equals("ATH003") && additionalInfoRFI.getIsCCAP().equalsIgnoreCase("Y") && envEformDir != null) {
            	additionalInfoRFI.setIsPSEIForm("Y");
            	attachmentForm.setFormPath(envEformDir+"sfn00113.pdf");
            	eformAttachment.setAttachment(attachmentForm);
            	chimesCorrespondence.getEformAttachment().add(eformAttachment);
            }
            
            else if (formName.equals("ATH029") && additionalInfoRFI.getIsMedicaid().equalsIgnoreCase("Y") && envEformDir != null) {
            	additionalInfoRFI.setIsPSMTForm("Y");
            	attachmentForm.setFormPath(envEformDir+"PhysicianStatementforMedicaid.pdf");
            	eformAttachment.setAttachment(attachmentForm);
            	chimesCorrespondence.getEformAttachment().add(eformAttachment);
            }
            
            else if (formName.equals("ATH028") && additionalInfoRFI.getIsSNAP().equalsIgnoreCase("Y") && envEformDir != null) {
            	additionalInfoRFI.setIsMEWForm("Y");
            	attachmentForm.setFormPath(envEformDir+"sfn00187.pdf");
            	eformAttachment.setAttachment(attachmentForm);
            	chimesCorrespondence.getEformAttachment().add(eformAttachment);
            } 
            
            else if (formName.equals("ATH024") && (additionalInfoRFI.getIsSNAP().equalsIgnoreCase("Y") || additionalInfoRFI.getIsTANF().equalsIgnoreCase("Y") || additionalInfoRFI.getIsCCAP().equalsIgnoreCase("Y") || additionalInfoRFI.getIsLIHEAP().equalsIgnoreCase("Y"))) {
            	if (envEformDir != null) {
            	additionalInfoRFI.setIsIIMAForm("Y");
            	attachmentForm.setFormPath(envEformDir+"sfn00413.pdf");
            	eformAttachment.setAttachment(attachmentForm);
            	chimesCorrespondence.getEformAttachment().add(eformAttachment);
            	}
            } 
            
            else if (formName.equals("ATH027") && additionalInfoRFI.getIsTANF().equalsIgnoreCase("Y") && envEformDir != null) {
            	additionalInfoRFI.setIsSCSIForm("Y");
            	attachmentForm.setFormPath(envEformDir+"SFN74ChildSupportInformation.pdf");
            	eformAttachment.setAttachment(attachmentForm);
            	chimesCorrespondence.getEformAttachment().add(eformAttachment);
            }
            else if (formName.equals("ATH021")) {
            	// ATH021 adds nothing to the notice
            }
            else if (formName.equals("ATH035") && additionalInfoRFI.getIsMedicaid().equalsIgnoreCase("Y") && envEformDir != null) {
            	additionalInfoRFI.setIsSpousalAssetsForm("Y");
            	attachmentForm.setFormPath(envEformDir+"sfn00052.pdf");
            	eformAttachment.setAttachment(attachmentForm);
            	chimesCorrespondence.getEformAttachment().add(eformAttachment);
            }
            
            else if (formName.equals("ATH007") && additionalInfoRFI.getIsTANF().equalsIgnoreCase("Y")) {
            	NDTANFF72Assembler  schoolVerfAssembler = new NDTANFF72Assembler(); 
            	try {
            		boolean change = false;
					// The other assembler is run as a manually generated request. The flag is
					// turned on for that call and turned back off afterwards only if it was
					// switched on here.
					if (!coCorrespondence.getIsManualyGenerated()) {
                        coCorrespondence.setIsManualyGenerated(true);
                        change = true;
					}
					ChimesCorrespondence cc = schoolVerfAssembler.getChimesCorrespondence(coCorrespondence);
					if (null != cc) {
						if (null != cc.getNoticeData() && null !=cc.getNoticeData().getSchoolVerificationFormMain()) {
						SchoolVerificationFormMain  svf = cc.getNoticeData().getSchoolVerificationFormMain();
						        // Only the first entry of the form list is checked.
						        if(!" ".equals(svf.getSchoolVerificationForm().get(0).getChildName())) {
						        additionalInfoRFI.setSchoolVerificationDetail(svf);
						        additionalInfoRFI.setIsSchoolVerfForm("Y");
						        }
						}
					}
					if (change) {
                        coCorrespondence.setIsManualyGenerated(false);
					}
				} catch (CoException e) {
					 CoDebugger.debugException("NoDataFoundException for School verification Form", e);
				}
            }
		}
	}

}
