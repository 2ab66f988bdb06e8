/*
 * Reads, searches, purges and updates rows of IN_SOLQ_REPORTS, where SND_RCV_IND marks each row as
 * sent or received, and the code here also writes 'R' and 'X'. Most finders put column values, an
 * ORDER_BY_CLAUSE or a prebuilt READY_WHERE_CLAUSE into a map and hand it to getReturnCargo, which
 * turns the inherited getAll result into an array. findBySrchCriteria and findByUser run their own
 * SQL with positional parameters instead. The purge and update methods run through
 * getSqlCommandForUpdate, and the two purges report the affected row count back in the caller's
 * cargo rowid. The class has no fields, so no state is kept between calls.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.InSolqReportsCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSolqReportsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InSolqReportsDAO extends InSolqReportsGenDAO {
	
	/**
	 * Most finders share this helper. The map goes to the inherited getAll, and its collection is
	 * copied into an array of exactly its size, so no matches gives an empty array. Exceptions
	 * pass through to the caller's catch.
	 */
	private InSolqReportsCargo[] getReturnCargo(Map map) throws Exception {
		Collection<InSolqReportsCargo> coll = getAll(map);
		InSolqReportsCargo[] colrows = new InSolqReportsCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	public InSolqReportsCargo[] findByIndvIdSeqNum(final int maxRows,
			final List alist) throws GenericRunTimeException {
		// Only the first list element is used, and it is read before the try. An empty list or a
		// first element that is not a cargo throws its own unchecked exception instead of
		// GenericRunTimeException.
		InSolqReportsCargo sqRptCargo = (InSolqReportsCargo) alist.get(0);
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// Both keys must match, and ORDER_BY_CLAUSE puts the newest query date first.
			map.put("INDV_ID", sqRptCargo
					.getIndvId());
			map.put("SEQ_NUM", sqRptCargo
					.getSeqNum());
			map.put("ORDER_BY_CLAUSE",
					"  ORDER BY QUERY_DT DESC");
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public InSolqReportsCargo[] findByQuerySent(final int maxRows,
			final Timestamp aBeginDt, final Timestamp aEndDt) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Picks sent rows whose trimmed query_dt falls in the range. BETWEEN includes both
			// ends, and the formatted dates are written into the text rather than bound as
			// parameters.
			String whereClause = "SND_RCV_IND = 'S' "
					+ " AND trim(query_dt) BETWEEN "
					+ DateFormatter.getDateForWhereClause(aBeginDt) + " AND "
					+ DateFormatter.getDateForWhereClause(aEndDt) + " ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public InSolqReportsCargo[] findByReqRcvd(final int maxRows,
			final InSolqReportsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Picks received rows for one individual and sequence number whose query_dt equals the
			// cargo date exactly, not within a range.
			String whereClause = "SND_RCV_IND = 'R' "
					+ " AND query_dt = "
					+ DateFormatter.getDateForWhereClause(cargo.getQueryDt())
					+ " "
					+ // queryDt
					" AND INDV_ID = " + cargo.getIndvId() + " "
					+ // indvId
					" AND SEQ_NUM = " + cargo.getSeqNum() + " "; // seqNum

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Searches the reports by the filled-in fields of the cargo and by the
	 * optional start and end dates in datesList.
	 * @throws GenericRunTimeException
	 */
	public InSolqReportsCargo[] findBySrchCriteria(final int maxRows,
			final InSolqReportsCargo cargo, final List datesList)
			throws GenericRunTimeException {
		try {
			String sndRcvIndQX = "('R','S','X')";
			String sndRcvIndQ = "('R','S')";
			// WHERE 1=1 lets every optional filter below begin with AND, whether or not an earlier
			// filter was added.
			StringBuffer query = new StringBuffer("SELECT * FROM IN_SOLQ_REPORTS WHERE 1=1 ");
			
            // Each filter adds its value here in the same step as its ? marker, so params stays in
            // placeholder order. With indvId 42 and surname sm%, the query gains INDV_ID = ? AND
            // UPPER(INPUT_SURNAME) Like UPPER(?) and params becomes [42, sm%].
            List<Object> params = new ArrayList<Object>();
	
			// Numeric filters apply only above zero, so 0 or a negative value means no filter.
			if (cargo.getIndvId() > 0)
			{
				params.add(Long.valueOf(cargo.getIndvId()));
				query.append(" AND INDV_ID = ? ");

			}
	
			if (cargo.getInputSsn() > 0)
			{
				params.add(Long.valueOf(cargo.getInputSsn()));
				query.append(" AND INPUT_SSN = ? ");

			}
	
			if (cargo.getInputSurname() != null
					&& cargo.getInputSurname().length() > 0)
			{
				params.add(cargo.getInputSurname());
				// Like with UPPER on both sides matches without regard to case, and % or _ in the
				// input act as wildcards.
				query.append(" AND UPPER(INPUT_SURNAME) Like UPPER(?) ");
			}
	
			if (cargo.getInputGivenname() != null
					&& cargo.getInputGivenname().length() > 0)
			{
				params.add(cargo.getInputGivenname());
				query.append(" AND UPPER(INPUT_GIVENNAME) Like UPPER(?) ");
	
			}
	
			if (cargo.getCaseNum() != null && cargo.getCaseNum().length() > 0)
			{
				params.add(cargo.getCaseNum());
				// The case number is matched exactly, with case kept.
				query.append(" AND CASE_NUM = ? ");
			}
	
			if (cargo.getInputSscn() != null
					&& cargo.getInputSscn().length() > 0)
			{
				params.add(cargo.getInputSscn());
				query.append(" AND UPPER(INPUT_SSCN) = UPPER(?) ");
			}
	
			String sndRcvInd = String.valueOf(cargo.getSndRcvInd());
			if (sndRcvInd != null	&& sndRcvInd.length() > 0		&& !sndRcvInd.equals("."))
			{
				// The indicator's own value is never bound. X widens the set to R, S and X rows,
				// and any other non-empty value except a dot limits it to R and S. A dot or an
				// empty value adds no indicator filter.
				if (sndRcvInd.equals("X"))
					query.append(" AND SND_RCV_IND " + "IN " + sndRcvIndQX);
				else
					query.append(" AND SND_RCV_IND " + "IN " + sndRcvIndQ);
			}

			// A non-empty list must hold at least two entries, because both index 0 and index 1
			// are read, so a one-element list throws and is wrapped below. Index 0 is the
			// inclusive start and index 1 the inclusive end, and either may be null to leave that
			// side open.
			if (!datesList.isEmpty())
			{
				if (datesList.get(0) != null && datesList.get(1) != null)
				{
					// Each date string is converted by stringHyphenToDateAnsi and then cast to
					// DATE in SQL.
					String date0 =
							DateFormatter.stringHyphenToDateAnsi((String) datesList
							.get(0));
					String date1 =
							DateFormatter.stringHyphenToDateAnsi((String) datesList.
									get(1));
					params.add(date0);
					params.add(date1);
					query.append(" AND QUERY_DT >= CAST(? AS DATE)");
					query.append(" AND QUERY_DT <= CAST(? AS DATE)");
				}
	
				if (datesList.get(0) != null && datesList.get(1) == null)
				{
					String date0 =
							DateFormatter.stringHyphenToDateAnsi((String) datesList
							.get(0));
					params.add(date0);
					query.append(" AND QUERY_DT >= CAST(? AS DATE)");
				}
	
				if (datesList.get(0) == null && datesList.get(1) != null)
				{
					String date1 =
							DateFormatter.stringHyphenToDateAnsi((String) datesList
							.get(1));
					params.add(date1);
					query.append(" AND QUERY_DT <= CAST(? AS DATE)");
				}
			}
			
			if (cargo.getUserId() != null && cargo.getUserId().length() > 0)
			{
				params.add(cargo.getUserId());
				query.append(" AND USER_ID = ? ");
			}
	
			query.append(" ORDER BY QUERY_DT DESC ");

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), query.toString(), params);
			
			List<InSolqReportsCargo> resultList = new ArrayList<InSolqReportsCargo>();
			@SuppressWarnings("unchecked")
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
		    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		    cargoPopulator.setMapper(new CargoPropertyMapper());
				
		    // Each result map is copied into a new cargo through the populator with
		    // CargoPropertyMapper, keeping the date-descending order of the query.
		    for (Map<String, Object> obj : results){
		    	InSolqReportsCargo theObject = new InSolqReportsCargo();
		    	ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				
				resultList.add(theObject);
		    }
		    
		    InSolqReportsCargo[] colrows = new InSolqReportsCargo[resultList.size()];
		    resultList.toArray(colrows);
		    return colrows;
				
		
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public InSolqReportsCargo[] findBySrchCriteriaAudit(final int maxRows,
			final InSolqReportsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer buff = new StringBuffer();
			long indvId = cargo.getIndvId();
			long ssn = cargo.getInputSsn();
			String surName = cargo.getInputSurname();
			String givenName = cargo.getInputGivenname();
			String sscn = cargo.getInputSscn();
			String userId = cargo.getUserId();

			// Each present filter ends with AND, so the fixed SND_RCV_IND = 'S' condition always
			// closes the chain. With indvId 7 and userId ab the text is INDV_ID = 7 AND USER_ID =
			// 'ab' AND SND_RCV_IND = 'S' ORDER BY INDV_ID, QUERY_DT DESC. With no filters, only
			// sent rows are selected.
			if (indvId > 0)
			{
				buff.append(" INDV_ID = " + indvId + " AND ");
			}

			if (ssn > 0)
			{
				buff.append(" INPUT_SSN = " + ssn + " AND ");

			}

			// quotes are doubled so the values stay inside their SQL literals
			if (surName != null && surName.length() > 0)
			{
				// Unlike findBySrchCriteria, names here must match exactly with case kept, and
				// only the SSCN comparison ignores case.
				buff.append(" INPUT_SURNAME = '" + surName.replace("'", "''") + "' AND ");

			}

			if (givenName != null && givenName.length() > 0)
			{
				buff.append(" INPUT_GIVENNAME = '" + givenName.replace("'", "''") + "' AND ");
			}

			if (sscn != null && sscn.length() > 0)
			{
				buff.append(" UPPER(INPUT_SSCN) = UPPER('" 	+ sscn.replace("'", "''") + "') AND ");
	
			}
			
			if (userId != null && userId.length() > 0)
			{
				buff.append(" USER_ID = '" + userId.replace("'", "''") + "' AND ");
			}

			buff.append(" SND_RCV_IND = 'S' " + "ORDER BY INDV_ID, QUERY_DT DESC ");

			map.put("READY_WHERE_CLAUSE", buff
					.toString());
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public InSolqReportsCargo findByPurgeAllRecords(final int maxRows,
			final InSolqReportsCargo cargo) throws GenericRunTimeException {
		int count = 0;
		InSolqReportsCargo cargoRs = new InSolqReportsCargo();
		try {
			// Deletes every row whose CREATE_DT is not later than the current time, and the cargo
			// adds no filter.
			String PURGE_SQL = " DELETE FROM IN_SOLQ_REPORTS"
					+ " WHERE CREATE_DT <= CURRENT_TIMESTAMP ";
			
            List<Object> params = new ArrayList<Object>();

			SQLCommand command = getSqlCommandForUpdate(PURGE_SQL, params);
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			
			// store the number of affected rows in the cargo's rowid
			for (Map<String, Object> result : results) {
				// The RESULTS value is cast to Integer. If several maps come back the last count
				// wins, and if none come back the cargo's rowid is left as it was.
				Integer rs = (Integer) result.get("RESULTS");
				count = rs.intValue();
				cargo.setRowid(count + "");
			}
			// The caller's own cargo object is returned, carrying the count.
			cargoRs = cargo;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return cargoRs;
	}


	/**
     * Finds the record with the highest seq_num.
     * @throws GenericRunTimeException
     */
    public InSolqReportsCargo[] findLatestSOLQRequest(
            final int maxRows,
            final InSolqReportsCargo cargo ) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
           // The subquery takes the maximum over the whole table, so every row holding that
           // seq_num comes back, which may be more than one.
           String whereClause =
         			"seq_num =(select MAX(seq_num) from in_solq_reports)";
			map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo( map );
        } catch ( Exception e ) {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
    }

    /**
     * findByUser Find all sent and received records of the cargo's user
     * @throws GenericRunTimeException
     */
    public InSolqReportsCargo[] findByUser(
            final int maxRows,
            final InSolqReportsCargo cargo ) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
        	
            List params = new ArrayList();
            
            // Each column is aliased to its name with underscores removed, and rowid is added.
            // This select is handed to getCargoArray together with the bound user id.
            StringBuffer sqlString = new StringBuffer( 
            		"select  " +
                    		"INDV_ID AS INDVID, " +
                    		"SEQ_NUM AS SEQNUM, " +
                    		"HISTORY_SEQ AS HISTORYSEQ, " +
                    		"USER_ID AS USERID, " +
                    		"QUERY_DT AS QUERYDT, " +
                    		"INPUT_SSN AS INPUTSSN, " +
                    		"INPUT_SSCN AS INPUTSSCN, " +
                    		"INPUT_SURNAME AS INPUTSURNAME, " +
                    		"INPUT_MIDDLENAME AS INPUTMIDDLENAME, " +
                    		"INPUT_GIVENNAME AS INPUTGIVENNAME, " +
                    		"INPUT_DOB_DT AS INPUTDOBDT, " +
                    		"INPUT_GENDER_CD AS INPUTGENDERCD, " +
                    		"INPUT_CAT_ASSIST_CD AS INPUTCATASSISTCD, " +
                    		"ERROR_CD AS ERRORCD, " +
                    		"DISCREPANCY_CD AS DISCREPANCYCD, " +
                    		"VER_CD AS VERCD, " +
                    		"VER_SSN_DATA AS VERSSNDATA, " +
                    		"TITLE_II_STATUS AS TITLEIISTATUS, " +
                    		"TITLE_XVI_STATUS AS TITLEXVISTATUS, " +
                    		"DOB_1_DT AS DOB1DT, " +
                    		"GIVEN_NAME_1 AS GIVENNAME1, " +
                    		"MIDDLE_INITIAL_1 AS MIDDLEINITIAL1, " +
                    		"SURNAME_1 AS SURNAME1, " +
                    		"SEX_1_CD AS SEX1CD, " +
                    		"DOB_2_DT AS DOB2DT, " +
                    		"SEX_2_CD AS SEX2CD, " +
                    		"OTHER_NAME AS OTHERNAME, " +
                    		"GIVEN_NAME_2 AS GIVENNAME2, " +
                    		"MIDDLE_INITIAL_2 AS MIDDLEINITIAL2, " +
                    		"SURNAME_2 AS SURNAME2, " +
                    		"PERSONS_OWN_SSN_1 AS PERSONSOWNSSN1, " +
                    		"PERSONS_OWN_SSN_2 AS PERSONSOWNSSN2, " +
                    		"LIST_OF_MULT_SSN_1 AS LISTOFMULTSSN1, " +
                    		"LIST_OF_MULT_SSN_2 AS LISTOFMULTSSN2, " +
                    		"LIST_OF_MULT_SSN_3 AS LISTOFMULTSSN3, " +
                    		"LIST_OF_MULT_SSN_4 AS LISTOFMULTSSN4, " +
                    		"LIST_OF_MULT_SSN_5 AS LISTOFMULTSSN5, " +
                    		"CREATE_USER_ID AS CREATEUSERID, " +
                    		"CREATE_DT AS CREATEDT, " +
                    		"UNIQUE_TRANS_ID AS UNIQUETRANSID, " +
                    		"ARCHIVE_DT AS ARCHIVEDT, " +
                    		"WTPY_RESPONSE_DT AS WTPYRESPONSEDT, " +
                    		"SND_RCV_IND AS SNDRCVIND, " +
                    		"MULTIPLE_SSN_IND AS MULTIPLESSNIND, " +
                    		"TRANS_ERROR_CD AS TRANSERRORCD, " +
                    		"CASE_NUM AS CASENUM, " +
                    		"INPUT_CAN AS INPUTCAN, " +
                    		"IN_SOLQ_SEQ_NUM AS INSOLQSEQNUM, " +
                    		"rowid " +
                    		"from IN_SOLQ_REPORTS WHERE lower(USER_ID) = ? " );
            
            // Both sides are lowercased, so the user match ignores case. A null user id throws
            // inside the try and is wrapped.
            params.add(cargo.getUserId().toLowerCase());
         
           
            sqlString.append( " AND SND_RCV_IND IN ('R','S') ORDER BY QUERY_DT DESC" );

            InSolqReportsCargo[] resultCargo = this.getCargoArray( sqlString.toString(), params, InSolqReportsCargo.class );
            return resultCargo;
        } catch (Exception  e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
    
	
    public InSolqReportsCargo findByPurgeAllRecordsbyUser(final int maxRows,
			final InSolqReportsCargo cargo) throws GenericRunTimeException {
		int count = 0;
		String purgeInd = "X";
		try {
			// Clears the response fields of one record, including IN_SOLQ_SEQ_NUM itself, and
			// marks it X; INDV_ID, INPUT_SSN and the input name columns are not touched. Because
			// the sequence number becomes null, a repeat call with the same number matches nothing
			// and reports 0. The row then no longer matches findByInSolqSeqNum or
			// updateResponseForInSolq, and the finders limited to R and S leave it out.
			String PURGE_SQL = 
				"UPDATE IN_SOLQ_REPORTS SET " +
				"ERROR_CD = null, " +
				"DISCREPANCY_CD = null, " +
				"VER_CD = null, " +
				"VER_SSN_DATA = null, " +
				"TITLE_II_STATUS = null, " +
				"TITLE_XVI_STATUS = null, " +
				"IN_SOLQ_SEQ_NUM = null, " +
				"DOB_1_DT = null, " +
				"GIVEN_NAME_1 = null, " +
				"MIDDLE_INITIAL_1 = null, " +
				"SURNAME_1 = null, " +
				"SEX_1_CD = null, " +
				"DOB_2_DT = null, " +
				"SEX_2_CD = null, " +
				"OTHER_NAME = null, " +
				"GIVEN_NAME_2 = null, " +
				"MIDDLE_INITIAL_2 = null, " +
				"SURNAME_2 = null, " +
				"PERSONS_OWN_SSN_1 = null, " +
				"PERSONS_OWN_SSN_2 = null, " +
				"LIST_OF_MULT_SSN_1 = null, " +
				"LIST_OF_MULT_SSN_2 = null, " +
				"LIST_OF_MULT_SSN_3 = null, " +
				"LIST_OF_MULT_SSN_4 = null, " +
				"LIST_OF_MULT_SSN_5 = null, " +
				"MULTIPLE_SSN_IND = null, " +
				" INPUT_CAN = null, " +
				" SND_RCV_IND = '"+ purgeInd + "' " +
				" WHERE IN_SOLQ_SEQ_NUM = ? " ;
			
            List<Object> parms = new ArrayList<Object>();
            parms.add(Long.valueOf(cargo.getInSolqSeqNum()));

			SQLCommand command = getSqlCommandForUpdate(PURGE_SQL, parms);
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			
			// store the number of affected rows in the cargo's rowid
			for (Map<String, Object> result : results) {
				// As in findByPurgeAllRecords, the last RESULTS value lands in rowid as text.
				Integer rs = (Integer) result.get("RESULTS");
				count = rs.intValue();
				cargo.setRowid(count + "");
			}

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return cargo;
	}

    public InSolqReportsCargo[] findByIndvId(
            final int maxRows,
            final InSolqReportsCargo cargo ) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Matches on individual, received indicator and user id, newest created first. Unlike
            // findByIndvIdSOLQ, sent rows are left out.
            map.put("INDV_ID", cargo.getIndvId());
            map.put("SND_RCV_IND", "R");
            map.put("USER_ID",cargo.getUserId());
            map.put( "ORDER_BY_CLAUSE",
                     " ORDER BY CREATE_DT DESC" );
            return getReturnCargo( map );
        } catch ( Exception e ) {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
    }

    /**
     * Returns the sent and received transactions of an individual for the cargo's user.
     * @throws GenericRunTimeException
     */
    public InSolqReportsCargo[] findByIndvIdSOLQ(
            final int maxRows,
            final InSolqReportsCargo cargo ) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
			// String.valueOf turns a null user id into the text null, so the clause then compares
			// USER_ID with 'null' rather than throwing. The order clause is carried inside the
			// condition string.
			String whereClause = "INDV_ID = " + cargo.getIndvId() + " AND "
					+ "SND_RCV_IND IN ('R','S')" + " AND USER_ID = '"
					+ String.valueOf(cargo.getUserId()).replace("'", "''") + "' ORDER BY CREATE_DT DESC"; 

			map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo( map );

        } catch ( Exception e ) {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
    }

    public InSolqReportsCargo[] findByIndvIdOnly(
            final int maxRows,
            final InSolqReportsCargo cargo ) throws GenericRunTimeException {
        InSolqReportsCargo[] colrows = null;
        InSolqReportsCargo sqRptCargo = cargo;
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // There is no indicator filter here, so sent, received and X rows of the individual
            // and user all come back, newest query date first.
            map.put( "INDV_ID", sqRptCargo.getIndvId() );
            map.put("USER_ID",sqRptCargo.getUserId());
            map.put( "ORDER_BY_CLAUSE",
                     " ORDER BY QUERY_DT DESC" );
            return getReturnCargo( map );
        } catch ( Exception e ) {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
    }
	
	
	public InSolqReportsCargo[] findByPurgeAllRecordsForBatch(final int maxRows,
			final InSolqReportsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Only selects, and removes nothing. It returns the R and S rows created up to now,
			// the same cutoff findByPurgeAllRecords deletes by.
			String whereClause = 
					"SND_RCV_IND IN ('R','S')" 
					+ " AND CREATE_DT <= CURRENT_TIMESTAMP "
					+ "ORDER BY QUERY_DT DESC";
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
			
		} catch (Exception  e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		
	}

	/**
	 * Marks the record as received.
	 * @throws GenericRunTimeException
	 */
	public void updateResponseForInSolq(final InSolqReportsCargo cargo)
			throws GenericRunTimeException {
		SQLCommand command;
		try {
			// Moves one record to R. A row whose IN_SOLQ_SEQ_NUM was set to null by
			// findByPurgeAllRecordsbyUser can no longer match, because SQL equality never holds
			// for NULL. The command's result is not read, so zero matched rows goes unreported.
			String sql = "update IN_SOLQ_REPORTS set "
					+ "SND_RCV_IND = 'R' " 
					+ "where IN_SOLQ_SEQ_NUM = "
					+ cargo.getInSolqSeqNum();
			command = getSqlCommandForUpdate(sql.toString(), new ArrayList<Object>());
			command.execute();
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public InSolqReportsCargo[] findByInSolqSeqNum(final int maxRows,
			final InSolqReportsCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Returns an empty array when no row has the number.
			String whereClause = " IN_SOLQ_SEQ_NUM = "
				    + cargo.getInSolqSeqNum();

			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);

		} catch (Exception  e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

}
