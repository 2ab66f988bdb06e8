/*
 * Reads alias rows through the generated parent DAO. Each finder builds a criteria map and hands
 * it to getReturnCargo, which calls the inherited getAll and copies the resulting collection into
 * a DcAliasCargo array. The simple finders put column-name-to-value pairs in the map. The others
 * assemble SQL condition text and pass it under the READY_WHERE_CLAUSE key, running text values
 * through escapeQuotes. findBySsnAlias instead runs its own SELECT with bound parameters through
 * getCargoArray. Checked failures are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcAliasGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IEntitiesValueObject;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcAliasDAO extends DcAliasGenDAO {
	/**
	 * Created once in the constructor and shared by every finder that logs before wrapping an
	 * exception.
	 */
	private DcLogger logger = null;
	private final String strLiteralIndvidin =  " INDV_ID IN(";
	public DcAliasDAO() { logger = new DcLogger(); }

	/**
	 * Method to get a list of aliases for a given indvId
	 */
	public IEntitiesValueObject[] findByIndv(int maxRos, DcAliasCargo cargo)
			throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			map.put("INDV_ID", cargo.getIndvId());
			// Runs the same INDV_ID lookup as findByIndvId but hands the rows back typed as the
			// interface array, and logs the failure before wrapping it.
			return (IEntitiesValueObject[]) getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			logger.log(7, "CheckedApplicationException in findByIndv() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcAliasCargo[] findByIndvId(int maxRows, DcAliasCargo cargo) throws GenericRunTimeException{
		Debug.println("findByIndvId maxRows= " + maxRows + " cargo="
				+ cargo);
		try {

			Map map = new HashMap();
			map.put("INDV_ID", cargo.getIndvId());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcAliasCargo[] findByAppIndv(int maxRows, Long[] indvIds) throws GenericRunTimeException{
		try {
			Map map = new HashMap();
			StringBuffer clause=new StringBuffer();
			clause.append(" INDV_ID IN (");
			// A comma is appended only between elements, so ids {5, 9} give " INDV_ID IN (5,9)
			// ORDER BY INDV_ID". An empty array gives " INDV_ID IN ()".
			for(int i=0;i<indvIds.length;i++){
				clause.append(indvIds[i]);
				if((i+1)!=indvIds.length){
					clause.append(",");
				}
			}
			clause.append(")  ");
			clause.append(" ORDER BY INDV_ID");
			// The prebuilt text goes under READY_WHERE_CLAUSE, not as a column-value pair, because
			// an IN list with ordering cannot be expressed as one value per column.
			map.put("READY_WHERE_CLAUSE",clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			logger.log(7, "CheckedApplicationException in findByAppIndv() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Method to find alias cargo based on indvId and history_seq
	 */
	public DcAliasCargo[] findBySASIndvIdHistSeq(int maxRows, DcAliasCargo cargo) throws Exception {
		try {
			Map map = new HashMap();
			map.put("INDV_ID", cargo.getIndvId());
			// Both keys are in the same map, so a row must match the individual and the history
			// sequence together.
			map.put("HISTORY_SEQ", cargo.getHistorySeq());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			logger.log(7, "CheckedApplicationException in findBySASIndvIdHistSeq() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds duplicate aliases for a given SSN
	 */
	public DcAliasCargo[] findBySsnAlias(int maxRows, DcAliasCargo cargo)throws GenericRunTimeException {
		logger.log(4,"Entered method findBySsnAlias of DcAliasDAO at time: "+System.currentTimeMillis());

		Map map = new HashMap();

		try {

			// Each column is aliased without underscores before the result is mapped onto
			// DcAliasCargo. The query keeps rows sharing the SSN whose PRIMARY_SW is null or 'N',
			// and excludes the given individual.
			String SQL =  "select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, ARCHIVE_DT AS ARCHIVEDT, DOB_DT AS DOBDT, SSN AS SSN, GENDER_CD AS GENDERCD, PI_INDV_SW AS PIINDVSW, ALIAS_IND_SEQ_NUM AS ALIASINDSEQNUM, PRIMARY_SW AS PRIMARYSW, rowid from DC_ALIAS WHERE SSN = ? and (PRIMARY_SW is null or PRIMARY_SW = 'N') and INDV_ID NOT IN (?)";

			ArrayList params = new ArrayList();
			// Parameters bind in list order, so the SSN must be added before the individual id to
			// match the two placeholders.
			params.add(Long.valueOf(cargo.getSsn()));
			params.add(Long.valueOf(cargo.getIndvId()));

			logger.log(4,"Firing SQL \n"+SQL +"\n at time: "+System.currentTimeMillis());
			DcAliasCargo[] cargoarray = getCargoArray(SQL.toString(), params, DcAliasCargo.class);

			logger.log(4,"Results obtained with resultSet size: "+cargoarray.length +" at time: "+System.currentTimeMillis());
			logger.log(4,"Exiting method findBySsnAlias of DcAliasDAO at time: "+System.currentTimeMillis());


			return cargoarray;
		} catch (CheckedApplicationException e) {
			logger.log(4,"Caught CheckedApplicationException in DcAliasDAO.findBySsnAlias at time: "+System.currentTimeMillis());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method to retrieve a collection of aliases for an Individual
	 */
	public DcAliasCargo[] findBySASIndvIdCurRow(int maxRows, DcAliasCargo cargo) throws Exception {
		try {
			Map map = new HashMap();
			map.put("INDV_ID", cargo.getIndvId());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			logger.log(7, "CheckedApplicationException in findBySASIndvIdCurRow() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method to convert the Cargo collection to an array
	 */
	private DcAliasCargo[] getReturnCargo(Map map)throws CheckedApplicationException {
		// When nothing matches, the array has length zero rather than being null, so callers can
		// loop over it without a null check.
		Collection coll = getAll(map);
		DcAliasCargo[] colrows = new DcAliasCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Doubles single quotes so a value can be placed inside a quoted SQL literal
	 */
	private static String escapeQuotes(String value) {
		// A value such as O'Brien becomes O''Brien, which stays one literal inside single quotes.
		// A null value is returned as null.
		return value == null ? null : value.replace("'", "''");
	}


	/**
	 * Method finds aliases based on ssn, lastname, dob and gender
	 */
	public DcAliasCargo[] findByIndividualInfo(int maxRows,DcAliasCargo cargo) throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			StringBuffer query = new StringBuffer();
			// String.valueOf turns each getter result into text before escaping. The date from
			// DateFormatter is appended without added quotes, so its own output must already be
			// valid SQL.
			query.append("SSN =  '" + escapeQuotes(String.valueOf(cargo.getSsn())) + "'");
			query.append(" AND LAST_NAME = '"+ escapeQuotes(cargo.getLastName()) + "'");
			query.append(" AND DOB_DT =  "+ DateFormatter.getDateForWhereClause(cargo.getDobDt()));
			query.append(" AND GENDER_CD = '" + escapeQuotes(String.valueOf(cargo.getGenderCd())) + "' ");

			// The StringBuffer itself is stored here, while the other finders store a String
			// produced by toString().
			map.put("READY_WHERE_CLAUSE", query);
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Finds duplicate alias entries based on SSN
	 */
	public DcAliasCargo[] findByDupSsnAlias(int maxRows,DcAliasCargo cargo) throws GenericRunTimeException {

		Map map = new HashMap();

		try {

			// For individual 12 and SSN 123 this yields " INDV_ID NOT IN  ('12') AND SSN = '123'
			// AND (PRIMARY_SW is null or PRIMARY_SW = 'N') ". It selects the same rows as
			// findBySsnAlias but goes through getAll.
			String clause = " INDV_ID NOT IN  ('" + escapeQuotes(String.valueOf(cargo.getIndvId())) + "') AND SSN = '" + escapeQuotes(String.valueOf(cargo.getSsn())) + "' AND (PRIMARY_SW is null or PRIMARY_SW = 'N') ";
			map.put("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method to find alias cargo based on sequence number
	 */
	public DcAliasCargo[] findBySeqNum(int maxRows,DcAliasCargo cargo) throws GenericRunTimeException {
		Debug.println("findBySeqNum maxRows= " + maxRows + " cargo="
				+ cargo);
		try {

			Map map = new HashMap();
			map.put("ALIAS_IND_SEQ_NUM", cargo.getAliasIndSeqNum());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Method to find aliases based on indvId and sequence number
	 */
	public DcAliasCargo[] findByIndvIdSeqNum(int maxRows, DcAliasCargo cargo) throws Exception {
		try {
			Map map = new HashMap();
			map.put("INDV_ID", cargo.getIndvId());
			map.put("ALIAS_IND_SEQ_NUM", cargo.getAliasIndSeqNum());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			logger.log(7, "CheckedApplicationException in findByIndvIdSeqNum() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
    * Method to search aliases
    */
	public DcAliasCargo[] findByPerfectAliasMatch(int maxRows,DcAliasCargo cargo) throws GenericRunTimeException {
		Map map = new HashMap();
		StringBuilder clause = new StringBuilder();
		try {
			// A null cargo leaves the clause empty and skips every condition.
			if (cargo != null) {
				clause.append(" INDV_ID= " + cargo.getIndvId());
				// Null or blank names add no condition. Both sides are lowercased for a
				// case-insensitive match, and any % or _ in the name acts as a LIKE wildcard.
				if (cargo.getLastName() != null
						&& cargo.getLastName().trim().length() != 0)

					clause
							.append(" AND lower(LAST_NAME) LIKE lower('"
									+ escapeQuotes(cargo.getLastName()) + "')");

				if (cargo.getFirstName() != null
						&& cargo.getFirstName().trim().length() != 0)

					clause
							.append(" AND lower(FIRST_NAME) LIKE lower('"
									+ escapeQuotes(cargo.getFirstName()) + "')");

				// Unlike the other names, a missing middle name adds a condition: the row's
				// MID_NAME must be null. For example, id 7 with last name Smith and no middle name
				// gives " INDV_ID= 7 AND lower(LAST_NAME) LIKE lower('Smith') AND MID_NAME is null
				// ".
				if (cargo.getMidName() != null
						&& cargo.getMidName().trim().length() != 0)
					clause
							.append(" AND lower(MID_NAME) LIKE lower('"
									+ escapeQuotes(cargo.getMidName()) + "')");
				else
					clause.append(" AND MID_NAME is null ");
			}

			// The clause can only be empty when cargo was null, and then the method returns null
			// instead of an array, so callers must check for it.
			if (clause.toString().trim().length() == 0) {
				return null;
			}

			map.put("READY_WHERE_CLAUSE", clause.toString());


			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method to find aliases based on indvId and primary indicator
	 */
	public DcAliasCargo[] findByIndvIdPrimaryAlias(int maxRows, DcAliasCargo cargo) throws Exception {
		try {
			Map map = new HashMap();
			map.put("INDV_ID", cargo.getIndvId());
			// The switch is fixed to "Y", so only the individual's primary alias rows come back.
			map.put("PRIMARY_SW", "Y");
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			logger.log(7, "CheckedApplicationException in findByIndvIdPrimaryAlias() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Method to get a collection of aliases for a given list of indvIds
	 */
	public DcAliasCargo[] findByIndvIdList(int maxRows, long[] indivID) throws GenericRunTimeException {

		Map map = new HashMap();

		try {

			// Ids {3, 4} give " INDV_ID IN(3,4)ORDER BY INDV_ID", with no space before ORDER.
			int length = indivID.length;

			StringBuffer clause = new StringBuffer(" INDV_ID IN(");
			for (int i = 0; i < length; i++) {
				clause.append(indivID[i]);
				if ((i + 1) != length) {
					clause.append(",");
				}
			}
			clause.append(")");
			clause.append("ORDER BY INDV_ID");

			map.put("READY_WHERE_CLAUSE",clause.toString());

			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
