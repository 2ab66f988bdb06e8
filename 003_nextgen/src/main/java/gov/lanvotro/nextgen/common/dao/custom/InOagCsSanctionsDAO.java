/*
 * Adds finders for IN_OAG_CS_SANCTIONS rows to the generated InOagCsSanctionsGenDAO. Most of them
 * put a READY_WHERE_CLAUSE into a map and read through the inherited getAll via getReturnCargo.
 * findByArchiveData instead runs its own SELECT from getSqlCommand and fills each cargo with a
 * DefaultPropertyPopulator using a CargoPropertyMapper. Every finder rethrows any exception as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.InOagCsSanctionsCargo;
import gov.lanvotro.nextgen.common.dao.generated.InOagCsSanctionsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InOagCsSanctionsDAO extends
		InOagCsSanctionsGenDAO {

	/**
	 * Copies the inherited getAll result into an exactly sized array, which toArray fills in
	 * place.
	 */
	private InOagCsSanctionsCargo[] getReturnCargo(Map map) throws Exception {
		Collection coll = (Collection) getAll(map);
		InOagCsSanctionsCargo[] colrows = new InOagCsSanctionsCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Matches an individual and EDG number whose effective period covers the cargo's window: it
	 * began on or before effBeginDt and is either open or ends on or after effEndDt.
	 */
	public InOagCsSanctionsCargo[] findByIndvIdEdgNum(int maxRows,
			InOagCsSanctionsCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvIdEdgNum maxRows= " + maxRows + " cargo="
				+ cargo);
		try {
			// Ids are inserted unquoted as numbers; the dates go through DateFormatter so they
			// arrive in the form the where clause expects.
			String whereClause = " ((INDV_ID =" + cargo.getIndvId()
					+ ") AND (EDG_NUMBER =" + cargo.getEdgNumber() + ")"
					+ " AND (EFF_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo
							.getEffBeginDt())
					+ ") AND (EFF_END_DT is NULL OR EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo
							.getEffEndDt()) + "))" + " ";
			Map map = new HashMap();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public InOagCsSanctionsCargo[] findByIndvIdEdgNumLatestRec(int maxRows,
			InOagCsSanctionsCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvIdEdgNum maxRows= " + maxRows + " cargo="
				+ cargo);
		try {
			// Only the row with an open end date counts as current, so the result is the active
			// sanction rows for this individual and EDG number.
			String whereClause = " INDV_ID =" + cargo.getIndvId()
					+ " AND EDG_NUMBER =" + cargo.getEdgNumber()
					+ "  AND EFF_END_DT is NULL " + " ";
			Map map = new HashMap();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public InOagCsSanctionsCargo[] findByArchiveData(int maxRows,
			InOagCsSanctionsCargo cargo) throws GenericRunTimeException {
		Debug.println("findByArchiveData maxRows= " + maxRows + " cargo="
				+ cargo);
		try {
			// Selects rows begun on or before the cargo's effBeginDt whose EDG number has an
			// unarchived row in the same table. That row must either still be open and begun by
			// the cutoff, or have ended by the cutoff with HIST_NAV_IND 'P'. The outer condition
			// itself does not test ARCHIVE_DT.
			String clause = "  EFF_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo
							.getEffBeginDt())
					+ " AND EDG_NUMBER IN (SELECT EDG_NUMBER FROM IN_OAG_CS_SANCTIONS WHERE "
					+ "((EFF_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo
							.getEffBeginDt())
					+ " AND EFF_END_DT IS NULL) OR (EFF_END_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo
							.getEffBeginDt())
					+ " AND HIST_NAV_IND='P'))"
					+ " AND ARCHIVE_DT IS NULL)";
			List<InOagCsSanctionsCargo> resultList = new ArrayList<InOagCsSanctionsCargo>();

			// Each alias drops the underscores, so EDG_NUMBER becomes EDGNUMBER, because those
			// keys are what CargoPropertyMapper matches to cargo properties. The clause starts
			// with spaces, which keep it apart from WHERE.
			SQLCommand command = getSqlCommand("select "
					+ " EDG_NUMBER AS EDGNUMBER," + " CS_SANCTION_SEQ_NUM AS CSSANCTIONSEQNUM," + " HISTORY_SEQ AS HISTORYSEQ," + " INDV_ID AS INDVID," + " AG_CASE_NUMBER AS AGCASENUMBER," + " SENT_DT AS SENTDT," + " CP_NAME_LAST AS CPNAMELAST," + " CP_NAME_FIRST AS CPNAMEFIRST,"
					+ " ADDRESS_1 AS ADDRESS1," + " ADDRESS_2 AS ADDRESS2," + " CITY AS CITY," + " STATE AS STATE," + " ZIP AS ZIP," + " NCP_NAME_LAST AS NCPNAMELAST," + " NCP_NAME_FIRST AS NCPNAMEFIRST,"
					+ " REASON_1_CD AS REASON1CD," + " REASON_2_CD AS REASON2CD," + " REASON_1 AS REASON1," + " REASON_2 AS REASON2," + " REASON_3 AS REASON3," + " REASON_4 AS REASON4," + " ACTION_1_CD AS ACTION1CD," + " ACTION_2_CD AS ACTION2CD,"
					+ " ACTION_REASON_1 AS ACTIONREASON1," + " ACTION_REASON_2 AS ACTIONREASON2," + " ACTION_REASON_3 AS ACTIONREASON3," + " ACTION_REASON_4 AS ACTIONREASON4," + " NCOP_WRK_BJN AS NCOPWRKBJN," + " CSE_ADDRESS_1 AS CSEADDRESS1,"
					+ " CSE_ADDRESS_2 AS CSEADDRESS2," + " CSE_ADDRESS_3 AS CSEADDRESS3," + " CSE_PHONE AS CSEPHONE," + " MAIL_CODE AS MAILCODE," + " REJECTION_CD AS REJECTIONCD," + " CREATE_USER_ID AS CREATEUSERID," + " UPDATE_USER_ID AS UPDATEUSERID,"
					+ " CREATE_DT AS CREATEDT," + " UPDATE_DT AS UPDATEDT," + " UNIQUE_TRANS_ID AS UNIQUETRANSID," + " EFF_BEGIN_DT AS EFFBEGINDT," + " EFF_END_DT AS EFFENDDT," + " HIST_NAV_IND AS HISTNAVIND," + " ARCHIVE_DT AS ARCHIVEDT," + " rowid"
					+ " from IN_OAG_CS_SANCTIONS WHERE" + clause);
			// The cast needs execute to return an ArrayList; any other type raises
			// ClassCastException, which the catch below wraps.
			List<Map<String, Object>> results = (ArrayList) command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> obj : results) {
				InOagCsSanctionsCargo theObject = new InOagCsSanctionsCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject,
						cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}

			// Sized to the list, so toArray fills this array and it is returned directly.
			InOagCsSanctionsCargo[] colrows = new InOagCsSanctionsCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public InOagCsSanctionsCargo[] findByPurgeData(int maxRows,
			InOagCsSanctionsCargo cargo) throws GenericRunTimeException {
		Debug.println("findByPurgeData maxRows= " + maxRows + " cargo="
				+ cargo);
		try {
			// The cutoff is the cargo's archive date, not its update date, so callers must set
			// archiveDt before calling.
			String clause = "  ARCHIVE_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo
							.getArchiveDt());
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
