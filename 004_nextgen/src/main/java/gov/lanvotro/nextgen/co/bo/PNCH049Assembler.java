/*
 * Builds a mass-mailing preview notice. Metadata is copied straight from the correspondence fields
 * and the notice text comes from the misc parameters. Standard paragraphs are resolved from a
 * comma-separated code list against the MASSMAILTEXT reference table, and attachment flags come
 * from codes found in the attachments string. heatingAssistanceApplication also adds an eform
 * attachment to the correspondence as a side effect. Unlike a swallowed failure, any exception
 * during assembly is rethrown as IllegalStateException, so no partial notice is returned.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.Attachment;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.AttachmentMassMailingPreview;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.EformAttachment;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.HeatingAssistanceApplicationAttachment;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.util.IProperty;

import java.util.Properties;

public class PNCH049Assembler extends DCAssembler implements CoBaseAssembler {

	@Override
	public Object getChimesCorrespondence(final COCorrespondence coCorrespondence) throws CoException {

		final ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		final NoticeData noticeData = new NoticeData();
		final MetaData metaData = new MetaData();
		final TextTable noticeTextTable = new TextTable();
		final TextTable stdTextTable = new TextTable();
		RefTableData refTableData = null;
		metaData.setTemplateId(coCorrespondence.getJobId());
		metaData.setCaseNum(coCorrespondence.getCaseAppNumber());
		metaData.setDocId(coCorrespondence.getDocId());
		metaData.setNoticeNo(String.valueOf(coCorrespondence.getCoReqSeq()));
		metaData.setTemplateName(coCorrespondence.getDocName());
		metaData.setNoticeTitle(coCorrespondence.getDocName());
		String fName = "";
		// Drops the last four characters, e.g. "notice.doc" becomes "notice.pdf". A null or short
		// location leaves the file name as just ".pdf".
		if (null != coCorrespondence.getFileLocation() && (coCorrespondence.getFileLocation().length() > 4)) {
			fName = coCorrespondence.getFileLocation().substring(0, (coCorrespondence.getFileLocation().length() - 4));
		}
		metaData.setFileName(fName + ".pdf");

		chimesCorrespondence.setMetaData(metaData);
		String[] strArr = null;
		String standardTextCodes = coCorrespondence.getAttachedDocs();
		String attachment = "N";
		String noticeText ="";
		noticeText = coCorrespondence.getMiscParameters();
		// The whole misc parameter string becomes a single notice text line.
		noticeTextTable.getText().add(noticeText);

		try {

			if (null != standardTextCodes && !standardTextCodes.equalsIgnoreCase("")) {
				// Codes are trimmed before lookup. Codes with no reference row are skipped, order
				// is kept, and a repeated code repeats its paragraph.
				strArr = standardTextCodes.split(",");
				for (String stdTxt : strArr) {
					refTableData = FwReferenceTableManager.getValuesForCode(false, "MASSMAILTEXT",stdTxt.trim());
					if (null != refTableData) {
					    if(stdTxt.trim().equalsIgnoreCase("RAR")) {
					    	attachment = "Y";
					    }
						stdTextTable.getText().add(refTableData.getRefrTableDesc());						
					}
				}
			}			
			noticeData.setStandardTextTable(stdTextTable);
			noticeData.setNoticeTextTable(noticeTextTable);
			
			final String formAttachmentString = coCorrespondence.getAttachments();
			CoDebugger.debugMessage("NCH049Assembler.getChimesCorrespondence --> massMailingAttachmentString --> " + formAttachmentString);
			// contains() matches a code anywhere in the string, including inside a longer code.
			if (formAttachmentString != null && formAttachmentString.length() > 0) {
				final AttachmentMassMailingPreview attachmentMMP = new AttachmentMassMailingPreview();
				if (formAttachmentString.contains("ATH030")) {
				    CoDebugger.debugMessage("NCH049Assembler.getChimesCorrespondence --> attaching LIHEAP Brochure");
				    attachmentMMP.setLiheapBrocherMMP("Y");
				}
				// Called for any non-empty attachments string. It may add the heating assistance
				// eform to the correspondence even when no preview flags are set.
				final HeatingAssistanceApplicationAttachment heatingAssistanceApplicationAttachment = heatingAssistanceApplication(chimesCorrespondence, formAttachmentString);
				CoDebugger.debugMessage("NCH049Assembler.getChimesCorrespondence --> attaching Mass Mailing Form Attachments");
				
				if (formAttachmentString.contains("ATH031")) {
					attachmentMMP.setRequestForPaymentMMP("Y");
				}
				// The preview block is set whenever the attachments string is non-empty, even if
				// neither flag became "Y".
				noticeData.setAttachmentMassMailingPreview(attachmentMMP);
				noticeData.setHeatingAssistanceApplicationAttachment(heatingAssistanceApplicationAttachment);
			}
		} catch (Exception e) {
			CoDebugger.debugException("Exception while calling PNCH049 method.", e);
			// The unchecked wrapper lets the failure propagate past the checked CoException
			// signature.
			throw new IllegalStateException("PNCH049 notice could not be assembled.", e);
		}

		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	} // End getChimesCorrespondence

	private HeatingAssistanceApplicationAttachment heatingAssistanceApplication(
			final ChimesCorrespondence chimesCorrespondence, final String fieldContent) {
		final HeatingAssistanceApplicationAttachment heatingAssistanceApplicationAttachment = new HeatingAssistanceApplicationAttachment();

		// The eform is added only when "ATH014" appears and the correspondence property
		// CO_HPE_EFORM_LOC is configured.
		if (fieldContent.contains("ATH014")) {
			CoDebugger.debugMessage("NCH049Assembler.getChimesCorrespondence --> attaching Heating Assistance Application");
			final IProperty propLoader = FwProperty.getInstance();
			final Properties propsCorrespondence = propLoader.getProperties("correspondence");
			if (propsCorrespondence != null && propsCorrespondence.get("CO_HPE_EFORM_LOC") != null) {

				final String envEformDir = (String) propsCorrespondence.get("CO_HPE_EFORM_LOC");
				// Plain concatenation, so the configured directory must end with a separator;
				// "/forms/" gives "/forms/HeatingAssistanceApplication.pdf".
				final String fileLoc = envEformDir + "HeatingAssistanceApplication.pdf";
				final EformAttachment eformAttachment = new EformAttachment();
				final Attachment attachmentLocation = new Attachment();
				attachmentLocation.setFormPath(fileLoc);
				eformAttachment.setAttachment(attachmentLocation);
				chimesCorrespondence.getEformAttachment().add(eformAttachment);
				heatingAssistanceApplicationAttachment.setHeatingAssistanceApplication("Y");
			}
		}
		// When either condition fails, the returned attachment has its flag unset and no eform has
		// been added.
		return heatingAssistanceApplicationAttachment;
	} // End heatingAssistanceApplication
} // End PNCH049Assembler.java
