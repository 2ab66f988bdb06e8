/*
 * Looks up provider rows and returns them as DlProviderCargo arrays, with each finder wrapping
 * checked failures in GenericRunTimeException. Most finders build an SQL condition string, store
 * it in a map under READY_WHERE_CLAUSE, and pass the map through getReturnCargo to the inherited
 * getAll, which turns the result collection into an array. Two finders instead pass a single
 * column value under a column-name key. findByProviderId and findBySpacesProviderId run complete
 * SELECT statements themselves, the latter with bound parameters. The previous-record and
 * next-record finders can also merge in rows from the audit DAO that HistoryPersisterHelper
 * supplies, and no mutable state is shared between calls.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DlProviderCargo;
import gov.lanvotro.nextgen.common.dao.generated.DlProviderGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Inherits getAll and getCargoArray from the generated DAO; every finder here builds a query
 * around one of them.
 */
public class DlProviderDAO extends DlProviderGenDAO {

    
  /**
   * Private helper method to run the generic query and return the results as an array
   * @param map
   * @return
   * @throws CheckedApplicationException
   */
  private DlProviderCargo[] getReturnCargo(Map map) throws CheckedApplicationException
  {
    Collection<DlProviderCargo> coll = getAll(map);
    // The array is sized exactly to the collection, so toArray fills it in place; an empty result
    // yields a zero-length array, never null.
    DlProviderCargo[] colrows = new DlProviderCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
  }

  /**
   * Doubles single quotes so a value can be placed inside an SQL string literal.
   */
  private static String escapeSql(String value)
  {
    // Example: O'Brien becomes O''Brien, so the literal stays closed. A null input stays null, and
    // concatenating it writes the text null, so the search is for those four characters.
    return value == null ? null : value.replace("'", "''");
  }
       
   
	public DlProviderCargo[] findByLicenseNumber(int maxRows, String LicenseNumber)
			throws GenericRunTimeException {
		Map<String, String> map = new HashMap<String, String>();
		
		// Only rows whose HIST_NAV_IND is S or P are returned, and the license number must match
		// exactly, including case; maxRows is not read.
		String whereClause =  " HIST_NAV_IND IN ('S','P') and ";
    whereClause += "LICENSE_NUM ='" + escapeSql(LicenseNumber) + "'";

		map.put("READY_WHERE_CLAUSE", whereClause);
		try {
			return getReturnCargo(map);
		} catch (CheckedApplicationException c) {
			throw new GenericRunTimeException(c.getMessage(), c);
		}
	}
	
  
  /**
   * Method implemented to find DlProvider objects by license number, case-insensitive
   * 
   * @param maxRows
   *          not used
   * @param cargo
   *          of type DlProviderCargo to search for
   * @return DlProviderCargo[] an array of cargo containing the rows
   * @throws GenericRunTimeException
   *           Exception that encapsulates CheckedApplicationException
   */
  public DlProviderCargo[] findByLicenseNumber( int maxRows, DlProviderCargo cargo ) throws GenericRunTimeException
  {
    Debug.println( "findbyLicenseNumber cargo=" + cargo );
    Map<String, Object> map = new HashMap<String, Object>();
    try
    {
      String clause = " HIST_NAV_IND IN ('S','P') and ";
      // Both sides pass through lower, so ab12 matches a row holding AB12.
      clause += "lower (LICENSE_NUM) =lower('" + escapeSql(cargo.getLicenseNum()) + "')";

      map.put( "READY_WHERE_CLAUSE", clause );
      return getReturnCargo( map );
    }
    catch ( CheckedApplicationException ce )
    {
      throw new GenericRunTimeException( ce.getMessage(), ce );
    }
  }

  /**
	 * Returns the providers with the given business name.
	 * 
	 * @param maxRows
	 *            the max rows
	 * @param BusinessName
	 *            the business name
	 * 
	 * @return DlProviderCargo[]
	 * @throws GenericRunTimeException
	 */
	public DlProviderCargo[] findByBusinessName(int maxRows, String BusinessName)
			throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {

			// The name goes under the BUSINESS_NAME column key rather than as a ready clause, so
			// how it is matched is left to getAll.
			map.put("BUSINESS_NAME", BusinessName);

			return getReturnCargo(map);

		} catch (CheckedApplicationException c) {
			throw new GenericRunTimeException(c.getMessage(), c);
		}
	}

	
	/**
	 * Returns the providers whose license is effective on the
	 * license effective end date of the given cargo.
	 * @param 	maxRows
	 * @param 	cargo  the cargo with LicenseEffEndDt set
	 * @return DlProviderCargo[]
	 * @throws GenericRunTimeException 
	 */
	public DlProviderCargo[] findByLicenseEffDate(int maxRows,DlProviderCargo cargo) throws GenericRunTimeException
	{
		StringBuffer whereClause = new StringBuffer();
	      try
	      { 
	        whereClause.append(" LICENSE_EFF_BEGIN_DT <= ");
	        // The same LicenseEffEndDt value bounds both ends, so a row qualifies when its license
	        // period contains that date: for date D, begin <= D and end is either null or >= D.
	        whereClause.append(DateFormatter.getDateForWhereClause(cargo.getLicenseEffEndDt()));

	        whereClause.append(" AND (LICENSE_EFF_END_DT IS NULL OR LICENSE_EFF_END_DT >= ");
	        whereClause.append(DateFormatter.getDateForWhereClause(cargo.getLicenseEffEndDt()));
	        whereClause.append(" )");
	        
	        
	        Map<String,Object> map = new HashMap<String,Object>();
	        map.put("READY_WHERE_CLAUSE",whereClause);
	        
	        return getReturnCargo(map);
	      }
	      catch (Exception nfe)
	      {
	        // Any exception, including a failure while formatting the date, is wrapped the same
	        // way.
	        throw new GenericRunTimeException(nfe.getMessage(),nfe);
	      }
		
	}
	
	/**
	 * Method implemented to find DlProviders by License Status
	 * 
	 * @param maxRows
	 *            not used
	 * @param status
	 *            of type String - status to be used
	 * @return DlProviderCargo[]
	 * @throws GenericRunTimeException
	 */
	public DlProviderCargo[] findByLicenseStatus(int maxRows, String status)
			throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {

			// As in findByBusinessName, the status goes under a column key, LICENSE_STATUS,
			// instead of a ready clause.
			map.put("LICENSE_STATUS", status);

			return getReturnCargo(map);

		} catch (CheckedApplicationException c) {
			throw new GenericRunTimeException(c.getMessage(), c);
		}
	}
	/**
	 * Queries Dl_Provider directly by DCL_PROVIDER_ID instead of going
	 * through the generic DAO.
	 * 
	 * @param maxRows - ignored
	 * @param cargo - must have DCL_PROVIDER_ID set
	 * @return array of matching provider cargos
	 * @throws GenericRunTimeException
	 */
	public static DlProviderCargo[] findByProviderId( int maxRows, DlProviderCargo cargo)throws GenericRunTimeException{
		
		// Being static, this method cannot reach the inherited getAll, so it runs its own
		// SQLCommand through a new ApplicationConnectionFactory.
		List<DlProviderCargo> v = new ArrayList<DlProviderCargo>();
		DlProviderCargo[] colrows = null;
		try {
			StringBuffer sqlQuery = new StringBuffer();
			// The provider id is concatenated bare into the statement text, so the parameter list
			// stays empty.
			sqlQuery.append("SELECT * FROM Dl_Provider where HIST_NAV_IND IN ('S','P') and " +
							"Dcl_Provider_Id =  "+cargo.getDclProviderId());
			
			List<Object> param = new ArrayList<Object>();

	        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(), param);

	        Collection<Map<String,Object>> results = command.execute();
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        // Each result row is a column-to-value map; ObjectPopulator copies it onto a fresh
	        // cargo, with CargoPropertyMapper handling the name mapping.
	        for (Map<String,Object> result:results){
	        	DlProviderCargo newCargo = new DlProviderCargo();
	        	ObjectPopulator populator = new ObjectPopulator(result,newCargo,cargoPopulator);	        	
	        	populator.execute();
	        	v.add(newCargo);
	        }	        
	        // No rows gives a zero-length array.
	        colrows = new DlProviderCargo[v.size()];
	        v.toArray(colrows);
	        
			return colrows;
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	  public DlProviderCargo[] findProvidersByCriteria(int maxRow, DlProviderCargo providerCargo)
	    throws FrameworkException, ApplicationException
	  {
	    try
	    {
			// A null cargo returns null rather than an empty array, so callers must check for it.
			if (providerCargo == null) {
	            return null;
            }

	    	// The month abbreviation follows the default locale, and to_date below is given no
	    	// format mask, so the database's default date format must accept this text.
	    	Format formatter = new SimpleDateFormat("dd-MMM-yy");
			String s = null;
			
			if ((providerCargo.getInspectionEndDt() != null) && (!(providerCargo.getInspectionEndDt().equals(""))))  
			{
				s = formatter.format(providerCargo.getInspectionEndDt());
				FwCalendar.getInstance().getDate();
			}
				
	    // The always-true 1=1 lets every later condition begin with and, whatever subset of
	    // criteria is set.
	    String clause = " 1=1 ";
        clause += " and HIST_NAV_IND IN ('S','P')";
        
        // Each criterion applies only when it is non-null and not blank after trimming. The value
        // itself is lowercased but not trimmed, so " Ann " searches for " ann " with its spaces.
        if ((providerCargo.getFirstName() != null) && (!(providerCargo.getFirstName().trim().equals("")))){
	            clause += " and LOWER(FIRST_NAME) = '" + escapeSql(providerCargo.getFirstName().toLowerCase()) +"' ";
        }
        
        if ((providerCargo.getLastName() != null) && (!(providerCargo.getLastName().trim().equals("")))){
            clause += " and LOWER(LAST_NAME)='" + escapeSql(providerCargo.getLastName().toLowerCase()) +"' ";
        }   
        
        if ((providerCargo.getMidName() != null) && (!(providerCargo.getMidName().trim().equals("")))){
            clause += " and LOWER(MID_NAME) = '" + escapeSql(providerCargo.getMidName().toLowerCase()) + "' ";
        }             
        
		if ((providerCargo.getBusinessName() != null) && (!(providerCargo.getBusinessName().trim().equals("")))){
	            // Business name is a case-insensitive substring match: Kids finds a row named
	            // Little Kids Care.
	            clause += " and LOWER(BUSINESS_NAME) LIKE '%" + escapeSql(providerCargo.getBusinessName().toLowerCase()) +"%' ";
        }
								
		if ((providerCargo.getQrisRating() != null) && (!(providerCargo.getQrisRating().trim().equals("")))){
            // QRIS rating is compared exactly, with no case folding.
            clause += " and QRIS_RATING = '" + escapeSql(providerCargo.getQrisRating()) +"' ";
        }		
		
		if ((providerCargo.getInspectionEndDt() != null) && (!(providerCargo.getInspectionEndDt().equals("")))){
            // s was set above under the same condition, so it is never null here.
            clause += " and INSPECTION_END_DT = to_date('" + s +"' )";
        }

		if ((providerCargo.getLicenseNum() != null) && (!(providerCargo.getLicenseNum().trim().equals("")))){
            clause += " and LOWER(LICENSE_NUM) = '" + escapeSql(providerCargo.getLicenseNum().toLowerCase()) +"' ";
        }		
		

        Map<String,Object> map = new HashMap<String,Object>();
      
        map.put("READY_WHERE_CLAUSE",clause);
        // maxRow is not read, so the row count is whatever getAll returns.
        DlProviderCargo[] providerCargoArray = getReturnCargo(map);
        return providerCargoArray;	
	    } 
	    catch (CheckedApplicationException ce)
	    {
	      Debug.println("Exception in findByNextRecord in DcAppealsDAO" + ce);
	      throw new GenericRunTimeException(ce.getMessage(), ce);
	    }
	  }
	  
	  public DlProviderCargo[] findLicenseNumber( int maxRows, DlProviderCargo dlProviderCargo ) throws GenericRunTimeException
	  {
	    Map<String, Object> map = new HashMap<String, Object>();
	    try
	    {

	    	StringBuffer sb = new StringBuffer();
		    
		    // Matches on DCL_PROVIDER_ID written as a quoted literal, together with the S or P
		    // history filter.
		    sb.append("HIST_NAV_IND IN ('S','P') and "
		              + "DCL_PROVIDER_ID ='" + dlProviderCargo.getDclProviderId()+"'");		    
		   
		    map.put("READY_WHERE_CLAUSE", sb.toString());
	      return getReturnCargo( map );
	    }
	    catch ( Exception e )
	    {
	      throw new GenericRunTimeException( e.getMessage(), e );
	    }
	  }
	  
	  public DlProviderCargo[] findByPreviousRecord( int maxRows, List args ) throws GenericRunTimeException
	    {
	      Debug.println( "DlProviderCargo findByPreviousRecord maxRows= " + maxRows );

	      // unpack arguments
	      DlProviderCargo cargo = (DlProviderCargo) args.get( 0 );
	      // args must hold at least four elements: index 0 is the cargo and index 3 is the void
	      // switch, while indexes 1 and 2 are not read. Index or cast errors here happen before
	      // the try and are not wrapped; a null switch fails unboxing inside the try and is
	      // wrapped.
	      Boolean voidSw = (Boolean) args.get( 3 );

	      Map<String, Object> map = new HashMap<String, Object>();
	      try
	      {
	        // populate ready sql from generic cargo, sort by begin date
	        String whereClause = "( (DCL_PROVIDER_ID = " + cargo.getDclProviderId() + ") AND"
	            + "(EFF_BEGIN_DT <" + DateFormatter.getDateForWhereClauseAnsi( cargo.getEffBeginDt() )  + " )) "
	            + "ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";
	        // Selects rows of the same provider that begin strictly before the cargo's EffBeginDt,
	        // oldest first. The ORDER BY travels inside the where-clause text, and no HIST_NAV_IND
	        // filter is applied.
	        map.put( "READY_WHERE_CLAUSE", whereClause );

	        // retrieve the active data
	        if ( !voidSw )
	        {
	          // With the switch false, only active rows are returned.
	          return getReturnCargo( map );
	        }

	        Collection<DlProviderCargo> coll = getAll( map );

	        // retrieve the inactive data
	        DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType( (new DlProviderCargo()).getTYPE() );
	        // The same clause map is reused against the audit DAO, and its rows are appended after
	        // the active ones. The combined array is not re-sorted, so the ordering holds only
	        // within each group.
	        Collection<DomainObject> coll1 = auditDAO.getAll( map );

	        // Put them together
	        for ( DomainObject dObj : coll1 )
	        {
	          coll.add( (DlProviderCargo) dObj );
	        }
	        DlProviderCargo[] colrows = new DlProviderCargo[coll.size()];
	        coll.toArray( colrows );
	        return colrows;
	      }
	      catch ( Exception e )
	      {
	        throw new GenericRunTimeException( e.getMessage(), e );
	      }

	    }
	  
	  public DlProviderCargo[] findByNextRecord( int maxRows, List args ) throws GenericRunTimeException
	    {
	      Debug.println( "DlProviderCargo findByNextRecord maxRows= " + maxRows );

	      // unpack arguments
	      DlProviderCargo cargo = (DlProviderCargo) args.get( 0 );
	      // Uses the same argument layout as findByPreviousRecord.
	      Boolean voidSw = (Boolean) args.get( 3 );

	      Map<String, Object> map = new HashMap<String, Object>();
	      try
	      {
	        // populate ready sql from generic cargo, sort ascending
	        String whereClause = "( (DCL_PROVIDER_ID =" + cargo.getDclProviderId() + ") AND"
	            + "(EFF_BEGIN_DT >" + DateFormatter.getDateForWhereClauseAnsi( cargo.getEffBeginDt() ) + ")) "
	            + "ORDER BY EFF_BEGIN_DT,UPDATE_DT ";
	        // Mirrors findByPreviousRecord with a strict greater-than, so a row that begins on the
	        // same date as the cargo is returned by neither finder.
	        map.put( "READY_WHERE_CLAUSE", whereClause );

	        // retrieve the active data
	        if ( !voidSw )
	        {
	          return getReturnCargo( map );
	        }

	        Collection<DlProviderCargo> coll = getAll( map );

	        // retrieve the inactive data
	        DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType( (new DlProviderCargo()).getTYPE() );
	        // Audit rows again follow the active rows without re-sorting.
	        Collection<DomainObject> coll1 = auditDAO.getAll( map );

	        // Put them together
	        for ( DomainObject dObj : coll1 )
	        {
	          coll.add( (DlProviderCargo) dObj );
	        }

	        DlProviderCargo[] colrows = new DlProviderCargo[coll.size()];
	        coll.toArray( colrows );
	        return colrows;
	      }
	      catch ( Exception e )
	      {
	        throw new GenericRunTimeException( e.getMessage(), e );
	      }

	    }

	/**
	 * Joins providers on license number, keeps only fixed ORGANIZATION_TYPE and LICENSE_CATEGORY
	 * codes, and selects a single column, QRIS_RATING, aliased as qrisRating.
	 */
	private static final String spacesProviderIdQuery = "select d.QRIS_RATING as qrisRating from dl_provider d join pm_ccap_providers p on p.LICENSE_NUM=d.LICENSE_NUM where p.ORGANIZATION_TYPE='OR' and p.LICENSE_CATEGORY='IS'";

  	/**
	 * Returns DL providers by SPACES Provider ID for a specified service month.
	 * @param maxRows the max rows
	 * @param providerId the provider Id
	 * @param serviceMonth the service month
	 * @param lastDayMonth last day of the service month
	 * @return DlProviderCargo[]
	 * @throws GenericRunTimeException
	 */
	public DlProviderCargo[] findBySpacesProviderId(int maxRows, String providerId, String serviceMonth, String lastDayMonth) 
			throws GenericRunTimeException {

		try {
			StringBuffer query = new StringBuffer();
			query.append(spacesProviderIdQuery);
			
			// Overlap test for the month: a row qualifies when it begins on or before the upper
			// bound and has not ended before the lower bound.
			query.append(" AND d.EFF_BEGIN_DT<=CAST(? AS DATE) " +
						"AND (d.EFF_END_DT IS NULL OR d.EFF_END_DT>=CAST(? AS DATE)) ");
			query.append(" AND P.PROVIDER_ID = ?");
			query.append(" order by d.unique_trans_id");
			
			List<Object> parms = new ArrayList<Object>();
			
			// Bind order must follow the placeholders: lastDayMonth for the begin bound,
			// serviceMonth for the end bound, then providerId. Example: for a month running from
			// day 1 to day 30, a row that begins on day 15 and has no end date matches.
			parms.add(lastDayMonth);
			parms.add(serviceMonth);
			parms.add(providerId);
			DlProviderCargo[] colrows = getCargoArray(query.toString(), 
				parms, DlProviderCargo.class);
			
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
		/** Returns DlProviderCargo for LicenseNumber whose effective period
		 * overlaps the cargo's EffBeginDt to EffEndDt, latest end date first.
		 * @param maxRows the max rows
		 * @param cargo the cargo with license number and effective dates set
		 * @return DlProviderCargo[]
		 * @throws GenericRunTimeException
		 */
		public DlProviderCargo[] findByLicenseNumberForReportingMonth(int maxRows, DlProviderCargo cargo)throws GenericRunTimeException
		{
			Debug.println( "findbyLicenseNumber cargo=" + cargo );

			Map<String, Object> map = new HashMap<String, Object>();

			try
			{
				  // Matching is case-insensitive and, unlike findByLicenseNumber, adds no
				  // HIST_NAV_IND filter.
				  String clause = " lower (LICENSE_NUM) =lower('" + escapeSql(cargo.getLicenseNum()) + "') and ";
				  // This is the standard overlap of two periods: the cargo's end bounds the row's
				  // begin, and the cargo's begin bounds the row's end. Example: a cargo spanning 1
				  // to 31 January and a row spanning 15 December to 10 January match, because 15
				  // December <= 31 January and 10 January >= 1 January. Rows with the latest end
				  // date come first.
				  clause += "EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClauseAnsi( cargo.getEffEndDt())
				  + " and (EFF_END_DT is null or EFF_END_DT >= "+DateFormatter.getDateForWhereClauseAnsi( cargo.getEffBeginDt()) + ") order by EFF_END_DT desc";
				  
				map.put( "READY_WHERE_CLAUSE", clause );
				return getReturnCargo( map );

			}
			catch ( CheckedApplicationException ce)
			{
				throw new GenericRunTimeException( ce.getMessage(), ce );
			} catch (ParseException pe) {
				throw new GenericRunTimeException( pe.getMessage(), pe );
			}
		}	  
	  
}
