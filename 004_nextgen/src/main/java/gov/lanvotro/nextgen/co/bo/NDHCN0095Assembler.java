/*
 * Builds the notice data for template T-NDHCN0095 from three parts: request metadata, optional
 * free-form case-note text from manual data values, and a health insurance cost-effectiveness
 * decision split into approved, denied and closed tables. getChimesCorrespondence fetches the
 * manual values and then hands the decision object to populateTabularSections. That method reads
 * every decision row for the request and routes each row to a row builder by its decision code.
 * The row builders share getIndvNamebyId and formatEffDate to resolve the person's name and format
 * the date. Lookup failures are logged, and the notice is still built with whatever parts were
 * filled.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.HealthInsuranceCostEffectivenessDecision;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.HeathICEDecisionApprovedSection;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.HeathICEDecisionApprovedTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.HeathICEDecisionClosedSection;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.HeathICEDecisionClosedTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.HeathICEDecisionDeniedSection;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.HeathICEDecisionDeniedTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoHealthInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * This class is Assembler class for Other_Nc correspondence with reftID of
 * 'T-NDHCN0095'
 */
public class NDHCN0095Assembler extends DCAssembler implements
		CoBaseAssembler {

	/**
	 * Assembles the full correspondence for one request. The decision object is always attached to
	 * the notice data, even when no decision rows exist, and in that case this code sets none of
	 * its sections or flags.
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondenceCargo) throws CoException {

		HealthInsuranceCostEffectivenessDecision healthInsuranceCostEffectivenessDecision = new HealthInsuranceCostEffectivenessDecision();
		ChimesCorrespondence chimCorrespondence = new ChimesCorrespondence();

		MetaData metadata = CONoticeUtility.getMetaData(
				coCorrespondenceCargo, "T-NDHCN0095");

		chimCorrespondence.setMetaData(metadata);

		TextTable textTable = new TextTable();
		NoticeData noticeData = new NoticeData();
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		VCoManualDataValuesCargo[] vCoManualDataValuesCargoArr = null;

		try {
			// Manual values are keyed by the request sequence. A NoDataFoundException from this
			// fetch or from a notes lookup below jumps to the catch, so the notice is still built
			// and keeps any notes added before the failure.
			vCoManualDataValuesCargoArr = this.coDAOServices
					.getVCoManualDataValues(coCorrespondenceCargo
							.getCoReqSeq());
			if (null != vCoManualDataValuesCargoArr
					&& vCoManualDataValuesCargoArr.length > 0) {
				// Set Manual Field Values from DB
				vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
				for (int index = 0; index < vCoManualDataValuesCargoArr.length; index++) {
					vCoManualDataValuesCargo = vCoManualDataValuesCargoArr[index];
					// Only CaseNotesText rows contribute here. Each adds one formatted note, in
					// array order, to the same text table, so setting that table again on every
					// match still leaves one table holding all the notes.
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
						noticeData.setFreeformTable(textTable);
					}

				}
			}

		} catch (NoDataFoundException e) {
			CoDebugger
					.debugException(
							"NDHCN0095Assembler: NoDataFoundException while retriving manual fields: "
									+ e.getMessage(), e);
		}
		// Runs whether or not manual values were found, and fills the decision object in place.
		populateTabularSections(coCorrespondenceCargo,
				healthInsuranceCostEffectivenessDecision);
		noticeData
				.setHealthInsuranceCostEffectivenessDecision(healthInsuranceCostEffectivenessDecision);
		chimCorrespondence.setNoticeData(noticeData);

		return chimCorrespondence;
	}

	/**
	 * Method to populate all the tabular sections with their respective data
	 * form entities.
	 * 
	 * @param coCorrespondenceCargo
	 * @param healthInsuranceCostEffectivenessDecision
	 * @return the populated decision object
	 */

	private HealthInsuranceCostEffectivenessDecision populateTabularSections(
			COCorrespondence coCorrespondenceCargo,
			HealthInsuranceCostEffectivenessDecision healthInsuranceCostEffectivenessDecision) {

		// There is one row list per decision outcome. A section is attached to the decision only
		// if its list ends up non-empty, so sections with no rows are left off.
		List<HeathICEDecisionApprovedTable> approvedTabularList = new ArrayList<HeathICEDecisionApprovedTable>();
		List<HeathICEDecisionDeniedTable> deniedTabularList = new ArrayList<HeathICEDecisionDeniedTable>();
		List<HeathICEDecisionClosedTable> closedTabularLIst = new ArrayList<HeathICEDecisionClosedTable>();

		HeathICEDecisionApprovedSection approvedTabularSection = new HeathICEDecisionApprovedSection();
		HeathICEDecisionDeniedSection deniedTabularSection = new HeathICEDecisionDeniedSection();
		HeathICEDecisionClosedSection closeTabularSection = new HeathICEDecisionClosedSection();

		CoHealthInsuranceCargo[] coHealthInsuranceCargo = null;
		try {
			// The request sequence is passed in String form here, unlike the numeric key used for
			// manual values. A CoException from this fetch is logged and leaves the decision
			// object untouched, because nothing has been set before the fetch returns.
			coHealthInsuranceCargo = this.coDAOServices
					.getAllCoHealthInsuranceDecision(String
							.valueOf(
									coCorrespondenceCargo.getCoReqSeq()));
			if (coHealthInsuranceCargo != null
					&& coHealthInsuranceCargo.length > 0) {
				String decision = null;

				// Null rows and rows with a null decision are skipped. Codes are matched ignoring
				// case, so "apr" and "APR" both land in the approved table, and any other code is
				// dropped. Each matching row sets the corresponding present flag to "Y"; nothing
				// here sets it to "N".
				for (CoHealthInsuranceCargo item : coHealthInsuranceCargo) {
					if (item != null) {

						if (item.getDecision() != null) {
							decision = item.getDecision();
							if (decision
									.equalsIgnoreCase("APR")) {
								healthInsuranceCostEffectivenessDecision
										.setIsApprovedPresent("Y");
								approvedTabularList.add(setApprovedObject(item));
							} else if (decision
									.equalsIgnoreCase("DEN")) {
								healthInsuranceCostEffectivenessDecision
										.setIsDeniedPresent("Y");
								deniedTabularList.add(setDeniedObject(item));
							} else if (decision
									.equalsIgnoreCase("CLS")) {
								healthInsuranceCostEffectivenessDecision
										.setIsClosedPresent("Y");
								closedTabularLIst.add(setClosedObject(item));
							}
						}
					}
				}

				// Example: rows coded APR, CLS, APR give an approved section with two rows and a
				// closed section with one row, and no denied section is attached.
				if (approvedTabularList != null && !approvedTabularList.isEmpty()) {
					approvedTabularSection
							.setHeathICEDecisionApprovedTable(approvedTabularList);
					healthInsuranceCostEffectivenessDecision
							.setHeathICEDecisionApprovedSection(approvedTabularSection);
				}

				if (deniedTabularList != null && !deniedTabularList.isEmpty()) {
					deniedTabularSection
							.setHeathICEDecisionDeniedTable(deniedTabularList);
					healthInsuranceCostEffectivenessDecision
							.setHeathICEDecisionDeniedSection(deniedTabularSection);
				}

				if (closedTabularLIst != null && !closedTabularLIst.isEmpty()) {
					closeTabularSection
							.setHeathICEDecisionClosedTable(closedTabularLIst);
					healthInsuranceCostEffectivenessDecision
							.setHeathICEDecisionClosedSection(closeTabularSection);
				}
			}

		} catch (CoException e) {
			CoDebugger
					.debugException(
							"NDHCN0095Assembler:Exception while fetching data in coHealthInsuranceCargo: "
									+ e.getMessage(), e);
		}

		// Returns the same object it was given.
		return healthInsuranceCostEffectivenessDecision;
	}

	/**
	 * private method to build an approved table row.
	 * 
	 * @param coHealthInsuranceCargo
	 */
	private HeathICEDecisionApprovedTable setApprovedObject(
			CoHealthInsuranceCargo coHealthInsuranceCargo) {

		// The name comes from the individual id and may be null when no name record is found. The
		// insurance name and comments are copied as they are.
		HeathICEDecisionApprovedTable approvedObj = new HeathICEDecisionApprovedTable();

		approvedObj
				.setIndvName(getIndvNamebyId(coHealthInsuranceCargo.getIndvId()));
		approvedObj.setInsuanceName(coHealthInsuranceCargo.getInsuranceName());
		approvedObj.setEffectiveDate(formatEffDate(coHealthInsuranceCargo
				.getEffectiveDate()));
		approvedObj.setComments(coHealthInsuranceCargo.getComments());

		return approvedObj;
	}

	/**
	 * private method to build a denied table row.
	 * 
	 * @param coHealthInsuranceCargo
	 */
	private HeathICEDecisionDeniedTable setDeniedObject(
			CoHealthInsuranceCargo coHealthInsuranceCargo) {

		// Denied rows carry no effective date, unlike approved and closed rows, so formatEffDate
		// is not called here.
		HeathICEDecisionDeniedTable deniedObj = new HeathICEDecisionDeniedTable();

		deniedObj
				.setIndvName(getIndvNamebyId(coHealthInsuranceCargo.getIndvId()));
		deniedObj.setInsuanceName(coHealthInsuranceCargo.getInsuranceName());
		deniedObj.setComments(coHealthInsuranceCargo.getComments());

		return deniedObj;
	}

	/**
	 * private method to build a closed table row.
	 * 
	 * @param coHealthInsuranceCargo
	 */
	private HeathICEDecisionClosedTable setClosedObject(
			CoHealthInsuranceCargo coHealthInsuranceCargo) {

		// The effective date must be non-null, because formatEffDate passes it straight to the
		// formatter.
		HeathICEDecisionClosedTable closedObj = new HeathICEDecisionClosedTable();

		closedObj
				.setIndvName(getIndvNamebyId(coHealthInsuranceCargo.getIndvId()));
		closedObj.setInsuanceName(coHealthInsuranceCargo.getInsuranceName());
		closedObj.setEffectiveDate(formatEffDate(coHealthInsuranceCargo
				.getEffectiveDate()));
		closedObj.setComments(coHealthInsuranceCargo.getComments());

		return closedObj;
	}

	/**
	 * Formats the effective date as MM/dd/yyyy.
	 * 
	 * @param effDateTimeSt
	 * @return the formatted date
	 */
	private String formatEffDate(Timestamp effDateTimeSt) {

		CoDebugger
				.debugInformation("Entered formatEffDate ---> currentTimeStamp :"
						+ effDateTimeSt);
		// A new formatter is made on each call, because SimpleDateFormat keeps internal state and
		// is not thread-safe. Any time of day is dropped, so two timestamps on the same day give
		// the same string.
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"MM/dd/yyyy");

		String effdate = dateFormat.format(effDateTimeSt);
		CoDebugger.debugInformation("formatEffDate ---> effdate  ------> effdate :"
				+ effdate);
		return effdate;
	}

	/**
	 * Builds the individual's full name from first, middle and last name.
	 * 
	 * @param indvID
	 * @return the full name, or null if none was found
	 */
	private String getIndvNamebyId(long indvID) {
		DcIndvCargo[] dcIndvCargo;
		String personName = null;
		try {

			// Looks up the name records for the id. When several come back, each non-null record
			// overwrites the result, so the last one wins.
			dcIndvCargo = this.coDAOServices
					.getDcIndividualName(Long.valueOf(indvID));

			if (dcIndvCargo != null && dcIndvCargo.length > 0) {

				for (DcIndvCargo item : dcIndvCargo) {
					if (item != null) {
						// Parts that are null or blank are skipped, and middle and last names are
						// each preceded by a space. For example, first "X", blank middle and last
						// "Y" give "X Y", while a missing first name leaves a leading space, as in
						// " Y".
						StringBuilder strBuilder = new StringBuilder();
						if (checkNameExists(item.getFirstName())) {
							strBuilder.append(item.getFirstName());
						}
						if (checkNameExists(item.getMidName())) {
							strBuilder.append(
									" ").append(
											item.getMidName());
						}
						if (checkNameExists(item.getLastName())) {
							strBuilder.append(
									" ").append(
											item.getLastName());
						}

						personName = strBuilder.toString();
					}

				}
			}
		} catch (NoDataFoundException e) {
			// Both failure kinds are logged and yield null, and the caller then sets that null as
			// the row's name.
			CoDebugger
					.debugException(
							"NDHCN0095Assembler:No data found for personName by indvID: "
									+ e.getMessage(), e);
		} catch (CoException e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		return personName;
	}

	/**
	 * private method to check whether the first,mid or last name is null.
	 * 
	 * @param name
	 */
	private boolean checkNameExists(String name) {
		// True only for a non-null value with at least one non-whitespace character, so "  "
		// counts as absent.
		boolean nameExists = false;
		if (name != null && !name.trim().equals(""))
			nameExists = true;

		return nameExists;
	}

}
