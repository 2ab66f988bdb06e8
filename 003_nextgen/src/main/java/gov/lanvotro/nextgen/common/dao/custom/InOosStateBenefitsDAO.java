/*
 * Runs bulk SQL against IN_DRS_NATIONAL_RECEIVE and reads IN_OOS_STATE_BENEFITS rows for one
 * individual. The two bulk methods copy every row into IN_DRS_NATIONAL_RECEIVE_A or delete every
 * row, then store the text under the command's "RESULTS" key in the caller's cargo rowid.
 * insertInAuditTable copies whatever the table holds when it is called, so calling it after
 * deleteAll copies nothing. The finder methods either build a full SELECT and copy each returned
 * row map into a new cargo, or pass a ready-made where clause to the inherited getAll. Every
 * exception is rethrown as GenericRunTimeException with the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InOosStateBenefitsCargo;
import gov.lanvotro.nextgen.common.dao.generated.InOosStateBenefitsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Relies on getSqlCommand, getSqlCommandForUpdate and getAll inherited from the generated base DAO
 * for all database access.
 */
public class InOosStateBenefitsDAO extends InOosStateBenefitsGenDAO{
	
	public InOosStateBenefitsDAO(){
		
	}
	
	/**
	 * Deletes all the rows in the IN_DRS_NATIONAL_RECEIVE table.
	 */
	public InOosStateBenefitsCargo deleteAll(int maxRows, InOosStateBenefitsCargo cargo) throws GenericRunTimeException {
		// Stays empty unless the command succeeds; any failure leaves by exception, so the cargo
		// is never given the empty value.
		String rows = "";
		try {
			//STEP1: BUILD SQL
			String delete_sql_st = " DELETE FROM IN_DRS_NATIONAL_RECEIVE ";
			
			//STEP2: CREATE SQLCOMMAND OBJECT 
			SQLCommand command = getSqlCommandForUpdate(delete_sql_st, new ArrayList<Object>());
			
			//STEP3: EXECUTE THE SQL COMMAND
			Collection results = command.execute();
			// Only the first element of the result collection is read, as a column-to-value map;
			// an empty collection makes next() throw NoSuchElementException, which the catch below
			// wraps.
			Map<String, Object>  resultsMap = (Map<String, Object> )results.iterator().next();

			// A missing "RESULTS" entry gives a NullPointerException here, which is wrapped like
			// any other failure.
			rows = resultsMap.get("RESULTS").toString();
			
			// The caller's cargo is changed in place and also returned, so either reference
			// carries the outcome.
			cargo.setRowid(rows);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return cargo;
	}
	
	/**
	 * Copies all the rows from the IN_DRS_NATIONAL_RECEIVE table to the audit table.
	 */
	public InOosStateBenefitsCargo insertInAuditTable(int maxRows, InOosStateBenefitsCargo inDrsInsertCargo) throws GenericRunTimeException {
		String rows = "";
		// One INSERT...SELECT copies all current rows, filling AUDIT_USER_ID with the fixed
		// literal 'INDLDRSMLY' and AUDIT_DT with CURRENT_TIMESTAMP; the column list and the select
		// list must stay in the same order, position by position.
		try {
			//STEP1: BUILD SQL
			String insert_sql_st = " INSERT INTO IN_DRS_NATIONAL_RECEIVE_A "+
					                "(SSN,case_id,DOB_DT,GENDER_CODE,DISQ_DCSN_DT,DISQ_LENGTH_MONTH_NUM, "+
					                " DISQ_LEVEL_NUM,DISQ_STRT_DT,CONTACT_ORG_NAME,CONTACT_TITLE,PHONE_NUM,"+
					                "PHONE_EXT_NUM,FIRST_NAME,MIDDLE_INITIAL,LAST_NAME,LOCALITY_CODE, "+
					                " STATE_CODE,ACTIVITY_IND,DRS_PROCESS_DT,DRS_RECEIVE_DT,DRS_SEQ_NUM,"+
					                "HISTORY_SEQ,CREATE_USER_ID,CREATE_DT,UNIQUE_TRANS_ID,ARCHIVE_DT,"+
					                "AUDIT_USER_ID,AUDIT_DT) "+
					                " ( SELECT SSN,case_id,DOB_DT,GENDER_CODE,DISQ_DCSN_DT,DISQ_LENGTH_MONTH_NUM,"+
					                "DISQ_LEVEL_NUM,DISQ_STRT_DT,CONTACT_ORG_NAME,CONTACT_TITLE,PHONE_NUM,"+
				                    "PHONE_EXT_NUM, "+
				                    " FIRST_NAME,MIDDLE_INITIAL,LAST_NAME,LOCALITY_CODE,STATE_CODE,"+
				                    "ACTIVITY_IND,DRS_PROCESS_DT,DRS_RECEIVE_DT,DRS_SEQ_NUM,HISTORY_SEQ,CREATE_USER_ID, "+
				                    " CREATE_DT,UNIQUE_TRANS_ID,ARCHIVE_DT,'INDLDRSMLY',CURRENT_TIMESTAMP FROM IN_DRS_NATIONAL_RECEIVE )";
			
			//STEP2: CREATE SQLCOMMAND OBJECT 
			SQLCommand command = getSqlCommandForUpdate(insert_sql_st, new ArrayList<Object>());
			
			//STEP3: EXECUTE THE SQL COMMAND
			Collection results = command.execute();
			Map<String, Object>  resultsMap = (Map<String, Object> )results.iterator().next();

			// Same result handling as deleteAll: the first result map's "RESULTS" value, as text,
			// becomes the cargo's rowid.
			rows = resultsMap.get("RESULTS").toString();
			
			inDrsInsertCargo.setRowid(rows);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return inDrsInsertCargo;
	}
	
	public InOosStateBenefitsCargo[] findByIndvIdSsn(int maxRows, InOosStateBenefitsCargo objInOosStateBenefitsCargo) throws SQLException, GenericRunTimeException{
		
		// Overwritten with a real array before every normal return; each failure path throws
		// instead of returning null.
		InOosStateBenefitsCargo[] colrows = null;
		try{
			String final_sql = "";
	        StringBuffer sqlBuffer = new StringBuffer();

	        // The SSN condition is added only when SSN is non-zero, so zero means no SSN filter.
	        if(objInOosStateBenefitsCargo != null){
	              if((objInOosStateBenefitsCargo.getSsn() != 0)){
	                    sqlBuffer.append(" AND SSN = "+ objInOosStateBenefitsCargo.getSsn());
	              }
	        }
	        // The SSN fragment starts with " AND" so it can follow the INDV_ID condition directly;
	        // for example INDV_ID 5 and SSN 0 give "... where INDV_ID = 5", and SSN 42 adds " AND
	        // SSN = 42".
	        final_sql = "select BENEFIT_BEGIN_DT , BENEFIT_END_DT , DOB_DT , GENDER_CD , FIRST_NAME, LAST_NAME , PROGRAM_CD , STATE_CD from IN_OOS_STATE_BENEFITS where INDV_ID = "+ objInOosStateBenefitsCargo.getIndvId() + sqlBuffer.toString();
	        
	        // The read form of the command is used, with no bind parameters because the values are
	        // already in the SQL text.
	        SQLCommand command = this.getSqlCommand(final_sql );
	        // Each element of the result is one row, as a map from column name to value.
	        List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
	        List<InOosStateBenefitsCargo> resultList = new ArrayList<InOosStateBenefitsCargo>();
	        // Built once and shared by every row's ObjectPopulator below.
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        for (Map<String, Object> result : results) {
	            InOosStateBenefitsCargo newCargo = new InOosStateBenefitsCargo();
	            // Copies one row map into a fresh cargo; only the eight selected columns can reach
	            // it.
	            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	            populator.execute();
	            resultList.add(newCargo);
	        }
	       
	        // Sized to the row count, so no matching rows gives an empty array, not null.
	        colrows = new InOosStateBenefitsCargo[resultList.size()];
	        resultList.toArray(colrows);
		} catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}
		
	public InOosStateBenefitsCargo[] findByIndvId(int maxRows, InOosStateBenefitsCargo seCargo ) throws GenericRunTimeException {

		Debug.println("in findByInpSSN SSAEMPHISTDAO: maxRows= " + maxRows);
		InOosStateBenefitsCargo[] rows = null;
		Map map = new HashMap();
		try {
			// The clause has no WHERE keyword; it reaches the inherited getAll under the
			// READY_WHERE_CLAUSE key.
			String whereClause= "INDV_ID = " + seCargo.getIndvId() + "";

			map.put("READY_WHERE_CLAUSE", whereClause);
			rows=  getReturnCargo(map);
		} catch (Exception e) {			
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	    return rows;
	}

	/**
	 * Copies getAll's untyped collection into an array of exactly its size; an element of another
	 * type makes toArray throw ArrayStoreException.
	 */
	private InOosStateBenefitsCargo[] getReturnCargo( Map map) throws Exception {

		Collection coll = getAll(map);
		InOosStateBenefitsCargo[] colrows = new InOosStateBenefitsCargo[coll.size()];
		coll.toArray(colrows);

		return colrows;
	}
	
	public InOosStateBenefitsCargo[] findIPVDetails(int maxRows, InOosStateBenefitsCargo objInOosStateBenefitsCargo) throws SQLException, GenericRunTimeException{
		
		InOosStateBenefitsCargo[] colrows = null;
		try{
			String final_sql = "";
	        StringBuffer sqlBuffer = new StringBuffer();
	        
	        // The INDV_ID condition is added only for a non-zero id, and it has no leading AND
	        // because it follows "where" directly.
	        if(objInOosStateBenefitsCargo != null){
	              if((objInOosStateBenefitsCargo.getIndvId() != 0)){
	                    sqlBuffer.append(" INDV_ID = "+ objInOosStateBenefitsCargo.getIndvId());
	              }
	        }
	        // Each column gets an alias with the underscores removed, for example BENEFIT_BEGIN_DT
	        // AS BENEFITBEGINDT, and rowid is selected as well; these aliases are the keys in the
	        // row maps that the populator copies into each cargo.
	        final_sql = "select " +
	        		" INDV_ID AS INDVID, " +
	        		"CASE_NUM AS CASENUM, " +
	        		"SSN AS SSN, " +
	        		"LAST_NAME AS LASTNAME, " +
	        		"FIRST_NAME AS FIRSTNAME, " +
	        		"MID_NAME AS MIDNAME, " +
	        		"SUFX_NAME AS SUFXNAME, " +
	        		"DOB_DT AS DOBDT, " +
	        		"GENDER_CD AS GENDERCD, " +
	        		"BENEFIT_BEGIN_DT AS BENEFITBEGINDT, " +
	        		"BENEFIT_END_DT AS BENEFITENDDT, " +
	        		"PROGRAM_CD AS PROGRAMCD, " +
	        		"STATE_CD AS STATECD, " +
	        		"UNIQUE_TRANS_ID AS UNIQUETRANSID, " +
	        		"ARCHIVE_DT AS ARCHIVEDT, " +
	        		"HISTORY_SEQ AS HISTORYSEQ, " +
	        		"CREATE_DT AS CREATEDT, " +
	        		"CREATE_USER_ID AS CREATEUSERID, " +
	        		"OOS_RCV_SEQ_NUM AS OOSRCVSEQNUM, " +
	        		"rowid " +
	        		"from IN_OOS_STATE_BENEFITS where "+ sqlBuffer.toString();
	        
	        SQLCommand command = this.getSqlCommand(final_sql );
	        List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
	        List<InOosStateBenefitsCargo> resultList = new ArrayList<InOosStateBenefitsCargo>();
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        // Same row-to-cargo copying as findByIndvIdSsn, one new cargo per returned row.
	        for (Map<String, Object> result : results) {
	            InOosStateBenefitsCargo newCargo = new InOosStateBenefitsCargo();
	            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	            populator.execute();
	            resultList.add(newCargo);
	        }
	       
	        colrows = new InOosStateBenefitsCargo[resultList.size()];
	        resultList.toArray(colrows);
		} catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}

}
