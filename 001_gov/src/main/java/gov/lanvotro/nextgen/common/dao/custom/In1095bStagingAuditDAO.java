/*
 * Moves staging rows for a set of source codes into IN_1095B_STAGING_AUDIT and then removes them
 * from IN_1095B_STAGING. auditRecords runs three statements in order: delete matching audit rows,
 * INSERT ... SELECT the matching staging rows, then delete those staging rows. Each statement
 * filters only by SOURCE_CODE in a comma-separated list, which bindInList turns into bind
 * parameters. Checked database errors become GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.In1095bStagingAuditCargo;
import gov.lanvotro.nextgen.common.dao.generated.In1095bStagingAuditGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class In1095bStagingAuditDAO extends In1095bStagingAuditGenDAO {

    /**
     * Built lazily by getLogger and shared across instances.
     */
    private static ILog logger;

    private static ILog getLogger()
    {
        if (logger == null)
            logger = FwServiceFactory.getInstance().create(ILog.class);
        return logger;
    }

    /**
     * getLogger is called before the field is used directly, so logger is not read before it has
     * been created.
     */
    protected static void log(int level, String message)
    {
        if (getLogger().isLoggable(In1095bStagingAuditDAO.class, level) == true)
            logger.log(In1095bStagingAuditDAO.class, level, message);
    }

    private In1095bStagingAuditCargo[] getReturnCargo(Map<String,Object> map) throws CheckedApplicationException
    {
		Collection<In1095bStagingAuditCargo> coll = getAll(map);
		In1095bStagingAuditCargo[] colrows = new In1095bStagingAuditCargo[ coll.size() ];
		coll.toArray(colrows);
		return colrows;
    }

    /**
     * Turns a list such as X, 'Y Z', 'O''K' into three bind values, X, Y Z and O'K, and the text
     * ?,?,?. Quoted items keep commas and spaces, and a doubled quote becomes one quote. Unquoted
     * whitespace is dropped. The result always has at least one placeholder, so the IN clause is
     * never empty, and null input binds "null".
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
        // The last item has no comma after it and is added here.
        params.add(current.toString());
        placeholders.append("?");
        return placeholders.toString();
    }

	public In1095bStagingAuditCargo [] deleteStagingAudit(int maxRows, String sourceCode)
			throws GenericRunTimeException {
		try {
			StringBuilder customSQL = new StringBuilder();
			ArrayList params = new ArrayList();
			// params receives the values in the same order as their placeholders appear in the
			// statement.
			customSQL.append("DELETE from IN_1095B_STAGING_AUDIT WHERE SOURCE_CODE IN (" + bindInList(sourceCode, params) + ") ");

	        SQLCommand command = getSqlCommandForUpdate(customSQL.toString(), params);
	        command.execute();

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		In1095bStagingAuditCargo[] cargo = new In1095bStagingAuditCargo[5];
		return cargo;
	}

	public In1095bStagingAuditCargo [] copyStaging(int maxRows, String sourceCode )
			throws GenericRunTimeException {
		try {
			StringBuilder customSQL = new StringBuilder();
			customSQL.append("INSERT INTO IN_1095B_STAGING_AUDIT  ");
			customSQL.append("  ( ");
			// Target and source columns correspond by position, so both lists must change
			// together.
			customSQL.append("    CREATE_USER_ID,CREATE_DT,UNIQUE_TRANS_ID,UPDATE_USER_ID,UPDATE_DT,STAGING_AUDIT_FORM_ID,CASE_NUMBER,SOURCE_INDIVIDUAL_ID,SOURCE_CODE, ");
			customSQL.append("    APPLICABLE_YEAR,COVERED_FROM_DATE,COVERED_TO_DATE,SUFFIX,FIRST_NAME,MIDDLE_NAME,LAST_NAME,SSN,BIRTH_DATE,ADDRESS_TYPE,ADDRESS_LINE_TXT1, ");
			customSQL.append("    ADDRESS_LINE_TXT2,CITY_NAME,US_STATE_CODE,US_ZIPCODE5,US_ZIPCODE4,COUNTRY_CODE,ADDRESS_DATE,STATUS,STATUS_DESCRIPTION,ROW_VERSION_STAMP, ");
			customSQL.append("    FILE_NAME,ARCHIVE_DT,POLICY_ORIGIN,CORRECTION,IS_NEW_1095B,ADDRESS_CARE_OF_LINE,COUNTY_CD,STAGING_CREATE_DT ");
			customSQL.append("  ) ");
			// CREATE_DT becomes SYSDATE, STAGING_FORM_ID fills STAGING_AUDIT_FORM_ID, and the
			// staging row's own CREATE_DT goes to STAGING_CREATE_DT.
			customSQL.append("SELECT CREATE_USER_ID,SYSDATE,UNIQUE_TRANS_ID,UPDATE_USER_ID,UPDATE_DT,STAGING_FORM_ID,CASE_NUMBER,SOURCE_INDIVIDUAL_ID,SOURCE_CODE, ");
			customSQL.append("    APPLICABLE_YEAR,COVERED_FROM_DATE,COVERED_TO_DATE,SUFFIX,FIRST_NAME,MIDDLE_NAME,LAST_NAME,SSN,BIRTH_DATE,ADDRESS_TYPE,ADDRESS_LINE_TXT1, ");
			customSQL.append("    ADDRESS_LINE_TXT2,CITY_NAME,US_STATE_CODE,US_ZIPCODE5,US_ZIPCODE4,COUNTRY_CODE,ADDRESS_DATE,STATUS,STATUS_DESCRIPTION,ROW_VERSION_STAMP, ");
			customSQL.append("    FILE_NAME,ARCHIVE_DT,POLICY_ORIGIN,CORRECTION,IS_NEW_1095B,ADDRESS_CARE_OF_LINE,COUNTY_CD,CREATE_DT ");
			ArrayList params = new ArrayList();
			customSQL.append("FROM IN_1095B_STAGING WHERE SOURCE_CODE IN (" + bindInList(sourceCode, params) + ") ");

	        SQLCommand command = getSqlCommandForUpdate(customSQL.toString(), params);
	        command.execute();

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		In1095bStagingAuditCargo[] cargo = new In1095bStagingAuditCargo[5];
		return cargo;
	}


	public In1095bStagingAuditCargo [] deleteStaging(int maxRows, String sourceCode )
			throws GenericRunTimeException {
		try {
			StringBuilder customSQL = new StringBuilder();
			ArrayList params = new ArrayList();
			customSQL.append(" DELETE from IN_1095B_STAGING WHERE SOURCE_CODE IN (" + bindInList(sourceCode, params) + ") ");

	        SQLCommand command = getSqlCommandForUpdate(customSQL.toString(), params);
	        command.execute();

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		In1095bStagingAuditCargo[] cargo = new In1095bStagingAuditCargo[5];
		return cargo;
	}
	
	/**
	 * Clearing audit rows for these source codes first keeps a rerun from adding second audit
	 * copies, because copied rows keep their SOURCE_CODE. Staging rows are deleted only after the
	 * copy has run. If a step throws, the later steps do not run.
	 */
	public In1095bStagingAuditCargo [] auditRecords(int maxRows, String sourceCode )
			throws GenericRunTimeException,CheckedApplicationException {
	      deleteStagingAudit(0,sourceCode);
	      copyStaging(0,sourceCode);
	      deleteStaging(0,sourceCode);

		In1095bStagingAuditCargo[] cargo = new In1095bStagingAuditCargo[5];
		return cargo;
	}


}
