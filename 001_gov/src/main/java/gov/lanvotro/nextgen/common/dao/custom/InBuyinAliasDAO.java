/*
 * Reads rows from IN_BUYIN_ALIAS for one individual, or for all individuals, into
 * InBuyinAliasCargo objects through the inherited getCargoArray. Each column is aliased to its
 * name without underscores, and ROWID is selected as well.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InBuyinAliasCargo;
import gov.lanvotro.nextgen.common.dao.generated.InBuyinAliasGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class InBuyinAliasDAO extends InBuyinAliasGenDAO {


    public InBuyinAliasCargo[] findByAll(int maxRows, String m_indv_id)
            throws GenericRunTimeException, ParseException {
        List params = new ArrayList();
        // "WHERE 1 = 1" lets optional filters be appended, each beginning with AND.
        StringBuilder query = new StringBuilder(
                "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, INDV_ID AS INDVID, AUDIT_ID AS AUDITID, MEDICARE_CLAIM_NUMBER AS MEDICARECLAIMNUMBER, FIRST_NAME AS FIRSTNAME, MIDDLE_NAME AS MIDDLENAME, LAST_NAME AS LASTNAME, GENDER_CD AS GENDERCD, DOB_DT AS DOBDT, ARCHIVE_DT AS ARCHIVEDT, ROWID from IN_BUYIN_ALIAS"
        ).append(" WHERE 1 = 1 ");
        try {
            // m_indv_id must parse as a long; null or non-numeric text throws
            // NumberFormatException, which the catch below does not handle. "0" or a negative id
            // adds no filter, so every row is returned.
            if (Long.parseLong(m_indv_id) > 0) {
                query.append(" AND INDV_ID= ? ");
                params.add(Long.parseLong(m_indv_id));
            }
            return getCargoArray(query.toString(),
                    params, InBuyinAliasCargo.class);
        } catch (CheckedApplicationException e) {
            // Only CheckedApplicationException from getCargoArray is wrapped here.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

}
