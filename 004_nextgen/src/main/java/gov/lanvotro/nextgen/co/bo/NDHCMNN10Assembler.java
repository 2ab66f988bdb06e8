/*
 * Builds the notice object for template T-NDHCMNN10 from the manual data values entered for one
 * correspondence request. getChimesCorrespondence walks those values once, filling free-form
 * comment text, the possible-program line, the due date and a list of other programs for each
 * individual. The code-to-description map used for that list is loaded by
 * getOtherProgramsCodeDescriptionMap before the walk. Afterwards getIndvIdNameMap turns the
 * collected individual IDs into display names, and one member row is added per distinct ID. Failed
 * lookups are logged and leave maps empty rather than stopping the notice.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.Member;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MemberTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * coDAOServices, used for every database read here, is not declared in this class and comes from
 * DCAssembler.
 */
public class NDHCMNN10Assembler extends DCAssembler implements CoBaseAssembler {

	@Override
	public Object getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "T-NDHCMNN10");
		chimesCorrespondence.setMetaData(metaData);
		NoticeData noticeData = new NoticeData();

		// Both collections are filled only by EmptyLabel rows. The list keeps every ID, duplicates
		// included, for the name query. The map keys each ID once, so a repeated ID yields one
		// member whose programs come from its last occurrence.
		ArrayList<Long> indvIdsList = new ArrayList<Long>();
		HashMap<String, String> indvIdProgramMap = new HashMap<String, String>();
		// Loaded before the loop so every EmptyLabel entry resolves codes against the same
		// POSSIBLEEARNED data; if loading fails the map is empty and every non-OTH# code is
		// dropped.
		HashMap<String, String> otherProgramCodeDescriptionMap = getOtherProgramsCodeDescriptionMap();

		// Due dates arrive as yyyy-MM-dd (df) and are written out as MM/dd/yyyy (dateFormat).
		DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		Object[] vCoManualDataValuesCargoArr = null;
		try {
			// Having no manual data is not an error: the array stays null and the notice is still
			// returned with an empty member table and no optional fields.
			vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException", e);
		}

		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		TextTable textTable = new TextTable();

		if (null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0) {
			vCoManualDataValuesCargo = new VCoManualDataValuesCargo();

			for (int index = 0; index < vCoManualDataValuesCargoArr.length; index++) {

				vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];

				if (null != vCoManualDataValuesCargo) {
					if ("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())) {
						textTable.getText().add(CONoticeUtility.additionalCommentsFormat(
								coDAOServices.getNotesTextFromCoManualData(vCoManualDataValuesCargo.getCoReqSeq(),
										vCoManualDataValuesCargo.getSeqNum(), vCoManualDataValuesCargo.getFieldOrderNum())));
						noticeData.setFreeformTable(textTable);
					} else if ("Programs".equals(vCoManualDataValuesCargo.getFieldName())) {
						// Matching is by substring, so content such as TF,MA gives "TANF,
						// Medicaid", with TANF always first; a second Programs row appends again
						// instead of replacing.
						if (vCoManualDataValuesCargo.getFieldContent().contains("TF")) {
							if (noticeData.getPossibleProgram() == null) {
								noticeData.setPossibleProgram("TANF");
							} else {
								noticeData.setPossibleProgram(
										(noticeData.getPossibleProgram() + ", " + "TANF").trim());
							}
						}

						if (vCoManualDataValuesCargo.getFieldContent().contains("MA")) {
							if (noticeData.getPossibleProgram() == null) {
								noticeData.setPossibleProgram("Medicaid");
							} else {
								noticeData.setPossibleProgram(
										(noticeData.getPossibleProgram() + ", " + "Medicaid").trim());
							}
						}
					} else if ("CODueDate".equals(vCoManualDataValuesCargo.getFieldName())) {
						String due_dt = vCoManualDataValuesCargo.getFieldContent();
						try {
							// A value not in yyyy-MM-dd form is logged and leaves the due date
							// unset; a later CODueDate row overwrites an earlier one.
							Date due_date = df.parse(due_dt);
							String formattedDueDt = dateFormat.format(due_date);
							noticeData.setDueDate(formattedDueDt.trim());
						} catch (ParseException e) {
							CoDebugger.debugException(e.getMessage(), e);
						}
					} else if ("EmptyLabel".equals(vCoManualDataValuesCargo.getFieldName())) {
						// Field content: IndvId-Program List,IndvId-Program List
						String content = vCoManualDataValuesCargo.getFieldContent();

						if (content != null && content.length() > 0) {
							// Example: "123-TF|OTH#Home care,456" splits into two entries; 456
							// gets an empty program string, and 123 gets the description of TF (if
							// TF is in the map) followed by ", Home care".
							String[] contentArray = content.split("\\,");
							for (String indvParticular : contentArray) {

								// indvParticular: IndvId-Program List
								if (indvParticular != null && indvParticular.length() > 0) {
									// Only the text between the first and second hyphen is read as
									// the program list, so anything after a further hyphen is not
									// used.
									String[] indvParticularArray = indvParticular.split("\\-");
									String indvId = indvParticularArray[0];
									// A non-numeric ID makes Long.valueOf throw
									// NumberFormatException, which is not caught and ends the
									// whole method.
									indvIdsList.add(Long.valueOf(Long.valueOf(indvId)));
									// Seeded with an empty string so an individual without a
									// program part still gets a member row.
									indvIdProgramMap.put(indvId, "");

									String programString = "";

									if (indvParticularArray.length > 1) {
										String programs = indvParticularArray[1];
										// programs: program entries separated by |
										if (programs != null && programs.length() > 0) {
											String programsArray[] = programs.split("\\|");
											if (programsArray != null && programsArray.length > 0) {
												// prefix stays empty until the first kept entry, so
												// separators appear only between entries that were
												// written.
												String prefix = "";

												for (String program : programsArray) {
													// Entries marked OTH# are free text; others are codes
													// looked up in the reference table

													if (program.contains("OTH#")) {
														program = program.replaceAll("OTH#", "");
														programString = programString + prefix;
														programString = programString + program;
														prefix = ", ";

													} else {
														// Codes missing from the map or with an empty
														// description are skipped without a log entry.
														String programDescription = otherProgramCodeDescriptionMap
																.get(program);
														if (programDescription != null
																&& programDescription.length() > 0) {
															programString = programString + prefix;
															programString = programString + programDescription;
															prefix = ", ";
														}
													}
												}
												indvIdProgramMap.put(indvId, programString);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		// An ID for which no individual comes back gets a null name in its member row.
		HashMap<String, String> indvIdNameMap = getIndvIdNameMap(indvIdsList);
		MemberTable memberTable = new MemberTable();
		// HashMap iteration decides member order, so it need not match the order in the field
		// content.
		for (String indvId : indvIdProgramMap.keySet()) {
			Member member = new Member();
			String name = indvIdNameMap.get(indvId);
			String programs = indvIdProgramMap.get(indvId);
			member.setName(name);
			member.setOtherBenefits(programs);
			memberTable.getMembers().add(member);
		}
		noticeData.setMemberTable(memberTable);

		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;

	}

	/**
	 * On any exception the entries added so far are returned; a code listed twice keeps its last
	 * description.
	 */
	private HashMap<String, String> getOtherProgramsCodeDescriptionMap() {

		RefTableData[] refTable = new RefTableData[5];
		RefTableData refData = new RefTableData();
		HashMap<String, String> otherProgramCodeDescriptionMap = new HashMap<String, String>();

		try {
			refTable = ReferenceTableAccess.getRefTableData("POSSIBLEEARNED");

			if (refTable != null && refTable.length > 0) {

				for (int index = 0; index < refTable.length; index++) {
					refData = refTable[index];

					String code = refData.getRefrTableCode();
					String description = refData.getRefrTableDesc();

					otherProgramCodeDescriptionMap.put(code, description);
				}
			}
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}

		return otherProgramCodeDescriptionMap;
	}

	/**
	 * Returns an empty map when the list is empty, or when the query fails or returns null; a
	 * failure is logged with the requested IDs.
	 */
	private HashMap<String, String> getIndvIdNameMap(ArrayList<Long> indvIds) {

		HashMap<String, String> indvIdNameMap = new HashMap<String, String>();
		DcIndvCargo dcIndvCargos[] = null;
		long[] indvIdArray = null;

		if (indvIds != null && indvIds.size() > 0) {
			indvIdArray = new long[indvIds.size()];
			for (int i = 0; i < indvIds.size(); i++) {
				indvIdArray[i] = indvIds.get(i).longValue();
			}

			try {
				dcIndvCargos = coDAOServices.getIndividualDetails(indvIdArray);
			} catch (Exception ex) {
				CoDebugger.debugException(
						"Error in fetching data from DC_INDV table for findByIndvIds method. indvId List = "
								+ indvIds + "  ," + ex.getMessage(),
						ex);
			}
		}

		if (dcIndvCargos != null) {
			for (DcIndvCargo dcIndvCargo : dcIndvCargos) {
				String indvId = String.valueOf(dcIndvCargo.getIndvId());
				String firstName = dcIndvCargo.getFirstName();
				String middleName = dcIndvCargo.getMidName();
				String lastName = dcIndvCargo.getLastName();
				String suffix = dcIndvCargo.getSufxName();
				String name = "";
				try {
					// If formatting throws, the individual is still added with an empty name.
					name = String
							.valueOf(COFormsUtility.getFormattedName(firstName, middleName, lastName, suffix));
				} catch (CoException e) {
					CoDebugger.debugException(e.getMessage(), e);
				}
				indvIdNameMap.put(indvId, name);
			}
		}

		return indvIdNameMap;
	}
}
