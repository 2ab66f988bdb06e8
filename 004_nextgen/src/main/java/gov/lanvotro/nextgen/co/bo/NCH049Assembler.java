/*
 * Builds the mass-mailing custom notice as a ChimesCorrespondence. getChimesCorrespondence picks a
 * metadata variant from the misc parameter and loads the mass-mailing request. It fills standard
 * text, notice text, legal cites and the program switch from that request, then adds optional
 * attachments named in the request's attachment string. The Heating Assistance Application is
 * appended as an eform attachment from a configured directory. The LIHEAP request for payment is
 * taken from the notice that NDLI8949Assembler builds for the same correspondence. getTableValues,
 * getFormatDate and getHOH are public helpers that fill one payment table row from eligibility,
 * payment and head-of-household data.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.Attachment;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.EformAttachment;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.FormAttachments;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.HeatingAssistanceApplicationAttachment;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.LiheapRequestForPayment;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.LiheapRequestForPaymentTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MassMailingNoticeText;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoMassMailingReqCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapPaymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.util.IProperty;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Properties;

/**
 * This class generate the Form--NCH049-Custom Notice with mass mailing Chime XML.
 * 
 */

public class NCH049Assembler extends DCAssembler implements CoBaseAssembler {
	@Override
	public Object getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		MetaData metaData = new MetaData();
		// The test reduces to: the misc parameter is present and is not "H". In that case "P"
		// gives provider-copy metadata and "V" gives vendor-copy metadata under the same template
		// code, and any other non-null value keeps the empty MetaData created above. A null or "H"
		// parameter takes the standard metadata.
		if (null != coCorrespondence.getMiscParameters() && (coCorrespondence.getMiscParameters() == null || !coCorrespondence.getMiscParameters().equals("H"))) {
			if (coCorrespondence.getMiscParameters() != null && coCorrespondence.getMiscParameters().equals("P")) {
				metaData = CONoticeUtility.getMetaDataForProviderCopies(coCorrespondence, "CO-COMM-400");
			} else if (coCorrespondence.getMiscParameters() != null && coCorrespondence.getMiscParameters().equals("V")) {
				metaData = CONoticeUtility.getMetaDataForVendorCopies(coCorrespondence, "CO-COMM-400");
			}
		} else {
			metaData = CONoticeUtility.getMetaData(coCorrespondence, "CO-COMM-400");
		}
		// The metadata is attached now but still changed later, because the notice title is set on
		// it once the mass-mailing request is loaded.
		chimesCorrespondence.setMetaData(metaData);
		NoticeData noticeData = new NoticeData();
		String massMailingAttachmentString = null;
		// Attachment flag for the notice. It becomes "Y" only when the standard text list holds
		// the RAR code and that code resolves in the reference table.
		String RAR = "N";
		try {
			// A mass mailing id of 0 means there is no request to load, and the notice then
			// carries an empty NoticeData.
			if (coCorrespondence.getMassMailingId() != 0) {
				CoMassMailingReqCargo[] coMassMailingCarArr = coDAOServices.findMassMailingById(coCorrespondence.getMassMailingId());
				CoMassMailingReqCargo coMassMailingReqCargo = null;
				// Only the first returned request supplies the text, title, cites and attachment
				// list. The whole array is scanned again below for the LIHEAP vendor entry.
				if (null != coMassMailingCarArr && coMassMailingCarArr.length > 0 && null != coMassMailingCarArr[0]) {
					coMassMailingReqCargo = coMassMailingCarArr[0];
					TextTable stdTextTable = new TextTable();
					RefTableData refTableData = null;
					if (null != coMassMailingReqCargo.getStdTextLst() && !coMassMailingReqCargo.getStdTextLst().equalsIgnoreCase("")) {
						// Codes are comma-separated and trimmed, so " RAR , X1" becomes lookups
						// for RAR and X1 in the MASSMAILTEXT table. Codes without a table entry
						// add no text, and the descriptions keep the list order.
						String[] stdTxt = coMassMailingReqCargo.getStdTextLst().split(",");
						for (String stdTxts : stdTxt) {
							refTableData = FwReferenceTableManager.getValuesForCode(false, "MASSMAILTEXT", stdTxts.trim());
							if (null != refTableData) {
								if (stdTxts.trim().equalsIgnoreCase("RAR")) {
									RAR = "Y";
								}
								stdTextTable.getText().add(refTableData.getRefrTableDesc());
							}
						}
					}
					MassMailingNoticeText noticeTextTable = new MassMailingNoticeText();
					noticeTextTable.getText().add(coMassMailingReqCargo.getNoticeTxt());
					noticeData.setStandardTextTable(stdTextTable);
					noticeData.setMassMailingNoticeText(noticeTextTable);
					noticeData.setLegalCite(coMassMailingReqCargo.getLegalCites());
					noticeData.setAttachment(RAR);
					// The program switch follows the same choice as the metadata: "P" or "V" when
					// given, "H" when the parameter is null or "H", and unset for any other value.
					// It must be read here, before requestForPaymentAttachment overwrites the misc
					// parameter with a fiscal year.
					if (null != coCorrespondence.getMiscParameters() && (coCorrespondence.getMiscParameters() == null || !coCorrespondence.getMiscParameters().equals("H"))) {
						if (coCorrespondence.getMiscParameters() != null && coCorrespondence.getMiscParameters().equals("P")) {
							noticeData.setProgSw("P");
						} else if (coCorrespondence.getMiscParameters() != null && coCorrespondence.getMiscParameters().equals("V")) {
							noticeData.setProgSw("V");
						}
					} else {
						noticeData.setProgSw("H");
					}
					metaData.setNoticeTitle(coMassMailingReqCargo.getNoticeTitle());
					massMailingAttachmentString = coMassMailingReqCargo.getAttachments();
					CoDebugger
							.debugMessage("NCH049Assembler.getChimesCorrespondence --> massMailingAttachmentString --> " + massMailingAttachmentString);
					LiheapRequestForPayment liheapRequestForPayment = new LiheapRequestForPayment();
					// With a null or empty attachment string, no form-attachment,
					// heating-application or payment sections are set on the notice data.
					if (massMailingAttachmentString != null && massMailingAttachmentString.length() > 0) {
						FormAttachments formAttachments = new FormAttachments();

						// attaching LIHEAP Brochure
						if (massMailingAttachmentString.contains("ATH030")) {
							CoDebugger.debugMessage("NCH049Assembler.getChimesCorrespondence --> attaching LIHEAP Brochure");
							formAttachments.setLiHeapBrochure("Y");
						}

						// attaching Heating Assistance Application
						HeatingAssistanceApplicationAttachment heatingAssistanceApplicationAttachment = heatingAssistanceApplication(chimesCorrespondence, massMailingAttachmentString);
						CoDebugger.debugMessage("NCH049Assembler.getChimesCorrespondence --> attaching Mass Mailing Form Attachments");

						// attaching LIHEAP Request For Payment
						if (massMailingAttachmentString.contains("ATH031") && null != coMassMailingCarArr && coMassMailingCarArr.length > 0) {
							CoMassMailingReqCargo massmail;
							for (CoMassMailingReqCargo massMailingReqCargo : coMassMailingCarArr) {
								massmail = massMailingReqCargo;
								if (massmail.getProgramLst().contains("LIHEAP") && massmail.getProgramLst().contains("VENDOR")) {
									liheapRequestForPayment = requestForPaymentAttachment(coCorrespondence, metaData, massmail);
									// The payment flag is set only when the borrowed notice held a
									// payment section. Otherwise the payment section stored below
									// is null.
									if (null != liheapRequestForPayment) {
										formAttachments.setLiheapRequestForPayment("Y");
									}
									break;
								}
							}
						}
						noticeData.setFormAttachments(formAttachments);
						noticeData.setHeatingAssistanceApplicationAttachment(heatingAssistanceApplicationAttachment);
						noticeData.setLiheapRequestForPayment(liheapRequestForPayment);
					}
				}
			}
		} catch (Exception e) {
			// Any failure in the lookup or assembly is logged and passed to the caller, so no
			// partly assembled notice is returned.
			CoDebugger.debugException("Exception while calling findMassMailingById method.", e);
			if (e instanceof CoException) {
				throw (CoException) e;
			}
			throw new IllegalStateException("Exception while calling findMassMailingById method.", e);
		}
		// Notice data is attached on every normal path, including no mass mailing.
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	}

	/**
	 * Always returns a non-null flag object. It is marked "Y" only when the attachment string
	 * contains ATH014 and the correspondence properties define CO_HPE_EFORM_LOC. In that case the
	 * PDF path is also added to the correspondence's eform attachments.
	 */
	private HeatingAssistanceApplicationAttachment heatingAssistanceApplication(ChimesCorrespondence chimesCorrespondence, String massMailingAttachment) {

		HeatingAssistanceApplicationAttachment heatingAssistanceApplicationAttachment = new HeatingAssistanceApplicationAttachment();
		if (massMailingAttachment.contains("ATH014")) {
			CoDebugger.debugMessage("NDHCMNN06Assembler.getChimesCorrespondence --> attaching Heating Assistance Application");

			IProperty propLoader = FwProperty.getInstance();
			Properties propsCorrespondence = propLoader.getProperties("correspondence");
			if (propsCorrespondence != null && propsCorrespondence.get("CO_HPE_EFORM_LOC") != null) {
				String eformDocsDir = (String) propsCorrespondence.get("CO_HPE_EFORM_LOC");

				// The path is built by plain concatenation, so the configured directory must end
				// with a path separator for the file name to land inside it.
				String fileLoc = eformDocsDir + "HeatingAssistanceApplication.pdf";
				EformAttachment eformAttachment = new EformAttachment();
				Attachment attachmentLocation = new Attachment();
				attachmentLocation.setFormPath(fileLoc);
				eformAttachment.setAttachment(attachmentLocation);
				chimesCorrespondence.getEformAttachment().add(eformAttachment);
				heatingAssistanceApplicationAttachment.setHeatingAssistanceApplication("Y");
			}
		}

		return heatingAssistanceApplicationAttachment;

	}

	/**
	 * Runs the full NDLI8949Assembler for the same correspondence and keeps only its LIHEAP
	 * payment section. Returns null when that assembler throws a CoException, returns nothing, or
	 * builds no payment section. The CoException is logged, not rethrown.
	 */
	private LiheapRequestForPayment requestForPaymentAttachment(COCorrespondence coCorrespondence, MetaData metaData, CoMassMailingReqCargo massMail) {
		CoDebugger.debugInformation("Start NCH049Assembler: requestForPaymentAttachment" + System.currentTimeMillis());
		NDLI8949Assembler reqForPayment = new NDLI8949Assembler();

		LiheapRequestForPayment liheapRequestForPayment = null;
		ChimesCorrespondence cc = null;
		// Overwrites the caller's misc parameter with the request's fiscal year, so the other
		// assembler receives the fiscal year in that field. The change is not undone, so
		// coCorrespondence keeps the fiscal year after this method returns.
		coCorrespondence.setMiscParameters(massMail.getFiscalYear());
		CoDebugger.debugInformation("Start NCH049Assembler: requestForPaymentAttachment" + massMail.getFiscalYear());
		try {
			cc = reqForPayment.getChimesCorrespondence(coCorrespondence);
		} catch (CoException ce) {
			CoDebugger.debugException("NDLI8949" + ce.getMessage(), ce);
		}

		if (null != cc) {
			if (null != cc.getNoticeData() && null != cc.getNoticeData().getLiheapRequestForPayment()) {
				liheapRequestForPayment = cc.getNoticeData().getLiheapRequestForPayment();
			}
		}
		CoDebugger.debugInformation("End NCH049Assembler: requestForPaymentAttachment" + System.currentTimeMillis());
		return liheapRequestForPayment;
	}

	/**
	 * Fills one payment table row. Eligibility values come only from a record whose payment window
	 * contains the delivery date. A failure in that part is logged and leaves those fields unset,
	 * while the name, billing number, account and effective date are still filled.
	 */
	public LiheapRequestForPaymentTable getTableValues(PmLiheapPaymentCargo paymentCargo, long vendorId, PmLiheapVendorCargo[] pmLiheapVendorCargo, Timestamp asOfDate)
			throws ParseException, CoException {
		CoDebugger.debugInformation("Start NCH049Assembler: getTableValues" + System.currentTimeMillis());
		
		LiheapRequestForPaymentTable liheapRequestForPaymentTable = new LiheapRequestForPaymentTable();
		try {
			Timestamp deliveryDate = paymentCargo.getDeliveryDt();

			CoDebugger.debugInformation("NCH049Assembler: get values from edEligibility" + System.currentTimeMillis());
			EdEligibilityCargo edEligCargo = null;
			EdEligibilityCargo edEligibilityCargo[] = coDAOServices.findForReqPaymentMass(paymentCargo.getCaseNum());
			if (null != edEligibilityCargo && edEligibilityCargo.length > 0) {
				for (EdEligibilityCargo edElig : edEligibilityCargo) {
					Timestamp paymentBeg = edElig.getPaymentBegDt();

					if (null != edElig.getPaymentEndDt()) {
						Timestamp paymentEnd = edElig.getPaymentEndDt();

						// Both bounds are exclusive. With a window from day 1 to day 31, delivery
						// on day 15 matches, but delivery exactly on day 1 or day 31 does not. The
						// first matching record wins.
						if (deliveryDate.after(paymentBeg) && deliveryDate.before(paymentEnd)) {
							edEligCargo = edElig;
							break;
						}
					} else if (deliveryDate.after(paymentBeg)) {
						edEligCargo = edElig;
						break;
					}
				}
			}
			if (null != edEligCargo) {
				// Amounts are turned into text by string concatenation, with no rounding or
				// formatting.
				liheapRequestForPaymentTable.setLiheapShare(edEligCargo.getPaymentAmt() + "");
				liheapRequestForPaymentTable.setCustomerShare(edEligCargo.getCopayAmt() + "");
				liheapRequestForPaymentTable.setAuthorizeFrom(getFormatDate(edEligCargo.getPaymentBegDt()));
				if (null != edEligCargo.getPaymentEndDt()) {
					liheapRequestForPaymentTable.setAuthorizeTo(getFormatDate(edEligCargo.getPaymentEndDt()));
				} else {
					// Open-ended authorization prints five spaces as a blank placeholder in the To
					// field.
					liheapRequestForPaymentTable.setAuthorizeTo("     ");
				}
			}
		} catch (Exception ce) {
			CoDebugger.debugException("NDLI8949" + ce.getMessage(), ce);
		}

		// Unlike the eligibility lookup, these steps are not guarded, so an exception raised in
		// them reaches the caller. getHOH catches its own failures.
		liheapRequestForPaymentTable.setCustomerName(getHOH(paymentCargo.getCaseNum()));
		liheapRequestForPaymentTable.setBillingNum(paymentCargo.getBillingNumber() + "");
		liheapRequestForPaymentTable.setCustomerAcc(paymentCargo.getCustomerAccNumber());
		liheapRequestForPaymentTable.setEffectiveDate(getFormatDate(paymentCargo.getDeliveryDt()));

		CoDebugger.debugInformation("END NCH049Assembler: getTableValues" + System.currentTimeMillis());
		return liheapRequestForPaymentTable;
	}

	public String getFormatDate(Timestamp date) {
		// A new formatter is made on each call, so no SimpleDateFormat instance, which is not
		// thread-safe, is shared. Month and day are zero-padded and the year has four digits.
		DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		return dateFormat.format(date);

	}

	/**
	 * Looks up the first head-of-household row for the case and formats that individual's name.
	 * Returns null when no individual row is found or any lookup fails.
	 */
	public String getHOH(long caseNum) {
		String name = null;
		String lastName = null;
		String middleName = null;
		String firstName = null;
		String suffix = null;

		long indvId = -1;
		DcHeadOfHouseholdCargo dcHeadOfHouseholdCargo[];
		try {
			dcHeadOfHouseholdCargo = coDAOServices.getHoh(caseNum);
			if (null != dcHeadOfHouseholdCargo && dcHeadOfHouseholdCargo.length > 0) {
				// If the case has no head of household, indvId stays -1 and that value is still
				// passed to the individual lookup.
				indvId = dcHeadOfHouseholdCargo[0].getIndvId();
			}
			DcIndvCargo dcIndvCargo[] = coDAOServices.getDcIndvByIndvID(indvId);

			if (null != dcIndvCargo && dcIndvCargo.length > 0) {
				firstName = dcIndvCargo[0].getFirstName();
				middleName = dcIndvCargo[0].getMidName();
				lastName = dcIndvCargo[0].getLastName();
				suffix = dcIndvCargo[0].getSufxName();
				// Only the first individual row is used for the name.
				name = String.valueOf(COFormsUtility.getFormattedName(firstName, middleName, lastName, suffix));
			}
		} catch (Exception e) {
			CoDebugger.debugException("NDLI8949--getHOH--" + e.getMessage(), e);
		}
		return name;

	}

}
