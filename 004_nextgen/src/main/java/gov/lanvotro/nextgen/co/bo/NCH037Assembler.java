/*
 * Builds the sanction notice, with meta data code "CO-TANF-400", entirely from the manual data
 * values stored under the correspondence request sequence. Each value row is matched on its field
 * name to fill the sanction begin and end dates, the reason text table or the household member
 * name table, and rows with other names are skipped. When no manual data is found, the exception
 * is only logged and the notice carries its meta data with an empty notice data.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NameTable;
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

public class NCH037Assembler extends DCAssembler implements CoBaseAssembler {

	/**
	 * Assembles the sanction notice from the manual data entered for the
	 * correspondence request.
	 * 
	 * @param coCorrespondence
	 * @see gov.lanvotro.nextgen.co.bo.CoBaseAssembler#getChimesCorrespondence(gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence)
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {
		ChimesCorrespondence chimesCorrespondence = null;
		/**
		 * Builds the meta data for this notice and attaches it to the chimes
		 * correspondence object being created.
		 */
		chimesCorrespondence = new ChimesCorrespondence();
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence,
				"CO-TANF-400");
		chimesCorrespondence.setMetaData(metaData);
		/**
		 * The approach taken here is to build an instance of each of the data
		 * groupings which is represented as a section on the production notice.
		 */
		NoticeData noticeData = new NoticeData();

		/**
		 * This section manages the processing for a data grouping of type
		 * 'VCoManualDataValues'.
		 */
		Object[] allArrayVRecordManualData = null;
		try {
			allArrayVRecordManualData = coDAOServices
					.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException", e);
		}
		VCoManualDataValuesCargo coManualCargo = null;

		// A null array, whether from the caught lookup failure or from the DAO, skips the loop, so
		// none of the sanction fields are set.
		if (null != allArrayVRecordManualData
				&& allArrayVRecordManualData.length > 0) {
			coManualCargo = new VCoManualDataValuesCargo();
			for (int i = 0; i < allArrayVRecordManualData.length; i++) {
				coManualCargo = (VCoManualDataValuesCargo) allArrayVRecordManualData[i];
				
				if ("SanctionBeginDt".equals(
						coManualCargo.getFieldName())) {
					// Dates are parsed from the stored text and formatted again with
					// DateFormatter; a ParseException is logged and that date is left unset rather
					// than failing the notice.
					try {
						noticeData
								.setSanctionBeginDate(DateFormatter
										.dateToString(DateFormatter
												.getDateFromString(coManualCargo
														.getFieldContent())));
					} catch (ParseException e) {
						CoDebugger
								.debugException(
										"NCH037Assembler.getChimesCorrespondence() --> ParseException while parsing Date "
												+ e.getMessage(), e);
					}
				}

				if ("SanctionEndDt".equals(coManualCargo.getFieldName())) {
					try {
						noticeData
								.setSanctionEndDate(DateFormatter
										.dateToString(DateFormatter
												.getDateFromString(coManualCargo
														.getFieldContent())));
					} catch (ParseException e) {
						CoDebugger
								.debugException(
										"NCH037Assembler.getChimesCorrespondence() --> ParseException while parsing Date "
												+ e.getMessage(), e);
					}
				}
				// A new table is made on every row, so each SanctionReasonText row replaces the
				// reason table with one holding only its own text, and the last such row decides
				// what the notice shows.
				TextTable txtTable = new TextTable();
				if("SanctionReasonText".equals(coManualCargo.getFieldName())){
					List<String> txtList = txtTable.getText();
					String txt = coManualCargo.getFieldContent();
					txtList.add(txt);
				noticeData.setSanctionReasonTable(txtTable);
				}
				// The member name table works the same way: the field content is added as a single
				// entry, and a later HouseholdMemberNameList row replaces the table set by an
				// earlier one.
				NameTable nmTable = new NameTable();
				if("HouseholdMemberNameList".equals(coManualCargo.getFieldName())){
					List<String> nameList = nmTable.getName();
					String name = coManualCargo.getFieldContent();
					nameList.add(name);
				noticeData.setHouseholdMemberTable(nmTable);
				}
				
				
			}
		}
		chimesCorrespondence.setNoticeData(noticeData);

		return chimesCorrespondence;
	}

}
