/*
 * Reads rows of PM_INDV_REG_FEE into PmIndvRegFeeCargo arrays. Each finder selects the same
 * thirteen aliased columns plus rowid, adds its own filter, runs the SQL through an inherited
 * command and copies each result map into a new cargo with a DefaultPropertyPopulator set up with
 * a CargoPropertyMapper. Four finders take their filter values from fields of a passed-in cargo
 * and bind them as parameters in placeholder order; findByWhereClause appends caller-supplied
 * clause text instead. Results come back as arrays sized to the row count, so no match gives an
 * empty array rather than null. Failures are rethrown as GenericRunTimeException with the original
 * as cause, though findByWhereClause wraps only CheckedApplicationException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmIndvRegFeeCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmIndvRegFeeGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * getSqlCommandForUpdate and getSqlCommand are not defined here and come from the superclass
 * chain; every finder below runs its query through one of them.
 */
public class PmIndvRegFeeDAO extends PmIndvRegFeeGenDAO
{
	/**
	 * method to retrieve the registration fee records of a child for a fiscal year
	 */
	public PmIndvRegFeeCargo[] findByIndvId(int maxRows, PmIndvRegFeeCargo acargo) throws GenericRunTimeException
	{
		Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + acargo);
		List<PmIndvRegFeeCargo> v = new ArrayList<PmIndvRegFeeCargo>();
		List<Object> parms = new ArrayList<Object>();
		PmIndvRegFeeCargo[] colrows = null;

		try
		{
			// The same column list, in the same order and with the same aliases, recurs in every
			// finder in this class, so adding or renaming a column means changing each copy.
			StringBuffer clause=new StringBuffer("select  ARCHIVE_DT AS ARCHIVEDT, CASE_NUM AS CASENUM, CHILD_INDV_ID AS CHILDINDVID, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, HISTORY_SEQ AS HISTORYSEQ, REG_FEE_IND AS REGFEEIND, PAYMENT_ID AS PAYMENTID, UNIQUE_TRANS_ID AS UNIQUETRANSID, REG_FEE_ID AS REGFEEID, FY_DT AS FYDT, ENRLMNT_ID AS ENRLMNTID, REG_FEE_DT AS REGFEEDT, rowid from PM_INDV_REG_FEE");
            clause.append(" WHERE (CHILD_INDV_ID = ");
			// Two placeholders: the first takes the child id and the second the fiscal-year date,
			// so the parms list below must be filled in that same order.
			clause.append("? AND FY_DT = ?");
			clause.append(")");
			// Long.valueOf makes the first bind value a Long; a child with no row for the given
			// FY_DT yields an empty array, not an error.
			parms.add(Long.valueOf(acargo.getChildIndvId()));
			parms.add(acargo.getFyDt());
			
			Debug.println(clause.toString());
			// The command is built from the finished SQL text and the parameter list together, so
			// every append and parms.add must happen before this call.
			SQLCommand  command = getSqlCommandForUpdate(clause.toString(),parms);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator    cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
            // A fresh cargo is created for each row; reusing one instance would leave every array
            // slot pointing at the values of the last row.
            for (Map<String, Object> result : results) {
            	PmIndvRegFeeCargo newCargo = new PmIndvRegFeeCargo();
    			ObjectPopulator ojbPopulator = new ObjectPopulator(result,newCargo,cargoPopulator);
    			ojbPopulator.execute();
	            String.valueOf(newCargo.getEnrlmntId());
	            v.add(newCargo);
	        }
			
			// toArray fills the pre-sized array in list order; with zero rows the caller gets a
			// length-0 array, never null.
			colrows = new PmIndvRegFeeCargo[v.size()];
	    	v.toArray(colrows);
	       return colrows;
		}
		catch(Exception e)
		{
			// Any failure inside the try, checked or runtime, reaches the caller as a
			// GenericRunTimeException whose message is the cause's message and whose cause is
			// kept.
			throw new GenericRunTimeException(e.getMessage(), e);

		} 
	}
	
	/**method to find the reg fee records with REG_FEE_IND 'Y' and PAYMENT_ID 'NULL'
	 */
	public PmIndvRegFeeCargo[]  findBychildIndvId(int maxRows, PmIndvRegFeeCargo acargo) throws GenericRunTimeException
	{
		Debug.println("findBychildIndvId maxRows= " + maxRows + " cargo=" + acargo);
		List<PmIndvRegFeeCargo> v = new ArrayList<PmIndvRegFeeCargo>();
		List<Object> parms = new ArrayList<Object>();
		PmIndvRegFeeCargo[] colrows = null;

		try
		{
			StringBuffer clause=new StringBuffer("select  ARCHIVE_DT AS ARCHIVEDT, CASE_NUM AS CASENUM, CHILD_INDV_ID AS CHILDINDVID, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, HISTORY_SEQ AS HISTORYSEQ, REG_FEE_IND AS REGFEEIND, PAYMENT_ID AS PAYMENTID, UNIQUE_TRANS_ID AS UNIQUETRANSID, REG_FEE_ID AS REGFEEID, FY_DT AS FYDT, ENRLMNT_ID AS ENRLMNTID, REG_FEE_DT AS REGFEEDT, rowid from PM_INDV_REG_FEE");
                    
			// Only the child id is a placeholder; the indicator and payment conditions are fixed
			// literals in the text, so parms holds exactly one value, and where it is added
			// between the appends does not matter.
			clause.append(" WHERE (CHILD_INDV_ID = ?");
			clause.append(" AND REG_FEE_IND='Y'");
			parms.add(Long.valueOf(acargo.getChildIndvId()));
			clause.append(" AND PAYMENT_ID='NULL'");
			clause.append(")");
			
			Debug.println(clause.toString());
			SQLCommand  command = getSqlCommandForUpdate(clause.toString(),parms);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator    cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
            	PmIndvRegFeeCargo newCargo = new PmIndvRegFeeCargo();
    			ObjectPopulator ojbPopulator = new ObjectPopulator(result,newCargo,cargoPopulator);
    			ojbPopulator.execute();
	            
	            v.add(newCargo);
	        }
			
			colrows = new PmIndvRegFeeCargo[v.size()];
	    	v.toArray(colrows);
	       return colrows;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);

		}
		
	}
/**
 * method to find the records of a child for the given fiscal year
 */
    public PmIndvRegFeeCargo[] findChildStatus(int maxRows,PmIndvRegFeeCargo cargo) throws GenericRunTimeException{
    	ArrayList<PmIndvRegFeeCargo> pmEnrlmntStatusCargo = new ArrayList<PmIndvRegFeeCargo>();
    	List<Object> parms = new ArrayList<Object>();
		PmIndvRegFeeCargo[] colrows = null;
		PmIndvRegFeeCargo row = null;
		int idx = 1;

		try 
		{
			StringBuilder clause = new StringBuilder();
			clause.append("select  ARCHIVE_DT AS ARCHIVEDT, CASE_NUM AS CASENUM, CHILD_INDV_ID AS CHILDINDVID, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, HISTORY_SEQ AS HISTORYSEQ, REG_FEE_IND AS REGFEEIND, PAYMENT_ID AS PAYMENTID, UNIQUE_TRANS_ID AS UNIQUETRANSID, REG_FEE_ID AS REGFEEID, FY_DT AS FYDT, ENRLMNT_ID AS ENRLMNTID, REG_FEE_DT AS REGFEEDT, rowid from PM_INDV_REG_FEE");
			// Same filter as findByIndvId, child id then fiscal-year date, only without the outer
			// parentheses; for the same cargo both methods run an equivalent query and return the
			// same rows.
			clause.append(" where child_indv_id=? and fy_dt=?");
			parms.add(Long.valueOf(cargo.getChildIndvId()));
			parms.add(cargo.getFyDt());
			SQLCommand command = getSqlCommandForUpdate(clause.toString(),parms);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator    cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) 
			{
				PmIndvRegFeeCargo newCargo = new PmIndvRegFeeCargo();
				ObjectPopulator ojbPopulator = new ObjectPopulator(result,newCargo,cargoPopulator);
				ojbPopulator.execute();
				pmEnrlmntStatusCargo.add(newCargo);
			}

			colrows = new PmIndvRegFeeCargo[pmEnrlmntStatusCargo.size()];
			pmEnrlmntStatusCargo.toArray(colrows);

			return colrows;
		}
		catch(Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
    }

    /**
     * method to find the records of a child for the given case number
     */
	public PmIndvRegFeeCargo[] findByCaseAndIndvId(int maxRows, PmIndvRegFeeCargo acargo)
			throws GenericRunTimeException {
		Debug.println("findByCaseAndIndvId maxRows= " + maxRows + " cargo=" + acargo);
		List<PmIndvRegFeeCargo> v = new ArrayList<PmIndvRegFeeCargo>();
		List<Object> parms = new ArrayList<Object>();
		PmIndvRegFeeCargo[] colrows = null;

		try
		{
			StringBuffer clause=new StringBuffer("select  ARCHIVE_DT AS ARCHIVEDT, CASE_NUM AS CASENUM, CHILD_INDV_ID AS CHILDINDVID, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, HISTORY_SEQ AS HISTORYSEQ, REG_FEE_IND AS REGFEEIND, PAYMENT_ID AS PAYMENTID, UNIQUE_TRANS_ID AS UNIQUETRANSID, REG_FEE_ID AS REGFEEID, FY_DT AS FYDT, ENRLMNT_ID AS ENRLMNTID, REG_FEE_DT AS REGFEEDT, rowid from PM_INDV_REG_FEE");
            clause.append(" WHERE (CHILD_INDV_ID = ");
			// Matches on child id and CASE_NUM rather than FY_DT, so the result can span several
			// fiscal years for that case.
			clause.append("? AND CASE_NUM = ?");
			clause.append(")");
			parms.add(Long.valueOf(acargo.getChildIndvId()));
			// The case number is bound as the second parameter, matching the order of the
			// placeholders.
			parms.add(acargo.getCaseNum());
			
			Debug.println(clause.toString());
			SQLCommand  command = getSqlCommandForUpdate(clause.toString(),parms);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator    cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
            	PmIndvRegFeeCargo newCargo = new PmIndvRegFeeCargo();
    			ObjectPopulator ojbPopulator = new ObjectPopulator(result,newCargo,cargoPopulator);
    			ojbPopulator.execute();
	            v.add(newCargo);
	        }
			
			colrows = new PmIndvRegFeeCargo[v.size()];
	    	v.toArray(colrows);
	       return colrows;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);

		} 		
	}
    /**
     * 
     * @param maxRows
     * @param whereClause
     * @throws GenericRunTimeException
     */
    public PmIndvRegFeeCargo[] findByWhereClause(int maxRows, String whereClause)
    throws GenericRunTimeException
    {
        try
        {
            // whereClause is appended directly after the table name with no separator, so it must
            // begin with a space and carry its own WHERE keyword, for example " WHERE CASE_NUM =
            // 5".
            String sqlString = "select  ARCHIVE_DT AS ARCHIVEDT, CASE_NUM AS CASENUM, CHILD_INDV_ID AS CHILDINDVID, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, HISTORY_SEQ AS HISTORYSEQ, REG_FEE_IND AS REGFEEIND, PAYMENT_ID AS PAYMENTID, UNIQUE_TRANS_ID AS UNIQUETRANSID, REG_FEE_ID AS REGFEEID, FY_DT AS FYDT, ENRLMNT_ID AS ENRLMNTID, REG_FEE_DT AS REGFEEDT, rowid from PM_INDV_REG_FEE" + whereClause;
    		// getSqlCommand is given no parameter list here, so any values must already be written
    		// into the clause text by the caller.
    		SQLCommand  command = getSqlCommand(sqlString);
    		Collection<Map<String, Object>> results = command.execute();
    		List<PmIndvRegFeeCargo> resultList = new ArrayList<PmIndvRegFeeCargo>();
    		DefaultPropertyPopulator    cargoPopulator = new DefaultPropertyPopulator();
    		cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
            	PmIndvRegFeeCargo newCargo = new PmIndvRegFeeCargo();
    			ObjectPopulator ojbPopulator = new ObjectPopulator(result,newCargo,cargoPopulator);
    			ojbPopulator.execute();
                resultList.add(newCargo);
            }

            PmIndvRegFeeCargo[] colrows = new PmIndvRegFeeCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (CheckedApplicationException e) 
        {
                // Only CheckedApplicationException is wrapped; runtime exceptions from execution
                // or population propagate unchanged.
                throw new GenericRunTimeException(e.getMessage(), e);
        }
    }	    
	
}
