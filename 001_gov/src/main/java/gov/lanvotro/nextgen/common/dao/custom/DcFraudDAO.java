/*
 * Finds fraud records and the individuals tied to a case's SNAP program. findFraudByCriteria turns
 * each non-blank field on a search cargo into a where-clause fragment and passes it to the
 * inherited getAll under the READY_WHERE_CLAUSE key. It then looks up each returned record's
 * individual through DcIndvCollection and derives a fraud state from the status and dispose
 * switch. getSNAPCaseIndv instead runs a parameterized join and copies each result row into a new
 * DcIndvCargo through a property populator. The status and program constants are shared by both
 * methods.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcFraudCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.dao.generated.DcFraudGenDAO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcFraudDAO extends DcFraudGenDAO {
	/**
	 * Status codes; findFraudByCriteria sets each result's fraud state to STATUS_DISPOSE or
	 * STATUS_MAINTAIN after comparing the dispose switch with DISPOSE_SW_Y.
	 */
	public static final String STATUS_OPEN = "OP";
	public static final String STATUS_EVIDENCE_NOT_FOUND = "EN";
	public static final String STATUS_EVIDENCE_FOUND = "EF";
	public static final String STATUS_MAINTAIN = "M";
	public static final String STATUS_START = "S";
	public static final String STATUS_VIEW = "V";
	public static final char DISPOSE_SW_Y = 'Y';
	public static final String STATUS_DISPOSE = "D";
	/**
	 * Bound as the program code parameter in getSNAPCaseIndv.
	 */
	public static final String SNAP_CD = "FS";

	/**
	 * Get the return cargo from getAll method
	 * 
	 * @param queryCriteria
	 * @return
	 */
	private DcFraudCargo[] getReturnCargo(Map queryCriteria) throws CheckedApplicationException {
		// getAll takes its filter from the READY_WHERE_CLAUSE entry; an empty result yields a
		// zero-length array, never null.
		Collection coll = getAll(queryCriteria);
		DcFraudCargo[] colrows = new DcFraudCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	// Doubles single quotes so a value can sit inside a quoted SQL literal
	private static String escapeSql(String value) {
		// For example, O'Neil becomes O''Neil; the value must be non-null, which callers ensure by
		// passing only non-blank fields.
		return value.replace("'", "''");
	}

	/**
	 * Method to find the fraud records matching the criteria set on the
	 * cargo, filling in each record's individual details and fraud state
	 * 
	 * @param maxRow
	 * @param fraudCargo
	 * @return DcFraudCargo[]
	 */
	public DcFraudCargo[] findFraudByCriteria(int maxRow, DcFraudCargo fraudCargo) throws ApplicationException,
			FrameworkException {
		try {

			// A null search cargo gives null rather than an empty array, so callers must check for
			// both.
			if (fraudCargo == null) {
				return null;
			}

			// The always-true start lets every later filter begin with " and " whichever fields
			// are set; with no field set, all rows match.
			String clause = " 1=1 ";
			// The name subquery is added only when at least one name part is non-blank after
			// trimming, so whitespace-only names are treated as absent.
			if ((fraudCargo.getFirstName() != null && !fraudCargo.getFirstName().trim().equals(""))
					|| (fraudCargo.getMiddleName() != null && !fraudCargo.getMiddleName().trim().equals(""))
					|| (fraudCargo.getLastName() != null && !fraudCargo.getLastName().trim().equals(""))
					|| (fraudCargo.getSuffix() != null && !fraudCargo.getSuffix().trim().equals(""))) {
				// Filter the record by individual name details, and by case
				// number when one is provided.
				clause += " and indv_id IN (select distinct I.INDV_ID from dc_case_individual CI left join dc_indv I on  CI.indv_id = I.indv_id where 1=1 ";
				if (fraudCargo.getFirstName() != null && !fraudCargo.getFirstName().trim().equals("")) {
					clause += " and I.FIRST_NAME = '" + escapeSql(fraudCargo.getFirstName()) + "' ";
				}
				if (fraudCargo.getLastName() != null && !fraudCargo.getLastName().trim().equals("")) {
					clause = clause + " and I.LAST_NAME='" + escapeSql(fraudCargo.getLastName()) + "' ";
				}
				if (fraudCargo.getMiddleName() != null && !fraudCargo.getMiddleName().trim().equals("")) {
					clause += " and I.MID_NAME = '" + escapeSql(fraudCargo.getMiddleName()) + "' ";
				}
				if (fraudCargo.getSuffix() != null && !fraudCargo.getSuffix().trim().equals("")) {
					clause = clause + " and I.SUFX_NAME='" + escapeSql(fraudCargo.getSuffix()) + "' ";
				}
				// Within the name subquery the case number narrows which case memberships count;
				// it is applied again to the outer CASE_NUMBER below.
				if (fraudCargo.getCaseNumber() != 0) {
					clause += " and CI.case_num='" + fraudCargo.getCaseNumber() + "' ";
				}
				clause += " ) ";
			}

			// A case number of 0 means no case filter, so the subquery and this clause are both
			// skipped.
			if (fraudCargo.getCaseNumber() != 0) {
				clause += " and CASE_NUMBER = " + fraudCargo.getCaseNumber();
			}

			// A switch of 0 means unset; any other character is quoted as a one-character literal.
			if (fraudCargo.getAdhProsecSw() != 0) {
				clause += " and ADH_PROSEC_SW = '" + escapeSql(String.valueOf(fraudCargo.getAdhProsecSw())) + "' ";
			}

			if ((fraudCargo.getInvestigationType() != null && !fraudCargo.getInvestigationType().trim().equals(""))) {
				clause += " and INVESTIGATION_TYPE  = '" + escapeSql(fraudCargo.getInvestigationType()) + "' ";
			}

			if ((fraudCargo.getInvStatusChangeDt() != null)) {
				// Only the calendar day is kept, formatted as yyyy-MM-dd and read back by TO_DATE,
				// so a change at any time of day on or after that day matches.
				clause += " and INV_STATUS_CHANGE_DT  >= TO_DATE('" + new SimpleDateFormat("yyyy-MM-dd").format(fraudCargo.getInvStatusChangeDt()) + "', 'YYYY-MM-DD') ";
			}

			if ((fraudCargo.getStatus() != null && !fraudCargo.getStatus().trim().equals(""))) {
				clause += " and STATUS  = '" + escapeSql(fraudCargo.getStatus()) + "' ";
			}

			// For these numeric keys 0 means no filter.
			if (fraudCargo.getHistorySeq() != 0) {
				clause += " and HISTORY_SEQ = '" + fraudCargo.getHistorySeq() + "' ";
			}

			if (fraudCargo.getUniqueTransId() != 0) {
				clause += " and UNIQUE_TRANS_ID  = '" + fraudCargo.getUniqueTransId() + "' ";
			}

			if (fraudCargo.getFraudSeqNum() != 0) {
				clause += " and FRAUD_SEQ_NUM  = '" + fraudCargo.getFraudSeqNum() + "' ";
			}

			Map<String, Object> queryCriteria = new HashMap<String, Object>();
			queryCriteria.put("READY_WHERE_CLAUSE", clause);

			// Each returned record triggers one more individual lookup in the loop below.
			DcFraudCargo[] fraudCargoArray = getReturnCargo(queryCriteria);
			// Fill in individual details and fraud state for each returned DcFraudCargo
			for (int i = 0; i < fraudCargoArray.length; i++) {
				DcFraudCargo cargo = fraudCargoArray[i];

				DcIndvCargo dcIndvCargo = new DcIndvCargo();
				dcIndvCargo.setIndvId(cargo.getIndvId());
				DcIndvCollection indvCollection = new DcIndvCollection();
				indvCollection.setCargo(dcIndvCargo);
				// Looks up the individual by the record's INDV_ID set on the cargo.
				DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[]) indvCollection.select("findByIndividualId");

				if (dcIndvCargoArray != null && dcIndvCargoArray.length > 0) {
					dcIndvCargo = dcIndvCargoArray[0];
				}

				// Copy the individual's name, gender and date of birth into the cargo
				if (dcIndvCargoArray != null && dcIndvCargoArray.length > 0) {
					// If several individual rows come back, the values from the last one are the
					// ones left on the cargo.
					for (int k = 0; k < dcIndvCargoArray.length; k++) {
						String childName = dcIndvCargoArray[k].getName();
						cargo.setFirstName(dcIndvCargoArray[k].getFirstName());
						cargo.setMiddleName(dcIndvCargoArray[k].getMidName());
						cargo.setLastName(dcIndvCargoArray[k].getLastName());
						cargo.setSuffix(dcIndvCargoArray[k].getSufxName());
						cargo.setGender(dcIndvCargoArray[k].getGenderCd());
						cargo.setName(childName);
						cargo.setDob(dcIndvCargoArray[k].getDobDt());
					}
				}

				// The fraud state is set only when a status is present; a dispose switch of 'Y'
				// gives D, any other value M, and a blank status leaves the state untouched.
				if ((cargo.getStatus() != null && !cargo.getStatus().trim().equals(""))) {
					if (cargo.getDisposeSw() == DISPOSE_SW_Y) {
						cargo.setFraudState(STATUS_DISPOSE);
					} else {
						cargo.setFraudState(STATUS_MAINTAIN);
					}
				}

				fraudCargoArray[i] = cargo;
			}
			return fraudCargoArray;
		} catch (CheckedApplicationException e) {
			Debug.println("Exception in findByNextRecord in DcFraudDAO" + e);
			// The checked exception is rethrown unchecked with the original kept as cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method to find individual information for a case associated with the
	 * SNAP program
	 * 
	 * @param maxRows
	 * @param fraudCargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcIndvCargo[] getSNAPCaseIndv(int maxRows, DcFraudCargo fraudCargo) throws GenericRunTimeException {
		// Parameters are bound in the order of the ? placeholders: case number, then program code.
		List<Object> parms = new ArrayList<Object>();

		try {
			// Only rows whose HIST_NAV_IND is S or P are kept; the left join means a program row
			// with no DC_INDV match still returns, with null individual columns.
			String localSQL = "select I.* from DC_CASE_PROGRAM_INDV CPI left join DC_INDV I on I.INDV_ID = CPI.INDV_ID where CPI.CASE_NUM = ? and CPI.PROG_CD=? and CPI.HIST_NAV_IND  IN ('S','P')";

			parms.add(fraudCargo.getCaseNumber());
			parms.add(SNAP_CD);

			SQLCommand command = getSqlCommandForUpdate(localSQL, parms);
			// Each row comes back as a map from column name to value.
			Collection<Map<String, Object>> results = command.execute();

			List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
			// One populator with a CargoPropertyMapper is reused for every row to copy column
			// values onto matching cargo properties.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcIndvCargo newCargo = new DcIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			// No matching rows gives a zero-length array.
			DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			Debug.println("Exception in findByNextRecord in DcFraudDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
}
