/*
 * Reads rows of IN_TOP_WEEKLY_UPDATE into InTopWeeklyUpdateCargo arrays through two queries that
 * select the same column list. One builds its WHERE clause from whichever of the cargo's debt
 * number and debtor tax id are positive. It binds those values as parameters, sorts newest first
 * and lets the inherited getCargoArray build the result. The other matches a single debt number
 * and fills each cargo itself: it runs the command from getSqlCommandForUpdate and copies each row
 * map into a new cargo with a shared populator. Both turn failures into GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InTopWeeklyUpdateCargo;
import gov.lanvotro.nextgen.common.dao.generated.InTopWeeklyUpdateGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InTopWeeklyUpdateDAO extends InTopWeeklyUpdateGenDAO
{
   /**
    * Default Constructor
    */
   public InTopWeeklyUpdateDAO()
   {
   }

    /**
     * Finds weekly update records by debt number and/or debtor tax id, newest first.
     */
    public InTopWeeklyUpdateCargo[] findBySSNAndClaimId(int maxRows, InTopWeeklyUpdateCargo inTopWeeklyUpdateCargo) throws GenericRunTimeException {
        // Holds the bound values in the order their placeholders are appended, so each add must
        // stay right after its matching AND clause.
        List<Object> parmList = new ArrayList<Object>();
        // Each column is aliased to its name without underscores, for example DEBT_NUMBER AS
        // DEBTNUMBER, so the result keys take that form; ROWID is selected with no alias. The
        // trailing WHERE 1 = 1 lets every optional filter below start with AND.
        StringBuilder sql = new StringBuilder("select  " +
                "CREATE_USER_ID AS CREATEUSERID, "
                + "CREATE_DT AS CREATEDT, "
                + "UNIQUE_TRANS_ID AS UNIQUETRANSID, "
                + "HISTORY_SEQ AS HISTORYSEQ, "
                + "AGENCY_ID AS AGENCYID, "
                + "AGENCY_SITE_ID AS AGENCYSITEID, "
                + "DEBT_NUMBER AS DEBTNUMBER, "
                + "ACTION AS ACTION, "
                + "RECORD_TYPE AS RECORDTYPE, "
                + "DEBTOR_TAXID_NUM AS DEBTORTAXIDNUM, "
                + "FIRST_NAME AS FIRSTNAME, "
                + "MIDDLE_NAME AS MIDDLENAME, "
                + "LAST_NAME AS LASTNAME, "
                + "DELINQUENCY_BEGIN_DATE AS DELINQUENCYBEGINDATE, "
                + "LOCAL_CONTACT_CODE AS LOCALCONTACTCODE, "
                + "DEBTOR_STATUS_INDICATOR AS DEBTORSTATUSINDICATOR, "
                + "JOINT_RECORD_INDICATOR AS JOINTRECORDINDICATOR, "
                + "INITIAL_DELINQUENT_DEBT_AMOUNT AS INITIALDELINQUENTDEBTAMOUNT, "
                + "DEBT_TYPE AS DEBTTYPE, "
                + "INDIVIDUALORBUSINESS AS INDIVIDUALORBUSINESS, "
                + "JUDGEMENT_DEBT AS JUDGEMENTDEBT, "
                + "TOP_TRACE_NUMBER AS TOPTRACENUMBER, "
                + "AGENCY_NAME_CONTROL AS AGENCYNAMECONTROL, "
                + "NEW_AGENCY_SITE_ID AS NEWAGENCYSITEID, "
                + "NEW_AGENCY_DEBT_NUMBER AS NEWAGENCYDEBTNUMBER, "
                + "NEW_DEBTOR_TIN AS NEWDEBTORTIN, "
                + "LAST_NAME_UPDATE_REASON AS LASTNAMEUPDATEREASON, "
                + "DEBTOR_ADDRESS_LINE_1 AS DEBTORADDRESSLINE1, "
                + "DEBTOR_ADDRESS_LINE_2 AS DEBTORADDRESSLINE2, "
                + "DEBTOR_ADDRESS_CITY AS DEBTORADDRESSCITY, "
                + "DEBTOR_ADDRESS_STATE_CODE AS DEBTORADDRESSSTATECODE, "
                + "DEBTOR_ADDRESS_ZIP_CODE AS DEBTORADDRESSZIPCODE, "
                + "DEBTOR_ADDRESS_COUNTRY_CODE AS DEBTORADDRESSCOUNTRYCODE, "
                + "DATE_DEBT_ORIGINALLY_OPENED AS DATEDEBTORIGINALLYOPENED, "
                + "ORIGINAL_AMOUNT_OF_DEBT AS ORIGINALAMOUNTOFDEBT, "
                + "DEBTOR_TIN AS DEBTORTIN, "
                + "ARCHIVE_DT AS ARCHIVEDT, "
                + "ROWID from IN_TOP_WEEKLY_UPDATE").append(" WHERE 1 = 1 ");
        try {
            // A debt number of zero or less adds no filter on it, and if neither value is positive
            // the query returns every row. Example: debt number 12345 and tax id 0 give ... WHERE
            // 1 = 1 AND DEBT_NUMBER = ? ORDER BY CREATE_DT DESC with parameters [12345].
            if (inTopWeeklyUpdateCargo.getDebtNumber() > 0) {
                sql.append(" AND DEBT_NUMBER = ? ");
                parmList.add(inTopWeeklyUpdateCargo.getDebtNumber());
            }
            if (inTopWeeklyUpdateCargo.getDebtorTaxidNum() > 0) {
                sql.append(" AND DEBTOR_TAXID_NUM = ? ");
                parmList.add(inTopWeeklyUpdateCargo.getDebtorTaxidNum());
            }
            // No leading space is needed because every fragment appended above ends with one.
            sql.append("ORDER BY CREATE_DT DESC");            
            // The SQL text, the parameter values in placeholder order and the cargo class are
            // handed to the inherited getCargoArray.
            return getCargoArray(sql.toString(), parmList, InTopWeeklyUpdateCargo.class);
        } catch (Exception ex) {
            // Any exception is rethrown unchecked with its message and cause, including a null
            // cargo failing at the first getter.
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }
   /**
    * Retrieves the weekly update records for the debt number of the given cargo.
    * @param inTopWeeklyUpdateCargo
    * @return array of InTopWeeklyUpdateCargo
    * @throws GenericRunTimeException
    */
	public InTopWeeklyUpdateCargo[] findClaimsForWeeklyUpdateSend(int maxRows, InTopWeeklyUpdateCargo inTopWeeklyUpdateCargo) throws GenericRunTimeException {
	   
		StringBuilder sql = new StringBuilder("select  " +
						 	     "CREATE_USER_ID AS CREATEUSERID, "
								+ "CREATE_DT AS CREATEDT, "
								+ "UNIQUE_TRANS_ID AS UNIQUETRANSID, "
								+ "HISTORY_SEQ AS HISTORYSEQ, "
								+ "AGENCY_ID AS AGENCYID, "
								+ "AGENCY_SITE_ID AS AGENCYSITEID, "
								+ "DEBT_NUMBER AS DEBTNUMBER, "
								+ "ACTION AS ACTION, "
								+ "RECORD_TYPE AS RECORDTYPE, "
								+ "DEBTOR_TAXID_NUM AS DEBTORTAXIDNUM, "
								+ "FIRST_NAME AS FIRSTNAME, "
								+ "MIDDLE_NAME AS MIDDLENAME, "
								+ "LAST_NAME AS LASTNAME, "
								+ "DELINQUENCY_BEGIN_DATE AS DELINQUENCYBEGINDATE, "
								+ "LOCAL_CONTACT_CODE AS LOCALCONTACTCODE, "
								+ "DEBTOR_STATUS_INDICATOR AS DEBTORSTATUSINDICATOR, "
								+ "JOINT_RECORD_INDICATOR AS JOINTRECORDINDICATOR, "
								+ "INITIAL_DELINQUENT_DEBT_AMOUNT AS INITIALDELINQUENTDEBTAMOUNT, "
								+ "DEBT_TYPE AS DEBTTYPE, "
								+ "INDIVIDUALORBUSINESS AS INDIVIDUALORBUSINESS, "
								+ "JUDGEMENT_DEBT AS JUDGEMENTDEBT, "
								+ "TOP_TRACE_NUMBER AS TOPTRACENUMBER, "
								+ "AGENCY_NAME_CONTROL AS AGENCYNAMECONTROL, "
								+ "NEW_AGENCY_SITE_ID AS NEWAGENCYSITEID, "
								+ "NEW_AGENCY_DEBT_NUMBER AS NEWAGENCYDEBTNUMBER, "
								+ "NEW_DEBTOR_TIN AS NEWDEBTORTIN, "
								+ "LAST_NAME_UPDATE_REASON AS LASTNAMEUPDATEREASON, "
								+ "DEBTOR_ADDRESS_LINE_1 AS DEBTORADDRESSLINE1, "
								+ "DEBTOR_ADDRESS_LINE_2 AS DEBTORADDRESSLINE2, "
								+ "DEBTOR_ADDRESS_CITY AS DEBTORADDRESSCITY, "
								+ "DEBTOR_ADDRESS_STATE_CODE AS DEBTORADDRESSSTATECODE, "
								+ "DEBTOR_ADDRESS_ZIP_CODE AS DEBTORADDRESSZIPCODE, "
								+ "DEBTOR_ADDRESS_COUNTRY_CODE AS DEBTORADDRESSCOUNTRYCODE, "
								+ "DATE_DEBT_ORIGINALLY_OPENED AS DATEDEBTORIGINALLYOPENED, "
								+ "ORIGINAL_AMOUNT_OF_DEBT AS ORIGINALAMOUNTOFDEBT, "
								+ "DEBTOR_TIN AS DEBTORTIN, "
								+ "ARCHIVE_DT AS ARCHIVEDT, "
								+ "ROWID from IN_TOP_WEEKLY_UPDATE");
		// The debt number is written into the SQL text as the sole member of the IN list, so the
		// statement has no placeholders and params stays empty.
		sql.append(" WHERE DEBT_NUMBER IN (" + inTopWeeklyUpdateCargo.getDebtNumber() + ")");
		List<Object> params = new ArrayList<Object>();
		try {
			// The command built from the text and the empty parameter list yields a list with one
			// map per row.
			SQLCommand command = getSqlCommandForUpdate(sql.toString(), params);
			List<InTopWeeklyUpdateCargo> objList = new ArrayList<InTopWeeklyUpdateCargo>();
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			
			// One populator with a CargoPropertyMapper is built before the loop and shared by
			// every row's ObjectPopulator.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());	      
			
			for (Map<String, Object> obj : results) {
				// A fresh cargo for each row keeps rows from overwriting each other's fields.
				InTopWeeklyUpdateCargo theObject = new InTopWeeklyUpdateCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				objList.add(theObject);
				
			}
			// The array is sized to the list, so no rows gives a zero-length array rather than
			// null.
			InTopWeeklyUpdateCargo colrows[] = new InTopWeeklyUpdateCargo[objList.size()];
			objList.toArray(colrows);
			return colrows;
			
		} catch (CheckedApplicationException e) {
			// Only CheckedApplicationException is wrapped here; runtime exceptions, such as a
			// failed cast of the results, pass through unchanged.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
	

}
