/*
 * Looks up one employee's open program, special skill and type-of-assistance codes in the
 * V_MO_EMP_OFF_LANG_PROG_SKILLS view. Each finder builds a SELECT DISTINCT with the employee id
 * written into the SQL text and runs it through DAOSqlHelper. It copies the single selected column
 * into a new cargo per row and returns the cargos as an array. The three finders share no state
 * with each other.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpOffLangProgSkillsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VMoEmpOffLangProgSkillsGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

/**
 * DAO class for V_MO_EMP_OFF_LANG_PROG_SKILLS table.
 */
public class VMoEmpOffLangProgSkillsDAO extends VMoEmpOffLangProgSkillsGenDAO 
{
	/**
	 * Set once when the DAO is constructed: today's date formatted as MM/dd/yyyy. It does not
	 * change for the life of the instance, so an instance kept past midnight still holds the
	 * earlier day.
	 */
	Calendar calendar = new GregorianCalendar();
 	Date date = calendar.getTime();
 	SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
 	String dateStr = sdf.format(date);

	/**
	 * Only indivID[0] is used and maxRows is ignored. The id is read before the try, so an empty
	 * array raises ArrayIndexOutOfBoundsException directly rather than GenericRunTimeException.
	 */
	public VMoEmpOffLangProgSkillsCargo[] findProg(int maxRows, Long[] indivID) throws GenericRunTimeException
	{
        // PROG_END_DT IS NULL keeps only programs with no end date, and DISTINCT collapses repeats
        // across the view's rows.
        String findSQL = "SELECT DISTINCT T3_PROGRAM_CD FROM V_MO_EMP_OFF_LANG_PROG_SKILLS WHERE T1_EMP_ID= " + indivID[0].longValue() + " AND PROG_END_DT IS NULL ";
		try 
		{
			List <VMoEmpOffLangProgSkillsCargo> resultList = new ArrayList<VMoEmpOffLangProgSkillsCargo>();
			SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(), findSQL);
		    // The cast requires execute to return an ArrayList; any other Collection type fails
		    // with ClassCastException, which is wrapped below.
		    List<Map<String, Object>> results = (ArrayList<Map<String,Object>>)command.execute();
			
			for(Map<String, Object> rs : results) 
			{
				VMoEmpOffLangProgSkillsCargo row = new VMoEmpOffLangProgSkillsCargo();
				Object progCdObj = rs.get("T3_PROGRAM_CD");
				// A null code still adds a cargo with T3ProgramCd left unset, so the array length
				// always equals the row count.
				if (progCdObj != null) {
					row.setT3ProgramCd(progCdObj.toString());
				}
				resultList.add(row);
			}
            // Store each ROW of T3_PROGRAM_CD into CARGO and then
            // store CARGO into an array
			VMoEmpOffLangProgSkillsCargo[] colrows  = new  VMoEmpOffLangProgSkillsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} 
		catch (Exception e) 
		{
			// Failures inside the try come back as GenericRunTimeException carrying the original
			// message.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Same steps as findProg, for SPECIAL_SKILL_CD where SKILL_END_DT is null, including the id
	 * read outside the try.
	 */
	public VMoEmpOffLangProgSkillsCargo[] findSkills(int maxRows, Long[] indivID) throws GenericRunTimeException
	{
        String findSQL = "SELECT DISTINCT SPECIAL_SKILL_CD FROM V_MO_EMP_OFF_LANG_PROG_SKILLS WHERE T1_EMP_ID= " + indivID[0].longValue() + " AND SKILL_END_DT IS NULL ";
		try 
		{
			List <VMoEmpOffLangProgSkillsCargo> resultList = new ArrayList<VMoEmpOffLangProgSkillsCargo>();
			SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(), findSQL);
		    List<Map<String, Object>> results = (ArrayList<Map<String,Object>>)command.execute();
			
			for(Map<String, Object> rs : results) 
			{
				VMoEmpOffLangProgSkillsCargo row = new VMoEmpOffLangProgSkillsCargo();

				if (rs.get("SPECIAL_SKILL_CD") != null) {
					row.setSpecialSkillCd(rs.get("SPECIAL_SKILL_CD").toString());
				}

				resultList.add(row);
			}
            // Store each ROW of SPECIAL_SKILL_CD into CARGO and then
            // store CARGO into an array
			VMoEmpOffLangProgSkillsCargo[] colrows  = new  VMoEmpOffLangProgSkillsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} 
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Same steps as findProg, for TYPE_OF_ASSISTANCE_CD where TOA_END_DT is null, including the id
	 * read outside the try.
	 */
	public VMoEmpOffLangProgSkillsCargo[] findAssistance(int maxRows, Long[] indivID) throws GenericRunTimeException
	{
        String findSQL = "SELECT DISTINCT TYPE_OF_ASSISTANCE_CD FROM V_MO_EMP_OFF_LANG_PROG_SKILLS WHERE T1_EMP_ID= " + indivID[0].longValue() + " AND TOA_END_DT IS NULL ";
		try 
		{
			List <VMoEmpOffLangProgSkillsCargo> resultList = new ArrayList<VMoEmpOffLangProgSkillsCargo>();
			SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(), findSQL);
		    List<Map<String, Object>> results = (ArrayList<Map<String,Object>>)command.execute();
			
			for(Map<String, Object> rs : results) 
			{
				VMoEmpOffLangProgSkillsCargo row = new VMoEmpOffLangProgSkillsCargo();
				Object typeOfAssistanceObj = rs.get("TYPE_OF_ASSISTANCE_CD");
				if (typeOfAssistanceObj != null) {
					row.setTypeOfAssistanceCd(typeOfAssistanceObj.toString());
				}
				resultList.add(row);
			}
            // Store each ROW of TYPE_OF_ASSISTANCE_CD into CARGO and then
            // store CARGO into an array
			VMoEmpOffLangProgSkillsCargo[] colrows  = new  VMoEmpOffLangProgSkillsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} 
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
