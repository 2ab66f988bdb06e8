/*
 * Builds the TANF child support sanction notice for one correspondence request.
 * getChimesCorrespondence fetches the notice metadata and looks up the individual's TANF sanction
 * records by case, individual and edge number. When any records exist, it fills the sanction
 * section with the individual's name and three strings derived from the first record's penalty
 * begin date. Manual case-note text for the request is gathered into a free-form table whether or
 * not sanction data was found. Each helper writes one field into the shared
 * TANFChildSupportSanction object passed to it, and the filled object, the table and the metadata
 * are packed into the returned ChimesCorrespondence.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TANFChildSupportSanction;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class NDTFN115Assembler extends DCAssembler implements CoBaseAssembler {

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * gov.lanvotro.nextgen.co.bo.CoBaseAssembler#getChimesCorrespondence(gov.lanvotro
	 * .nextgen.common.cargo.custom.COCorrespondence)
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {
		CoDebugger
				.debugInformation("NDTFN115Assembler assembler called for TANF\u0096Child Support Sanction");
		CoDebugger
				.debugInformation("NDTFN115Assembler.getChimesCorrespondence --> Start");
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		NoticeData noticeData = new NoticeData();
		TANFChildSupportSanction tanfChildSupportSanction = new TANFChildSupportSanction();

		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence,
				"T-NDTFN115");
		metaData.setNoticeTitle("TANF Child Support Sanction");

		EdDcIndvDisqPenaltiesCargo[] dcIndvDisqPenaltiesCargos = null;
		// parseLong throws NumberFormatException, uncaught here, for a null or non-numeric case
		// number, so that failure happens before any lookup runs.
		long caseNum = Long.parseLong(coCorrespondence.getCaseAppNumber());
		long indvId = coCorrespondence.getIndvId();
		long edgNum = coCorrespondence.getEdgeNumber();
		Timestamp currentPendDisqBegDate = null;

		try {

			// A failed lookup is logged and rethrown, so no notice is built without the sanction
			// data.
			dcIndvDisqPenaltiesCargos = coDAOServices
					.getSanctionedRecordsIndvIdTANF(caseNum, indvId, edgNum);

		} catch (Exception e) {
			// Checked exceptions other than CoException cannot be rethrown under this method's
			// throws clause, so they are wrapped in an unchecked RuntimeException.
			CoDebugger.debugException(e.getMessage(), e);
			CoDebugger
					.debugInformation("NDTFN115Assembler-->>Exception in Section Populate INDV_ID"
							+ coCorrespondence.getIndvId());
			if (e instanceof CoException) {
				throw (CoException) e;
			}
			throw new RuntimeException(e);
		}
		if (null != dcIndvDisqPenaltiesCargos && dcIndvDisqPenaltiesCargos.length > 0) {
			// Only the first returned record's begin date is used, and the record order comes from
			// the DAO query. All three date helpers format this same timestamp, so a null begin
			// date would throw inside them, for example at Calendar.setTime.
			currentPendDisqBegDate = dcIndvDisqPenaltiesCargos[0]
					.getPenDisBeginDt();
			CoDebugger.debugInformation("Database Queried PEN_DIS_BEGIN_DT"
					+ currentPendDisqBegDate);

			populateIndividualDetails(coCorrespondence, tanfChildSupportSanction);
			calculatePenaltyMonthFromPenaltyDate(
					currentPendDisqBegDate,tanfChildSupportSanction);

			calculateLastDateOfPenaltyMonth(
					currentPendDisqBegDate,tanfChildSupportSanction);
			
			calculateNextMonthOfPenaltyMonth(
					currentPendDisqBegDate,tanfChildSupportSanction);

		} else {
			// With no sanction records the sanction object stays empty, yet the notice is still
			// assembled and returned with its metadata and free-form text.
			CoDebugger
					.debugInformation("NDTFN115Assembler.No Sanction Data Found for the Individual ID-->"
							+ coCorrespondence.getIndvId());

		}

		TextTable textTable = new TextTable();

		// getFreeFormText catches its own exceptions, so a failure there yields an empty or
		// partial table instead of stopping the notice.
		textTable = getFreeFormText(coCorrespondence);
		noticeData.setFreeformTable(textTable);
		noticeData.setTanfChildSupportSanction(tanfChildSupportSanction);
		chimesCorrespondence.setNoticeData(noticeData);
		chimesCorrespondence.setMetaData(metaData);
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	}

	
	
	
	/**
	 * Sets the formatted name of the first individual found for the
	 * correspondence's individual id.
	 * 
	 * @param coCorrespondence
	 * @param tanfChildSupportSanction 
	 */
	private void populateIndividualDetails(
			COCorrespondence coCorrespondence, TANFChildSupportSanction tanfChildSupportSanction)  {

		
		CoDebugger.debugInformation("NDTFN115Assembler.populateIndividualDetails --> Start");

		long indvID = coCorrespondence.getIndvId();

		DcIndvCargo[] dcIndvCargos = null;
		

		try {
			dcIndvCargos = coDAOServices
					.getDcIndividualName(indvID);
		} catch (Exception ex) {
			// The failure is logged but not rethrown, so dcIndvCargos stays null and the guard
			// below skips setting a name.
			CoDebugger.debugException(
					"Error in fetching data from DcIndv table for indvID = "
							+ indvID + ex.getMessage(), ex);
		}
		
		
		if (null != dcIndvCargos && dcIndvCargos.length > 0) {

			Set<Long> indvSet = new HashSet<Long>();

			for (DcIndvCargo cargo : dcIndvCargos) {

				// The set starts empty, so add is true for the first cargo and the method returns
				// right after it. Only the first row's name is written, even when several rows
				// come back.
				if (indvSet.add(cargo.getIndvId())) {

					String firstName = cargo.getFirstName();
					String middleName = cargo.getMidName();
					String lastName = cargo.getLastName();
					String suffix = cargo.getSufxName();
					// Starting from the empty string means a CoException from the formatter still
					// sets an empty name rather than leaving the field unset.
					String name = "";
					try {
						name = String.valueOf(COFormsUtility.getFormattedName(firstName,
								middleName, lastName, suffix));
					} catch (CoException e) {
						CoDebugger
								.debugException(
										"Co Exception while getting name for Individual:"
												+ cargo.getIndvId(), e);
					}
					tanfChildSupportSanction.setIndividualName(name);

					return;
				} // end of set
			}// end of for
		}

		return;
	}

	/*
	 * This method will format the Penalty Month (MM/yyyy) from the penalty
	 * date and will show it on the letter
	 */
	private void calculatePenaltyMonthFromPenaltyDate(
			Timestamp penaltyDateTS, TANFChildSupportSanction tanfChildSupportSanction) {

		// Timestamp extends java.util.Date, so this cast always succeeds, and the Calendar round
		// trip below gives back the same instant.
		Date penaltyDate = (Date) penaltyDateTS;
		
		String code = "";
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(penaltyDate);
		Date adjustedpenaltyDate = calendar.getTime();
		CoDebugger.debugInformation("AdjustedDate ---> " + adjustedpenaltyDate);

		// The format uses the JVM default time zone and keeps only the month and year. For
		// example, a begin date in March formats as 03/ followed by its four-digit year.
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM/yyyy");
		code = dateFormat.format(adjustedpenaltyDate);
		CoDebugger.debugInformation("CODE ---> " + code);

		tanfChildSupportSanction.setPenaltyMonth(code);
	}

	private void calculateLastDateOfPenaltyMonth(
			Timestamp penaltyDateTS, TANFChildSupportSanction tanfChildSupportSanction) {

		CoDebugger
				.debugInformation("Entered calculateLastDateOfPenaltyMonth ---> currentTimeStamp :"
						+ penaltyDateTS);
		
		// The month-end value comes from ALSOPUtil; only its formatting as MM/dd/yyyy happens in
		// this method.
		java.sql.Timestamp lastDateofPenaltyMonthTS = ALSOPUtil
				.getLastDayOfMonth(penaltyDateTS);
		
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");

		String finalLastDateOfPenaltyMonth = dateFormat
				.format(lastDateofPenaltyMonthTS);
		CoDebugger
				.debugInformation("findForAsOfDate ---> cargo  ------> finalGcedCompareDate :"
						+ finalLastDateOfPenaltyMonth);

		
		tanfChildSupportSanction.setPenaltyMonthLastDate(finalLastDateOfPenaltyMonth);

	}

	
	
	private void calculateNextMonthOfPenaltyMonth(
			Timestamp penaltyDateTS, TANFChildSupportSanction tanfChildSupportSanction) {

	
		CoDebugger
		.debugInformation("calculateNextMonthOfPenaltyMonth ---> cargo  ------> cargoGCEndDate :"
				+ penaltyDateTS);
		
		// The result of adding one month is reduced to month and year below, so its day part never
		// reaches the notice.
		java.sql.Timestamp penaltyDateNextMonthTS = ALSOPUtil
				.addMonths(penaltyDateTS, 1);
		
		CoDebugger
		.debugInformation("calculateNextMonthOfPenaltyMonth ---> cargo  ------> cargoGcedPrevMonth :"
				+ penaltyDateNextMonthTS);

		//get a MM/YYYY format date for the month after the penalty month
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM/yyyy");
		String finalNextMonthPenaltyDate = dateFormat
				.format(penaltyDateNextMonthTS);
			
		tanfChildSupportSanction.setPenaltyNextMonth(finalNextMonthPenaltyDate);

	}

	/**
	 * Builds the free form text table from the manual data entered for the
	 * request
	 * 
	 * @param coCorrespondence
	 * @return
	 */
	private TextTable getFreeFormText(COCorrespondence coCorrespondence) {
		// Only rows whose field name is CaseNotesText contribute. Each such row adds one formatted
		// entry, fetched by request sequence, sequence number and field order, in the order the
		// rows arrive.
		Object[] vCoManualDataValuesCargoArr = null;
		TextTable textTable = new TextTable();
		try {
			vCoManualDataValuesCargoArr = coDAOServices
					.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
			VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
			if (null != vCoManualDataValuesCargoArr
					&& vCoManualDataValuesCargoArr.length > 0) {
				vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
				for (int index = 0; index < vCoManualDataValuesCargoArr.length; index++) {
					// The DAO result is typed Object[], so each element is cast. A different
					// element type would throw ClassCastException, which the catch below handles
					// like any other error.
					vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];
					if ("CaseNotesText".equals(
							vCoManualDataValuesCargo.getFieldName())) {
						textTable
								.getText()
								.add(CONoticeUtility
										.additionalCommentsFormat(coDAOServices
												.getNotesTextFromCoManualData(
														vCoManualDataValuesCargo
																.getCoReqSeq(),
														vCoManualDataValuesCargo
																.getSeqNum(),
														vCoManualDataValuesCargo
																.getFieldOrderNum())));
					}
				}
			}
		} catch (Exception e) {
			// Any exception ends the loop, and entries added before it stay in the returned table.
			CoDebugger.debugException(e.getMessage(), e);
		}
		return textTable;
	}

	

}
