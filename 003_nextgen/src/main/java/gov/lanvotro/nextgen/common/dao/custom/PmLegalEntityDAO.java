/*
 * Builds and runs search queries against the PM_LEGAL_ENTITY table from the fields set on a
 * criteria cargo. Each method first writes a SQL condition with a "?" placeholder for each
 * populated criterion. In a second pass it collects the bind values in that same order. It then
 * appends the conditions to a fixed select list and passes the SQL and values to the inherited
 * getCargoArray, returning its PmLegalEntityCargo array. Two searches require every given
 * criterion (AND), and the two vendor searches accept any one (OR).
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmLegalEntityCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmLegalEntityGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Custom query methods for table PM_LEGAL_ENTITY
 */
public class PmLegalEntityDAO extends PmLegalEntityGenDAO {

	/**
	 * Returns rows that match every populated criterion: names and organization as
	 * case-insensitive prefixes, and SSN, FEIN and id exactly. For example, first name "ann",
	 * organization "acme" and id 7 give "WHERE UPPER (INDV_FIRST_NAME) LIKE (?) AND
	 * UPPER(ORG_NAME) LIKE (?) AND LEGAL_ENTITY_ID = ?" bound to ["ANN%", "ACME%", 7].
	 */
	public PmLegalEntityCargo[] fetchPmProvidersCargo(int maxrows, PmLegalEntityCargo pmLegalEntityCargo) throws Exception{
		List<Object> parms = new ArrayList<Object>();
		final String AND_CLAUSE = " AND " ;
		final String WILD_CARD = "%";
		StringWriter whereClause = new StringWriter();
		PmLegalEntityCargo[] ppCargoArray = null ;
		whereClause.append(" WHERE ");
		// Becomes true once any condition has been written, so AND is placed between conditions
		// and never before the first one.
		boolean joinClauseRequired = false;

		if (FWUtils.isNotEmpty(pmLegalEntityCargo.getIndvFirstName())) {
			whereClause.append(" UPPER (INDV_FIRST_NAME) LIKE (?) ");			
			joinClauseRequired = true;
		}

		if (FWUtils.isNotEmpty(pmLegalEntityCargo.getIndLastName())) {
			if (joinClauseRequired) {
				whereClause.append(AND_CLAUSE);
			}
			whereClause.append(" UPPER(IND_LAST_NAME) LIKE (?) ");			
			joinClauseRequired = true;		
		}
		
		if (FWUtils.isNotEmpty(pmLegalEntityCargo.getIndvMidName())) {
			if (joinClauseRequired) {
				whereClause.append(AND_CLAUSE);
			}
			whereClause.append(" UPPER(INDV_MID_NAME)  LIKE (?) ");			
			joinClauseRequired = true;		
		}

		if (FWUtils.isNotEmpty(pmLegalEntityCargo.getOrgName())) {
			if (joinClauseRequired) {
				whereClause.append(AND_CLAUSE);
			}				
			whereClause.append(" UPPER(ORG_NAME) LIKE (?) ");			
			joinClauseRequired = true;
		}

		// SSN and FEIN are tested only for null, not for emptiness, and they are compared with
		// "=", so no wildcard is added for them.
		if (pmLegalEntityCargo.getIndvSsn() != null) {
			if (joinClauseRequired) {
				whereClause.append(AND_CLAUSE);
			}				
			whereClause.append(" INDV_SSN = ? ");			
			joinClauseRequired = true;
		}

		if (pmLegalEntityCargo.getOrgFein() != null) {
			if (joinClauseRequired) {
				whereClause.append(AND_CLAUSE);
			}				
			whereClause.append(" ORG_FEIN = ? ");			
			joinClauseRequired = true;
		}
		// An id of 0 means no id criterion, so a zero id never appears as a bind value.
		if (pmLegalEntityCargo.getLegalEntityId() != 0) {
			if (joinClauseRequired) {
				whereClause.append(AND_CLAUSE);
			}				
			whereClause.append(" LEGAL_ENTITY_ID = ? ");			
			joinClauseRequired = true;
		}

		// Results come back in ascending LEGAL_ENTITY_ID order; this is appended after all
		// conditions so it ends the statement.
		whereClause.append(" ORDER BY  LEGAL_ENTITY_ID ");

		// Bind values are gathered in a second pass; each test here must repeat the test that
		// wrote the matching placeholder, in the same order, or values bind to the wrong columns.
		try {
			if (FWUtils.isNotEmpty(pmLegalEntityCargo.getIndvFirstName())) {
				// Upper-casing matches the UPPER() applied to the column, and the trailing "%"
				// makes it a prefix match, so "smi" binds as "SMI%" and finds "SMITH".
				parms.add((pmLegalEntityCargo.getIndvFirstName().toUpperCase()) + WILD_CARD);
			}
			if (FWUtils.isNotEmpty(pmLegalEntityCargo.getIndLastName())) {
				parms.add((pmLegalEntityCargo.getIndLastName().toUpperCase()) + WILD_CARD);
			}
			if (FWUtils.isNotEmpty(pmLegalEntityCargo.getIndvMidName())) {
				parms.add((pmLegalEntityCargo.getIndvMidName().toUpperCase()) + WILD_CARD);
			}
			if (FWUtils.isNotEmpty(pmLegalEntityCargo.getOrgName())) {
				parms.add((pmLegalEntityCargo.getOrgName().toUpperCase()) + WILD_CARD);
			}
			if (pmLegalEntityCargo.getIndvSsn() != null) {
				parms.add((pmLegalEntityCargo.getIndvSsn()));
			}
			if (pmLegalEntityCargo.getOrgFein() != null) {
				parms.add(pmLegalEntityCargo.getOrgFein());
			}
			if (pmLegalEntityCargo.getLegalEntityId() != 0) {
				parms.add(pmLegalEntityCargo.getLegalEntityId());
			}

			// The StringWriter is concatenated through its text, so the final SQL is the select
			// list, then " WHERE ..." and then " ORDER BY ...".
			ppCargoArray = getCargoArray ("select  LEGAL_ENTITY_ID AS LEGALENTITYID, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, CREATE_DT AS CREATEDT, INDV_PREFIX_NAME AS INDVPREFIXNAME, INDV_FIRST_NAME AS INDVFIRSTNAME, INDV_MID_NAME AS INDVMIDNAME, IND_LAST_NAME AS INDLASTNAME, INDV_SUFX_NAME AS INDVSUFXNAME, INDV_SSN AS INDVSSN, INDV_DOB AS INDVDOB, ORG_CONTACT_PREFIX_NAME AS ORGCONTACTPREFIXNAME, ORG_CONTACT_FIRST_NAME AS ORGCONTACTFIRSTNAME, ORG_CONTACT_MID_NAME AS ORGCONTACTMIDNAME, ORG_CONTACT_LAST_NAME AS ORGCONTACTLASTNAME, ORG_CONTACT_SUFX_NAME AS ORGCONTACTSUFXNAME, ORG_FEIN AS ORGFEIN, ORG_NAME AS ORGNAME, GENDER_CD AS GENDERCD, rowid from PM_LEGAL_ENTITY"+whereClause,	parms,PmLegalEntityCargo.class);


			return ppCargoArray;
		}catch (Exception e) {
			// Any failure, including one from getCargoArray, is rethrown as an unchecked
			// GenericRunTimeException that keeps the original message and cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	} 



	/**
	 * Looks up rows by id alone. For id 42 the SQL ends "WHERE LEGAL_ENTITY_ID = ? ORDER BY
	 * LEGAL_ENTITY_ID" with [42] bound. For id 0 only the ORDER BY is written, no parameter is
	 * bound, and every row of the table is returned.
	 */
	public PmLegalEntityCargo[] fetchLegalEntityCargo(PmLegalEntityCargo pmLegalEntityCargo) throws Exception{
		List<PmLegalEntityCargo> ppCargo = new ArrayList<PmLegalEntityCargo>();
		List<Object> parms = new ArrayList<Object>();
		final String AND_CLAUSE = " AND " ;
		final String WILD_CARD = "%";
		StringWriter whereClause = new StringWriter();
		PmLegalEntityCargo[] ppCargoArray = null ;
		boolean joinClauseRequired = false;
		PmLegalEntityCargo row = null;


		if (pmLegalEntityCargo.getLegalEntityId() != 0) {
			if (joinClauseRequired) {
				whereClause.append(AND_CLAUSE);
			}				
			// WHERE is written together with the id condition, so a zero id leaves the clause
			// holding just ORDER BY.
			whereClause.append(" WHERE LEGAL_ENTITY_ID = ? ");			
			joinClauseRequired = true;
		}


		whereClause.append(" ORDER BY  LEGAL_ENTITY_ID ");

		try {

			if (pmLegalEntityCargo.getLegalEntityId() != 0) {
				parms.add(pmLegalEntityCargo.getLegalEntityId());
			}

			ppCargoArray = getCargoArray ("select  LEGAL_ENTITY_ID AS LEGALENTITYID, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, CREATE_DT AS CREATEDT, INDV_PREFIX_NAME AS INDVPREFIXNAME, INDV_FIRST_NAME AS INDVFIRSTNAME, INDV_MID_NAME AS INDVMIDNAME, IND_LAST_NAME AS INDLASTNAME, INDV_SUFX_NAME AS INDVSUFXNAME, INDV_SSN AS INDVSSN, INDV_DOB AS INDVDOB, ORG_CONTACT_PREFIX_NAME AS ORGCONTACTPREFIXNAME, ORG_CONTACT_FIRST_NAME AS ORGCONTACTFIRSTNAME, ORG_CONTACT_MID_NAME AS ORGCONTACTMIDNAME, ORG_CONTACT_LAST_NAME AS ORGCONTACTLASTNAME, ORG_CONTACT_SUFX_NAME AS ORGCONTACTSUFXNAME, ORG_FEIN AS ORGFEIN, ORG_NAME AS ORGNAME, GENDER_CD AS GENDERCD, rowid from PM_LEGAL_ENTITY"+whereClause,	parms,PmLegalEntityCargo.class);


			return ppCargoArray;
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	} 



	/**
	 * Returns individuals that match any populated criterion, with conditions joined by OR. First
	 * name, last name and SSN match on their first character, while date of birth and id match
	 * exactly. For example, last name "lee" and a date of birth d give "UPPER(IND_LAST_NAME) LIKE
	 * (?) OR (INDV_DOB) = (?)" bound to ["L%", d].
	 */
	public PmLegalEntityCargo[] findByIndvVendor(int maxRows,PmLegalEntityCargo pmLegalEntityCargo) throws Exception {

		List<Object> parms = new ArrayList<Object>();
		List<PmLegalEntityCargo> ppCargo = new ArrayList<PmLegalEntityCargo>();
		final String OR_CLAUSE = " OR "; 
		final String WILD_CARD = "%";
		boolean joinClauseRequired = false;
		StringWriter whereClause = new StringWriter();
		PmLegalEntityCargo[] ppCargoArray = null ;


		whereClause.append(" WHERE ");
		if (FWUtils.isNotEmpty(pmLegalEntityCargo.getIndvFirstName())) {
			whereClause.append(" UPPER (INDV_FIRST_NAME) LIKE (?) ");	
			joinClauseRequired = true;
		}

		if (FWUtils.isNotEmpty(pmLegalEntityCargo.getIndLastName())) {
			if (joinClauseRequired) {
				whereClause.append(OR_CLAUSE );
			}
			whereClause.append(" UPPER(IND_LAST_NAME) LIKE (?) ");			
			joinClauseRequired = true;		
		}

		// Date of birth is bound as the cargo's own object and compared with "=", with no wildcard
		// or case handling.
		if (pmLegalEntityCargo.getIndvDob() !=  null) {
			if (joinClauseRequired) {
				whereClause.append(OR_CLAUSE);
			}				
			whereClause.append(" (INDV_DOB) = (?) ");			
			joinClauseRequired = true;
		}

		// SSN is tested with isNotEmpty here, unlike the null checks elsewhere, because its first
		// character is taken when binding and substring(0,1) needs at least one character.
		if (FWUtils.isNotEmpty(pmLegalEntityCargo.getIndvSsn())) {
			if (joinClauseRequired) {
				whereClause.append(OR_CLAUSE);
			}				
			whereClause.append(" INDV_SSN LIKE ? ");			
			joinClauseRequired = true;
		}

		if (pmLegalEntityCargo.getLegalEntityId() != 0) {
			if (joinClauseRequired) {
				whereClause.append(OR_CLAUSE);
			}				
			whereClause.append(" LEGAL_ENTITY_ID = ? ");			
			joinClauseRequired = true;
		}

		whereClause.append(" ORDER BY  LEGAL_ENTITY_ID ");

		try {

			// Name and SSN criteria match on their first character only
			if ( FWUtils.isNotEmpty(pmLegalEntityCargo.getIndvFirstName())) {
				// "johnson" is bound as "J%", upper-cased like the column it is compared with.
				parms.add ((pmLegalEntityCargo.getIndvFirstName()).substring(0,1).toUpperCase() + WILD_CARD);
			}
			if (FWUtils.isNotEmpty(pmLegalEntityCargo.getIndLastName())){				
				parms.add (pmLegalEntityCargo.getIndLastName().substring(0,1).toUpperCase() + WILD_CARD);
			}
			if (pmLegalEntityCargo.getIndvDob() != null) {
				parms.add (pmLegalEntityCargo.getIndvDob());
			}

			if (FWUtils.isNotEmpty(pmLegalEntityCargo.getIndvSsn())) {
				// The SSN prefix is not upper-cased because the INDV_SSN column is compared
				// without UPPER(), so "123456789" binds as "1%".
				parms.add((pmLegalEntityCargo.getIndvSsn().substring(0,1) + WILD_CARD));
			}
			
			if (pmLegalEntityCargo.getLegalEntityId() != 0) {
				// The id is bound as its decimal text, so 42 is passed as "42" and the database
				// converts it for the comparison.
				parms.add(String.valueOf(pmLegalEntityCargo.getLegalEntityId()));
			}

			ppCargoArray = getCargoArray ("select  LEGAL_ENTITY_ID AS LEGALENTITYID, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, CREATE_DT AS CREATEDT, INDV_PREFIX_NAME AS INDVPREFIXNAME, INDV_FIRST_NAME AS INDVFIRSTNAME, INDV_MID_NAME AS INDVMIDNAME, IND_LAST_NAME AS INDLASTNAME, INDV_SUFX_NAME AS INDVSUFXNAME, INDV_SSN AS INDVSSN, INDV_DOB AS INDVDOB, ORG_CONTACT_PREFIX_NAME AS ORGCONTACTPREFIXNAME, ORG_CONTACT_FIRST_NAME AS ORGCONTACTFIRSTNAME, ORG_CONTACT_MID_NAME AS ORGCONTACTMIDNAME, ORG_CONTACT_LAST_NAME AS ORGCONTACTLASTNAME, ORG_CONTACT_SUFX_NAME AS ORGCONTACTSUFXNAME, ORG_FEIN AS ORGFEIN, ORG_NAME AS ORGNAME, GENDER_CD AS GENDERCD, rowid from PM_LEGAL_ENTITY"+whereClause,	parms,PmLegalEntityCargo.class);


			return ppCargoArray;			
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	/**
	 * Returns organizations whose name starts with the same letter as the given name, OR whose
	 * FEIN starts with the same first character. For example, name "acme" and FEIN 123456789 bind
	 * ["A%", "1%"] to "UPPER (ORG_NAME) LIKE (?) OR ORG_FEIN LIKE ?".
	 */
	public PmLegalEntityCargo[] findByOrgVendor(int maxRows,PmLegalEntityCargo pmProviderCargos) throws Exception {
		List<Object> parms = new ArrayList<Object>();
		List<PmLegalEntityCargo> ppCargo = new ArrayList<PmLegalEntityCargo>();
		final String OR_CLAUSE = " OR "; 
		final String WILD_CARD = "%";
		boolean joinClauseRequired = false;
		StringWriter whereClause = new StringWriter();
		PmLegalEntityCargo[] ppCargoArray = null ;


		whereClause.append(" WHERE ");
		if (FWUtils.isNotEmpty(pmProviderCargos.getOrgName())) {
			whereClause.append(" UPPER (ORG_NAME) LIKE (?) ");	
			joinClauseRequired = true;
		}

		if (pmProviderCargos.getOrgFein() != null) {
			if (joinClauseRequired) {
				whereClause.append(OR_CLAUSE);
			}				
			// FEIN is compared with LIKE rather than "=" here, so only its first-character prefix
			// is required to match.
			whereClause.append(" ORG_FEIN LIKE ? ");			
			joinClauseRequired = true;
		}

		whereClause.append(" ORDER BY  LEGAL_ENTITY_ID ");

		try {			
			if (FWUtils.isNotEmpty(pmProviderCargos.getOrgName())) {
				parms.add (pmProviderCargos.getOrgName().substring(0,1).toUpperCase() + WILD_CARD);
			}

			if (pmProviderCargos.getOrgFein() != null) {
				// String.valueOf turns the FEIN into text before its first character is taken, so
				// a LIKE pattern such as "1%" can be built whatever type the getter returns.
				parms.add(String.valueOf(pmProviderCargos.getOrgFein()).substring(0,1) + WILD_CARD);
			}

			ppCargoArray = getCargoArray ("select  LEGAL_ENTITY_ID AS LEGALENTITYID, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, CREATE_DT AS CREATEDT, INDV_PREFIX_NAME AS INDVPREFIXNAME, INDV_FIRST_NAME AS INDVFIRSTNAME, INDV_MID_NAME AS INDVMIDNAME, IND_LAST_NAME AS INDLASTNAME, INDV_SUFX_NAME AS INDVSUFXNAME, INDV_SSN AS INDVSSN, INDV_DOB AS INDVDOB, ORG_CONTACT_PREFIX_NAME AS ORGCONTACTPREFIXNAME, ORG_CONTACT_FIRST_NAME AS ORGCONTACTFIRSTNAME, ORG_CONTACT_MID_NAME AS ORGCONTACTMIDNAME, ORG_CONTACT_LAST_NAME AS ORGCONTACTLASTNAME, ORG_CONTACT_SUFX_NAME AS ORGCONTACTSUFXNAME, ORG_FEIN AS ORGFEIN, ORG_NAME AS ORGNAME, GENDER_CD AS GENDERCD, rowid from PM_LEGAL_ENTITY"+whereClause,	parms,PmLegalEntityCargo.class);


			return ppCargoArray;			
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	
	/**
	 * Returns rows by exact FEIN and or exact SSN. The conditions are joined with AND, so when
	 * both are set a row must carry both values. For example, FEIN f and SSN s give "ORG_FEIN = ?
	 * AND INDV_SSN = ?" bound to [f, s].
	 */
	public PmLegalEntityCargo[] findBySsnOrFein(int maxRows,PmLegalEntityCargo pmLegalEntityCargo) throws Exception {
		
		List<Object> parms = new ArrayList<Object>();
		final String AND_CLAUSE = " AND "; 
		boolean joinClauseRequired = false;
		StringWriter whereClause = new StringWriter();
		PmLegalEntityCargo[] ppCargoArray = null ;


		whereClause.append(" WHERE ");
		if (pmLegalEntityCargo.getOrgFein() != null) {
			whereClause.append(" ORG_FEIN = ? ");			
			joinClauseRequired = true;
		}
		
		if (pmLegalEntityCargo.getIndvSsn() != null) {
			if (joinClauseRequired) {
				whereClause.append(AND_CLAUSE);
			}
			// The flag is not set here because SSN is the last condition, so nothing can follow it
			// that would need an AND.
			whereClause.append(" INDV_SSN = ? ");
		}

		whereClause.append(" ORDER BY  LEGAL_ENTITY_ID ");

		try {			
			
			if (pmLegalEntityCargo.getOrgFein() != null) {
				// The values are added FEIN first and SSN second, matching the order of the
				// placeholders written above.
				parms.add(pmLegalEntityCargo.getOrgFein());
			}
			
			if (pmLegalEntityCargo.getIndvSsn() != null) {
				parms.add(pmLegalEntityCargo.getIndvSsn());
			}

			ppCargoArray = getCargoArray ("select  LEGAL_ENTITY_ID AS LEGALENTITYID, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, CREATE_DT AS CREATEDT, INDV_PREFIX_NAME AS INDVPREFIXNAME, INDV_FIRST_NAME AS INDVFIRSTNAME, INDV_MID_NAME AS INDVMIDNAME, IND_LAST_NAME AS INDLASTNAME, INDV_SUFX_NAME AS INDVSUFXNAME, INDV_SSN AS INDVSSN, INDV_DOB AS INDVDOB, ORG_CONTACT_PREFIX_NAME AS ORGCONTACTPREFIXNAME, ORG_CONTACT_FIRST_NAME AS ORGCONTACTFIRSTNAME, ORG_CONTACT_MID_NAME AS ORGCONTACTMIDNAME, ORG_CONTACT_LAST_NAME AS ORGCONTACTLASTNAME, ORG_CONTACT_SUFX_NAME AS ORGCONTACTSUFXNAME, ORG_FEIN AS ORGFEIN, ORG_NAME AS ORGNAME, GENDER_CD AS GENDERCD, rowid from PM_LEGAL_ENTITY"+whereClause,	parms,PmLegalEntityCargo.class);


			return ppCargoArray;			
		}catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		}
	}

}
