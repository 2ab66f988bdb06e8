/*
 * Archives inactive employee records by setting an archive date on them and writing them back
 * through the base class. archive() loads the criteria and table-to-class mapping for its
 * case-info code and keeps the collection name mapped to the MO_EMPLOYEES table. It then computes
 * a cutoff from the criteria and fetches inactive employees through a dedicated finder. The result
 * is held in a field that the update helper reads, so that helper depends on the fetch having run
 * first. One commit follows, and errors are wrapped in ApplicationException.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class ArchiveSecurityBO extends HistoryMaintenanceBaseBO implements IArchive {

    private static final String caseInfoCode = "SECU";

    private List archivalCriteria = null;
    private List tableNames = null;
    private Map classNames = null;
    private String collectionName = null;
    private String moEmployeesCollectionName = null;
    private String tableName = null;
    private MoEmployeesCargo[] moEmployeesRecords = null;
    private final String MO_EMPLOYEES = "MO_EMPLOYEES";
    private final String MO_EMPLOYEE_OFFICE_ROLES = "MO_EMPLOYEE_OFFICE_ROLES";

    //Variables which holds the entity archival details
    Timestamp currentDate		= BiUtils.getSystemDateTime();
    Timestamp cutOfDate			= null;

    public ArchiveSecurityBO() {
        super();
    }

    public ArchiveSecurityBO(Connection conn, Properties prop, Timestamp asOfDate) {
        super(conn,prop);
        currentDate = asOfDate;
    }

    @Override
    public void archive() throws ApplicationException {
        boolean updateStatus = false; 

        try {
            archivalCriteria = getArchivalCriteria(caseInfoCode);
            tableNames = this.getTableNames(caseInfoCode);
            classNames = this.getClassNames(caseInfoCode);

            int size = tableNames.size();

            // Only a table named MO_EMPLOYEES, compared ignoring case, sets the collection name;
            // if none matches it stays null for the lookup and update.
            for (int i = 0; i < size; i++) {
                tableName = (String) tableNames.get(i);
                collectionName = (String) classNames.get((String) tableNames.get(i));

                if (tableName.equalsIgnoreCase(MO_EMPLOYEES))
                    moEmployeesCollectionName = collectionName;
            }

            String archivalFrequency = (String)archivalCriteria.get(0);
            int frequencyCriteria = ((Integer)archivalCriteria.get(1)).intValue();
            // For example, a criteria count of 12 passes -12 with the frequency string, placing
            // the cutoff that many periods before currentDate.
            cutOfDate = BiUtils.getDay(currentDate, -1*frequencyCriteria, archivalFrequency);

            //get all the available mo_employees records ready for archiving 
            moEmployeesRecords = getMoEmployeesArchivalRecords();
            if(moEmployeesRecords.length > 0) {
                updateStatus = updateMoEmployeesRecords();
            }

            // A failed commit triggers rollback, and the resulting exception is rewrapped by the
            // outer catch with its message appended.
            try {
                connection.commit();
            }
            catch (java.sql.SQLException sqle) {
                connection.rollback();
                throw new ApplicationException("Error while commit/rollback of database transaction. " + sqle.getMessage());
            }
        }catch (Exception e) {
            throw new ApplicationException("Error while Archiving Security tables.." + e.getMessage());
        }
    }

    /**
     * Get inactive mo_employees records not updated since the cut off date
     *
     * @throws ApplicationException
     */
    private MoEmployeesCargo[] getMoEmployeesArchivalRecords() throws ApplicationException {
        try {
            MoEmployeesCargo[] retRecords = null;
            MoEmployeesCargo[] params = { new MoEmployeesCargo() };

			// The filter cargo carries two values, the cutoff date and an inactive switch of 'N',
			// and is passed to a finder distinct from the other archive classes' finder.
			params[0].setUpdateDt(cutOfDate);
			params[0].setUserActiveSw('N');
			
            retRecords = (MoEmployeesCargo[]) this.getArchivalRecords(moEmployeesCollectionName, "findByArchivalEmployees", params);
            return retRecords;
        } catch (Exception e) {
            throw new ApplicationException("Error while getting se_employee_role records.." + e.getMessage());
        }
    }

     /**
     * Update and set the archive date of the mo_employees
     *
     * @throws ApplicationException
     */
    private boolean updateMoEmployeesRecords() throws ApplicationException {
        try {
            // Stamps currentDate on each fetched employee in memory, then update() writes the
            // whole array in one call and its result is returned.
            for(int i=0; i<moEmployeesRecords.length; i++) {
                moEmployeesRecords[i].setArchiveDt(currentDate);
            }

            return this.update(moEmployeesCollectionName, moEmployeesRecords);
        } catch (Exception e) {
            throw new ApplicationException("Error while updating mo_employees records.." + e.getMessage());
        }
    }
}
