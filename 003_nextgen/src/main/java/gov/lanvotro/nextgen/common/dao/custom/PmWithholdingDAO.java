/*
 * Reads withholding rows for a provider from PM_WITHHOLDING and, in some cases, from the audit
 * table PM_WITHHOLDING_A, and turns each result row into a PmWithholdingCargo. The two
 * history-navigation lookups take a packed argument list (cargo, void switch, from date, to date).
 * They build an extra date clause with a matching positional parameter list and run either one
 * live-table query or, when the switch is set, a live-table query followed by the same filter on
 * the audit table. Each returned row map is copied into a fresh cargo by an ObjectPopulator using
 * a CargoPropertyMapper, and the collected cargos are returned as an array. The two other lookups
 * pass a finished SQL string to the inherited getCargoArray helper, and failures are rethrown as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmWithholdingCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmWithholdingGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Relies on the generated parent for getSqlCommandForUpdate and getCargoArray; holds no state
 * beyond the logger and the audit column list.
 */
public class PmWithholdingDAO extends PmWithholdingGenDAO
{
	/**
	 * Shared by all instances; each catch block below logs the exception object and then its
	 * message at info level before rethrowing.
	 */
	private static Logger logger = Logger.getLogger(PmWithholdingDAO.class);
	/**
	 * Column list for the audit table, already ending in its FROM clause, so callers append only
	 * WHERE and ORDER BY text. Unlike the live-table queries it uses no AS aliases, yet its rows
	 * go through the same CargoPropertyMapper setup. Declared as an instance field rather than
	 * static, so each DAO object holds its own copy.
	 */
	String	SELECT_SQL_A	=	"SELECT "
	+ "WITHHOLDING_TOT_AMT "
    + ",EFF_BEGIN_DT "
    + ",UPDATE_DT "
    + ",FIXED_PAY_AMT "
    + ",PAYEE_ADDR_ST_NM "
    + ",AUDIT_USER_ID "
    + ",CREATE_USER_ID "
    + ",ARCHIVE_DT "
    + ",EFF_END_DT "
    + ",PAYEE_FIRST_NAME "
    + ",PAYEE_EXTN_PHONE_NBR "
    + ",AUDIT_DT "
    + ",PAYEE_ADDR_APT_NUM "
    + ",PAYEE_PHONE_NBR "
    + ",PERCENT_PAY_AMT "
    + ",UPDATE_USER_ID "
    + ",PAYEE_ADDR_POST_DIR_CD "
    + ",PAYEE_MIDDLE_NAME "
    + ",PAYEE_COUNTY_CD "
    + ",PAYEE_ADDR_COUNTY_CD "
    + ",PAYEE_ADDR_ST_TYPE_CD "
    + ",UNIQUE_TRANS_ID "
    + ",PAYEE_ADDR_ZIP_EXTN "
    + ",PAYEE_ADDR_CITY "
    + ",WITHHOLDING_TYPE_CD "
    + ",PAYEE_ADDR_STATE_CD "
    + ",HIST_NAV_IND "
    + ",WITHHOLDING_BEGIN_DT "
    + ",PROVIDER_ID "
    + ",PAYEE_ADDR_LINE "
    + ",WITHHOLDING_STATUS_CD "
    + ",PAYEE_ORG "
    + ",PAYEE_ADDR_DWELLING_TYPE_CD "
    + ",PAYEE_ADDR_ST_NUM_FRAC "
    + ",PAYEE_ADDR_ZIP_MAIN "
    + ",WITHHOLDING_EXTBLSH_DT "
    + ",CREATE_DT "
    + ",HISTORY_SEQ "
    + ",rowid "
    + ",WITHHOLDING_END_DT "
    + ",PAYEE_ADDR_ST_DIR_CD "
    + ",PAYEE_LAST_NAME "
    + ",WITHHOLDING_ID "
    + ",PAYEE_ADDR_ST_NUM "
    + " FROM PM_WITHHOLDING_A";

// args: the cargo, the void switch, the begin-from date and the begin-to date
public PmWithholdingCargo[] findByPreviousRecord(int maxRows,  List args)
    throws GenericRunTimeException
{
	// Finds rows for the cargo's provider and withholding ids at or before a date window. args
	// must hold at least four entries in the order shown above. A wrong type throws
	// ClassCastException, and a null switch throws NullPointerException on unboxing. Both are
	// caught below and leave as GenericRunTimeException. maxRows is not read.
	Debug.println(">>PmWithholdingDAO.findByPreviousRecord");
	PmWithholdingCargo cargo=(PmWithholdingCargo)args.get(0);
	Timestamp effBeginFromDate=(Timestamp)args.get(2);
	Timestamp effBeginToDate=(Timestamp)args.get(3);
	Boolean voidSw=(Boolean)args.get(1);


	List<Object> parms = new ArrayList<Object>();
    List<PmWithholdingCargo> cargos=new ArrayList<PmWithholdingCargo>();
    
    try
    {    	
    	String clause = new String();
        // The clause is chosen once and reused by every query below, so each branch must bind
        // exactly as many clause values. A non-null to date adds two placeholders, bound to the
        // from date and then the to date. A from date alone adds one placeholder, and with neither
        // date the clause stays empty.
        if(effBeginToDate!=null){
			clause=clause+" AND EFF_BEGIN_DT <= ? AND EFF_END_DT <= ?";
		}else if(effBeginFromDate!=null){
			clause=clause+" AND EFF_BEGIN_DT <= ?";
		}    	
    	 // A false switch runs a single live-table query. A true switch runs a strictly-earlier
    	 // query on the live table and then on the audit table.
    	 if(!voidSw)
    	{


			// Values must follow placeholder order: provider id, withholding id, then clause
			// values. Example: from T1 and to T2 give [pid, wid, T1, T2] against PROVIDER_ID = ?
			// AND WITHHOLDING_ID = ? AND EFF_BEGIN_DT <= ? AND EFF_END_DT <= ?, so the begin date
			// is compared with T1 and the end date with T2.
			parms.add(Long.valueOf(cargo.getProviderId()));
			parms.add(Long.valueOf(cargo.getWithholdingId()));

			if(effBeginToDate!=null){
				parms.add(effBeginFromDate);
				parms.add(effBeginToDate);
			}else if(effBeginFromDate!=null){
				parms.add(effBeginFromDate);
			}


			// Each column is aliased to its name with underscores removed, for example
			// EFF_BEGIN_DT AS EFFBEGINDT, and rowid is selected too; the clause is spliced in just
			// before ORDER BY.
			SQLCommand command = getSqlCommandForUpdate("select"
				+ "  WITHHOLDING_ID AS WITHHOLDINGID"
				+ ", PROVIDER_ID AS PROVIDERID"
				+ ", EFF_BEGIN_DT AS EFFBEGINDT"
				+ ", WITHHOLDING_TYPE_CD AS WITHHOLDINGTYPECD"
				+ ", WITHHOLDING_EXTBLSH_DT AS WITHHOLDINGEXTBLSHDT"
				+ ", WITHHOLDING_TOT_AMT AS WITHHOLDINGTOTAMT"
				+ ", FIXED_PAY_AMT AS FIXEDPAYAMT"
				+ ", PERCENT_PAY_AMT AS PERCENTPAYAMT"
				+ ", PAYEE_ORG AS PAYEEORG, PAYEE_FIRST_NAME AS PAYEEFIRSTNAME"
				+ ", PAYEE_MIDDLE_NAME AS PAYEEMIDDLENAME"
				+ ", PAYEE_LAST_NAME AS PAYEELASTNAME, PAYEE_ADDR_ST_NUM AS PAYEEADDRSTNUM"
				+ ", PAYEE_ADDR_ST_NM AS PAYEEADDRSTNM"
				+ ", PAYEE_ADDR_ST_TYPE_CD AS PAYEEADDRSTTYPECD"
				+ ", PAYEE_ADDR_CITY AS PAYEEADDRCITY"
				+ ", PAYEE_ADDR_STATE_CD AS PAYEEADDRSTATECD"
				+ ", WITHHOLDING_STATUS_CD AS WITHHOLDINGSTATUSCD"
				+ ", EFF_END_DT AS EFFENDDT"
				+ ", HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ"
				+ ", UNIQUE_TRANS_ID AS UNIQUETRANSID, PAYEE_ADDR_COUNTY_CD AS PAYEEADDRCOUNTYCD"
				+ ", CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID"
				+ ", UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT"
				+ ", PAYEE_COUNTY_CD AS PAYEECOUNTYCD, WITHHOLDING_BEGIN_DT AS WITHHOLDINGBEGINDT"
				+ ", WITHHOLDING_END_DT AS WITHHOLDINGENDDT, PAYEE_PHONE_NBR AS PAYEEPHONENBR"
				+ ", PAYEE_EXTN_PHONE_NBR AS PAYEEEXTNPHONENBR, PAYEE_ADDR_ZIP_MAIN AS PAYEEADDRZIPMAIN"
				+ ", PAYEE_ADDR_ZIP_EXTN AS PAYEEADDRZIPEXTN, PAYEE_ADDR_ST_DIR_CD AS PAYEEADDRSTDIRCD"
				+ ", PAYEE_ADDR_ST_NUM_FRAC AS PAYEEADDRSTNUMFRAC, PAYEE_ADDR_POST_DIR_CD AS PAYEEADDRPOSTDIRCD"
				+ ", PAYEE_ADDR_DWELLING_TYPE_CD AS PAYEEADDRDWELLINGTYPECD, PAYEE_ADDR_APT_NUM AS PAYEEADDRAPTNUM"
				+ ", PAYEE_ADDR_LINE AS PAYEEADDRLINE, rowid from PM_WITHHOLDING WHERE PROVIDER_ID = ?"
				+ " AND WITHHOLDING_ID = ?  "+clause+" ORDER BY EFF_BEGIN_DT ASC",parms);
				
			// With no matching rows the list stays empty, and an empty array is returned rather
			// than null.
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			ObjectPopulator populator;
			for (Map<String, Object> result : results)
			{
				PmWithholdingCargo newCargo = new PmWithholdingCargo();
				// A new populator is made for each row because its constructor binds one source
				// map to one target cargo.
				populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				cargos.add(newCargo);
			}	   			      
	
        }
    	else
    	{

    	    // Here the fixed EFF_BEGIN_DT < ? precedes the clause, so the from date is bound first
    	    // and then again for the clause. Example: from T1 with no to date gives [pid, wid, T1,
    	    // T1] for EFF_BEGIN_DT < ? AND EFF_BEGIN_DT <= ?. With both dates it gives [pid, wid,
    	    // T1, T1, T2]. A null from date is still bound to the fixed placeholder.
    	    parms.add(Long.valueOf(cargo.getProviderId()));
            parms.add(Long.valueOf(cargo.getWithholdingId()));
            parms.add(effBeginFromDate);
            if(effBeginToDate!=null){
                    parms.add(effBeginFromDate);
                    parms.add(effBeginToDate);
            }else if(effBeginFromDate!=null){
                    parms.add(effBeginFromDate);
            }

            // Same column list as the false branch; the only change in the WHERE text is the fixed
            // strictly-earlier comparison ahead of the clause.
            SQLCommand command = getSqlCommandForUpdate("select"
			    + "  WITHHOLDING_ID AS WITHHOLDINGID"
			    + ", PROVIDER_ID AS PROVIDERID"
			    + ", EFF_BEGIN_DT AS EFFBEGINDT"
			    + ", WITHHOLDING_TYPE_CD AS WITHHOLDINGTYPECD"
			    + ", WITHHOLDING_EXTBLSH_DT AS WITHHOLDINGEXTBLSHDT"
			    + ", WITHHOLDING_TOT_AMT AS WITHHOLDINGTOTAMT"
			    + ", FIXED_PAY_AMT AS FIXEDPAYAMT"
			    + ", PERCENT_PAY_AMT AS PERCENTPAYAMT"
			    + ", PAYEE_ORG AS PAYEEORG, PAYEE_FIRST_NAME AS PAYEEFIRSTNAME"
			    + ", PAYEE_MIDDLE_NAME AS PAYEEMIDDLENAME"
			    + ", PAYEE_LAST_NAME AS PAYEELASTNAME, PAYEE_ADDR_ST_NUM AS PAYEEADDRSTNUM"
			    + ", PAYEE_ADDR_ST_NM AS PAYEEADDRSTNM"
			    + ", PAYEE_ADDR_ST_TYPE_CD AS PAYEEADDRSTTYPECD"
			    + ", PAYEE_ADDR_CITY AS PAYEEADDRCITY"
			    + ", PAYEE_ADDR_STATE_CD AS PAYEEADDRSTATECD"
			    + ", WITHHOLDING_STATUS_CD AS WITHHOLDINGSTATUSCD"
			    + ", EFF_END_DT AS EFFENDDT"
			    + ", HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ"
			    + ", UNIQUE_TRANS_ID AS UNIQUETRANSID, PAYEE_ADDR_COUNTY_CD AS PAYEEADDRCOUNTYCD"
			    + ", CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID"
			    + ", UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT"
			    + ", PAYEE_COUNTY_CD AS PAYEECOUNTYCD, WITHHOLDING_BEGIN_DT AS WITHHOLDINGBEGINDT"
			    + ", WITHHOLDING_END_DT AS WITHHOLDINGENDDT, PAYEE_PHONE_NBR AS PAYEEPHONENBR"
			    + ", PAYEE_EXTN_PHONE_NBR AS PAYEEEXTNPHONENBR, PAYEE_ADDR_ZIP_MAIN AS PAYEEADDRZIPMAIN"
			    + ", PAYEE_ADDR_ZIP_EXTN AS PAYEEADDRZIPEXTN, PAYEE_ADDR_ST_DIR_CD AS PAYEEADDRSTDIRCD"
			    + ", PAYEE_ADDR_ST_NUM_FRAC AS PAYEEADDRSTNUMFRAC, PAYEE_ADDR_POST_DIR_CD AS PAYEEADDRPOSTDIRCD"
			    + ", PAYEE_ADDR_DWELLING_TYPE_CD AS PAYEEADDRDWELLINGTYPECD, PAYEE_ADDR_APT_NUM AS PAYEEADDRAPTNUM"
			    + ", PAYEE_ADDR_LINE AS PAYEEADDRLINE, rowid from PM_WITHHOLDING WHERE PROVIDER_ID = ? "
			    + " AND WITHHOLDING_ID = ? AND EFF_BEGIN_DT < ? "+clause+" ORDER BY EFF_BEGIN_DT ASC",parms);

			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			ObjectPopulator populator;
			for (Map<String, Object> result : results)
			{
				PmWithholdingCargo newCargo = new PmWithholdingCargo();
				populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				cargos.add(newCargo);
			}

			// same lookup against the audit table
			parms.clear();
			// The list is cleared and refilled with the same values in the same order, because the
			// audit query repeats the live-table filter placeholder for placeholder.
			parms.add(Long.valueOf(cargo.getProviderId()));
			parms.add(Long.valueOf(cargo.getWithholdingId()));
			parms.add(effBeginFromDate);
			if(effBeginToDate!=null){
				parms.add(effBeginFromDate);
				parms.add(effBeginToDate);
			}else if(effBeginFromDate!=null){
				parms.add(effBeginFromDate);
			}


			// SELECT_SQL_A ends with the table name, so the leading space in the WHERE text keeps
			// the name and keyword apart.
			command = getSqlCommandForUpdate(SELECT_SQL_A
			+ " WHERE PROVIDER_ID = ? "
			+ " AND WITHHOLDING_ID = ? AND EFF_BEGIN_DT < ?"+clause+" ORDER BY EFF_BEGIN_DT ASC",parms);
				
			results = command.execute();
			// A fresh populator and mapper pair is set up for the audit result set, configured as
			// for the live rows.
			cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			// Audit rows are appended after the live rows. The array therefore holds two blocks,
			// each sorted by EFF_BEGIN_DT on its own, not one merged ordering.
			for (Map<String, Object> result : results)
			{
				PmWithholdingCargo newCargo = new PmWithholdingCargo();
				populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				cargos.add(newCargo);
			}
	
    	}				
    	// The array is sized from the list so toArray fills it in place with every cargo gathered
    	// in whichever branch ran.
    	PmWithholdingCargo colrows[] = new PmWithholdingCargo[cargos.size()];	
		cargos.toArray(colrows);	
				
    	Debug.println(">>PmWithholdingDAO.findByPreviousRecord");

		return colrows;									
    }
    catch( Exception e )
    {
		// Cast, SQL and population failures all land here and are wrapped with the original
		// exception as cause.
		logger.info(e);
		logger.info("logger: "+" start"+e.getMessage());
        throw new GenericRunTimeException( e.getMessage(),e );								
    }
}

/**
 * Steps forward through history for the same provider and withholding pair. It uses the same
 * four-entry args list and switch handling as findByPreviousRecord but filters on begin dates
 * strictly after the from date. The to date is read but never reaches a query, and maxRows is not
 * read.
 */
public PmWithholdingCargo[] findByNextRecord(int maxRows, List args)
    throws GenericRunTimeException
{
	Debug.println(">>PmWithholdingDAO.findByNextRecord");
	PmWithholdingCargo cargo=(PmWithholdingCargo)args.get(0);
	Timestamp effBeginFromDate=(Timestamp)args.get(2);
	Timestamp effBeginToDate=(Timestamp)args.get(3);
	Boolean voidSw=(Boolean)args.get(1);

	Connection conn=null;
	PreparedStatement statement=null;
	ResultSet rs=null;

	List<Object> parms = new ArrayList<Object>();
    List<PmWithholdingCargo> cargos=new ArrayList<PmWithholdingCargo>();
    
    try
    {    	
    	String clause = new String();
		// Only the from date shapes this clause: a non-null value adds one placeholder, otherwise
		// the clause is empty.
		if(effBeginFromDate!=null){
			clause=clause+" AND EFF_BEGIN_DT > ?";
		}
		// The chosen clause goes to standard output, separately from the logger.
		System.out.println(clause);


		if(!voidSw)
    	{


			// Example: from T1 gives [pid, wid, T1] for WITHHOLDING_ID = ? AND EFF_BEGIN_DT > ?. A
			// null from date gives [pid, wid] with no date filter, matching every live row for the
			// pair.
			parms.add(Long.valueOf(cargo.getProviderId()));
			parms.add(Long.valueOf(cargo.getWithholdingId()));

			if(effBeginFromDate!=null){
				parms.add(effBeginFromDate);
			}


			SQLCommand command = getSqlCommandForUpdate("select"
				+ "  WITHHOLDING_ID AS WITHHOLDINGID"
				+ ", PROVIDER_ID AS PROVIDERID"
				+ ", EFF_BEGIN_DT AS EFFBEGINDT"
				+ ", WITHHOLDING_TYPE_CD AS WITHHOLDINGTYPECD"
				+ ", WITHHOLDING_EXTBLSH_DT AS WITHHOLDINGEXTBLSHDT"
				+ ", WITHHOLDING_TOT_AMT AS WITHHOLDINGTOTAMT"
				+ ", FIXED_PAY_AMT AS FIXEDPAYAMT"
				+ ", PERCENT_PAY_AMT AS PERCENTPAYAMT"
				+ ", PAYEE_ORG AS PAYEEORG, PAYEE_FIRST_NAME AS PAYEEFIRSTNAME"
				+ ", PAYEE_MIDDLE_NAME AS PAYEEMIDDLENAME"
				+ ", PAYEE_LAST_NAME AS PAYEELASTNAME, PAYEE_ADDR_ST_NUM AS PAYEEADDRSTNUM"
				+ ", PAYEE_ADDR_ST_NM AS PAYEEADDRSTNM"
				+ ", PAYEE_ADDR_ST_TYPE_CD AS PAYEEADDRSTTYPECD"
				+ ", PAYEE_ADDR_CITY AS PAYEEADDRCITY"
				+ ", PAYEE_ADDR_STATE_CD AS PAYEEADDRSTATECD"
				+ ", WITHHOLDING_STATUS_CD AS WITHHOLDINGSTATUSCD"
				+ ", EFF_END_DT AS EFFENDDT"
				+ ", HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ"
				+ ", UNIQUE_TRANS_ID AS UNIQUETRANSID, PAYEE_ADDR_COUNTY_CD AS PAYEEADDRCOUNTYCD"
				+ ", CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID"
				+ ", UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT"
				+ ", PAYEE_COUNTY_CD AS PAYEECOUNTYCD, WITHHOLDING_BEGIN_DT AS WITHHOLDINGBEGINDT"
				+ ", WITHHOLDING_END_DT AS WITHHOLDINGENDDT, PAYEE_PHONE_NBR AS PAYEEPHONENBR"
				+ ", PAYEE_EXTN_PHONE_NBR AS PAYEEEXTNPHONENBR, PAYEE_ADDR_ZIP_MAIN AS PAYEEADDRZIPMAIN"
				+ ", PAYEE_ADDR_ZIP_EXTN AS PAYEEADDRZIPEXTN, PAYEE_ADDR_ST_DIR_CD AS PAYEEADDRSTDIRCD"
				+ ", PAYEE_ADDR_ST_NUM_FRAC AS PAYEEADDRSTNUMFRAC, PAYEE_ADDR_POST_DIR_CD AS PAYEEADDRPOSTDIRCD"
				+ ", PAYEE_ADDR_DWELLING_TYPE_CD AS PAYEEADDRDWELLINGTYPECD, PAYEE_ADDR_APT_NUM AS PAYEEADDRAPTNUM"
				+ ", PAYEE_ADDR_LINE AS PAYEEADDRLINE, rowid from PM_WITHHOLDING WHERE PROVIDER_ID = ? AND WITHHOLDING_ID = ? "
				+clause+" ORDER BY EFF_BEGIN_DT ASC",parms);

			// With no rows the list stays empty and an empty array is returned.
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			ObjectPopulator populator;
			for (Map<String, Object> result : results)
			{
				PmWithholdingCargo newCargo = new PmWithholdingCargo();
				populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				cargos.add(newCargo);
			}

    	}
    	else
    	{
					
    	    // The fixed EFF_BEGIN_DT > ? is bound first and the clause repeats it, so from T1
    	    // gives [pid, wid, T1, T1]. A null from date leaves the clause empty and binds null to
    	    // the fixed placeholder.
    	    parms.add(Long.valueOf(cargo.getProviderId()));
			parms.add(Long.valueOf(cargo.getWithholdingId()));
			parms.add(effBeginFromDate);
			if(effBeginFromDate!=null){
				parms.add(effBeginFromDate);
			}

			// Same aliased column list as the false branch, with the fixed strictly-later
			// comparison placed ahead of the clause.
			SQLCommand command = getSqlCommandForUpdate("select"
				+ "  WITHHOLDING_ID AS WITHHOLDINGID"
				+ ", PROVIDER_ID AS PROVIDERID"
				+ ", EFF_BEGIN_DT AS EFFBEGINDT"
				+ ", WITHHOLDING_TYPE_CD AS WITHHOLDINGTYPECD"
				+ ", WITHHOLDING_EXTBLSH_DT AS WITHHOLDINGEXTBLSHDT"
				+ ", WITHHOLDING_TOT_AMT AS WITHHOLDINGTOTAMT"
				+ ", FIXED_PAY_AMT AS FIXEDPAYAMT"
				+ ", PERCENT_PAY_AMT AS PERCENTPAYAMT"
				+ ", PAYEE_ORG AS PAYEEORG, PAYEE_FIRST_NAME AS PAYEEFIRSTNAME"
				+ ", PAYEE_MIDDLE_NAME AS PAYEEMIDDLENAME"
				+ ", PAYEE_LAST_NAME AS PAYEELASTNAME, PAYEE_ADDR_ST_NUM AS PAYEEADDRSTNUM"
				+ ", PAYEE_ADDR_ST_NM AS PAYEEADDRSTNM"
				+ ", PAYEE_ADDR_ST_TYPE_CD AS PAYEEADDRSTTYPECD"
				+ ", PAYEE_ADDR_CITY AS PAYEEADDRCITY"
				+ ", PAYEE_ADDR_STATE_CD AS PAYEEADDRSTATECD"
				+ ", WITHHOLDING_STATUS_CD AS WITHHOLDINGSTATUSCD"
				+ ", EFF_END_DT AS EFFENDDT"
				+ ", HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ"
				+ ", UNIQUE_TRANS_ID AS UNIQUETRANSID, PAYEE_ADDR_COUNTY_CD AS PAYEEADDRCOUNTYCD"
				+ ", CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID"
				+ ", UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT"
				+ ", PAYEE_COUNTY_CD AS PAYEECOUNTYCD, WITHHOLDING_BEGIN_DT AS WITHHOLDINGBEGINDT"
				+ ", WITHHOLDING_END_DT AS WITHHOLDINGENDDT, PAYEE_PHONE_NBR AS PAYEEPHONENBR"
				+ ", PAYEE_EXTN_PHONE_NBR AS PAYEEEXTNPHONENBR, PAYEE_ADDR_ZIP_MAIN AS PAYEEADDRZIPMAIN"
				+ ", PAYEE_ADDR_ZIP_EXTN AS PAYEEADDRZIPEXTN, PAYEE_ADDR_ST_DIR_CD AS PAYEEADDRSTDIRCD"
				+ ", PAYEE_ADDR_ST_NUM_FRAC AS PAYEEADDRSTNUMFRAC, PAYEE_ADDR_POST_DIR_CD AS PAYEEADDRPOSTDIRCD"
				+ ", PAYEE_ADDR_DWELLING_TYPE_CD AS PAYEEADDRDWELLINGTYPECD, PAYEE_ADDR_APT_NUM AS PAYEEADDRAPTNUM"
				+ ", PAYEE_ADDR_LINE AS PAYEEADDRLINE, rowid from PM_WITHHOLDING WHERE PROVIDER_ID = ?"
				+ " AND WITHHOLDING_ID = ? AND EFF_BEGIN_DT > ? "+clause+" ORDER BY EFF_BEGIN_DT ASC",parms);

			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			ObjectPopulator populator;
			for (Map<String, Object> result : results)
			{
				PmWithholdingCargo newCargo = new PmWithholdingCargo();
				populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				cargos.add(newCargo);
			}

			// same lookup against the audit table
			parms.clear();
			// The list is refilled with the same three or four values, so the audit query, which
			// repeats the live-table filter, gets its placeholders in the same order.
			parms.add(Long.valueOf(cargo.getProviderId()));
			parms.add(Long.valueOf(cargo.getWithholdingId()));
			parms.add(effBeginFromDate);
			if(effBeginFromDate!=null){
				parms.add(effBeginFromDate);
			}


			// Audit rows are appended after the live rows, and each block is ordered by
			// EFF_BEGIN_DT separately.
			command = getSqlCommandForUpdate(SELECT_SQL_A
			+" WHERE PROVIDER_ID = ? "
			+"AND WITHHOLDING_ID = ? AND EFF_BEGIN_DT > ?"+clause+" ORDER BY EFF_BEGIN_DT ASC",parms);

			results = command.execute();
			cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results)
			{
				PmWithholdingCargo newCargo = new PmWithholdingCargo();
				populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				cargos.add(newCargo);
			}
	
	
    	}				
    	PmWithholdingCargo colrows[] = new PmWithholdingCargo[cargos.size()];	
		cargos.toArray(colrows);	
				
    	Debug.println(">>PmWithholdingDAO.findByNextRecord");

		return colrows;									
    }
    catch( Exception e )
    {
    	// As in findByPreviousRecord, any failure is logged and wrapped with the original as
    	// cause.
    	logger.info(e);
		logger.info("logger: "+" start"+e.getMessage());
        throw new GenericRunTimeException( e.getMessage(),e );								
    }
} 						  


						  
/**
 * Returns rows with status code 'OP' whose type code is one of five listed codes. The single
 * placeholder is bound to the provider id of the cargo built on the next line, so no parameter of
 * this method reaches the query. maxRows is not read.
 */
public PmWithholdingCargo[] statusandnontax(int maxRows) throws GenericRunTimeException{
	PmWithholdingCargo pmWithholdingCargo = new PmWithholdingCargo();
	List<Object> parms = new ArrayList<Object>();
	List<PmWithholdingCargo> cargos = new ArrayList<PmWithholdingCargo>();
	try{

		parms.add(Long.valueOf(pmWithholdingCargo.getProviderId()));

		String query = "select"
		+ "  WITHHOLDING_ID AS WITHHOLDINGID"
		+ ", PROVIDER_ID AS PROVIDERID"
		+ ", EFF_BEGIN_DT AS EFFBEGINDT"
		+ ", WITHHOLDING_TYPE_CD AS WITHHOLDINGTYPECD"
		+ ", WITHHOLDING_EXTBLSH_DT AS WITHHOLDINGEXTBLSHDT"
		+ ", WITHHOLDING_TOT_AMT AS WITHHOLDINGTOTAMT"
		+ ", FIXED_PAY_AMT AS FIXEDPAYAMT"
		+ ", PERCENT_PAY_AMT AS PERCENTPAYAMT"
		+ ", PAYEE_ORG AS PAYEEORG, PAYEE_FIRST_NAME AS PAYEEFIRSTNAME"
		+ ", PAYEE_MIDDLE_NAME AS PAYEEMIDDLENAME"
		+ ", PAYEE_LAST_NAME AS PAYEELASTNAME, PAYEE_ADDR_ST_NUM AS PAYEEADDRSTNUM"
		+ ", PAYEE_ADDR_ST_NM AS PAYEEADDRSTNM"
		+ ", PAYEE_ADDR_ST_TYPE_CD AS PAYEEADDRSTTYPECD"
		+ ", PAYEE_ADDR_CITY AS PAYEEADDRCITY"
		+ ", PAYEE_ADDR_STATE_CD AS PAYEEADDRSTATECD"
		+ ", WITHHOLDING_STATUS_CD AS WITHHOLDINGSTATUSCD"
		+ ", EFF_END_DT AS EFFENDDT"
		+ ", HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ"
		+ ", UNIQUE_TRANS_ID AS UNIQUETRANSID, PAYEE_ADDR_COUNTY_CD AS PAYEEADDRCOUNTYCD"
		+ ", CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID"
		+ ", UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT"
		+ ", PAYEE_COUNTY_CD AS PAYEECOUNTYCD, WITHHOLDING_BEGIN_DT AS WITHHOLDINGBEGINDT"
		+ ", WITHHOLDING_END_DT AS WITHHOLDINGENDDT, PAYEE_PHONE_NBR AS PAYEEPHONENBR"
		+ ", PAYEE_EXTN_PHONE_NBR AS PAYEEEXTNPHONENBR, PAYEE_ADDR_ZIP_MAIN AS PAYEEADDRZIPMAIN"
		+ ", PAYEE_ADDR_ZIP_EXTN AS PAYEEADDRZIPEXTN, PAYEE_ADDR_ST_DIR_CD AS PAYEEADDRSTDIRCD"
		+ ", PAYEE_ADDR_ST_NUM_FRAC AS PAYEEADDRSTNUMFRAC, PAYEE_ADDR_POST_DIR_CD AS PAYEEADDRPOSTDIRCD"
		+ ", PAYEE_ADDR_DWELLING_TYPE_CD AS PAYEEADDRDWELLINGTYPECD, PAYEE_ADDR_APT_NUM AS PAYEEADDRAPTNUM"
		+ ", PAYEE_ADDR_LINE AS PAYEEADDRLINE, rowid from PM_WITHHOLDING WHERE PROVIDER_ID = ? and WITHHOLDING_STATUS_CD ='OP' and WITHHOLDING_TYPE_CD in ('CS','BK','GA','FT','ST')";
		// Row-to-cargo mapping is left to the inherited getCargoArray, given the SQL, the
		// one-element parameter list and the cargo class.
		return getCargoArray(query,parms,PmWithholdingCargo.class);
	}catch(Exception e){
		logger.info(e);
		logger.info("logger: "+" start"+e.getMessage());
		throw new GenericRunTimeException( e.getMessage(),e );
	}
}
						  
						  
						  
						  
						  

/**
 * Runs the live-table column list with the caller's text appended directly after the table name.
 * whereClause must therefore begin with a space and its own WHERE keyword, and any values must be
 * written into it, since no parameters are bound. maxrows is not read.
 */
public PmWithholdingCargo[] findByWhereClause(int maxrows, String whereClause)
   throws GenericRunTimeException
{
   try
   {
      String sqlString ="select"
		  + "  WITHHOLDING_ID AS WITHHOLDINGID"
		  + ", PROVIDER_ID AS PROVIDERID"
		  + ", EFF_BEGIN_DT AS EFFBEGINDT"
		  + ", WITHHOLDING_TYPE_CD AS WITHHOLDINGTYPECD"
		  + ", WITHHOLDING_EXTBLSH_DT AS WITHHOLDINGEXTBLSHDT"
		  + ", WITHHOLDING_TOT_AMT AS WITHHOLDINGTOTAMT"
		  + ", FIXED_PAY_AMT AS FIXEDPAYAMT"
		  + ", PERCENT_PAY_AMT AS PERCENTPAYAMT"
		  + ", PAYEE_ORG AS PAYEEORG, PAYEE_FIRST_NAME AS PAYEEFIRSTNAME"
		  + ", PAYEE_MIDDLE_NAME AS PAYEEMIDDLENAME"
		  + ", PAYEE_LAST_NAME AS PAYEELASTNAME, PAYEE_ADDR_ST_NUM AS PAYEEADDRSTNUM"
		  + ", PAYEE_ADDR_ST_NM AS PAYEEADDRSTNM"
		  + ", PAYEE_ADDR_ST_TYPE_CD AS PAYEEADDRSTTYPECD"
		  + ", PAYEE_ADDR_CITY AS PAYEEADDRCITY"
		  + ", PAYEE_ADDR_STATE_CD AS PAYEEADDRSTATECD"
		  + ", WITHHOLDING_STATUS_CD AS WITHHOLDINGSTATUSCD"
		  + ", EFF_END_DT AS EFFENDDT"
		  + ", HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ"
		  + ", UNIQUE_TRANS_ID AS UNIQUETRANSID, PAYEE_ADDR_COUNTY_CD AS PAYEEADDRCOUNTYCD"
		  + ", CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID"
		  + ", UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT"
		  + ", PAYEE_COUNTY_CD AS PAYEECOUNTYCD, WITHHOLDING_BEGIN_DT AS WITHHOLDINGBEGINDT"
		  + ", WITHHOLDING_END_DT AS WITHHOLDINGENDDT, PAYEE_PHONE_NBR AS PAYEEPHONENBR"
		  + ", PAYEE_EXTN_PHONE_NBR AS PAYEEEXTNPHONENBR, PAYEE_ADDR_ZIP_MAIN AS PAYEEADDRZIPMAIN"
		  + ", PAYEE_ADDR_ZIP_EXTN AS PAYEEADDRZIPEXTN, PAYEE_ADDR_ST_DIR_CD AS PAYEEADDRSTDIRCD"
		  + ", PAYEE_ADDR_ST_NUM_FRAC AS PAYEEADDRSTNUMFRAC, PAYEE_ADDR_POST_DIR_CD AS PAYEEADDRPOSTDIRCD"
		  + ", PAYEE_ADDR_DWELLING_TYPE_CD AS PAYEEADDRDWELLINGTYPECD, PAYEE_ADDR_APT_NUM AS PAYEEADDRAPTNUM"
		  + ", PAYEE_ADDR_LINE AS PAYEEADDRLINE, rowid from PM_WITHHOLDING"+ whereClause;

      // Only CheckedApplicationException is caught and wrapped here; unchecked exceptions from the
      // helper pass through unchanged.
      return getCargoArray(sqlString,PmWithholdingCargo.class);
   }
   catch(CheckedApplicationException cae)
   {
      throw new GenericRunTimeException(cae.getMessage(),cae);
   }
}

						  
						  
}
