/*
 * Looks up rows in IN_TOP_ADDRESS_REQUEST, filtering by debt number and SSN only when each is
 * positive, and returns them newest first as cargo objects through the inherited getCargoArray.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InTopAddressRequestCargo;
import gov.lanvotro.nextgen.common.dao.generated.InTopAddressRequestGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for Address Request Information received from TOP.
 *
 */
public class InTopAddressRequestDAO extends InTopAddressRequestGenDAO
{
    /**
     * This method is used to retrieve the In Top Address Request Details from DB by using Debt number and SSN number.
     *
     * @param maxRows
     * @param cargo
     * @return InTopAddressRequestCargo
     * @throws GenericRunTimeException
     */
    public InTopAddressRequestCargo[] findBySSNAndClaimId(final int maxRows,
                                                          final InTopAddressRequestCargo cargo)
        throws GenericRunTimeException
    {
        // Bind values are added in the same order as their placeholders are appended, because the
        // positional "?" markers are matched by position.
        final List<Object> params = new ArrayList<Object>();
        // "WHERE 1 = 1" lets each optional filter below begin with AND, whether or not an earlier
        // filter was added.
        final StringBuilder query = new StringBuilder( "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, SEQUENCE_NUMBER AS SEQUENCENUMBER, INDV_ID AS INDVID, DELINQUENT_DATE AS DELINQUENTDATE, CLAIM_ID AS CLAIMID, AGENCY AS AGENCY, SITE AS SITE, NAME_CONTROL AS NAMECONTROL, SSN AS SSN, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, AMOUNT_OWED AS AMOUNTOWED, LOCAL_CODE AS LOCALCODE, DEBT_NUMBER AS DEBTNUMBER, JUDGMENT_DEBT_INDICATOR AS JUDGMENTDEBTINDICATOR, MASTER_FILE_CODE AS MASTERFILECODE, DMF_PROGRAM_YEAR AS DMFPROGRAMYEAR, ARCHIVE_DT AS ARCHIVEDT, CASE_NUM AS CASENUM, ROWID from IN_TOP_ADDRESS_REQUEST" ).append(" WHERE 1 = 1 ");
        try
        {
            // A value of zero or less adds no filter, so if both are zero or less every row is
            // returned; for example, debt 0 and SSN 5 give "WHERE 1 = 1 AND SSN = ?" bound to 5.
            if (cargo.getDebtNumber() > 0) {
              query.append(" AND DEBT_NUMBER = ? " );
              params.add(cargo.getDebtNumber());
            }
            if (cargo.getSsn() > 0) {
              query.append(" AND SSN = ? " );
              params.add(cargo.getSsn());
            }
            // Each earlier fragment ends in a space, so ORDER BY joins cleanly without one of its
            // own.
            query.append( "ORDER BY CREATE_DT DESC" );
            return getCargoArray(query.toString(),params,InTopAddressRequestCargo.class);
        }
        catch (Exception e) {
            // Any failure is rethrown unchecked with the original exception kept as the cause,
            // including a NullPointerException from a null cargo.
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
    
}
