/*
 * Copies an application's data from the AR_APP_* tables into the matching DC_CASE_* case tables.
 * Each copy is a single INSERT ... SELECT, made by joining a column-list string to a SELECT string
 * with the same number and order of columns. Columns the application lacks are filled in three
 * ways: from '?' parameters bound in list order (case number, user, today at midnight, effective
 * dates, fixed switch values), from NULL, or from daoSqlHelper sequence expressions for
 * HISTORY_SEQ, UNIQUE_TRANS_ID and similar keys. Effective dates come from private helpers that
 * read the earliest program request date or the application receipt date and shift it. Two more
 * inserts fill individual-per-program gaps from rows already in the case, and two queries list
 * application individuals missing from, or inactive in, a case.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.Command;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramPrimaryKey;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataPrimaryKey;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IEntitiesValueObject;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class DcArDataUpdateDAO	{

	private static final int SUCCESS         = 0;
	private static final int FAILURE         = -1;
	
	private static final String DEFAULT_HIST_NAV_IND   = "S";
	private static final String DEFAULT_TIMELY_SW 	   = "Y";
	private static final String DEFAULT_AID_REQUEST_SW_NO = "N";
	private static final String DEFAULT_SEPERATE_FS_SW    = "N";
	
	

	/**
	 * Declared before the SQL strings below because static fields initialize in textual order, and
	 * those strings call this helper while they are built; placed after them it would still be
	 * null at that point.
	 */
	private static final DAOSqlHelper daoSqlHelper = new DAOSqlHelper();

/**
	 * PreparedStatement for the Insert 
	 * 
	 */
	private static String AR_APP_PROGRAM_SQL = "INSERT INTO DC_CASE_PROGRAM (PRIOR_MA_SEQ_NUM, "
											  +  "CASE_NUM, "
											  +  "HISTORY_SEQ, "
											  +  "HIST_NAV_IND, "
											  +  "PROG_STATUS_CD, "
											  +  "PROG_STATUS_DT, "
											  +  "PROG_RESCIND_DT, "
											  +  "PROG_RESCIND_CD, "
											  +  "PROG_WITHDRAW_CD, "
											  +  "UNIQUE_TRANS_ID, "
											  +  "PROG_CD, "
											  +  "REQUEST_DT, "
											  +  "CREATE_USER_ID, "
											  +  "UPDATE_USER_ID, "
											  +  "CREATE_DT, "
											  +  "UPDATE_DT, "
											  +  "EFF_BEGIN_DT, "
											  +  "EFF_END_DT, "
											  +  "EXPEDITED_SW, "
											  +  "CONVERSION_DT, "
											  +  "PRIOR_MEDICAID_CD)";
	/**
	 * Supplies the 21 values of AR_APP_PROGRAM_SQL in column order. Its six placeholders bind, in
	 * order, CASE_NUM, HIST_NAV_IND, UPDATE_USER_ID, UPDATE_DT, EFF_BEGIN_DT and APP_NUM, matching
	 * the list built in copyArAppProgram. PRIOR_MA_SEQ_NUM, the rescind and withdraw columns,
	 * EFF_END_DT and CONVERSION_DT start NULL. Source PROGRAM_CD lands in PROG_CD, and only rows
	 * with PRIOR_MEDICAID_CD 'P0' are copied.
	 */
	private static String AR_APP_PROGRAM_WHERE_SQL = "SELECT NULL, "
										+ "?, "
										+  daoSqlHelper.getSequenceNextValAsString("DC_CASE_PROGRAM_2SQ") + ", "
										+  "?, "
										+  "PROG_STATUS_CD, "
										+  "PROG_STATUS_DT, "
										+  "NULL, "
										+  "NULL, "
										+  "NULL, "
										+  daoSqlHelper.getSequenceNextValAsString("DC_CASE_PROGRAM_0SQ") + ", "
										+  "PROGRAM_CD, "
										+  "REQUEST_DT, "
										+  "CREATE_USER_ID, "
										+  "?, "
										+  "CREATE_DT, "
										+  "?, "
										+  "?, "
										+  "NULL, "
										+  "EXPEDITED_SW, "
										+  "NULL, "
										+  "PRIOR_MEDICAID_CD "
										+  "FROM AR_APP_PROGRAM WHERE APP_NUM = ? "
										+  "AND PRIOR_MEDICAID_CD = 'P0'";
	

/**
	 * PreparedStatement for the Insert 
	 * 
	 */
	private static String AR_APP_PROGRAM_INDV_SQL = "INSERT INTO DC_CASE_PROGRAM_INDV (PRIOR_MA_SEQ_NUM, "
											  +  "CASE_NUM, "
											  +  "INDV_ID, "
											  +  "PROG_CD, "
											  +  "HISTORY_SEQ, "
											  +  "AID_REQUEST_SW, "
											  +  "REQUEST_DT, "
											  +  " SEPARATE_FS_SW, "
											  
											  +  "CREATE_USER_ID, "
											  +  "UPDATE_USER_ID, "
											  +  "CREATE_DT, "
											  +  "UPDATE_DT, "
											  +  "UNIQUE_TRANS_ID, "
											  +  "EFF_BEGIN_DT, "
											  +  "EFF_END_DT, "
											  +  "HIST_NAV_IND, "
											  +  "PRIOR_MEDICAID_CD) ";
	/**
	 * Seventeen values in the order of AR_APP_PROGRAM_INDV_SQL; SEPARATE_FS_SW is always 'N' and
	 * EFF_END_DT is NULL. Placeholders bind CASE_NUM, UPDATE_USER_ID, UPDATE_DT, EFF_BEGIN_DT,
	 * HIST_NAV_IND, then APP_NUM. Like the program copy, it takes only 'P0' rows.
	 */
	private static String AR_APP_PROGRAM_INDV_WHERE_SQL = "SELECT NULL, "
										+ "?, "
										+  "INDV_ID, "
										+  "PROGRAM_CD,"
										+  daoSqlHelper.getSequenceNextValAsString("DC_CASE_PROGRAM_INDV_2SQ") + ", "
										+  "AID_REQUEST_SW, "
										+  "REQUEST_DT, "
										+  "'N', "
										+  "CREATE_USER_ID, "
										+  "?, "
										+  "CREATE_DT, "
										+  "?, "
										+  daoSqlHelper.getSequenceNextValAsString("DC_CASE_PROGRAM_INDV_0SQ") + ", "
										+  "?, "
										+  "NULL, "
										+  "?, "
										+  "PRIOR_MEDICAID_CD " 										
										+  "FROM AR_APP_PROGRAM_INDV WHERE APP_NUM = ? " 								
										+  "AND PRIOR_MEDICAID_CD = 'P0'";
										
	/**
	 * PreparedStatement for the Insert 
	 * 
	 */
    private static String AR_APP_ADDR_SQL = "INSERT INTO DC_CASE_ADDRESSES ("+
    									 "ADDRESS_TEMP_SW, "+
    						             "CASE_NUM, "+
    						             "HISTORY_SEQ, "+
    						             "CREATE_USER_ID, "+
    						             "UPDATE_USER_ID, "+
    						             "CREATE_DT, "+
    						             "UPDATE_DT, "+
    						             "UNIQUE_TRANS_ID, "+
    						             "ADDR_ST_NUM, "+
    						             "ADDR_ST_NUM_FRAC, "+
    						             "ADDR_ST_NM, "+
    						             "ADDR_APT_NUM, "+
    						             "ADDR_LINE, "+
    						             "ADDR_CITY, "+
    						             "ADDR_COUNTY_CD, "+
    						             "ADDR_STATE_CD, "+
    						             "ADDR_ZIP5, "+
    						             "ADDR_ZIP4, "+
    						             "TEMP_ADDR_START_DT, "+
    						             "TEMP_ADDR_END_DT, "+
    						             "ADDR_TYPE_CD, "+
    						             "REPORT_DT, "+						             
    						             "DISCOVERY_DT, "+
    						             "TIMELY_SW, "+
    						             "CASE_ADDR_SEQ_NUM, "+
    						             "ADDR_DWELLING_TYPE_CD, "+
    						             "ADDR_ST_DIR_CD, "+
    						             "ADDR_ST_TYPE_CD, "+
    						             "ARCHIVE_DT) ";
    						            
    /**
     * Copies every address of the application, with no prior-Medicaid filter. REPORT_DT and
     * DISCOVERY_DT start NULL, and three sequence expressions fill HISTORY_SEQ, UNIQUE_TRANS_ID
     * and CASE_ADDR_SEQ_NUM. Placeholders bind CASE_NUM, UPDATE_USER_ID, UPDATE_DT, TIMELY_SW,
     * then APP_NUM.
     */
    private static String AR_APP_ADDR_WHERE_SQL = "SELECT "
								+ "ADDRESS_TEMP_SW, "
								+ "?, "
								+  daoSqlHelper.getSequenceNextValAsString("DC_CASE_ADDRESSES_2SQ") + ", "
								+  "CREATE_USER_ID, "
								+  "?, "
								+  "CREATE_DT, "
								+  "?, "
								+  daoSqlHelper.getSequenceNextValAsString("DC_CASE_ADDRESSES_0SQ") + ", "
								+  "ADDR_ST_NUM, "
								+  "ADDR_ST_NUM_FRAC, "
								+  "ADDR_ST_NM, "
								+  "ADDR_APT_NUM, "
								+  "ADDR_LINE, "
								+  "ADDR_CITY, "
								+  "ADDR_COUNTY_CD, "
								+  "ADDR_STATE_CD, "
								+  "ADDR_ZIP5, "
								+  "ADDR_ZIP4, "
								+  "TEMP_ADDR_START_DT, "
								+  "TEMP_ADDR_END_DT, "
								+  "ADDR_TYPE_CD, "
								+  "NULL, "
								+  "NULL, "
								+  "?, "
								+  daoSqlHelper.getSequenceNextValAsString("DC_CASE_ADDRESSES_1SQ") + ", "
								+  "ADDR_DWELLING_TYPE_CD, "
								+  "ADDR_ST_DIR_CD, "
								+  "ADDR_ST_TYPE_CD, "
								+  "ARCHIVE_DT "
								+  "FROM AR_APP_ADDR WHERE APP_NUM = ? ";

	/**
	 * PreparedStatement for the Insert 
	 * 
	 */
    private static String AR_APP_INDV_SQL = "INSERT INTO DC_CASE_INDIVIDUAL ("+
    									 "EMPLOYEE_SW, "+
    						             "INDV_ID, "+
    						             "CASE_NUM, "+
    						             "HISTORY_SEQ, "+
    						             "CREATE_USER_ID, "+
    						             "UPDATE_USER_ID, "+
    						             "CREATE_DT, "+
    						             "UPDATE_DT, "+
    						             "UNIQUE_TRANS_ID, "+
    						             "EFF_BEGIN_DT, "+
    						             "EFF_END_DT, "+
    						             "HIST_NAV_IND, "+
    						             "ACTIVE_IN_CASE_SW, "+
    						             "ARCHIVE_DT) ";
    /**
     * Fourteen values for AR_APP_INDV_SQL, with EFF_END_DT left NULL. Placeholders bind CASE_NUM,
     * UPDATE_USER_ID, UPDATE_DT, EFF_BEGIN_DT, HIST_NAV_IND, ACTIVE_IN_CASE_SW and APP_NUM, and
     * last the caller's individual list as the single IN (?) parameter.
     */
    private static String AR_APP_INDV_WHERE_SQL = "SELECT "
								+ "EMPLOYEE_SW, "
								+ "INDV_ID, "
								+ "?, "
								+  daoSqlHelper.getSequenceNextValAsString("DC_CASE_INDIVIDUAL_2SQ") + ", "								
								+  "CREATE_USER_ID, "
								+  "?, "
								+  "CREATE_DT, "
								+  "?, "
								+  daoSqlHelper.getSequenceNextValAsString("DC_CASE_INDIVIDUAL_0SQ") + " , "
								+  "?, "
								+  "NULL, "
								+  "?, "
								+  "?, "
								+  "ARCHIVE_DT "
								
								+  "FROM AR_APP_INDV WHERE APP_NUM = ? AND INDV_ID IN (?)";

	/**
	 * Holds only the individual, the case, the effective range and ARCHIVE_DT for each listed
	 * application individual.
	 */
	private static String AR_APP_INDV_B_SQL = "INSERT INTO DC_CASE_INDIVIDUAL_B ( "+
			 "INDV_ID, "+			             
			 "CASE_NUM, "+
	         "EFF_BEGIN_DT, "+
	         "EFF_END_DT, "+	        
	         "ARCHIVE_DT) ";
	/**
	 * Placeholders bind CASE_NUM, EFF_BEGIN_DT, APP_NUM and the individual list; EFF_END_DT starts
	 * NULL, so the range is left open.
	 */
	private static String AR_APP_INDV_B_WHERE_SQL = "SELECT "
						+ "INDV_ID, "
						+ "?, "
						+ "?, "
						+ "NULL, "
						+ "ARCHIVE_DT "
						+  "FROM AR_APP_INDV WHERE APP_NUM = ? AND INDV_ID IN (?)";
	
	/**
	 * Declared ahead of its INSERT string but appended after it in updateHeadOfHousehold. It takes
	 * only listed individuals whose HEAD_OF_HOUSEHOLD_SW is 'Y'. Placeholders bind CASE_NUM,
	 * UPDATE_USER_ID, UPDATE_DT, HOH_BEGIN_DT, APP_NUM and the list; HOH_END_DT starts NULL, and
	 * SEQUENCE_NUM comes from a third sequence expression.
	 */
	private static String DC_HEAD_OF_HOUSEHOLD_WHERE_SQL ="SELECT "
		+ "INDV_ID, "
		+ "?, "
		+  daoSqlHelper.getSequenceNextValAsString("DC_HEAD_OF_HOUSEHOLD_2SQ") + ", "								
		+  "CREATE_USER_ID, "
		+  "?, "
		+  "CREATE_DT, "
		+  "?, "
		+  daoSqlHelper.getSequenceNextValAsString("DC_HEAD_OF_HOUSEHOLD_0SQ") + ", "
		+  "?, "								
		+  "NULL, "
		+  daoSqlHelper.getSequenceNextValAsString("DC_HEAD_OF_HOUSEHOLD_1SQ") + ","										
		+  "ARCHIVE_DT "
		
		+  "FROM AR_APP_INDV WHERE APP_NUM = ? AND INDV_ID IN (?) AND HEAD_OF_HOUSEHOLD_SW = 'Y' " ;
							

	/**
	 * Twelve columns, matched one for one by DC_HEAD_OF_HOUSEHOLD_WHERE_SQL.
	 */
	private static String DC_HEAD_OF_HOUSEHOLD_SQL = "INSERT INTO DC_HEAD_OF_HOUSEHOLD ("+
			 "INDV_ID, "+			             
			 "CASE_NUM, "+
	         "HISTORY_SEQ, "+
	         "CREATE_USER_ID, "+
	         "UPDATE_USER_ID, "+
	         "CREATE_DT, "+
	         "UPDATE_DT, "+
	         "UNIQUE_TRANS_ID, "+
	         "HOH_BEGIN_DT, "+
	         "HOH_END_DT, "+
	         "SEQUENCE_NUM, "+
	         "ARCHIVE_DT) ";
	
	/**
	 * PreparedStatement for the Insert 
	 * 
	 */
    private static String AR_APP_SP_IND_SQL = "INSERT INTO DC_CASE_SP_IND ("+
    						         "CASE_NUM, "+
    						         "SP_IND_CD, "+
    						         "HISTORY_SEQ, "+
    						         "CREATE_USER_ID, "+
    						         "UPDATE_USER_ID, "+
    						         "CREATE_DT, "+
    						         "UPDATE_DT, "+
    						         "UNIQUE_TRANS_ID, "+
    						         "ARCHIVE_DT)";

    /**
     * The SELECT half paired with AR_APP_SP_IND_SQL. Each special-indicator code of the
     * application is copied with the source row's creator and create date. Placeholders bind
     * CASE_NUM, UPDATE_USER_ID, UPDATE_DT and APP_NUM.
     */
    private static String AR_APP_SP_IND_UPDATE_SQL = "SELECT ?,SP_IND_CD, "+
								daoSqlHelper.getSequenceNextValAsString("DC_CASE_SP_IND_2SQ") + ", "+
								
    							"CREATE_USER_ID, "+
								"?, "+
								"CREATE_DT, "+
								"?, "+
								daoSqlHelper.getSequenceNextValAsString("DC_CASE_SP_IND_0SQ") + ", "+
								"ARCHIVE_DT FROM AR_APP_SP_IND WHERE APP_NUM = ? " ;
	

    
    // adds DC_CASE_PROGRAM_INDV rows for case individuals that have none yet for a case program
	private static String DC_CASE_PROGRAM_INDV_UPDATE_SQL = "INSERT INTO DC_CASE_PROGRAM_INDV (" +
															"CASE_NUM," +
															"INDV_ID, " +
															"PROG_CD, " +
															"HISTORY_SEQ, " +
															"AID_REQUEST_SW, " +
															
															" SEPARATE_FS_SW, " +
															
															"PRIOR_MEDICAID_CD, " +
															"CREATE_USER_ID, " +
															"UPDATE_USER_ID, " +
															"CREATE_DT, " +
															"UPDATE_DT, " +
															"UNIQUE_TRANS_ID, " +
															"EFF_BEGIN_DT, " +
															"EFF_END_DT, " +
															"HIST_NAV_IND, " +
															"REQUEST_DT, " +
															"PRIOR_MA_SEQ_NUM, " +
															"ARCHIVE_DT)";

	/**
	 * Pairs every current individual of the case (HIST_NAV_IND 'S' or 'P') with every current
	 * program of the same case. It keeps only pairs where the individual has no
	 * DC_CASE_PROGRAM_INDV row for that program code. Example: individuals 1 and 2 with programs X
	 * and Y, and only (1, X) on file, give new rows (2, X), (1, Y) and (2, Y). Effective dates,
	 * request date and prior-Medicaid values come from the program row. Placeholders bind
	 * AID_REQUEST_SW, SEPARATE_FS_SW, CREATE_DT, HIST_NAV_IND, then the case number twice.
	 */
	private static String DC_CASE_PROGRAM_INDV_UPDATE_WHERE_SQL =  "(SELECT A.CASE_NUM, A.INDV_ID, B.PROG_CD, " 
										+ daoSqlHelper.getSequenceNextValAsString("DC_CASE_PROGRAM_INDV_2SQ") + ", "
										+ "?, ?, B.PRIOR_MEDICAID_CD, "
										+ "A.CREATE_USER_ID, NULL, ?, NULL, "
										+ daoSqlHelper.getSequenceNextValAsString("DC_CASE_PROGRAM_INDV_0SQ") + ", "
										
										+ "B.EFF_BEGIN_DT, B.EFF_END_DT, ?, B.REQUEST_DT, B.PRIOR_MA_SEQ_NUM, A.ARCHIVE_DT "  
										+ "FROM DC_CASE_INDIVIDUAL A, DC_CASE_PROGRAM B WHERE " 
										+ "A.CASE_NUM = B.CASE_NUM AND A.CASE_NUM = ? AND A.HIST_NAV_IND IN ('S','P') AND B.HIST_NAV_IND IN ('S','P') AND A.INDV_ID NOT IN " 
										+ "(SELECT C.INDV_ID FROM DC_CASE_PROGRAM_INDV C WHERE C.CASE_NUM = ? AND C.PROG_CD = B.PROG_CD ))" ; 
	
	private static String DC_CASE_PROGRAM_INDV_B_UPDATE_SQL = "INSERT INTO DC_CASE_PROGRAM_INDV_B ( CASE_NUM, " +
															"INDV_ID, " +															
															"PROG_CD, " +
															"PRIOR_MEDICAID_CD," +
															"PRIOR_MA_SEQ_NUM, "+
															"EFF_BEGIN_DT, " +
															"EFF_END_DT, " +
															"ARCHIVE_DT )";

	
	/**
	 * Uses the same join and NOT IN filter as DC_CASE_PROGRAM_INDV_UPDATE_WHERE_SQL, so it must
	 * run before that insert. Once those rows exist, the filter excludes the same pairs and this
	 * statement copies nothing for them. Both placeholders take the case number.
	 */
	private static String DC_CASE_PROGRAM_INDV_B_UPDATE_WHERE_SQL = "(SELECT A.CASE_NUM, A.INDV_ID, B.PROG_CD, B.PRIOR_MEDICAID_CD, B.PRIOR_MA_SEQ_NUM, "
									  + "B.EFF_BEGIN_DT, B.EFF_END_DT,  A.ARCHIVE_DT "															
									  + "FROM DC_CASE_INDIVIDUAL A, DC_CASE_PROGRAM B WHERE "
									  + "A.CASE_NUM = B.CASE_NUM AND A.CASE_NUM = ? AND A.HIST_NAV_IND IN ('S','P') AND "
									  + "B.HIST_NAV_IND IN ('S','P') AND A.INDV_ID NOT IN "
									  + "(SELECT C.INDV_ID FROM DC_CASE_PROGRAM_INDV C WHERE "
									  + "C.CASE_NUM = ? AND C.PROG_CD = B.PROG_CD ))";



    List properties = new ArrayList();

    private static final String TYPE = "gov.lanvotro.nextgen.common.dao.custom.DcArData";

	public String getTYPE()
	{
		return DcArDataUpdateDAO.TYPE;
	}

    /**
	 * Logs the given exception.
	 */
	public void handleException(Throwable e){
        // Logs the message, then the exception's toString, which adds the class name; neither
        // string carries the stack trace, and nothing is rethrown.
        Debug.println("Error encountered " + e.getMessage());
        Debug.println("Exception occured " + e);
    }

	/**
	 * Copies the application's AR_APP_PROGRAM rows into DC_CASE_PROGRAM.
	 */
	public boolean copyArAppProgram(long caseNumber, String appNumber, String user) throws GenericRunTimeException, Exception
	{
		try {
			  Debug.println("Copying to DC_CASE_PROGRAM");
			  
			  // Values must follow the placeholder order of AR_APP_PROGRAM_WHERE_SQL, so adding or
			  // moving a placeholder there means changing this list too.
			  List<Object> params = new ArrayList<Object>();

			 
			  params.add(Long.valueOf(caseNumber));
			  params.add("S");
			  params.add(user);
			  params.add(getCurrentDate());
			  // EFF_BEGIN_DT is the first of the month of the earliest request date. This lookup
			  // throws when the application has no request date, so no insert is attempted.
			  params.add(getArAppProgramMinDate(appNumber));
			  params.add(appNumber);					  
			  
 	
			  // Joining the column list to the SELECT gives one INSERT ... SELECT, so all matching
			  // application rows are copied by a single statement.
			  Command command = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(),AR_APP_PROGRAM_SQL + AR_APP_PROGRAM_WHERE_SQL, params);
			  // The result of execute is ignored, so copying zero rows still returns true.
			  command.execute();
		}
		catch (Exception e) 
		{
			// Any failure, including one from the date lookup, is rethrown wrapped with the same
			// message; the method either returns true or throws, and never returns false.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return true;
	}
    
	/**
	 * Copies the application's AR_APP_PROGRAM_INDV rows into DC_CASE_PROGRAM_INDV.
	 */
	public boolean copyArAppProgramIndv(long caseNumber, String appNumber, String user) throws GenericRunTimeException, Exception
	{
		try {
			  Debug.println("Copying to DC_CASE_PROGRAM_INDV");
			  
			  List<Object> params = new ArrayList<Object>();

			 
			  params.add(Long.valueOf(caseNumber));
			  params.add(user);
			  params.add(getCurrentDate());
			  // The begin date is computed the same way as in copyArAppProgram, so program and
			  // program-individual rows of one application share it.
			  params.add(getArAppProgramMinDate(appNumber));
			  params.add("S");
			  params.add(appNumber);					  
			  			  			  
			  Command command = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(),AR_APP_PROGRAM_INDV_SQL + AR_APP_PROGRAM_INDV_WHERE_SQL, params);
			  command.execute();
		}
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return true;
	}
    
	/**
	 * Copies the application's AR_APP_ADDR rows into DC_CASE_ADDRESSES.
	 */
	public boolean copyArAppAddress(long caseNumber, String appNumber, String user) throws GenericRunTimeException, Exception
	{
		try {
			  Debug.println("Copying to DC_CASE_ADDRESS");
			  
			  List<Object> params = new ArrayList<Object>();

			 		  
			  params.add(Long.valueOf(caseNumber));
			  params.add(user);			 
			  params.add(getCurrentDate());
              // TIMELY_SW is 'Y' for every copied address; the fifth value binds APP_NUM in the
              // WHERE clause.
              params.add("Y");
			  params.add(appNumber);		  
			  			  			
			  Command command = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(),AR_APP_ADDR_SQL + AR_APP_ADDR_WHERE_SQL, params);
			  command.execute();
		}
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return true;
	}
    
	
	/**
	 * Adds the listed application individuals to DC_CASE_INDIVIDUAL, effective
	 * three months before the application file date.
	 */
	public boolean updateArAppIndv(long caseNumber, String appNumber, String user, String indvList) throws GenericRunTimeException, Exception
	{
		// Read before the try, so a lookup failure leaves this method as wrapped by
		// getAppFileDate, not wrapped a second time here.
		Timestamp temp = getAppFileDate(appNumber);
		// Moves the timestamp back three months in place with the lenient deprecated setter. A
		// February date lands in November of the year before. The day is kept rather than set to
		// the 1st, so the 31st of May rolls past the end of February into early March.
		temp.setMonth(temp.getMonth()-3);
		try {
			  Debug.println("Updating to DC_CASE_INDIVIDUAL with new Individuals from Application: " + indvList);			  
			  List<Object> params = new ArrayList<Object>();			 
			  params.add(Long.valueOf(caseNumber)); 
			  params.add(user);	
			  params.add(getCurrentDate());
			  // The shifted file date becomes EFF_BEGIN_DT; "S" and "Y" then fill HIST_NAV_IND and
			  // ACTIVE_IN_CASE_SW.
			  params.add(temp);					 
			  params.add("S");
			  params.add("Y");
			  params.add(appNumber);
			  // indvList is passed unchanged as the one value for IN (?).
			  params.add(indvList);					  
			  			  			
			  Command command = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(),AR_APP_INDV_SQL + AR_APP_INDV_WHERE_SQL, params);
			  command.execute();
		}
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return true;
	}
    
	
	
	/**
	 * Adds the listed application individuals to DC_CASE_INDIVIDUAL_B, effective
	 * three months before the application file date.
	 */
	public boolean updateArAppIndvB(long caseNumber, String appNumber, String indvList) throws GenericRunTimeException, Exception
	{
		Timestamp temp = getAppFileDate(appNumber);
		// Same three-month shift as updateArAppIndv, so for one application the B row begins on
		// the same date as the DC_CASE_INDIVIDUAL row.
		temp.setMonth(temp.getMonth()-3);
		
		try {
			  Debug.println("Updating to DC_CASE_INDIVIDUAL_B with new Individuals from Application: " + indvList);			  
			  List<Object> params = new ArrayList<Object>();			 
			  params.add(Long.valueOf(caseNumber));
			  params.add(temp);	 
			  params.add(appNumber);
			  params.add(indvList);					  
			  			  			
			  Command command = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(),AR_APP_INDV_B_SQL + AR_APP_INDV_B_WHERE_SQL, params);
			  command.execute();
		}
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return true;
	}
	
   /**
	 * Adds the listed application individuals flagged as head of household to DC_HEAD_OF_HOUSEHOLD.
	 */
	public boolean updateHeadOfHousehold(long caseNumber, String appNumber, String user, String indvList) throws GenericRunTimeException, Exception
	{
		try {
			  Debug.println("Updating to DC_HEAD_OF_HOUSEHOLD with new Individuals from Application: " + indvList);			  
			  Debug.println("Updating to DC_CASE_INDIVIDUAL with new Individuals from Application: " + indvList);			  
			  List<Object> params = new ArrayList<Object>();			 
			  params.add(Long.valueOf(caseNumber)); 
			  params.add(user);	
			  params.add(getCurrentDate());
			  // HOH_BEGIN_DT is the first of the month three months before the earliest program
			  // request, or today at midnight when there is no request date. Unlike the program
			  // copies, this never fails for a missing date.
			  params.add(getMinimumProgramRequestDate(appNumber));					 
			  params.add(appNumber);
			  params.add(indvList);					  
			  			  			
			  Command command = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(),DcArDataUpdateDAO.DC_HEAD_OF_HOUSEHOLD_SQL + DcArDataUpdateDAO.DC_HEAD_OF_HOUSEHOLD_WHERE_SQL, params);
			  command.execute();
		}
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return true;
	}

	/**
	 * Copies the application's AR_APP_SP_IND rows into DC_CASE_SP_IND.
	 */
	public boolean copyArAppSpInd(long caseNumber, String appNumber, String user) throws GenericRunTimeException, Exception
	{
		try {
			  Debug.println("Copying to DC_CASE_SP_IND");
			  
			  List<Object> params = new ArrayList<Object>();

			 		  
			  // Order is CASE_NUM, UPDATE_USER_ID, UPDATE_DT, APP_NUM, as in
			  // AR_APP_SP_IND_UPDATE_SQL.
			  params.add(Long.valueOf(caseNumber));
			  params.add(user);			 
			  params.add(getCurrentDate());
			  params.add(appNumber);		  
			  			  			
			  Command command = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(),AR_APP_SP_IND_SQL + AR_APP_SP_IND_UPDATE_SQL, params);
			  command.execute();
		}
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return true;
	}

	
	// adds DC_CASE_PROGRAM_INDV_B rows for case individuals that have no DC_CASE_PROGRAM_INDV row for a case program
	public boolean updateDcCaseProgramIndvB(long caseNumber, String appNumber) throws GenericRunTimeException, Exception
	{
		try {
			  Debug.println("Updating DC_CASE_PROGRAM_INDV_B");
			  
			  List<Object> params = new ArrayList<Object>();			 		  
			  // The case number is bound twice, once for the outer case filter and once for the
			  // NOT IN subquery.
			  params.add(Long.valueOf(caseNumber));
			  params.add(Long.valueOf(caseNumber));
			  Command command = new SQLCommand(new ApplicationConnectionFactory(), 
												new SQLUpdate(),
												DC_CASE_PROGRAM_INDV_B_UPDATE_SQL + DC_CASE_PROGRAM_INDV_B_UPDATE_WHERE_SQL , 
												params);
	  
			  command.execute();
		}
		catch (Exception e)
		{
			// Rethrows the exception as caught, so callers see its original type rather than the
			// GenericRunTimeException the copy methods throw.
			throw e;
		}
		return true;
	}

	/**
	 * Inserts the missing individual-program rows found by DC_CASE_PROGRAM_INDV_UPDATE_WHERE_SQL,
	 * with each new row's CREATE_DT set to today at midnight. Run it after
	 * updateDcCaseProgramIndvB, whose query uses the same gap test and would find nothing for
	 * these pairs afterwards.
	 */
	public boolean updateDcCaseProgramIndv(long caseNumber, String appNumber) throws GenericRunTimeException, Exception
	{
		try {
			  Debug.println("Updating DC_CASE_PROGRAM_INDV");
			  
			  List<Object> params = new ArrayList<Object>();			 		  
			  // Bound in placeholder order: AID_REQUEST_SW 'N', SEPARATE_FS_SW 'N', CREATE_DT,
			  // HIST_NAV_IND 'S', then the case number for the join and again for the subquery.
			  // UPDATE_USER_ID and UPDATE_DT stay NULL.
			  params.add("N");
			  params.add("N");
			  params.add(getCurrentDate());
			  params.add("S");
			  params.add(Long.valueOf(caseNumber));
			  params.add(Long.valueOf(caseNumber));
			  Command command = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(),DC_CASE_PROGRAM_INDV_UPDATE_SQL + DC_CASE_PROGRAM_INDV_UPDATE_WHERE_SQL, params);
	  
			  command.execute();
		}
		catch (Exception e)
		{
			throw e;
		}
		return true;
	}
	


    /**
	 * Builds the DC_CASE_PROGRAM primary key from the given cargo.
	 */
	public IDataPrimaryKey getKey(IEntitiesValueObject cb)
	{
		// The cast through Object always compiles, so a cb that is not a DcCaseProgramCargo fails
		// only at run time, with ClassCastException.
		DcCaseProgramCargo cargo = (DcCaseProgramCargo) (Object) cb;
		DcCaseProgramPrimaryKey key = new DcCaseProgramPrimaryKey();
		// Copies rowid, case number, program code and history sequence into a new key; the cargo
		// itself is not changed.
		key.setRowid(cargo.getRowid());
		key.setCaseNum(cargo.getCaseNum());
		key.setProgCd(cargo.getProgCd());
		key.setHistorySeq(cargo.getHistorySeq());

		return key;
	}
    
	
	// today's date at midnight
	private Timestamp getCurrentDate()
	{
		 // Timestamp.toString starts with yyyy-mm-dd, so the first ten characters are today's date
		 // in the JVM's default time zone. Appending a midnight time and parsing gives today at
		 // 00:00:00.0, the value used for every UPDATE_DT and CREATE_DT set here.
		 String currentDate = new Timestamp(new Date().getTime()).toString().substring(0, 10) + " 00:00:00.0";
		 return Timestamp.valueOf(currentDate);
	}

	public static void main(String[] args)
	{
		try
		{
			DcArDataDAO dao = new DcArDataDAO();
			dao.insertData(33L, "T000000033", "DcDriver");
		}
   
		catch (Exception e)
		{
			Debug.println("Exception in MAIN", e);
			// System.exit does not return, so the finally block runs only after a successful call;
			// the exit status is -1 on failure and 0 on success.
			System.exit(-1);
		}
   
		finally
		{
			Debug.println("finally block : main");
			System.exit(0);
		}
	
	}
	
	// first of the month three months before the earliest program request date, or today if there is none
	private Timestamp getMinimumProgramRequestDate(String appNum) throws Exception
	{
        Timestamp t = null;
        try
        {
        	Debug.println("Getting MIN of REQUEST_DT from DC_CASE_PROGRAM");
   
       		// MIN is an aggregate, so the query returns one row even when the application has no
       		// programs, and REQUEST_DT is then null.
       		String sqlString = "SELECT MIN(REQUEST_DT) AS REQUEST_DT " +
           		   "FROM AR_APP_PROGRAM WHERE APP_NUM = " + toSqlLiteral(appNum);
       
       		SQLCommand command = new SQLCommand( 
       		               new ApplicationConnectionFactory (  ), 
       		               sqlString );
       
       		ArrayList result = (ArrayList) command.execute(  );
       		Map<String, Object> values = (Map<String, Object>) result.get(0);
       		t = (Timestamp) values.get("REQUEST_DT");
       		if(t!=null)
       		{
       			Debug.println("Timestamp retrieved: " + t.toGMTString());
     
       			// Moves to the 1st before going back three months, so no day can roll over. A
       			// mid-May request gives the 1st of February, and a January request gives the 1st
       			// of October of the year before.
       			t.setDate(1);
       			t.setMonth(t.getMonth() - 3);
     
       			Debug.println("Timestamp changed: " + t.toGMTString());
       			return t;
       		}
       		else
       		{
       			// A missing request date falls back to today at midnight instead of failing,
       			// unlike getArAppProgramMinDate.
       			return getCurrentDate();
       		}
        }
        catch (Exception e)
        {
               throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
	 * Returns the first of the month of the earliest program request date.
	 */
    private Timestamp getArAppProgramMinDate(String appNum) throws Exception
    {
    	Debug.println("Getting the Effective Begin Date for DC_CASE_PROGRAM");
    
    	String sqlString = "SELECT MIN(REQUEST_DT) AS REQUEST_DT " +
    	   				   "FROM AR_APP_PROGRAM WHERE APP_NUM = " + toSqlLiteral(appNum);
    	SQLCommand command = new SQLCommand( 
    			new ApplicationConnectionFactory (  ), 
    	  			sqlString );
    
    	ArrayList result = (ArrayList) command.execute(  );
    	Map<String, Object> values = (Map<String, Object>) result.get(0);
    	Timestamp tmpDt = (Timestamp) values.get("REQUEST_DT");
    	if(tmpDt!=null)
    	{
       		// Only the day moves to the 1st, and the month and year stay, so a request late in
       		// March gives the 1st of March. The Timestamp from the result row is changed in place
       		// and returned.
       		tmpDt.setDate(1);
       		return tmpDt;
       	}
       	else
       	{
       		// Not inside a try, so this exception reaches the caller directly; copyArAppProgram
       		// and copyArAppProgramIndv then wrap it again.
       		throw new GenericRunTimeException("No REQUEST_DT found in AR_APP_PROGRAM");
       	}
    }
    
    /**
     * Returns the date the application was received.
     */
    private Timestamp getAppFileDate(String appNum) throws Exception
    {
    	try
		{   Debug.println("Getting the Application File Date from AR_APPLICATION_FOR_AID");
       
           // The application number is quoted through toSqlLiteral. If the result list is empty,
           // get(0) below throws IndexOutOfBoundsException, which the catch wraps.
           String sqlString = "SELECT APP_RECVD_DT FROM AR_APPLICATION_FOR_AID WHERE APP_NUM = " + toSqlLiteral(appNum);
       	           	
           SQLCommand command = new SQLCommand( new ApplicationConnectionFactory (  ), 
                                                sqlString );
           
           ArrayList result = (ArrayList) command.execute(  );
           Map<String, Object> values = (Map<String, Object>) result.get(0);
           Timestamp tmpDt = (Timestamp) values.get("APP_RECVD_DT");
           if(tmpDt!=null)
           {
        	   return tmpDt;
           }
           else
           {
               // This exception is itself caught by the catch below and wrapped once more with the
               // same message.
               throw new GenericRunTimeException("No APP_RECVD_DT found in AR_APPLICATION_FOR_AID");
           }
       }
       catch (Exception e)
       {
               throw new GenericRunTimeException(e.getMessage(), e);
       }
    }
    

   /**
	* Returns the application's individuals that are not in the case, or null if there are none.
	*
	* @param caseNumber
	* @param applicationNumber
	*/
    public List getIndvsNotInCase (long caseNumber, String applicationNumber) throws Exception
    	{
    	ArrayList newIndv = new ArrayList();
    	
    	boolean added = false;   // So we can see if we never added any, or if resultSet was null
    	    	    	
        try
        {
        	Debug.println("Getting Indv not in DC_CASE_INDIVIDUAL");
    
        	// caseNumber is a long, so it is concatenated as a plain number; only the application
        	// number needs quoting.
        	String sqlString = "SELECT INDV_ID FROM AR_APP_INDV WHERE APP_NUM = " + toSqlLiteral(applicationNumber) +
                               " AND INDV_ID NOT IN (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = " + caseNumber + " )";
                        
            SQLCommand command = new SQLCommand( 
                         new ApplicationConnectionFactory (  ), 
                         sqlString );
       
            ArrayList result = (ArrayList) command.execute(  );
            
    		// A null or empty result leaves added false, so the method returns null rather than an
    		// empty list, and callers must check for null.
    		if( result == null || result.isEmpty() )
    			{
    			}
    		else
    			{
    			added = true;    			
    			
    			for(int i=0; i<result.size();i++){
    			// INDV_ID is cast to BigDecimal; a value of another type throws
    			// ClassCastException, which the catch wraps.
    			BigDecimal indvId = (BigDecimal) ((Map<String, Object>)result.get(i)).get("INDV_ID");    			
    			newIndv.add(indvId);
    			}
    			}            
            
        	if(added) 
        		{    		
        		return newIndv;
        		}
        	else
        		{
        		return null;
        		}
            }

        catch (Exception e)
        	{
        	throw new GenericRunTimeException(e.getMessage(), e);
        	}
       }
    

    // returns the first application individual that is inactive in the case, or null if there is none
    public List getInactiveIndvsInCase(long caseNumber, String applicationNumber) throws Exception
	{   ArrayList newIndv = new ArrayList();
    	
	    BigDecimal indvId ;
	    boolean added = false;   // So we can see if we never added any, or if resultSet was null
	    	    	
	    try
		{
		     Debug.println("Getting Inactive Indv in DC_CASE_INDIVIDUAL and in Application");
		
		     // Matches application individuals whose case row has ACTIVE_IN_CASE_SW 'N'.
		     String sqlString = "SELECT INDV_ID FROM AR_APP_INDV WHERE APP_NUM = " + toSqlLiteral(applicationNumber) +			     						
		     					" AND INDV_ID IN (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = " + caseNumber + 
		     					" AND ACTIVE_IN_CASE_SW = 'N' )";
		                    
		     SQLCommand command = new SQLCommand( 
		                new ApplicationConnectionFactory (  ), 
		                sqlString );
		   
		     ArrayList result = (ArrayList) command.execute(  );
		           
			 if( result == null || result.isEmpty() )
			 {
			 }
			 else
			 {
				 added = true;    			
					
				 // Only row 0 is read, so the returned list holds one id even when several
				 // individuals match.
				 indvId = (BigDecimal) ((Map<String, Object>)result.get(0)).get("INDV_ID");    			
				 newIndv.add(indvId);
			 }            
		            
		     if( added )
		     { 	
		    	return newIndv;
		     }
		     else
		     {
		    	return null;
		     }
		}
		catch (Exception e)
		{
		    throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    // quoted SQL string literal with embedded quotes doubled
    private static String toSqlLiteral(String value)
    {
    	// Doubling each quote keeps the value a single literal: a'b becomes 'a''b'. String.valueOf
    	// turns null into the text null, so a null input becomes the literal 'null', not SQL NULL.
    	return "'" + String.valueOf(value).replace("'", "''") + "'";
    }
    
}
