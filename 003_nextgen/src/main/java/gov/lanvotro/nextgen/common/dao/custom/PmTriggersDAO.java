/*
 * Reads PM_TRIGGERS rows for several lookups by assembling a SQL filter, with optional ORDER BY
 * text, from a cargo's fields and optional code lists. Each public finder builds its text in a
 * StringBuffer, stores it under the READY_WHERE_CLAUSE key of a fresh map, and hands the map to
 * the inherited getAll through getReturnCargo. Text values pass through escapeLiteral before being
 * quoted, while numeric ids are spliced in unquoted. Any exception is rethrown as a
 * GenericRunTimeException carrying the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmTriggersCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmTriggersGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class PmTriggersDAO extends PmTriggersGenDAO {
	/**
	 * Copies the Collection returned by getAll into an array sized to match, so callers get an
	 * empty array rather than null when nothing matches.
	 */
	private PmTriggersCargo[] getReturnCargo(Map map) throws Exception {

		Collection coll = getAll(map);
		PmTriggersCargo[] colrows = new PmTriggersCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Doubles each single quote so a value stays inside its quoted literal; for example O'Neil
	 * becomes O''Neil. A null value becomes the text null, because String.valueOf is used.
	 */
	private static String escapeLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Selects open triggers (END_DT IS NULL) whose begin date is on or before the cargo's,
	 * filtered by interface name, process indicator and, when given, a list of trigger codes.
	 */
	public PmTriggersCargo[] findByTrigCdInterfaceNameCd(int maxRows, PmTriggersCargo cargo, String[] triggerCd) throws GenericRunTimeException
	{

		Debug.println("findByTrigCdInterfaceNameCd maxRows= "+maxRows+" cargo="+cargo);
		Map map = new HashMap();
		StringBuffer sqlQuery = new StringBuffer();
		try {
			// Both the column and each code are upper-cased, so matching ignores case; for example
			// {"ab","cd"} yields UPPER(TRIGGER_CD) IN ('AB','CD').
			if(triggerCd != null && triggerCd.length > 0){
				sqlQuery.append(" UPPER(TRIGGER_CD) IN (");
				for(int i=0; i<triggerCd.length; i++){
					sqlQuery.append("'");
					sqlQuery.append(escapeLiteral(triggerCd[i].toUpperCase()));
					sqlQuery.append("'");
					// The last element closes the list and every earlier one is followed by a
					// comma, so no trailing separator is left.
					if(i == triggerCd.length-1){
						sqlQuery.append(")");
					}else {
						sqlQuery.append(",");
					}
				}
			}

			sqlQuery.append(" AND PM_INTERFACE_NAME_CD ='"+ escapeLiteral(cargo.getPmInterfaceNameCd()) + "'");
			// The formatted date is inserted without quotes, so DateFormatter must return a
			// complete SQL date expression.
			sqlQuery.append(" AND BEGIN_DT <="+DateFormatter.getDateForWhereClause(cargo.getBeginDt()) +" AND END_DT IS NULL");
			sqlQuery.append(" AND PROCESS_IND ='"+escapeLiteral(String.valueOf(cargo.getProcessInd())) + "'");
			// Rows come grouped by provider, oldest creation first, and within the same trigger
			// and key data the latest BEGIN_DT comes first.
			sqlQuery.append(" ORDER BY PROVIDER_ID ASC, CREATE_DT ASC, TRIGGER_CD, KEY_DATA, BEGIN_DT DESC ");
			// The ORDER BY clause travels inside the same map value as the filter.
			map.put("READY_WHERE_CLAUSE", sqlQuery.toString());


			return getReturnCargo(map);

		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(),ex);
		}

	}

	/**
	 * Finds unprocessed rows (PROCESS_IND 'N') matching the cargo's interface, trigger code,
	 * provider, key data and begin day.
	 */
	public PmTriggersCargo[] findByDuplicateProvTriggers(int maxRows, PmTriggersCargo cargo) throws GenericRunTimeException
	{

		Debug.println("findByDuplicateProvTriggers maxRows= "+maxRows+" cargo="+cargo);
		Map map = new HashMap();
		StringBuffer sqlQuery = new StringBuffer();
		try {
		    sqlQuery.append(" PM_INTERFACE_NAME_CD ='"+escapeLiteral(cargo.getPmInterfaceNameCd())+"' AND TRIGGER_CD ='"+escapeLiteral(cargo.getTriggerCd())+"'");
		    // In Oracle, TRUNC removes the time of day on both sides, so any BEGIN_DT on the same
		    // calendar day matches.
		    sqlQuery.append(" AND TRUNC(BEGIN_DT) = TRUNC("+ DateFormatter.getDateForWhereClause(cargo.getBeginDt())+") AND PROVIDER_ID = "+ cargo.getProviderId());
		    sqlQuery.append(" AND KEY_DATA ='"+escapeLiteral(cargo.getKeyData())+"' AND PROCESS_IND = 'N'");
		    map.put("READY_WHERE_CLAUSE",sqlQuery.toString());

		    return getReturnCargo(map);

		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(),ex);
		}

	}
	/**
	 * Lists unprocessed triggers begun on or before the cargo's begin day, narrowed by optional,
	 * case-insensitive trigger-code and interface-name lists.
	 */
	public PmTriggersCargo[] findByClosureReassignmntTriggers(int maxRows, PmTriggersCargo cargo, String[] triggerCd, String[] interfaceNmCd) throws GenericRunTimeException
	{

		Debug.println("findByClosureReassignmntTriggers maxRows= "+maxRows+" cargo="+cargo);
		Map map = new HashMap();
		StringBuffer sqlQuery = new StringBuffer();
		try {
			// The fixed first condition lets every later part start with AND, whichever optional
			// lists are present.
			sqlQuery.append("PROCESS_IND = 'N'");
			if(triggerCd != null && triggerCd.length > 0){
				sqlQuery.append(" AND UPPER(TRIGGER_CD) IN (");
				for(int i=0; i<triggerCd.length; i++){
					sqlQuery.append("'");
					sqlQuery.append(escapeLiteral(triggerCd[i].toUpperCase()));
					sqlQuery.append("'");
					if(i == triggerCd.length-1){
						sqlQuery.append(")");
					}else {
						sqlQuery.append(",");
					}
				}
			}

			if (interfaceNmCd != null && interfaceNmCd.length > 0) {
				sqlQuery.append(" AND UPPER(PM_INTERFACE_NAME_CD) IN (");
				for(int i=0; i<interfaceNmCd.length; i++){
					sqlQuery.append("'");
					sqlQuery.append(escapeLiteral(interfaceNmCd[i].toUpperCase()));
					sqlQuery.append("'");
					if(i == interfaceNmCd.length-1){
						sqlQuery.append(")");
					}else {
						sqlQuery.append(",");
					}
				}
			}
			sqlQuery.append(" AND TRUNC(BEGIN_DT) <= TRUNC("+ DateFormatter.getDateForWhereClause(cargo.getBeginDt())+")");
			// TRIGGER_CD alone sorts descending; the other keys sort ascending.
			sqlQuery.append(" ORDER BY PM_INTERFACE_NAME_CD,BEGIN_DT,PROVIDER_ID,TRIGGER_CD DESC,KEY_DATA");
			map.put("READY_WHERE_CLAUSE",sqlQuery.toString());

			return getReturnCargo(map);

		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(),ex);
		}

	}

	/**
	 * Uses the same filter as findByTrigCdInterfaceNameCd but with a shorter sort that leaves out
	 * CREATE_DT.
	 */
	public PmTriggersCargo[] findByBridgesToIVRTriggers10(int maxRows, PmTriggersCargo cargo,String[] triggerCd) throws GenericRunTimeException
	{
		Debug.println("findByBridgesToIVRTriggers10 maxRows= "+maxRows+" cargo="+cargo);
		Map map = new HashMap();
		StringBuffer sqlQuery = new StringBuffer();
		try{
			if(triggerCd != null && triggerCd.length > 0){
				sqlQuery.append(" UPPER(TRIGGER_CD) IN (");
				for(int i=0; i<triggerCd.length; i++){
					sqlQuery.append("'");
					sqlQuery.append(escapeLiteral(triggerCd[i].toUpperCase()));
					sqlQuery.append("'");
					if(i == triggerCd.length-1){
						sqlQuery.append(")");
					}else {
						sqlQuery.append(",");
					}
				}
			}
			sqlQuery.append(" AND PM_INTERFACE_NAME_CD ='" + escapeLiteral(cargo.getPmInterfaceNameCd()) + "'");
			sqlQuery.append(" AND BEGIN_DT <=" + DateFormatter.getDateForWhereClause(cargo.getBeginDt())+" AND END_DT IS NULL ");
			sqlQuery.append(" AND PROCESS_IND ='"+ escapeLiteral(String.valueOf(cargo.getProcessInd())) + "'");
			sqlQuery.append(" ORDER BY PROVIDER_ID,TRIGGER_CD,KEY_DATA,BEGIN_DT DESC ");
			map.put("READY_WHERE_CLAUSE",sqlQuery.toString());

			return getReturnCargo(map);

		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(),ex);
		}

	}
//	 Entity: PmTriggers
	//Services and Methods: findByProvIdTrigCdInterfaceNameCd
	public PmTriggersCargo[] findByProvIdTrigCdInterfaceNameCd(int maxRows, PmTriggersCargo cargo) throws GenericRunTimeException
	{
		// Exact match on provider, interface name, trigger code and process indicator, with no
		// date limit and no ordering.
		Map map = new HashMap();
		StringBuffer sqlQuery = new StringBuffer();
		try {
			sqlQuery.append(" PROVIDER_ID =" + cargo.getProviderId() + " AND PM_INTERFACE_NAME_CD ='" + escapeLiteral(cargo.getPmInterfaceNameCd()) + "'");
			sqlQuery.append(" AND TRIGGER_CD ='" + escapeLiteral(cargo.getTriggerCd()) + "' AND PROCESS_IND ='" + escapeLiteral(String.valueOf(cargo.getProcessInd())) + "'");
			map.put("READY_WHERE_CLAUSE", sqlQuery.toString());

			return this.getReturnCargo(map);

		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(),ex);
		}
	}

	 public PmTriggersCargo[] findByInterfProviderIndv(int maxRows, PmTriggersCargo cargo) throws GenericRunTimeException
	 {
			Map map = new HashMap();
			StringBuffer sqlQuery = new StringBuffer();
			try {
				// INDV_ID, PROVIDER_ID and CASE_NUM are numbers and go in unquoted; only open rows
				// (END_DT IS NULL) qualify.
				sqlQuery.append("PM_INTERFACE_NAME_CD ='" + escapeLiteral(cargo.getPmInterfaceNameCd()) + "' AND INDV_ID =" + cargo.getIndvId()+ " AND PROVIDER_ID =" + cargo.getProviderId());
				sqlQuery.append(" AND TRIGGER_CD ='" + escapeLiteral(cargo.getTriggerCd()) + "' AND PROCESS_IND ='" + escapeLiteral(String.valueOf(cargo.getProcessInd()))+ "' AND CASE_NUM =" + cargo.getCaseNum()+ " AND END_DT IS NULL ");
				map.put("READY_WHERE_CLAUSE", sqlQuery.toString());

				return getReturnCargo(map);

			} catch (Exception ex) {
				throw new GenericRunTimeException(ex.getMessage(),ex);
			}
	}

	 public PmTriggersCargo[] findByInterfaceTrigger(int maxRows, PmTriggersCargo cargo) throws GenericRunTimeException
	 {
			Map map = new HashMap();
			StringBuffer sqlQuery = new StringBuffer();
			try {
				sqlQuery.append(" PM_INTERFACE_NAME_CD ='" + escapeLiteral(cargo.getPmInterfaceNameCd()) + "' AND END_DT IS NULL ");
				sqlQuery.append(" AND TRIGGER_CD ='" + escapeLiteral(cargo.getTriggerCd()) + "' AND PROCESS_IND ='" + escapeLiteral(String.valueOf(cargo.getProcessInd()))+"'");
				// Sorted by individual and then provider, so each individual's rows come out
				// together.
				sqlQuery.append(" ORDER BY INDV_ID, PROVIDER_ID ");
				map.put("READY_WHERE_CLAUSE", sqlQuery.toString());

				PmTriggersCargo[] objCargoArray = getReturnCargo(map);
				return objCargoArray;

			} catch (Exception ex) {
				throw new GenericRunTimeException(ex.getMessage(),ex);
			}
		}

}
