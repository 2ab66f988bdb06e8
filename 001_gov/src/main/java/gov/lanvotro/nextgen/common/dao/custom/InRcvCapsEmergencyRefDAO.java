/*
 * Looks up and updates rows of the In_Rcv_Caps_Emergency_Ref table. Each finder fills a map with
 * one of two things: column-value pairs, or a ready-made SQL condition under READY_WHERE_CLAUSE.
 * It passes the map to the inherited getAll through getReturnCargo and returns the matching rows
 * as a cargo array. Text values put into a condition go through escapeSql, and dates go through
 * DateFormatter. Checked failures are rethrown as GenericRunTimeException with the original kept
 * as the cause. updateProcessedFlag writes the PROCESSED_SW value that the finders filter on.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.InRcvCapsEmergencyRefCargo;
import gov.lanvotro.nextgen.common.dao.generated.InRcvCapsEmergencyRefGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InRcvCapsEmergencyRefDAO extends InRcvCapsEmergencyRefGenDAO {

	/**
	 * Value of PROCESSED_SW for a row not yet processed. findBySearchCriteria also treats a null
	 * switch as unprocessed, while findByTiCapGlobCapsId passes only this exact value.
	 */
	private final char PROCESSED_IS_NO = 'N';
	
	/**
	 * Copies the collection from getAll into a typed array of the same size, so a collection with
	 * no rows gives a zero-length array.
	 */
	private InRcvCapsEmergencyRefCargo[] getReturnCargo(Map map) throws 
		CheckedApplicationException{
		Collection coll = getAll(map);
		InRcvCapsEmergencyRefCargo[] colrows = new InRcvCapsEmergencyRefCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	/**
	 * Doubles each single quote so the value can sit inside a quoted SQL literal; for example,
	 * it's becomes it''s. A null value comes back as null.
	 */
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * Matches on SSN, last name, birth date and first name, and excludes rows with PROCESSED_SW =
	 * 'Y'. The SSN is appended unquoted as a number. Because the test is <> 'Y', SQL comparison
	 * rules also leave out rows whose switch is null, unlike findBySearchCriteria.
	 */
	public InRcvCapsEmergencyRefCargo[] findBySsnLnFnDob(int maxRows,
			InRcvCapsEmergencyRefCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer query = new StringBuffer();
			query.append(" TC200_SSN =  " + cargo.getTc200Ssn() );
			query.append(" AND TC200_LST_NM = " + "'" + escapeSql(cargo.getTc200LstNm()) + "'" );
			query.append(" AND TC200_BRTH_DT =  " +
					DateFormatter.getDateForWhereClauseAnsi(cargo.getTc200BrthDt()));
			query.append(" AND TC200_FST_NM = " + "'" + escapeSql(cargo.getTc200FstNm()) + "' " );
			query.append(" AND PROCESSED_SW <> 'Y' ");
			map.put("READY_WHERE_CLAUSE", query);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * Function to findbyCapsSeqNum. 
	 */
	public InRcvCapsEmergencyRefCargo[] findByCapsSeqNum(int maxRows,
			InRcvCapsEmergencyRefCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer query = new StringBuffer();
			// No zero check is made here, unlike updateProcessedFlag, so the sequence number is
			// used in the condition exactly as the cargo holds it.
			query.append(" CAPS_RCV_SEQ_NUM =  " + cargo.getCapsRcvSeqNum() );
			map.put("READY_WHERE_CLAUSE", query);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/*
	 * Update PROCESSED_SW flag of the record with the given CAPS_RCV_SEQ_NUM
	 */
	public int updateProcessedFlag(int maxRows,
			InRcvCapsEmergencyRefCargo cargo) throws Exception {
		int results = 0;
		try{
			// Returns 0 without touching the table when the cargo is null or carries sequence
			// number 0, so no update runs without a key.
			if (cargo != null && cargo.getCapsRcvSeqNum() != 0){
				String updateSt = 
						" UPDATE In_Rcv_Caps_Emergency_Ref SET PROCESSED_SW =? WHERE CAPS_RCV_SEQ_NUM = ? ";
				// Parameters follow the order of the placeholders, switch value first and sequence
				// number second. Swapping them would bind the sequence number to PROCESSED_SW.
				List<Object> parms = new ArrayList<Object>();
				parms.add(cargo.getProcessedSw());
				parms.add(cargo.getCapsRcvSeqNum());
				
				StringBuffer sql = new StringBuffer(updateSt);
				// The command built here supplies only its data source. The separate SQLUpdate
				// runs the statement on that source, and its int result is returned to the caller.
				SQLCommand command = this.getSqlCommandForUpdate(sql.toString(), parms);
				
				SQLUpdate updateCommand = new SQLUpdate();
				updateCommand.setDataSource(command.getDataSource());   
				
				results = updateCommand.getUpdateResults(updateSt, parms);
				
			}
		}catch (CheckedApplicationException e) {
			// Only checked failures are wrapped; any other exception propagates through the throws
			// Exception clause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return results;
	}
	
	/**
	 * Limits rows to unprocessed referrals in one county. Each optional criterion is added only
	 * when set: SSN and global CAPS id are skipped when 0, the birth date when null, and each
	 * referral date bound when null or empty. For example, with SSN 0 and only a start date, the
	 * clause holds the switch test, the county test and TC120_STR_DT >= that date. Date columns
	 * are cast to varchar(10) and back to date before comparing.
	 */
	public InRcvCapsEmergencyRefCargo[] findBySearchCriteria(int maxRows,
			InRcvCapsEmergencyRefCargo emergencyRefCargo,String countyCd)
			throws GenericRunTimeException {
		Debug.println("InRcvCapsEmergencyRefDAO:findBySearchCriteria method called");

		Map<String, Object> map = new HashMap<String, Object>();
		StringBuffer whereClause = new StringBuffer("");
		try {
			// A null switch counts as unprocessed, so rows whose switch was never set are returned
			// together with those set to 'N'.
			whereClause.append("(PROCESSED_SW ='"+PROCESSED_IS_NO+"' OR PROCESSED_SW is null)");
			whereClause.append(" AND TC300_CNTY_CD ='"+escapeSql(countyCd)+"'");
			
			//TC200_SSN
			whereClause.append((emergencyRefCargo.getTc200Ssn() == 0) ? "" : " AND TC200_SSN ="
								+ emergencyRefCargo.getTc200Ssn()+" ");
			
			//TC200_BRTH_DT
			whereClause.append((emergencyRefCargo.getTc200BrthDt() == null) ? "" : " AND cast(cast(TC200_BRTH_DT as varchar(10)) as date) = "
								+ DateFormatter.getDateForWhereClauseAnsi(emergencyRefCargo.getTc200BrthDt())+" ");
			
			//Referral Start/End Date
			whereClause.append((emergencyRefCargo.getReferralStartDate() == null)? "" :
				( emergencyRefCargo.getReferralStartDate().equals("") ? "" : " AND cast(cast(TC120_STR_DT as varchar(10)) as date) >= "
						+ DateFormatter.getDateForWhereClauseAnsi(emergencyRefCargo.getReferralStartDate())+" "));
			whereClause.append((emergencyRefCargo.getReferralEndDate() == null)? "" :
				( emergencyRefCargo.getReferralEndDate().equals("") ? "" : " AND cast(cast(TC120_STR_DT as varchar(10)) as date) <= "
						+ DateFormatter.getDateForWhereClauseAnsi(emergencyRefCargo.getReferralEndDate())+" "));

			//TICAP_GLOB_CAPS_ID
			whereClause.append((emergencyRefCargo.getTicapGlobCapsId() == 0) ? "" : " AND TICAP_GLOB_CAPS_ID ="
						+ emergencyRefCargo.getTicapGlobCapsId()+" ");

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/*
	 * Get the all records based on caps rcv seq num
	 */
	public InRcvCapsEmergencyRefCargo[] findByCapsRcvSeqNum(int maxRows,
			InRcvCapsEmergencyRefCargo emergencyRefCargo)
			throws GenericRunTimeException {
		try {
			Debug.println("InRcvCapsEmergencyRefDAO:findBySearchCriteria method called");

			Map<String, Object> map = new HashMap<String, Object>();
			// Unlike the condition-based finders, the sequence number goes under its column name
			// as a plain key, with no processed-switch filter.
			map.put("CAPS_RCV_SEQ_NUM", emergencyRefCargo.getCapsRcvSeqNum());
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Function to findBycapsGlobCapsID. 
	 */
	public InRcvCapsEmergencyRefCargo[] findByTiCapGlobCapsId(int maxRows,
			InRcvCapsEmergencyRefCargo emergencyRefCargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The global CAPS id and the 'N' switch value both go under column-name keys.
			map.put("TICAP_GLOB_CAPS_ID", emergencyRefCargo.getTicapGlobCapsId());
			map.put("PROCESSED_SW", PROCESSED_IS_NO);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Matches last name without regard to case, using UPPER on both sides, plus SSN and birth
	 * date, with no processed-switch filter. The SSN is written inside quotes, for example
	 * TC200_SSN = '123456789'. The ORDER BY, newest sequence number first, is appended to the
	 * condition itself, so it must stay the last piece added.
	 */
	public InRcvCapsEmergencyRefCargo[] findForElgibleAltIndv(int maxRows, InRcvCapsEmergencyRefCargo emergencyRefCargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuffer whereClause = new StringBuffer("");
		
		try {
			whereClause.append(" UPPER(TC200_LST_NM) = UPPER('");
			whereClause.append(escapeSql(emergencyRefCargo.getTc200LstNm()));
			whereClause.append("') AND TC200_SSN = '");
			whereClause.append(emergencyRefCargo.getTc200Ssn());
			whereClause.append("' AND TC200_BRTH_DT = ");
			whereClause.append(DateFormatter.getDateForWhereClauseAnsi(emergencyRefCargo.getTc200BrthDt()));
			whereClause.append(" ORDER BY CAPS_RCV_SEQ_NUM DESC");
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
