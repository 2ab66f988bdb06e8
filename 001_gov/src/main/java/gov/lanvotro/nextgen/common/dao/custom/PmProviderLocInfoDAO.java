/*
 * Reads rows of PM_PROVIDER_LOC_INFO into PmProviderLocInfoCargo arrays, adding hand-written
 * queries to the generated DAO it extends. Each finder builds SELECT text and collects bind values
 * in a list in the same order as the ? placeholders. It hands both to the inherited getCargoArray.
 * Most queries repeat one column list, aliased to cargo property names and ending in rowid.
 * Filters come from a cargo, from a positional argument list or from plain parameters. The four
 * provider finders rethrow checked errors as plain Exception, while the others wrap failures in
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmProviderLocInfoGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields of its own. Every query goes through getCargoArray, inherited from
 * PmProviderLocInfoGenDAO, which takes the SQL text, an optional bind list and the cargo class.
 */
public class PmProviderLocInfoDAO extends PmProviderLocInfoGenDAO {

	/**
	 * Filters by provider id and, optionally, by an exact effective begin date; maxRows appears
	 * only in the debug line. Example: providerId 0 adds no WHERE clause, so every table row comes
	 * back; providerId 7 with a null effBeginDt binds just 7.
	 */
	public PmProviderLocInfoCargo[] findByNextProviderId(int maxRows,
			PmProviderLocInfoCargo cargo) throws Exception {
		Debug.println("findByProviderIdOnly maxRows= " + maxRows + " cargo="
				+ cargo);
		List<Object> parms = new ArrayList<Object>();
		try {
			// The buffer starts with spaces so that the appended " WHERE" stays apart from the
			// table name once the two are joined below.
			StringBuffer SQL = new StringBuffer("  ");
			if (cargo.getProviderId() != 0) {
				SQL.append(" WHERE PROVIDER_ID = ? ");
				// Long.valueOf boxes the id so the bind list holds objects in placeholder order.
				parms.add(Long.valueOf(cargo.getProviderId()));
				// The begin-date test is nested, so a begin date set on the cargo is ignored
				// whenever providerId is 0.
				if (cargo.getEffBeginDt() != null) {
					SQL.append(" AND EFF_BEGIN_DT = ? ");
					parms.add(cargo.getEffBeginDt());
				}
			}

			String query = "select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, LOC_INFO AS LOCINFO, EFF_BEGIN_DT AS EFFBEGINDT, LOC_INFO_TYPE_CD AS LOCINFOTYPECD, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, UPDATE_DT AS UPDATEDT, LEGAL_ENTITY_ID AS LEGALENTITYID, rowid from PM_PROVIDER_LOC_INFO"
					+ SQL.toString();
			return getCargoArray(query, parms,
					PmProviderLocInfoCargo.class);
		} catch (CheckedApplicationException e) {
			// CheckedApplicationException is rethrown as a plain Exception with the same message
			// and the original as cause; runtime exceptions pass through unchanged.
			throw new Exception(e.getMessage(), e);
		}
	}

	/**
	 * Builds the same statement and bind list as findByNextProviderId, so both return the same
	 * rows for the same cargo.
	 */
	public PmProviderLocInfoCargo[] findByProviderId(int maxRows,
			PmProviderLocInfoCargo cargo) throws Exception {
		Debug.println("findByProviderIdOnly maxRows= " + maxRows + " cargo="
				+ cargo);
		List<Object> parms = new ArrayList<Object>();
		try {
			StringBuffer SQL = new StringBuffer("  ");
			if (cargo.getProviderId() != 0) {
				SQL.append(" WHERE PROVIDER_ID = ? ");
				parms.add(Long.valueOf(cargo.getProviderId()));
				if (cargo.getEffBeginDt() != null) {
					SQL.append(" AND EFF_BEGIN_DT = ? ");
					parms.add(cargo.getEffBeginDt());
				}
			}

			String query = "select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, LOC_INFO AS LOCINFO, EFF_BEGIN_DT AS EFFBEGINDT, LOC_INFO_TYPE_CD AS LOCINFOTYPECD, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, UPDATE_DT AS UPDATEDT, LEGAL_ENTITY_ID AS LEGALENTITYID, rowid from PM_PROVIDER_LOC_INFO"
					+ SQL.toString();
			return getCargoArray(query, parms,
					PmProviderLocInfoCargo.class);
		} catch (CheckedApplicationException e) {
			throw new Exception(e.getMessage(), e);
		}
	}
	
	/**
	 * Restricts to one provider location whose HIST_NAV_IND is 'S' or 'P'. The WHERE text with
	 * both placeholders is added only when providerId is non-zero.
	 */
	public PmProviderLocInfoCargo[] findByProviderIdAndLocation(int maxRows,
			PmProviderLocInfoCargo cargo) throws Exception {
		Debug.println("findByProviderIdOnly maxRows= " + maxRows + " cargo="
				+ cargo);
		List<Object> parms = new ArrayList<Object>();
		try {
			StringBuffer SQL = new StringBuffer("  ");
			if (cargo.getProviderId() != 0) {
				SQL.append(" WHERE PROVIDER_ID = ? and PROVIDER_LOC_ID = ? AND HIST_NAV_IND in ('S', 'P')");
			}

			// The bind values are added separately from the WHERE text, provider id first and
			// location id second, to match the placeholder order.
			if (cargo.getProviderId() != 0) {
				parms.add(Long.valueOf(cargo.getProviderId()));
			}
			if (cargo.getProviderLocId() != 0) {
				parms.add(Long.valueOf(cargo.getProviderLocId()));
			}
			
			String query = "select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, LOC_INFO AS LOCINFO, EFF_BEGIN_DT AS EFFBEGINDT, LOC_INFO_TYPE_CD AS LOCINFOTYPECD, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, UPDATE_DT AS UPDATEDT, LEGAL_ENTITY_ID AS LEGALENTITYID, rowid from PM_PROVIDER_LOC_INFO"
					+ SQL.toString();
			return getCargoArray(query, parms,
					PmProviderLocInfoCargo.class);
		} catch (CheckedApplicationException e) {
			throw new Exception(e.getMessage(), e);
		}
	}
	/**
	 * Uses the same conditions, bind order and exception handling as findByProviderIdAndLocation;
	 * only the spacing inside the WHERE text differs.
	 */
	public PmProviderLocInfoCargo[] findByProviderIdAndLocationForDolphin(int maxRows,
			PmProviderLocInfoCargo cargo) throws Exception {
		Debug.println("findByProviderIdOnly maxRows= " + maxRows + " cargo="
				+ cargo);
		List<Object> parms = new ArrayList<Object>();
		try {
			StringBuffer SQL = new StringBuffer("  ");
			if (cargo.getProviderId() != 0) {
				SQL.append(" WHERE PROVIDER_ID = ? and PROVIDER_LOC_ID = ?  AND HIST_NAV_IND in ('S', 'P')");
			}

			if (cargo.getProviderId() != 0) {
				parms.add(Long.valueOf(cargo.getProviderId()));
			}
			if (cargo.getProviderLocId() != 0) {
				parms.add(Long.valueOf(cargo.getProviderLocId()));
			}
			String query = "select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, LOC_INFO AS LOCINFO, EFF_BEGIN_DT AS EFFBEGINDT, LOC_INFO_TYPE_CD AS LOCINFOTYPECD, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, UPDATE_DT AS UPDATEDT, LEGAL_ENTITY_ID AS LEGALENTITYID, rowid from PM_PROVIDER_LOC_INFO"
					+ SQL.toString();
			return getCargoArray(query, parms,
					PmProviderLocInfoCargo.class);
		} catch (CheckedApplicationException e) {
			throw new Exception(e.getMessage(), e);
		}
	}


	
	/**
	 * Finds the records of the same provider location and info type that
	 * begin before the given dates, latest first.
	 *
	 * @param maxRows is not used.
	 * @param args cargo, void switch, effective begin from date and effective begin to date.
	 */
	public PmProviderLocInfoCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException {
		// The casts sit outside the try, so a list shorter than four elements or a wrongly typed
		// element throws IndexOutOfBoundsException or ClassCastException unwrapped.
		PmProviderLocInfoCargo cargo = (PmProviderLocInfoCargo) args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(2);
		Timestamp effBeginToDate = (Timestamp) args.get(3);
		Boolean voidSw = (Boolean) args.get(1);
		List<Object> parms = new ArrayList<Object>();

		try {

			// The dates choose the clause. With a to date, the begin date is compared to the from
			// date and the end date to the to date. With only a from date, just the begin date is
			// compared, and with neither there is no date filter. Example: from day 10 and to day
			// 20 keep a row running from day 5 to day 15 but drop one ending on day 25.
			String clause = "";
			if (effBeginToDate != null) {
				clause += " AND EFF_BEGIN_DT < ? AND EFF_END_DT < ?";
			} else if (effBeginFromDate != null) {
				clause += " AND EFF_BEGIN_DT < ?";
			}
			
			// A null voidSw fails unboxing here with NullPointerException, which the catch below
			// turns into GenericRunTimeException.
			if (!voidSw) {
				
				// Values are bound in placeholder order: provider, location, legal entity, info
				// type, then the dates exactly as the clause above chose them.
				parms.add(Long.valueOf(cargo.getProviderId()));
				parms.add(Long.valueOf(cargo.getProviderLocId()));
				parms.add(Long.valueOf(cargo.getLegalEntityId()));
				if (cargo.getLocInfoTypeCd() != null) {
					parms.add(cargo.getLocInfoTypeCd());
				}
				if (effBeginToDate != null) {
					parms.add(effBeginFromDate);
					parms.add(effBeginToDate);
				} else if (effBeginFromDate != null) {
					parms.add(effBeginFromDate);
				}
				// Descending EFF_BEGIN_DT puts the latest qualifying record first, so element 0 is
				// the nearest earlier record.
				String query = "select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, LOC_INFO AS LOCINFO, EFF_BEGIN_DT AS EFFBEGINDT, LOC_INFO_TYPE_CD AS LOCINFOTYPECD, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, UPDATE_DT AS UPDATEDT, LEGAL_ENTITY_ID AS LEGALENTITYID, rowid from PM_PROVIDER_LOC_INFO WHERE PROVIDER_ID = ? and PROVIDER_LOC_ID = ? AND LEGAL_ENTITY_ID = ? AND LOC_INFO_TYPE_CD = ? " + clause  + " ORDER BY EFF_BEGIN_DT DESC";
						
				return getCargoArray(query, parms,
						PmProviderLocInfoCargo.class);

			} else {
				
				// This branch binds the same values in the same order and runs the same statement
				// text as the branch above.
				parms.add(Long.valueOf(cargo.getProviderId()));
				parms.add(Long.valueOf(cargo.getProviderLocId()));
				parms.add(Long.valueOf(cargo.getLegalEntityId()));
				if (cargo.getLocInfoTypeCd() != null) {
					parms.add(cargo.getLocInfoTypeCd());
				}
				if (effBeginToDate != null) {
					parms.add(effBeginFromDate);
					parms.add(effBeginToDate);
				} else if (effBeginFromDate != null) {
					parms.add(effBeginFromDate);
				}
				
				String query = "select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, LOC_INFO AS LOCINFO, EFF_BEGIN_DT AS EFFBEGINDT, LOC_INFO_TYPE_CD AS LOCINFOTYPECD, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, UPDATE_DT AS UPDATEDT, LEGAL_ENTITY_ID AS LEGALENTITYID, rowid from PM_PROVIDER_LOC_INFO WHERE PROVIDER_ID = ? and PROVIDER_LOC_ID = ? AND LEGAL_ENTITY_ID = ? AND LOC_INFO_TYPE_CD = ? " + clause + " ORDER BY EFF_BEGIN_DT DESC";
				
				return getCargoArray(query, parms,
						PmProviderLocInfoCargo.class);
			}
		} catch (Exception e) {
			// Any exception inside the try, including one from getCargoArray, is rethrown
			// unchecked with its message and cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	
	/**
	 * Finds the records of the same provider location and info type that
	 * begin after the given date, earliest first.
	 *
	 * @param maxRows is not used.
	 * @param args cargo, void switch, effective begin from date and effective begin to date.
	 */
	public PmProviderLocInfoCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException {
		
		
		// Arguments use the same positions as findByPreviousRecord. The casts also run before the
		// try, so bad elements surface unwrapped.
		PmProviderLocInfoCargo cargo = (PmProviderLocInfoCargo) args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(2);
		Timestamp effBeginToDate = (Timestamp) args.get(3);
		Boolean voidSw = (Boolean) args.get(1);
		List<Object> parms = new ArrayList<Object>();

		try {

			String clause = "";
			// Only the from date bounds this search, strictly after it, and a null from date
			// returns every record of the location and type. Example: from day 10 keeps rows
			// beginning on day 11 or later, but not day 10 itself.
			if (effBeginFromDate != null) {
				clause += " AND EFF_BEGIN_DT > ?";
			}
			
			if (!voidSw) {
				
				// Values are bound in placeholder order, with the from date last when present.
				parms.add(Long.valueOf(cargo.getProviderId()));
				parms.add(Long.valueOf(cargo.getProviderLocId()));
				parms.add(Long.valueOf(cargo.getLegalEntityId()));
				if (cargo.getLocInfoTypeCd() != null) {
					parms.add(cargo.getLocInfoTypeCd());
				}
				if (effBeginFromDate != null) {
					parms.add(effBeginFromDate);
				} 
				// Ascending order puts the earliest later record first, mirroring the descending
				// order of findByPreviousRecord.
				String query = "select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, LOC_INFO AS LOCINFO, EFF_BEGIN_DT AS EFFBEGINDT, LOC_INFO_TYPE_CD AS LOCINFOTYPECD, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, UPDATE_DT AS UPDATEDT, LEGAL_ENTITY_ID AS LEGALENTITYID, rowid from PM_PROVIDER_LOC_INFO WHERE PROVIDER_ID = ? and PROVIDER_LOC_ID = ? AND LEGAL_ENTITY_ID = ? AND LOC_INFO_TYPE_CD = ? " + clause + " ORDER BY EFF_BEGIN_DT ASC";
				
				return getCargoArray(query, parms,
						PmProviderLocInfoCargo.class);

			} else {
				
				// This branch binds the same values and runs the same statement as the branch
				// above.
				parms.add(Long.valueOf(cargo.getProviderId()));
				parms.add(Long.valueOf(cargo.getProviderLocId()));
				parms.add(Long.valueOf(cargo.getLegalEntityId()));
				if (cargo.getLocInfoTypeCd() != null) {
					parms.add(cargo.getLocInfoTypeCd());
				}
				if (effBeginFromDate != null) {
					parms.add(effBeginFromDate);
				}
				
				String query = "select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, LOC_INFO AS LOCINFO, EFF_BEGIN_DT AS EFFBEGINDT, LOC_INFO_TYPE_CD AS LOCINFOTYPECD, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, UPDATE_DT AS UPDATEDT, LEGAL_ENTITY_ID AS LEGALENTITYID, rowid from PM_PROVIDER_LOC_INFO WHERE PROVIDER_ID = ? and PROVIDER_LOC_ID = ? AND LEGAL_ENTITY_ID = ? AND LOC_INFO_TYPE_CD = ? " + clause + " ORDER BY EFF_BEGIN_DT ASC";
				
				return getCargoArray(query, parms,
						PmProviderLocInfoCargo.class);
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	
	/**
	 * Specific Query Method
	 * 
	 * @return PmProviderLocInfoCargo[] Arrays of PmProviderLocInfo Cargo
	 *         matching the effective date given a provider id.
	 */
	public PmProviderLocInfoCargo[] getVendorRegFee(int maxrows,
			long aProviderId, java.sql.Timestamp aEffDate)
			throws GenericRunTimeException {
		// Only LOC_INFO is selected, so each returned cargo gets just that column from its row;
		// maxrows is not passed to the query.
		StringBuffer sbSQL = new StringBuffer();

		// A row qualifies when it begins on or before the date and either has no end or ends on or
		// after it. Example: a row running from day 10 to day 20 matches day 15 or day 20 but not
		// day 21; an open-ended row from day 10 matches any date from day 10 on.
		sbSQL.append("SELECT LOC_INFO FROM PM_PROVIDER_LOC_INFO ").append(
				" WHERE PROVIDER_ID = ? AND LOC_INFO_TYPE_CD = 'REGIFEE' ")
				.append(" AND EFF_BEGIN_DT <= ? ").append(
						" AND ( EFF_END_DT IS NULL OR EFF_END_DT >= ? )");

		try {					
			List<Object> params = new ArrayList<Object>();
			// Bind order follows the three placeholders: the provider id, then the same date once
			// for the begin test and again for the end test.
			params.add(Long.valueOf(aProviderId));
			params.add(aEffDate);
			params.add(aEffDate);
			
			PmProviderLocInfoCargo[] colrows = getCargoArray(
					sbSQL.toString(), params, PmProviderLocInfoCargo.class);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the current registration fee records of the provider.
	 *
	 * @param maxRows is not used.
	 * @param cargo Cargo containing the provider id
	 * @throws GenericRunTimeException Will be thrown for any database related error.
	 */
	public PmProviderLocInfoCargo[] checkVendorRegFee(int maxRows, PmProviderLocInfoCargo cargo)throws GenericRunTimeException 
	{
		// The info type 'REGIFEE' and the HIST_NAV_IND values 'S' and 'P' are written into the
		// text, so the provider id is the only bind value and no date test applies.
		List<Object> parms = new ArrayList<Object>();
		try 
		{
			StringBuilder clause = new StringBuilder();
			clause.append("select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, LOC_INFO AS LOCINFO, EFF_BEGIN_DT AS EFFBEGINDT, LOC_INFO_TYPE_CD AS LOCINFOTYPECD, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, UPDATE_DT AS UPDATEDT, LEGAL_ENTITY_ID AS LEGALENTITYID, rowid from PM_PROVIDER_LOC_INFO");
			clause.append(" where provider_id=? and loc_info_type_cd='REGIFEE' AND HIST_NAV_IND in ('S', 'P')" );
			
			
			
			parms.add(Long.valueOf(cargo.getProviderId()));
			
			String sql = clause.toString();
						
			return getCargoArray(sql,parms,PmProviderLocInfoCargo.class);
		} 
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * whereClause is appended right after the table name with no separator and no bind values. It
	 * must therefore start with a space and carry its own WHERE keyword and literal values, as in
	 * " WHERE PROVIDER_ID = 5"; an empty string returns every row.
	 */
	public PmProviderLocInfoCargo[] findByWhereClause(int maxRows, String whereClause) throws GenericRunTimeException{
		try {
			String sqlString = "select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, LOC_INFO AS LOCINFO, EFF_BEGIN_DT AS EFFBEGINDT, LOC_INFO_TYPE_CD AS LOCINFOTYPECD, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, UPDATE_DT AS UPDATEDT, LEGAL_ENTITY_ID AS LEGALENTITYID, rowid from PM_PROVIDER_LOC_INFO"
					+ whereClause;
			// The two-argument getCargoArray is used because this query has no bind list.
			return getCargoArray(sqlString, PmProviderLocInfoCargo.class);
		} catch (CheckedApplicationException e) {				
			// Only CheckedApplicationException is wrapped here; runtime exceptions from the query
			// pass through as they are.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The provider's current registration fee rows, as checkVendorRegFee (values: vendor (provider) id).
	 */
	public PmProviderLocInfoCargo[] getProviderRegFeeDetails(int maxRows, Long providerId) throws GenericRunTimeException {
		PmProviderLocInfoCargo cargo = new PmProviderLocInfoCargo();
		// intValue narrows the Long, so an id outside the int range changes value, and a null id
		// throws NullPointerException before any query runs.
		cargo.setProviderId(providerId.intValue());
		// Delegating applies the same 'REGIFEE' and HIST_NAV_IND filter, and the same exception
		// wrapping, as checkVendorRegFee.
		return checkVendorRegFee(maxRows, cargo);
	}
}
