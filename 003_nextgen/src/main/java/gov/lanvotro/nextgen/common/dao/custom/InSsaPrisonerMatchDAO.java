/*
 * Looks up prisoner-match rows by several kinds of criteria and returns each result as an array of
 * InSsaPrisonerMatchCargo. Most finders fill a criteria map and pass it through getReturnCargo to
 * the inherited getAll. The map holds either a column-to-value pair, or a finished clause string
 * under READY_WHERE_CLAUSE, which buildWhereClause produces for the search-criteria finder.
 * findBySSNNameIndvId instead builds a parameterized select with a list of bound values for
 * getCargoArray. The duplicate check runs its own SQL through SQLCommand and copies each result
 * row into a new cargo. Caught exceptions are rethrown as GenericRunTimeException, keeping the
 * message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InSsaPrisonerMatchCargo;
import gov.lanvotro.nextgen.common.cargo.generated.PrisonerMatchCriteria;
import gov.lanvotro.nextgen.common.dao.generated.InSsaPrisonerMatchGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data access class for table 'IN_SSA_PRISONER_MATCH'
 */
public class InSsaPrisonerMatchDAO extends InSsaPrisonerMatchGenDAO {

	/**
	 * getReturnCargo method
	 * 
	 * @param map
	 * @return 
	 * @throws Exception
	 */

	private InSsaPrisonerMatchCargo[] getReturnCargo(Map map) throws Exception {
		// The array is sized to the collection, so a query with no matches gives a zero-length
		// array.
		Collection<InSsaPrisonerMatchCargo> coll = getAll(map);
		InSsaPrisonerMatchCargo[] colrows = new InSsaPrisonerMatchCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 *
	 * @param maxRows
	 * @param prisonerMatchCriteria prisonerMatchCriteria.
	 */
	public InSsaPrisonerMatchCargo[] findByINSPMSearchCriteria(int maxRows,
			PrisonerMatchCriteria prisonerMatchCriteria) throws SQLException,
			GenericRunTimeException {
		// The sort is appended to the built clause, so an empty clause leaves just " ORDER BY
		// FACILITY_SEQ_NUM " as the map value.
		final String ORDER_BY = " ORDER BY FACILITY_SEQ_NUM ";
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// Built a where clause using property values of
			// PrisonerMatchCriteria.
			String whereClause = buildWhereClause(prisonerMatchCriteria);
			// Example: indvId 5 and facilityId 3 give " INDV_ID = 5 AND  FACILITY_SEQ_NUM = 3
			// ORDER BY FACILITY_SEQ_NUM ".
			map.put("READY_WHERE_CLAUSE", whereClause + ORDER_BY);
			// execute the findAll method for the table
			return getReturnCargo(map);
		} catch (Exception e) {
			// This also catches a ParseException from date formatting in buildWhereClause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 *
	 * @param maxRows
	 * @param cargo cargo.
	 * 
	 */
	public InSsaPrisonerMatchCargo[] findByIndvIdOnly(int maxRows,
			InSsaPrisonerMatchCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// The id is concatenated into the clause text with no quotes, so 42 gives INDV_ID =
			// 42.
			String whereClause = "INDV_ID" + " = " + cargo.getIndvId() + "";
			map.put("READY_WHERE_CLAUSE", whereClause);
			// execute the findAll method for the table
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public InSsaPrisonerMatchCargo[] findBySsn(int maxRows,
			InSsaPrisonerMatchCargo cargo) throws GenericRunTimeException {

		// create a map object to store criteria
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// The SSN is written as an unquoted number against the SSN column.
			String whereClause = "SSN" + " = " + cargo.getSsn() + "";
			map.put("READY_WHERE_CLAUSE", whereClause);

			// execute the findAll method for the table
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * builds where clause based on criteria.
	 * 
	 * @param criteria
	 * @return
	 * @throws ParseException
	 */
	public String buildWhereClause(PrisonerMatchCriteria criteria)
			throws ParseException {
		// The flags start from the values carried on the criteria. Each flag that is set marks a
		// condition as written, so any later condition is prefixed with " AND ".
		boolean prisoner_indvId_flag = criteria.isPrisoner_indvId_flag();
		boolean prisoner_ssn_flag = criteria.isPrisoner_ssn_flag();
		boolean prisoner_fn_flag = criteria.isPrisoner_fn_flag();
		boolean prisoner_ln_flag = criteria.isPrisoner_ln_flag();
		boolean prisoner_dob_flag = criteria.isPrisoner_dob_flag();
		boolean prisoner_fid_flag = criteria.isPrisoner_fid_flag();
		StringBuffer whereClause = new StringBuffer();
		String conjunction = " AND ";

		// A zero id counts as not supplied and adds no condition.
		if (criteria.getIndvId() != 0) {
			whereClause.append(" INDV_ID = " + criteria.getIndvId());
			prisoner_indvId_flag = true;
		}

		if (criteria.getSsn() != 0) {
			// The id is the only condition that can come before the SSN, so only its flag is
			// checked here.
			if (prisoner_indvId_flag == true)
				whereClause.append(conjunction);
			whereClause.append(" SSN = " + criteria.getSsn());
			prisoner_ssn_flag = true;
		}

		// Null or all-blank names are skipped. A name that is written keeps its surrounding
		// spaces, because only the test trims it.
		if (null != criteria.getPrisonerFirstName()
				&& criteria.getPrisonerFirstName().trim().length() > 0) {
			if (prisoner_indvId_flag || prisoner_ssn_flag)
				whereClause.append(conjunction);
			// quotes are doubled so the value cannot end the SQL literal
			whereClause.append(" PRISONER_FIRST_NAME = " + " '"
					+ criteria.getPrisonerFirstName().replace("'", "''") + "'");
			prisoner_fn_flag = true;
		}

		if (null != criteria.getPrisonerLastName()
				&& criteria.getPrisonerLastName().trim().length() > 0) {
			if (prisoner_indvId_flag || prisoner_ssn_flag || prisoner_fn_flag)
				whereClause.append(conjunction);
			whereClause.append(" PRISONER_LAST_NAME = " + "'"
					+ criteria.getPrisonerLastName().replace("'", "''") + "'");
			prisoner_ln_flag = true;
		}

		// The date is rendered by DateFormatter.getDateForWhereClauseAnsi. A ParseException from
		// it leaves this method.
		if (null != criteria.getPrisonerDateOfBirth()) {
			if (prisoner_indvId_flag || prisoner_ssn_flag || prisoner_fn_flag
					|| prisoner_ln_flag)
				whereClause.append(conjunction);
			whereClause.append(" PRISONER_DOB_DT =  "
					+ DateFormatter
							.getDateForWhereClauseAnsi(criteria
									.getPrisonerDateOfBirth()));
			prisoner_dob_flag = true;
		}

		if (criteria.getFacilityId() != 0) {
			if (prisoner_indvId_flag || prisoner_ssn_flag || prisoner_fn_flag
					|| prisoner_ln_flag || prisoner_dob_flag)
				whereClause.append(conjunction);
			whereClause.append(" FACILITY_SEQ_NUM = " + criteria.getFacilityId());
			prisoner_fid_flag = true;
		}

		// This filter keeps rows whose incarcerated, case-disposed and released switches are each
		// 'N' or null. It sets no flag, so the facility-name step reads the criteria method again
		// to decide on the conjunction.
		if (criteria.isRetrieveAllDHS48aNotReturned()) {
			if (prisoner_indvId_flag || prisoner_ssn_flag || prisoner_fn_flag
					|| prisoner_ln_flag || prisoner_dob_flag
					|| prisoner_fid_flag)
				whereClause.append(conjunction);
			whereClause
					.append(" (INCARCERATED_SW IS NULL OR INCARCERATED_SW = 'N') AND (CASE_DISPOSED_SW = 'N' OR CASE_DISPOSED_SW IS NULL) AND (RELEASED_SW = 'N' OR RELEASED_SW IS NULL) ");
		}
		// Only null is skipped here, so an empty facility name is still written. It matches
		// through a subquery on IN_SSA_PRISONER_FACILITY.
		if (criteria.getFacilityName() != null) {
			if (prisoner_indvId_flag || prisoner_ssn_flag || prisoner_fn_flag
					|| prisoner_ln_flag || prisoner_dob_flag
					|| prisoner_fid_flag || criteria.isRetrieveAllDHS48aNotReturned())
				whereClause.append(conjunction);
			whereClause
					.append(" FACILITY_SEQ_NUM IN (SELECT FACILITY_SEQ_NUM FROM IN_SSA_PRISONER_FACILITY WHERE FACILITY_NAME = '"
							+ criteria.getFacilityName().replace("'", "''") + "' ) ");
		}

		// The clause is returned only if at least one condition was written; otherwise the result is "".
		// A clause made only of the DHS48a or facility-name filter is kept.
		if (whereClause.length() > 0) {
			return whereClause.toString();
		}
		return "";
	}

	/**
	 * @param maxRows
	 * @param cargo inSsaPrisonerMatchCargo.
	 */
			
	public InSsaPrisonerMatchCargo[] findBySSNNameIndvId(int maxRows,
			InSsaPrisonerMatchCargo cargo) throws GenericRunTimeException {

		// Logs the row limit and the cargo before the query is built.
		Debug.println("findBySSNNameIndvId maxRows= " + maxRows + " cargo="
				+ cargo);
		
		// Values are added in the same order as their ? placeholders, so position i in the list
		// matches the i-th placeholder.
		List<Object> params = new ArrayList<Object>();

		// WHERE 1 = 1 lets every optional condition below start with AND. If none applies, the
		// query selects every row. Each column is aliased to its name without underscores.
		StringBuilder query = new StringBuilder(
				"select  INDV_ID AS INDVID, SSN AS SSN, PRISONER_ID AS PRISONERID, FACILITY_SEQ_NUM AS FACILITYSEQNUM, CONFINEMENT_DT AS CONFINEMENTDT, RELEASE_DT AS RELEASEDT, SSA_REPORT_DT AS SSAREPORTDT, REPORTER_NAME AS REPORTERNAME, STATUS_CODE AS STATUSCODE, PRISONER_LAST_NAME AS PRISONERLASTNAME, PRISONER_FIRST_NAME AS PRISONERFIRSTNAME, PRISONER_MIDDLE_NAME AS PRISONERMIDDLENAME, INCARCERATED_SW AS INCARCERATEDSW, CASE_DISPOSED_SW AS CASEDISPOSEDSW, REGENERATE_DHS48A_SW AS REGENERATEDHS48ASW, DHS48A_LAST_SENT_DT AS DHS48ALASTSENTDT, INCARCERATION_STATUS_CD AS INCARCERATIONSTATUSCD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, PRISONER_DOB_DT AS PRISONERDOBDT, GENDER_CD AS GENDERCD, WORKER_COMMENTS AS WORKERCOMMENTS, RELEASED_SW AS RELEASEDSW, INCARCERATION_CD AS INCARCERATIONCD, SVES_PRISONER_SSN AS SVESPRISONERSSN, SVES_PRISONER_NAME AS SVESPRISONERNAME, SVES_PRISONER_STATE_CD AS SVESPRISONERSTATECD, SVES_PRISONER_WELFARE_ID AS SVESPRISONERWELFAREID, PRISONER_SUFFIX AS PRISONERSUFFIX, CLIENT_ID AS CLIENTID, RECEIVE_DT AS RECEIVEDT, REQUEST_DATE AS REQUESTDATE, SVES_RESPONSE_DATE AS SVESRESPONSEDATE, REQUEST_SSN AS REQUESTSSN, REQUEST_NAME AS REQUESTNAME, ROWID from IN_SSA_PRISONER_MATCH")
				.append(" WHERE 1 = 1 ");

		try {
			// The SSN is matched against REQUEST_SSN, not SSN. Zero or negative values add no
			// condition.
			if (cargo.getSsn() > 0) {
				query.append(" AND REQUEST_SSN = ? ");
				params.add(cargo.getSsn());
			}

			// Both sides are upper-cased, so the name match ignores case. The bound value is not
			// trimmed.
			if (cargo.getPrisonerFirstName() != null
					&& !"".equals(cargo.getPrisonerFirstName().trim())) {
				query.append(" AND UPPER(PRISONER_FIRST_NAME) = ? ");
				params.add(cargo.getPrisonerFirstName().toUpperCase());
			}

			if (cargo.getPrisonerLastName() != null
					&& !"".equals(cargo.getPrisonerLastName().trim())) {
				query.append(" AND UPPER(PRISONER_LAST_NAME) = ? ");
				params.add(cargo.getPrisonerLastName().toUpperCase());
			}

			// Only a positive id adds a condition.
			if (cargo.getIndvId() > 0) {
				query.append(" AND INDV_ID = ? ");
				params.add(cargo.getIndvId());
			}
            // The date object is bound as it is, with no formatting.
            if(cargo.getPrisonerDobDt()!=null){
            	query.append(" AND PRISONER_DOB_DT = ? ");
            	params.add(cargo.getPrisonerDobDt());
            }
			
			// getCargoArray receives the SQL, the bound values and the cargo class for the result
			// rows.
			return getCargoArray(query.toString(),
					params, InSsaPrisonerMatchCargo.class);

		} catch (CheckedApplicationException e) {
			// Only CheckedApplicationException is wrapped; runtime exceptions pass through
			// unchanged.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public InSsaPrisonerMatchCargo[] findByUniqueTranId(int maxRows,
			InSsaPrisonerMatchCargo cargo) throws GenericRunTimeException {

		// create a map object to store criteria
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// This finder matches on the UNIQUE_TRANS_ID column key rather than on a
			// READY_WHERE_CLAUSE string.
			map.put("UNIQUE_TRANS_ID", cargo.getUniqueTransId());

			// execute the findAll method for the table
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
//	Finds records with the same SSN, confinement date and release date.
	public InSsaPrisonerMatchCargo[] checkForDuplicatesBasedOnConfinementAndReleaseDt(int maxRows,InSsaPrisonerMatchCargo prisonerCargo) throws GenericRunTimeException{
				
			
			try {	
				// Each stored date is cast to a ten-character VARCHAR2 and back to DATE before it
				// is compared with the formatted cargo date. The SSN is written as an unquoted
				// number.
				StringBuffer clause = new StringBuffer("SELECT * FROM IN_SSA_PRISONER_MATCH WHERE SSN = ");

		    	clause.append(prisonerCargo.getSsn());
		    	clause.append(" AND (CAST(CAST(CONFINEMENT_DT AS VARCHAR2(10)) AS DATE))=");
		    	clause.append( DateFormatter.getDateForWhereClauseAnsi(prisonerCargo.getConfinementDt()));
		    	clause.append( " AND  (CAST(CAST(RELEASE_DT AS VARCHAR2(10)) AS DATE)) = ");
		    	clause.append( DateFormatter.getDateForWhereClauseAnsi(prisonerCargo.getReleaseDt()));
			       
		       
	    	   String sSQL = clause.toString();
	    	   
	    	   List<InSsaPrisonerMatchCargo> resultList = new ArrayList<InSsaPrisonerMatchCargo>();
	    	  
	    	   // The SQL runs directly through an SQLCommand on a new
	    	   // ApplicationConnectionFactory. It yields a list of maps, one map per row.
	    	   SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sSQL);
				
				List<Map<String, Object>> results = (ArrayList) command.execute();
				
				// One populator, using CargoPropertyMapper to map row keys to cargo properties, is
				// shared by every row.
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
		    	for(Map<String, Object> obj: results){
		    		InSsaPrisonerMatchCargo theObject = new InSsaPrisonerMatchCargo();
		    		// Each row map is copied into a fresh cargo, so no result shares an object
		    		// with another.
		    		ObjectPopulator populator = new ObjectPopulator(obj,
		    				theObject, cargoPopulator);
		    		populator.execute();
		    		
		    		
		    		resultList.add(theObject);
		    		
		    	}
		    	
		    	// No matching rows give a zero-length array.
		    	InSsaPrisonerMatchCargo[] colrows = new InSsaPrisonerMatchCargo[resultList
		    			.size()];
	    		resultList.toArray(colrows);
		    	return colrows;
	    	
			}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
			}
	   }

}
