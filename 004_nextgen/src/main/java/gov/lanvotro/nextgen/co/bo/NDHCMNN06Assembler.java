/*
 * Builds the NDHCMNN06 notice as a ChimesCorrespondence from the manual data rows stored for a
 * correspondence request. getChimesCorrespondence takes metadata from CONoticeUtility, sets every
 * program flag to N, and lets getProviderAddress overwrite the recipient address when a provider
 * is set. It then walks the manual data rows. For each row it may raise program flags from case
 * eligibility, append case notes, or build form attachments. For NoticeAttachment rows it calls
 * setAttachments, which reads those flags to decide which e-forms to add. The flags must therefore
 * be set before that row's attachment handling runs, and the loop keeps this order for every row.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.Attachment;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.EformAttachment;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.FormAttachments;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.HeatingAssistanceApplicationAttachment;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.SchoolVerificationForm;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.SchoolVerificationFormMain;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;
import gov.lanvotro.nextgen.framework.util.IProperty;

import java.util.Properties;

/**
 * This is the Implemenation class for the Assembler of NDHCMNN06 correspondence
 *
 */
public class NDHCMNN06Assembler extends DCAssembler implements CoBaseAssembler {

    /**
     * Returns the ChimesCorrespondence for the NDHCMNN06 correspondence by
     * populating the metadata, the program flags of the case, the provider
     * address and the manually entered data
     * 
     * @param coCorrespondence COCorrespondence object accepts the populated cargo 
     *                         and uses the objects to populate ChimesCorrespondence
     * 
     * @return ChimesCorrespondence ChimesCorrespondence object
     * 
     * @throws CoException thows coException
     * 
     */
    @Override
    public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {
        // This object is filled throughout the method; setAttachments appends e-form entries to
        // its list directly rather than returning them.
        ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();

        // build the metadata for chimescorrespond which is common across all CHIMES
        // correspondences.
        MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence,"T-NDHCMNN06");
        
        // getProviderAddress later writes its address into this same MetaData instance, so those
        // changes still reach the correspondence set here.
        chimesCorrespondence.setMetaData(metaData);
        

        // build notice data for chimescorrespondence.
        NoticeData noticeData = new NoticeData();
        // program flags default to N
        noticeData.setIsSNAP("N");
        noticeData.setIsTANF("N");
        noticeData.setIsCCAP("N");
        noticeData.setIsHCC("N");
        noticeData.setIsLIHEAP("N");
        // Stays null when the lookup throws NoDataFoundException; the null check below then skips
        // the whole manual-data section, so no eligibility flags, notes or attachments are added.
        Object[] vCoManualDataValuesCargoArr = null;
        
        try
        {
            vCoManualDataValuesCargoArr  = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
        }
        catch(NoDataFoundException nd)
        {
          // An empty result is only logged, and the notice is still produced with the default
          // flags.
          CoDebugger.debugException("NoDataFoundException", nd);
        }

        VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
        
        // One table is shared by all rows, so each CaseNotesText row appends one more entry and
        // the same table is set on the notice again.
        TextTable textTable = new TextTable();
        // A provider id of 0 skips the lookup; otherwise the provider address fills the recipient
        // lines and CCAP becomes Y, which can later enable the ATH003 form.
        if(coCorrespondence.getProviderId()!=0)
        {
            this.getProviderAddress(coCorrespondence,metaData,noticeData);
        }
        // Manual Data Part of the Notice
        if (null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0) {
            CoDebugger.debugMessage("NDHCMNN06Assembler.getChimesCorrespondence --> "
            		+ "vCoManualDataValuesCargoArr.length--> "+vCoManualDataValuesCargoArr.length);
            // This instance is replaced by the cast element on the first pass of the loop.
            vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
            
            for(int index = 0; index<vCoManualDataValuesCargoArr.length; index++){
            	
            	vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];
            	CoDebugger.debugMessage("NDHCMNN06Assembler.getChimesCorrespondence --> "
                		+ "vCoManualDataValuesCargo.getSeqNum --> "+vCoManualDataValuesCargo.getSeqNum());
            	CoDebugger.debugMessage("NDHCMNN06Assembler.getChimesCorrespondence --> "
                		+ "vCoManualDataValuesCargo.getFieldName --> "+vCoManualDataValuesCargo.getFieldName());
            	CoDebugger.debugMessage("NDHCMNN06Assembler.getChimesCorrespondence --> "
                		+ "vCoManualDataValuesCargo.getFieldContent --> "+vCoManualDataValuesCargo.getFieldContent());
                // The eligibility lookup repeats for every manual row and only ever turns flags
                // from N to Y, so repeating it gives the same flags; it runs before the row's
                // attachment handling that depends on them. With a null case number the flags stay
                // as set above.
                if(null != coCorrespondence.getCaseAppNumber()) {
            try
        {
                EdEligibilityCargo [] edEligibilityList = coDAOServices.
                    getEdEligibilityByActiveCaseNum(Long.valueOf(coCorrespondence.getCaseAppNumber()));  
            if(null != edEligibilityList && edEligibilityList.length > 0) {
                for(EdEligibilityCargo edEligibilityCargo:edEligibilityList) {
                    // Each eligibility row is compared case-insensitively against five codes: FS
                    // sets SNAP, TF sets TANF, CD sets CCAP, MA sets HCC and LI sets LIHEAP. A
                    // case with FS and MA rows ends with SNAP and HCC both Y.
                    if ("FS".equalsIgnoreCase(edEligibilityCargo.getProgramCd()))
                    {
                        noticeData.setIsSNAP("Y");
                    }
                    if ("TF".equalsIgnoreCase(edEligibilityCargo.getProgramCd()))
                    {
                        noticeData.setIsTANF("Y");
                    }
                    if ("CD".equalsIgnoreCase(edEligibilityCargo.getProgramCd()))
                    {

                        noticeData.setIsCCAP("Y");
                    }
                    if ("MA".equalsIgnoreCase(edEligibilityCargo.getProgramCd()))
                    {
                        noticeData.setIsHCC("Y");
                    }
                    if ("LI".equalsIgnoreCase(edEligibilityCargo.getProgramCd()))
                    {
                    	noticeData.setIsLIHEAP("Y");
                    }
                }
            }
            
        }
           
            catch(NoDataFoundException e)
            {
            // With no eligibility rows the flags keep their current values and processing of this
            // manual row continues.
            CoDebugger.debugException("No Data found in CaseProgram for case: " + coCorrespondence.getCaseAppNumber(), e);
             }        
        }
            // The notes text is fetched by request sequence, sequence number and field order
            // number, formatted as additional comments, and appended to the shared table.
            if ("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName()))
                   {
                textTable.getText().add(CONoticeUtility.additionalCommentsFormat
                        (coDAOServices.getNotesTextFromCoManualData(vCoManualDataValuesCargo.getCoReqSeq(),
								vCoManualDataValuesCargo.getSeqNum(),
								vCoManualDataValuesCargo.getFieldOrderNum())));
                       noticeData.setFreeformTable(textTable);
                   }
                   
                 // The field content holds comma-separated attachment codes, for example
                 // "ATH030,ATH020", and rows with null content are skipped.
                 if ("NoticeAttachment".equals(vCoManualDataValuesCargo.getFieldName()) && vCoManualDataValuesCargo.getFieldContent() != null) {
                    
                 // Set to Y for any such row, even if none of its codes later matches a form.
                 noticeData.setCorrespondenceAttachment("Y");
                 String fieldContent = vCoManualDataValuesCargo.getFieldContent();
                 CoDebugger.debugMessage("NDHCMNN06Assembler.getChimesCorrespondence --> fieldContent --> "+fieldContent);
                 
                 // A new FormAttachments is built for each NoticeAttachment row and set on the
                 // notice, so a later row of this kind replaces the brochure and school
                 // verification settings of an earlier one.
                 FormAttachments formAttachments = new FormAttachments();
                 //attaching if any brochure to the notice
                 if(fieldContent.contains("ATH030"))
                 {
                     CoDebugger.debugMessage("NDHCMNN06Assembler.getChimesCorrespondence --> attaching LiHeap "
                     		+ "Brochure ");
                     formAttachments.setLiHeapBrochure("Y");
                  }              
                 if(fieldContent.contains("ATH007"))
                 {
                     // Records whether this method switched the manual flag on, so that only a
                     // flag it changed itself is switched back.
                     boolean change = false;
                     CoDebugger.debugMessage("NDHCMNN06Assembler.getChimesCorrespondence --> checking School Verification "
                     		+ "Form ");
                     NDTANFF72Assembler schoolVerfAssembler = new NDTANFF72Assembler();
                     // The NDTANFF72 assembler is called with the request marked as manually
                     // generated, and the original value is restored after that call returns.
                     if(!coCorrespondence.getIsManualyGenerated()){
                 		coCorrespondence.setIsManualyGenerated(true);
                 		change = true;
                 	}
                     ChimesCorrespondence cc = schoolVerfAssembler.getChimesCorrespondence(coCorrespondence);
                     if(null != cc && null != cc.getNoticeData() && null != cc.getNoticeData().getSchoolVerificationFormMain())
                     {
                         //Attaching School Verification Form populated by NDTANFF72
                         CoDebugger.debugMessage("NDHCMNN06Assembler.getChimesCorrespondence --> Attaching School "
                         		+ "Verification Form ");
                         SchoolVerificationFormMain svf = cc.getNoticeData().getSchoolVerificationFormMain();
                         
                         // Only the first form in the list is checked, and the form is attached
                         // only when that child name is not a single space.
                         if(!" ".equals(svf.getSchoolVerificationForm().get(0).getChildName()))
                         {
                             formAttachments.setSchoolVerificationFormAttachment("Y");
                             formAttachments.setSchoolVerificationDetail(svf);
                         }
                    
                        
                     }
                     if(change){
                    		coCorrespondence.setIsManualyGenerated(false);
                    	}       
                   }
                 // Set whether or not any brochure or school verification form was attached.
                 noticeData.setFormAttachments(formAttachments);
                 
                 // Receives the raw content string; which e-forms are added depends on the program
                 // flags set so far.
                 setAttachments(vCoManualDataValuesCargo.getFieldContent(),noticeData, chimesCorrespondence);
                   }
            }
            	
             }
        
            
        chimesCorrespondence.setNoticeData(noticeData);

        return chimesCorrespondence;
    }
    
    
    /**
     * Sets the address of the provider associated with the notice as the
     * recipient address and marks the notice as CCAP
     * 
     * @param coCorrespondence COCorrespondence object 
     *                         
     *@param metaData contains metaData info-metaData of the notice
     * 
     *@param noticeData which has the notice Info
     *                         
     *            
     *@throws CoException thows coException
     * 
     */
    
    private void getProviderAddress(COCorrespondence coCorrespondence, MetaData metaData,NoticeData noticeData) throws CoException {
        
        PmProviderAddressesCargo [] address = coDAOServices.getPMProviderAddress(coCorrespondence.getProviderId());
        for(PmProviderAddressesCargo pmProviderAddressesCargo : address)
        {
            metaData.setRecipientAddLine1(pmProviderAddressesCargo.getAddrLine1());
            metaData.setRecipientAddLine2(pmProviderAddressesCargo.getAddrCity());
            metaData.setRecipientAddLine3(pmProviderAddressesCargo.getAddrCountyCd());
            metaData.setRecipientAddLine4(pmProviderAddressesCargo.getAddrZip5());
            
            noticeData.setIsCCAP("Y");
        }
}

    /**
     * Method to set a attachments to the notices generated. It will attach A-forms 
     * and the heating assistance application
     * 
     * @param attachments comma separated codes of the attachments
     *                         
     *@param noticeData which has the notice Info
     * 
     * @param chimesCorrespondence ChimesCorrespondence object 
     *                         
     */
    
    private void setAttachments(String attachments, NoticeData noticeData, ChimesCorrespondence chimesCorrespondence) {
       // The e-form directory comes from the correspondence properties and is joined to each file
       // name with no separator added, so any trailing separator must be part of the property
       // value.
       IProperty propLoader = FwProperty.getInstance();
       Properties propsCorrespondence = propLoader.getProperties("correspondence");
        // Codes are split on commas without trimming, so " ATH020" with a leading space matches no
        // branch.
        String[] attachment = attachments.split(",");
        String envEformDir=(String) propsCorrespondence.get("CO_HPE_EFORM_LOC");
        // A fresh Attachment and EformAttachment are made for each code but added only when a
        // branch matches; a code repeated in the list adds its form twice.
        for (String formName : attachment) {
            Attachment attachmentForm = new Attachment();
            EformAttachment eformAttachment = new EformAttachment();
            // Every branch except ATH014 requires a program flag, and each requires the directory.
            // With "ATH020,ATH003", SNAP Y and CCAP N, only sfn01076.pdf is added.
            if (formName.equals("ATH020") && noticeData.getIsSNAP().equalsIgnoreCase("Y") && envEformDir!=null) {
                noticeData.setIsGSMForm("Y");
                attachmentForm.setFormPath(envEformDir+"sfn01076.pdf");
                
                eformAttachment.setAttachment(attachmentForm);
                chimesCorrespondence.getEformAttachment().add(eformAttachment);
            } else
                if (formName.equals("ATH003") && noticeData.getIsCCAP().equalsIgnoreCase("Y")&& envEformDir!=null) {
                    noticeData.setIsPSEIForm("Y");
                    attachmentForm.setFormPath(envEformDir+"sfn00113.pdf");
                    
                    eformAttachment.setAttachment(attachmentForm);
                    chimesCorrespondence.getEformAttachment().add(eformAttachment);

                } else
                    if (formName.equals("ATH029") && noticeData.getIsHCC().equalsIgnoreCase("Y") && envEformDir!=null) {
                        noticeData.setIsPSMTForm("Y");
                        attachmentForm.setFormPath(envEformDir+"PhysicianStatementforMedicaid.pdf");
                        eformAttachment.setAttachment(attachmentForm);
                        chimesCorrespondence.getEformAttachment().add(eformAttachment);

                    } else
                        if (formName.equals("ATH013") && noticeData.getIsTANF().equalsIgnoreCase("Y") && envEformDir!=null) {
                            noticeData.setIsANFForm("Y");
                            attachmentForm.setFormPath(envEformDir+"DN403AcknowledgmentofNonrepresentation.pdf");

                            eformAttachment.setAttachment(attachmentForm);
                            chimesCorrespondence.getEformAttachment().add(eformAttachment);

                        } else
                            if (formName.equals("ATH024") && (noticeData.getIsSNAP().equalsIgnoreCase("Y") || noticeData.getIsTANF().equalsIgnoreCase("Y") || noticeData.getIsCCAP().equalsIgnoreCase("Y") || noticeData.getIsLIHEAP().equalsIgnoreCase("Y"))) {
                                
                                    // ATH024 accepts SNAP, TANF, CCAP or LIHEAP, but not HCC
                                    // alone. When the directory is missing, the branch still
                                    // matches but adds nothing.
                                    if(envEformDir!=null){
                                    noticeData.setIsIIMAForm("Y");
                                    attachmentForm.setFormPath(envEformDir+"sfn00413.pdf");
                                    eformAttachment.setAttachment(attachmentForm);
                                    chimesCorrespondence.getEformAttachment().add(eformAttachment);
                                }
                                }
                            else
                            if(formName.equals("ATH033")&& noticeData.getIsTANF().equalsIgnoreCase("Y")&& envEformDir!=null)
                            {
                                noticeData.setIsJSC("Y");
                                attachmentForm.setFormPath(envEformDir+"JOBstatuschange.pdf");
                                    eformAttachment.setAttachment(attachmentForm);
                                    chimesCorrespondence.getEformAttachment().add(eformAttachment);
                            }
                            else
                            // heating assistance application
                            if (formName.equals("ATH014") && envEformDir!=null) {
                                // ATH014 needs no program flag, and besides the e-form it also
                                // sets the heating assistance marker on the notice.
                                HeatingAssistanceApplicationAttachment heatingAssistanceApplicationAttachment=new HeatingAssistanceApplicationAttachment();
                                heatingAssistanceApplicationAttachment.setHeatingAssistanceApplication("Y");
                                attachmentForm.setFormPath(envEformDir+"HeatingAssistanceApplication.pdf");
                                
                                eformAttachment.setAttachment(attachmentForm);
                                chimesCorrespondence.getEformAttachment().add(eformAttachment);
                                noticeData.setHeatingAssistanceApplicationAttachment(heatingAssistanceApplicationAttachment);
                            }
        }
        
    }
    
}
