/*
 * Reads IN_EDRS_SEND rows, narrowed for a given individual to the row holding that individual's
 * highest SEQUENCE_NUMBER. The full column list, with aliases that drop the underscores, plus
 * ROWID is built in a StringBuilder. Criteria are appended only when the id is positive. The text
 * and its bind list go to the inherited getCargoArray, and a CheckedApplicationException is
 * rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InEdrsSendCargo;
import gov.lanvotro.nextgen.common.dao.generated.InEdrsSendGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class InEdrsSendDAO extends InEdrsSendGenDAO {
	
	/**
     * Finds the record with the highest sequence number for an individual.
     *
     * @param maxRows
     *            max Rows
     * @param IndvId
     *            IndvId
     * @return InEdrsSendCargo[]
     * @throws GenericRunTimeException
     *             GenericRunTimeException
     * @throws ParseException
     *             ParseException
     */
    public InEdrsSendCargo[] findByIndvIdMaxSeqNum(int maxRows, long IndvId) throws GenericRunTimeException, ParseException {
        List<Object> params = new ArrayList<Object>();
        // The trailing WHERE 1 = 1 lets each optional criterion start with AND whether or not any
        // is added.
        StringBuilder query = new StringBuilder(
                        "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, SEQUENCE_NUMBER AS SEQUENCENUMBER, INDV_ID AS INDVID, ARCHIVE_DT AS ARCHIVEDT, "
                        + "FIRST_NAME AS FIRSTNAME, LAST_NAME AS LASTNAME, MIDDLE_INITIAL AS MIDDLEINITIAL, ALIAS AS ALIAS, ALIAS2 AS ALIAS2, ALIAS3 AS ALIAS3, ALIAS4 AS ALIAS4, ALIAS5 AS ALIAS5, SUFFIX AS SUFFIX, SSN AS SSN, ALTID_TYPE_ID AS ALTIDTYPEID, "
                        + "ALTID_NUM AS ALTIDNUM, ALTID_ISSUE_COUNTRY AS ALTIDISSUECOUNTRY, DOB_DT AS DOBDT, GENDER_CD AS GENDERCD, DECISION_DT AS DECISIONDT, START_DT AS STARTDT, LOC_CD AS LOCCD, PENALTY_LENGTH AS PENALTYLENGTH, OFFENSE_CD AS OFFENSECD, "
                        + "CASE_NUM AS CASENUM, OLD_FIRST_NAME AS OLDFIRSTNAME, OLD_LAST_NAME AS OLDLASTNAME, OLD_MIDDLE_INITIAL AS OLDMIDDLEINITIAL, OLD_SUFFIX AS OLDSUFFIX, OLD_SSN AS OLDSSN, OLD_ALTID_TYPE_ID AS OLDALTIDTYPEID, "
                        + "OLD_ALTID_NUM AS OLDALTIDNUM, OLD_ALTID_ISSUE_COUNTRY AS OLDALTIDISSUECOUNTRY, OLD_DOB_DT AS OLDDOBDT, OLD_GENDER_CD AS OLDGENDERCD, OLD_ALIAS AS OLDALIAS, OLD_START_DT AS OLDSTARTDT, OLD_DECISION_DT AS OLDDECISIONDT, "
                        + "TRANSACTION_TYPE AS TRANSACTIONTYPE, EDRS_RESPONSE AS EDRSRESPONSE, ROWID from IN_EDRS_SEND").append(" WHERE 1 = 1 ");
        try {
            // An id of zero or below adds no filter, so the query covers the whole table. A
            // positive id such as 42 is bound twice, as [42, 42]: once for INDV_ID and once inside
            // the MAX subquery. If that maximum sequence number appears on several rows for the
            // id, all of them are returned.
            if (IndvId > 0) {
                query.append(" AND INDV_ID = ? ");
                params.add(new Long(IndvId));
                query.append("AND SEQUENCE_NUMBER = ( SELECT MAX(SEQUENCE_NUMBER) FROM IN_EDRS_SEND WHERE INDV_ID = ? )");
                params.add(new Long(IndvId));
            }
            return getCargoArray(query.toString(), params, InEdrsSendCargo.class);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

}
