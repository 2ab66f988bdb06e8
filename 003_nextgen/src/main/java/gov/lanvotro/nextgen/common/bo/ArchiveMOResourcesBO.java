/*
 * Marks the child rows of inactive MO employees as archived, driven by archival settings looked up
 * under the case info code. archive() loads the criteria, the table list and the
 * table-to-collection map, then backs a cutoff date off from currentDate. It fetches employees
 * through the employee collection's finder, and for each one it loads rows from five child tables
 * by employee id, stamps them with currentDate and writes them back through the inherited
 * update(). The record arrays and the current employee live in instance fields, so each update
 * method works on whatever its matching fetch last stored. A single commit follows the whole loop.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeLanguagesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeSpSkillsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class ArchiveMOResourcesBO extends HistoryMaintenanceBaseBO implements IArchive {
	/**
	 * Key passed to getArchivalCriteria, getTableNames and getClassNames, so all three lookups
	 * describe the same archival job.
	 */
	private static final String caseInfoCode = "MOTL";
	private static final String ARCHIVAL_FINDER_NAME = "findByArchivalData";
	/**
	 * Read by archive() as element 0, a frequency string, and element 1, an Integer count.
	 */
	private List archivalCriteria = null;
	private List tableNames = null;
	/**
	 * Keyed by table name; the values are collection class names used by getCollectionNames.
	 */
	private Map classNames =  null;
	private String collectionName =  null;
	
	/**
	 * The only collection name with a default, which is kept if the table list has no MO_EMPLOYEES
	 * entry; the other five stay null until getCollectionNames finds their table.
	 */
	private String moEmployeesCollectionName =  "gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection";
	private String moEmployeeCasesCollectionName =  null;
	private String moEmployeeLanguagesCollectionName =  null;
	private String moEmployeeOfficesCollectionName =  null;
	private String moEmployeeProgramsCollectionName =  null;
	private String moEmployeeSpSkillsCollectionName =  null;

	
	
	private String tableName = null;
	
	/**
	 * Filled by the fetch methods and read by the update methods; each child array is replaced for
	 * every employee in the loop.
	 */
	private MoEmployeesCargo[] moEmployeesRecords = null;
	private MoEmployeeCasesCargo[] moEmployeeCasesRecords = null;
	private MoEmployeeLanguagesCargo[] moEmployeeLanguagesRecords = null;
	private MoEmployeeOfficesCargo[] moEmployeeOfficesRecords = null;
	private MoEmployeeProgramsCargo[] moEmployeeProgramsRecords = null;
	private MoEmployeeSpSkillsCargo[] moEmployeeSpSkillsRecords = null;
	private MoEmployeesCargo moEmployeesRecord = null;
	
	
	
	/**
	 * Compared against the configured table names without regard to case.
	 */
	private final String MO_EMPLOYEES = "MO_EMPLOYEES";
	private final String MO_EMPLOYEE_CASES = "MO_EMPLOYEE_CASES";
	private final String MO_EMPLOYEE_LANGUAGES = "MO_EMPLOYEE_LANGUAGES";
	private final String MO_EMPLOYEE_OFFICES = "MO_EMPLOYEE_OFFICES";
	private final String MO_EMPLOYEE_PROGRAMS = "MO_EMPLOYEE_PROGRAMS";
	private final String MO_EMPLOYEE_SP_SKILLS = "MO_EMPLOYEE_SP_SKILLS";
	

	/**
	 * Set when the object is built; the three-argument constructor replaces it with asOfDate. It
	 * is the base for the cutoff and the value written into archiveDt.
	 */
	Timestamp currentDate = BiUtils.getSystemDate();
	Timestamp cutOfDate = null; 
	
	
	public ArchiveMOResourcesBO() {
		super();
	}
	
	/**
	 * Lets the caller fix the as-of date, so the cutoff and the archive stamp do not depend on the
	 * system clock.
	 */
	public ArchiveMOResourcesBO(Connection conn, Properties prop, Timestamp asOfDate) {
		super(conn, prop);
		currentDate=asOfDate;
	} 
	
	/* 
	 * Main method used to perform the MO resources archivals.
	 * The process is driven with the Case Info code "MOTL".
	 * Accordingly the archival criteria, and classes(tables) and their
	 * data collection methods are called.	

	 */
	@Override
	public void archive() throws ApplicationException  {
		boolean updateStatus = false;
		// Before the loop, the count from the criteria is negated before getDay, so a count of 3
		// is passed as -3 to move back from currentDate.
		try {
			//Get the archival criteria (frequency and count)
			//for passed case info code
			archivalCriteria = getArchivalCriteria(caseInfoCode);
			//Get the table names avaiable for case info code
			tableNames = getTableNames(caseInfoCode);
			//prepare the class(table) and corresponding Collection names
			classNames = getClassNames(caseInfoCode);
			//Retrieve the Collection class names 
			//from the list of tableNames(List) & classNames(Map) 
			getCollectionNames(classNames);
			
			//First element of the archivalCriteria will have the archival criterior
			String archivalFrequency = (String)archivalCriteria.get(0);
			//Second element of the archivalCriteria will have the number of sessions to archive
			int frequencyCriteria = ((Integer)archivalCriteria.get(1)).intValue();
			
			//Get the cut of date to filter the records
			cutOfDate = BiUtils.getDay(currentDate, -1 * frequencyCriteria, archivalFrequency);
			
		  	//Get the inactive employee records last updated before the cut of date
		  	moEmployeesRecords = getMoEmployeesArchivalRecords();
		  	
		  	//Iterator through evey record
		  	for(int i=0;i<moEmployeesRecords.length;i++) {
		  		// The five child tables are handled in a fixed order for each employee.
		  		moEmployeesRecord = moEmployeesRecords[i];
				moEmployeeCasesRecords = getMoEmployeeCasesArchivalRecords(moEmployeesRecord);
				// Empty results skip the update call; .length assumes the fetch returned an array,
				// not null.
				if(moEmployeeCasesRecords.length>0)
					//Update the moEmployeeCases Records
					updateStatus = updateMoEmployeeCasesRecords();
				
				moEmployeeLanguagesRecords = getMoEmployeeLanguagesArchivalRecords(moEmployeesRecord);
				if(moEmployeeLanguagesRecords.length>0)
					//Update the moEmployeeLanguages Records
					updateStatus = updateMoEmployeeLanguagesRecords();
				
				moEmployeeOfficesRecords = getMoEmployeeOfficesArchivalRecords(moEmployeesRecord);
				if(moEmployeeOfficesRecords.length>0)
					//Update the moEmployeeOffices Records
					updateStatus = updateMoEmployeeOfficesRecords();
				
				moEmployeeProgramsRecords = getMoEmployeeProgramsArchivalRecords(moEmployeesRecord);
				if(moEmployeeProgramsRecords.length>0)
					//Update the moEmployeesPrograms Records
					updateStatus = updateMoEmployeeProgramsRecords();
				
				moEmployeeSpSkillsRecords = getMoEmployeeSpSkillsArchivalRecords(moEmployeesRecord);
				if(moEmployeeSpSkillsRecords.length>0)
					//Update the moEmployeesSpSkills Records
					updateStatus = updateMoEmployeeSpSkillsRecords();
		    }
			
		    // Commit is issued once, after every employee's child rows have been updated.
		    try {
		      	connection.commit();
		    } catch (SQLException sqle) {
		    	// Rolls back only when the commit itself fails, then reports the commit error.
		    	connection.rollback();
		    	throw new ApplicationException("Error while commit/rollback of database transaction. " +
		    			sqle.getMessage());
		    }
		    
		} catch(Exception e) {
			// Catches everything, including the ApplicationException thrown just above and those
			// from the helper methods, so those messages arrive with this prefix added in front.
			throw new ApplicationException("Error while Archiving Issuance tables.." +
					e.getMessage());
		}
	}

	/* 
	 * Private method to get the collection class names
	 * from the given table(class) names
	 */
	private void getCollectionNames(Map classNames) {
		
		// Iterates the tableNames field rather than the parameter, so tableNames must be loaded
		// before this is called.
		int size = tableNames.size();
		
		for(int i=0;i<size;i++) {
			tableName = (String)tableNames.get(i);
			// A table with no entry in the map yields null, which then overwrites that table's
			// collection name, including the employee default.
			collectionName = (String)classNames.get(tableNames.get(i));
			
			// Each name is tested against all six constants; since they differ, a table sets at
			// most one field, and a repeated table name lets the later entry win.
			if(tableName.equalsIgnoreCase(MO_EMPLOYEES))
				moEmployeesCollectionName = collectionName;
			
			if(tableName.equalsIgnoreCase(MO_EMPLOYEE_CASES))
				moEmployeeCasesCollectionName = collectionName;
			
			if(tableName.equalsIgnoreCase(MO_EMPLOYEE_LANGUAGES))
				moEmployeeLanguagesCollectionName = collectionName;
			
			if(tableName.equalsIgnoreCase(MO_EMPLOYEE_OFFICES))
				moEmployeeOfficesCollectionName = collectionName;
			
			if(tableName.equalsIgnoreCase(MO_EMPLOYEE_PROGRAMS))
				moEmployeeProgramsCollectionName = collectionName;
			
			if(tableName.equalsIgnoreCase(MO_EMPLOYEE_SP_SKILLS))
				moEmployeeSpSkillsCollectionName = collectionName;
		
		}		
	}

	/*
	 * Method to get the archivl records of inactive employees
	 * comparing the update date of the MoEmployee against the Cutoff date
	 */
	private MoEmployeesCargo[] getMoEmployeesArchivalRecords() throws ApplicationException {
		MoEmployeesCargo[] retRecords = null;
		try {
			// The finder takes a one-element array holding a template cargo whose set fields carry
			// the filter values.
			MoEmployeesCargo[] params = new MoEmployeesCargo[1];
			params[0] = new MoEmployeesCargo();
			params[0].setUpdateDt(cutOfDate);
			params[0].setUserActiveSw('N');
			// Uses its own finder name and passes the cutoff date and inactive flag 'N', unlike
			// the child tables, which share ARCHIVAL_FINDER_NAME.
			retRecords = (MoEmployeesCargo[])getArchivalRecords(
					moEmployeesCollectionName, "findByArchivalEmployees", params);
		} catch(Exception e) {
			throw new ApplicationException("Error while getting moEmployeesArchival records.."+
					e.getMessage());
		}
		return retRecords;		
	}
	/**
	 * Child fetch methods build a template holding only the employee id, so the finder is given no
	 * date; failures are rethrown with a table-specific message.
	 */
	private MoEmployeeCasesCargo[] getMoEmployeeCasesArchivalRecords(MoEmployeesCargo record)throws ApplicationException {
		MoEmployeeCasesCargo[] retRecords = null;
		try {
			MoEmployeeCasesCargo[] params = new MoEmployeeCasesCargo[1];
			params[0] = new MoEmployeeCasesCargo();
			params[0].setEmpId(record.getEmpId());					
			// The cast requires the collection named for this table to return
			// MoEmployeeCasesCargo[]; a null collection name from getCollectionNames reaches
			// getArchivalRecords unchanged.
			retRecords = (MoEmployeeCasesCargo[])getArchivalRecords(
					moEmployeeCasesCollectionName, ARCHIVAL_FINDER_NAME, params);
		} catch(Exception e) {
			throw new ApplicationException("Error while getting moEmployeeCasesArchival records.."+
					e.getMessage());
		}
		return retRecords;
	}

	private MoEmployeeLanguagesCargo[] getMoEmployeeLanguagesArchivalRecords(MoEmployeesCargo record)throws ApplicationException {
		MoEmployeeLanguagesCargo[] retRecords = null;
		try {
			MoEmployeeLanguagesCargo[] params = new MoEmployeeLanguagesCargo[1];
			params[0] = new MoEmployeeLanguagesCargo();
			params[0].setEmpId(record.getEmpId());					
			retRecords = (MoEmployeeLanguagesCargo[])getArchivalRecords(
					moEmployeeLanguagesCollectionName, ARCHIVAL_FINDER_NAME, params);
		} catch(Exception e) {
			throw new ApplicationException("Error while getting moEmployeeLanguagesArchival records.."+
					e.getMessage());
		}
		return retRecords;
	}

	private MoEmployeeOfficesCargo[] getMoEmployeeOfficesArchivalRecords(MoEmployeesCargo record)throws ApplicationException {
		MoEmployeeOfficesCargo[] retRecords = null;
		try {
			MoEmployeeOfficesCargo[] params = new MoEmployeeOfficesCargo[1];
			params[0] = new MoEmployeeOfficesCargo();
			params[0].setEmpId(record.getEmpId());					
			retRecords = (MoEmployeeOfficesCargo[])getArchivalRecords(
					moEmployeeOfficesCollectionName, ARCHIVAL_FINDER_NAME, params);
		} catch(Exception e) {
			throw new ApplicationException("Error while getting MoEmployeeOfficesArchival records.."+
					e.getMessage());
		}
		return retRecords;
	}
	
	
	private MoEmployeeProgramsCargo[] getMoEmployeeProgramsArchivalRecords(MoEmployeesCargo record)throws ApplicationException {
		MoEmployeeProgramsCargo[] retRecords = null;
		try {
			MoEmployeeProgramsCargo[] params = new MoEmployeeProgramsCargo[1];
			params[0] = new MoEmployeeProgramsCargo();
			params[0].setEmpId(record.getEmpId());					
			retRecords = (MoEmployeeProgramsCargo[])getArchivalRecords(
					moEmployeeProgramsCollectionName, ARCHIVAL_FINDER_NAME, params);
		} catch(Exception e) {
			throw new ApplicationException("Error while getting MoEmployeeProgramsArchival records.."+
					e.getMessage());
		}
		return retRecords;
	}

	
	private MoEmployeeSpSkillsCargo[] getMoEmployeeSpSkillsArchivalRecords(MoEmployeesCargo record)throws ApplicationException {
		MoEmployeeSpSkillsCargo[] retRecords = null;
		try {
			MoEmployeeSpSkillsCargo[] params = new MoEmployeeSpSkillsCargo[1];
			params[0] = new MoEmployeeSpSkillsCargo();
			params[0].setEmpId(record.getEmpId());					
			retRecords = (MoEmployeeSpSkillsCargo[])getArchivalRecords(
					moEmployeeSpSkillsCollectionName, ARCHIVAL_FINDER_NAME, params);
		} catch(Exception e) {
			throw new ApplicationException("Error while getting MoEmployeeSpSkillsArchival records.."+
					e.getMessage());
		}
		return retRecords;
	}

	/**
	 * Stamps every fetched language row with currentDate, then writes the whole array in one
	 * update call and returns its result.
	 */
	private boolean updateMoEmployeeLanguagesRecords() throws ApplicationException {
		try {
			for(int i=0;i<moEmployeeLanguagesRecords.length;i++) {
				moEmployeeLanguagesRecords[i].setArchiveDt(currentDate);
			}
			boolean retVal = update(moEmployeeLanguagesCollectionName, moEmployeeLanguagesRecords);
			return retVal;
		}catch(Exception e) {
			throw new ApplicationException("Error while updating mo_employee_language records.."+
					e.getMessage());
		}	
	}
	/**
	 * Same as the languages update, for the cases rows fetched last.
	 */
	private boolean updateMoEmployeeCasesRecords() throws ApplicationException {
		try {
			for(int i=0;i<moEmployeeCasesRecords.length;i++) {
				moEmployeeCasesRecords[i].setArchiveDt(currentDate);
			}
			return (update(moEmployeeCasesCollectionName, moEmployeeCasesRecords));
		}catch(Exception e) {
			throw new ApplicationException("Error while updating mo_employee_cases records.."+
					e.getMessage());
		}	

	}
	
	
	/**
	 * Writes back the office rows from the most recent fetch, so it must follow
	 * getMoEmployeeOfficesArchivalRecords for the same employee.
	 */
	private boolean updateMoEmployeeOfficesRecords() throws ApplicationException {
		try {
			for(int i=0;i<moEmployeeOfficesRecords.length;i++) {
				moEmployeeOfficesRecords[i].setArchiveDt(currentDate);
			}
			boolean retVal = update(moEmployeeOfficesCollectionName, moEmployeeOfficesRecords);
			return retVal;
		}catch(Exception e) {
			throw new ApplicationException("Error while updating mo_employee_offices records.."+
					e.getMessage());
		}	
	}
	
	/**
	 * Stamps and writes the program rows stored by the last fetch; any exception is rethrown with
	 * the table name in the message.
	 */
	private boolean updateMoEmployeeProgramsRecords() throws ApplicationException {
		try {
			for(int i=0;i<moEmployeeProgramsRecords.length;i++) {
				moEmployeeProgramsRecords[i].setArchiveDt(currentDate);
			}
			boolean retVal = update(moEmployeeProgramsCollectionName, moEmployeeProgramsRecords);
			return retVal;
		}catch(Exception e) {
			throw new ApplicationException("Error while updating mo_employee_programs records.."+
					e.getMessage());
		}	
	}

	
	/**
	 * Last step per employee; sets archiveDt on each skills row and passes the array to update()
	 * as one batch.
	 */
	private boolean updateMoEmployeeSpSkillsRecords() throws ApplicationException {
		try {
			for(int i=0;i<moEmployeeSpSkillsRecords.length;i++) {
				moEmployeeSpSkillsRecords[i].setArchiveDt(currentDate);
			}
			boolean retVal = update(moEmployeeSpSkillsCollectionName, moEmployeeSpSkillsRecords);
			return retVal;
		}catch(Exception e) {
			throw new ApplicationException("Error while updating mo_employee_sp_skills records.."+
					e.getMessage());
		}	
	}
	
	
	

}
