/*
 * Searches for individuals and their cases with Oracle SQL built as strings, and returns the rows
 * as VIqIndvAddrSearchCargo arrays. The two search methods start from a fixed select over an
 * inline view x of individuals, case links, cases and, for some searches, case addresses. They
 * append AND filters for each cargo field that is set, close the view, and outer-join the
 * application-individual table f. The first search fills cargo objects through ObjectPopulator,
 * and the second maps columns by hand. Two case-number lookups either delegate to the inherited
 * getAll or build a head-of-household address query. Quoting and numeric list helpers prepare the
 * values that go into the SQL text.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VIqIndvAddrSearchCargo;
import gov.lanvotro.nextgen.common.dao.generated.VIqIndvAddrSearchGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds hand-written searches to the generated DAO and declares no fields, so each call builds its
 * own SQL, command and result list with no shared state.
 */
public class VIqIndvAddrSearchDAO extends VIqIndvAddrSearchGenDAO 
{
	/**
	 * Filters on the cargo's SSN, name parts, gender, county, create system and date of birth,
	 * optionally limited to the ids in indvId. Every filter is an AND, so each additional set
	 * field narrows the match.
	 */
	public VIqIndvAddrSearchCargo[] findBySearchViewConditionForIQ(int maxRows, VIqIndvAddrSearchCargo cargo ,long[] indvId) throws GenericRunTimeException 
	{
		// Read before the try block, so a null cargo throws NullPointerException directly rather
		// than GenericRunTimeException.
		long countycdvalue=cargo.getFipsCntyCd();

		// Ends with the outer-join predicates, so every filter appended to clause starts with AND
		// and continues this WHERE; the (+) marks Oracle outer joins, which keep individuals that
		// have no case.
		String SELECT_LOCAL_SQL_Y ="SELECT /*+ first_rows(10) */ x.fips_cnty_cd, x.first_name, x.sufx_name, x.prefix_name, x.dob_dt, x.race_cd, x.inactive_ind, x.mid_name, x.ethnicity_cd, x.create_system_cd, x.ssn, x.last_name, x.indv_id, x.gender_cd, "+
		"  x.case_num,    x.addr_county_cd, x.addr_type_cd,     x.case_num, "+
		"      x.conversion_cd, x.case_status_cd, x.case_mode_cd " +
		 "FROM (SELECT          /*+ index(d) index(e dc_cases_pk) first_rows(10) */ " +
		"	DISTINCT a.fips_cnty_cd, a.first_name, a.sufx_name, a.prefix_name, a.dob_dt, " +
		"	a.race_cd, a.inactive_ind, a.mid_name, a.ethnicity_cd, a.create_system_cd, " +
		"	a.ssn, a.last_name, a.indv_id, a.gender_cd, b.case_num, d.addr_county_cd, " +
		"	d.addr_type_cd,  a.conversion_cd, e.case_status_cd, " +
		"	e.case_mode_cd, a.tw_convert_dt " +
		"	FROM cv_dc_mci_indv a, dc_case_individual b, dc_cases e, dc_case_addresses d " +
		"	WHERE (d.hist_nav_ind IN ('S', 'P') OR d.hist_nav_ind IS NULL) " +
		"		AND (b.hist_nav_ind IN ('S', 'P') OR b.hist_nav_ind IS NULL) " +
		"		AND b.indv_id(+) = a.indv_id " +
		"		AND d.case_num(+) = b.case_num " +
		"		AND e.case_num(+) = b.case_num ";

		VIqIndvAddrSearchCargo[] colrows = null;

		StringBuffer clause = new StringBuffer();

		String dateOfBirth="";

		// A null date leaves dateOfBirth empty, and the DOB filter below is then skipped.
		if( cargo.getDobDt()!=null && !cargo.getDobDt().toString().equals(""))
		{
			dateOfBirth= new SimpleDateFormat("MM/dd/yyyy").format(cargo.getDobDt());
		}
		try 
		{
			// With an empty array no id filter is added; for {101, 205} the loop builds " and
			// a.INDV_ID IN (101,205) ".
			if (indvId.length>0)
			{
				StringBuffer indvs =new StringBuffer("(");
				for ( int i=0; i<indvId.length; i++)
				{
					if(i==0)
						indvs.append(indvId[i]);
					else
						indvs.append(","+indvId[i]);
				}
				indvs.append(") ");

				clause.append(" and a.INDV_ID IN ");
				clause.append(indvs.toString());
				// A non-null last name is used even when empty, which yields LIKE '%' and matches
				// any non-null last name; SSN 0 means no SSN was given. With both absent, neither
				// filter is added.
				if(cargo.getLastName()!=null&& cargo.getSsn()!=0)
				{
					clause.append(" AND a.SSN = "+cargo.getSsn());

					clause.append(" AND a.LAST_NAME LIKE '"+escapeSqlLiteral(cargo.getLastName().trim())+"%'");
				}
				else if(cargo.getLastName()!=null&&cargo.getSsn()==0)
				{
					clause.append(" AND a.LAST_NAME LIKE '"+escapeSqlLiteral(cargo.getLastName().trim())+"%'");
				}
				else if (cargo.getLastName()==null&&cargo.getSsn()!=0)
				{
					clause.append(" AND a.SSN = "+cargo.getSsn());
				}
			}
			else
			{
				if(cargo.getSsn()!=0&&cargo.getLastName()!=null)
				{
					clause.append(" AND a.SSN = "+cargo.getSsn());
					clause.append(" AND a.LAST_NAME LIKE '"+escapeSqlLiteral(cargo.getLastName().trim())+"%'");
				}
				else if(cargo.getLastName()==null&&cargo.getSsn()!=0)
				{
					clause.append(" AND a.SSN = "+cargo.getSsn());
				}
				else if(cargo.getLastName()!=null&&cargo.getSsn()==0)
				{
					clause.append(" AND a.LAST_NAME LIKE '"+escapeSqlLiteral(cargo.getLastName().trim())+"%'");
				}
			}
			// FIPS 0 means no county filter; otherwise the number is compared as a quoted string,
			// so 37 becomes d.addr_county_cd = '37'.
			clause.append(cargo.getFipsCntyCd()==0?"" :" and ((d.addr_county_cd = '"+countycdvalue+"'))");
			// A blank or NUL gender character means the search does not filter on gender.
			clause.append (cargo.getGenderCd()!='\0'&& cargo.getGenderCd()!=' '&&cargo.getGenderCd()!='\0' ?" AND a.GENDER_CD = '"+cargo.getGenderCd()+"'":"");
			// First and middle names are trimmed and prefix-matched, while suffix, prefix and
			// create system below are matched exactly and untrimmed.
			clause.append (cargo.getFirstName()!=null&&!(cargo.getFirstName().equals(""))?" AND a.FIRST_NAME LIKE '"+escapeSqlLiteral(cargo.getFirstName().trim())+"%'":"");
			clause.append(cargo.getMidName()!=null&&!(cargo.getMidName().equals(""))?" AND a.MID_NAME LIKE '"+escapeSqlLiteral(cargo.getMidName().trim())+"%'":"");
			clause.append (cargo.getSufxName()!=null&&!(cargo.getSufxName().equals(""))?" AND a.SUFX_NAME  ='"+escapeSqlLiteral(cargo.getSufxName())+"'":"");
			clause.append (cargo.getPrefixName()!=null&&!(cargo.getPrefixName().equals(""))?" AND a.PREFIX_NAME = '"+escapeSqlLiteral(cargo.getPrefixName())+"'":"");
			clause.append (cargo.getCreateSystemCd()!=null&&!(cargo.getCreateSystemCd().equals(""))?" AND a.CREATE_SYSTEM_CD  ='"+escapeSqlLiteral(cargo.getCreateSystemCd())+"'":"");
			// Round-tripping DOB_DT through MM/DD/YYYY drops its time of day, so a stored birth
			// time does not prevent a match on the date alone.
			clause.append (dateOfBirth!=null&&!dateOfBirth.equals("")? " AND TO_DATE(TO_CHAR(a.DOB_DT,'MM/DD/YYYY'),'MM/DD/YYYY') = TO_DATE('"+ dateOfBirth+"','MM/DD/YYYY')":"");
			// Closes the inline view opened in SELECT_LOCAL_SQL_Y, so it must stay the last piece
			// appended to clause.
			clause.append(") x, ar_app_indv f" +
					" WHERE f.indv_id(+) = x.indv_id");

			String sqlString=SELECT_LOCAL_SQL_Y+" "+clause.toString();
			Debug.println(" INDIVIDUAL SEARCH - VIqIndividualSearchDAO : findBySearchCondition " + sqlString);

			SQLCommand command= new SQLCommand(new ApplicationConnectionFactory(),sqlString);
			Collection<Map<String, Object>> results = command.execute();
			List<VIqIndvAddrSearchCargo> resultList = new ArrayList<VIqIndvAddrSearchCargo>();

			VIqIndvAddrSearchCargo newCargo;
			ObjectPopulator populator;
			// One populator and mapper are reused for all rows; each row map is copied onto a
			// fresh cargo by ObjectPopulator.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());			
			for(Map<String, Object> result:results)
			{
				newCargo = new VIqIndvAddrSearchCargo();
				populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();				
				resultList.add(newCargo);
			}
			colrows = new VIqIndvAddrSearchCargo[resultList.size()];

			resultList.toArray(colrows);

			return colrows;
		} 
		catch (Exception e) 
		{
			// Any failure while building, running or mapping the query reaches the caller as
			// GenericRunTimeException carrying the cause.
			throw new GenericRunTimeException( e.getMessage(), e );
		}

	}


	/**
	 * Like the search above, but it takes the birth date as separate month, day and year strings
	 * plus an optional year, adds SSCN and case-number filters, and maps columns by hand.
	 */
	public VIqIndvAddrSearchCargo[] findBySearchViewConditionForIQNew(int maxRows, VIqIndvAddrSearchCargo cargo ,long[] indvId,String[] dobDates,int srchYear) throws GenericRunTimeException 
	{

		maxRows=1500;
		String SELECT_LOCAL_SQL_Y= null;
		long countycdvalue=cargo.getFipsCntyCd();

		// Only a non-zero county joins dc_case_addresses d and uses DISTINCT. Without a county,
		// alias d does not exist, so every filter and column read that uses d must stay behind the
		// same countycdvalue check.
		if(countycdvalue!=0)
		{
			 SELECT_LOCAL_SQL_Y ="SELECT /*+ first_rows(10) */ x.fips_cnty_cd, x.first_name, x.sufx_name, x.prefix_name, x.dob_dt, x.race_cd, x.inactive_ind, x.mid_name, x.ethnicity_cd, x.ssa_validation_sw, x.create_system_cd, x.ssn, x.last_name, x.indv_id, x.gender_cd, "+
					"  x.case_num,    x.addr_county_cd, x.addr_type_cd,     x.case_num, "+
					"      x.conversion_cd, x.case_status_cd, x.case_mode_cd, f.app_num, x.tw_convert_dt " +
					 "FROM (SELECT          /*+ index(d) index(e dc_cases_pk) first_rows(10) */ " +
					"	DISTINCT a.fips_cnty_cd, a.first_name, a.sufx_name, a.prefix_name, a.dob_dt, " +
					"	a.race_cd, a.inactive_ind, a.mid_name, a.ethnicity_cd, a.ssa_validation_sw, a.create_system_cd, " +
					"	a.ssn, a.last_name, a.indv_id, a.gender_cd, b.case_num, d.addr_county_cd, " +
					"	d.addr_type_cd,  a.conversion_cd, e.case_status_cd, " +
					"	e.case_mode_cd, a.tw_convert_dt " +
					"	FROM cv_dc_mci_indv a, dc_case_individual b, dc_cases e, dc_case_addresses d " +
					"	WHERE (d.hist_nav_ind IN ('S', 'P') OR d.hist_nav_ind IS NULL) " +
					"		AND (b.hist_nav_ind IN ('S', 'P') OR b.hist_nav_ind IS NULL) " +
					"		AND b.indv_id(+) = a.indv_id " +
					"		AND d.case_num(+) = b.case_num " +
					"		AND e.case_num(+) = b.case_num ";
		}else
		{
			 SELECT_LOCAL_SQL_Y ="SELECT /*+ first_rows(10) */ x.fips_cnty_cd, x.first_name, x.sufx_name, x.prefix_name, x.dob_dt, x.race_cd, x.inactive_ind, x.mid_name, x.ethnicity_cd, x.ssa_validation_sw, x.create_system_cd, x.ssn, x.last_name, x.indv_id, x.gender_cd, "+
					"  x.case_num,   x.case_num, "+
					"      x.conversion_cd, x.case_status_cd, x.case_mode_cd, f.app_num, x.tw_convert_dt " +
					 "FROM (SELECT          /*+ index(d) index(e dc_cases_pk) first_rows(10) */ " +
					"	 a.fips_cnty_cd, a.first_name, a.sufx_name, a.prefix_name, a.dob_dt, " +
					"	a.race_cd, a.inactive_ind, a.mid_name, a.ethnicity_cd, a.ssa_validation_sw, a.create_system_cd, " +
					"	a.ssn, a.last_name, a.indv_id, a.gender_cd, b.case_num, " +
					"	a.conversion_cd, e.case_status_cd, " +
					"	e.case_mode_cd, a.tw_convert_dt " +
					"	FROM cv_dc_mci_indv a, dc_case_individual b, dc_cases e " +
					"	WHERE  " +
					"		 (b.hist_nav_ind IN ('S', 'P') OR b.hist_nav_ind IS NULL) " +
					"		AND b.indv_id(+) = a.indv_id " +
					"		AND e.case_num(+) = b.case_num ";
		}
		VIqIndvAddrSearchCargo[] colrows = null;

		StringBuffer clause = new StringBuffer("");
		try 
		{
			// indvId and dobDates are used inside the try, so a null array here ends as
			// GenericRunTimeException.
			if (indvId.length>0)
			{
				StringBuffer indvs =new StringBuffer("(");
				for ( int i=0; i<indvId.length; i++)
				{
					if(i==0)
						indvs.append(indvId[i]);
					else
						indvs.append(","+indvId[i]);
				}
				indvs.append(") ");

				clause.append(" and a.INDV_ID IN ");
				clause.append(indvs.toString());
				// A case-number filter is only possible on the address join, so it needs both a
				// county and a positive case number.
				if(countycdvalue!=0&&cargo.getT2CaseNum()>0)
				{
					clause.append (cargo.getT2CaseNum()>0L?" AND d.CASE_NUM = "+cargo.getT2CaseNum():"");
				}
				// For srchYear 1975 this adds TO_NUMBER(TO_CHAR(a.DOB_DT, 'YYYY')) = 1975; zero or
				// a negative value adds nothing.
				clause.append (srchYear>0?" AND TO_NUMBER(TO_CHAR(a.DOB_DT, 'YYYY'))" +
						" = "+srchYear:"");

				// The same SSN and last-name rules as in the first search apply; this check only
				// runs when ids were given, and the else branch handles the case without ids.
				if(cargo.getLastName()!=null&& cargo.getSsn()!=0)
				{
					clause.append(" AND a.SSN = "+cargo.getSsn());

					clause.append(" AND a.LAST_NAME LIKE '"+escapeSqlLiteral(cargo.getLastName().trim())+"%'");
				}
				else if(cargo.getLastName()!=null&&cargo.getSsn()==0)
				{
					clause.append(" AND a.LAST_NAME LIKE '"+escapeSqlLiteral(cargo.getLastName().trim())+"%'");
				}
				else if (cargo.getLastName()==null&&cargo.getSsn()!=0)
				{
					clause.append(" AND a.SSN = "+cargo.getSsn());
				}
			}
			else
			{
				if(cargo.getSsn()!=0&&cargo.getLastName()!=null)
				{
					clause.append(" AND a.SSN = "+cargo.getSsn());
					clause.append(" AND a.LAST_NAME LIKE '"+escapeSqlLiteral(cargo.getLastName().trim())+"%'");
				}
				else if(cargo.getLastName()==null&&cargo.getSsn()!=0)
				{
					clause.append(" AND a.SSN = "+cargo.getSsn());
				}
				else if(cargo.getLastName()!=null&&cargo.getSsn()==0)
				{
					clause.append(" AND a.LAST_NAME LIKE '"+escapeSqlLiteral(cargo.getLastName().trim())+"%'");
				}
			}
			if(countycdvalue!=0)
			{
				 clause.append(cargo.getFipsCntyCd()==0?"" :" and ((d.addr_county_cd = '"+countycdvalue+"'))");				
			}
			
			clause.append (cargo.getGenderCd()!='\0'&& cargo.getGenderCd()!=' '&&cargo.getGenderCd()!='\0' ?" AND a.GENDER_CD = '"+cargo.getGenderCd()+"'":"");
			clause.append (cargo.getFirstName()!=null&&!(cargo.getFirstName().equals(""))?" AND a.FIRST_NAME LIKE '"+escapeSqlLiteral(cargo.getFirstName().trim())+"%'":"");
			clause.append(cargo.getMidName()!=null&&!(cargo.getMidName().equals(""))?" AND a.MID_NAME LIKE '"+escapeSqlLiteral(cargo.getMidName().trim())+"%'":"");
			clause.append (cargo.getSufxName()!=null&&!(cargo.getSufxName().equals(""))?" AND a.SUFX_NAME  ='"+escapeSqlLiteral(cargo.getSufxName())+"'":"");
			clause.append (cargo.getPrefixName()!=null&&!(cargo.getPrefixName().equals(""))?" AND a.PREFIX_NAME = '"+escapeSqlLiteral(cargo.getPrefixName())+"'":"");
			
			// Exact SSCN match, present only in this search.
			clause.append (cargo.getSscn()!=null&&!(cargo.getSscn().equals(""))?" AND a.SSCN = '"+escapeSqlLiteral(cargo.getSscn())+"'":"");
			
			clause.append (cargo.getCreateSystemCd()!=null&&!(cargo.getCreateSystemCd().equals(""))?" AND a.CREATE_SYSTEM_CD  ='"+escapeSqlLiteral(cargo.getCreateSystemCd())+"'":"");

			// Month or day given, or no year: match the exact date when all three parts are given;
			// otherwise only a year was given, so match the whole year.
			if((dobDates[0]!=null&&!dobDates[0].equals("mm"))||(dobDates[1]!=null&&!dobDates[1].equals("dd"))||
					(dobDates[2]==null||dobDates[2].equals("yyyy")))
			{
				// For 03/15/1980, all three parts are given and an exact-date filter is added; for
				// 03/dd/1980, the outer test passes but this one fails, so no DOB filter is added
				// at all.
				if(dobDates[0]!=null&&!dobDates[0].equals("mm") && dobDates[1]!=null&&!dobDates[1].equals("dd") &&
						dobDates[2]!=null&&!(dobDates[2].equals("yyyy")))
				{
					String dateOfBirth="";
					FwCalendar calendar = FwCalendar.getInstance();
					FwDate date = calendar.getDate();
					// Integer.parseInt throws for non-numeric parts, and the catch turns that into
					// GenericRunTimeException before any query runs.
					date.set(Integer.parseInt(dobDates[2]), Integer.parseInt((dobDates[0])), Integer.parseInt(dobDates[1]), 0, 0, 0);
					dateOfBirth=dobDates[0]+"/"+dobDates[1]+"/"+dobDates[2];
					clause.append (dateOfBirth!=null&&!dateOfBirth.equals("")? " AND TO_DATE(TO_CHAR(a.DOB_DT,'MM/DD/YYYY'),'MM/DD/YYYY') = TO_DATE('"+ dateOfBirth+"','MM/DD/YYYY')":"");
				}
			}
			else
			{
				// Reached only when month and day are the mm/dd placeholders and a year is given,
				// such as mm/dd/1980; the two date.set calls build the bounds for that year, and
				// the filter becomes a BETWEEN on DOB_DT.
				FwCalendar calendar = FwCalendar.getInstance();
				FwDate date = calendar.getDate();
				date.set(Integer.parseInt(dobDates[2]), 0, 1, 0, 0, 0);
				Timestamp dobStartDt= date.getTimestamp();
				date.set(Integer.parseInt(dobDates[2]), 11, 31, 0, 0, 0);
				Timestamp dobEndDt= date.getTimestamp();
				// Clears the fractional seconds of the end bound before it is formatted.
				dobEndDt.setNanos(0);
				String startDate="";
				String endDate="";
				startDate=new SimpleDateFormat("MM/dd/yyyy").format(dobStartDt);
				endDate=new SimpleDateFormat("MM/dd/yyyy").format(dobEndDt);
				clause.append(" AND a.DOB_DT BETWEEN TO_DATE('"+startDate+"','MM/DD/YYYY') AND" +
						" TO_DATE('"+endDate+"','MM/DD/YYYY')");
			}
			clause.append(") x, ar_app_indv f" +
					" WHERE f.indv_id(+) = x.indv_id");

			String sqlString=SELECT_LOCAL_SQL_Y+" "+clause.toString();
			Debug.println(" INDIVIDUAL SEARCH - VIqIndividualSearchDAO : findBySearchCondition " + sqlString);
			SQLCommand command= new SQLCommand(new ApplicationConnectionFactory(),sqlString);
			Collection<Map<String, Object>> results = command.execute();
			List<VIqIndvAddrSearchCargo> resultList = new ArrayList<VIqIndvAddrSearchCargo>();
			VIqIndvAddrSearchCargo row = null;
			// Columns are read by their upper-case names; a column left out of the chosen select
			// returns null from the map.
			for(Map<String, Object> rs:results)
			{
				row = new VIqIndvAddrSearchCargo();

				if(countycdvalue!=0)
				{
					// The result's county comes from the address county column, not the
					// individual's FIPS code. Empty or NM gives 0, and any other non-numeric text
					// makes Long.valueOf throw, which fails the whole search.
					String strtemp=(String) rs.get("ADDR_COUNTY_CD");
					long lvalue=0;
					if(strtemp != null && !strtemp.equals("") && !"NM".equalsIgnoreCase(strtemp))
					{
						Long ltemp = Long.valueOf(strtemp);
						lvalue = ltemp.longValue();
					}
					row.setFipsCntyCd(lvalue);
				}
				row.setFirstName((String)rs.get("FIRST_NAME")	);				
				row.setSufxName((String)rs.get("SUFX_NAME")	);				
				row.setPrefixName((String)rs.get("PREFIX_NAME")	);
				row.setDobDt((Timestamp)rs.get("DOB_DT")	);				
				row.setRaceCd((String)rs.get("RACE_CD")	);				
				// Single-character codes take the first character; a null or empty value leaves
				// the cargo's default.
				String inactive_ind=(String)rs.get("INACTIVE_IND");
				if(inactive_ind != null && !inactive_ind.equals(""))
				{
					row.setInactiveInd(inactive_ind.charAt(0));
				}
				row.setMidName((String)rs.get("MID_NAME")	);
				row.setEthnicityCd((String)rs.get("ETHNICITY_CD")	);				
				String ssaValidationSw = (String)rs.get("SSA_VALIDATION_SW")	;
				if(ssaValidationSw != null && !ssaValidationSw.equals(""))
				{
					row.setSsaValidationSw(ssaValidationSw.charAt(0));
				}
				row.setCreateSystemCd((String)rs.get("CREATE_SYSTEM_CD")	);								
				// SSN, INDV_ID and GENDER_CD are unboxed without a null check, so a null in any
				// row fails the call through the catch below.
				row.setSsn(((BigDecimal)rs.get("SSN")).longValue());			
				row.setLastName((String)rs.get("LAST_NAME")	);				
				row.setT1IndvId(((BigDecimal)rs.get("INDV_ID")).longValue());				
				String conversion_cd=(String)rs.get("CONVERSION_CD");
				if( conversion_cd != null && !conversion_cd.equals("") )
				{
					row.setConversionCd(conversion_cd.charAt(0));
				}
				row.setGenderCd(((String)rs.get("GENDER_CD")).charAt(0));		

				// Case number is null for individuals with no case because of the outer join, and
				// the cargo's default is then kept.
				BigDecimal caseNum = (BigDecimal)rs.get("CASE_NUM");
				if(caseNum != null)
				{
					row.setT2CaseNum(caseNum.longValue());
				}
				
				// ADDR_TYPE_CD exists only in the county variant of the select.
				if(countycdvalue!=0)
				{
					row.setAddrTypeCd((String)rs.get("ADDR_TYPE_CD"));
				}

				
				row.setCaseStatusCd((String)rs.get("CASE_STATUS_CD"));

			
				row.setCaseModeCd((String)rs.get("CASE_MODE_CD"));


			
				row.setAppNum((String)rs.get("APP_NUM"));

			
				row.setTwConvertDt((Timestamp)rs.get("TW_CONVERT_DT")	);											

				resultList.add(row);				
			}
			colrows = new VIqIndvAddrSearchCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} 
		catch (Exception e) 
		{
			throw new GenericRunTimeException( e.getMessage(), e );
		}

	}


	/**
	 * caseNumber is passed unchanged under the READY_WHERE_CLAUSE key to the inherited getAll, and
	 * maxRows is only logged.
	 */
	public VIqIndvAddrSearchCargo[] findByCaseNumber( int maxRows,String caseNumber ) throws GenericRunTimeException {
		Debug.println("findByCaseNumber( maxRows= "+maxRows+" caseNumber="+caseNumber );

		Map<String, Object> map = new HashMap<String, Object>();

		try {
			map.put("READY_WHERE_CLAUSE",caseNumber);

			// The returned collection is copied into an array of exactly its size.
			Collection<VIqIndvAddrSearchCargo> coll = getAll(map);
			VIqIndvAddrSearchCargo[] colrows = new VIqIndvAddrSearchCargo[coll.size()];
			coll.toArray( colrows );
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException( e.getMessage(), e );
		}

	}


	/**
	 * Finds the head of household's name and current case address
	 * for the given case numbers.
	 *
	 * @param maxRows only logged
	 * @param caseNumber the case numbers placed in the <code>IN</code> list of the query.
	 * @return An array of <code>VIqIndvAddrSearchCargo</code>s.
	 *
	 * @throws GenericRunTimeException
	 *             Program exception.
	 */
	public VIqIndvAddrSearchCargo[] findByCaseNumIndvDetails( int maxRows,String caseNumber ) throws GenericRunTimeException 
	{
		Debug.println("findByCaseNumHOHEndDt  maxRows= "+maxRows);
		StringBuffer clause = new StringBuffer();

		// For each case, this picks the address row whose addr_type_cd is the highest among that
		// case's rows with no Eff_End_Dt, joined to the head of household's individual record. The
		// aliases T2_CASE_NUM and T1_INDV_ID line up with the cargo's T2CaseNum and T1IndvId
		// properties.
		clause.append(" select HH.CASE_NUM AS T2_CASE_NUM, CC.Addr_St_Num, CC.Addr_St_Num_Frac, " +
				"CC.Addr_St_Nm, CC.Addr_Apt_Num, CC.Addr_Line, CC.Addr_City, CC.Addr_Zip5, CC.Addr_Zip4," +
				"  CC.Addr_Dwelling_Type_Cd, CC.Addr_St_Dir_Cd, CC.Addr_St_Type_Cd, CC.Addr_County_Cd, " +
				"CC.Addr_State_Cd, CC.Addr_Region_Cd,  II.Last_Name, II.First_Name, II.Mid_Name , II.Indv_Id  AS T1_INDV_ID " +
				"from dc_head_of_household HH , dc_case_addresses CC , dc_indv II WHERE " +
				"HH.CASE_NUM = CC.CASE_NUM  and " +
				"CC.hist_nav_ind in ( 'S','P') and " +
				"CC.CASE_NUM in ("+toNumericInList(caseNumber)+")  and  "+
				"CC.addr_type_cd = " +
				"(select  max(addr_type_cd) from dc_case_addresses where CASE_NUM =  CC.CASE_NUM and Eff_End_Dt is null) " +
				"and HH.Indv_Id = II.Indv_Id " );

		// The query text is built before this try, so a NumberFormatException or
		// NullPointerException from toNumericInList reaches the caller unwrapped.
		try {

			SQLCommand command= new SQLCommand(new ApplicationConnectionFactory(),clause.toString());
			Collection<Map<String, Object>> results = command.execute();
			List<VIqIndvAddrSearchCargo> resultList = new ArrayList<VIqIndvAddrSearchCargo>();

			VIqIndvAddrSearchCargo newCargo;
			ObjectPopulator populator;
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());			
			// Each row map is copied onto a new cargo by the shared populator, as in the first
			// search.
			for(Map<String, Object> result:results)
			{
				newCargo = new VIqIndvAddrSearchCargo();
				populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();				
				resultList.add(newCargo);
			}
			VIqIndvAddrSearchCargo[] colrows = new VIqIndvAddrSearchCargo[resultList.size()];

			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException( e.getMessage(), e );
		}

	}


	/**
	 * Doubles single quotes so the value can be placed inside an SQL string literal.
	 */
	private static String escapeSqlLiteral(String value)
	{
		// Doubling each quote keeps the value inside one literal, so O'Brien becomes O''Brien; a
		// null value throws NullPointerException, so callers check for null first.
		return value.replace("'", "''");
	}


	/**
	 * Rebuilds a comma separated list of case numbers, accepting only numeric entries.
	 */
	private static String toNumericInList(String values)
	{
		// Splits on commas, trims each entry, strips one pair of surrounding single quotes and
		// reformats it as a long, so "'100', 0200" becomes "100,200".
		StringBuffer list = new StringBuffer();
		String[] parts = values.split(",");
		for (int i = 0; i < parts.length; i++)
		{
			String part = parts[i].trim();
			// A lone quote (length 1) is not stripped and then fails to parse.
			if (part.length() > 1 && part.startsWith("'") && part.endsWith("'"))
			{
				part = part.substring(1, part.length() - 1).trim();
			}
			if (i > 0)
			{
				list.append(",");
			}
			// Long.parseLong throws for an empty or non-numeric entry, such as the one produced by
			// an empty input or a trailing comma, so only numbers reach the IN list. Duplicate
			// entries are kept.
			list.append(Long.parseLong(part));
		}
		return list.toString();
	}


}
