/*
 * Reads IN_TOP_RECON_EXTRACT rows whose PROCESS_SW is null or 'N', in SEQUENCE_NUM order, and
 * returns them as cargo objects through the inherited getCargoArray, rethrowing its checked
 * exception unchecked.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InTopReconExtractCargo;
import gov.lanvotro.nextgen.common.dao.generated.InTopReconExtractGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for TOP Recon Extract file received from TOP.
 *
 */
public class InTopReconExtractDAO extends InTopReconExtractGenDAO
{
    /**
     * Retrieves the Recon Extract records whose process switch is null or "N".
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public InTopReconExtractCargo[] findUnProcessedRecords(final int maxRows,
                                                           final InTopReconExtractCargo cargo)
        throws GenericRunTimeException
    {
        // The query has no placeholders, so the bind list stays empty.
        final List<Object> params = new ArrayList<Object>();
        final StringBuilder query = new StringBuilder( "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, SEQUENCE_NUM AS SEQUENCENUM, AGENCY_ID AS AGENCYID, STATE_CD AS STATECD, TOP_CLAIM_ID AS TOPCLAIMID, TOP_ACTION_CD AS TOPACTIONCD, TOP_SSN AS TOPSSN, TOP_LAST_NAME AS TOPLASTNAME, TOP_FIRST_NAME AS TOPFIRSTNAME, TOP_MID_NAME AS TOPMIDNAME, TOP_DELINQUENT_DT AS TOPDELINQUENTDT, TOP_STATUS_CD AS TOPSTATUSCD, TOP_CLAIM_AMT AS TOPCLAIMAMT, TOP_BUSINESS_INDV_IND AS TOPBUSINESSINDVIND, PROCESS_SW AS PROCESSSW, SPACES_DELINQUENT_DT AS SPACESDELINQUENTDT, SPACES_CLAIM_AMT AS SPACESCLAIMAMT, SPACES_TOP_INDICATOR AS SPACESTOPINDICATOR, SPACES_LIABLE_CLAIMS_COUNT AS SPACESLIABLECLAIMSCOUNT, ARCHIVE_DT AS ARCHIVEDT, LEGACY_IND AS LEGACYIND, INDV_ID AS INDVID, ROWID from IN_TOP_RECON_EXTRACT" ).append(" WHERE 1 = 1 ");
        try
        {
            // AND binds tighter than OR, so this reads (1 = 1 AND PROCESS_SW IS NULL) OR
            // PROCESS_SW = 'N'; because 1 = 1 is true, rows with a null or 'N' switch are
            // selected, and a further AND appended here would bind only to the 'N' branch.
            query.append("AND PROCESS_SW IS NULL OR PROCESS_SW = 'N' ");
            // The fragment before this ends in a space, so ORDER BY joins cleanly.
            query.append( "ORDER BY SEQUENCE_NUM" );
            return getCargoArray(query.toString(),params,InTopReconExtractCargo.class);
        }
        catch (CheckedApplicationException e) {
            // Only CheckedApplicationException is caught and wrapped, with the cause alone and no
            // separate message; runtime exceptions pass through unchanged.
            throw new GenericRunTimeException(e);
        }
    }
}
