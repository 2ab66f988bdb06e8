/*
 * Data access for the PM_LEGAL_ENTITY_INFO table, adding hand-written queries to the inherited
 * generated DAO. Each method builds a SQL string and a parallel list of bind values, then passes
 * both with the cargo class to the inherited getCargoArray and returns the resulting cargo array.
 * Every query keeps only rows whose HIST_NAV_IND is 'S' or 'P'. Any exception is rethrown as a
 * GenericRunTimeException that wraps the original.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmLegalEntityInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmLegalEntityInfoGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public class PmLegalEntityInfoDAO extends PmLegalEntityInfoGenDAO {

    public PmLegalEntityInfoCargo[] fetchLegalEntityFileNumber(int maxRows, PmLegalEntityInfoCargo pmEntityInfoCargo) throws Exception {
        List<Object> parms = new ArrayList<Object>();
        // One placeholder, so exactly one bind value, the file number, is added to parms below.
        String whereClause = " WHERE FILE_NUM = ? AND HIST_NAV_IND in ('S','P')";
        PmLegalEntityInfoCargo ppCargoArray[] = null;
        try {
            parms.add(pmEntityInfoCargo.getFileNum());
            // Each column is aliased to its name with the underscores removed, and rowid is
            // selected as well.
            ppCargoArray = this.getCargoArray("select  LEGAL_ENTITY_ID AS LEGALENTITYID, LEGAL_ENTITY_TYPE_CD AS LEGALENTITYTYPECD, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, LEGAL_ENTITY_INFO_SEQ_NUM AS LEGALENTITYINFOSEQNUM, SOURCE_CD AS SOURCECD, FILE_NUM AS FILENUM, SSN_SRC_CD AS SSNSRCCD, PHOTO_ID_NUM AS PHOTOIDNUM, PHONE_NUM1 AS PHONENUM1, PHONE_NUM2 AS PHONENUM2, PHOTO_ID_SRC_CD AS PHOTOIDSRCCD, ORG_TYPE_CD AS ORGTYPECD, rowid from PM_LEGAL_ENTITY_INFO" + whereClause, parms, PmLegalEntityInfoCargo.class);
            return ppCargoArray;
        } catch (Exception e) {
            // The message starts with the exception's class name, for example
            // "java.sql.SQLException" followed by its message, unlike the other two methods, which
            // pass only the message.
            throw new GenericRunTimeException(e.getClass().getName() + " " + e.getMessage(), e);
        }
    }

    /**
     * With a nonzero legal entity id of 42, the SQL ends in " WHERE HIST_NAV_IND in ('S','P') AND
     * LEGAL_ENTITY_ID = ? ORDER BY  LEGAL_ENTITY_ID " and parms is [42]. With an id of 0, there is
     * no id filter, so all 'S' and 'P' rows come back sorted by id.
     */
    public PmLegalEntityInfoCargo[] fetchPmLegalEntityInfocargo(int maxRows, PmLegalEntityInfoCargo pmLegalEntityInfoCargo) throws Exception {
		List<Object> parms = new ArrayList<Object>();
		PmLegalEntityInfoCargo row = null;
		String AND_CLAUSE = " AND ";
		StringWriter whereClause = new StringWriter();
		whereClause.append(" WHERE HIST_NAV_IND in ('S','P')");
		boolean joinClauseRequired = false;
		if (pmLegalEntityInfoCargo.getLegalEntityId() != 0L) {
			// joinClauseRequired is still false at this point, so AND_CLAUSE is not appended. The
			// condition on the next line supplies its own leading AND.
			if (joinClauseRequired) {
				whereClause.append(AND_CLAUSE);
			}
			whereClause.append(" AND LEGAL_ENTITY_ID = ?");
			joinClauseRequired = true;
		}
		// ORDER BY must be appended after every WHERE condition, or the SQL would be invalid.
		whereClause.append(" ORDER BY  LEGAL_ENTITY_ID ");
		PmLegalEntityInfoCargo[] ppCargoArray;
		try {
			// This repeats the test that added the placeholder, which keeps the number of "?"
			// markers equal to the number of entries in parms. Changing one test without the other
			// would break binding.
			if (pmLegalEntityInfoCargo.getLegalEntityId() != 0L) {
				parms.add(pmLegalEntityInfoCargo.getLegalEntityId());
			}
			ppCargoArray = this.getCargoArray("select  LEGAL_ENTITY_ID AS LEGALENTITYID, LEGAL_ENTITY_TYPE_CD AS LEGALENTITYTYPECD, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, LEGAL_ENTITY_INFO_SEQ_NUM AS LEGALENTITYINFOSEQNUM, SOURCE_CD AS SOURCECD, FILE_NUM AS FILENUM, SSN_SRC_CD AS SSNSRCCD, PHOTO_ID_NUM AS PHOTOIDNUM, PHONE_NUM1 AS PHONENUM1, PHONE_NUM2 AS PHONENUM2, PHOTO_ID_SRC_CD AS PHOTOIDSRCCD, ORG_TYPE_CD AS ORGTYPECD, rowid from PM_LEGAL_ENTITY_INFO" + whereClause, parms,
					PmLegalEntityInfoCargo.class);

		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
		return ppCargoArray;
	}

    /**
     * Builds the same filtered, ordered query as the two-argument overload, but takes no row-count
     * argument.
     */
    public PmLegalEntityInfoCargo[] fetchPmLegalEntityInfocargo(PmLegalEntityInfoCargo pmLegalEntityInfoCargo) throws Exception {
        List<Object> parms = new ArrayList<Object>();
        String AND_CLAUSE = " AND ";
        StringWriter whereClause = new StringWriter();
        whereClause.append(" WHERE HIST_NAV_IND in ('S','P')");
        boolean joinClauseRequired = false;
        if (pmLegalEntityInfoCargo.getLegalEntityId() != 0L) {
            if (joinClauseRequired) {
                whereClause.append(AND_CLAUSE);
            }
            whereClause.append(" AND LEGAL_ENTITY_ID = ?");
            joinClauseRequired = true;
        }
        whereClause.append(" ORDER BY  LEGAL_ENTITY_ID ");
        PmLegalEntityInfoCargo[] ppCargoArray;
        try {
            // This mirrors the placeholder test above, so the bind list matches the SQL text.
            if (pmLegalEntityInfoCargo.getLegalEntityId() != 0L) {
                parms.add(pmLegalEntityInfoCargo.getLegalEntityId());
            }
            ppCargoArray = this.getCargoArray("select  LEGAL_ENTITY_ID AS LEGALENTITYID, LEGAL_ENTITY_TYPE_CD AS LEGALENTITYTYPECD, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, LEGAL_ENTITY_INFO_SEQ_NUM AS LEGALENTITYINFOSEQNUM, SOURCE_CD AS SOURCECD, FILE_NUM AS FILENUM, SSN_SRC_CD AS SSNSRCCD, PHOTO_ID_NUM AS PHOTOIDNUM, PHONE_NUM1 AS PHONENUM1, PHONE_NUM2 AS PHONENUM2, PHOTO_ID_SRC_CD AS PHOTOIDSRCCD, ORG_TYPE_CD AS ORGTYPECD, rowid from PM_LEGAL_ENTITY_INFO" + whereClause, parms,
                    PmLegalEntityInfoCargo.class);

        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
        return ppCargoArray;
    }

}
