/*
 * Reads rows of the PM_PROVIDER_LOC_STATUS table into PmProviderLocStatusCargo arrays, adding
 * hand-written queries on top of the generated DAO. Each method except findByWhereClause builds a
 * SQL string and a parameter list whose order must match the ? placeholders from left to right. It
 * hands both to the inherited getCargoArray together with the cargo class that each row is mapped
 * into. Filters come from fields of a caller-supplied cargo or, for the previous/next lookups,
 * from a positional argument list. Many queries keep only rows whose HIST_NAV_IND is 'S' or 'P',
 * and every method but findByProviderIdOnly rethrows failures as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocStatusCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmProviderLocStatusGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.io.StringWriter;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state beyond the serialization id, so calls do not depend on one another and
 * may be made in any order.
 */
public class PmProviderLocStatusDAO extends PmProviderLocStatusGenDAO {
	
	private static final long serialVersionUID = 6928830924411864262L;

	/**
	 * Returns the S/P rows of one provider, or every row in the table when the cargo's providerId
	 * is 0.
	 */
	public PmProviderLocStatusCargo[] findByProviderIdOnly(int maxRows, PmProviderLocStatusCargo cargo) throws Exception {		
		Debug.println("findByProviderIdOnly maxRows= " + maxRows + " cargo=" + cargo);
		List<Object> parms = new ArrayList<Object>();
		try {
			StringBuffer SQL = new StringBuffer("  ");

			// A providerId of 0 means no filter, so the WHERE clause is left off entirely and the
			// select reads the whole table.
			if (cargo.getProviderId() !=  0) {	
				SQL.append(" WHERE PROVIDER_ID = ? and HIST_NAV_IND in ('S','P')");
			}	

			// The parameter is added under the same test as its placeholder, so the list and the ?
			// count always agree; no placeholder means an empty list.
			if (cargo.getProviderId() !=  0) {	
				parms.add(Long.valueOf(cargo.getProviderId()));
			}	
			
			String query  = "select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, EFF_BEGIN_DT AS EFFBEGINDT, STATUS_TYPE_CD AS STATUSTYPECD, STATUS_REASON_CD AS STATUSREASONCD, LICENSE_EXPIRATION_DT AS LICENSEEXPIRATIONDT, APPLICATION_DT AS APPLICATIONDT, FILE_NUM AS FILENUM, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPADTE_DT AS UPADTEDT, ARCHIVE_DT AS ARCHIVEDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, LEGAL_ENTITY_ID AS LEGALENTITYID, POS_IND AS POSIND, rowid from PM_PROVIDER_LOC_STATUS"
					+ SQL.toString();
			PmProviderLocStatusCargo[] results = getCargoArray(query, parms, PmProviderLocStatusCargo.class);      	
			return results;


		} catch (CheckedApplicationException e) {
			// Only CheckedApplicationException is caught, and it is rethrown as a checked
			// Exception, unlike the runtime wrapping used by the other methods.
			throw new Exception(e.getMessage(), e);
		}
	}
	
	/**
	 * Finds the current rows matching a providerId and/or a status type code; when both are set,
	 * both conditions must hold.
	 */
	public PmProviderLocStatusCargo[] fetchPmProviderLocStatusCargo(PmProviderLocStatusCargo pmLocStatusCargo) throws Exception {
		List<Object> parms = new ArrayList<Object>();
		
		String AND_CLAUSE			= " AND ";
		StringWriter whereClause	= new StringWriter();
		// WHERE is written only when at least one filter is present; with providerId 0 and an
		// empty status code, the query has no clause and returns every row.
		if (pmLocStatusCargo.getProviderId() != 0 || FWUtils.isNotEmpty(pmLocStatusCargo.getStatusTypeCd())) {
			whereClause.append(" WHERE ");
		}
		boolean		joinClauseRequired	= false;

		if (pmLocStatusCargo.getProviderId() != 0) {
			// The provider filter also keeps only rows whose end date has not yet passed or is
			// null, and only S/P rows, so it yields currently effective records.
			whereClause.append(" PROVIDER_ID = ? AND (EFF_END_DT >= current_timestamp OR EFF_END_DT IS NULL) AND HIST_NAV_IND IN ('S', 'P')");
			joinClauseRequired	= true;
		}
		
		if (FWUtils.isNotEmpty(pmLocStatusCargo.getStatusTypeCd())) {
			// The flag stops a leading AND when the provider filter is absent; for example,
			// providerId 0 with a status code gives " WHERE  STATUS_TYPE_CD = ? " and a single
			// parameter.
			if (joinClauseRequired) {
				whereClause.append(AND_CLAUSE);
			}
			whereClause.append(" STATUS_TYPE_CD = ? ");
			joinClauseRequired	= true;
		}

		try {
			// Parameters are added in the same order as the clauses above, provider id first, then
			// status code, so each value lands on its own placeholder.
			if (pmLocStatusCargo.getProviderId() != 0) {
				parms.add(Long.valueOf(pmLocStatusCargo.getProviderId()));
			}
			
			if (FWUtils.isNotEmpty(pmLocStatusCargo.getStatusTypeCd())) {				
				parms.add( pmLocStatusCargo.getStatusTypeCd() );
			}
			
			String query  = "select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, EFF_BEGIN_DT AS EFFBEGINDT, STATUS_TYPE_CD AS STATUSTYPECD, STATUS_REASON_CD AS STATUSREASONCD, LICENSE_EXPIRATION_DT AS LICENSEEXPIRATIONDT, APPLICATION_DT AS APPLICATIONDT, FILE_NUM AS FILENUM, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPADTE_DT AS UPADTEDT, ARCHIVE_DT AS ARCHIVEDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, LEGAL_ENTITY_ID AS LEGALENTITYID, POS_IND AS POSIND, rowid from PM_PROVIDER_LOC_STATUS"
					+ whereClause;		
			PmProviderLocStatusCargo[] resultset = getCargoArray( query, parms, PmProviderLocStatusCargo.class );
			return  resultset; 
		} catch (Exception e) {
			// Any failure, including one from getCargoArray, leaves this method as a runtime
			// exception carrying the original as its cause.
			throw new GenericRunTimeException(e.getMessage(), e );
		} finally {
			// Closing the StringWriter happens on every path, even after a failed query.
			whereClause.close();
		}		
	}

	/**
	 * Builds the same WHERE clause and parameters as the one-argument overload; maxRows does not
	 * enter the query text or the parameters.
	 */
	public PmProviderLocStatusCargo[] fetchPmProviderLocStatusCargo(int maxRows, PmProviderLocStatusCargo pmLocStatusCargo) throws Exception {
		List<Object> parms = new ArrayList<Object>();
		
		String AND_CLAUSE			= " AND ";
		StringWriter whereClause	= new StringWriter();
		if (pmLocStatusCargo.getProviderId() != 0 || FWUtils.isNotEmpty(pmLocStatusCargo.getStatusTypeCd())) {
			whereClause.append(" WHERE ");
		}
		boolean		joinClauseRequired	= false;

		if (pmLocStatusCargo.getProviderId() != 0) {
			whereClause.append(" PROVIDER_ID = ? AND (EFF_END_DT >= current_timestamp OR EFF_END_DT IS NULL) AND HIST_NAV_IND IN ('S', 'P')");
			joinClauseRequired	= true;
		}
		
		if (FWUtils.isNotEmpty(pmLocStatusCargo.getStatusTypeCd())) {
			if (joinClauseRequired) {
				whereClause.append(AND_CLAUSE);
			}
			whereClause.append(" STATUS_TYPE_CD = ? ");
			joinClauseRequired	= true;
		}

		try {
			if (pmLocStatusCargo.getProviderId() != 0) {
				parms.add(Long.valueOf(pmLocStatusCargo.getProviderId()));
			}
			
			if (FWUtils.isNotEmpty(pmLocStatusCargo.getStatusTypeCd())) {				
				parms.add( pmLocStatusCargo.getStatusTypeCd() );
			}
			
			String query  = "select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, EFF_BEGIN_DT AS EFFBEGINDT, STATUS_TYPE_CD AS STATUSTYPECD, STATUS_REASON_CD AS STATUSREASONCD, LICENSE_EXPIRATION_DT AS LICENSEEXPIRATIONDT, APPLICATION_DT AS APPLICATIONDT, FILE_NUM AS FILENUM, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPADTE_DT AS UPADTEDT, ARCHIVE_DT AS ARCHIVEDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, LEGAL_ENTITY_ID AS LEGALENTITYID, POS_IND AS POSIND, rowid from PM_PROVIDER_LOC_STATUS"
					+ whereClause;		
			PmProviderLocStatusCargo[] resultset = getCargoArray( query, parms, PmProviderLocStatusCargo.class );
			return  resultset; 
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e );
		} finally {
			whereClause.close();
		}		
	}
	
	/**
	 * Expects args in fixed positions: 0 the cargo with providerId and effBeginDt, 1 a Boolean
	 * void switch, 2 an optional from date, 3 an optional to date.
	 */
	public PmProviderLocStatusCargo[] findByPreviousRecord(int maxRows, List args)  throws GenericRunTimeException {
		Debug.println("findByPreviousRecord maxRows= " + maxRows );
		// These casts run before the try block, so a short list or a wrong element type escapes as
		// the raw runtime exception rather than GenericRunTimeException.
		PmProviderLocStatusCargo cargo		= (PmProviderLocStatusCargo) args.get(0);
		Timestamp effBeginFromDate			= (Timestamp)args.get(2);
		Timestamp effBeginToDate			= (Timestamp)args.get(3);		
		// The Boolean is unboxed at the branch below, so a null here raises a NullPointerException
		// that the catch wraps.
		Boolean voidSw						= (Boolean)args.get(1);		
		List<Object> parms = new ArrayList<Object>();
		
		try {
			String clause = "";
			
			// A to date takes precedence and adds a BETWEEN range on the begin date; with only a
			// from date, the begin date is capped at that value; with neither, no extra condition
			// is added.
			if (effBeginToDate != null) {
				clause += " AND EFF_BEGIN_DT BETWEEN  ? AND ?";
			}else if (effBeginFromDate != null) {
				clause += " AND EFF_BEGIN_DT <= ?";
			}			

			// Both branches bind the same values in the same order and run the same statement, so
			// the switch does not change the result.
			if (!voidSw) {
				// Order is provider id, the cargo's begin date, then the range values, matching
				// PROVIDER_ID = ?, EFF_BEGIN_DT < ?, and the optional clause.
				parms.add(Long.valueOf(cargo.getProviderId()));
				parms.add(cargo.getEffBeginDt());
				if (effBeginToDate != null) {
					parms.add(effBeginFromDate);
					parms.add(effBeginToDate);
				}else if (effBeginFromDate != null) {
					parms.add(effBeginFromDate);
				}
				
				// Selects the provider's rows that begin strictly before the cargo's begin date;
				// ascending order puts the nearest earlier record last in the array.
				String query  = "select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, EFF_BEGIN_DT AS EFFBEGINDT, STATUS_TYPE_CD AS STATUSTYPECD, STATUS_REASON_CD AS STATUSREASONCD, LICENSE_EXPIRATION_DT AS LICENSEEXPIRATIONDT, APPLICATION_DT AS APPLICATIONDT, FILE_NUM AS FILENUM, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPADTE_DT AS UPADTEDT, ARCHIVE_DT AS ARCHIVEDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, LEGAL_ENTITY_ID AS LEGALENTITYID, POS_IND AS POSIND, rowid from PM_PROVIDER_LOC_STATUS"
						+ " WHERE PROVIDER_ID = ? AND EFF_BEGIN_DT < ? " + clause + " ORDER BY EFF_BEGIN_DT ASC";							
				PmProviderLocStatusCargo[] resultSet = getCargoArray( query, parms, PmProviderLocStatusCargo.class);
				return resultSet;
			}else {// Void.				
				parms.add(Long.valueOf(cargo.getProviderId()));
				parms.add(cargo.getEffBeginDt());
				if (effBeginToDate != null) {
					parms.add(effBeginFromDate);
					parms.add(effBeginToDate);
				}else if (effBeginFromDate != null) {
					parms.add(effBeginFromDate);
				}
				
				String query  = "select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, EFF_BEGIN_DT AS EFFBEGINDT, STATUS_TYPE_CD AS STATUSTYPECD, STATUS_REASON_CD AS STATUSREASONCD, LICENSE_EXPIRATION_DT AS LICENSEEXPIRATIONDT, APPLICATION_DT AS APPLICATIONDT, FILE_NUM AS FILENUM, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPADTE_DT AS UPADTEDT, ARCHIVE_DT AS ARCHIVEDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, LEGAL_ENTITY_ID AS LEGALENTITYID, POS_IND AS POSIND, rowid from PM_PROVIDER_LOC_STATUS"
						+ " WHERE PROVIDER_ID = ? AND EFF_BEGIN_DT < ? " + clause + " ORDER BY EFF_BEGIN_DT ASC";			
				PmProviderLocStatusCargo[] resultSet = getCargoArray( query, parms, PmProviderLocStatusCargo.class);
				return resultSet;
			}
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Uses the same argument layout and range rules as findByPreviousRecord, but looks forward in
	 * time.
	 */
	public PmProviderLocStatusCargo[] findByNextRecord(int maxRows, List args)  throws GenericRunTimeException {
		Debug.println("findByNextRecord maxRows= " + maxRows);
		PmProviderLocStatusCargo cargo	= (PmProviderLocStatusCargo) args.get(0) ;
		// As in the previous-record lookup, these casts run outside the try, while a null void
		// switch fails inside it and is wrapped.
		Timestamp effBeginFromDate		= (Timestamp)args.get(2);
		Timestamp effBeginToDate		= (Timestamp)args.get(3);		
		Boolean voidSw					= (Boolean)args.get(1);
		List<Object> parms = new ArrayList<Object>();
				
		try {
			
			String clause = "";
			// Example: with only a from date set, the clause becomes " AND EFF_BEGIN_DT <= ?" and
			// three parameters are bound in total.
			if (effBeginToDate != null) {
				clause += " AND EFF_BEGIN_DT BETWEEN  ? AND ?";
			}else if (effBeginFromDate != null) {
				clause += " AND EFF_BEGIN_DT <= ?";
			}	
			
			// The void and non-void branches bind identical parameters and issue identical SQL.
			if (!voidSw) {
				parms.add(Long.valueOf(cargo.getProviderId()));
				parms.add(cargo.getEffBeginDt());
				if (effBeginToDate != null) {
					parms.add(effBeginFromDate);
					parms.add(effBeginToDate);
				}else if (effBeginFromDate != null) {
					parms.add(effBeginFromDate);
				}
				
				// Selects rows that begin strictly after the cargo's begin date; ascending order
				// puts the nearest later record first.
				String query  = "select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, EFF_BEGIN_DT AS EFFBEGINDT, STATUS_TYPE_CD AS STATUSTYPECD, STATUS_REASON_CD AS STATUSREASONCD, LICENSE_EXPIRATION_DT AS LICENSEEXPIRATIONDT, APPLICATION_DT AS APPLICATIONDT, FILE_NUM AS FILENUM, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPADTE_DT AS UPADTEDT, ARCHIVE_DT AS ARCHIVEDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, LEGAL_ENTITY_ID AS LEGALENTITYID, POS_IND AS POSIND, rowid from PM_PROVIDER_LOC_STATUS"
						+ " WHERE PROVIDER_ID = ? AND EFF_BEGIN_DT > ? " + clause + " ORDER BY EFF_BEGIN_DT ASC ";			
				PmProviderLocStatusCargo[] resultSet = getCargoArray(query, parms, PmProviderLocStatusCargo.class);
				return resultSet;
			}else {// void.
				parms.add(Long.valueOf(cargo.getProviderId()));
				parms.add(cargo.getEffBeginDt());
				if (effBeginToDate != null) {
					parms.add(effBeginFromDate);
					parms.add(effBeginToDate);
				}else if (effBeginFromDate != null) {
					parms.add(effBeginFromDate);
				}
				
				String query  = "select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, EFF_BEGIN_DT AS EFFBEGINDT, STATUS_TYPE_CD AS STATUSTYPECD, STATUS_REASON_CD AS STATUSREASONCD, LICENSE_EXPIRATION_DT AS LICENSEEXPIRATIONDT, APPLICATION_DT AS APPLICATIONDT, FILE_NUM AS FILENUM, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPADTE_DT AS UPADTEDT, ARCHIVE_DT AS ARCHIVEDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, LEGAL_ENTITY_ID AS LEGALENTITYID, POS_IND AS POSIND, rowid from PM_PROVIDER_LOC_STATUS"
						+ " WHERE PROVIDER_ID = ? AND EFF_BEGIN_DT > ? " + clause + " ORDER BY EFF_BEGIN_DT ASC ";			
				PmProviderLocStatusCargo[] resultSet = getCargoArray(query, parms, PmProviderLocStatusCargo.class);
				return resultSet ;
			}
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e );
		}
	}	
	
	/**
	 *  Get the license Expiration information.
	 */
	public PmProviderLocStatusCargo[] fetchLicenseExpirationDate(int maxRows, PmProviderLocStatusCargo pmLocStatusCargo) throws Exception {
		// Unions three reports keyed by EXP_TYPE, all measured against the cargo's begin date, and
		// returns them as cargo rows.
		List<Object> parms = new ArrayList<Object>();
		// The closed code is spliced into the first branch as a literal, while the third branch
		// and the STAT subquery write 'CLD' directly.
		final String 	CLOSED_STATUS 		= "CLD";
		final String 	EXPIRED_STATUS 		= "EXP";
		StringWriter writer = new StringWriter();		
		try {
			
			// Branch '1' returns open location statuses with no application date whose license
			// expires within 30 days of the reference date, including ones already expired.
			writer.append("\tSELECT PROVIDER_ID, LICENSE_EXPIRATION_DT  AS LICENSE_EXPIRATION_DT,  '1' AS EXP_TYPE, '' AS STAT_REASON, '' AS REQ_TYPE  ");
			// REM_DAYS counts whole days from the reference date to expiry; for example, expiry 20
			// days after gives 20, and expiry 5 days before gives -5.
			writer.append("\t, TRUNC(LICENSE_EXPIRATION_DT)-TRUNC(?) AS REM_DAYS, APPLICATION_DT ");
			writer.append("\t  FROM PM_PROVIDER_LOC_STATUS P ");
			writer.append("\t WHERE P.HIST_NAV_IND IN ('S', 'P') ");
			writer.append("\t   AND P.STATUS_TYPE_CD <> '").append(CLOSED_STATUS).append("' ");
			writer.append("\t   AND P.APPLICATION_DT IS NULL ");
			writer.append("\t   AND P.LICENSE_EXPIRATION_DT IS NOT NULL ");
			// In Oracle date arithmetic, ?+30 adds 30 days, so a license 31 days away is excluded
			// and one exactly 30 days away is included.
			writer.append("\t   AND TRUNC(P.LICENSE_EXPIRATION_DT) <= TRUNC(?+30) ");			
			writer.append("\tUNION ");

			// Branch '2' reports household requirement expiry dates for current provider-person
			// rows, with the reason and requirement type carried along.
			writer.append("\tSELECT PROVIDER.PROVIDER_ID, EXPDTE.REQ_EXPIRATION_DT AS LICENSE_EXPIRATION_DT,'2' AS EXP_TYPE ,EXPDTE.STATUS_REASON_CD AS STAT_REASON, REQ_TYPE_CD AS REQ_TYPE ");
			writer.append("\t,  TRUNC(EXPDTE.REQ_EXPIRATION_DT)-TRUNC(?) AS REM_DAYS, APPLICATION_DT ");
			writer.append("\t  FROM (SELECT * ");
			writer.append("\t\t\t  FROM PM_PROVIDER_PERSON P ");			
			writer.append("\t\t\t WHERE P.HIST_NAV_IND IN ('S', 'P') ");
			writer.append("\t\t\t   AND EFF_END_DT IS NULL) PROVIDER, ");
					
			writer.append("\t\t   (SELECT PROVIDER_PERSON_SEQ_NUM, REQ_EXPIRATION_DT,STATUS_REASON_CD,REQ_TYPE_CD, PROVIDER_ID ");
			writer.append("\t\t\t  FROM PM_HOUSEHOLD_REQS P ");			
			writer.append("\t\t\t WHERE P.HIST_NAV_IND IN ('S', 'P') ");
			writer.append("\t\t\t   AND EFF_END_DT IS NULL ");
			// Requirements already in the expired status are left out so that they are not
			// reported again.
			writer.append("\t  AND P.STATUS_TYPE_CD <> '").append(EXPIRED_STATUS).append("' ");
			writer.append("\t\t\t   ) EXPDTE, ");				
			writer.append("\t  (SELECT * FROM PM_PROVIDER_LOC_STATUS P   ");
			// Joining to STAT keeps a provider only if it has an S/P status row that is not closed
			// and has no application date.
			writer.append("\t\t WHERE P.HIST_NAV_IND IN ('S', 'P') AND P.STATUS_TYPE_CD <> 'CLD' AND P.APPLICATION_DT IS NULL) STAT  ");
			writer.append("\t WHERE PROVIDER.PROVIDER_PERSON_SEQ_NUM = EXPDTE.PROVIDER_PERSON_SEQ_NUM ");
			writer.append("\t AND STAT.PROVIDER_ID=PROVIDER.PROVIDER_ID  ");
			writer.append("\t AND STAT.PROVIDER_ID=EXPDTE.PROVIDER_ID  ");
			writer.append("\t AND TRUNC(EXPDTE.REQ_EXPIRATION_DT)<=TRUNC(?+30) ");
					
			writer.append("\tUNION  ");	
			// Branch '3' lists providers whose closed status begins on the day after the reference
			// date, reporting that day as the expiry with 0 days remaining.
			writer.append("\tSELECT PROVIDER_ID, TRUNC(?+1)  AS LICENSE_EXPIRATION_DT,  '3' AS EXP_TYPE, '' AS STAT_REASON, '' AS REQ_TYPE,  0 AS REM_DAYS,APPLICATION_DT FROM PM_PROVIDER_LOC_STATUS P  ");
			writer.append("\t WHERE P.STATUS_TYPE_CD='CLD'  ");
			writer.append("\t AND P.HIST_NAV_IND IN ('S','P')  ");
			writer.append("\t AND P.EFF_BEGIN_DT=TRUNC(?+1 ) ");
			
			// The same effective date is bound to each of the six placeholders.
			Timestamp effdate = pmLocStatusCargo.getEffBeginDt();
			// The loop runs for cnt 1 through 6, giving exactly six copies, one for each ? across
			// the three union branches.
			for (int cnt = 1; cnt < 7; cnt++) {
				parms.add(effdate);
			}

			String query  = writer.toString();
			PmProviderLocStatusCargo[] resultSet = getCargoArray( query, parms, PmProviderLocStatusCargo.class);
			return  resultSet;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),  e );
		} finally {
			writer.close();
		}	
	}

	/**
	 * Returns the S/P status rows that carry the cargo's file number.
	 */
	public PmProviderLocStatusCargo[] fetchProviderFileNumber(int maxRows, PmProviderLocStatusCargo pmProviderLocStatusCargo)
		throws Exception {

		List<Object> parms = new ArrayList<Object>();
		String whereClause =   " WHERE FILE_NUM = ? AND HIST_NAV_IND IN ('S', 'P')";

		try {
			// The file number is bound as a Long, matching the single placeholder in the where
			// clause.
			parms.add(Long.valueOf(pmProviderLocStatusCargo.getFileNum()));
			String query = "select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, EFF_BEGIN_DT AS EFFBEGINDT, STATUS_TYPE_CD AS STATUSTYPECD, STATUS_REASON_CD AS STATUSREASONCD, LICENSE_EXPIRATION_DT AS LICENSEEXPIRATIONDT, APPLICATION_DT AS APPLICATIONDT, FILE_NUM AS FILENUM, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPADTE_DT AS UPADTEDT, ARCHIVE_DT AS ARCHIVEDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, LEGAL_ENTITY_ID AS LEGALENTITYID, POS_IND AS POSIND, rowid from PM_PROVIDER_LOC_STATUS"
					+ whereClause;
			PmProviderLocStatusCargo[] cargoResults = getCargoArray(
					query, parms, PmProviderLocStatusCargo.class);
			return cargoResults;
		} catch (Exception e) {
			// The exception class name is put in front of the message, so the wrapped text shows
			// which kind of failure occurred.
			throw new GenericRunTimeException(e.getClass().getName() + " "
					+ e.getMessage(), e);
		}

	}

	/**
	 * Returns the S/P status rows with the given file number whose provider has an S/P location
	 * row of the given license type; the result is empty when nothing matches.
	 */
	public PmProviderLocStatusCargo[] isFileNumberLicenseTypeMatched(int maxRows, PmProviderLocStatusCargo pmProviderLocStatusCargo)
		throws Exception {

		List<Object> parms = new ArrayList<Object>();

		StringBuffer buffer = new StringBuffer();

		// Unlike the other selects, columns here keep their database names without the camel-case
		// aliases, and the license type from p2 is added.
		buffer
				.append(" SELECT  APPLICATION_DT ,LICENSE_EXPIRATION_DT ,p1.CREATE_USER_ID ,p1.EFF_END_DT ,FILE_NUM ,PROVIDER_LOC_ID ,p1.HISTORY_SEQ ,p1.CREATE_DT ,p1.PROVIDER_ID ,STATUS_TYPE_CD ,p1.UPDATE_USER_ID ,p1.UNIQUE_TRANS_ID ,p1.ARCHIVE_DT ,p1.EFF_BEGIN_DT ,p1.rowid ,LEGAL_ENTITY_ID ,STATUS_REASON_CD ,p1.HIST_NAV_IND ,p1.UPADTE_DT, POS_IND, p2.license_type FROM ");
		buffer
				.append(" (SELECT  APPLICATION_DT ,LICENSE_EXPIRATION_DT ,CREATE_USER_ID ,EFF_END_DT ,FILE_NUM ,PROVIDER_LOC_ID ,HISTORY_SEQ ,CREATE_DT ,PROVIDER_ID ,STATUS_TYPE_CD ,UPDATE_USER_ID ,UNIQUE_TRANS_ID ,ARCHIVE_DT ,EFF_BEGIN_DT ,rowid ,LEGAL_ENTITY_ID ,STATUS_REASON_CD ,HIST_NAV_IND ,UPADTE_DT, POS_IND FROM pm_provider_loc_status WHERE hist_nav_ind IN ('S','P')) p1, ");
		buffer
				.append(" (SELECT  provider_id,license_type FROM pm_provider_loc WHERE hist_nav_ind IN ('S','P') ) p2 ");
		// The join on provider id links each status row to its provider's location rows; a
		// provider with several qualifying location rows yields repeated status rows.
		buffer.append(" WHERE p1.provider_id=p2.provider_id ");
		buffer.append(" AND p1.file_num=? ");
		buffer.append(" AND p2.license_type=? ");

		try {
			// Bound in placeholder order: file number first, then license type.
			parms.add(Long.valueOf(pmProviderLocStatusCargo.getFileNum()));
			parms.add(pmProviderLocStatusCargo.getLicenseType());
			String query = buffer.toString();
			PmProviderLocStatusCargo[] cargoResults = getCargoArray(
					query, parms, PmProviderLocStatusCargo.class);
			return cargoResults;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getClass().getName() + " "
					+ e.getMessage(), e);
		}

	}
	
	/**
	 * Returns every status row of the provider regardless of HIST_NAV_IND, newest begin date
	 * first.
	 */
	public PmProviderLocStatusCargo[] findProviderStatus(int maxRows, PmProviderLocStatusCargo cargo) throws GenericRunTimeException {
		Debug.println("findProviderStatus maxRows= " + maxRows + " cargo=" + cargo);
		List<Object> parms = new ArrayList<Object>();	
		PmProviderLocStatusCargo[] colrows = null;
		
		try {
		
			StringBuffer clause = new StringBuffer("select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, EFF_BEGIN_DT AS EFFBEGINDT, STATUS_TYPE_CD AS STATUSTYPECD, STATUS_REASON_CD AS STATUSREASONCD, LICENSE_EXPIRATION_DT AS LICENSEEXPIRATIONDT, APPLICATION_DT AS APPLICATIONDT, FILE_NUM AS FILENUM, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPADTE_DT AS UPADTEDT, ARCHIVE_DT AS ARCHIVEDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, LEGAL_ENTITY_ID AS LEGALENTITYID, POS_IND AS POSIND, rowid from PM_PROVIDER_LOC_STATUS");
			// Because of the descending order, the first element is the row with the latest begin
			// date.
			clause.append(" WHERE PROVIDER_ID = ? ORDER BY EFF_BEGIN_DT DESC");
						
			parms.add(Long.valueOf(cargo.getProviderId()));

			String query = clause.toString();

			PmProviderLocStatusCargo[] qvrRows = this.getCargoArray(query, parms, PmProviderLocStatusCargo.class);

			return qvrRows;

		} catch (Exception e) {			
			throw new GenericRunTimeException(e.getMessage(), e);
		}	

	}
	
	/**
	 * Finds the provider's rows in effect at the cargo's effEndDt, treating that field as the
	 * point in time to test.
	 */
	public PmProviderLocStatusCargo[] findProviderStatusEffDt(int maxRows, PmProviderLocStatusCargo cargo) throws GenericRunTimeException {
		Debug.println("findProviderStatus maxRows= " + maxRows + " cargo=" + cargo);
		List<Object> parms = new ArrayList<Object>();	
		PmProviderLocStatusCargo[] colrows = null;
		
		try {
		
			StringBuffer clause = new StringBuffer("select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, EFF_BEGIN_DT AS EFFBEGINDT, STATUS_TYPE_CD AS STATUSTYPECD, STATUS_REASON_CD AS STATUSREASONCD, LICENSE_EXPIRATION_DT AS LICENSEEXPIRATIONDT, APPLICATION_DT AS APPLICATIONDT, FILE_NUM AS FILENUM, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPADTE_DT AS UPADTEDT, ARCHIVE_DT AS ARCHIVEDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, LEGAL_ENTITY_ID AS LEGALENTITYID, POS_IND AS POSIND, rowid from PM_PROVIDER_LOC_STATUS");
			// Because the end date check uses >=, a row ending exactly on the given date still
			// matches.
			clause.append(" WHERE PROVIDER_ID = ? AND EFF_BEGIN_DT <= ? AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL) ORDER BY EFF_END_DT");
						
			parms.add(Long.valueOf(cargo.getProviderId()));
			// The same timestamp fills both date placeholders: begin on or before it and end on or
			// after it.
			parms.add(cargo.getEffEndDt());
			parms.add(cargo.getEffEndDt());

			String query = clause.toString();

			PmProviderLocStatusCargo[] qvrRows = this.getCargoArray(query, parms, PmProviderLocStatusCargo.class);

			return qvrRows;

		} catch (Exception e) {			
			throw new GenericRunTimeException(e.getMessage(), e);
		}	

	}
	
	/**
	 * Finds the provider's rows in effect at the cargo's effBeginDt, ordered by begin date.
	 */
	public PmProviderLocStatusCargo[] findByProviderIdEffDt(int maxRows, PmProviderLocStatusCargo cargo) throws GenericRunTimeException {
		Debug.println("findProviderStatus maxRows= " + maxRows + " cargo=" + cargo);
		List<Object> parms = new ArrayList<Object>();	
		PmProviderLocStatusCargo[] colrows = null;
		
		try {
		
			StringBuffer clause = new StringBuffer("select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, EFF_BEGIN_DT AS EFFBEGINDT, STATUS_TYPE_CD AS STATUSTYPECD, STATUS_REASON_CD AS STATUSREASONCD, LICENSE_EXPIRATION_DT AS LICENSEEXPIRATIONDT, APPLICATION_DT AS APPLICATIONDT, FILE_NUM AS FILENUM, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPADTE_DT AS UPADTEDT, ARCHIVE_DT AS ARCHIVEDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, LEGAL_ENTITY_ID AS LEGALENTITYID, POS_IND AS POSIND, rowid from PM_PROVIDER_LOC_STATUS");
			// Here the end date must be strictly later, so a row that ends exactly on the given
			// date is excluded, unlike in findProviderStatusEffDt.
			clause.append(" WHERE PROVIDER_ID = ? AND EFF_BEGIN_DT <= ? AND (EFF_END_DT IS NULL OR EFF_END_DT > ?) order by EFF_BEGIN_DT");
						
			parms.add(Long.valueOf(cargo.getProviderId()));
			// The begin date is bound twice, once for each date placeholder.
			parms.add(cargo.getEffBeginDt());
			parms.add(cargo.getEffBeginDt());

			String query = clause.toString();

			PmProviderLocStatusCargo[] qvrRows = this.getCargoArray(query, parms, PmProviderLocStatusCargo.class);

			return qvrRows;

		} catch (Exception e) {			
			throw new GenericRunTimeException(e.getMessage(), e);
		}	

	}
	
	/**
	 * Returns the provider's S/P rows; maxRows does not enter the query.
	 */
	public PmProviderLocStatusCargo[] select(int maxRows, PmProviderLocStatusCargo cargo) throws GenericRunTimeException {
		PmProviderLocStatusCargo[] rows = null;
		List<Object> parms = new ArrayList<Object>();
		try {
			String sqlString = "select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, EFF_BEGIN_DT AS EFFBEGINDT, STATUS_TYPE_CD AS STATUSTYPECD, STATUS_REASON_CD AS STATUSREASONCD, LICENSE_EXPIRATION_DT AS LICENSEEXPIRATIONDT, APPLICATION_DT AS APPLICATIONDT, FILE_NUM AS FILENUM, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPADTE_DT AS UPADTEDT, ARCHIVE_DT AS ARCHIVEDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, LEGAL_ENTITY_ID AS LEGALENTITYID, POS_IND AS POSIND, rowid from PM_PROVIDER_LOC_STATUS" 
			+ " WHERE PROVIDER_ID = ? " + " AND HIST_NAV_IND IN ('S', 'P') ";
			// The provider id is bound in its String form, not as the Long used by the other
			// methods.
			parms.add(String.valueOf(cargo.getProviderId()));
			
			return this.getCargoArray(sqlString, parms, PmProviderLocStatusCargo.class);
		} catch (CheckedApplicationException e) {
			// Only CheckedApplicationException is wrapped here; other runtime exceptions pass
			// through unchanged.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Appends the caller's text directly after the table name with no parameters bound, so the
	 * text must begin with a space and carry any values inline.
	 */
	public PmProviderLocStatusCargo[] findByWhereClause(int maxRows, String whereClause) throws GenericRunTimeException {
		try {
			String sqlString = "select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, EFF_BEGIN_DT AS EFFBEGINDT, STATUS_TYPE_CD AS STATUSTYPECD, STATUS_REASON_CD AS STATUSREASONCD, LICENSE_EXPIRATION_DT AS LICENSEEXPIRATIONDT, APPLICATION_DT AS APPLICATIONDT, FILE_NUM AS FILENUM, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPADTE_DT AS UPADTEDT, ARCHIVE_DT AS ARCHIVEDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, LEGAL_ENTITY_ID AS LEGALENTITYID, POS_IND AS POSIND, rowid from PM_PROVIDER_LOC_STATUS"
					+ whereClause;
			// This two-argument form of getCargoArray takes no parameter list, so the clause
			// cannot contain ? placeholders.
			return this.getCargoArray(sqlString, PmProviderLocStatusCargo.class);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
}
