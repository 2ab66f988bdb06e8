/*
 * Reads rows of IN_BENDEX_REQ_DATA into InBendexReqDataCargo arrays. The constructor registers the
 * sequence that supplies new keys. The finders take one of three paths. Some pass a column map or
 * a ready WHERE clause to the inherited getAll through getReturnCargo. Others build full SQL with
 * ? placeholders and a parallel parameter list for getCargoArray. fetchAllIndvIds runs a command
 * itself and fills each cargo from its row map. Every public method turns any failure into a
 * GenericRunTimeException that keeps the original as its cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.InBendexReqDataCargo;
import gov.lanvotro.nextgen.common.dao.generated.InBendexReqDataGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * CARGO: InBendexReqDataCargo
 */
public class InBendexReqDataDAO extends InBendexReqDataGenDAO {

	/**
	 * Each new request row takes the next number of IN_BENDEX_REQ_DATA_SEQ as its key, so that
	 * the latest request of an individual has the highest sequence number.
	 */
	public InBendexReqDataDAO() {
		sequence("BENDEX_SEQ_NUM", "IN_BENDEX_REQ_DATA_SEQ");
	}

	/**
	 * Copies the collection from getAll into an array of exactly its size, so a query that matches
	 * nothing gives a zero-length array.
	 */
	private InBendexReqDataCargo[] getReturnCargo(Map map) throws Exception {
		Collection<InBendexReqDataCargo> coll = getAll(map);
		InBendexReqDataCargo[] colrows = new InBendexReqDataCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Returns the Bendex request rows for the given SSN.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return InBendexReqDataCargo[]
	 * @throws GenericRunTimeException
	 */
	public InBendexReqDataCargo[] findBySsn(int maxRows,
			final InBendexReqDataCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The map key is the column name, and the SSN value goes to getAll unchanged.
			map.put("SSN", cargo.getSsn());

			return getReturnCargo(map);
		} catch (Exception e) {
			// Checked exceptions from the query are rethrown unchecked, with the message and cause
			// kept, so callers need no throws clause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the Bendex request rows for the given individual id, newest sequence number first.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return InBendexReqDataCargo[]
	 * @throws GenericRunTimeException
	 */
	public InBendexReqDataCargo[] findIndvId(int maxRows,
			final InBendexReqDataCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The ORDER BY rides inside the ready WHERE clause text, so the ordering reaches the
			// query with the filter. The id is joined into the SQL as text, not bound.
			String whereClause = "INDV_ID = " + cargo.getIndvId()
					+ " ORDER BY BENDEX_SEQ_NUM DESC";

			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method will return all the Bendex Request Details for a person
	 * 
	 * @param maxRows
	 *            specifies the max number of rows in the return value object
	 * @param indvId
	 *            specifies the list of all individual ids in the application
	 * @return InBendexReqDataCargo[]
	 * @throws GenericRunTimeException
	 */
	public InBendexReqDataCargo[] findIndvIdList(int maxRows, Long[] indvId)
			throws GenericRunTimeException {
		try {
			// Each column is aliased to its name without underscores, such as BENDEX_SEQ_NUM AS
			// BENDEXSEQNUM, so the aliases line up with the cargo's property names when rows are
			// mapped. ROWID is selected too.
			StringBuffer clause = new StringBuffer(
					"select "
							+ " BENDEX_SEQ_NUM AS BENDEXSEQNUM, "
							+ "SSN AS SSN, "
							+ "BIC AS BIC, "
							+ "EARN_REQ AS EARNREQ, "
							+ "LAST_NAME AS LASTNAME, "
							+ "FIRST_NAME AS FIRSTNAME, "
							+ "MID_NAME AS MIDNAME, "
							+ "GENDER_CD AS GENDERCD, "
							+ "DOB_DT AS DOBDT, "
							+ "AGENCY_CD AS AGENCYCD, "
							+ "ASSIST_CAT AS ASSISTCAT, "
							+ "DIR_WIRE_INP AS DIRWIREINP, "
							+ "DEATH_DT AS DEATHDT, "
							+ "STATE_COMM_CD AS STATECOMMCD, "
							+ "IVES_AGENCY_SUB_CD AS IVESAGENCYSUBCD, "
							+ "STATE_CNTRL_DATA AS STATECNTRLDATA, "
							+ "PROCESSED_SW AS PROCESSEDSW, "
							+ "CREATE_DT AS CREATEDT, "
							+ "CREATE_USER_ID AS CREATEUSERID, "
							+ "UPDATE_USER_ID AS UPDATEUSERID, "
							+ "UPDATE_DT AS UPDATEDT, "
							+ "UNIQUE_TRANS_ID AS UNIQUETRANSID, "
							+ "ARCHIVE_DT AS ARCHIVEDT, "
							+ "INSERTED_DATE_TIME AS INSERTEDDATETIME, "
							+ "INDV_ID AS INDVID, "
							+ "ROWID from IN_BENDEX_REQ_DATA WHERE INDV_ID IN (");
			List params = new ArrayList();
			// Adds one placeholder for each non-null id and adds the id to params in the same
			// order, so bind positions match. Null ids are skipped. For {5, null, 7}, the list
			// becomes "?,?" with params [5, 7].
			for (int i = 0; i < indvId.length; i++) {
				if (null != indvId[i]) {
					clause.append("?");
					params.add(indvId[i]);
					if ((i + 1) != indvId.length) {
						clause.append(",");
					}
				}
			}
			clause.append(")");
			// drop the trailing comma left when the last id is null
			if (clause.toString().contains(",)")) {
				clause = new StringBuffer(clause.toString().replace(",)", ")"));
			}else{
				clause = new StringBuffer(clause);
			}
			// No space is needed here because the closing parenthesis already ends the IN list.
			// The highest sequence number comes first.
			clause.append("ORDER BY BENDEX_SEQ_NUM DESC");
			// Binds params to the placeholders in order and maps each row into a new
			// InBendexReqDataCargo.
			InBendexReqDataCargo[] cargo = getCargoArray(
					clause.toString(), params, InBendexReqDataCargo.class);
			return cargo;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	@SuppressWarnings("unchecked")
	public InBendexReqDataCargo[] fetchAllIndvIds(int maxRows, InBendexReqDataCargo cargo)
	throws GenericRunTimeException {
		try {
			StringBuffer SQL = new StringBuffer();
			
			// Each result row carries only INDV_ID, so only that property is filled on each
			// returned cargo.
			SQL.append("SELECT DISTINCT INDV_ID FROM IN_BENDEX_REQ_DATA ORDER BY INDV_ID");
			
			List<Object> params = new ArrayList<Object>();

			List<Map<String, Object>> results;
			List<InBendexReqDataCargo> resultList = new ArrayList<InBendexReqDataCargo>();

			// Runs the select with an empty parameter list. The result is read as a list of
			// column-name-to-value maps, one per row.
			SQLCommand command = getSqlCommandForUpdate(SQL.toString(),
			params);
			results = ((ArrayList) command.execute());
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			// A single populator with the cargo property mapper is reused for every row. It turns
			// column names into cargo property names.
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> obj : results) {
				InBendexReqDataCargo theObject = new InBendexReqDataCargo();
				ObjectPopulator populator = new ObjectPopulator(obj,
				theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			

			InBendexReqDataCargo[] colrows = new InBendexReqDataCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Returns distinct individual ids, in ascending order, that meet three conditions. The id has
	 * at least one row created on a day other than asOfDate. The id has some row with a nonzero
	 * SSN. No row for the id has STATE_COMM_CD DPA or DTH.
	 */
	public InBendexReqDataCargo[] fetchAllIndvIdsExcludingBatchrunDate(int maxRows, Timestamp asOfDate)
			throws GenericRunTimeException {
			try {
				String sql = "SELECT DISTINCT INDV_ID FROM IN_BENDEX_REQ_DATA WHERE 1 = 1 " + 
				" AND TRUNC(CREATE_DT) != TO_DATE(? , 'dd-MM-yyyy') " + 
				" AND INDV_ID IN (SELECT DISTINCT INDV_ID FROM IN_BENDEX_REQ_DATA WHERE 1 = 1 AND SSN != 0 AND INDV_ID IS NOT NULL)" + 
				" AND INDV_ID NOT IN (SELECT DISTINCT INDV_ID FROM IN_BENDEX_REQ_DATA WHERE (STATE_COMM_CD = 'DPA' OR STATE_COMM_CD = 'DTH') )" + 
				" ORDER BY INDV_ID ";
				
				List<Object> parms = new ArrayList<Object>();
				// The bound value is compared through TO_DATE with the dd-MM-yyyy mask, and TRUNC
				// removes the time from CREATE_DT, so the comparison is by whole day.
				parms.add(DateFormatter.getDateForWhereNoCast(asOfDate));
				
				InBendexReqDataCargo[] colrows = getCargoArray(sql,parms, InBendexReqDataCargo.class);
				return colrows;
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
	}
}
