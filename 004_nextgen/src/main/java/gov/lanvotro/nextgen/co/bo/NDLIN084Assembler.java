/*
 * Builds the correspondence object for a LIHEAP payment summary notice for one case: metadata and
 * print date, free-form case notes, one summary row per warrant detail record and then one per
 * payee record, a running total, the fiscal year and a billing number. Each data lookup catches
 * and logs its own failure, so a missing source usually leaves its part of the notice empty or
 * defaulted instead of stopping the build. Every row gets its vendor name and fuel description
 * through helper lookups, and its dates formatted as MM/dd/yyyy.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.LiheapPaymentSummary;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.LiheapPaymentSummaryRow;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.LiheapPaymentSummaryTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapPaymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmVendorCaseAssocCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiLiheapPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;

import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 *         This class retrieves data from other sources and assembles the data
 *         into Java data structures that conform to the schema definitions.
 *         This class generates the Chimes correspondence object for the LIHEAP
 *         payment summary notice (T-NDLIN084).
 * 
 */
public class NDLIN084Assembler extends DCAssembler implements CoBaseAssembler {

	/**
	 * This method generates the Chimes correspondence object for the LIHEAP
	 * payment summary notice (T-NDLIN084)
	 * 
	 * @param coCorrespondence
	 * @return ChimesCorrespondence
	 * @throws CoException
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		MetaData metaData = CONoticeUtility
				.getMetaData(coCorrespondence, "T-NDLIN084");
		chimesCorrespondence.setMetaData(metaData);
		NoticeData noticeData = new NoticeData();

		LiheapPaymentSummary liheapPaymentSummary = new LiheapPaymentSummary();

		// The summary's print request date reuses the print date already placed in the metadata,
		// so both show the same value.
		liheapPaymentSummary.setPrintRequestDate(metaData.getPrintDate());

		PmVendorCaseAssocCargo[] pmVendorCaseAssocCargos = null;
		VBiWarrantDetailCargo[] vBiWarrantDetailCargo = null;
		VBiLiheapPayeeCargo[] liheapPayeeCargos = null;
		// Shared by every row amount and the total: always two decimals with no grouping, so 12.5
		// gives "12.50" and 1234.567 gives "1234.57".
		DecimalFormat myFormatter = new DecimalFormat("0.00");

		

		PmLiheapVendorCargo[] vendorCargo = null;
		String totalAmt = null;
		// Running sum across both loops below, formatted only once at the end so per-row rounding
		// does not build up in the total.
		double amount = 0;
		// Stays empty when no vendor-case association is found, so the notice then shows a blank
		// fiscal year.
		String fiscalYr = "";
		String fuelType = null;
		String fuelDesc = null;
		// Shared by both loops and replaced only when a record carries a positive provider id; it
		// starts at 0 before any record is read.
		long vendorId = 0;
		LiheapPaymentSummaryTable summaryTable=new LiheapPaymentSummaryTable();
		List<LiheapPaymentSummaryRow> summaryRows=new ArrayList<LiheapPaymentSummaryRow>();

		// A failure here is only logged; the free-form table is then never set on the notice data.
		try {
			TextTable textTable=new TextTable();
			textTable=getFreeFormText(coCorrespondence);
			noticeData.setFreeformTable(textTable);			
		}catch(Exception e){
			CoDebugger.debugException(e.getMessage(),e);

		}

		// Only NoDataFoundException is caught in this and the next two lookups, which leaves the
		// array null; the later null checks treat that as having no rows.
		try{
			vBiWarrantDetailCargo = coDAOServices.getVBiWarrantDetailForLiheapCase(coCorrespondence
					.getCaseAppNumber());
		}
		catch(NoDataFoundException exc){
			CoDebugger.debugException(exc.getMessage(),exc);
			CoDebugger.debugInformation("NDLIN084Assembler---->NoDataFoundException for getVBiWarrantDetailForLiheapCase--NDLIN084Assembler");
		}

		try{
			liheapPayeeCargos = coDAOServices
					.getVBiLiheapPayeeDetailByCaseNum((coCorrespondence.getCaseAppNumber()));
		}
		catch(NoDataFoundException exc){
			CoDebugger.debugException(exc.getMessage(),exc);
			CoDebugger.debugInformation("NDLIN084Assembler---->NoDataFoundException for getVBiLiheapPayeeDetailByCaseNum--NDLIN084Assembler");
		}

		try{
			pmVendorCaseAssocCargos = coDAOServices
					.findLatestByCaseNumber((coCorrespondence.getCaseAppNumber()));
		}
		catch(NoDataFoundException exc){
			CoDebugger.debugException(exc.getMessage(),exc);
			CoDebugger.debugInformation("NDLIN084Assembler---->NoDataFoundException for findLatestByCaseNumber--NDLIN084Assembler");
		}

		if (null != pmVendorCaseAssocCargos
				&& pmVendorCaseAssocCargos.length > 0) {
			// Only the first association record is used, and its fiscal year is turned into a
			// string by concatenation.
			fiscalYr = pmVendorCaseAssocCargos[0].getFiscalYear() + "";
		}

		if (null != vBiWarrantDetailCargo) {
			for (VBiWarrantDetailCargo warrantCargo : vBiWarrantDetailCargo) {
				LiheapPaymentSummaryRow liheapPaySumRow=new LiheapPaymentSummaryRow();
				// Reset for each record so a record without a fuel type code gets a null paid-for
				// value instead of the previous row's description.
				fuelDesc = null;
				if (null != warrantCargo.getFuelTypeCd()) {
					fuelType = warrantCargo.getFuelTypeCd();
					if (null != fuelType) {
						fuelDesc = getFuelTypeFromRefTable(fuelType);
					}
				}

				if (0 < warrantCargo.getT3ProviderId()) {
					vendorId = warrantCargo.getT3ProviderId();

				}

				// A null or empty result, including the null returned after a lookup failure, just
				// leaves the paid-to field unset.
				vendorCargo = getVendorDetails(vendorId);

				CoDebugger.debugInformation("NDLIN084Assembler---->vBiWarrantDetailCargo1");
				liheapPaySumRow.setAmount(myFormatter.format(warrantCargo
						.getT3IssuanceAmt()));
				CoDebugger.debugInformation("NDLIN084Assembler---->vBiWarrantDetailCargo12");
				liheapPaySumRow.setPaidFor(fuelDesc);
				CoDebugger.debugInformation("NDLIN084Assembler---->vBiWarrantDetailCargo3");

				if (null != vendorCargo && vendorCargo.length > 0) {
					CoDebugger.debugInformation("NDLIN084Assembler---->vBiWarrantDetailCargo4");
					liheapPaySumRow
							.setPaidTo(vendorCargo[0].getBusinessName());
				}
				// Date formatting is wrapped per row so a failure is logged and the row is still
				// added, only without the missing dates.
				try {
					if (null != warrantCargo.getT3IssueDt()) {
						CoDebugger.debugInformation("NDLIN084Assembler---->vBiWarrantDetailCargo5");
						liheapPaySumRow.setDatePaid(calculateDatePaidBillDate(warrantCargo
								.getT3IssueDt()));
					}
					if (null != warrantCargo.getDeliveryDt()) {
						CoDebugger.debugInformation("NDLIN084Assembler---->vBiWarrantDetailCargo6");
						liheapPaySumRow.setDateOfBill(calculateDatePaidBillDate(warrantCargo
								.getDeliveryDt()));
					}
				} catch (Exception e) {
					CoDebugger.debugException(e.getMessage(),e);
				}
				CoDebugger.debugInformation("NDLIN084Assembler---->vBiWarrantDetailCargo7");
				// For example, issuance amounts of 100.25 and 50.5 add up to 150.75, which later
				// formats as "150.75".
				amount = amount + warrantCargo.getT3IssuanceAmt();
				CoDebugger.debugInformation("NDLIN084Assembler---->vBiWarrantDetailCargo8");
				summaryRows.add(liheapPaySumRow);
			}
		}

		// Mirrors the warrant loop, except that both the paid date and the bill date come from the
		// issue date.
		if (null != liheapPayeeCargos) {
			for (VBiLiheapPayeeCargo liheapCargo : liheapPayeeCargos) {
				LiheapPaymentSummaryRow liheapPaySumRow=new LiheapPaymentSummaryRow();
				fuelDesc = null;
				if (null != liheapCargo.getFuelType()) {
					fuelType = liheapCargo.getFuelType();
					if (null != fuelType) {
						fuelDesc = getFuelTypeFromRefTable(fuelType);
					}
				}

				if (0 < liheapCargo.getProviderId()) {
					vendorId = liheapCargo.getProviderId();

				}
				vendorCargo = getVendorDetails(vendorId);
				CoDebugger.debugInformation("NDLIN084Assembler---->VBiLiheapPayeeCargo1");
				liheapPaySumRow.setAmount(myFormatter.format(liheapCargo
						.getIssuanceAmt()));
				CoDebugger.debugInformation("NDLIN084Assembler---->VBiLiheapPayeeCargo2");
				liheapPaySumRow.setPaidFor(fuelDesc);
				if (null != vendorCargo && vendorCargo.length > 0) {
					CoDebugger.debugInformation("NDLIN084Assembler---->VBiLiheapPayeeCargo3");
					liheapPaySumRow
							.setPaidTo(vendorCargo[0].getBusinessName());
				}
				try {
					if (null != liheapCargo.getIssueDt()) {
						CoDebugger.debugInformation("NDLIN084Assembler---->VBiLiheapPayeeCargo4");
						liheapPaySumRow.setDatePaid(calculateDatePaidBillDate(liheapCargo
								.getIssueDt()));

					}
					if (null != liheapCargo.getIssueDt()) {
						CoDebugger.debugInformation("NDLIN084Assembler---->VBiLiheapPayeeCargo5");
						liheapPaySumRow.setDateOfBill(calculateDatePaidBillDate(liheapCargo
								.getIssueDt()));

					}
				} catch (Exception e) {
					CoDebugger.debugException(e.getMessage(),e);

				}
				CoDebugger.debugInformation("NDLIN084Assembler---->VBiLiheapPayeeCargo6");
				amount = amount + liheapCargo.getIssuanceAmt();
				CoDebugger.debugInformation("NDLIN084Assembler---->VBiLiheapPayeeCargo7");
				summaryRows.add(liheapPaySumRow);
			}
		}
		// The case number must parse as an int; a NumberFormatException or any lookup failure is
		// caught below, leaving the billing number unset, while an empty result sets it to "0".
		try {
			PmLiheapPaymentCargo[] pmLiheapPayment = coDAOServices
					.findByCaseNumberAndVendorIdBill(Integer
							.parseInt(coCorrespondence.getCaseAppNumber()));
			if (null != pmLiheapPayment && pmLiheapPayment.length > 0) {

				// Only the first payment record's billing number is used, turned into a string by
				// concatenation.
				liheapPaymentSummary.setBillingNum(pmLiheapPayment[0]
						.getBillingNumber()
						+ "");
			} else {

				liheapPaymentSummary.setBillingNum("0");
			}
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(),e);
			CoDebugger.debugInformation("NDLIN084Assembler---->Exception for pmLiheapPayment--NDLIN084Assembler");
		}

		CoDebugger.debugInformation("NDLIN084Assembler---->totalAmt1");
		// With no rows the sum stays 0 and the total reads "0.00".
		totalAmt = myFormatter.format(amount);
		CoDebugger.debugInformation("NDLIN084Assembler---->liheapPaymentSummary1setTotalAmount");

		liheapPaymentSummary.setTotalAmount(totalAmt);
		CoDebugger.debugInformation("NDLIN084Assembler---->liheapPaymentSummary.setFiscalYr");
		liheapPaymentSummary.setFiscalYr(fiscalYr);

		// Rows are copied into the schema table only when at least one exists; otherwise the table
		// is still attached below, just empty.
		if(summaryRows.size() > 0){
			CoDebugger.debugInformation("NDLIN084Assembler---->summaryRows.size()>0");
			summaryTable.getLiheapPaymentSummaryRow().addAll(summaryRows);
		}else{
			CoDebugger.debugInformation("NDLIN084Assembler.NO providerRemittanceDetailsRow Data Found for the Provider ID-->"+coCorrespondence.getProviderId());

		}

		liheapPaymentSummary.setLiheapPaymentSummaryTable(summaryTable);
		noticeData.setLiheapPaymentSummary(liheapPaymentSummary);
		chimesCorrespondence.setNoticeData(noticeData);


		return chimesCorrespondence;

	}

	/**
	 * This method retrieves Provider information from PM_LIHEAP_VENDOR table
	 * 
	 * @param spacesVendorID
	 * @return PmLiheapVendorCargo[]
	 */
	private PmLiheapVendorCargo[] getVendorDetails(long spacesVendorID) {
		// Returns the vendor records for the given id, or null when the lookup throws; the error
		// is logged together with the id.
		CoDebugger.debugInformation("NDLIN084Assembler.getVendorDetails --> Start");

		PmLiheapVendorCargo[] vendorCargos = null;
		try {
			vendorCargos = coDAOServices
					.getPmLiheapVendorInfo(spacesVendorID);
		} catch (Exception e) {
			CoDebugger.debugException(
					"Error in fetching data from PM_LIHEAP_VENDOR table for providerID="
							+ spacesVendorID + e.getMessage(),e);
		}

		CoDebugger.debugInformation("NDLIN084Assembler.getVendorDetails --> vendorCargos--> END");
		return vendorCargos;
	}

	/**
	 * Maps a fuel type code to its description in the LIHEAPFUEL reference table, returning an
	 * empty string when no entry exists for the code.
	 */
	public String getFuelTypeFromRefTable(String fuelType) {
		CoDebugger.debugInformation("NDLIN084Assembler.getFuelTypeFromRefTable --> Start");
		String fuelTypeDesc = "";
		try {

			fuelTypeDesc = ReferenceTableAccess.getRefDescription(
					fuelType, "LIHEAPFUEL");
		} catch (NoDataFoundException noDataFoundException) {
			CoDebugger.debugException(
					"NDLIN084Assembler.getFuelTypeFromRefTable -->NoDataFoundException in REF_TABLE_LIHEAPFUEL.getFuelTypeFromRefTable",noDataFoundException);
		}
		CoDebugger.debugInformation("NDLIN084Assembler.getFuelTypeFromRefTable --> For "
						+ fuelType
						+ "-->fuelTypeDesc in REF_TABLE_LIHEAPFUEL:"
						+ fuelTypeDesc);
		return fuelTypeDesc;
	}

	/**
	 * Formats a timestamp as two-digit month, two-digit day and four-digit year, dropping the time
	 * part.
	 */
	private String calculateDatePaidBillDate(Timestamp cargoDate) {
		CoDebugger.debugInformation("NDLIN084Assembler.calculateDatePaidBillDate --> Start");
		String serviceMonthYear = "";
		// A new formatter is built on each call, so no formatter instance is shared between rows.
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		serviceMonthYear = dateFormat.format(cargoDate);
		CoDebugger.debugInformation("NDLIN084Assembler.calculateDatePaidBillDate ---> "
						+ serviceMonthYear);
		return serviceMonthYear;
	}

	// Collects the case notes entered as manual data into the free-form text table
	private TextTable getFreeFormText(COCorrespondence coCorrespondence) {
		Object[] vCoManualDataValuesCargoArr = null;
		TextTable textTable=new TextTable();
		try {
			// Manual data values are keyed by the correspondence request sequence, not by the case
			// number the other lookups use.
			vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence
					.getCoReqSeq());
			VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
			if (null != vCoManualDataValuesCargoArr
					&& vCoManualDataValuesCargoArr.length > 0) {
				vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
				for (int index = 0; index < vCoManualDataValuesCargoArr.length; index++) {
					vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];
					// Only values whose field name is CaseNotesText add text, in array order; each
					// note is fetched by request sequence, sequence number and field order, then
					// formatted before being added.
					if("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())){
						textTable.getText().add(CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(vCoManualDataValuesCargo.getCoReqSeq(),
								vCoManualDataValuesCargo.getSeqNum(),vCoManualDataValuesCargo.getFieldOrderNum())));		
					}
				}
			}
		}catch (Exception e) {
			// Any failure stops collecting notes, and the table is returned holding whatever lines
			// were added before it.
			CoDebugger.debugException("NDLIN084Assembler------" + e.getMessage(),e);

		}
		return textTable;
	}

}
