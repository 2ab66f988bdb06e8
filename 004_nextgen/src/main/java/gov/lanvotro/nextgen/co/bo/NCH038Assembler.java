/*
 * Builds the time clock notice, with meta data code "CO-TANF-300", holding the case number, the
 * federal clock counter of the case and the formatted name of the individual. The clock lookup
 * turns a non-numeric case number and framework or application failures into a CoException, which
 * ends the notice. An empty clock lookup or name lookup is only logged and leaves that field
 * unset. All lookups go through a CoDAOServices instance made inside the method.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

public class NCH038Assembler extends DCAssembler implements CoBaseAssembler {

	/**
	 * Assembles the time clock notice: case number, federal clock count of
	 * the case and the name of the individual.
	 * 
	 * @param coCorrespondence
	 * @see gov.lanvotro.nextgen.co.bo.CoBaseAssembler#getChimesCorrespondence(gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence)
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {

		ChimesCorrespondence chimesCorrespondence = null;
		CoDAOServices coDAOServices = new CoDAOServices();
		chimesCorrespondence = new ChimesCorrespondence();
		/**
		 * Builds the meta data for this notice and attaches it to the chimes
		 * correspondence object being created.
		 */
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence,
				"CO-TANF-300");
		chimesCorrespondence.setMetaData(metaData);
		/**
		 * The approach taken here is to build an instance of each of the data
		 * groupings which is represented as a section on the production notice.
		 */
		NoticeData noticeData = new NoticeData();
		// The case number is copied as text; it is parsed to a long only for the clock lookup
		// below.
		noticeData.setCaseNo(coCorrespondence.getCaseAppNumber());
		TcClockDetailsCargo[] caseClockMonths = null;
		TcClockDetailsCargo tclockDetailCargoObj = null;
		try {
			caseClockMonths = coDAOServices.getCaseClockMonths(Long
					.parseLong(coCorrespondence.getCaseAppNumber()));

		} catch (NumberFormatException e) {

			CoDebugger
					.debugException(
							"NCH038Assembler:getChimesCorrespondence()::Error while retreiving CaseClockMonths",
							e);
			// The new CoException carries neither the message nor the cause; the details survive
			// only in the debug log written just before.
			throw new CoException();
		} catch (FrameworkException e) {
			CoDebugger
					.debugException(
							"NCH038Assembler:getChimesCorrespondence()::Error while retreiving CaseClockMonths",
							e);
			throw new CoException();
		} catch (ApplicationException e) {
			CoDebugger
					.debugException(
							"NCH038Assembler:getChimesCorrespondence()::Error while retreiving CaseClockMonths",
							e);
			throw new CoException();
		} catch (NoDataFoundException e) {
			CoDebugger
					.debugException(
							"NCH038Assembler:getChimesCorrespondence()::No data found in tcClockDetails",
							e);
		}
		// Only the first clock record is read; its federal counter is written as a decimal string,
		// so a counter of 24 appears as "24".
		if (caseClockMonths != null && caseClockMonths.length > 0) {
			tclockDetailCargoObj = caseClockMonths[0];
			if (null != tclockDetailCargoObj) {
				noticeData.setCaseTimeClock(Long.toString(tclockDetailCargoObj.getFederralClockCntr()));
			}
		}

		DcIndvCargo[] dcIndvCargoArr = null;
		DcIndvCargo dcIndvCargo = null;
		try {
			dcIndvCargoArr = coDAOServices
					.getDcIndividualName(coCorrespondence.getIndvId());
		} catch (NoDataFoundException e) {
			CoDebugger
					.debugException(
							"NCH038Assembler:getChimesCorrespondence()::Error while fetching DcIndividualname from DcIndividual",
							e);
		}
		// Only the first individual row is used; a null first element leaves the name unset.
		if (dcIndvCargoArr != null && dcIndvCargoArr.length > 0) {
			dcIndvCargo = dcIndvCargoArr[0];
			StringBuilder person = new StringBuilder();
			if (dcIndvCargo != null) {
				// Each name part is trimmed when it is non-empty and otherwise becomes an empty
				// string, so getFormattedName never receives null; a part made only of spaces
				// passes the isEmpty check and trims down to an empty string.
				String fName = "", mName = "", lName = "";
				fName = (dcIndvCargo.getFirstName() != null && !dcIndvCargo
						.getFirstName().isEmpty()) ? dcIndvCargo.getFirstName()
						.trim() : "";
				mName = (dcIndvCargo.getMidName() != null && !dcIndvCargo
						.getMidName().isEmpty()) ? dcIndvCargo.getMidName()
						.trim() : "";
				lName = (dcIndvCargo.getLastName() != null && !dcIndvCargo
						.getLastName().isEmpty()) ? dcIndvCargo.getLastName()
						.trim() : "";
				person = CONoticeUtility.getFormattedName(fName, mName, lName);
				noticeData.setPiName(person.toString());
			}
		}

		chimesCorrespondence.setNoticeData(noticeData);

		return chimesCorrespondence;
	}
}
