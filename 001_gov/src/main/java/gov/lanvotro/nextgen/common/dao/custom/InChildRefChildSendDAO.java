/*
 * Runs read-only SQL lookups against the IN_CHILD_REF_CHILD_SEND table and returns the matching
 * rows as InChildRefChildSendCargo arrays. Each finder builds its own query text and a list of
 * bind values, then hands both to the inherited getCargoArray, which runs the query and maps the
 * rows. Every finder selects the same column list plus ROWID, aliasing each column to its
 * upper-case name with the underscores removed (CH_CLIENT_NUMBER becomes CHCLIENTNUMBER). The
 * finders differ only in their WHERE clause and ORDER BY. No state is kept between calls, and bind
 * values must be added to the list in the same order as the ? markers appear in the text.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InChildRefChildSendCargo;
import gov.lanvotro.nextgen.common.dao.generated.InChildRefChildSendGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds hand-written finder queries on top of the generated DAO it extends, and relies on that base
 * class for query execution through getCargoArray.
 */
public class InChildRefChildSendDAO extends InChildRefChildSendGenDAO
{
        public InChildRefChildSendDAO()
        {
        }

        /**
         * Returns every row for one child client number, taken from the cargo's getChClientNumber;
         * no other cargo field is read.
         */
        public InChildRefChildSendCargo[] findByChIndvId(int maxRows, InChildRefChildSendCargo inChildReferralSendCargo) throws CheckedApplicationException
        {
             StringBuilder query = new StringBuilder();
             query.append("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID,");
             query.append(" UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, SEQ_NUM AS SEQNUM,");
             query.append(" CASE_NUM AS CASENUM, REFERRAL_NUMBER AS REFERRALNUMBER, ARCHIVE_DT AS ARCHIVEDT,");
             query.append(" REFERRAL_TIMESTAMP AS REFERRALTIMESTAMP, RECORD_TYPE AS RECORDTYPE, SPACES_CASE_NUMBER AS SPACESCASENUMBER,");
             query.append(" CH_PROGRAM_TYPE AS CHPROGRAMTYPE, CH_REFERRAL_START_DATE_TANF AS CHREFERRALSTARTDATETANF,");
             query.append(" CH_REFERRAL_STOP_DATE_TANF AS CHREFERRALSTOPDATETANF, CH_CLOSING_REASON_TANF AS CHCLOSINGREASONTANF,");
             query.append(" CH_REFERRAL_START_DATE_ME AS CHREFERRALSTARTDATEME, CH_REFERRAL_STOP_DATE_ME AS CHREFERRALSTOPDATEME,");
             query.append(" CH_CLOSING_REASON_ME AS CHCLOSINGREASONME, CH_CLIENT_NUMBER AS CHCLIENTNUMBER,");
             query.append(" CH_SURNAME AS CHSURNAME, CH_GIVEN_NAME AS CHGIVENNAME, CH_MIDDLE_NAME AS CHMIDDLENAME,");
             query.append(" CH_SUFFIX AS CHSUFFIX, CH_ALIAS_SURNAME AS CHALIASSURNAME, CH_ALIAS_GIVEN_NAME AS CHALIASGIVENNAME,");
             query.append(" CH_ALIAS_MIDDLE_NAME AS CHALIASMIDDLENAME, CH_ALIAS_SUFFIX AS CHALIASSUFFIX,");
             query.append(" CH_SSN AS CHSSN, CH_SEX AS CHSEX, CH_DATE_OF_BIRTH AS CHDATEOFBIRTH,");
             query.append(" CH_DATE_OF_DEATH AS CHDATEOFDEATH, CH_RELATIONSHIP AS CHRELATIONSHIP,");
             query.append(" IS_PATERNITY_AN_ISSUE AS ISPATERNITYANISSUE, BORN_OUT_OF_WEDLOCK AS BORNOUTOFWEDLOCK,");
             query.append(" HEALTH_INSURANCE AS HEALTHINSURANCE, POLICY_START_DATE AS POLICYSTARTDATE,");      
             query.append(" POLICY_STOP_DATE AS POLICYSTOPDATE, COURT_ORDER AS COURTORDER, CO_STATE AS COSTATE,");
             query.append(" ABSENT_PARENT_SEQ_NUM AS ABSENTPARENTSEQNUM, CUSTODIAL_PARENT_ID AS CUSTODIALPARENTID, REFERRAL_SEQ_NUM AS REFERRALSEQNUM, ROWID from IN_CHILD_REF_CHILD_SEND");
             // The single marker is filled by the one value added to params below.
             query.append(" WHERE CH_CLIENT_NUMBER = ?"); 
             // Sorts by referral number first and then sequence, both descending. For example,
             // rows (referral 7, seq 1), (9, 1) and (9, 2) come back as (9, 2), (9, 1), (7, 1), so
             // the first element belongs to the largest referral number.
             query.append(" ORDER BY REFERRAL_NUMBER DESC, SEQ_NUM DESC");

            List<Object> params = new ArrayList<Object>();
            // The client number is passed through Long.valueOf so that a Long is bound, the same
            // way findByRefNumAndChildIndv binds this column.
            params.add(Long.valueOf(inChildReferralSendCargo.getChClientNumber()));
            
            return getCargoArray(query.toString(), params, InChildRefChildSendCargo.class);
        }
        
        
        /**
         * Returns the rows for one referral number and one referral sequence number, both read
         * from the cargo, in ascending SEQ_NUM order.
         */
        public InChildRefChildSendCargo[] findByRefNum(int maxRows, InChildRefChildSendCargo inChildReferralSendCargo) throws CheckedApplicationException
        {
            StringBuilder query = new StringBuilder();
            query.append("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID,");
            query.append(" UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, SEQ_NUM AS SEQNUM,");
            query.append(" CASE_NUM AS CASENUM, REFERRAL_NUMBER AS REFERRALNUMBER, ARCHIVE_DT AS ARCHIVEDT,");
            query.append(" REFERRAL_TIMESTAMP AS REFERRALTIMESTAMP, RECORD_TYPE AS RECORDTYPE, SPACES_CASE_NUMBER AS SPACESCASENUMBER,");
            query.append(" CH_PROGRAM_TYPE AS CHPROGRAMTYPE, CH_REFERRAL_START_DATE_TANF AS CHREFERRALSTARTDATETANF,");
            query.append(" CH_REFERRAL_STOP_DATE_TANF AS CHREFERRALSTOPDATETANF, CH_CLOSING_REASON_TANF AS CHCLOSINGREASONTANF,");
            query.append(" CH_REFERRAL_START_DATE_ME AS CHREFERRALSTARTDATEME, CH_REFERRAL_STOP_DATE_ME AS CHREFERRALSTOPDATEME,");
            query.append(" CH_CLOSING_REASON_ME AS CHCLOSINGREASONME, CH_CLIENT_NUMBER AS CHCLIENTNUMBER,");
            query.append(" CH_SURNAME AS CHSURNAME, CH_GIVEN_NAME AS CHGIVENNAME, CH_MIDDLE_NAME AS CHMIDDLENAME,");
            query.append(" CH_SUFFIX AS CHSUFFIX, CH_ALIAS_SURNAME AS CHALIASSURNAME, CH_ALIAS_GIVEN_NAME AS CHALIASGIVENNAME,");
            query.append(" CH_ALIAS_MIDDLE_NAME AS CHALIASMIDDLENAME, CH_ALIAS_SUFFIX AS CHALIASSUFFIX,");
            query.append(" CH_SSN AS CHSSN, CH_SEX AS CHSEX, CH_DATE_OF_BIRTH AS CHDATEOFBIRTH,");
            query.append(" CH_DATE_OF_DEATH AS CHDATEOFDEATH, CH_RELATIONSHIP AS CHRELATIONSHIP,");
            query.append(" IS_PATERNITY_AN_ISSUE AS ISPATERNITYANISSUE, BORN_OUT_OF_WEDLOCK AS BORNOUTOFWEDLOCK,");
            query.append(" HEALTH_INSURANCE AS HEALTHINSURANCE, POLICY_START_DATE AS POLICYSTARTDATE,");      
            query.append(" POLICY_STOP_DATE AS POLICYSTOPDATE, COURT_ORDER AS COURTORDER, CO_STATE AS COSTATE,");
            query.append(" ABSENT_PARENT_SEQ_NUM AS ABSENTPARENTSEQNUM, CUSTODIAL_PARENT_ID AS CUSTODIALPARENTID, REFERRAL_SEQ_NUM AS REFERRALSEQNUM, ROWID from IN_CHILD_REF_CHILD_SEND");
            // Both conditions are equalities joined by AND, so a row must match the referral
            // number and the referral sequence number together.
            query.append(" WHERE REFERRAL_NUMBER = ? AND REFERRAL_SEQ_NUM = ?");
            query.append(" ORDER BY SEQ_NUM ");    	

           List<Object> params = new ArrayList<Object>();
           // The referral number is added before the referral sequence number because the WHERE
           // clause names REFERRAL_NUMBER first. Swapping these two adds would bind each value to
           // the wrong column.
           params.add(inChildReferralSendCargo.getReferralNumber());
           params.add(inChildReferralSendCargo.getReferralSeqNum());
           
           return getCargoArray(query.toString(), params, InChildRefChildSendCargo.class);
       }
 
        
        /**
         * Returns every row for the cargo's referral number across all of its referral sequence
         * numbers.
         */
        public InChildRefChildSendCargo[] findByAllByRefNum(int maxRows, InChildRefChildSendCargo inChildReferralSendCargo) throws CheckedApplicationException
        {
	        StringBuilder query = new StringBuilder();
	        query.append("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID,");
	        query.append(" UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, SEQ_NUM AS SEQNUM,");
	        query.append(" CASE_NUM AS CASENUM, REFERRAL_NUMBER AS REFERRALNUMBER, ARCHIVE_DT AS ARCHIVEDT,");
	        query.append(" REFERRAL_TIMESTAMP AS REFERRALTIMESTAMP, RECORD_TYPE AS RECORDTYPE, SPACES_CASE_NUMBER AS SPACESCASENUMBER,");
	        query.append(" CH_PROGRAM_TYPE AS CHPROGRAMTYPE, CH_REFERRAL_START_DATE_TANF AS CHREFERRALSTARTDATETANF,");
	        query.append(" CH_REFERRAL_STOP_DATE_TANF AS CHREFERRALSTOPDATETANF, CH_CLOSING_REASON_TANF AS CHCLOSINGREASONTANF,");
	        query.append(" CH_REFERRAL_START_DATE_ME AS CHREFERRALSTARTDATEME, CH_REFERRAL_STOP_DATE_ME AS CHREFERRALSTOPDATEME,");
	        query.append(" CH_CLOSING_REASON_ME AS CHCLOSINGREASONME, CH_CLIENT_NUMBER AS CHCLIENTNUMBER,");
	        query.append(" CH_SURNAME AS CHSURNAME, CH_GIVEN_NAME AS CHGIVENNAME, CH_MIDDLE_NAME AS CHMIDDLENAME,");
	        query.append(" CH_SUFFIX AS CHSUFFIX, CH_ALIAS_SURNAME AS CHALIASSURNAME, CH_ALIAS_GIVEN_NAME AS CHALIASGIVENNAME,");
	        query.append(" CH_ALIAS_MIDDLE_NAME AS CHALIASMIDDLENAME, CH_ALIAS_SUFFIX AS CHALIASSUFFIX,");
	        query.append(" CH_SSN AS CHSSN, CH_SEX AS CHSEX, CH_DATE_OF_BIRTH AS CHDATEOFBIRTH,");
	        query.append(" CH_DATE_OF_DEATH AS CHDATEOFDEATH, CH_RELATIONSHIP AS CHRELATIONSHIP,");
	        query.append(" IS_PATERNITY_AN_ISSUE AS ISPATERNITYANISSUE, BORN_OUT_OF_WEDLOCK AS BORNOUTOFWEDLOCK,");
	        query.append(" HEALTH_INSURANCE AS HEALTHINSURANCE, POLICY_START_DATE AS POLICYSTARTDATE,");
	        query.append(" POLICY_STOP_DATE AS POLICYSTOPDATE, COURT_ORDER AS COURTORDER, CO_STATE AS COSTATE,"); 
	        query.append(" ABSENT_PARENT_SEQ_NUM AS ABSENTPARENTSEQNUM, CUSTODIAL_PARENT_ID AS CUSTODIALPARENTID, REFERRAL_SEQ_NUM AS REFERRALSEQNUM, ROWID from IN_CHILD_REF_CHILD_SEND");
	        // Descending SEQ_NUM puts the row with the largest sequence number at index 0. There
	        // is no secondary sort, so the order of rows that share a SEQ_NUM is left to the
	        // database.
	        query.append(" WHERE REFERRAL_NUMBER = ? ORDER BY SEQ_NUM DESC ");  
    	
            List<Object> params = new ArrayList<Object>();
            params.add(inChildReferralSendCargo.getReferralNumber());
            
            return getCargoArray(query.toString(), params, InChildRefChildSendCargo.class);
        }
        
        /**
         * Builds a filter from up to three optional cargo values: case number, referral sequence
         * number and referral number. Unlike the other finders, it reports query failures as
         * GenericRunTimeException rather than declaring CheckedApplicationException.
         */
        public InChildRefChildSendCargo[] findBySeqNumRefNum(final int maxRows, final InChildRefChildSendCargo inChildRefChildSendCargo
				) throws GenericRunTimeException {	
			
			// The parameter list is created before the query because the conditional branches
			// below grow the query text and the bind values together.
			final List<Object> params = new ArrayList<Object>();
			StringBuilder query = new StringBuilder();
			query.append("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID,");
			query.append(" UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, SEQ_NUM AS SEQNUM,");
			query.append(" CASE_NUM AS CASENUM, REFERRAL_NUMBER AS REFERRALNUMBER, ARCHIVE_DT AS ARCHIVEDT,");
			query.append(" REFERRAL_TIMESTAMP AS REFERRALTIMESTAMP, RECORD_TYPE AS RECORDTYPE, SPACES_CASE_NUMBER AS SPACESCASENUMBER,");
			query.append(" CH_PROGRAM_TYPE AS CHPROGRAMTYPE, CH_REFERRAL_START_DATE_TANF AS CHREFERRALSTARTDATETANF,");
			query.append(" CH_REFERRAL_STOP_DATE_TANF AS CHREFERRALSTOPDATETANF, CH_CLOSING_REASON_TANF AS CHCLOSINGREASONTANF,");
			query.append(" CH_REFERRAL_START_DATE_ME AS CHREFERRALSTARTDATEME, CH_REFERRAL_STOP_DATE_ME AS CHREFERRALSTOPDATEME,");
			query.append(" CH_CLOSING_REASON_ME AS CHCLOSINGREASONME, CH_CLIENT_NUMBER AS CHCLIENTNUMBER,");
			query.append(" CH_SURNAME AS CHSURNAME, CH_GIVEN_NAME AS CHGIVENNAME, CH_MIDDLE_NAME AS CHMIDDLENAME,");
			query.append(" CH_SUFFIX AS CHSUFFIX, CH_ALIAS_SURNAME AS CHALIASSURNAME, CH_ALIAS_GIVEN_NAME AS CHALIASGIVENNAME,");
			query.append(" CH_ALIAS_MIDDLE_NAME AS CHALIASMIDDLENAME, CH_ALIAS_SUFFIX AS CHALIASSUFFIX,");
			query.append(" CH_SSN AS CHSSN, CH_SEX AS CHSEX, CH_DATE_OF_BIRTH AS CHDATEOFBIRTH,");
			query.append(" CH_DATE_OF_DEATH AS CHDATEOFDEATH, CH_RELATIONSHIP AS CHRELATIONSHIP,");
			query.append(" IS_PATERNITY_AN_ISSUE AS ISPATERNITYANISSUE, BORN_OUT_OF_WEDLOCK AS BORNOUTOFWEDLOCK,");
			query.append(" HEALTH_INSURANCE AS HEALTHINSURANCE, POLICY_START_DATE AS POLICYSTARTDATE,");
			query.append(" POLICY_STOP_DATE AS POLICYSTOPDATE, COURT_ORDER AS COURTORDER, CO_STATE AS COSTATE,"); 
			query.append(" ABSENT_PARENT_SEQ_NUM AS ABSENTPARENTSEQNUM, CUSTODIAL_PARENT_ID AS CUSTODIALPARENTID, REFERRAL_SEQ_NUM AS REFERRALSEQNUM, ROWID from IN_CHILD_REF_CHILD_SEND");
			// The always-true 1 = 1 lets every optional condition start with AND, whether or not
			// an earlier one was added. This query has no ORDER BY, so the database decides the
			// row order.
			query.append(" WHERE 1 = 1 ");
			
			// Only positive values narrow the search
			try {
				// Each branch appends its condition and adds its value in the same step, which
				// keeps the markers and the parameters aligned. For example, case number 0,
				// referral sequence number 3 and referral number 50 give the conditions AND
				// REFERRAL_SEQ_NUM = ? AND REFERRAL_NUMBER = ? with params [3, 50]. If all three
				// values are zero or negative, no condition is added and every row in the table is
				// returned.
				if (inChildRefChildSendCargo.getCaseNum() > 0) {
					query.append(" AND CASE_NUM = ? ");
					params.add(inChildRefChildSendCargo.getCaseNum());
				}
				if (inChildRefChildSendCargo.getReferralSeqNum() > 0) {
					query.append(" AND REFERRAL_SEQ_NUM = ? ");
					params.add(inChildRefChildSendCargo.getReferralSeqNum());
				}
				if (inChildRefChildSendCargo.getReferralNumber() > 0) {
					query.append(" AND REFERRAL_NUMBER = ? ");
					params.add(inChildRefChildSendCargo.getReferralNumber());
				}
				InChildRefChildSendCargo[] cargo = getCargoArray(
						query.toString(), params, InChildRefChildSendCargo.class);
				return cargo;
			} catch (CheckedApplicationException cae) {
				// The checked exception from getCargoArray is wrapped with its message and kept as
				// the cause, so callers of this finder need not handle
				// CheckedApplicationException.
				throw new GenericRunTimeException(cae.getMessage(), cae);
			}
		}
        
        /**
         * Returns the rows that match both the cargo's referral number and its child client
         * number, with the largest SEQ_NUM first.
         */
        public InChildRefChildSendCargo[] findByRefNumAndChildIndv(int maxRows, InChildRefChildSendCargo inChildReferralSendCargo) throws CheckedApplicationException
        {
	        StringBuilder query = new StringBuilder();
	        query.append("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID,");
	        query.append(" UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, SEQ_NUM AS SEQNUM,");
	        query.append(" CASE_NUM AS CASENUM, REFERRAL_NUMBER AS REFERRALNUMBER, ARCHIVE_DT AS ARCHIVEDT,");
	        query.append(" REFERRAL_TIMESTAMP AS REFERRALTIMESTAMP, RECORD_TYPE AS RECORDTYPE, SPACES_CASE_NUMBER AS SPACESCASENUMBER,");
	        query.append(" CH_PROGRAM_TYPE AS CHPROGRAMTYPE, CH_REFERRAL_START_DATE_TANF AS CHREFERRALSTARTDATETANF,");
	        query.append(" CH_REFERRAL_STOP_DATE_TANF AS CHREFERRALSTOPDATETANF, CH_CLOSING_REASON_TANF AS CHCLOSINGREASONTANF,");
	        query.append(" CH_REFERRAL_START_DATE_ME AS CHREFERRALSTARTDATEME, CH_REFERRAL_STOP_DATE_ME AS CHREFERRALSTOPDATEME,");
	        query.append(" CH_CLOSING_REASON_ME AS CHCLOSINGREASONME, CH_CLIENT_NUMBER AS CHCLIENTNUMBER,");
	        query.append(" CH_SURNAME AS CHSURNAME, CH_GIVEN_NAME AS CHGIVENNAME, CH_MIDDLE_NAME AS CHMIDDLENAME,");
	        query.append(" CH_SUFFIX AS CHSUFFIX, CH_ALIAS_SURNAME AS CHALIASSURNAME, CH_ALIAS_GIVEN_NAME AS CHALIASGIVENNAME,");
	        query.append(" CH_ALIAS_MIDDLE_NAME AS CHALIASMIDDLENAME, CH_ALIAS_SUFFIX AS CHALIASSUFFIX,");
	        query.append(" CH_SSN AS CHSSN, CH_SEX AS CHSEX, CH_DATE_OF_BIRTH AS CHDATEOFBIRTH,");
	        query.append(" CH_DATE_OF_DEATH AS CHDATEOFDEATH, CH_RELATIONSHIP AS CHRELATIONSHIP,");
	        query.append(" IS_PATERNITY_AN_ISSUE AS ISPATERNITYANISSUE, BORN_OUT_OF_WEDLOCK AS BORNOUTOFWEDLOCK,");
	        query.append(" HEALTH_INSURANCE AS HEALTHINSURANCE, POLICY_START_DATE AS POLICYSTARTDATE,");      
	        query.append(" POLICY_STOP_DATE AS POLICYSTOPDATE, COURT_ORDER AS COURTORDER, CO_STATE AS COSTATE,");
	        query.append(" ABSENT_PARENT_SEQ_NUM AS ABSENTPARENTSEQNUM, CUSTODIAL_PARENT_ID AS CUSTODIALPARENTID, REFERRAL_SEQ_NUM AS REFERRALSEQNUM, ROWID from IN_CHILD_REF_CHILD_SEND");
	        query.append(" WHERE REFERRAL_NUMBER = ? AND CH_CLIENT_NUMBER = ?");
	        query.append(" ORDER BY SEQ_NUM DESC ");      	

           List<Object> params = new ArrayList<Object>();
           // The referral number goes first and the client number second, following the order of
           // the markers in the WHERE clause.
           params.add(inChildReferralSendCargo.getReferralNumber());
           params.add(Long.valueOf(inChildReferralSendCargo.getChClientNumber()));
           
           return getCargoArray(query.toString(), params, InChildRefChildSendCargo.class);
       }
        /**
         * Uses the same referral and child filter as findByRefNumAndChildIndv, but takes both
         * values as arguments instead of from a cargo. It keeps only the rows whose SEQ_NUM equals
         * the largest SEQ_NUM for that referral and child pair.
         */
        public InChildRefChildSendCargo [] findByReferralNumberAndChildIndv(int maxRows, final long refferalNum, final long childIndvId)
		throws CheckedApplicationException {
		
		// Latest sequence row for the referral and child
		StringBuilder query = new StringBuilder();
		query.append("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID,");
        query.append(" UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, SEQ_NUM AS SEQNUM,");
        query.append(" CASE_NUM AS CASENUM, REFERRAL_NUMBER AS REFERRALNUMBER, ARCHIVE_DT AS ARCHIVEDT,");
        query.append(" REFERRAL_TIMESTAMP AS REFERRALTIMESTAMP, RECORD_TYPE AS RECORDTYPE, SPACES_CASE_NUMBER AS SPACESCASENUMBER,");
        query.append(" CH_PROGRAM_TYPE AS CHPROGRAMTYPE, CH_REFERRAL_START_DATE_TANF AS CHREFERRALSTARTDATETANF,");
        query.append(" CH_REFERRAL_STOP_DATE_TANF AS CHREFERRALSTOPDATETANF, CH_CLOSING_REASON_TANF AS CHCLOSINGREASONTANF,");
        query.append(" CH_REFERRAL_START_DATE_ME AS CHREFERRALSTARTDATEME, CH_REFERRAL_STOP_DATE_ME AS CHREFERRALSTOPDATEME,");
        query.append(" CH_CLOSING_REASON_ME AS CHCLOSINGREASONME, CH_CLIENT_NUMBER AS CHCLIENTNUMBER,");
        query.append(" CH_SURNAME AS CHSURNAME, CH_GIVEN_NAME AS CHGIVENNAME, CH_MIDDLE_NAME AS CHMIDDLENAME,");
        query.append(" CH_SUFFIX AS CHSUFFIX, CH_ALIAS_SURNAME AS CHALIASSURNAME, CH_ALIAS_GIVEN_NAME AS CHALIASGIVENNAME,");
        query.append(" CH_ALIAS_MIDDLE_NAME AS CHALIASMIDDLENAME, CH_ALIAS_SUFFIX AS CHALIASSUFFIX,");
        query.append(" CH_SSN AS CHSSN, CH_SEX AS CHSEX, CH_DATE_OF_BIRTH AS CHDATEOFBIRTH,");
        query.append(" CH_DATE_OF_DEATH AS CHDATEOFDEATH, CH_RELATIONSHIP AS CHRELATIONSHIP,");
        query.append(" IS_PATERNITY_AN_ISSUE AS ISPATERNITYANISSUE, BORN_OUT_OF_WEDLOCK AS BORNOUTOFWEDLOCK,");
        query.append(" HEALTH_INSURANCE AS HEALTHINSURANCE, POLICY_START_DATE AS POLICYSTARTDATE,");
        query.append(" POLICY_STOP_DATE AS POLICYSTOPDATE, COURT_ORDER AS COURTORDER, CO_STATE AS COSTATE,"); 
        query.append(" ABSENT_PARENT_SEQ_NUM AS ABSENTPARENTSEQNUM, CUSTODIAL_PARENT_ID AS CUSTODIALPARENTID, REFERRAL_SEQ_NUM AS REFERRALSEQNUM, ROWID from IN_CHILD_REF_CHILD_SEND");
        // If several rows share the maximum SEQ_NUM, all of them are returned. If no row matches
        // the pair, the subquery yields NULL, the equality never holds, and the result is empty.
        query.append(" WHERE REFERRAL_NUMBER = ? AND CH_CLIENT_NUMBER = ? AND SEQ_NUM = ");
        query.append("(SELECT MAX(SEQ_NUM) FROM IN_CHILD_REF_CHILD_SEND WHERE REFERRAL_NUMBER = ? AND CH_CLIENT_NUMBER = ? )");
    					
		// The subquery repeats both markers, so four values are bound in the order referral,
		// child, referral, child. For example, referral 12 and child 400 give params [12, 400, 12,
		// 400].
		List<Object> param = new ArrayList<Object>();	
		param.add(refferalNum);
		param.add(childIndvId);
		param.add(refferalNum);
		param.add(childIndvId);				
		return getCargoArray(query.toString(), param, InChildRefChildSendCargo.class);
	}        
	
}
