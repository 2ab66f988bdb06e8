package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Finder methods that build a where clause for individual lookups by name, SSN,
// gender, date of birth and indv id, then delegate to the shared query helper.
// Quoted text values have their single quotes doubled before they go into a clause.
public class DcIndvDAO extends DcIndvGenDAO {

	public DcIndvCargo[] findbyLastFirstnameDobFileClrSW(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {

		Map<String,Object> map = new HashMap<String,Object>();

		try{
		    String queryClause = new String();
		    queryClause = (new StringBuilder()).append(" LAST_NAME LIKE '").append(String.valueOf(cargo.getLastName()).replace("'", "''")).append("'").append(" AND FIRST_NAME LIKE ").append("'").append(String.valueOf(cargo.getFirstName()).replace("'", "''")).append("'").append(" AND FILE_CLEARANCE_SW = 'Y' AND DELETE_SW = 'N'").append(" AND DOB_DT =").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getDobDt())).toString();

			map.put("READY_WHERE_CLAUSE",queryClause.toString());
			return (getReturnCargo(map));
		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcIndvCargo[] findByIndividualInfo(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();

		try {
		    StringBuffer query = new StringBuffer();
		    query.append("SSN =  '" + String.valueOf(cargo.getSsn()).replace("'", "''") + "'");
		    query.append(" AND upper(LAST_NAME) = '" + cargo.getLastName().toUpperCase().replace("'", "''")+ "'" );
		    query.append( " AND DOB_DT =  "+DateFormatter.getDateForWhereClauseAnsi(cargo.getDobDt()));
		    query.append( " AND GENDER_CD = '" + String.valueOf(cargo.getGenderCd()).replace("'", "''")+ "' ");
			map.put("READY_WHERE_CLAUSE",query);
			return (getReturnCargo(map));

		}
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
 	}

	public DcIndvCargo[] findByActiveIndv(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException{
		Map<String,Object> map = new HashMap<String,Object>();

		try
		{
			map.put("INDV_ID", cargo.getIndvId());
			map.put("INACTIVE_IND","N");
			map.put("FILE_CLEARANCE_SW","Y");
			map.put("DELETE_SW","N");
			return(getReturnCargo(map));
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    public DcIndvCargo[] findbySSNGenderAndDob(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException{

		Map<String,Object> map = new HashMap<String,Object>();

		try{
		    String queryClause = new String();
			queryClause = " SSN = '" + String.valueOf(cargo.getSsn()).replace("'", "''") + "'"
		    + " AND GENDER_CD LIKE "
		    +"'"+ String.valueOf(cargo.getGenderCd()).replace("'", "''") + "'"
		    + " AND DOB_DT =" + DateFormatter.getDateForWhereClauseAnsi(cargo.getDobDt());

			map.put("READY_WHERE_CLAUSE",queryClause.toString());
			return (getReturnCargo(map));
		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcIndvCargo[] findbyActiveSSNGenderAndDob(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException{

		Map<String,Object> map = new HashMap<String,Object>();

		try{
		    String queryClause = new String();
			queryClause = " SSN = '"+ String.valueOf(cargo.getSsn()).replace("'", "''") + "'"
		    + " AND UPPER(GENDER_CD) LIKE "
		    +"UPPER('"+ String.valueOf(cargo.getGenderCd()).replace("'", "''") + "')"
		    + " AND DOB_DT =" + DateFormatter.getDateForWhereClauseAnsi(cargo.getDobDt())
			+" AND (INACTIVE_IND = 'N' OR INACTIVE_IND IS NULL) " ;
			queryClause = queryClause + " AND (MERGE_SEPARATE_IND IS NULL) AND DELETE_SW = 'N'";

			map.put("READY_WHERE_CLAUSE",queryClause.toString());
			return (getReturnCargo(map));

		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}catch(ParseException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcIndvCargo[] findByGenderDobLastName(int maxRows, final DcIndvCargo cargo) throws GenericRunTimeException{
		Map<String,Object> map = new HashMap<String,Object>();
		try {
		    String queryClause = new String();
			queryClause = " upper(LAST_NAME) LIKE " + "'"+ cargo.getLastName().toUpperCase().replace("'", "''")+ "'"
						+ " AND GENDER_CD LIKE"
						+"'"+ String.valueOf(cargo.getGenderCd()).replace("'", "''") + "'"
						+ " AND DOB_DT ="
						+ DateFormatter.getDateForWhereClauseAnsi(cargo.getDobDt());
			map.put("READY_WHERE_CLAUSE",queryClause.toString());
			return (getReturnCargo(map));

		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcIndvCargo[] findByNameAndDob(int maxRows,final DcIndvCargo cargo) throws GenericRunTimeException{
		Map<String,Object> map = new HashMap<String,Object>();

		StringBuilder queryClause = new StringBuilder();
		try {
			if(cargo != null){
				if(cargo.getLastName()!= null && cargo.getLastName().trim().length()!= 0 )
					queryClause.append(" LAST_NAME LIKE '" +cargo.getLastName().replace("'", "''") + "'");
				if(cargo.getFirstName()!= null && cargo.getFirstName().trim().length()!= 0)
					queryClause.append(" AND FIRST_NAME LIKE " + "'"+ cargo.getFirstName().replace("'", "''")+ "'");
				if(cargo.getMidName()!= null && cargo.getMidName().trim().length()!= 0)
					queryClause.append(" AND MID_NAME LIKE '" + cargo.getMidName().replace("'", "''") + "'");
				if(cargo.getDobDt() != null)
					queryClause.append(" AND DOB_DT =" + DateFormatter.getDateForWhereClauseAnsi(cargo.getDobDt()));
			}
			if(queryClause.toString().trim().length() == 0)
				return null;
			map.put("READY_WHERE_CLAUSE", queryClause.toString());
			return (getReturnCargo(map));
		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcIndvCargo[] findByNameAndDobIgnoreCase(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException{
		Map<String,Object> map = new HashMap<String,Object>();

		StringBuilder queryClause = new StringBuilder();
		try {
			if(cargo != null){
				if(cargo.getLastName()!= null && cargo.getLastName().trim().length()!= 0 )
					queryClause.append(" lower(LAST_NAME) LIKE "
							+"lower('"+ cargo.getLastName().replace("'", "''") + "')");
				if(cargo.getFirstName()!= null && cargo.getFirstName().trim().length()!= 0)
					queryClause.append(" AND lower(FIRST_NAME) LIKE "
							+"lower('"+ cargo.getFirstName().replace("'", "''") + "')");
				if(cargo.getMidName()!= null && cargo.getMidName().trim().length()!= 0)
					queryClause.append(" AND lower(MID_NAME) LIKE "
							+"lower('"+ cargo.getMidName().replace("'", "''") + "')");
				if(cargo.getDobDt() != null)
					queryClause.append(" AND DOB_DT =" + DateFormatter.getDateForWhereClauseAnsi(cargo.getDobDt()));
			}
			if(queryClause.toString().trim().length() == 0)
				return null;
			queryClause.append(" AND DELETE_SW = 'N' AND INACTIVE_IND = 'N' ");
			map.put("READY_WHERE_CLAUSE", queryClause.toString());
			return (getReturnCargo(map));
		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcIndvCargo[] findBySSNFileClrSW(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
		Debug.println( "findBySSN maxRows= " + maxRows+" cargo=" + cargo );
		try
		{
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("SSN", cargo.getSsn());
			map.put("FILE_CLEARANCE_SW","Y");
			return(getReturnCargo(map));
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcIndvCargo[] findBySSN(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
		Debug.println( "findBySSN maxRows= " + maxRows+" cargo=" + cargo );
		try
		{
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("SSN", cargo.getSsn());
			return(getReturnCargo(map));
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcIndvCargo[] findByDifslaEligCriteria( int maxRows, final int ageCheck, final String eligPeriodBeg, final String eligPeriodEnd, Timestamp timestamp ) throws GenericRunTimeException {
		List<Object> parms = new ArrayList<Object>();
       try {
           final String localSQL =	"Select distinct * From Dc_Indv Di, Ed_Indv_Eligibility ie , Ed_Eligibility el  " +
								"Where Di.Indv_Id = Ie.Indv_Id  And Ie.Case_Num = El.Case_Num  And Ie.Edg_Trace_Id = El.Edg_Trace_Id  " +
								"AND EL.PROGRAM_CD in ('TF', 'FS')  AND EL.DELETE_SW = 'N'  AND EL.CURRENT_ELIG_IND IN ('A')  AND EL.CG_STATUS_CD IN ('AP')  AND EL.type_of_assistance_cd in ('TP01', 'TP09')  " +
								"AND (trunc(((cast(cast(? as varchar(10)) as number) - cast(cast(DI.dob_dt as varchar(10)) as number))/10000), 0) >= ?)  " +
								"And El.Payment_Beg_Dt <=  cast(? as varchar(10))  And (El.Payment_End_Dt >=  cast(? as varchar(10)) Or El.Payment_End_Dt Is Null) ";
           parms.add(timestamp);
           parms.add(Integer.valueOf(ageCheck));
           parms.add(eligPeriodBeg);
           parms.add(eligPeriodEnd);
           final SQLCommand command = getSqlCommandForUpdate(localSQL, parms);
           final Collection<Map<String,Object>> col = command.execute();
           final List<DcIndvCargo> cargoList = new ArrayList<DcIndvCargo>();
		   DefaultPropertyPopulator pop = new DefaultPropertyPopulator();
		   pop.setMapper(new CargoPropertyMapper());

           DcIndvCargo cargo = null;
			for ( final Map<String,Object> row : col )
			{
				cargo = new DcIndvCargo();
				final ObjectPopulator populator = new ObjectPopulator( row,cargo,pop );
				populator.execute();
				cargoList.add( cargo );
			}
			final DcIndvCargo[] colrows = new DcIndvCargo[cargoList.size()];
			cargoList.toArray(colrows);
			return colrows;
		}
		catch ( final CheckedApplicationException e )
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

   public DcIndvCargo[] findSpouceOf( int maxRows, final long indvId )
       throws GenericRunTimeException {
        List<Object> parms = new ArrayList<Object>();
       try {
           final String localSQL =	"select distinct(DI.indv_id),DI.* from dc_indv DI " +
                   "where di.indv_id in (select dcr.ref_indv_id from DC_RELATIONSHIPS DCR " +
                   "where DCR.relationship_type_cd='SPS' and DCR.hist_nav_ind in ('S', 'P') " +
                   "and DCR.eff_end_dt is null AND dcr.indv_id = ?) ";
           parms.add(Long.valueOf(indvId));
           final SQLCommand command = getSqlCommandForUpdate(localSQL, parms);
           final Collection<Map<String,Object>> col = command.execute();
           final List<DcIndvCargo> cargoList = new ArrayList<DcIndvCargo>();
		   DefaultPropertyPopulator pop = new DefaultPropertyPopulator();
		   pop.setMapper(new CargoPropertyMapper());

           DcIndvCargo cargo = null;
			for ( final Map<String,Object> row : col )
			{
				cargo = new DcIndvCargo();
				final ObjectPopulator populator = new ObjectPopulator( row,cargo,pop );
				populator.execute();
				cargoList.add( cargo );
			}
			final DcIndvCargo[] colrows = new DcIndvCargo[cargoList.size()];
			cargoList.toArray(colrows);
			return colrows;
		}
		catch ( final CheckedApplicationException e )
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcIndvCargo[] findByDupSsnIndv(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();
		try{
			String queryClause = " INDV_ID NOT IN " + " ('" + String.valueOf(cargo.getIndvId()).replace("'", "''") + "')" +
			" AND SSN = '"+String.valueOf(cargo.getSsn()).replace("'", "''")+ "'" +
			" AND INACTIVE_IND = 'N' AND FILE_CLEARANCE_SW = 'Y' AND DELETE_SW = 'N' ";
			map.put("READY_WHERE_CLAUSE",queryClause.toString());
			return (getReturnCargo(map));
		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcIndvCargo[] findByLastNameDOB( int maxRows,
			DcIndvCargo cargo )
	throws GenericRunTimeException
	{
		Map<String,Object> map = new HashMap<String,Object>();

		try{
		    String queryClause = (new StringBuilder()).append(" UPPER(LAST_NAME) = ").append("UPPER('").append(String.valueOf(cargo.getLastName()).replace("'", "''")).append("')").append(" AND DOB_DT =").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getDobDt())).toString();
			map.put("READY_WHERE_CLAUSE",queryClause.toString());
			return (getReturnCargo(map));

		}
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcIndvCargo[] findByActiveSSNGenderDobLastAndFirstName(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException{

		Map<String,Object> map = new HashMap<String,Object>();

		try{
			String queryClause = " SSN = '"+ String.valueOf(cargo.getSsn()).replace("'", "''") + "'"
			+ " AND UPPER(FIRST_NAME) LIKE "
			+"UPPER('"+ String.valueOf(cargo.getFirstName()).replace("'", "''") + "')" +
			 " AND UPPER(LAST_NAME) LIKE "
			+"UPPER('"+ String.valueOf(cargo.getLastName()).replace("'", "''") + "')" +
			" AND UPPER(GENDER_CD) LIKE "
			+"UPPER('"+ String.valueOf(cargo.getGenderCd()).replace("'", "''") + "')"
			+ " AND DOB_DT =" + DateFormatter.getDateForWhereClauseAnsi(cargo.getDobDt())
			+" AND (INACTIVE_IND = 'N' OR INACTIVE_IND IS NULL) " ;
			queryClause = queryClause + " AND (MERGE_SEPARATE_IND IS NULL) AND DELETE_SW = 'N'";

			map.put("READY_WHERE_CLAUSE",queryClause.toString());
			return (getReturnCargo(map));

		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}catch(ParseException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	 public DcIndvCargo[] findOldestIndv(int maxRows,  long[] indivID)
	 	throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();
		try{
			final int arrayLength = indivID.length;
		    StringBuffer queryClause = new StringBuffer(" INDV_ID IN(");
		    for (int i =0; i < arrayLength; i++){
		    	queryClause.append(indivID[i]);
		    	if ((i+1) != arrayLength)
		    		queryClause.append(",");
		    }
		    queryClause.append(")");
		    queryClause.append("  ORDER BY DOB_DT");
			map.put("READY_WHERE_CLAUSE",queryClause.toString());
			return (getReturnCargo(map));
		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	 }

	 public DcIndvCargo[] findBySsnIndvAlias(int maxRows, DcIndvCargo cargo)
		throws GenericRunTimeException{

		Map<String,Object> map = new HashMap<String,Object>();

	 	try {

	      String queryClause = " indv_id NOT in ('" + String.valueOf(cargo.getIndvId()).replace("'", "''")
	                        + "') and SSN ='"
	                        + String.valueOf(cargo.getSsn()).replace("'", "''")
	                        + "' and INACTIVE_IND = 'N' and"
	                        + " FILE_CLEARANCE_SW ='Y' and DELETE_SW ='N'";
	      map.put("READY_WHERE_CLAUSE",queryClause.toString());
		  return (getReturnCargo(map));
	    }
	    catch ( final CheckedApplicationException e )
	    {
	    	throw new GenericRunTimeException(e.getMessage(), e);
	    }

	}

    public DcIndvCargo[] findBySSNDOBCurRow( int maxRows,
			DcIndvCargo cargo)
	throws GenericRunTimeException
	{
		Map<String,Object> map = new HashMap<String,Object>();

		try{
			map.put("SSN", cargo.getSsn());
			map.put("DOB_DT", cargo.getDobDt());
			map.put("INACTIVE_IND","N");
			map.put("DELETE_SW","N");
			return(getReturnCargo(map));
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

}
