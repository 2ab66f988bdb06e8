/*
 * Builds the school verification notice for a case: its metadata, a freeform table from case-note
 * manual data, and school verification entries for children. getChimesCorrespondence drives the
 * flow. It passes each manual data row to getManualData, which appends to one shared TextTable,
 * and each child individual id to putChildrenSections, which appends a named entry to the shared
 * SchoolVerificationFormMain list. Manually generated requests take their children from individual
 * records for the case as of the generation date; other requests take one individual id from the
 * request's misc parameters. Some lookup failures are only logged and leave a section empty
 * instead of stopping the notice.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.SchoolVerificationForm;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.SchoolVerificationFormMain;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This class retrieves data from the database which is used to assemble correspondence NDTANFF72 into a ChimesCorrespondence object. Freeform Table
 * will be populated from Manual Data as comments entered. SchoolVerificationFormMain will be populated for relevant children.
 * 
 */
public class NDTANFF72Assembler extends DCAssembler implements CoBaseAssembler {
	public NDTANFF72Assembler() {
		super();
	}

	/**
	 * Method that internally calls the other methods which read the manual data and case data from the database.
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {
		CoDebugger.debugInformation("NDTANFF72Assembler.getChimesCorrespondence ---> Start");
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();

		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "NDTANFF72");

		chimesCorrespondence.setMetaData(metaData);
		NoticeData noticeData = new NoticeData();
		SchoolVerificationFormMain schoolVerificationFormMain = new SchoolVerificationFormMain();

		TextTable textTable = new TextTable();

		Object vCoManualDataValuesCargoArr[] = null;

		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;

		//updating Comments
		try {
			// Only NoDataFoundException is caught here. The array then stays null, the loop below
			// is skipped and no freeform table is set; other exceptions from this call leave the
			// method.
			vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		} catch (NoDataFoundException exception) {
			CoDebugger.debugException("NoDataFoundException", exception);
		}
		if (null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0) {
			vCoManualDataValuesCargo = new VCoManualDataValuesCargo();

			// Every row goes through getManualData with the same textTable, so several
			// CaseNotesText rows become successive text entries of one freeform table, in array
			// order.
			for (int indexManual = 0; indexManual < vCoManualDataValuesCargoArr.length; indexManual++) {
				vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[indexManual];
				getManualData(noticeData, vCoManualDataValuesCargo, textTable);
			}
		}

		//updating Children's Sections
		Date genDate = new Date(coCorrespondence.getGenerateDate().getTime());
		// The generation date is turned into a month/day/four-digit-year string because the
		// individual lookup below takes the as-of date as text.
		String asOfDate = new SimpleDateFormat("MM/dd/yyyy").format(genDate);
		if (coCorrespondence.getIsManualyGenerated()) {
			// The list is replaced by a fresh empty one before children are added, so a manually
			// generated notice starts with no entries.
			schoolVerificationFormMain.setSchoolVerificationForm(new ArrayList<SchoolVerificationForm>());

			EdIndvEligibilityCargo[] edIndvEligibilityCargoArr = coDAOServices
					.getAllIndvDetails(asOfDate, Long.valueOf(coCorrespondence.getCaseAppNumber()));
			// When no individual records come back, one entry whose child name is a single space
			// is added, so the list holds exactly one entry without a real name.
			if (null != edIndvEligibilityCargoArr && edIndvEligibilityCargoArr.length > 0) {
				for (EdIndvEligibilityCargo edIndvCargo : edIndvEligibilityCargoArr) {
					long childIndvId = edIndvCargo.getIndvId();
					putChildrenSections(childIndvId, schoolVerificationFormMain);
				}
			} else {
				List<SchoolVerificationForm> schoolVerificationFormList = schoolVerificationFormMain
						.getSchoolVerificationForm();
				SchoolVerificationForm schoolVerificationForm = new SchoolVerificationForm();
				schoolVerificationForm.setChildName(" ");
				schoolVerificationFormList.add(schoolVerificationForm);
			}
		} else {
			// For a request that is not manually generated, the misc parameters string must hold a
			// numeric individual id. Long.valueOf throws an unchecked NumberFormatException on a
			// non-numeric or null value, and that exception leaves this method.
			long childIndvId = Long.valueOf(coCorrespondence.getMiscParameters());
			putChildrenSections(childIndvId, schoolVerificationFormMain);
		}

		noticeData.setSchoolVerificationFormMain(schoolVerificationFormMain);
		chimesCorrespondence.setNoticeData(noticeData);

		return chimesCorrespondence;
	}

	/**
	 * This method is called to set the comments/notes. It reads the corresponding 
	 * data from the database to be used for correspondence NDTANFF72.
	 * 
	 * @param noticeData
	 * @param vCoManualDataValuesCargo
	 * @param textTable
	 * @return void
	 */
	private void getManualData(NoticeData noticeData, VCoManualDataValuesCargo vCoManualDataValuesCargo,
			TextTable textTable) throws CoException {

		CoDebugger.debugInformation("NDTANFF72Assembler.getManualData ---> Start");
		// Only rows whose field name is CaseNotesText contribute. Their notes text is fetched by
		// the row's request sequence, sequence number and field order number, then formatted and
		// appended. Setting the freeform table on each match reuses the same object, so repeated
		// calls leave the same table in place.
		if ("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())) {
			textTable.getText().add(
					CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(
							vCoManualDataValuesCargo.getCoReqSeq(), vCoManualDataValuesCargo.getSeqNum(),
							vCoManualDataValuesCargo.getFieldOrderNum())));

			noticeData.setFreeformTable(textTable);
		}
	}

	/**
	 * This method calls another method to get each childName for individual correspondence
	 * then populates data into SchoolVerificationFormMain.
	 * 
	 * @param childIndvId
	 * @param schoolVerificationFormMain
	 * @return void
	 */
	private void putChildrenSections(long childIndvId, SchoolVerificationFormMain schoolVerificationFormMain) {
		CoDebugger.debugInformation("NDTANFF72Assembler.getManualData ---> Start");
		List<SchoolVerificationForm> schoolVerificationFormList = schoolVerificationFormMain
				.getSchoolVerificationForm();

		DcIndvCargo[] dcIndvCargoArr = null;
		try {
			// Any exception from the name lookup is logged and swallowed. dcIndvCargoArr then
			// stays null and no entry is added for this child.
			dcIndvCargoArr = coDAOServices.getDcIndividualName(childIndvId);
		} catch (Exception e) {
			CoDebugger.debugException("Error while getting Data in putChildrenSections " + e.getMessage(), e);
		}

		if (null != dcIndvCargoArr && dcIndvCargoArr.length > 0) {

			SchoolVerificationForm schoolVerificationForm = new SchoolVerificationForm();
			// Only the first returned record supplies the name; any further records are ignored.
			DcIndvCargo indv = dcIndvCargoArr[0];
			String firstName = indv.getFirstName();
			String middleName = indv.getMidName();
			String lastName = indv.getLastName();
			String suffix = indv.getSufxName();

			String name = "";

			try {
				// If formatting throws CoException, name keeps its empty-string value and the
				// entry is still added with that empty name.
				name = String.valueOf(COFormsUtility.getFormattedName(firstName, middleName, lastName, suffix));
			} catch (CoException e) {
				CoDebugger.debugException("Co Exceptin while getting name for indv:" + indv.getIndvId(), e);

			}
			schoolVerificationForm.setChildName(name);
			schoolVerificationFormList.add(schoolVerificationForm);

			if (schoolVerificationFormList.isEmpty()) {
				schoolVerificationForm.setChildName(" ");
				schoolVerificationFormList.add(schoolVerificationForm);
			}
		}
	}
}
