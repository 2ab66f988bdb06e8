/*
 * Builds a notice from the manual data rows stored for the correspondence request, with metadata
 * from a fixed form code. One pass over the rows picks out an enrollment date, activity text and a
 * notice attachment list. When the attachment list names ATH031 and a Programs row contains LI, a
 * LIHEAP request-for-payment section is built by NDLI8949Assembler and copied into this notice.
 * programsContain and requestForPaymentAttachment serve only that attachment step.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.FormAttachments;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.LiheapRequestForPayment;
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

/**
 * This class is used to get correspondence specific information.
 */
public class NCH048Assembler extends DCAssembler implements CoBaseAssembler {

	public NCH048Assembler() {
		super();
	}

	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();

		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "WC-TANF-500");
		chimesCorrespondence.setMetaData(metaData);

		NoticeData noticeData = new NoticeData();
		Object vCoManualDataValuesCargo[] = null;
		// A NoDataFoundException is logged and leaves the array null, so the loop is skipped and
		// empty notice data is returned.
		try {
			vCoManualDataValuesCargo = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException", e);
		}

		VCoManualDataValuesCargo vcoManualDataValuesCargoZ = null;
		if (null != vCoManualDataValuesCargo && vCoManualDataValuesCargo.length > 0) {
			vcoManualDataValuesCargoZ = new VCoManualDataValuesCargo();
			for (int i = 0; i < vCoManualDataValuesCargo.length; i++) {
				vcoManualDataValuesCargoZ = (VCoManualDataValuesCargo) vCoManualDataValuesCargo[i];
				// A date that fails to parse is logged and left unset, and the loop goes on with
				// the remaining rows.
				if ("EnrollmentDate".equals(vcoManualDataValuesCargoZ.getFieldName())) {
					try {
						noticeData.setEnrollmentDate(
								DateFormatter.dateToString(DateFormatter.getDateFromString(vcoManualDataValuesCargoZ.getFieldContent())));
					} catch (ParseException e) {
						CoDebugger.debugException(e.getMessage(), e);
					}
				}
				// A fresh table is made for each row, so each ManualActivitiesText row replaces
				// the previous table and the notice keeps only the text of the last such row.
				TextTable txtTable = new TextTable();

				if ("ManualActivitiesText".equals(vcoManualDataValuesCargoZ.getFieldName())) {
					List<String> txtList = txtTable.getText();
					String txt = vcoManualDataValuesCargoZ.getFieldContent();
					txtList.add(txt);
					noticeData.setManualActivitiesTable(txtTable);
				}
				if ("NoticeAttachment".equals(vcoManualDataValuesCargoZ.getFieldName())) {
					String massMailingAttachmentString = vcoManualDataValuesCargoZ.getFieldContent();
					CoDebugger
							.debugMessage("NCH049Assembler.getChimesCorrespondence --> massMailingAttachmentString --> " + massMailingAttachmentString);

					LiheapRequestForPayment liheapRequestForPayment = new LiheapRequestForPayment();
					// A null or empty attachment string leaves both the form attachments and the
					// payment section unset.
					if (massMailingAttachmentString != null && massMailingAttachmentString.length() > 0) {
						FormAttachments formAttachments = new FormAttachments();

						CoDebugger.debugMessage("NCH048Assembler.getChimesCorrespondence --> attaching Mass Mailing Template-Vendor Form Attachments");

						// contains is a substring test, so ATH031 is found anywhere in a list of
						// several codes. programsContain scans every row, so the Programs row may
						// come before or after this one.
						if (massMailingAttachmentString.contains("ATH031")
								&& programsContain(vCoManualDataValuesCargo, "LI")) {
							// If the delegate returns null, the default empty payment object is
							// replaced by null and the Y flag is not set. When the condition above
							// is false, the empty object built earlier is still attached.
							liheapRequestForPayment = requestForPaymentAttachment(coCorrespondence, metaData);
							if (null != liheapRequestForPayment) {
								formAttachments.setLiheapRequestForPayment("Y");
							}
						}

						noticeData.setFormAttachments(formAttachments);
						noticeData.setLiheapRequestForPayment(liheapRequestForPayment);
					}

				}

			}
		}

		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	}

	/**
	 * Returns true at the first row named Programs whose content holds the given code as a
	 * substring, and false when no row matches. Rows with null content are passed over.
	 */
	private boolean programsContain(Object[] rows, String program) {
		for (Object row : rows) {
			VCoManualDataValuesCargo cargo = (VCoManualDataValuesCargo) row;
			if ("Programs".equals(cargo.getFieldName()) && null != cargo.getFieldContent() && cargo.getFieldContent().contains(program)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Builds the LIHEAP request for payment attachment through NDLI8949Assembler.
	 * 
	 * @return the request for payment, or null if none could be built
	 */

	private LiheapRequestForPayment requestForPaymentAttachment(COCorrespondence coCorrespondence, MetaData metaData) {
		CoDebugger.debugInformation("Start NCH049Assembler: requestForPaymentAttachment" + System.currentTimeMillis());
		NDLI8949Assembler reqForPayment = new NDLI8949Assembler();
		LiheapRequestForPayment liheapRequestForPayment = null;
		ChimesCorrespondence cc = null;
		// A CoException from the delegate is logged, not thrown, so a failed sub-build yields null
		// and the main notice still completes.
		try {
			cc = reqForPayment.getChimesCorrespondence(coCorrespondence);
		} catch (CoException e) {
			CoDebugger.debugException("NDLI8949" + e.getMessage(), e);
		}
		// Each level is checked for null because the delegate may return a correspondence without
		// notice data or without a payment section.
		if (null != cc && null != cc.getNoticeData() && null != cc.getNoticeData().getLiheapRequestForPayment()) {
			liheapRequestForPayment = cc.getNoticeData().getLiheapRequestForPayment();
		}

		CoDebugger.debugInformation("End NCH049Assembler: requestForPaymentAttachment" + System.currentTimeMillis());
		return liheapRequestForPayment;
	}

}
