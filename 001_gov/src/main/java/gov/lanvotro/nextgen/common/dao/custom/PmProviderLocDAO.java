/*
 * Reads provider location rows from the PM_PROVIDER_LOC table through finder methods layered on
 * the generated DAO this class extends. Each finder repeats the same column list, with every
 * column aliased to its name without underscores and rowid appended, then adds a WHERE clause
 * built from a cargo or an argument list. The SQL and a positional parameter list go to the
 * inherited getCargoArray, whose PmProviderLocCargo array is returned as is. Several finders keep
 * only rows with HIST_NAV_IND 'S' or 'P', while the previous and next record finders walk one
 * location's history by EFF_BEGIN_DT. The class declares no fields, so each call builds its own
 * SQL and parameters and calls can come in any order.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmProviderLocGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.io.StringWriter;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class PmProviderLocDAO extends PmProviderLocGenDAO {

    /**
     * Returns the current provider location rows, optionally filtered by provider id and provider type.
     */
    public PmProviderLocCargo[] fetchPmProviderLocCargo(int maxrows, PmProviderLocCargo pmLocCargo) throws Exception {
        // Positional bind values; each is added only when its placeholder was added to the where
        // clause above, and in the same order.
        List<Object> parms = new ArrayList<Object>();
        String AND_CLAUSE = " AND ";
        StringWriter whereClause = new StringWriter();
        PmProviderLocCargo[] pmProviderLocCargoArray = null;
        // The fixed condition goes first so every optional filter can simply be prefixed with AND.
        // The leading space is required because the select text ends with the table name and no
        // trailing space.
        whereClause.append(" WHERE HIST_NAV_IND in ('S','P') ");
        boolean joinClauseRequired = true;

        // A provider id of 0 means "not set", so the PROVIDER_ID filter is left out and rows of
        // every provider are returned.
        if (pmLocCargo.getProviderId() != 0) {
            whereClause.append(AND_CLAUSE);
            whereClause.append(" PROVIDER_ID = ? ");
            joinClauseRequired = true;
        }
        // The type filter is added only when FWUtils.isNotEmpty accepts the code; otherwise no
        // type condition and no bind value are added.
        if (FWUtils.isNotEmpty(pmLocCargo.getProviderTypeCd())) {
            whereClause.append(AND_CLAUSE);
            whereClause.append(" PROVIDER_TYPE_CD = ? ");
            joinClauseRequired = true;
        }

        try {

            // THe parms order should match the order in which the cargo attributes are rendered in the where clause
            if (pmLocCargo.getProviderId() != 0) {
                // Example: provider id 7 and type code "T" give " WHERE HIST_NAV_IND in ('S','P')
                // AND  PROVIDER_ID = ?  AND  PROVIDER_TYPE_CD = ? " with parms [7, "T"]. With id 0
                // and an empty code, only the HIST_NAV_IND condition remains and parms is empty.
                parms.add(pmLocCargo.getProviderId());
            }
            if (FWUtils.isNotEmpty(pmLocCargo.getProviderTypeCd())) {
                parms.add(pmLocCargo.getProviderTypeCd());
            }

            // Concatenating the StringWriter uses its toString, so the query holds everything
            // appended to the where clause so far.
            String query =
                    "select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, HISTORY_SEQ AS HISTORYSEQ, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, LANGUAGE_CD AS LANGUAGECD, WEBSITE AS WEBSITE, HIST_NAV_IND AS HISTNAVIND, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, LEGAL_ENTITY_ID AS LEGALENTITYID, SOURCE_CD AS SOURCECD, PROVIDER_TYPE_CD AS PROVIDERTYPECD, PROVIDER_LEVEL_CD AS PROVIDERLEVELCD, SSN_SRC_CD AS SSNSRCCD, PHOTO_ID_NUM AS PHOTOIDNUM, PHONE_NUM1 AS PHONENUM1, PHONE_NUM2 AS PHONENUM2, PHOTO_ID_SRC_CD AS PHOTOIDSRCCD, ORG_TYPE_CD AS ORGTYPECD, LICENSE_TYPE AS LICENSETYPE, rowid from PM_PROVIDER_LOC" + whereClause;
            // Now get the rows
            pmProviderLocCargoArray = getCargoArray(query, parms, PmProviderLocCargo.class);
        } catch (Exception ex) {
            // Any failure, including one from getCargoArray, is rethrown as
            // GenericRunTimeException with the original message and cause.
            throw new GenericRunTimeException(ex.getMessage(), ex);
        } finally {
            // Closing a StringWriter has no effect in the standard library, so this does not
            // disturb the query string already built.
            whereClause.close();
        }

        return pmProviderLocCargoArray;
    }

    /**
     * Returns current rows ('S' or 'P' HIST_NAV_IND), limited to one legal entity when the cargo's
     * legal entity id is non-zero, and sorted by LEGAL_ENTITY_ID.
     */
    public PmProviderLocCargo[] fetchPmProvidersLocCollection(int maxrows, PmProviderLocCargo pmProviderLocCargo) throws Exception {
        List<Object> parms = new ArrayList<Object>();
        String AND_CLAUSE = " AND ";
        StringWriter whereClause = new StringWriter();
        whereClause.append(" WHERE ");
        PmProviderLocCargo[] pmProviderLocCargoArray = null;
        boolean joinClauseRequired = false;

        if (pmProviderLocCargo.getLegalEntityId() != 0) {
            // The optional condition carries its own trailing AND, so the mandatory HIST_NAV_IND
            // condition can follow whether or not it was added. Example: id 42 gives " WHERE
            // LEGAL_ENTITY_ID = ? AND  HIST_NAV_IND in ('S', 'P') ORDER BY  LEGAL_ENTITY_ID " with
            // parms [42].
            whereClause.append(" LEGAL_ENTITY_ID = ? AND ");
            joinClauseRequired = true;
        }

        // ORDER BY is part of the where clause string, so it must remain the last text appended.
        // Any condition added after it would land after the ORDER BY.
        whereClause.append(" HIST_NAV_IND in ('S', 'P') ORDER BY  LEGAL_ENTITY_ID ");

        try {
            // THe parms order should match the order in which the cargo attributes are rendered in the where clause
            if (pmProviderLocCargo.getLegalEntityId() != 0) {
                // This is the only bind value and is present exactly when the LEGAL_ENTITY_ID
                // placeholder was appended. With id 0 the list stays empty.
                parms.add(pmProviderLocCargo.getLegalEntityId());
            }

            String query =
                    "select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, HISTORY_SEQ AS HISTORYSEQ, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, LANGUAGE_CD AS LANGUAGECD, WEBSITE AS WEBSITE, HIST_NAV_IND AS HISTNAVIND, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, LEGAL_ENTITY_ID AS LEGALENTITYID, SOURCE_CD AS SOURCECD, PROVIDER_TYPE_CD AS PROVIDERTYPECD, PROVIDER_LEVEL_CD AS PROVIDERLEVELCD, SSN_SRC_CD AS SSNSRCCD, PHOTO_ID_NUM AS PHOTOIDNUM, PHONE_NUM1 AS PHONENUM1, PHONE_NUM2 AS PHONENUM2, PHOTO_ID_SRC_CD AS PHOTOIDSRCCD, ORG_TYPE_CD AS ORGTYPECD, LICENSE_TYPE AS LICENSETYPE, rowid from PM_PROVIDER_LOC" + whereClause;
            // Now get the rows
            pmProviderLocCargoArray = getCargoArray(query, parms, PmProviderLocCargo.class);
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        } finally {
            whereClause.close();
        }

        return pmProviderLocCargoArray;
    }

    /**
     * Returns the provider's current rows by provider id alone, logging the call first through
     * Debug.println.
     */
    public PmProviderLocCargo[] findByProviderIdOnly(int maxRows, PmProviderLocCargo acargo) throws Exception {

        Debug.println("findByProviderIdOnly maxRows= " + maxRows + " cargo=" + acargo);

        List<Object> parms = new ArrayList<Object>();
        try {
            // Build the where clause
            StringBuffer SQL = new StringBuffer("  ");

            // With provider id 0 no WHERE is added and the query selects every row of the table,
            // including rows whose HIST_NAV_IND is not 'S' or 'P'. The buffer's two leading spaces
            // keep the table name separated in either case.
            if (acargo.getProviderId() != 0) {
                SQL.append(" WHERE PROVIDER_ID = ? and HIST_NAV_IND in ('S','P')");
            }

            // This repeats the test above so that the bind value exists exactly when the
            // placeholder does. Both checks must change together.
            if (acargo.getProviderId() != 0) {
                parms.add(acargo.getProviderId());
            }

            String query = "select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, HISTORY_SEQ AS HISTORYSEQ, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, LANGUAGE_CD AS LANGUAGECD, WEBSITE AS WEBSITE, HIST_NAV_IND AS HISTNAVIND, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, LEGAL_ENTITY_ID AS LEGALENTITYID, SOURCE_CD AS SOURCECD, PROVIDER_TYPE_CD AS PROVIDERTYPECD, PROVIDER_LEVEL_CD AS PROVIDERLEVELCD, SSN_SRC_CD AS SSNSRCCD, PHOTO_ID_NUM AS PHOTOIDNUM, PHONE_NUM1 AS PHONENUM1, PHONE_NUM2 AS PHONENUM2, PHOTO_ID_SRC_CD AS PHOTOIDSRCCD, ORG_TYPE_CD AS ORGTYPECD, LICENSE_TYPE AS LICENSETYPE, rowid from PM_PROVIDER_LOC"
                    + SQL.toString();
            // A single placeholder is bound here, e.g. provider id 12 gives parms [12].
            return getCargoArray(query, parms, PmProviderLocCargo.class);
        } catch (CheckedApplicationException ae) {
            // Only CheckedApplicationException is rewrapped, as a plain Exception with the same
            // message and cause. Other exceptions pass through unchanged.
            throw new Exception(ae.getMessage(), ae);
        }
    }

    /**
     * Same as findByProviderIdOnly, but also requires SOURCE_CD to equal the cargo's source code.
     */
    public PmProviderLocCargo[] findByProviderIdAndSource(int maxRows, PmProviderLocCargo acargo) throws Exception {

        Debug.println("findByProviderIdOnly maxRows= " + maxRows + " cargo=" + acargo);

        List<Object> parms = new ArrayList<Object>();
        try {
            // Build the where clause
            StringBuffer SQL = new StringBuffer("  ");

            if (acargo.getProviderId() != 0) {
                // Both placeholders are added together, and only when the provider id is non-zero.
                // With id 0 the source code is ignored and every row is returned.
                SQL.append(" WHERE PROVIDER_ID = ? and HIST_NAV_IND in ('S','P') AND SOURCE_CD=?");
            }

            if (acargo.getProviderId() != 0) {
                parms.add(acargo.getProviderId());
                // The source code is bound second, matching SOURCE_CD=? at the end of the clause.
                // Example: id 12 and source "S1" give parms [12, "S1"].
                parms.add(acargo.getSourceCd());
            }

            String query = "select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, HISTORY_SEQ AS HISTORYSEQ, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, LANGUAGE_CD AS LANGUAGECD, WEBSITE AS WEBSITE, HIST_NAV_IND AS HISTNAVIND, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, LEGAL_ENTITY_ID AS LEGALENTITYID, SOURCE_CD AS SOURCECD, PROVIDER_TYPE_CD AS PROVIDERTYPECD, PROVIDER_LEVEL_CD AS PROVIDERLEVELCD, SSN_SRC_CD AS SSNSRCCD, PHOTO_ID_NUM AS PHOTOIDNUM, PHONE_NUM1 AS PHONENUM1, PHONE_NUM2 AS PHONENUM2, PHOTO_ID_SRC_CD AS PHOTOIDSRCCD, ORG_TYPE_CD AS ORGTYPECD, LICENSE_TYPE AS LICENSETYPE, rowid from PM_PROVIDER_LOC"
                    + SQL.toString();

            return getCargoArray(query, parms, PmProviderLocCargo.class);
        } catch (CheckedApplicationException ae) {
            throw new Exception(ae.getMessage(), ae);
        }
    }

    /**
     * Finds the earlier history records of a provider location, limited by the supplied dates.
     * 
     * @param maxRows
     * @param args cargo, void switch, effective begin from date, effective begin to date
     * @return the matching records, latest first
     * @throws GenericRunTimeException
     */
    public PmProviderLocCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException {

        // Args are positional: 0 cargo, 1 void switch, 2 from date, 3 to date. These casts run
        // before the try, so a short list or a wrongly typed element throws its exception directly
        // rather than as GenericRunTimeException.
        PmProviderLocCargo cargo = (PmProviderLocCargo) args.get(0);
        Timestamp effBeginFromDate = (Timestamp) args.get(2);
        Timestamp effBeginToDate = (Timestamp) args.get(3);
        Boolean voidSw = (Boolean) args.get(1);

        List<Object> parms = new ArrayList<Object>();

        try {

            // The to date takes precedence. With it, two extra conditions are added. With only a
            // from date, one is added. With neither, the clause stays empty.
            String clause = "";
            if (effBeginToDate != null) {
                clause += " AND EFF_BEGIN_DT <= ?";
                clause += " AND EFF_END_DT <= ?";
            } else if (effBeginFromDate != null) {
                clause += " AND EFF_BEGIN_DT <= ?";
            }

            // Both branches bind the same key columns, provider id, location id and legal entity
            // id, for the first three placeholders of the fixed WHERE text.
            if (!voidSw) {
                parms.add(cargo.getProviderId());
                parms.add(cargo.getProviderLocId());
                parms.add(cargo.getLegalEntityId());
                // This fills the fixed EFF_BEGIN_DT < ? and is added even when the from date is
                // null. The placeholder count (4 + clause) then matches parms in every date case.
                parms.add(effBeginFromDate);
                if (effBeginToDate != null) {
                    // Example: from T1 and to T2 give parms [p, l, le, T1, T1, T2] for
                    // "EFF_BEGIN_DT < ? AND EFF_BEGIN_DT <= ? AND EFF_END_DT <= ?", i.e. begin
                    // before T1 and end on or before T2.
                    parms.add(effBeginFromDate);
                    parms.add(effBeginToDate);
                } else if (effBeginFromDate != null) {
                    parms.add(effBeginFromDate);
                }

                // Descending begin date puts the record nearest before the from date first.
                String query = "select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, HISTORY_SEQ AS HISTORYSEQ, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, LANGUAGE_CD AS LANGUAGECD, WEBSITE AS WEBSITE, HIST_NAV_IND AS HISTNAVIND, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, LEGAL_ENTITY_ID AS LEGALENTITYID, SOURCE_CD AS SOURCECD, PROVIDER_TYPE_CD AS PROVIDERTYPECD, PROVIDER_LEVEL_CD AS PROVIDERLEVELCD, SSN_SRC_CD AS SSNSRCCD, PHOTO_ID_NUM AS PHOTOIDNUM, PHONE_NUM1 AS PHONENUM1, PHONE_NUM2 AS PHONENUM2, PHOTO_ID_SRC_CD AS PHOTOIDSRCCD, ORG_TYPE_CD AS ORGTYPECD, LICENSE_TYPE AS LICENSETYPE, rowid from PM_PROVIDER_LOC"
                        + " WHERE PROVIDER_ID = ? AND PROVIDER_LOC_ID = ? AND LEGAL_ENTITY_ID = ? AND EFF_BEGIN_DT < ? " + clause
                        + " ORDER BY EFF_BEGIN_DT DESC";
                return getCargoArray(query, parms, PmProviderLocCargo.class);

            } else {

                parms.add(cargo.getProviderId());
                parms.add(cargo.getProviderLocId());
                parms.add(cargo.getLegalEntityId());
                parms.add(effBeginFromDate);
                if (effBeginToDate != null) {
                    parms.add(effBeginFromDate);
                    parms.add(effBeginToDate);
                } else if (effBeginFromDate != null) {
                    parms.add(effBeginFromDate);
                }

                String query = "select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, HISTORY_SEQ AS HISTORYSEQ, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, LANGUAGE_CD AS LANGUAGECD, WEBSITE AS WEBSITE, HIST_NAV_IND AS HISTNAVIND, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, LEGAL_ENTITY_ID AS LEGALENTITYID, SOURCE_CD AS SOURCECD, PROVIDER_TYPE_CD AS PROVIDERTYPECD, PROVIDER_LEVEL_CD AS PROVIDERLEVELCD, SSN_SRC_CD AS SSNSRCCD, PHOTO_ID_NUM AS PHOTOIDNUM, PHONE_NUM1 AS PHONENUM1, PHONE_NUM2 AS PHONENUM2, PHOTO_ID_SRC_CD AS PHOTOIDSRCCD, ORG_TYPE_CD AS ORGTYPECD, LICENSE_TYPE AS LICENSETYPE, rowid from PM_PROVIDER_LOC"
                        + " WHERE PROVIDER_ID = ? AND PROVIDER_LOC_ID = ? AND LEGAL_ENTITY_ID = ? AND EFF_BEGIN_DT < ? " + clause
                        + " ORDER BY EFF_BEGIN_DT DESC";
                return getCargoArray(query, parms, PmProviderLocCargo.class);
            }

        } catch (Exception ae) {
            // Failures during SQL building or fetching are rethrown as GenericRunTimeException
            // with the original message and cause.
            throw new GenericRunTimeException(ae.getMessage(), ae);
        }
    }

    /**
     * Finds the later history records of a provider location, limited by the supplied dates.
     * 
     * @param maxRows
     * @param args cargo, void switch, effective begin from date, effective begin to date
     * @return the matching records, earliest first
     * @throws GenericRunTimeException
     */
    public PmProviderLocCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException {

        // Uses the same positional layout as findByPreviousRecord, and the casts likewise run
        // outside the try.
        PmProviderLocCargo cargo = (PmProviderLocCargo) args.get(0);
        Timestamp effBeginFromDate = (Timestamp) args.get(2);
        Timestamp effBeginToDate = (Timestamp) args.get(3);
        Boolean voidSw = (Boolean) args.get(1);

        List<Object> parms = new ArrayList<Object>();
        List<PmProviderLocCargo> cargoList = new ArrayList<PmProviderLocCargo>();

        try {

            // Only the from date adds a condition here. The to date at index 3 is read but never
            // used in this query.
            String clause = "";
            if (effBeginFromDate != null) {
                clause += " AND EFF_BEGIN_DT > ?";
            }

            // Example: from T1 gives "... LEGAL_ENTITY_ID = ?  AND EFF_BEGIN_DT > ?" with parms
            // [p, l, le, T1]. Without a from date, the location's whole history is returned.
            if (!voidSw) {
                parms.add(cargo.getProviderId());
                parms.add(cargo.getProviderLocId());
                parms.add(cargo.getLegalEntityId());
                if (effBeginFromDate != null) {
                    parms.add(effBeginFromDate);
                }

                // Ascending begin date puts the record nearest after the from date first.
                String query = "select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, HISTORY_SEQ AS HISTORYSEQ, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, LANGUAGE_CD AS LANGUAGECD, WEBSITE AS WEBSITE, HIST_NAV_IND AS HISTNAVIND, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, LEGAL_ENTITY_ID AS LEGALENTITYID, SOURCE_CD AS SOURCECD, PROVIDER_TYPE_CD AS PROVIDERTYPECD, PROVIDER_LEVEL_CD AS PROVIDERLEVELCD, SSN_SRC_CD AS SSNSRCCD, PHOTO_ID_NUM AS PHOTOIDNUM, PHONE_NUM1 AS PHONENUM1, PHONE_NUM2 AS PHONENUM2, PHOTO_ID_SRC_CD AS PHOTOIDSRCCD, ORG_TYPE_CD AS ORGTYPECD, LICENSE_TYPE AS LICENSETYPE, rowid from PM_PROVIDER_LOC"
                        + " WHERE PROVIDER_ID = ? AND PROVIDER_LOC_ID = ? AND LEGAL_ENTITY_ID = ? " + clause
                        + " ORDER BY EFF_BEGIN_DT ASC";
                return getCargoArray(query, parms, PmProviderLocCargo.class);

            } else {

                parms.add(cargo.getProviderId());
                parms.add(cargo.getProviderLocId());
                parms.add(cargo.getLegalEntityId());

                // In this branch the fixed EFF_BEGIN_DT > ? is bound to the cargo's own begin
                // date, so only records starting after it are returned. A from date, when given,
                // is bound next to the clause's further > ? condition.
                if (cargo.getEffBeginDt() != null) {
                    parms.add(cargo.getEffBeginDt());
                }
                if (effBeginFromDate != null) {
                    parms.add(effBeginFromDate);
                }

                String query = "select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, HISTORY_SEQ AS HISTORYSEQ, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, LANGUAGE_CD AS LANGUAGECD, WEBSITE AS WEBSITE, HIST_NAV_IND AS HISTNAVIND, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, LEGAL_ENTITY_ID AS LEGALENTITYID, SOURCE_CD AS SOURCECD, PROVIDER_TYPE_CD AS PROVIDERTYPECD, PROVIDER_LEVEL_CD AS PROVIDERLEVELCD, SSN_SRC_CD AS SSNSRCCD, PHOTO_ID_NUM AS PHOTOIDNUM, PHONE_NUM1 AS PHONENUM1, PHONE_NUM2 AS PHONENUM2, PHOTO_ID_SRC_CD AS PHOTOIDSRCCD, ORG_TYPE_CD AS ORGTYPECD, LICENSE_TYPE AS LICENSETYPE, rowid from PM_PROVIDER_LOC"
                        + " WHERE PROVIDER_ID = ? AND PROVIDER_LOC_ID = ? AND LEGAL_ENTITY_ID = ? AND EFF_BEGIN_DT > ? " + clause
                        + " ORDER BY EFF_BEGIN_DT ASC";

                return getCargoArray(query, parms, PmProviderLocCargo.class);
            }

        } catch (Exception ae) {
            // Any exception from the try, including a null void switch, is rethrown as
            // GenericRunTimeException.
            throw new GenericRunTimeException(ae.getMessage(), ae);
        }
    }

    /**
     * Returns every row for the cargo's provider id with no HIST_NAV_IND filter, so history rows
     * are included alongside current ones.
     */
    public PmProviderLocCargo[] checkVendorLevel(int maxRows, PmProviderLocCargo cargo) throws GenericRunTimeException {

        List<Object> parms = new ArrayList<Object>();

        try {

            StringBuilder clause = new StringBuilder();
            clause.append("select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, HISTORY_SEQ AS HISTORYSEQ, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, LANGUAGE_CD AS LANGUAGECD, WEBSITE AS WEBSITE, HIST_NAV_IND AS HISTNAVIND, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, LEGAL_ENTITY_ID AS LEGALENTITYID, SOURCE_CD AS SOURCECD, PROVIDER_TYPE_CD AS PROVIDERTYPECD, PROVIDER_LEVEL_CD AS PROVIDERLEVELCD, SSN_SRC_CD AS SSNSRCCD, PHOTO_ID_NUM AS PHOTOIDNUM, PHONE_NUM1 AS PHONENUM1, PHONE_NUM2 AS PHONENUM2, PHOTO_ID_SRC_CD AS PHOTOIDSRCCD, ORG_TYPE_CD AS ORGTYPECD, LICENSE_TYPE AS LICENSETYPE, rowid from PM_PROVIDER_LOC");
            // Unlike the other finders, this filter is unconditional. A provider id of 0 is still
            // bound and matches only rows whose PROVIDER_ID is 0.
            clause.append(" where provider_id=?");

            // This is the single bind value for the one placeholder above.
            parms.add(cargo.getProviderId());

            return getCargoArray(clause.toString(), parms, PmProviderLocCargo.class);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the rows selected by the supplied where clause.
     * 
     * @param whereClause
     * @return
     */

    public PmProviderLocCargo[] findByWhereClause(int maxRows, String whereClause) throws GenericRunTimeException {
        try {
            // The caller's text is appended straight after the table name. It must begin with a
            // space and its own WHERE keyword, and it may also carry ORDER BY.
            String sqlString = "select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, HISTORY_SEQ AS HISTORYSEQ, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, LANGUAGE_CD AS LANGUAGECD, WEBSITE AS WEBSITE, HIST_NAV_IND AS HISTNAVIND, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, LEGAL_ENTITY_ID AS LEGALENTITYID, SOURCE_CD AS SOURCECD, PROVIDER_TYPE_CD AS PROVIDERTYPECD, PROVIDER_LEVEL_CD AS PROVIDERLEVELCD, SSN_SRC_CD AS SSNSRCCD, PHOTO_ID_NUM AS PHOTOIDNUM, PHONE_NUM1 AS PHONENUM1, PHONE_NUM2 AS PHONENUM2, PHOTO_ID_SRC_CD AS PHOTOIDSRCCD, ORG_TYPE_CD AS ORGTYPECD, LICENSE_TYPE AS LICENSETYPE, rowid from PM_PROVIDER_LOC"
                    + whereClause;
            // The overload without a parameter list is used, so the supplied clause must contain
            // no ? placeholders.
            return getCargoArray(sqlString, PmProviderLocCargo.class);
        } catch (CheckedApplicationException e) {
            // Only CheckedApplicationException is converted to GenericRunTimeException, keeping
            // the original message and cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the provider's current rows whose ORG_TYPE_CD equals the cargo's org type code,
     * logging the call first.
     */
    public PmProviderLocCargo[] findByProviderIdForMedicaid(int maxRows, PmProviderLocCargo acargo) throws Exception {

        Debug.println("findByProviderIdForMedicaid maxRows= " + maxRows + " cargo=" + acargo);

        List<Object> parms = new ArrayList<Object>();
        try {
            // Build the where clause
            StringBuffer SQL = new StringBuffer("  ");

            // With provider id 0 neither condition is added and the org type code is ignored, so
            // every row is returned.
            if (acargo.getProviderId() != 0) {
                SQL.append(" WHERE PROVIDER_ID = ? and HIST_NAV_IND in ('S','P') AND ORG_TYPE_CD =?");
            }

            if (acargo.getProviderId() != 0) {
                // The bind order is provider id, then org type code, matching the two
                // placeholders. Example: id 12 and code "M" give parms [12, "M"].
                parms.add(acargo.getProviderId());
                parms.add(acargo.getOrgTypeCd());
            }
            String query = "select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, HISTORY_SEQ AS HISTORYSEQ, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, LANGUAGE_CD AS LANGUAGECD, WEBSITE AS WEBSITE, HIST_NAV_IND AS HISTNAVIND, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, LEGAL_ENTITY_ID AS LEGALENTITYID, SOURCE_CD AS SOURCECD, PROVIDER_TYPE_CD AS PROVIDERTYPECD, PROVIDER_LEVEL_CD AS PROVIDERLEVELCD, SSN_SRC_CD AS SSNSRCCD, PHOTO_ID_NUM AS PHOTOIDNUM, PHONE_NUM1 AS PHONENUM1, PHONE_NUM2 AS PHONENUM2, PHOTO_ID_SRC_CD AS PHOTOIDSRCCD, ORG_TYPE_CD AS ORGTYPECD, LICENSE_TYPE AS LICENSETYPE, rowid from PM_PROVIDER_LOC"
                    + SQL.toString();
            return getCargoArray(query, parms, PmProviderLocCargo.class);
        } catch (CheckedApplicationException ae) {
            throw new Exception(ae.getMessage(), ae);
        }
    }

    /**
     * Builds its query the same way as findByProviderIdForMedicaid, differing only in the
     * ORG_TYPE_CD comparison, and with the same conditional WHERE.
     */
    public PmProviderLocCargo[] findByProviderIdForNonMedicaid(int maxRows, PmProviderLocCargo acargo) throws Exception {
        Debug.println("findByProviderIdForNonMedicaid maxRows= " + maxRows + " cargo=" + acargo);

        List<Object> parms = new ArrayList<Object>();
        try {
            // Build the where clause
            StringBuffer SQL = new StringBuffer("  ");

            if (acargo.getProviderId() != 0) {
                SQL.append(" WHERE PROVIDER_ID = ? and HIST_NAV_IND in ('S','P') AND ORG_TYPE_CD! =?");
            }

            if (acargo.getProviderId() != 0) {
                // The bind order is provider id, then org type code, and both are bound only when
                // the provider id is non-zero.
                parms.add(acargo.getProviderId());
                parms.add(acargo.getOrgTypeCd());
            }
            String query = "select  PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, HISTORY_SEQ AS HISTORYSEQ, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, LANGUAGE_CD AS LANGUAGECD, WEBSITE AS WEBSITE, HIST_NAV_IND AS HISTNAVIND, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, LEGAL_ENTITY_ID AS LEGALENTITYID, SOURCE_CD AS SOURCECD, PROVIDER_TYPE_CD AS PROVIDERTYPECD, PROVIDER_LEVEL_CD AS PROVIDERLEVELCD, SSN_SRC_CD AS SSNSRCCD, PHOTO_ID_NUM AS PHOTOIDNUM, PHONE_NUM1 AS PHONENUM1, PHONE_NUM2 AS PHONENUM2, PHOTO_ID_SRC_CD AS PHOTOIDSRCCD, ORG_TYPE_CD AS ORGTYPECD, LICENSE_TYPE AS LICENSETYPE, rowid from PM_PROVIDER_LOC"
                    + SQL.toString();
            return getCargoArray(query, parms, PmProviderLocCargo.class);
        } catch (CheckedApplicationException ae) {
            // CheckedApplicationException is rethrown as a plain Exception with the same message
            // and cause. Other exceptions propagate unchanged.
            throw new Exception(ae.getMessage(), ae);
        }
    }
}
