/*
 * Reads rows of BI_MA_CLIENT_SHARE into arrays of BiMaClientShareCargo for lookups keyed by
 * individual, case and benefit month. Two finders go through inherited helpers (getAll and
 * getCargoArray). The rest build SQL text, run it with SQLCommand on a connection from
 * ApplicationConnectionFactory, and copy each returned column map onto a new cargo through
 * ObjectPopulator and a DefaultPropertyPopulator set up with CargoPropertyMapper. Dates become SQL
 * literals through DateFormatter and are spliced into the text, while identifiers are mostly bound
 * as "?" parameters in list order. Each public finder rethrows the failures it catches as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.cargo.custom.BiMaClientShareCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiMaClientShareGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This Class is implementation of the BiMaClientShare
 */
public class BiMaClientShareDAO extends BiMaClientShareGenDAO {
	private final String strLiteralCaseNum = "CASE_NUM = ";
	/**
	 * Hands the criteria map to the inherited getAll and copies the collection into a typed array
	 * of the same size, so no matches give a zero-length array rather than null; only findByIndvID
	 * calls it.
	 */
	private BiMaClientShareCargo[] getReturnCargo(Map rdsCriteria) throws CheckedApplicationException {
		Collection coll = getAll(rdsCriteria); /* call to the rds */

		BiMaClientShareCargo[] colrows = new BiMaClientShareCargo[coll.size()];
		coll.toArray(colrows);

		return colrows;
	}
	
	/**
	 * This method is used to get Client Shares details of an individual
	 * with a benefit month before the last day of the next month
	 */
	public BiMaClientShareCargo[] findClientShareByIndvIdShareType(final int maxRows, final long indvId) throws GenericRunTimeException {
		try {
			final List params = new ArrayList(); //params list
			final StringBuffer sqlString = new StringBuffer(
			"select "+ 
		    " CREATE_USER_ID AS CREATEUSERID," + 
			" CREATE_DT AS CREATEDT," + 
			" UNIQUE_TRANS_ID AS UNIQUETRANSID," + 
			" HISTORY_SEQ AS HISTORYSEQ," + 
			" CASE_NUM AS CASENUM," + 
			" INDV_ID AS INDVID," + 
			" CLIENT_SHARE_AMOUNT AS CLIENTSHAREAMOUNT," + 
			" MET_UNMET_FLAG AS METUNMETFLAG," + 
			" OVERRIED_FLAG AS OVERRIEDFLAG," + 
			" BENIFIT_MONTH AS BENIFITMONTH," + 
			" TYPE_OF_ASSISTANCE AS TYPEOFASSISTANCE," + 
			" REC_SEQ AS RECSEQ," + 
			" ARCHIVE_DT AS ARCHIVEDT," + 
			" UPDATE_DT AS UPDATEDT," + 
			" UPDATE_USER_ID AS UPDATEUSERID," + 
			" ROWID from BI_MA_CLIENT_SHARE WHERE INDV_ID = ? ");

			// Parameters bind by position, so this list must follow the order of the "?" marks:
			// individual first, then the cutoff date.
			params.add(Long.valueOf(indvId));

			// Strict less-than, so a row dated exactly on the cutoff is left out.
			sqlString.append(" AND BENIFIT_MONTH < CAST( ? AS DATE)");
			
			// The cutoff is the last day of the month after the system date: during month M the
			// bound is the last day of M+1, so a benefit month on the first of M+1 passes and one
			// on the first of M+2 does not.
			params.add(DateFormatter.getDateForWhereNoCast(BiUtils.getLastDayOfNextMonth(BiUtils.getSystemDate())));
			 
			final BiMaClientShareCargo[] cargo = getCargoArray(sqlString.toString(), params, BiMaClientShareCargo.class);
                      
			return cargo;

		}catch (Exception e) {
			// Any failure, from SQL or from date formatting, is rethrown unchecked with the
			// original message and cause.
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * This method is used to find liability records
	 */
	public BiMaClientShareCargo[] findClientShareByLiability(final int maxRows, final BiMaClientShareCargo cargo) 
	throws GenericRunTimeException,ParseException {

		try {

        final List<Object> params = new ArrayList<Object>();
        // The benefit month is inlined as a literal and turned to 'DD-Mon-YYYY' text, and the
        // stored value is compared after TRUNC drops its time of day, so a row with a time still
        // matches its day.
        final String sql = "SELECT * FROM BI_MA_CLIENT_SHARE "+
		                   "WHERE INDV_ID = ? "+
		                   "AND CASE_NUM = ? "+
                           "AND TRUNC(BENIFIT_MONTH) = TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(cargo.getBenifitMonth())+",'DD-Mon-YYYY')";
        // Binding order follows the placeholders: INDV_ID, then CASE_NUM.
        params.add(cargo.getIndvId());
        params.add(cargo.getCaseNum());

        final SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql, params);

        final Collection<Map<String, Object>> results = command.execute();

        final List<BiMaClientShareCargo> resultList = new ArrayList<BiMaClientShareCargo>();

        // One property populator is configured once and shared by every row's ObjectPopulator.
        final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());

        // Each row map gets its own new cargo, so returned elements are distinct objects; an empty
        // result gives a zero-length array.
        for ( final Map<String, Object> result : results) {
            final BiMaClientShareCargo newCargo = new BiMaClientShareCargo();

            final ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();

            resultList.add(newCargo);
        }

        //Converting from List to array
         final BiMaClientShareCargo[] colrows = new BiMaClientShareCargo[resultList.size()];
        
        resultList.toArray(colrows);
       
       return colrows;

		}catch (CheckedApplicationException e) {
			// Only CheckedApplicationException is wrapped here; other exceptions leave the method
			// unchanged.
			throw new GenericRunTimeException(e.getMessage(),e);
		}

			
	}
	
	
	/**
	 * This method is used to find details from BI_MA_CLIENT_SHARE
	 */
	public BiMaClientShareCargo[] findRecipientLiabilityUnmet(final int maxRows, final BiMaClientShareCargo cargo,
			final Date benefitMonth) throws GenericRunTimeException, ParseException {
		 final List params = new ArrayList(); //params list
		try {
		
		// The IS NULL branch is needed because comparing a null flag with <> yields unknown, so
		// rows with no flag would otherwise be dropped; rows whose flag differs from the cargo's
		// flag are also kept.
		final String sql = "SELECT * FROM BI_MA_CLIENT_SHARE "+
						   "WHERE ( MET_UNMET_FLAG IS NULL "+
                           "OR MET_UNMET_FLAG<> ? )"+
                           "  AND INDV_ID = ?"+
                           "  AND CASE_NUM = ? "+
                           "AND BENIFIT_MONTH= "+
		 				   DateFormatter.getDateForWhereClauseAnsi(cargo.getBenifitMonth());
		// The flag is bound as its String.valueOf text; order is flag, individual, case, matching
		// the three placeholders.
		params.add(String.valueOf(cargo.getMetUnmetFlag()));
		params.add(cargo.getIndvId());
		params.add(cargo.getCaseNum());

			final SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql, params);

            final Collection<Map<String, Object>> results = command.execute();

            final List<BiMaClientShareCargo> resultList = new ArrayList<BiMaClientShareCargo>();

            final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for ( final Map<String, Object> result : results) {
                final BiMaClientShareCargo newCargo = new BiMaClientShareCargo();

                final ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();

                resultList.add(newCargo);
            }

            //Converting from List to array
             final BiMaClientShareCargo[] colrows = new BiMaClientShareCargo[resultList.size()];
            
            resultList.toArray(colrows);
           
           return colrows;

		}catch (final CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

			
	}
	
	/**
	 * This method is used to find cases and individuals from BI_MA_CLIENT_SHARE
	 * having seven matching client share months
	 */
	public BiMaClientShareCargo[] findByCaseMaClientShare(final int maxRows,
			final java.sql.Timestamp firstdate_7,
			final java.sql.Timestamp currentday)
			throws GenericRunTimeException {
	    // The parameter list stays empty because both dates are inlined into the text.
	    final List<Object> params = new ArrayList<Object>();
	    final List<BiMaClientShareCargo> resultList = new ArrayList<BiMaClientShareCargo>();
	    try {
			final StringBuffer sqlQuery = new StringBuffer();

			// The inner query joins ED_ELIGIBILITY to the share table on case number and
			// TARGET_PERSON_ID = INDV_ID, keeping eligibility rows that match the fixed program,
			// status, payment-end and delete conditions.
			sqlQuery.append("SELECT DISTINCT C.CASE_NUM, C.INDV_ID FROM (SELECT B.CASE_NUM,B.INDV_ID,");
	        // COUNT(*) OVER a partition counts qualifying joined rows per case and individual
	        // without collapsing them; if several eligibility rows match one share row, each is
	        // counted.
	        sqlQuery.append("COUNT (*) OVER (PARTITION BY B.CASE_NUM, B.INDV_ID) COUNT FROM ");
	        sqlQuery.append("ED_ELIGIBILITY A, BI_MA_CLIENT_SHARE B WHERE A.PROGRAM_CD = 'MA' ");
	        sqlQuery.append("AND A.CURRENT_ELIG_IND = 'A' AND A.CG_STATUS_CD = 'AP' ");
	        sqlQuery.append("AND A.PAYMENT_END_DT IS NULL AND A.DELETE_SW = 'N' ");
	        sqlQuery.append("AND A.CASE_NUM = B.CASE_NUM AND A.TARGET_PERSON_ID = B.INDV_ID ");
	        sqlQuery.append(" AND ((B.OVERRIED_FLAG IS NULL OR B.OVERRIED_FLAG='N') ");
	        // A null MET_UNMET_FLAG fails NOT IN, so such rows are excluded. The window runs from
	        // firstdate_7 through the last day of currentday's month, both inclusive, with each
	        // literal read through the 'DD-MM-YY' mask.
	        sqlQuery.append("AND B.MET_UNMET_FLAG NOT IN ('ML')) AND B.BENIFIT_MONTH >= TO_DATE("
	        				+DateFormatter.getDateForWhereClause(firstdate_7)+",'DD-MM-YY') ");
	        sqlQuery.append("AND B.BENIFIT_MONTH <= TO_DATE(LAST_DAY(" 
	        				+DateFormatter.getDateForWhereClause(currentday)+"),'DD-MM-YY') ");
	        // The count must be exactly 7, not at least 7; DISTINCT then reduces the surviving
	        // rows to one per case and individual pair.
	        sqlQuery.append(") C WHERE COUNT = 7");

			// This SQLCommand receives the empty list, since the text has no placeholders.
			final SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(), params);

            final Collection<Map<String, Object>> results = command.execute();

            final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for ( final Map<String, Object> result : results) {
                final BiMaClientShareCargo newCargo = new BiMaClientShareCargo();

                final ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();

                resultList.add(newCargo);
            }

			//Converting from List to array
             final BiMaClientShareCargo[] colrows = new BiMaClientShareCargo[resultList.size()];
           
           resultList.toArray(colrows);
          
          return colrows;
		} catch (Exception e) {
	       throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * This method is used to find details from BI_MA_CLIENT_SHARE for the tasks generation
	 */
	public BiMaClientShareCargo[] findByCaseMaClientShareTaskGenerate(final int maxRows,
			final java.sql.Timestamp firstdate_7,
			final java.sql.Timestamp currentday)
			throws GenericRunTimeException {
	    final List<Object> params = new ArrayList<Object>();
	    final List<BiMaClientShareCargo> resultList = new ArrayList<BiMaClientShareCargo>();
	   try {
			final StringBuffer sqlQuery = new StringBuffer();

			// Only CASE_NUM is selected, so a case appears once even when several of its
			// individuals qualify.
			sqlQuery.append("SELECT DISTINCT C.CASE_NUM FROM (SELECT B.CASE_NUM,B.INDV_ID,");
	        sqlQuery.append("COUNT (*) OVER (PARTITION BY B.CASE_NUM, B.INDV_ID) COUNT FROM ");
	        sqlQuery.append("ED_ELIGIBILITY A, BI_MA_CLIENT_SHARE B WHERE A.PROGRAM_CD = 'MA' ");
	        sqlQuery.append("AND A.CURRENT_ELIG_IND = 'A' AND A.CG_STATUS_CD = 'AP' ");
	        sqlQuery.append("AND A.PAYMENT_END_DT IS NULL AND A.DELETE_SW = 'N' ");
	        sqlQuery.append("AND A.CASE_NUM = B.CASE_NUM AND A.TARGET_PERSON_ID = B.INDV_ID ");
	        sqlQuery.append(" AND ((B.OVERRIED_FLAG IS NULL OR B.OVERRIED_FLAG='N') ");
	        // The override test and the ML test are joined by AND here, so a row passes only when
	        // both hold.
	        sqlQuery.append("AND B.MET_UNMET_FLAG NOT IN ('ML')) AND B.BENIFIT_MONTH >= TO_DATE("
     				+DateFormatter.getDateForWhereClause(firstdate_7)+",'DD-MM-YY') "); 
	        sqlQuery.append("AND B.BENIFIT_MONTH <= TO_DATE(LAST_DAY(" 
     				+DateFormatter.getDateForWhereClause(currentday)+"),'DD-MM-YY') ");
	        // Exactly 6 matching rows: a pair with 7 is returned by findByCaseMaClientShare
	        // instead, and not here.
	        sqlQuery.append(") C WHERE COUNT = 6");

			final SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(), params);

            final Collection<Map<String, Object>> results = command.execute();

            final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for ( final Map<String, Object> result : results) {
                final BiMaClientShareCargo newCargo = new BiMaClientShareCargo();

                final ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();

                resultList.add(newCargo);
            }

			//Converting from List to array
             final BiMaClientShareCargo[] colrows = new BiMaClientShareCargo[resultList.size()];
           
           resultList.toArray(colrows);
          
          return colrows;
		} catch (Exception e) {
	       throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
    /**
	 * This method is used to get Client Shares details
	 */
 	public BiMaClientShareCargo[] findByCaseNumAndBenefitMonth(final int maxRows, final BiMaClientShareCargo cargo) throws GenericRunTimeException {
 	    final List<Object> params = new ArrayList<Object>();
        final List<BiMaClientShareCargo> resultList = new ArrayList<BiMaClientShareCargo>();
 		try {
 			final StringBuffer sqlQuery = new StringBuffer();

 	        // Returns the case's rows whose truncated benefit month is on or after the cargo's
 	        // month, earliest first.
 	        sqlQuery.append("SELECT * FROM BI_MA_CLIENT_SHARE "+
                            "WHERE CASE_NUM = ? AND "+
                            "TRUNC(BENIFIT_MONTH) >= "+
                            "TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(cargo.getBenifitMonth())+",'DD-Mon-YYYY')"+" "+
                            " ORDER BY BENIFIT_MONTH");
 	        // The case number is the only bound parameter; the month is inlined.
 	        params.add(cargo.getCaseNum());

 			final SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(), params);

            final Collection<Map<String, Object>> results = command.execute();

            final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for ( final Map<String, Object> result : results) {
                final BiMaClientShareCargo newCargo = new BiMaClientShareCargo();

                final ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();

                resultList.add(newCargo);
            }

 			//Converting from List to array
             final BiMaClientShareCargo[] colrows = new BiMaClientShareCargo[resultList.size()];
            
            resultList.toArray(colrows);
           
           return colrows;
 		} catch (Exception e) {
 	       throw new GenericRunTimeException(e.getMessage(), e);
 		}
 	}	
 	
 	/**
	 * This method is used to find details from BI_MA_CLIENT_SHARE for the NDHCREN17
	 */
 	public BiMaClientShareCargo[] findUnmetCleintShareForNDHCREN17(final int maxRows, final long caseNumber, final Timestamp asOfDate) throws GenericRunTimeException {
 		
 		String dateString = null;		
		try{
			// asOfDate is formatted once and reused for both bounds of the window.
			dateString = DateFormatter.getDateForWhereClauseAnsi(asOfDate);
			// The window runs from seven months before asOfDate (inclusive) up to asOfDate
			// (exclusive): for an asOfDate on the 15th of month M, truncated months from the 15th
			// of M-7 through the 14th of M qualify.
			final String query = "SELECT E.*"+
				                 "\tFROM BI_MA_CLIENT_SHARE E"+
				                 "\tWHERE (E.OVERRIED_FLAG IS NULL OR E.OVERRIED_FLAG='N') AND E.MET_UNMET_FLAG NOT IN ('ML') AND trunc(E.BENIFIT_MONTH) >= "+
				                 "(add_months("+dateString+", -7))"+
				                 " AND trunc(E.BENIFIT_MONTH)<"+dateString;
		   
		   
		 	   String sSQL = query;
		
		    // A caseNumber of zero or less drops the case filter, so rows of every case are
		    // returned; a positive one is appended as a numeric literal.
		    if(caseNumber > 0){
		 	   sSQL += " AND E.CASE_NUM ="+caseNumber;
		    }
		    // ORDER BY is appended after the optional case filter so that it stays the last
		    // clause.
		    sSQL += " ORDER BY E.BENIFIT_MONTH";		
		
		    String getQueryCriteria = sSQL.toString();
		    
		    final List<BiMaClientShareCargo> resultList = new ArrayList<BiMaClientShareCargo>();
		    
			// No parameter list is passed because every value is already in the text.
			final SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), getQueryCriteria);

			// The cast requires execute to return an ArrayList; any other collection type raises
			// ClassCastException, which the catch below wraps.
			final List<Map<String, Object>> results = (ArrayList) command.execute();
	
	        final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	
	        for ( final Map<String, Object> obj : results) {
	            final BiMaClientShareCargo theObject = new BiMaClientShareCargo();
	
	            final ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
	            populator.execute();
	
	            resultList.add(theObject);
	        }
	
	        final BiMaClientShareCargo[] colrows = new BiMaClientShareCargo[resultList.size()];
	
	        resultList.toArray(colrows);
	        
	        return colrows;
	   }catch (final Exception e) {
	       throw new GenericRunTimeException(e.getMessage(), e);
	   }

	}
 	
 	/**
	 * This method is used to get the details based on the Indv_ID.
	 */
 	public BiMaClientShareCargo[] findByIndvID(final int maxRows,
 			final long indvId) throws GenericRunTimeException {
 		

 		try {
 			// The individual id is inlined, and the map carries the whole clause under
 			// READY_WHERE_CLAUSE rather than as a column name/value pair.
 			final String whereClause = "INDV_ID = " + indvId;
 			final Map rdsCriteria = new HashMap();  /* hash list containing the Name/value Pair of the columns */
 			rdsCriteria.put("READY_WHERE_CLAUSE", whereClause);

 			return getReturnCargo(rdsCriteria);

 		}catch (final Exception e) {
 			throw new GenericRunTimeException(e.getMessage(), e);
 		}
 	}
 	
}
