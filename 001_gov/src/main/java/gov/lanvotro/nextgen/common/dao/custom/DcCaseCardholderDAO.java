/*
 * Reads DC_CASE_CARDHOLDER rows for one case number and returns them as an array of
 * DcCaseCardholderCargo. findByCaseNum gets an SQLCommand from the inherited
 * getSqlCommandForUpdate, runs it, and fills a new cargo from each result map with ObjectPopulator
 * and a CargoPropertyMapper. findActiveCaseByCaseNum adds a HIST_NAV_IND filter and passes its
 * SQL, parameters and cargo class to the inherited getCargoArray. Both methods read the case
 * number from the cargo passed in and bind it as a Long.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseCardholderCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseCardholderGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DcCaseCardholderDAO extends DcCaseCardholderGenDAO
{
	public DcCaseCardholderDAO() {
		
	}
	
	// The connection argument is not used.
	public DcCaseCardholderDAO(Connection conn) {
    }

	/**
	 * The method selects the DC_CASE_CARDHOLDER rows for an input caseNum.
	 * Returns DcCaseCardholderCargo[] - array of the selected cargos 
	 * @param maxRows
	 * @param dcCaseCardholderCargo
	 * @return DcCaseCardholderCargo[] - array of the selected cargos 
	 * @throws GenericRunTimeException
	 * @throws CheckedApplicationException
	 */
	public DcCaseCardholderCargo[] findByCaseNum(int maxRows, DcCaseCardholderCargo dcCaseCardholderCargo)
	throws GenericRunTimeException, CheckedApplicationException{
			
		// Holds the bind values in the order of the ? placeholders; this query has one, for
		// CASE_NUM.
		List<Object> parms = new ArrayList<Object>();
		List<DcCaseCardholderCargo> v = new ArrayList<DcCaseCardholderCargo>();

		try {
			// A null cargo fails here with a NullPointerException before any query runs.
			parms.add(Long.valueOf(dcCaseCardholderCargo.getCaseNum()));

			// Each column is aliased without underscores, for example EFF_BEGIN_DT AS EFFBEGINDT,
			// and the populator matches these names against cargo properties.
			SQLCommand command = getSqlCommandForUpdate(
					"select  CASE_NUM AS CASENUM, SEQUENCE_NUM AS SEQUENCENUM, HISTORY_SEQ AS HISTORYSEQ, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, PRIMARY_CARDHOLDER_INDV_ID AS PRIMARYCARDHOLDERINDVID, SECONDARY_CARDHOLDER_INDV_ID AS SECONDARYCARDHOLDERINDVID, SECONDARY_CARDHOLDER_ACCESS_SW AS SECONDARYCARDHOLDERACCESSSW, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, HIST_NAV_IND AS HISTNAVIND, rowid from DC_CASE_CARDHOLDER Where CASE_NUM = ?  ",
					parms);


			// The command returns one column-to-value map per row; the cast is unchecked.
			Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();
			Iterator<Map<String, Object>> resultsIterator = results.iterator();

			// One populator and mapper are built once and reused for every row.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			while (resultsIterator.hasNext()) {

				Map<String,Object> result = resultsIterator.next();

				// A new cargo for each row keeps the array entries independent of each other.
				DcCaseCardholderCargo newCargo = new DcCaseCardholderCargo();

				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}

			// The array is sized to the row count, so a case with no rows gives an empty array,
			// not null.
			DcCaseCardholderCargo[] colrows = new DcCaseCardholderCargo[v.size()];
			v.toArray(colrows);

			return colrows;

		} catch (CheckedApplicationException e) {
			// A checked failure from building or running the query is rethrown unchecked, with the
			// same message and cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * The method returns the active DC_CASE_CARDHOLDER cargo for a given caseNum.
	 * Returns DcCaseCardholderCargo[] - array of the selected cargos 
	 * @param maxRows
	 * @param cargo
	 * @return DcCaseCardholderCargo[] - array of the selected cargos 
	 * @throws GenericRunTimeException
	 * @throws CheckedApplicationException
	 */
	public DcCaseCardholderCargo[] findActiveCaseByCaseNum(int maxRows, DcCaseCardholderCargo cargo)
		throws GenericRunTimeException, CheckedApplicationException
	{
		List<Object> parms = new ArrayList<Object>();
		ArrayList<DcCaseCardholderCargo> v = new ArrayList<DcCaseCardholderCargo>();
		// Only rows whose HIST_NAV_IND is S or P count as active; any other value is left out.
		String clause=" WHERE CASE_NUM = ? and HIST_NAV_IND in ('S','P')";
		String sqlString = "select  CASE_NUM AS CASENUM, SEQUENCE_NUM AS SEQUENCENUM, HISTORY_SEQ AS HISTORYSEQ, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, PRIMARY_CARDHOLDER_INDV_ID AS PRIMARYCARDHOLDERINDVID, SECONDARY_CARDHOLDER_INDV_ID AS SECONDARYCARDHOLDERINDVID, SECONDARY_CARDHOLDER_ACCESS_SW AS SECONDARYCARDHOLDERACCESSSW, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, HIST_NAV_IND AS HISTNAVIND, rowid from DC_CASE_CARDHOLDER "
				+ clause;
		parms.add(Long.valueOf(cargo.getCaseNum()));
		// The generated base DAO runs the SQL with parms and maps the rows onto
		// DcCaseCardholderCargo.
		DcCaseCardholderCargo[] dcCaseCardholderCargo=getCargoArray(sqlString.toString(), parms, DcCaseCardholderCargo.class);
		return dcCaseCardholderCargo;
	}
	
}
