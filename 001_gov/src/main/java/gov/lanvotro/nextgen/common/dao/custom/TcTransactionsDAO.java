/*
 * Reads rows of the TC_TRANSACTIONS table for individuals and cases and returns them as
 * TcTransactionsCargo arrays. Most finders build a WHERE fragment, store it under the
 * READY_WHERE_CLAUSE key and hand the map to getReturnCargo, which runs the inherited getAll.
 * Others build full SELECT text with bind placeholders for the inherited getCargoArray or
 * findWhere. The rest run an SQLCommand directly and copy each result row into a new cargo through
 * ObjectPopulator. Each public method turns checked failures into GenericRunTimeException, so
 * callers only see unchecked exceptions; no fields are declared, and each call builds its own
 * query, parameters and command.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.TcTransactionsCargo;
import gov.lanvotro.nextgen.common.dao.generated.TcTransactionsGenDAO;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Adds hand-written finders to the generated TcTransactionsGenDAO, whose getAll, getCargoArray,
 * findWhere and inList are called here without a receiver.
 */
public class TcTransactionsDAO extends TcTransactionsGenDAO {

	// Runs the generated finder with the criteria map and returns the rows as an array
	private TcTransactionsCargo[] getReturnCargo(Map map)
			throws  CheckedApplicationException {
		// The array is sized from the collection, so toArray fills it in place; an empty result
		// gives a zero-length array, not null.
		Collection<TcTransactionsCargo> coll = this.getAll(map);
		TcTransactionsCargo[] colrows = new TcTransactionsCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * This method returns the transactions of the individuals in the given list.
	 * 
	 * @param maxRows
	 * @param indvIdList - a comma delimited list of indv id's
	 * @return	TcTransactionsCargo Array
	 * @throws GenericRunTimeException
	 */
	public TcTransactionsCargo[] findByPersonIdList(int maxRows, String indvIdList)
		throws GenericRunTimeException  {
		try {
			// Splits on commas and skips empty tokens, so "101, 102,,103" yields three tokens:
			// "101", " 102" and "103".
			StringTokenizer token = new StringTokenizer(indvIdList, ",");

			List<Object> params = new ArrayList<Object>();

			// Every column is aliased to its name without underscores, and rowid is selected too;
			// the same column list is repeated in three other queries in this class, so a column
			// change must be made in all four.
			StringBuffer WHERE_SQL = new StringBuffer("select  INDV_ID AS INDVID, USER_ID AS USERID, TC_TRANS_SEQ_NUM AS TCTRANSSEQNUM, BENEFIT_MNTH AS BENEFITMNTH," +
					" ELIGIBILITY_STS_CD AS ELIGIBILITYSTSCD, STATE_CD AS STATECD, TRIBAL_PLAN_CD AS TRIBALPLANCD, COUNT_MNTH_IN_FEDERRAL_SW AS COUNTMNTHINFEDERRALSW," +
					" COUNT_MNTH_IN_STATE_SW AS COUNTMNTHINSTATESW, VRF_SW AS VRFSW, VRF_METHOD_CD AS VRFMETHODCD, EXEMPTION_SW AS EXEMPTIONSW," + 
					" EXCLUSION_SW AS EXCLUSIONSW, STATE_OVERRIDE_SW AS STATEOVERRIDESW, STATE_OVERRIDE_ON_DT AS STATEOVERRIDEONDT, EXTENDED_SW AS EXTENDEDSW," +
					" STATE_OVERRIDE_RSN_CD AS STATEOVERRIDERSNCD, FEDERRAL_OVERRIDE_RSN_CD AS FEDERRALOVERRIDERSNCD, EXTENSION_RSN_CD AS EXTENSIONRSNCD," +
					" CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ," +
					" FEDERAL_OVERRIDE_SW AS FEDERALOVERRIDESW, FEDERAL_OVERRIDE_ON_DT AS FEDERALOVERRIDEONDT, CONVERTED_SW AS CONVERTEDSW," + 
					" COUNTABLE_MNTH_SW AS COUNTABLEMNTHSW, EXEMPTION_RSN_CD AS EXEMPTIONRSNCD, OVERRIDE_SW AS OVERRIDESW, OVERRIDE_RSN_CD AS OVERRIDERSNCD," +
					" COUNT_MNTH_SW AS COUNTMNTHSW, OVERRIDE_ON_DT AS OVERRIDEONDT, MNTH_COUNTER AS MNTHCOUNTER, CASE_NUM AS CASENUM, rowid from TC_TRANSACTIONS");
	        WHERE_SQL.append(" WHERE INDV_ID IN (");

			// one bind placeholder per individual in the list
			int size = token.countTokens();
			// countTokens is read once before the loop because nextToken consumes tokens; for
			// "101,102,103" the text ends "IN (?,?,?)" and params holds "101", "102", "103". For
			// an empty list size is 0 and the text ends "IN ()".
			for (int i = 0; i < size; i++) {
				WHERE_SQL.append("?");
				// Each id is trimmed and bound as a String, so " 102" is sent as "102".
				params.add(token.nextToken().trim());
				if (i + 1 != size)
					WHERE_SQL.append(",");
			}
	        WHERE_SQL.append(")");

			// Unlike getReturnCargo, getCargoArray gets the complete SELECT text plus the bind
			// values in placeholder order.
			return getCargoArray(
					WHERE_SQL.toString(), params, TcTransactionsCargo.class);
			
		} catch (CheckedApplicationException e) {
			// Keeps the checked exception as the cause, so its message and stack remain available
			// to callers.
			throw new GenericRunTimeException (e.getMessage(), e);
		}  
	}
	
	public TcTransactionsCargo[] findByPersonId(int maxRows, TcTransactionsCargo cargo)
	throws GenericRunTimeException  {
		try {
			// The individual's id is concatenated into the fragment as text, and rows are ordered
			// latest benefit month first.
			String WHERE_SQL = " INDV_ID = " + cargo.getIndvId() + "ORDER BY BENEFIT_MNTH desc";
			Map<String, Object> map = new HashMap<String, Object>();
			// The fragment goes to getAll under the READY_WHERE_CLAUSE key, the one criteria entry
			// that every fragment-based finder here sets.
			map.put("READY_WHERE_CLAUSE", WHERE_SQL);
			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException (e.getMessage(), e);
		}  
	}
	
	public TcTransactionsCargo[] findByPersonIdAndConversionSw(int maxRows, TcTransactionsCargo cargo)
	throws GenericRunTimeException  {
		try {
			// Builds the same fragment and ordering as findByPersonId.
			String WHERE_SQL = " INDV_ID = " + cargo.getIndvId() + "ORDER BY BENEFIT_MNTH desc";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", WHERE_SQL);
			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException (e.getMessage(), e);
		}  
	}
	
	
	public int getTransactionCount(int abc, TcTransactionsCargo cargo)
			throws GenericRunTimeException {
		
		try {
			
			// Only the rows of the cargo's individual are counted, so the query returns a single row.
			String query =  "select count(*) as COUNT from TC_TRANSACTIONS where INDV_ID = ?";
			List<Object> params = new ArrayList<Object>();
			// The id is bound as a Long, not written into the SQL text.
			params.add(Long.valueOf(cargo.getIndvId()));
			
			// A new ApplicationConnectionFactory is created for each call, and the command is
			// built from the query and its one bind value.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), query, params);

			// Each result row comes back as a map from column label to value.
			List<Map<String, Object>> results = (ArrayList)command.execute();
			
			int count = 0;

			for (Map<String, Object> obj : results){
							
				// The key matches the COUNT alias; BigDecimal.intValue drops any fraction and
				// keeps only the low 32 bits.
				BigDecimal result = (BigDecimal)obj.get("COUNT");
				// The query yields one row, so count takes its value. An individual with no rows
				// gets 0.
				count = result.intValue();
			}

			return count;

		} catch (CheckedApplicationException e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public TcTransactionsCargo[] findStateCnt(int maxRows, TcTransactionsCargo cargo)
	throws GenericRunTimeException {
		try {
			
				// Only rows where either counter switch is 'Y' are grouped by state; for example
				// three such rows in state A and one in state B give two rows, (A, 3) then (B, 1),
				// in state order.
				String query =  "select STATE_CD as STATE, count(*) as Count from TC_TRANSACTIONS" +
							" where indv_id= " + cargo.getIndvId() + " AND (COUNT_MNTH_IN_FEDERRAL_SW = 'Y' " +
							"OR COUNT_MNTH_IN_STATE_SW = 'Y') group by STATE_CD order by STATE_CD";
				
				
				SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), query);

				List<Map<String, Object>> results = (ArrayList)command.execute();
				
				String stateCd = "";
				int count = 0;
				ArrayList<TcTransactionsCargo> v = new ArrayList<TcTransactionsCargo>();

				// colrows stays null when the query returns nothing, so this finder returns null
				// where getReturnCargo-based finders return an empty array.
				TcTransactionsCargo[] colrows = null;
				TcTransactionsCargo row = null;
				if (!results.isEmpty()) {
					for (Map<String, Object> obj : results){
									
						stateCd = (String)obj.get("STATE");
						BigDecimal cnt = (BigDecimal)obj.get("COUNT");
						count = cnt.intValue();						
						
						// the count per state is carried in the sequence number field
						row = new TcTransactionsCargo();
						row.setStateCd(stateCd);
						// A state with three counted rows gives a cargo with that stateCd and
						// tcTransSeqNum 3; no other fields are set.
						row.setTcTransSeqNum(count);

						v.add(row);
					}
					colrows = new TcTransactionsCargo[v.size()];
					v.toArray(colrows);
				}
				return colrows;
			
			
		} catch (CheckedApplicationException e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * This method returns a transaction with the specified personId and TransSeqNum.
	 * @param int maxRows
	 * @param TcTransactionsCargo cargo
	 * @return TcTransactionsCargo[]
	 */
	public TcTransactionsCargo[] findByPersonIdAndTransSeqNum(int maxRows,
			TcTransactionsCargo cargo) throws GenericRunTimeException {
		try {
			// Produces " INDV_ID = <id> AND  TC_TRANS_SEQ_NUM = <seq>", for example id 55 and
			// sequence 2 give " INDV_ID = 55 AND  TC_TRANS_SEQ_NUM = 2"; no ordering is added.
			StringBuffer whereClause = new StringBuffer();
			whereClause.append(" INDV_ID = ");
			whereClause.append(cargo.getIndvId());
			whereClause.append(" AND ");

			whereClause.append(" TC_TRANS_SEQ_NUM = ");
			whereClause.append(cargo.getTcTransSeqNum());
			
			String WHERE_SQL = whereClause.toString();
			
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", WHERE_SQL);
			return this.getReturnCargo(map);

			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
	}
	
	/**
	 * This method finds an cargo array by person id and benefit month.
	 * 
	 * @param int maxRows
	 * @param TcTransactionsCargo cargo
	 * @return TcTransactionsCargo[]
	 */

	public TcTransactionsCargo[] findByPersonIdAndBenefitMnth(int maxRows,
			TcTransactionsCargo cargo) throws GenericRunTimeException {
			try {
		        ArrayList<Object> params = new ArrayList<Object>();
				// The individual and both month bounds are bind placeholders, and the bounds are
				// cast to DATE inside the SQL.
				StringBuffer sqlString = new StringBuffer("select " + 
						" INDV_ID AS INDVID, USER_ID AS USERID, TC_TRANS_SEQ_NUM AS TCTRANSSEQNUM, BENEFIT_MNTH AS BENEFITMNTH," +
						" ELIGIBILITY_STS_CD AS ELIGIBILITYSTSCD, STATE_CD AS STATECD, TRIBAL_PLAN_CD AS TRIBALPLANCD, COUNT_MNTH_IN_FEDERRAL_SW AS COUNTMNTHINFEDERRALSW," +
						" COUNT_MNTH_IN_STATE_SW AS COUNTMNTHINSTATESW, VRF_SW AS VRFSW, VRF_METHOD_CD AS VRFMETHODCD, EXEMPTION_SW AS EXEMPTIONSW," + 
						" EXCLUSION_SW AS EXCLUSIONSW, STATE_OVERRIDE_SW AS STATEOVERRIDESW, STATE_OVERRIDE_ON_DT AS STATEOVERRIDEONDT, EXTENDED_SW AS EXTENDEDSW," +
						" STATE_OVERRIDE_RSN_CD AS STATEOVERRIDERSNCD, FEDERRAL_OVERRIDE_RSN_CD AS FEDERRALOVERRIDERSNCD, EXTENSION_RSN_CD AS EXTENSIONRSNCD," +
						" CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ," +
						" FEDERAL_OVERRIDE_SW AS FEDERALOVERRIDESW, FEDERAL_OVERRIDE_ON_DT AS FEDERALOVERRIDEONDT, CONVERTED_SW AS CONVERTEDSW," + 
						" COUNTABLE_MNTH_SW AS COUNTABLEMNTHSW, EXEMPTION_RSN_CD AS EXEMPTIONRSNCD, OVERRIDE_SW AS OVERRIDESW, OVERRIDE_RSN_CD AS OVERRIDERSNCD," +
						" COUNT_MNTH_SW AS COUNTMNTHSW, OVERRIDE_ON_DT AS OVERRIDEONDT, MNTH_COUNTER AS MNTHCOUNTER, CASE_NUM AS CASENUM, rowid from TC_TRANSACTIONS " +
						"WHERE INDV_ID = ? AND " + 
						" BENEFIT_MNTH BETWEEN " + 
						" CAST(? AS DATE) AND CAST(? AS DATE)");		
		        										
				// Values are added in placeholder order: the id, then the lower bound, then the
				// upper bound.
				params.add(cargo.getIndvId());
				// The bounds come from ALSOPUtil.getFirstDayOfMonth and getLastDayOfMonth of the
				// cargo's benefit month, formatted by DateFormatter.getDateForWhereNoCast for use
				// inside CAST(? AS DATE).
				params.add(DateFormatter.getDateForWhereNoCast(ALSOPUtil.getFirstDayOfMonth(cargo.getBenefitMnth())));
				params.add(DateFormatter.getDateForWhereNoCast(ALSOPUtil.getLastDayOfMonth(cargo.getBenefitMnth())));
				TcTransactionsCargo[] cargoArray = getCargoArray(sqlString.toString(), params, TcTransactionsCargo.class);			
				
				return cargoArray;
							
			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			} catch (ParseException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
	}

/**
 * This method returns an array of transactions over a range of dates given a list of 
 * individuals.
 * 
 * @param int maxRows
 * @param java.sql.Timestamp tsEndDate
 * @param java.sql.Timestamp tsBegDate
 * @param java.lang.String sIndvList - a comma delimited list of indv id's 
 * @return TcTransactionsCargo[] 
 */
		
	public TcTransactionsCargo[] findByPersonIdListAndBenefitMnth(int maxRows,
					java.sql.Timestamp tsEndDate, java.sql.Timestamp tsBegDate,
					java.lang.String sIndvList) throws GenericRunTimeException {

			try {
				
				// Tokens are bound as they stand, without the trim used in findByPersonIdList, so
				// a space after a comma stays in the bound value.
				StringTokenizer token = new StringTokenizer(sIndvList,",");

				List<Object> params = new ArrayList<Object>();
			
			StringBuffer whereClause = new StringBuffer("select  INDV_ID AS INDVID, USER_ID AS USERID, TC_TRANS_SEQ_NUM AS TCTRANSSEQNUM, BENEFIT_MNTH AS BENEFITMNTH," +
					" ELIGIBILITY_STS_CD AS ELIGIBILITYSTSCD, STATE_CD AS STATECD, TRIBAL_PLAN_CD AS TRIBALPLANCD, COUNT_MNTH_IN_FEDERRAL_SW AS COUNTMNTHINFEDERRALSW," +
					" COUNT_MNTH_IN_STATE_SW AS COUNTMNTHINSTATESW, VRF_SW AS VRFSW, VRF_METHOD_CD AS VRFMETHODCD, EXEMPTION_SW AS EXEMPTIONSW," + 
					" EXCLUSION_SW AS EXCLUSIONSW, STATE_OVERRIDE_SW AS STATEOVERRIDESW, STATE_OVERRIDE_ON_DT AS STATEOVERRIDEONDT, EXTENDED_SW AS EXTENDEDSW," +
					" STATE_OVERRIDE_RSN_CD AS STATEOVERRIDERSNCD, FEDERRAL_OVERRIDE_RSN_CD AS FEDERRALOVERRIDERSNCD, EXTENSION_RSN_CD AS EXTENSIONRSNCD," +
					" CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ," +
					" FEDERAL_OVERRIDE_SW AS FEDERALOVERRIDESW, FEDERAL_OVERRIDE_ON_DT AS FEDERALOVERRIDEONDT, CONVERTED_SW AS CONVERTEDSW," + 
					" COUNTABLE_MNTH_SW AS COUNTABLEMNTHSW, EXEMPTION_RSN_CD AS EXEMPTIONRSNCD, OVERRIDE_SW AS OVERRIDESW, OVERRIDE_RSN_CD AS OVERRIDERSNCD," +
					" COUNT_MNTH_SW AS COUNTMNTHSW, OVERRIDE_ON_DT AS OVERRIDEONDT, MNTH_COUNTER AS MNTHCOUNTER, CASE_NUM AS CASENUM, rowid from TC_TRANSACTIONS");
			
			whereClause.append(" WHERE INDV_ID in (");
			
			// one bind placeholder per individual in the list
			int size = token.countTokens();
			// Placeholders are separated by commas except after the last one, so two ids give "in
			// (?,?)".
			for (int i = 0; i < size; i++){
				
				whereClause.append("?");
				params.add(token.nextToken());
				if (i+1 != size)
					whereClause.append(",");
			}
			whereClause.append(")");
			whereClause.append(" AND ");
			// The date placeholders follow the id placeholders, so the two dates must be added
			// after every id.
			whereClause.append(" BENEFIT_MNTH BETWEEN CAST( ? AS DATE) ");	
			whereClause.append(" AND CAST( ? AS DATE) ");	
			// The signature takes the end date before the begin date, but the begin date is bound
			// first to match the BETWEEN order.
			params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
			params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
			return getCargoArray(
						whereClause.toString(), params, TcTransactionsCargo.class);
			
			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			} catch (ParseException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
	}


	/**
 * This method returns an array of distict tribe plan codes
 * given a an array of indv id's
 * 
 * @param int maxRows
 * @param long[] casePartIndvIds - an array of indv Id
 * @return TcTransactionsCargo[] 
 */
	public TcTransactionsCargo[] findByCaseParticipantsDistinctTribePlans(int maxRows,
			long[] 	casePartIndvIds) throws GenericRunTimeException {
		
		try{
			
			int indvsLen = casePartIndvIds.length;
			
			// Each id is written as a quoted literal, so ids 7 and 9 give "in ('7','9')", and an
			// empty array gives "in ()". DISTINCT applies to each individual and plan pair.
			StringBuffer localSQL = new StringBuffer("select distinct a.indv_id ,a.tribal_plan_cd from TC_TRANSACTIONS a where indv_id in (");	
			
			for(int i = 0 ; i < indvsLen; i++){
				
				localSQL.append("'");
				localSQL.append(String.valueOf(casePartIndvIds[i]));
				localSQL.append("'");
				if (i < indvsLen - 1)
					localSQL.append(",");
			}
			
			localSQL.append(")");
			
			List<TcTransactionsCargo> resultList = new ArrayList<TcTransactionsCargo>();		
			// get the Connection
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), localSQL.toString());
			// The command result is cast to a collection of column maps, one map per row.
			Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();		
					
			// Populate a new Cargo with the result
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String, Object> result : results){
				TcTransactionsCargo newCargo = new TcTransactionsCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
						
				resultList.add(newCargo);
			}
			TcTransactionsCargo[] colrows = new TcTransactionsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;		
		}
		catch (Exception e){
				// Catches every Exception, including runtime ones such as a failed cast, and wraps
				// it in GenericRunTimeException.
				throw new GenericRunTimeException (e.getMessage(), e);	
		}
	}
	
	public TcTransactionsCargo[] findByCaseParticipantsForDistinctTribePlans(int maxRows,
			long[] 	casePartIndvIds) throws GenericRunTimeException {
		
		try{
			
			int indvsLen = casePartIndvIds.length;
			
			// Only tribal_plan_cd is selected, so DISTINCT merges plans across all listed
			// individuals; two individuals on the same plan give one row here and two rows in
			// findByCaseParticipantsDistinctTribePlans.
			StringBuffer localSQL = new StringBuffer("select distinct a.tribal_plan_cd from TC_TRANSACTIONS a where indv_id in (");	
			
			for(int i = 0 ; i < indvsLen; i++){
				
				localSQL.append("'");
				localSQL.append(String.valueOf(casePartIndvIds[i]));
				localSQL.append("'");
				if (i < indvsLen - 1)
					localSQL.append(",");
			}
			
			localSQL.append(")");
				
			List<TcTransactionsCargo> resultList = new ArrayList<TcTransactionsCargo>();		
			// get the Connection
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), localSQL.toString());
			Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();		
					
			// Populate a new Cargo with the result
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String, Object> result : results){
				TcTransactionsCargo newCargo = new TcTransactionsCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
						
				resultList.add(newCargo);
			}
			TcTransactionsCargo[] colrows = new TcTransactionsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;		
		}
		catch (Exception e){
				throw new GenericRunTimeException (e.getMessage(), e);	
		}
	}

	
	public TcTransactionsCargo[] findByCaseParticipantsForState(int maxRows,
			long[] 	casePartIndvIds) throws GenericRunTimeException {
		
		try{
			
			int indvsLen = casePartIndvIds.length;
			
			// Returns each state code found for any listed individual once; only stateCd is set on
			// the returned cargos.
			StringBuffer localSQL = new StringBuffer("select distinct a.state_cd from TC_TRANSACTIONS a where indv_id in (");	
			
			for(int i = 0 ; i < indvsLen; i++){
				
				localSQL.append("'");
				localSQL.append(String.valueOf(casePartIndvIds[i]));
				localSQL.append("'");
				if (i < indvsLen - 1)
					localSQL.append(",");
			}
			
			localSQL.append(")");
		
		List<TcTransactionsCargo> resultList = new ArrayList<TcTransactionsCargo>();		
		// get the Connection
		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), localSQL.toString());
		Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();		
		
		// Populate a new Cargo with the result
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		for(Map<String, Object> result : results){
			TcTransactionsCargo newCargo = new TcTransactionsCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}
		TcTransactionsCargo[] colrows = new TcTransactionsCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;	
		}
		catch (Exception e){
				throw new GenericRunTimeException (e.getMessage(), e);	
		}
	}
	
	public TcTransactionsCargo[] findByIndvIds(int maxRows,
			long[] 	indvids) throws GenericRunTimeException {
		
		try{
			
			int indvsLen = indvids.length;
			
			// Selects every column without aliases, so CargoPropertyMapper receives the raw column
			// names.
			StringBuffer localSQL = new StringBuffer("select * from TC_TRANSACTIONS where indv_id in (");	
			
			for(int i = 0 ; i < indvsLen; i++){
				
				localSQL.append("'");
				localSQL.append(String.valueOf(indvids[i]));
				localSQL.append("'");
				if (i < indvsLen - 1)
					localSQL.append(",");
			}
			
			localSQL.append(")");
			
		List<TcTransactionsCargo> resultList = new ArrayList<TcTransactionsCargo>();
		
		// get the Connection
		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), localSQL.toString());
		Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();		
		
		// Populate a new Cargo with the result
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		for(Map<String, Object> result : results){
			TcTransactionsCargo newCargo = new TcTransactionsCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}
		TcTransactionsCargo[] colrows = new TcTransactionsCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;	
		}
		catch (Exception e){
				throw new GenericRunTimeException (e.getMessage(), e);	
		}
	}
	
	
	/**
	 * This method finds the transactions of a given participant that count
	 * towards the federal or the state limit, latest month first.
	 * 
	 * @param int maxRows
	 * @param TcTransactionsCargo cargo
	 * @return TcTransactionsCargo[]
	 */
	public TcTransactionsCargo[] findByStateCounter(int maxRows, TcTransactionsCargo cargo)
			throws GenericRunTimeException {
		try {
			// The parentheses around the OR keep the INDV_ID test on both switches; without them
			// AND binds tighter and rows of other individuals with COUNT_MNTH_IN_STATE_SW = 'Y'
			// would match.
			StringBuffer whereClause = new StringBuffer();
			whereClause.append(" INDV_ID = ");
			whereClause.append(cargo.getIndvId());
			whereClause.append(" AND ");

			whereClause.append("(COUNT_MNTH_IN_FEDERRAL_SW = 'Y' ");
			whereClause.append(" OR ");
			whereClause.append("COUNT_MNTH_IN_STATE_SW = 'Y')");
			whereClause.append("ORDER BY BENEFIT_MNTH desc");
			
			String WHERE_SQL = whereClause.toString();
			
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", WHERE_SQL);
			return this.getReturnCargo(map);
			

			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}

	}

	/**
	 * This method finds the transactions of a given participant that count
	 * towards the federal limit, latest month first.
	 * 
	 * @param int maxRows
	 * @param TcTransactionsCargo cargo
	 * @return TcTransactionsCargo[]
	 */
	public TcTransactionsCargo[] findByFederralCounter(int maxRows, TcTransactionsCargo cargo)
			throws GenericRunTimeException  {
			try {

				StringBuffer whereClause = new StringBuffer();
				whereClause.append(" INDV_ID = ");
				whereClause.append(cargo.getIndvId());
				whereClause.append(" AND ");

				// Only the federal switch is tested, so rows counted only toward the state limit
				// are excluded.
				whereClause.append("COUNT_MNTH_IN_FEDERRAL_SW = 'Y' ");
				whereClause.append("ORDER BY BENEFIT_MNTH desc");
			
				String WHERE_SQL = whereClause.toString();
				
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("READY_WHERE_CLAUSE", WHERE_SQL);
				return this.getReturnCargo(map);
				

				} catch (CheckedApplicationException e) {
					throw new GenericRunTimeException(e.getMessage(), e);
				}
	}
	
	/**
	 * This method finds the transactions of all individuals of the given case,
	 * latest month first.
	 * 
	 * @param int maxRows
	 * @param long caseNum
	 * @return TcTransactionsCargo[]
	 */
	public TcTransactionsCargo[] findByStateCounterForTanfTimeClk(int maxRows, long caseNum)
		throws GenericRunTimeException {
		try {
			
			List params = new ArrayList();
			
			// The subquery takes the case's individuals from DC_CASE_INDIVIDUAL, so every
			// transaction of those individuals is returned, whatever CASE_NUM the transaction row
			// carries.
			StringBuffer sqlString = new StringBuffer(
					"select  INDV_ID AS INDVID, USER_ID AS USERID, TC_TRANS_SEQ_NUM AS TCTRANSSEQNUM, BENEFIT_MNTH AS BENEFITMNTH," +
					" ELIGIBILITY_STS_CD AS ELIGIBILITYSTSCD, STATE_CD AS STATECD, TRIBAL_PLAN_CD AS TRIBALPLANCD, COUNT_MNTH_IN_FEDERRAL_SW AS COUNTMNTHINFEDERRALSW," +
					" COUNT_MNTH_IN_STATE_SW AS COUNTMNTHINSTATESW, VRF_SW AS VRFSW, VRF_METHOD_CD AS VRFMETHODCD, EXEMPTION_SW AS EXEMPTIONSW," + 
					" EXCLUSION_SW AS EXCLUSIONSW, STATE_OVERRIDE_SW AS STATEOVERRIDESW, STATE_OVERRIDE_ON_DT AS STATEOVERRIDEONDT, EXTENDED_SW AS EXTENDEDSW," +
					" STATE_OVERRIDE_RSN_CD AS STATEOVERRIDERSNCD, FEDERRAL_OVERRIDE_RSN_CD AS FEDERRALOVERRIDERSNCD, EXTENSION_RSN_CD AS EXTENSIONRSNCD," +
					" CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ," +
					" FEDERAL_OVERRIDE_SW AS FEDERALOVERRIDESW, FEDERAL_OVERRIDE_ON_DT AS FEDERALOVERRIDEONDT, CONVERTED_SW AS CONVERTEDSW," + 
					" COUNTABLE_MNTH_SW AS COUNTABLEMNTHSW, EXEMPTION_RSN_CD AS EXEMPTIONRSNCD, OVERRIDE_SW AS OVERRIDESW, OVERRIDE_RSN_CD AS OVERRIDERSNCD," +
					" COUNT_MNTH_SW AS COUNTMNTHSW, OVERRIDE_ON_DT AS OVERRIDEONDT, MNTH_COUNTER AS MNTHCOUNTER, CASE_NUM AS CASENUM, rowid from TC_TRANSACTIONS " +
					"WHERE INDV_ID IN (" + 
					" SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = ? " + ")"); 
			
			// The ordering is appended after the IN subquery closes, so it applies to the outer
			// query.
			sqlString.append("ORDER BY BENEFIT_MNTH desc");

			// caseNum is autoboxed to a Long and fills the single placeholder in the subquery.
			params.add(caseNum);
			TcTransactionsCargo[] cargo = getCargoArray(sqlString.toString(), params, TcTransactionsCargo.class);
			return cargo;

		} catch (CheckedApplicationException e) {
			
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * This method finds the countable month transactions of a given participant.
	 * 
	 * @param int maxrows
	 * @param TcTransactionsCargo cargo
	 * @return TcTransactionsCargo[]
	 */
	public TcTransactionsCargo[] getCountForCountableMonthSw(int maxrows, TcTransactionsCargo cargo)
			throws GenericRunTimeException {
		try {
			// Returns the matching rows themselves; the count is the array length. No ordering is
			// applied.
			String WHERE_SQL = " INDV_ID = " + cargo.getIndvId() + " AND  COUNTABLE_MNTH_SW='Y'";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", WHERE_SQL);
			return this.getReturnCargo(map);
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException (e.getMessage(), e);
		}
		
		
	}

	/**
	 * findByCaseAndIndv
	 * 
	 * @param int maxrows
	 * @param cargo
	 *            TcTransactionsCargo
	 * @return CargoArray TcTransactionsCargo[]
	 */
	public TcTransactionsCargo[] findByCaseAndIndv(int maxrows,
			TcTransactionsCargo cargo) throws GenericRunTimeException {
		try {
			// Both the individual id and the case number are concatenated into the fragment as
			// text.
			String WHERE_SQL = " INDV_ID = " + cargo.getIndvId() + " AND  CASE_NUM = " + cargo.getCaseNum();
			
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", WHERE_SQL);
			return this.getReturnCargo(map);
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException (e.getMessage(), e);
		}
	}

	/**
	 * findByPersonIdAndBenefitMnthRange
	 * Finds all transactions of an individual between the first day of the
	 * start month and the last day of the end month, earliest month first.
	 * @param int maxrows
	 * @param args List(IndvId, Start, End)
	 * @return TcTransactionsCargo[]
	 */
	public TcTransactionsCargo[] findByPersonIdAndBenefitMnthRange(int maxRows, List args) throws GenericRunTimeException 
	{
		long indvId;
		java.sql.Timestamp start;
		java.sql.Timestamp end;
		
		// The list must hold a Long at index 0 and Timestamps at 1 and 2; a wrong type or a
		// shorter list throws here, before the try block, so that exception is not wrapped.
		indvId=((Long)args.get(0)).longValue();
		start=((java.sql.Timestamp)args.get(1));
		end=((java.sql.Timestamp)args.get(2));
		
		try{
			// Logs the arguments through Debug before the query runs.
			Debug.println("findByPersonIdAndBenefitMnthRange maxRows= "+maxRows+" indvId="+indvId+" StartDate="+start+" EndDate="+end);
			StringBuffer whereClause = new StringBuffer();
			whereClause.append(" INDV_ID = ");
			whereClause.append(indvId);
			whereClause.append(" AND ");
			whereClause.append(" BENEFIT_MNTH BETWEEN ");
			// The dates are written into the fragment through getDateForWhereClause, whereas the
			// bound queries above use getDateForWhereNoCast together with CAST(? AS DATE).
			whereClause.append(DateFormatter.getDateForWhereClause(ALSOPUtil.getFirstDayOfMonth(start)));
			whereClause.append(" AND ");
			whereClause.append(DateFormatter.getDateForWhereClause(ALSOPUtil.getLastDayOfMonth(end)));
			// Ascending order, unlike the other single-individual finders here, which list the
			// latest month first.
			whereClause.append(" ORDER BY BENEFIT_MNTH asc");
		
			String WHERE_SQL = whereClause.toString();
			
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", WHERE_SQL);
			return this.getReturnCargo(map);
					
		}catch(Exception e){
			// Any failure in the try block is logged through Debug and then wrapped.
			Debug.println(e,"Exception in findByPersonIdAndBenefitMnthRange in TcTransactionsDAO");
			throw new GenericRunTimeException (e.getMessage(), e);
		}
		
	}

	/**
	 * This method finds the transactions of a given participant that count
	 * towards the federal or the state limit, excluding extended benefits,
	 * latest month first.
	 * 
	 * @param int maxRows
	 * @param TcTransactionsCargo cargo
	 * @return TcTransactionsCargo[]
	 * 
	 */
	public TcTransactionsCargo[] findByStateCounterExcludingExtendBenefits(int maxRows, TcTransactionsCargo cargo)
			throws GenericRunTimeException {
		try {
			
			
			StringBuffer whereClause = new StringBuffer();
			whereClause.append(" INDV_ID = ");
			whereClause.append(cargo.getIndvId());
			whereClause.append(" AND ");
			// NULL is listed explicitly because EXTENDED_SW = 'N' is not true for a NULL value, so
			// rows with no flag would otherwise be excluded.
			whereClause.append("(EXTENDED_SW = 'N' ");
			whereClause.append("  OR ");
			whereClause.append("EXTENDED_SW is null)");
			whereClause.append(" AND ");
			whereClause.append("(COUNT_MNTH_IN_FEDERRAL_SW = 'Y' ");
			whereClause.append(" OR ");
			whereClause.append("COUNT_MNTH_IN_STATE_SW = 'Y')");
			whereClause.append("ORDER BY BENEFIT_MNTH desc");

			String WHERE_SQL = whereClause.toString();
			
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", WHERE_SQL);
			return this.getReturnCargo(map);			

			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
	}
	
	/**
	 * This method finds all transactions of a given participant, latest month first.
	 * @param int maxRows
	 * @param tcTransCargo TcTransactionsCargo
	 * @return TcTransactionsCargo[]
	 */
	public TcTransactionsCargo[] findByIndvCounterAllRcrds(int maxRows, TcTransactionsCargo cargo)
			throws GenericRunTimeException {
		try {
			StringBuffer whereClause = new StringBuffer();
			whereClause.append(" INDV_ID = ");
			whereClause.append(cargo.getIndvId());
			// No filter besides the individual, so every row for that id is returned.
			whereClause.append("ORDER BY BENEFIT_MNTH desc");
			
			String WHERE_SQL = whereClause.toString();

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", WHERE_SQL);
			return this.getReturnCargo(map);
			
			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}

	}

	 /**
	 * findByCaseNum
	 * 
	 * @param int maxrows
	 * @param cargo
	 *            TcTransactionsCargo
	 * @return CargoArray TcTransactionsCargo[]
	 */
	public TcTransactionsCargo[] findByCaseNum(int maxrows, TcTransactionsCargo cargo) 
	throws GenericRunTimeException {
		try {
			// No direction is given, so benefit months are sorted ascending.
			String WHERE_SQL = "CASE_NUM = " + cargo.getCaseNum() + "ORDER BY BENEFIT_MNTH";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", WHERE_SQL);
			return this.getReturnCargo(map);
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException (e.getMessage(), e);
		}
	}

	/**
	 * Fetches the transactions of the indvId of the given cargo.
	 * 
	 * It returns Array of Non-Extended and Countable TcTransaction's
	 * 
	 * @param maxRows
	 * @param cargo
	 * 
	 * @return TcTransactionsCargo[]
	 */
	public TcTransactionsCargo[] findNonExtendedMonthByPersonId(int maxRows, TcTransactionsCargo cargo)
	throws GenericRunTimeException {
		try {
			// Requires EXTENDED_SW = 'N' exactly, so rows whose EXTENDED_SW is NULL are excluded,
			// unlike findByStateCounterExcludingExtendBenefits.
			String WHERE_SQL = " INDV_ID = "
					+ cargo.getIndvId()
					+ " AND EXTENDED_SW = 'N' AND COUNTABLE_MNTH_SW='Y' "
					+ "ORDER BY BENEFIT_MNTH desc";
			
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", WHERE_SQL);
			return this.getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? (values: caseNum).
	 */
	public TcTransactionsCargo[] getTcTransactions(int maxRows, long caseNum) throws GenericRunTimeException {
		try {
			// Unlike the fragment finders, the case number is passed to findWhere as a separate
			// value for the placeholder, not concatenated into the text.
			return findWhere("CASE_NUM = ?", caseNum);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Transactions of the individuals, the latest benefit month first: INDV_ID IN (...) (values: indvIds).
	 */
	public TcTransactionsCargo[] getTcTrans(int maxRows, long[] indvIds) throws GenericRunTimeException {
		try {
			List<Object> params = new ArrayList<Object>();
			// inList receives the ids and the empty params list; the text it returns goes inside
			// IN (...), and whatever it adds to params is passed on as the bound values.
			String indvs = inList(indvIds, params);
			// Within one benefit month, rows are ordered by TC_TRANS_SEQ_NUM from highest to
			// lowest.
			return findWhere("INDV_ID IN (" + indvs + ") ORDER BY BENEFIT_MNTH DESC, TC_TRANS_SEQ_NUM DESC", params.toArray());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
