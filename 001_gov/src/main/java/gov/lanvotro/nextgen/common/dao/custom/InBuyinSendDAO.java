/*
 * Reads rows of the IN_BUYIN_SEND table as arrays of InBuyinSendCargo, on top of the inherited
 * generated DAO. Most finders start from the shared READ_QUERY select list and append a WHERE
 * clause. They gather bind values in a list whose order must match the order of the ? markers,
 * then hand both to the inherited getCargoArray. findByCaseIndvs instead passes a ready-made
 * clause to the inherited getAll through getReturnCargo. findRecordByPrimaryKey runs its own
 * SELECT * and fills each cargo from the row map. Checked failures are rethrown as
 * GenericRunTimeException, except in findUnprocessedRecords, which lets
 * CheckedApplicationException reach the caller.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InBuyinSendCargo;
import gov.lanvotro.nextgen.common.dao.generated.InBuyinSendGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds search methods to the generated DAO and reuses its getCargoArray, getAll and getSqlCommand.
 */
public class InBuyinSendDAO extends InBuyinSendGenDAO { 
    // Select list shared by the finder queries below.
    private static final String READ_QUERY = "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, "
    	+"UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, "
    	+"MEDICARE_CLAIM_ID_SSCN AS MEDICARECLAIMIDSSCN, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, "
    	+"MIDDLE_NAME AS MIDDLENAME, GENDER_CD AS GENDERCD, DOB_DT AS DOBDT, SSN AS SSN, "
    	+"TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, ELIGIBILITY_BEG_DT AS ELIGIBILITYBEGDT, "
    	+"ELIGIBILITY_END_DT AS ELIGIBILITYENDDT, INDV_ID AS INDVID, SEQUENCE_NUM AS SEQUENCENUM, "
    	+"ARCHIVE_DT AS ARCHIVEDT, PROCESS_SW AS PROCESSSW, TRANSACTION_CD AS TRANSACTIONCD, "
    	+"STATUS_CD AS STATUSCD, MEDICARE_PART AS MEDICAREPART, "
    	+"BENEFIT_MONTH AS BENEFITMONTH, DELETE_SW AS DELETESW, TRANS_CD_SEQ_NUM AS TRANSCDSEQNUM, ROWID "
    	+"from IN_BUYIN_SEND";
    /**
     * Returns rows not yet processed and not deleted whose SEQUENCE_NUM is above the cargo's, in
     * ascending order. A caller who passes the largest sequence number it has already seen
     * therefore gets only the rows after it.
     */
    public InBuyinSendCargo[] findUnprocessedRecords(int returnRows, InBuyinSendCargo aCargo) throws CheckedApplicationException {
		List params = new ArrayList();
		// This single value binds to the one ? in the SEQUENCE_NUM>? condition.
		params.add(new Long(aCargo.getSequenceNum()));
		
		StringBuilder whereStatement = new StringBuilder(READ_QUERY);
		
		// A NULL switch counts the same as 'N', so rows whose PROCESS_SW or DELETE_SW was never
		// set are included.
		whereStatement.append(" WHERE (PROCESS_SW IS NULL OR PROCESS_SW = 'N') AND ");
		whereStatement.append(" (DELETE_SW IS NULL OR DELETE_SW='N') AND SEQUENCE_NUM>? order by SEQUENCE_NUM");
		
		return getCargoArray(
				whereStatement.toString(),
				params,
				InBuyinSendCargo.class);
	}
    
    	 /**
    	  * The clause is built by concatenation, but indvid is a long, so it can only hold digits
    	  * and an optional minus sign. For example, 42 gives "INDV_ID = 42". The
    	  * READY_WHERE_CLAUSE key is read by the inherited getAll.
    	  */
    	 public InBuyinSendCargo[] findByCaseIndvs(int maxRows, long indvid) throws GenericRunTimeException {
    		try {
    			Map<String, Object> where = new java.util.HashMap();
    			String indvClause = "INDV_ID = " + indvid;
    			where.put("READY_WHERE_CLAUSE", indvClause);
    			return this.getReturnCargo(where);
    		} catch (CheckedApplicationException e) {
    			throw new GenericRunTimeException(e.getMessage(), e);
    		}
    	}

    	/**
    	 * No condition is added after WHERE 1 = 1 and params stays empty, so the query returns
    	 * every row of the table whatever aCargo holds.
    	 */
    	public InBuyinSendCargo[] findByIndvIdDateSearchd(int maxRows, InBuyinSendCargo aCargo) throws GenericRunTimeException {
    		Debug.println("findByIndvIdDateSearchd maxRows= " + maxRows + " cargo=" + aCargo);

    		List params = new ArrayList();
    		StringBuilder whereStatement = new StringBuilder(READ_QUERY);
    		// The always-true 1 = 1 lets any later condition begin with AND, whether or not an
    		// earlier one was added.
    		whereStatement.append(" WHERE 1 = 1 ");
    		
    		try {

    			return getCargoArray(
    					whereStatement.toString(),
    					params,
    					InBuyinSendCargo.class);
    		} catch (CheckedApplicationException e) {
    			throw new GenericRunTimeException(e.getMessage(), e);
    		}
    	}

    	public InBuyinSendCargo[] findBySeqNum(int maxRows, InBuyinSendCargo aCargo) throws GenericRunTimeException {
    		Debug.println("findBySequenceNum maxRows= " + maxRows + " cargo=" + aCargo);

    		List params = new ArrayList();
    		StringBuilder whereStatement = new StringBuilder(READ_QUERY);
    		whereStatement.append(" WHERE 1 = 1 ");
    		
    		try {
    			// The filter applies only to a positive sequence number. With zero or a negative
    			// value no condition is added and every row is returned.
    			if (aCargo.getSequenceNum() > 0L) {
    				whereStatement.append(" AND SEQUENCE_NUM = ? ");
    				params.add(new Long(aCargo.getSequenceNum()));
    			}

    			return getCargoArray(
    					whereStatement.toString(),
    					params,
    					InBuyinSendCargo.class);
    		} catch (CheckedApplicationException e) {
    			throw new GenericRunTimeException(e.getMessage(), e);
    		}
    	}

    	/**
    	 * Always limits the search to unprocessed, undeleted rows. Each criterion that is set,
    	 * meaning a positive number, a non-blank name or a non-null date or gender, adds one AND
    	 * condition and one bind value in the same order. With no criteria set, every unprocessed,
    	 * undeleted row is returned.
    	 */
    	public InBuyinSendCargo[] findBySSNNameIndvId(int maxRows, InBuyinSendCargo aCargo) throws GenericRunTimeException {

    		Debug.println("findBySSNNameIndvId maxRows= " + maxRows + " cargo=" + aCargo);
    		List params = new ArrayList();
    		StringBuilder whereStatement = new StringBuilder(READ_QUERY);
    		whereStatement.append(" WHERE 1 = 1 ");
    		whereStatement.append(" AND (PROCESS_SW IS NULL OR PROCESS_SW = 'N') AND ");
    		whereStatement.append(" (DELETE_SW IS NULL OR DELETE_SW='N')");
        	try {

    			if (aCargo.getSsn() > 0L) {
    				whereStatement.append(" AND SSN = ? ");
    				params.add(new Long(aCargo.getSsn()));
    			}

    			// The blank check trims the name, but the bound value is only upper-cased, not
    			// trimmed. Both sides are compared in upper case, so "smith" matches a stored
    			// "Smith".
    			if (aCargo.getFirstName() != null && !"".equals(aCargo.getFirstName().trim())) {
    				whereStatement.append(" AND UPPER(FIRST_NAME) = ? ");
    				params.add(aCargo.getFirstName().toUpperCase());
    			}

    			if (aCargo.getLastName() != null && !"".equals(aCargo.getLastName().trim())) {
    				whereStatement.append(" AND UPPER(LAST_NAME) = ? ");
    				params.add(aCargo.getLastName().toUpperCase());
    			}
    			if (aCargo.getIndvId() > 0L) {
    				whereStatement.append(" AND INDV_ID = ? ");
    				params.add(new Long(aCargo.getIndvId()));
    			}
    			// TRUNC drops any time of day from the stored date. The cargo's date is formatted
    			// to a string by DateFormatter and cast back to DATE in SQL, and a ParseException
    			// from that step is wrapped below like the SQL errors.
    			if (aCargo.getDobDt() != null) {
    				whereStatement.append(" AND TRUNC(DOB_DT) = ");
    				whereStatement.append("CAST(? AS DATE) ");
    				params.add(DateFormatter.getDateForWhereNoCast(aCargo.getDobDt()));
    			}
    			// Unlike the name checks, an empty gender string still adds a condition and is
    			// bound as given.
    			if (aCargo.getGenderCd() != null) {
    				whereStatement.append(" AND GENDER_CD = ? ");
    				params.add(aCargo.getGenderCd());
    			}

    			return getCargoArray(
    					whereStatement.toString(),
    					params,
    					InBuyinSendCargo.class);
    		} catch (CheckedApplicationException | ParseException e) {
    			throw new GenericRunTimeException(e.getMessage(), e);
    		}
    	}

    	/**
    	 * MEDICARE_PART and the creation month are always required, and the optional fields narrow
    	 * the result further. PROCESS_SW is not checked, so processed rows are returned too.
    	 * monthYear must match the 'MM YYYY' to_char format: a two-digit month, a space and a
    	 * four-digit year.
    	 */
    	public InBuyinSendCargo[] findByMedicareTypeMonthOfSelectiveEditSend(int maxRows, InBuyinSendCargo aCargo,
    			String monthYear) throws GenericRunTimeException {

    		Debug.println("findByMedicareTypeMonthOfSelectiveEditSend maxRows= " + maxRows + " cargo=" + aCargo);
    		List params = new ArrayList();
    		StringBuilder whereStatement = new StringBuilder(READ_QUERY);
    		whereStatement.append(" WHERE 1 = 1 ");

    		whereStatement.append(" AND (DELETE_SW IS NULL OR DELETE_SW='N')");

    		whereStatement.append(" AND MEDICARE_PART = ? ");
    		// The part is bound even when null. Because = NULL is never true in SQL, a null part
    		// then matches no row.
    		params.add(aCargo.getMedicarePart());

    		whereStatement.append(" AND to_char(CREATE_DT,'MM YYYY') = ? ");
    		params.add(monthYear);

    		try {

    			if (aCargo.getFirstName() != null && !"".equals(aCargo.getFirstName().trim())) {
    				whereStatement.append(" AND UPPER(FIRST_NAME) = ? ");
    				params.add(aCargo.getFirstName().toUpperCase());
    			}
    			if (aCargo.getMiddleName() != null && !"".equals(aCargo.getMiddleName().trim())) {
    				whereStatement.append(" AND UPPER(MIDDLE_NAME) = ? ");
    				params.add(aCargo.getMiddleName().toUpperCase());
    			}
    			if (aCargo.getLastName() != null && !"".equals(aCargo.getLastName().trim())) {
    				whereStatement.append(" AND UPPER(LAST_NAME) = ? ");
    				params.add(aCargo.getLastName().toUpperCase());
    			}
    			if (aCargo.getMedicareClaimIdSscn() != null && !"".equals(aCargo.getMedicareClaimIdSscn().trim())) {
    				whereStatement.append(" AND MEDICARE_CLAIM_ID_SSCN = ? ");
    				params.add(aCargo.getMedicareClaimIdSscn());
    			}
    			if (aCargo.getSsn() > 0L) {
    				whereStatement.append(" AND SSN = ? ");
    				params.add(new Long(aCargo.getSsn()));
    			}
    			if (aCargo.getIndvId() > 0L) {
    				whereStatement.append(" AND INDV_ID = ? ");
    				params.add(new Long(aCargo.getIndvId()));
    			}
    			// Here DOB_DT is compared without TRUNC, and the cargo's date object is bound
    			// directly rather than through DateFormatter.
    			if (aCargo.getDobDt() != null) {
    				whereStatement.append(" AND DOB_DT = ? ");
    				params.add(aCargo.getDobDt());
    			}
    			if (aCargo.getGenderCd() != null && !"".equals(aCargo.getGenderCd().trim())) {
    				whereStatement.append(" AND UPPER(GENDER_CD) = ? ");
    				params.add(aCargo.getGenderCd().toUpperCase());
    			}
    			if (aCargo.getTypeOfAssistanceCd() != null && !"".equals(aCargo.getTypeOfAssistanceCd().trim())) {
    				whereStatement.append(" AND UPPER(TYPE_OF_ASSISTANCE_CD) = ? ");
    				params.add(aCargo.getTypeOfAssistanceCd().toUpperCase());
    			}
    			if (aCargo.getTransactionCd() != null && !"".equals(aCargo.getTransactionCd().trim())) {
    				whereStatement.append(" AND UPPER(TRANSACTION_CD) = ? ");
    				params.add(aCargo.getTransactionCd().toUpperCase());
    			}
    			// The eligibility dates are also compared by exact equality and bound as date
    			// objects.
    			if (aCargo.getEligibilityBegDt() != null) {
    				whereStatement.append(" AND ELIGIBILITY_BEG_DT = ? ");
    				params.add(aCargo.getEligibilityBegDt());
    			}
    			if (aCargo.getEligibilityEndDt() != null) {
    				whereStatement.append(" AND ELIGIBILITY_END_DT = ? ");
    				params.add(aCargo.getEligibilityEndDt());
    			}

    			return getCargoArray(
    					whereStatement.toString(),
    					params,
    					InBuyinSendCargo.class);
    		} catch (CheckedApplicationException e) {
    			throw new GenericRunTimeException(e.getMessage(), e);
    		}
    	 }

    	 public InBuyinSendCargo[] findByUniqueTransId(int maxRows, InBuyinSendCargo aCargo) throws GenericRunTimeException {

    		 Debug.println("findByUniqueTransId maxRows= " + maxRows + " cargo=" + aCargo);
    		 List params = new ArrayList();
    		 StringBuilder whereStatement = new StringBuilder(READ_QUERY);
    		 whereStatement.append(" WHERE 1 = 1 ");

    		 try {
    			 // A zero or negative id adds no condition, so the whole table is returned.
    			 if (aCargo.getUniqueTransId() > 0L) {
    				 whereStatement.append(" AND UNIQUE_TRANS_ID = ? ");
    				 params.add(new Long(aCargo.getUniqueTransId()));
    			 }

    			 return getCargoArray(
    					 whereStatement.toString(),
    					 params,
    					 InBuyinSendCargo.class);
    		 } catch (CheckedApplicationException e) {
    			 throw new GenericRunTimeException(e.getMessage(), e);
    		 }
    	 }

    	 /**
    	  * Runs the generic lookup with the given where conditions and returns
    	  * the matching rows as an array of cargos.
    	  *
    	  * @param queryWhereConditions where conditions for the lookup
    	  * @return the matching rows
    	  */
    	 private InBuyinSendCargo[] getReturnCargo(Map<String, Object> queryWhereConditions)
    	 throws CheckedApplicationException {
    		 // The array is sized to the collection, so toArray fills it in place. An element that
    		 // is not an InBuyinSendCargo would throw ArrayStoreException.
    		 Collection<?> coll = getAll(queryWhereConditions);
    		 InBuyinSendCargo[] colrows = new InBuyinSendCargo[coll.size()];
    		 coll.toArray(colrows);
    		 return colrows;

    	 }
    	
    	 /**
    	  * Looks rows up by SEQUENCE_NUM. A key that fails the check below returns an empty array
    	  * without touching the database.
    	  */
    	 public InBuyinSendCargo[] findRecordByPrimaryKey(int maxRows, String primaryKey) throws GenericRunTimeException {
             // Only a plain integer key is put into the SQL; anything else cannot match a row.
             if (primaryKey == null || !primaryKey.trim().matches("-?\\d+")) {
                 return new InBuyinSendCargo[0];
             }
             StringBuffer sbSql = new StringBuffer();
             sbSql.append("SELECT * FROM in_buyin_Send");
             // The key is trimmed before it is inserted, so " 17 " becomes "WHERE sequence_num =
             // 17".
             sbSql.append(" WHERE sequence_num = " + primaryKey.trim());

             try {
                 SQLCommand command = this.getSqlCommand(sbSql.toString());
                 // Each result is a map from column name to value for one row. With SELECT * and
                 // no aliases, the column names reach CargoPropertyMapper unchanged.
                 Collection<Map<String, Object>> results = command.execute();
                 List<InBuyinSendCargo> resultList = new ArrayList<InBuyinSendCargo>();
                 // One property populator is shared by all rows, while each row gets its own new
                 // cargo and ObjectPopulator.
                 DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                 cargoPopulator.setMapper(new CargoPropertyMapper());
                 for (Map<String, Object> result : results) {
                     InBuyinSendCargo newCargo = new InBuyinSendCargo();
                     ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                     populator.execute();
                     resultList.add(newCargo);
                 }
                 // The array is sized to the list, so toArray fills it in place and returns that
                 // same array.
                 InBuyinSendCargo[] colrows = new InBuyinSendCargo[resultList.size()];
                 resultList.toArray(colrows);
                 return colrows;
             } catch (CheckedApplicationException e) {
                 throw new GenericRunTimeException(e.getMessage(), e);
             }
         }


}
