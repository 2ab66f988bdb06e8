/*
 * Reads rows of PM_PROVIDER_LOC_RATE into PmProviderLocRateCargo arrays, adding hand-written
 * finders to the generated DAO. Each finder builds a SELECT that aliases every column to the
 * cargo's property name and adds rowid. It collects bind values in a list, in the same order as
 * the ? markers, and passes both to the inherited getCargoArray or findWhere. findByPreviousRecord
 * and findByNextRecord take a positional argument list and move backward or forward through the
 * effective-date history of one rate key: provider, location, legal entity, care level, rate code
 * and schedule type. Checked framework exceptions are rewrapped, as a plain Exception in
 * findByPrimaryId and as GenericRunTimeException elsewhere.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocRateCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmProviderLocRateGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.List;

/**
 * this class is the interface for database access to PM_PROVIDER_LOC_RATE
 * table.
 * 
 */
public class PmProviderLocRateDAO extends PmProviderLocRateGenDAO {

	 /**
	  * Returns the rows of one provider location whose HIST_NAV_IND is 'S' or 'P', but only when
	  * providerId is positive. If providerId is zero or less, no WHERE is appended and the query
	  * reads every row of the table with no bind values.
	  */
	 public PmProviderLocRateCargo[] findByPrimaryId(int maxRows, PmProviderLocRateCargo cargo)   
		        throws Exception {
		        Debug.println("findByCountyCode maxRows= " + maxRows + " cargo=" + cargo);
		        List<Object> parms = new ArrayList();
		        List arguments = new ArrayList();
		        try {
		            StringBuffer SQL = new StringBuffer("  ");
		            if (cargo.getProviderId() > 0) {
		                SQL.append(" WHERE PROVIDER_ID = ? AND PROVIDER_LOC_ID = ? AND LEGAL_ENTITY_ID = ? AND HIST_NAV_IND IN ('S','P')");
		            }

		            // The same providerId > 0 test as above keeps the marker count equal to the
		            // list size, and the three values must stay in marker order: provider,
		            // location, legal entity.
		            if (cargo.getProviderId() > 0) {
		                parms.add(cargo.getProviderId());
		                parms.add(cargo.getProviderLocId());
		                parms.add(cargo.getLegalEntityId());
		            }
		            String query = "select  PROVIDER_LOC_ID AS PROVIDERLOCID, CARE_LEVEL_CD AS CARELEVELCD, "
		                    + "SCH_TYPE_CD AS SCHTYPECD, HISTORY_SEQ AS HISTORYSEQ, RATE_FTM_AMT AS RATEFTMAMT, RATE_PT_AMT AS RATEPTAMT, "
		                    + "UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, CREATE_USER_ID AS CREATEUSERID, "
		                    + "CREATE_DT AS CREATEDT, ARCHIVE_DT AS ARCHIVEDT, HIST_NAV_IND AS HISTNAVIND, "
		                    + "EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, PROVIDER_ID AS PROVIDERID, "
		                    + "UNIQUE_TRANS_ID AS UNIQUETRANSID, LEGAL_ENTITY_ID AS LEGALENTITYID, "
		                    + "PROVIDER_LOC_RATE_SEQ_NUM AS PROVIDERLOCRATESEQNUM, RATE_CD AS RATECD, rowid from PM_PROVIDER_LOC_RATE"
		                    + SQL.toString();
		            return getCargoArray(query, parms, PmProviderLocRateCargo.class);
		        } catch (CheckedApplicationException e) {
		            // CheckedApplicationException is rethrown as a plain checked Exception with
		            // the same message and cause; runtime exceptions pass through unchanged.
		            throw new Exception(e.getMessage(), e);
		        }
		    }

	/**
	 * findByPreviousRecord method with arg
	 * 
	 * @param maxRows
	 * @param args
	 *            cargo, void switch, effective begin from date and to date
	 * @return PmProviderLocRateCargo[]
	 * @throws GenericRunTimeException
	 */
	public PmProviderLocRateCargo[] findByPreviousRecord(int maxRows,
			List args) throws GenericRunTimeException {
		// The list is read by position: 0 is the cargo, 1 the void switch, 2 the effective-begin
		// from date and 3 the to date. These casts run before the try, so a short list throws
		// IndexOutOfBoundsException and a wrong type throws ClassCastException, neither of them
		// wrapped.
		PmProviderLocRateCargo cargo = (PmProviderLocRateCargo) args.get(0);
		java.sql.Timestamp effBeginFromDate = (java.sql.Timestamp) args.get(2);
		java.sql.Timestamp effBeginToDate = (java.sql.Timestamp) args.get(3);
		Boolean voidSw = (Boolean) args.get(1);

		List<Object> parms = new ArrayList();
		try {
			String clause = "";
			// The extra clause depends on which dates are set. With a to date it adds two upper
			// bounds, EFF_BEGIN_DT <= ? and EFF_END_DT <= ?. With only a from date it adds
			// EFF_BEGIN_DT <= ?. With neither it adds nothing.
			if (effBeginToDate != null) {
				clause += " AND EFF_BEGIN_DT <= ?" + " AND EFF_END_DT <= ?";
			} else if (effBeginFromDate != null) {
				clause += " AND EFF_BEGIN_DT <= ?";
			}

			// Unboxing voidSw throws NullPointerException on a null element, and the catch below
			// rewraps it; the two branches bind the same values into the same statement.
			if (!voidSw) {
				parms.add(cargo.getProviderId());
				parms.add(cargo.getProviderLocId());
				parms.add(cargo.getLegalEntityId());
				parms.add(cargo.getCareLevelCd());
				parms.add(cargo.getRateCd());
				parms.add(cargo.getSchTypeCd());
				
				// Binds the fixed EFF_BEGIN_DT < ? marker. It is added even when the from date is
				// null, and an SQL comparison with NULL matches no row.
				parms.add(effBeginFromDate);
				// Worked count with both dates set: six key values, then from for <, from for <=,
				// and to for EFF_END_DT <=, giving nine values for nine markers. With only a from
				// date the count is eight, and with neither date it is seven.
				if (effBeginToDate != null) {
					parms.add(effBeginFromDate);
					parms.add(effBeginToDate);
				} else if (effBeginFromDate != null) {
					parms.add(effBeginFromDate);
				}
				
				String query = "select  PROVIDER_LOC_ID AS PROVIDERLOCID, CARE_LEVEL_CD AS CARELEVELCD, "
						+ "SCH_TYPE_CD AS SCHTYPECD, HISTORY_SEQ AS HISTORYSEQ, RATE_FTM_AMT AS RATEFTMAMT, RATE_PT_AMT AS RATEPTAMT, "
						+ "UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, CREATE_USER_ID AS CREATEUSERID, "
						+ "CREATE_DT AS CREATEDT, ARCHIVE_DT AS ARCHIVEDT, HIST_NAV_IND AS HISTNAVIND, "
						+ "EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, PROVIDER_ID AS PROVIDERID, "
						+ "UNIQUE_TRANS_ID AS UNIQUETRANSID, LEGAL_ENTITY_ID AS LEGALENTITYID, "
						+ "PROVIDER_LOC_RATE_SEQ_NUM AS PROVIDERLOCRATESEQNUM, RATE_CD AS RATECD, rowid from PM_PROVIDER_LOC_RATE "
						+ "WHERE PROVIDER_ID = ? AND PROVIDER_LOC_ID = ? AND LEGAL_ENTITY_ID = ? AND CARE_LEVEL_CD = ? AND RATE_CD = ? AND SCH_TYPE_CD = ? AND EFF_BEGIN_DT < ? "
						+ clause + " ORDER BY EFF_BEGIN_DT DESC";
				
				return getCargoArray(query, parms,
						PmProviderLocRateCargo.class);

			} else {
				parms.add(cargo.getProviderId());
				parms.add(cargo.getProviderLocId());
				parms.add(cargo.getLegalEntityId());
				parms.add(cargo.getCareLevelCd());
				parms.add(cargo.getRateCd());
				parms.add(cargo.getSchTypeCd());
				
				// The binding order matches the other branch, and it must track the markers of the
				// query one for one.
				parms.add(effBeginFromDate);
				if (effBeginToDate != null) {
					parms.add(effBeginFromDate);
					parms.add(effBeginToDate);
				} else if (effBeginFromDate != null) {
					parms.add(effBeginFromDate);
				}
				
				String query = "select  PROVIDER_LOC_ID AS PROVIDERLOCID, CARE_LEVEL_CD AS CARELEVELCD, "
						+ "SCH_TYPE_CD AS SCHTYPECD, HISTORY_SEQ AS HISTORYSEQ, RATE_FTM_AMT AS RATEFTMAMT, RATE_PT_AMT AS RATEPTAMT, "
						+ "UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, CREATE_USER_ID AS CREATEUSERID, "
						+ "CREATE_DT AS CREATEDT, ARCHIVE_DT AS ARCHIVEDT, HIST_NAV_IND AS HISTNAVIND, "
						+ "EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, PROVIDER_ID AS PROVIDERID, "
						+ "UNIQUE_TRANS_ID AS UNIQUETRANSID, LEGAL_ENTITY_ID AS LEGALENTITYID, "
						+ "PROVIDER_LOC_RATE_SEQ_NUM AS PROVIDERLOCRATESEQNUM, RATE_CD AS RATECD, rowid from PM_PROVIDER_LOC_RATE "
						+ "WHERE PROVIDER_ID = ? AND PROVIDER_LOC_ID = ? AND LEGAL_ENTITY_ID = ? AND CARE_LEVEL_CD = ? AND RATE_CD = ? AND SCH_TYPE_CD = ? AND EFF_BEGIN_DT < ? "
						+ clause + " ORDER BY EFF_BEGIN_DT DESC";
				
				return getCargoArray(query, parms,
						PmProviderLocRateCargo.class);
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByNextRecord method with arg
	 * 
	 * @param maxRows
	 * @param args
	 *            cargo, void switch, effective begin from date and to date
	 * @return PmProviderLocRateCargo[]
	 * @throws GenericRunTimeException
	 */
	public PmProviderLocRateCargo[] findByNextRecord(int maxRows, List args)
			throws GenericRunTimeException {
		PmProviderLocRateCargo cargo = (PmProviderLocRateCargo) args.get(0);
		java.sql.Timestamp effBeginFromDate = (java.sql.Timestamp) args.get(2);
		java.sql.Timestamp effBeginToDate = (java.sql.Timestamp) args.get(3);
		// As in findByPreviousRecord, a null void switch fails on unboxing inside the try and
		// comes back as GenericRunTimeException.
		Boolean voidSw = (Boolean) args.get(1);

		List<Object> parms = new ArrayList();
		try {
			String clause = "";
			// Only the from date shapes this query. When it is set, EFF_BEGIN_DT > ? and one value
			// are added, for seven values in all. Without it, six values are bound and every
			// record of the key is returned.
			if (effBeginFromDate != null) {
				clause = clause + " AND EFF_BEGIN_DT > ?";
			}
			
			if (!voidSw) {
				parms.add(cargo.getProviderId());
				parms.add(cargo.getProviderLocId());
				parms.add(cargo.getLegalEntityId());
				parms.add(cargo.getCareLevelCd());
				parms.add(cargo.getRateCd());
				parms.add(cargo.getSchTypeCd());
				
				if (effBeginFromDate != null) {
					parms.add(effBeginFromDate);
				}
				
				String query = "select  PROVIDER_LOC_ID AS PROVIDERLOCID, CARE_LEVEL_CD AS CARELEVELCD, "
						+ "SCH_TYPE_CD AS SCHTYPECD, HISTORY_SEQ AS HISTORYSEQ, RATE_FTM_AMT AS RATEFTMAMT, RATE_PT_AMT AS RATEPTAMT, "
						+ "UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, CREATE_USER_ID AS CREATEUSERID, "
						+ "CREATE_DT AS CREATEDT, ARCHIVE_DT AS ARCHIVEDT, HIST_NAV_IND AS HISTNAVIND, "
						+ "EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, PROVIDER_ID AS PROVIDERID, "
						+ "UNIQUE_TRANS_ID AS UNIQUETRANSID, LEGAL_ENTITY_ID AS LEGALENTITYID, "
						+ "PROVIDER_LOC_RATE_SEQ_NUM AS PROVIDERLOCRATESEQNUM, RATE_CD AS RATECD, rowid from PM_PROVIDER_LOC_RATE "
						+ "WHERE PROVIDER_ID = ? AND PROVIDER_LOC_ID = ? AND LEGAL_ENTITY_ID = ? AND CARE_LEVEL_CD = ? AND RATE_CD = ? AND SCH_TYPE_CD = ? " 
						+ clause + " ORDER BY EFF_BEGIN_DT ASC";
				
				return getCargoArray(query, parms,
						PmProviderLocRateCargo.class);
			} else {
				parms.add(cargo.getProviderId());
				parms.add(cargo.getProviderLocId());
				parms.add(cargo.getLegalEntityId());
				parms.add(cargo.getCareLevelCd());
				parms.add(cargo.getRateCd());
				parms.add(cargo.getSchTypeCd());
				
				// This branch is bound identically; the conditional add keeps the list size equal
				// to the marker count.
				if (effBeginFromDate != null) {
					parms.add(effBeginFromDate);
				}
				
				String query = "select  PROVIDER_LOC_ID AS PROVIDERLOCID, CARE_LEVEL_CD AS CARELEVELCD, "
						+ "SCH_TYPE_CD AS SCHTYPECD, HISTORY_SEQ AS HISTORYSEQ, RATE_FTM_AMT AS RATEFTMAMT, RATE_PT_AMT AS RATEPTAMT, "
						+ "UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, CREATE_USER_ID AS CREATEUSERID, "
						+ "CREATE_DT AS CREATEDT, ARCHIVE_DT AS ARCHIVEDT, HIST_NAV_IND AS HISTNAVIND, "
						+ "EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, PROVIDER_ID AS PROVIDERID, "
						+ "UNIQUE_TRANS_ID AS UNIQUETRANSID, LEGAL_ENTITY_ID AS LEGALENTITYID, "
						+ "PROVIDER_LOC_RATE_SEQ_NUM AS PROVIDERLOCRATESEQNUM, RATE_CD AS RATECD, rowid from PM_PROVIDER_LOC_RATE "
						+ "WHERE PROVIDER_ID = ? AND PROVIDER_LOC_ID = ? AND LEGAL_ENTITY_ID = ? AND CARE_LEVEL_CD = ? AND RATE_CD = ? AND SCH_TYPE_CD = ? " 
						+ clause + " ORDER BY EFF_BEGIN_DT ASC";
				
				return getCargoArray(query, parms,
						PmProviderLocRateCargo.class);
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByasofDate method with arg
	 * 
	 * @param maxRows
	 * @param cargo
	 *            cargo whose update date is matched
	 * @return PmProviderLocRateCargo[]
	 * @throws GenericRunTimeException
	 */
	public PmProviderLocRateCargo[] findByasofDate(int maxRows,
			PmProviderLocRateCargo cargo) throws GenericRunTimeException {

		// The day to match comes from the cargo's update date, not from a separate argument.
		java.sql.Timestamp date = cargo.getUpdateDt();

		List<Object> parms = new ArrayList<Object>();
		List arguments = new ArrayList();
		try {
			// The query always contains one ? marker, and the date is bound to it only when
			// present.
			if (date != null) {
				parms.add(date);
			}
			String query = "select  PROVIDER_LOC_ID AS PROVIDERLOCID, CARE_LEVEL_CD AS CARELEVELCD, "
					+ "SCH_TYPE_CD AS SCHTYPECD, HISTORY_SEQ AS HISTORYSEQ, RATE_FTM_AMT AS RATEFTMAMT, RATE_PT_AMT AS RATEPTAMT, "
					+ "UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, CREATE_USER_ID AS CREATEUSERID, "
					+ "CREATE_DT AS CREATEDT, ARCHIVE_DT AS ARCHIVEDT, HIST_NAV_IND AS HISTNAVIND, "
					+ "EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, PROVIDER_ID AS PROVIDERID, "
					+ "UNIQUE_TRANS_ID AS UNIQUETRANSID, LEGAL_ENTITY_ID AS LEGALENTITYID, "
					+ "PROVIDER_LOC_RATE_SEQ_NUM AS PROVIDERLOCRATESEQNUM, RATE_CD AS RATECD, rowid from PM_PROVIDER_LOC_RATE"
					+ " WHERE TRUNC(UPDATE_DT)=TRUNC(?) and hist_nav_ind in ('P','S')";
			return getCargoArray(query, parms,
					PmProviderLocRateCargo.class);
		} catch (CheckedApplicationException e) {
			// The wrapped message is prefixed with the exception class name, unlike the other
			// finders here.
			throw new GenericRunTimeException(e.getClass().getName() + " "
					+ e.getMessage(), e);

		}

	}

	/**
	 * findByWhereClause method with String
	 * 
	 * @param maxRows
	 * @param whereClause
	 *            WHERE CLAUSE
	 * @return PmProviderLocRateCargo[]
	 * @throws GenericRunTimeException
	 */

	public PmProviderLocRateCargo[] findByWhereClause(int maxRows,
			String whereClause) throws GenericRunTimeException {
		try {
			// whereClause is appended directly after the table name with no separator, so it must
			// begin with a space, as in " WHERE HIST_NAV_IND = 'P'". An empty string returns every
			// row.
			String sqlString = "select  PROVIDER_LOC_ID AS PROVIDERLOCID, CARE_LEVEL_CD AS CARELEVELCD, "
					+ "SCH_TYPE_CD AS SCHTYPECD, HISTORY_SEQ AS HISTORYSEQ, RATE_FTM_AMT AS RATEFTMAMT, RATE_PT_AMT AS RATEPTAMT, "
					+ "UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, CREATE_USER_ID AS CREATEUSERID, "
					+ "CREATE_DT AS CREATEDT, ARCHIVE_DT AS ARCHIVEDT, HIST_NAV_IND AS HISTNAVIND, "
					+ "EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, PROVIDER_ID AS PROVIDERID, "
					+ "UNIQUE_TRANS_ID AS UNIQUETRANSID, LEGAL_ENTITY_ID AS LEGALENTITYID, "
					+ "PROVIDER_LOC_RATE_SEQ_NUM AS PROVIDERLOCRATESEQNUM, RATE_CD AS RATECD, rowid from PM_PROVIDER_LOC_RATE"
					+ whereClause;
			// This getCargoArray overload takes no bind list, so any values must be written inline
			// in the clause.
			return getCargoArray(sqlString,
					PmProviderLocRateCargo.class);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The current rates of the provider location: PROVIDER_ID = ? AND PROVIDER_LOC_ID = ? AND LEGAL_ENTITY_ID = ? AND
	 * HIST_NAV_IND IN ('S', 'P'), as findByPrimaryId reads them (values: vendor (provider) id, provider location id, legal
	 * entity id).
	 */
	public PmProviderLocRateCargo[] getVendorRates(int maxRows, Long providerId, Long providerLocId, Long legalEntityId) throws GenericRunTimeException {
		try {
			// Unlike findByPrimaryId, the condition is always applied, and the three values are
			// bound in argument order.
			return findWhere("PROVIDER_ID = ? AND PROVIDER_LOC_ID = ? AND LEGAL_ENTITY_ID = ? AND HIST_NAV_IND IN ('S', 'P')", providerId,
					providerLocId, legalEntityId);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
