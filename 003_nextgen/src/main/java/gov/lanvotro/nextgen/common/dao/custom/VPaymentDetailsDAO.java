/*
 * Reads rows from the V_PAYMENT_DETAILS view into VPaymentDetailsCargo arrays. Every query is
 * limited by getClauseForCurrentRecord to rows whose employee, unit and assignment date windows
 * cover the current timestamp. The supervisor lookup builds its own SQL, grouping the ids with
 * splitEmpIds, runs it through a DAOSqlHelper command and fills the cargos row by row. The unit
 * and office lookups instead pass a ready WHERE clause in a map to the inherited getAll.
 * Exceptions raised while a query runs are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VPaymentDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VPaymentDetailsGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * VPaymentDetailsDAO class
 *
 * Long lists of supervisor empIds are split into chunks and
 *   	substituted in the query using the OR operator
 *
 *
 */
public class VPaymentDetailsDAO extends VPaymentDetailsGenDAO {


       /**
     * Method to findPaymentDetailsBySupEmpId
     *
     * @param maxRows
     * @param empId comma separated supervisor employee ids
     * @return
     */
	
	public VPaymentDetailsCargo[] findPaymentDetailsBySupEmpId(int maxRows, String empId)
    throws GenericRunTimeException {
    	 // When empId is null, empIds stays empty and no SUP_EMP_ID filter is added below, so the
    	 // query returns every current row of the view.
    	 List<VPaymentDetailsCargo> resultList = new ArrayList<VPaymentDetailsCargo>();
    	 List empIds = new ArrayList();
    	 // splitEmpIds runs outside the try block, so a non-numeric id escapes as a
    	 // NumberFormatException instead of a GenericRunTimeException.
    	 if (empId != null)
    		 empIds =splitEmpIds(empId);
    		 
        try {

                 StringBuffer sqlQuery = new StringBuffer("select  PAYMENT_TYPE AS PAYMENTTYPE, ACTIVITY_CD AS ACTIVITYCD, EXPENSE_JUSTIFICATION AS EXPENSEJUSTIFICATION, EXPENSE_CD AS EXPENSECD, CREATE_DT AS CREATEDT, PAYMENT_AMOUNT AS PAYMENTAMOUNT, EXPENSE_PAYMENT_DT AS EXPENSEPAYMENTDT, PAYMENT_DETAILS_SEQ_NUM AS PAYMENTDETAILSSEQNUM, ACTIVITY_ASSIGNMENTS_SEQ_NUM AS ACTIVITYASSIGNMENTSSEQNUM, STATUS_UPDATE_DT AS STATUSUPDATEDT, EXPENSE_TYPE_CD AS EXPENSETYPECD, INDV_ID AS INDVID, SUP_EMP_ID AS SUPEMPID, FIRST_NAME AS FIRSTNAME, LAST_NAME AS LASTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, GENDER_CD AS GENDERCD, DOB_DT AS DOBDT, CASE_MANAGER_ID AS CASEMANAGERID, PAYMENT_STATUS_CD AS PAYMENTSTATUSCD from V_PAYMENT_DETAILS WHERE ");
                 sqlQuery.append(this.getClauseForCurrentRecord());
                  if (empId !=null){
                     // Several groups are joined with OR and wrapped in one pair of parentheses so
                     // the OR cannot escape the preceding AND conditions. For example, three
                     // groups give AND (SUP_EMP_ID IN (g1) OR SUP_EMP_ID IN (g2) OR SUP_EMP_ID IN
                     // (g3)).
                     if (empIds.size() == 1 ) {
                    	 sqlQuery.append(" AND SUP_EMP_ID IN ("+empIds.get(0) +")");

                    	}else{
                    		sqlQuery.append(" AND (SUP_EMP_ID IN ("+empIds.get(0) +")");
                    		for(int i=1; i<empIds.size(); i++){
                    		sqlQuery.append(" OR SUP_EMP_ID IN ("+empIds.get(i)+")");
                    		}
                    		sqlQuery.append(")");
                    	}
                }
                  SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(),
                        sqlQuery.toString());

                Collection<Map<String, Object>> results = command.execute();

                DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                cargoPopulator.setMapper(new CargoPropertyMapper());

                // The populator is built once and reused, while each row gets a fresh cargo. An
                // empty result therefore gives a zero-length array, not null.
                for (Map<String, Object> result : results)
                {
                    VPaymentDetailsCargo newCargo = new VPaymentDetailsCargo();
                    ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);

                    populator.execute();
                    resultList.add(newCargo);
                }
                VPaymentDetailsCargo[] rows =
                    new VPaymentDetailsCargo[resultList.size()];
                resultList.toArray(rows);
                return rows;

        } catch (Exception e) {
            Debug.println("VDcCaseCasesAddressesDAO.findByAddressUnitNum - Exception - " +
                                 e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
	
	 /**
	  * The first loop only checks that every trimmed entry parses as a long. The parsed values are
	  * thrown away, so the untrimmed text is what reaches the SQL. An empty string fails this
	  * check because it splits into one empty entry.
	  */
	 private List splitEmpIds(String empString) {
		ArrayList empIdList = new ArrayList();
		

		String[] empArray = empString.split(",");
		for (int i = 0; i < empArray.length; i++) {
			Long.parseLong(empArray[i].trim());
		}
		StringBuffer sbEmp = new StringBuffer();
		String strEmp;
		// With 950 ids or fewer, the input string itself is the single group. Above that, a group
		// is flushed, minus its trailing comma, at each index divisible by 950 and at the last
		// index. The i != 0 test keeps index 0 from closing a group. Example: 2000 ids give groups
		// of indices 0–950, 951–1900 and 1901–1999.
		if ((empArray).length > 950) {
			for (int i = 0; i < empArray.length; i++) {
				sbEmp.append(empArray[i] + ",");
				if (i!=0&&(i % 950 == 0 || i == empArray.length - 1)) {
					strEmp = sbEmp.substring(0, sbEmp.length() - 1);

					empIdList.add(strEmp);
					sbEmp = new StringBuffer();

				}
			}

		} else {
			empIdList.add(empString);
		}
		return empIdList;
	}


    /**
     * Returns current rows for every unit that shares an office with unitNum in mo_unit_offices,
     * including unitNum itself when it has an office. The clause goes to getAll under
     * READY_WHERE_CLAUSE, and the collection that comes back is copied into an array.
     */
    public VPaymentDetailsCargo[] findPaymentsForAssociatedUnits
	(int maxRows,
	 	  long unitNum)
	throws GenericRunTimeException {
		 Debug.println(
		 	"findPaymentsForAssociatedUnits: start of method :");
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuilder whereClause = new StringBuilder();
		try{
			whereClause.append(" unit_num in (select distinct unit_num from mo_unit_offices where office_num in (select distinct office_num from mo_unit_offices where unit_num = '");
			whereClause.append(unitNum);
			whereClause.append("')) and ");
			whereClause.append(getClauseForCurrentRecord());
			map.put("READY_WHERE_CLAUSE",whereClause.toString());
			Collection<VPaymentDetailsCargo> coll = getAll(map);
			VPaymentDetailsCargo[] colrows =
                    new VPaymentDetailsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}

	/**
	 * Returns fixed text with no leading AND or WHERE, so callers supply the joining keyword. For
	 * each of the three windows, the begin date must be at or before CURRENT_TIMESTAMP and the end
	 * date at or after it, or null.
	 */
	private String getClauseForCurrentRecord()
	{
		String currentRecord ="EMP_BEGIN_DT <= CURRENT_TIMESTAMP AND (EMP_END_DT >= CURRENT_TIMESTAMP OR EMP_END_DT IS NULL) "+
		 					  "AND UNIT_BEGIN_DT <= CURRENT_TIMESTAMP AND (UNIT_END_DT >= CURRENT_TIMESTAMP OR UNIT_END_DT IS NULL) "+
		                       " AND ASSIGNMENT_BEGIN_DT <= CURRENT_TIMESTAMP AND (ASSIGNMENT_END_DT >= CURRENT_TIMESTAMP OR ASSIGNMENT_END_DT IS NULL) ";

		return currentRecord;
	}
	
	
    /**
     * Unlike the unit lookup, this method writes no values into the SQL. The clause holds two
     * placeholders, office first and then supervisor. The values go into the map under OFFICE_NUM
     * and SUP_EMP_ID, next to READY_WHERE_CLAUSE.
     */
    public VPaymentDetailsCargo[] findPaymentsForSupervisorLocation
		(int maxRows,
		  long supEmpId,
		  long location)
		throws GenericRunTimeException {
			 Debug.println(
			 	"findPaymentsForAssociatedUnits: start of method :");
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuilder whereClause = new StringBuilder();
			try{
				whereClause.append(" unit_num in (select distinct unit_num from mo_unit_offices where office_num = ?) and SUP_EMP_ID = ? and ");
				map.put("OFFICE_NUM", location);
				map.put("SUP_EMP_ID", supEmpId);
				whereClause.append(getClauseForCurrentRecord());
				map.put("READY_WHERE_CLAUSE",whereClause.toString());
				Collection<VPaymentDetailsCargo> coll = getAll(map);
				VPaymentDetailsCargo[] colrows =
                        new VPaymentDetailsCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
		}

}
