/*
 * Looks up records of IN_BUYIN_RECEIVE_A and returns them as InBuyinReceiveACargo arrays. One
 * finder hands a ready-made where clause to the inherited getAll through a map. Four others build
 * the same long column list, add optional AND conditions after WHERE 1 = 1 with one bound value
 * per placeholder, and pass the query text and parameter list to the inherited getCargoArray. The
 * last finder runs a literal SQL string through an SQLCommand and fills each cargo from a row map
 * itself. Every finder turns a CheckedApplicationException into a GenericRunTimeException carrying
 * the same message and the original as cause, so callers only ever see unchecked failures.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InBuyinReceiveACargo;
import gov.lanvotro.nextgen.common.cargo.custom.InBuyinReceiveCargo;
import gov.lanvotro.nextgen.common.dao.generated.InBuyinReceiveAGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds hand-written finders on top of the generated DAO, whose getAll, getCargoArray and
 * getSqlCommand do the database work.
 */
public class InBuyinReceiveADAO extends InBuyinReceiveAGenDAO {
	/**
	 * Method findByCaseIndvs
	 * 
	 * @param maxRows
	 * @param indvid
	 * @Return InBuyinReceiveACargo[]
	 * @throws GenericRunTimeException
	 */
	public InBuyinReceiveACargo[] findByCaseIndvs(int maxRows, long indvid)
			throws GenericRunTimeException {
		// Only one key goes into this map, so the inherited getAll receives the whole condition as
		// a finished string rather than as bound parameters.
		Map map = new HashMap();

		try {
			StringBuffer sb = new StringBuffer();
			// For indvid 42 the clause becomes "INDV_ID = 42"; the long is appended as its decimal
			// text, so no quoting is involved.
			sb.append("INDV_ID = ");
			sb.append(indvid);
			String sbstring = sb.toString();
			map.put("READY_WHERE_CLAUSE", sbstring);

			// getReturnCargo turns the collection produced by getAll into an array of the same
			// size.
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			// Wrapping keeps the throws clause unchecked while keeping the original exception as
			// the cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns rows of IN_BUYIN_RECEIVE_A using the shared column list; no condition follows WHERE
	 * 1 = 1 and params stays empty, so every row of the table comes back and cargo only appears in
	 * the debug log.
	 */
	public InBuyinReceiveACargo[] findByIndvIdDateSearchd(int maxRows, InBuyinReceiveACargo cargo) throws GenericRunTimeException {

        Debug.println("findByIndvIdDateSearchd maxRows= " 
        		+ maxRows + " cargo=" + cargo);
        
        List<Object> params = new ArrayList<Object>();

       
        // Each alias is the column name with its underscores removed, for example BUY_IN_ELIG_CD
        // AS BUYINELIGCD, while ROWID is selected without an alias. The same text is repeated in
        // the three other query finders, so a column change has to be made in all four.
        StringBuilder query=new StringBuilder(
        		"select " +
        		"  CREATE_USER_ID AS CREATEUSERID, " + 
                " CREATE_DT AS CREATEDT, " +
                " UNIQUE_TRANS_ID AS UNIQUETRANSID, " +
                " ARCHIVE_DT AS ARCHIVEDT, " +
                " AUDIT_DT AS AUDITDT, " +
                " AUDIT_USER_ID AS AUDITUSERID, " +
                " SEQUENCE_NUM AS SEQUENCENUM, " + 
                " MEDICARE_CLAIM_NUMBER AS MEDICARECLAIMNUMBER, " +
                " LAST_NAME AS LASTNAME, " + 
                " FIRST_NAME AS FIRSTNAME, " +
                " MIDDLE_INITIAL AS MIDDLEINITIAL, " +
                " GENDER AS GENDER, " +
                " DOB_DT AS DOBDT, " +
                " SSN AS SSN, " +
                " BUY_IN_ELIG_CD AS BUYINELIGCD, " +
                " AGENCY_CD AS AGENCYCD, " +
                " RECORD_ID_CD AS RECORDIDCD, " +
                " TRANSACTION_CD AS TRANSACTIONCD, " +
                " SSI_START_DT AS SSISTARTDT, " +
                " SSI_END_DT AS SSIENDDT, " +
                " MEDICARE_ENTITLEMENT_DT AS MEDICAREENTITLEMENTDT, " +
                " ZIP_CODE AS ZIPCODE, " + 
                " COUNTY_CD AS COUNTYCD, " +
                " SSI_LIVING_CD AS SSILIVINGCD, " + 
                " SISC AS SISC, " +
                " PART_A_SURCHG_IND AS PARTASURCHGIND, " +
                " BUY_IN_SUB_CD AS BUYINSUBCD, " +
                " BILLING_START_DT AS BILLINGSTARTDT, " +
                " BILLING_END_DT AS BILLINGENDDT, " +
                " BUYIN_PREMIUM_AMT AS BUYINPREMIUMAMT, " +
                " BILLING_DT AS BILLINGDT, " +
                " MONTHLY_PREMIUM_AMT AS MONTHLYPREMIUMAMT, " +
                " REDUCED_PREMIUM_AMT AS REDUCEDPREMIUMAMT, " +
                " CREDIT_IND AS CREDITIND, " +
                " CLIENT_ID AS CLIENTID, " +
                " ACTIVE_MEDICARE_CLAIM_NUMBER AS ACTIVEMEDICARECLAIMNUMBER, " +
                " REPLY_DT AS REPLYDT, " +
                " PART_A_REDUCED_IND AS PARTAREDUCEDIND, " +
                " CMS_LAST_NAME AS CMSLASTNAME, " +
                " CMS_FIRST_NAME AS CMSFIRSTNAME, " +
                " CMS_MIDDLE_INITIAL AS CMSMIDDLEINITIAL, " +
                " CMS_GENDER AS CMSGENDER, " +
                " CMS_DOB_DT AS CMSDOBDT, " +
                " CMS_SSN AS CMSSSN, " +
                " ADDITONAL_DT AS ADDITONALDT, " +
                " HISTORY_SEQ AS HISTORYSEQ, " +
                " STATUS_CD AS STATUSCD, " +
                " BENEFIT_MONTH AS BENEFITMONTH, " +
                " FILE_CREATION_DT AS FILECREATIONDT, " +
                " MEDICARE_PART AS MEDICAREPART, " +
                " TRANS_CD_SEQ_NUM AS TRANSCDSEQNUM, ROWID " +
                " from IN_BUYIN_RECEIVE_A" 
        		);              
               
               
               // WHERE 1 = 1 is always true; it gives every later condition a clause to start with
               // AND, whichever of them are added.
               query.append(" WHERE 1 = 1 ");       
               

		try {

			// The query string and params are handed over together, and the order of values in the
			// list must match the order of the ? placeholders.
			return getCargoArray(query.toString(),
					params, InBuyinReceiveACargo.class);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Returns rows whose SEQUENCE_NUM equals cargo's sequence number, or every row when that
	 * number is zero or negative. cargo must not be null, because its getter is called without a
	 * check.
	 */
	public InBuyinReceiveACargo[] findBySeqNum(int maxRows, InBuyinReceiveACargo cargo) throws GenericRunTimeException {

	        Debug.println("findBySequenceNum maxRows= " 
	        		+ maxRows + " cargo=" + cargo);
	        
	        // params starts empty; the single condition below adds at most one value.
	        List<Object> params = new ArrayList<Object>();

	       
	        StringBuilder query=new StringBuilder(
	        		"select " +
	        		"  CREATE_USER_ID AS CREATEUSERID, " + 
	                " CREATE_DT AS CREATEDT, " +
	                " UNIQUE_TRANS_ID AS UNIQUETRANSID, " +
	                " ARCHIVE_DT AS ARCHIVEDT, " +
	                " AUDIT_DT AS AUDITDT, " +
	                " AUDIT_USER_ID AS AUDITUSERID, " +
	                " SEQUENCE_NUM AS SEQUENCENUM, " + 
	                " MEDICARE_CLAIM_NUMBER AS MEDICARECLAIMNUMBER, " +
	                " LAST_NAME AS LASTNAME, " + 
	                " FIRST_NAME AS FIRSTNAME, " +
	                " MIDDLE_INITIAL AS MIDDLEINITIAL, " +
	                " GENDER AS GENDER, " +
	                " DOB_DT AS DOBDT, " +
	                " SSN AS SSN, " +
	                " BUY_IN_ELIG_CD AS BUYINELIGCD, " +
	                " AGENCY_CD AS AGENCYCD, " +
	                " RECORD_ID_CD AS RECORDIDCD, " +
	                " TRANSACTION_CD AS TRANSACTIONCD, " +
	                " SSI_START_DT AS SSISTARTDT, " +
	                " SSI_END_DT AS SSIENDDT, " +
	                " MEDICARE_ENTITLEMENT_DT AS MEDICAREENTITLEMENTDT, " +
	                " ZIP_CODE AS ZIPCODE, " + 
	                " COUNTY_CD AS COUNTYCD, " +
	                " SSI_LIVING_CD AS SSILIVINGCD, " + 
	                " SISC AS SISC, " +
	                " PART_A_SURCHG_IND AS PARTASURCHGIND, " +
	                " BUY_IN_SUB_CD AS BUYINSUBCD, " +
	                " BILLING_START_DT AS BILLINGSTARTDT, " +
	                " BILLING_END_DT AS BILLINGENDDT, " +
	                " BUYIN_PREMIUM_AMT AS BUYINPREMIUMAMT, " +
	                " BILLING_DT AS BILLINGDT, " +
	                " MONTHLY_PREMIUM_AMT AS MONTHLYPREMIUMAMT, " +
	                " REDUCED_PREMIUM_AMT AS REDUCEDPREMIUMAMT, " +
	                " CREDIT_IND AS CREDITIND, " +
	                " CLIENT_ID AS CLIENTID, " +
	                " ACTIVE_MEDICARE_CLAIM_NUMBER AS ACTIVEMEDICARECLAIMNUMBER, " +
	                " REPLY_DT AS REPLYDT, " +
	                " PART_A_REDUCED_IND AS PARTAREDUCEDIND, " +
	                " CMS_LAST_NAME AS CMSLASTNAME, " +
	                " CMS_FIRST_NAME AS CMSFIRSTNAME, " +
	                " CMS_MIDDLE_INITIAL AS CMSMIDDLEINITIAL, " +
	                " CMS_GENDER AS CMSGENDER, " +
	                " CMS_DOB_DT AS CMSDOBDT, " +
	                " CMS_SSN AS CMSSSN, " +
	                " ADDITONAL_DT AS ADDITONALDT, " +
	                " HISTORY_SEQ AS HISTORYSEQ, " +
	                " STATUS_CD AS STATUSCD, " +
	                " BENEFIT_MONTH AS BENEFITMONTH, " +
	                " FILE_CREATION_DT AS FILECREATIONDT, " +
	                " MEDICARE_PART AS MEDICAREPART, " +
	                " TRANS_CD_SEQ_NUM AS TRANSCDSEQNUM, ROWID " +
	                " from IN_BUYIN_RECEIVE_A" 
	        		);              
	               
	               
	               query.append(" WHERE 1 = 1 ");       
                   // The > 0 test treats zero as not set; for sequence number 7 the query ends
                   // with " WHERE 1 = 1  AND SEQUENCE_NUM = ? " and params holds [7].
                   if(cargo.getSequenceNum() > 0){
                	   query.append(" AND SEQUENCE_NUM = ? ");
                	   // The value is added in the same branch as its placeholder, which keeps the
                	   // parameter count equal to the ? count.
                	   params.add(cargo.getSequenceNum());
                   }  
		try {

			return getCargoArray(query.toString(),
					params, InBuyinReceiveACargo.class);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Builds a query from up to four optional filters taken from cargo: SSN, first name, last name
	 * and date of birth. Each filter applies only when its value is set, the ones present are
	 * joined with AND, and with none set every row is returned. cargo itself must not be null.
	 */
	public InBuyinReceiveACargo[] findBySSNNameIndvId(int maxRows, InBuyinReceiveACargo cargo) throws GenericRunTimeException {

        Debug.println("findBySSNNameIndvId maxRows= " 
        		+ maxRows + " cargo=" + cargo);
        
        // Values are collected in the order their ? placeholders are appended; the four if blocks
        // always run in the same fixed order, so the list lines up with the query text.
        List<Object> params = new ArrayList<Object>();

       
        StringBuilder query=new StringBuilder(
        		"select " +
        		"  CREATE_USER_ID AS CREATEUSERID, " + 
                " CREATE_DT AS CREATEDT, " +
                " UNIQUE_TRANS_ID AS UNIQUETRANSID, " +
                " ARCHIVE_DT AS ARCHIVEDT, " +
                " AUDIT_DT AS AUDITDT, " +
                " AUDIT_USER_ID AS AUDITUSERID, " +
                " SEQUENCE_NUM AS SEQUENCENUM, " + 
                " MEDICARE_CLAIM_NUMBER AS MEDICARECLAIMNUMBER, " +
                " LAST_NAME AS LASTNAME, " + 
                " FIRST_NAME AS FIRSTNAME, " +
                " MIDDLE_INITIAL AS MIDDLEINITIAL, " +
                " GENDER AS GENDER, " +
                " DOB_DT AS DOBDT, " +
                " SSN AS SSN, " +
                " BUY_IN_ELIG_CD AS BUYINELIGCD, " +
                " AGENCY_CD AS AGENCYCD, " +
                " RECORD_ID_CD AS RECORDIDCD, " +
                " TRANSACTION_CD AS TRANSACTIONCD, " +
                " SSI_START_DT AS SSISTARTDT, " +
                " SSI_END_DT AS SSIENDDT, " +
                " MEDICARE_ENTITLEMENT_DT AS MEDICAREENTITLEMENTDT, " +
                " ZIP_CODE AS ZIPCODE, " + 
                " COUNTY_CD AS COUNTYCD, " +
                " SSI_LIVING_CD AS SSILIVINGCD, " + 
                " SISC AS SISC, " +
                " PART_A_SURCHG_IND AS PARTASURCHGIND, " +
                " BUY_IN_SUB_CD AS BUYINSUBCD, " +
                " BILLING_START_DT AS BILLINGSTARTDT, " +
                " BILLING_END_DT AS BILLINGENDDT, " +
                " BUYIN_PREMIUM_AMT AS BUYINPREMIUMAMT, " +
                " BILLING_DT AS BILLINGDT, " +
                " MONTHLY_PREMIUM_AMT AS MONTHLYPREMIUMAMT, " +
                " REDUCED_PREMIUM_AMT AS REDUCEDPREMIUMAMT, " +
                " CREDIT_IND AS CREDITIND, " +
                " CLIENT_ID AS CLIENTID, " +
                " ACTIVE_MEDICARE_CLAIM_NUMBER AS ACTIVEMEDICARECLAIMNUMBER, " +
                " REPLY_DT AS REPLYDT, " +
                " PART_A_REDUCED_IND AS PARTAREDUCEDIND, " +
                " CMS_LAST_NAME AS CMSLASTNAME, " +
                " CMS_FIRST_NAME AS CMSFIRSTNAME, " +
                " CMS_MIDDLE_INITIAL AS CMSMIDDLEINITIAL, " +
                " CMS_GENDER AS CMSGENDER, " +
                " CMS_DOB_DT AS CMSDOBDT, " +
                " CMS_SSN AS CMSSSN, " +
                " ADDITONAL_DT AS ADDITONALDT, " +
                " HISTORY_SEQ AS HISTORYSEQ, " +
                " STATUS_CD AS STATUSCD, " +
                " BENEFIT_MONTH AS BENEFITMONTH, " +
                " FILE_CREATION_DT AS FILECREATIONDT, " +
                " MEDICARE_PART AS MEDICAREPART, " +
                " TRANS_CD_SEQ_NUM AS TRANSCDSEQNUM, ROWID " +
                " from IN_BUYIN_RECEIVE_A" 
        		);              
               
               
               query.append(" WHERE 1 = 1 ");       
               // An SSN of zero or below counts as absent and adds no condition.
               if (cargo.getSsn() > 0){
            	   query.append(" AND SSN = ? ");
            	   params.add(cargo.getSsn());
               }
               // Null, empty and all-blank first names are skipped; the trimmed value is used only
               // for this test.
               if(cargo.getFirstName() != null && !"".equals(cargo.getFirstName().trim())){
           		// Both the column and the bound value are upper-cased, so the match ignores case:
           		// a first name "ann" binds "ANN" and matches a stored "Ann".
           		query.append(" AND UPPER(FIRST_NAME) = ? ");
      			params.add(cargo.getFirstName().toUpperCase());            		
               }
               // Same blank test and upper-case comparison as the first name, applied to
               // LAST_NAME.
               if(cargo.getLastName() != null && !"".equals(cargo.getLastName().trim())){
               		query.append(" AND UPPER(LAST_NAME) = ? ");
         			params.add(cargo.getLastName().toUpperCase());            		
                  }
               // A null date adds nothing; otherwise DOB_DT must equal the given date exactly.
               // Example: first name "ann" and a date set, SSN 0 and last name null give " AND
               // UPPER(FIRST_NAME) = ?  AND DOB_DT = ? " with params ["ANN", date].
               if(cargo.getDobDt() != null){
              		query.append(" AND DOB_DT = ? ");
         			params.add(cargo.getDobDt());            		
              }               
               

		try {

			// With no filter set, params is empty and the query is the column list followed only
			// by WHERE 1 = 1.
			return getCargoArray(query.toString(),
					params, InBuyinReceiveACargo.class);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns rows with the given UNIQUE_TRANS_ID, or every row when cargo's unique transaction id
	 * is zero or negative; cargo must not be null.
	 */
	public InBuyinReceiveACargo[] findByUniqueTransId(int maxRows, InBuyinReceiveACargo cargo) throws GenericRunTimeException {

        Debug.println("findByUniqueTransId maxRows= " 
        		+ maxRows + " cargo=" + cargo);
        
        List<Object> params = new ArrayList<Object>();

         
        StringBuilder query=new StringBuilder(
        		"select " +
        		"  CREATE_USER_ID AS CREATEUSERID, " + 
                " CREATE_DT AS CREATEDT, " +
                " UNIQUE_TRANS_ID AS UNIQUETRANSID, " +
                " ARCHIVE_DT AS ARCHIVEDT, " +
                " AUDIT_DT AS AUDITDT, " +
                " AUDIT_USER_ID AS AUDITUSERID, " +
                " SEQUENCE_NUM AS SEQUENCENUM, " + 
                " MEDICARE_CLAIM_NUMBER AS MEDICARECLAIMNUMBER, " +
                " LAST_NAME AS LASTNAME, " + 
                " FIRST_NAME AS FIRSTNAME, " +
                " MIDDLE_INITIAL AS MIDDLEINITIAL, " +
                " GENDER AS GENDER, " +
                " DOB_DT AS DOBDT, " +
                " SSN AS SSN, " +
                " BUY_IN_ELIG_CD AS BUYINELIGCD, " +
                " AGENCY_CD AS AGENCYCD, " +
                " RECORD_ID_CD AS RECORDIDCD, " +
                " TRANSACTION_CD AS TRANSACTIONCD, " +
                " SSI_START_DT AS SSISTARTDT, " +
                " SSI_END_DT AS SSIENDDT, " +
                " MEDICARE_ENTITLEMENT_DT AS MEDICAREENTITLEMENTDT, " +
                " ZIP_CODE AS ZIPCODE, " + 
                " COUNTY_CD AS COUNTYCD, " +
                " SSI_LIVING_CD AS SSILIVINGCD, " + 
                " SISC AS SISC, " +
                " PART_A_SURCHG_IND AS PARTASURCHGIND, " +
                " BUY_IN_SUB_CD AS BUYINSUBCD, " +
                " BILLING_START_DT AS BILLINGSTARTDT, " +
                " BILLING_END_DT AS BILLINGENDDT, " +
                " BUYIN_PREMIUM_AMT AS BUYINPREMIUMAMT, " +
                " BILLING_DT AS BILLINGDT, " +
                " MONTHLY_PREMIUM_AMT AS MONTHLYPREMIUMAMT, " +
                " REDUCED_PREMIUM_AMT AS REDUCEDPREMIUMAMT, " +
                " CREDIT_IND AS CREDITIND, " +
                " CLIENT_ID AS CLIENTID, " +
                " ACTIVE_MEDICARE_CLAIM_NUMBER AS ACTIVEMEDICARECLAIMNUMBER, " +
                " REPLY_DT AS REPLYDT, " +
                " PART_A_REDUCED_IND AS PARTAREDUCEDIND, " +
                " CMS_LAST_NAME AS CMSLASTNAME, " +
                " CMS_FIRST_NAME AS CMSFIRSTNAME, " +
                " CMS_MIDDLE_INITIAL AS CMSMIDDLEINITIAL, " +
                " CMS_GENDER AS CMSGENDER, " +
                " CMS_DOB_DT AS CMSDOBDT, " +
                " CMS_SSN AS CMSSSN, " +
                " ADDITONAL_DT AS ADDITONALDT, " +
                " HISTORY_SEQ AS HISTORYSEQ, " +
                " STATUS_CD AS STATUSCD, " +
                " BENEFIT_MONTH AS BENEFITMONTH, " +
                " FILE_CREATION_DT AS FILECREATIONDT, " +
                " MEDICARE_PART AS MEDICAREPART, " +
                " TRANS_CD_SEQ_NUM AS TRANSCDSEQNUM, ROWID " +
                " from IN_BUYIN_RECEIVE_A" 
        		);              
               
               
               query.append(" WHERE 1 = 1 ");       
               
               // Same > 0 rule as the sequence finder: zero means no filter, and a positive id
               // adds one placeholder and one parameter.
               if(cargo.getUniqueTransId() > 0){
            	   query.append(" AND UNIQUE_TRANS_ID = ? ");
            	   params.add(cargo.getUniqueTransId());
               }
                

		try {

			return getCargoArray(query.toString(),
					params, InBuyinReceiveACargo.class);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Collects the rows returned by the inherited getAll for the given condition map and copies
	 * them into a new array.
	 */
	private InBuyinReceiveACargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {

		Collection<InBuyinReceiveCargo> coll = getAll(map);

		// Sizing the array to the collection lets toArray fill it in place; an empty collection
		// gives a zero-length array, not null.
		InBuyinReceiveACargo[] colrows = new InBuyinReceiveACargo[coll.size()];

		coll.toArray(colrows);
		
		return colrows;
	}
	
	/**
	 * Reads rows of in_buyin_receive whose sequence_num equals primaryKey and builds one
	 * InBuyinReceiveACargo per row itself instead of going through getCargoArray.
	 */
	@SuppressWarnings({ "unchecked" })
	public InBuyinReceiveACargo[] findRecordByPrimaryKey(int maxRows, int primaryKey)
			throws GenericRunTimeException {
		StringBuffer sbSql = new StringBuffer();

		sbSql.append("SELECT * FROM in_buyin_receive");
		// primaryKey is joined into the SQL text as its decimal value: for 15 the statement is
		// "SELECT * FROM in_buyin_receive WHERE sequence_num = 15".
		sbSql.append(" WHERE sequence_num = " + primaryKey);		
		try {
				SQLCommand command = getSqlCommand(sbSql.toString());

				// Each element of the result is one row, held as a map from column name to value.
				Collection<Map<String, Object>> results = command.execute();
				List<InBuyinReceiveACargo> resultList = new ArrayList<InBuyinReceiveACargo>();
				// One populator is shared by every row; its CargoPropertyMapper is set before the
				// loop so it is in place before the first execute call.
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				for (Map result : results) {
					// A fresh cargo per row keeps rows from overwriting each other in resultList.
					InBuyinReceiveACargo newCargo = new InBuyinReceiveACargo();
					// ObjectPopulator copies the row map's values into newCargo through the shared
					// populator when execute runs.
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					resultList.add(newCargo);
				}
				// Same array copy as getReturnCargo, so a query with no matching rows gives an
				// empty array.
				InBuyinReceiveACargo[] colrows = new InBuyinReceiveACargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;

		} catch (CheckedApplicationException e) {
			// Failures while running the command or filling a cargo surface as
			// GenericRunTimeException, as in the other finders.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
