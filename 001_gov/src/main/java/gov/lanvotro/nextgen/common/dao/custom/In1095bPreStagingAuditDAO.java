/*
 * Moves pre-staging rows into an audit table and then removes them from the source. auditRecords
 * runs three statements in fixed order: clear the matching audit rows, copy the matching
 * pre-staging rows in with INSERT ... SELECT, then delete those pre-staging rows. All three use
 * the same filter: SOURCE_CD in a comma-separated list, or CREATE_USER_ID equal to one user.
 * bindInList turns the list into bind parameters, while the user id is embedded as a quoted
 * literal.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.In1095bPreStagingAuditCargo;
import gov.lanvotro.nextgen.common.dao.generated.In1095bPreStagingAuditGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class In1095bPreStagingAuditDAO extends In1095bPreStagingAuditGenDAO {

    /**
     * Created on first use by getLogger and shared by all instances of this class.
     */
    private static ILog logger;

    private static ILog getLogger()
    {
        if (logger == null)
            logger = FwServiceFactory.getInstance().create(ILog.class);
        return logger;
    }

    /**
     * getLogger is called first so the field is set before logger.log reads it directly; messages
     * below the enabled level are dropped.
     */
    protected static void log(int level, String message)
    {
        if (getLogger().isLoggable(In1095bPreStagingAuditDAO.class, level) == true)
            logger.log(In1095bPreStagingAuditDAO.class, level, message);
    }

    private In1095bPreStagingAuditCargo[] getReturnCargo(Map<String,Object> map) throws CheckedApplicationException
    {
		Collection<In1095bPreStagingAuditCargo> coll = getAll(map);
		In1095bPreStagingAuditCargo[] colrows = new In1095bPreStagingAuditCargo[ coll.size() ];
		coll.toArray(colrows);
		return colrows;
    }

    /**
     * Splits a comma-separated list into one bind value per item, appends each to params in order,
     * and returns matching placeholders. Single quotes wrap items that may hold commas or spaces,
     * and a doubled quote inside them yields one quote. Outside quotes, whitespace is dropped even
     * within an item. Example: A, 'B,C', 'D''E' adds A, B,C and D'E and returns ?,?,?. There is
     * always at least one placeholder: an empty string binds one empty value, and null binds the
     * text "null".
     */
    private static String bindInList(String list, List params)
    {
        StringBuilder placeholders = new StringBuilder();
        StringBuilder current = new StringBuilder();
        boolean quoted = false;
        String text = String.valueOf(list);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\'') {
                if (quoted && i + 1 < text.length() && text.charAt(i + 1) == '\'') {
                    current.append('\'');
                    i++;
                } else {
                    quoted = !quoted;
                }
            } else if (c == ',' && !quoted) {
                params.add(current.toString());
                placeholders.append("?,");
                current.setLength(0);
            } else if (quoted || !Character.isWhitespace(c)) {
                current.append(c);
            }
        }
        // Adds the last item, which has no trailing comma.
        params.add(current.toString());
        placeholders.append("?");
        return placeholders.toString();
    }

	public In1095bPreStagingAuditCargo [] deletePreStagingAudit(int maxRows, String sourceCode,String createUserId )
			throws GenericRunTimeException {
		try {
			StringBuilder customSQL = new StringBuilder();
			ArrayList params = new ArrayList();
			// Doubling each single quote keeps the user id inside its SQL literal, and a null id
			// becomes the literal 'null'. The placeholders from bindInList line up with the values
			// it has just added to params.
			customSQL.append("DELETE from IN_1095B_pre_staging_audit WHERE SOURCE_CD IN (" + bindInList(sourceCode, params) + ") OR CREATE_USER_ID = '" + String.valueOf(createUserId).replace("'", "''") + "'  ");

	        SQLCommand command = getSqlCommandForUpdate(customSQL.toString(), params);
	        command.execute();

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		In1095bPreStagingAuditCargo[] cargo = new In1095bPreStagingAuditCargo[5];
		return cargo;
	}

	public In1095bPreStagingAuditCargo [] copyPreStaging(int maxRows, String sourceCode,String createUserId )
			throws GenericRunTimeException {
		try {
			StringBuilder customSQL = new StringBuilder();
			customSQL.append("INSERT INTO IN_1095B_PRE_STAGING_AUDIT  "); 
			customSQL.append("	( "); 
			// The insert column list and the SELECT list are matched by position, so a column
			// added or moved must change in both lists together.
			customSQL.append("		CREATE_USER_ID,CREATE_DT,UNIQUE_TRANS_ID,UPDATE_USER_ID,UPDATE_DT,PRE_STAGING_AUDIT_ID,PRE_STAGING_ID, ") ; 
			customSQL.append("		CASE_NUM,RECIPIENT_ID,TAX_YEAR,CORRECTION,SOURCE_CD,RECIPIENT_FIRST_NAME,RECIPIENT_MIDDLE_NAME, "); 
			customSQL.append("		RECIPIENT_LAST_NAME,RECIPIENT_NAME_SUFFIX,RECIPIENT_SSN,RECIPIENT_DOB,ADDRESS_DT,ADDRESS_LINE_1,ADDRESS_LINE_2, "); 
			customSQL.append("		CITY,STATE_CD,ZIP_5,ZIP_4,COUNTRY_CD,POLICY_ORIGIN,PROGRAM_NAME,COVERAGE_BEGIN_DT,COVERAGE_END_DT, "); 
			customSQL.append("		SHOP_IDENTIFIER,EMPLOYER_NAME,EMPLOYER_IDENTIFCATION_NUMBER,EMPLOYER_ADDRESS_LINE_1,EMPLOYER_ADDRESS_LINE_2, "); 
			customSQL.append("		EMPLOYER_CITY,EMPLOYER_STATE,EMPLOYER_COUNTRY,EMPLOYER_ZIP,FILER_STATUS,RESPONSIBLE_PERSON_UNIQUE_ID, "); 
			customSQL.append("		COMM_PREFERENCE,EMAIL_ID,FILE_NAME,PROCESSED_STATUS,ROW_VERSION_STAMP,ADRESS_TYPE, "); 
			customSQL.append("		ADDRESS_CARE_OF_LINE,PRE_STAGING_CREATE_DT,ARCHIVE_DT,COUNTY_CD "); 
			customSQL.append("	) "); 
			// CREATE_DT is stamped with SYSDATE, and PRE_STAGING_ID fills both
			// PRE_STAGING_AUDIT_ID and PRE_STAGING_ID. The source row's own CREATE_DT is kept in
			// PRE_STAGING_CREATE_DT.
			customSQL.append("SELECT CREATE_USER_ID,SYSDATE,UNIQUE_TRANS_ID,UPDATE_USER_ID,UPDATE_DT,PRE_STAGING_ID,PRE_STAGING_ID,CASE_NUM,RECIPIENT_ID, "); 
			customSQL.append("	TAX_YEAR,CORRECTION,SOURCE_CD,RECIPIENT_FIRST_NAME,RECIPIENT_MIDDLE_NAME,RECIPIENT_LAST_NAME,RECIPIENT_NAME_SUFFIX, "); 
			customSQL.append("	RECIPIENT_SSN,RECIPIENT_DOB,ADDRESS_DT,ADDRESS_LINE_1,ADDRESS_LINE_2,CITY,STATE_CD,ZIP_5,ZIP_4,COUNTRY_CD,POLICY_ORIGIN,PROGRAM_NAME, "); 
			customSQL.append("	COVERAGE_BEGIN_DT,COVERAGE_END_DT,SHOP_IDENTIFIER,EMPLOYER_NAME,EMPLOYER_IDENTIFCATION_NUMBER,EMPLOYER_ADDRESS_LINE_1, "); 
			customSQL.append("	EMPLOYER_ADDRESS_LINE_2,EMPLOYER_CITY,EMPLOYER_STATE,EMPLOYER_COUNTRY,EMPLOYER_ZIP,FILER_STATUS,RESPONSIBLE_PERSON_UNIQUE_ID, "); 
			customSQL.append("	COMM_PREFERENCE,EMAIL_ID,FILE_NAME,PROCESSED_STATUS,ROW_VERSION_STAMP,ADRESS_TYPE,ADDRESS_CARE_OF_LINE,CREATE_DT,ARCHIVE_DT,COUNTY_CD "); 
			// params must exist before the FROM clause is built, because bindInList fills it
			// during that append.
			ArrayList params = new ArrayList();
			customSQL.append("FROM IN_1095B_PRE_STAGING WHERE SOURCE_CD IN (" + bindInList(sourceCode, params) + ") OR CREATE_USER_ID = '" + String.valueOf(createUserId).replace("'", "''") + "'  ");

	        SQLCommand command = getSqlCommandForUpdate(customSQL.toString(), params);
	        command.execute();

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		In1095bPreStagingAuditCargo[] cargo = new In1095bPreStagingAuditCargo[5];
		return cargo;
	}


	public In1095bPreStagingAuditCargo [] deletePreStaging(int maxRows, String sourceCode,String createUserId )
			throws GenericRunTimeException {
		try {
			StringBuilder customSQL = new StringBuilder();
			ArrayList params = new ArrayList();
			customSQL.append(" DELETE from IN_1095B_PRE_STAGING WHERE SOURCE_CD IN (" + bindInList(sourceCode, params) + ") OR CREATE_USER_ID = '" + String.valueOf(createUserId).replace("'", "''") + "' ");

	        SQLCommand command = getSqlCommandForUpdate(customSQL.toString(), params);
	        command.execute();

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		In1095bPreStagingAuditCargo[] cargo = new In1095bPreStagingAuditCargo[5];
		return cargo;
	}

	/**
	 * Clearing audit rows first means a rerun with the same filter does not leave two audit copies
	 * of a row, since copied rows keep their SOURCE_CD and CREATE_USER_ID. Pre-staging rows are
	 * deleted last, only after the copy has run. An exception from any step skips the steps after
	 * it.
	 */
	public In1095bPreStagingAuditCargo [] auditRecords(int maxRows, String sourceCode,String createUserId )
			throws GenericRunTimeException,CheckedApplicationException {
		boolean result = true;
	      deletePreStagingAudit(0,sourceCode,createUserId);
	      //Copy Pre Staging records to Pre-Staging Audit
	      copyPreStaging(0,sourceCode,createUserId);
	      // Delete records from pre-staging.
	      deletePreStaging(0,sourceCode,createUserId);

		In1095bPreStagingAuditCargo[] cargo = new In1095bPreStagingAuditCargo[5];
		return cargo;
	}

}
