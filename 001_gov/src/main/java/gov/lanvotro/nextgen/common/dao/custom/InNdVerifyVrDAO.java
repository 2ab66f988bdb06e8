/*
 * Reads rows of IN_ND_VERIFY_VR, mostly joined to DC_INDV on INDV_ID, and turns each result row
 * into a cargo object. Three finders build SQL text in a StringBuffer and add a filter clause only
 * for each input that is set. They run it through an SQLCommand from the inherited getSqlCommand
 * or getSqlCommandForUpdate. Each column map is then copied onto a new InNdVerifyVrCustomCargo by
 * an ObjectPopulator. Another finder fetches only an individual's largest SEQUENCE_NUM, and
 * findByIndividualId hands a one-key map to the inherited getAll. No state is kept between calls,
 * and CheckedApplicationException is rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyVrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyVrCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.InNdVerifyVrGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds on the generated DAO, whose getAll, getSqlCommand and getSqlCommandForUpdate supply all
 * database access used below.
 */
public class InNdVerifyVrDAO extends InNdVerifyVrGenDAO
{
	
	/**
	 * @param map
	 * @return InNdVerifyVrCargo[]
	 * @throws Exception
	 */
	private InNdVerifyVrCargo[] getReturnCargo(Map map) throws Exception
	{

		// Whatever getAll returns for the criteria map is copied into an array of exactly its
		// size, so no matches give a zero-length array rather than null.
		Collection<InNdVerifyVrCargo> coll = getAll(map);
		InNdVerifyVrCargo[] colrows = new InNdVerifyVrCargo[coll.size()];
		coll.toArray(colrows);

		return colrows;    

	}

	/**
	 * find the list of data for Verify Vital Record Screen
	 * @param maxRows
	 * @param aList
	 */
	public InNdVerifyVrCustomCargo[] findNdVerifyVrList(int maxRows, List aList) throws GenericRunTimeException {
		try{

			// Each column gets an alias, such as SEQUENCENUM for V.SEQUENCE_NUM, and these aliases
			// are the column names seen in each result row; B_BIRTH_DATE takes its alias without
			// AS, which SQL allows, and ROWID keeps its own name.
			StringBuffer sbSQL = new StringBuffer();

			sbSQL.append(" SELECT ");

			sbSQL.append(" V.SEQUENCE_NUM AS SEQUENCENUM,");

			sbSQL.append(" V.INDV_ID AS INDVID,");

			sbSQL.append(" V.SOURCE AS SOURCE,");

			sbSQL.append(" V.CURRENT_AS_OF AS CURRENTASOF,");

			sbSQL.append(" V.B_BIRTH_CITY AS BBIRTHCITY,");

			sbSQL.append(" V.B_BIRTH_COUNTY AS BBIRTHCOUNTY,");

			sbSQL.append(" V.B_BIRTH_PARENTS_MARITAL_STATUS AS BBIRTHPARENTSMARITALSTATUS,");

			sbSQL.append(" V.B_BIRTH_STATE AS BBIRTHSTATE,");

			sbSQL.append(" V.B_BIRTH_DATE BBIRTHDATE,");

			sbSQL.append(" V.B_CLAIM_STATUS AS BCLAIMSTATUS,");

			sbSQL.append(" V.B_FATHERS_NAME AS BFATHERSNAME,");

			sbSQL.append(" V.B_FILING_DATE AS BFILINGDATE,");

			sbSQL.append(" V.B_FIRST_NAME AS BFIRSTNAME,");

			sbSQL.append(" V.B_GENDER AS BGENDER,");

			sbSQL.append(" V.B_LAST_NAME AS BLASTNAME,");

			sbSQL.append(" V.B_MIDDLE_NAME AS BMIDDLENAME,");

			sbSQL.append(" V.B_MOTHERS_COUNTY_RESIDENCE AS BMOTHERSCOUNTYRESIDENCE,");

			sbSQL.append(" V.B_MOTHERS_MAIDEN_NAME AS BMOTHERSMAIDENNAME,");

			sbSQL.append(" V.B_MOTHERS_STATE_RESIDENCE AS BMOTHERSSTATERESIDENCE,");

			sbSQL.append(" V.B_PAY_STATUS AS BPAYSTATUS,");

			sbSQL.append(" V.B_RANK AS BRANK,");

			sbSQL.append(" V.B_SSN_APPLIED_FOR AS BSSNAPPLIEDFOR,");

			sbSQL.append(" V.D_BIRTH_DATE AS DBIRTHDATE,");

			sbSQL.append(" V.D_DEATH_DATE AS DDEATHDATE,");

			sbSQL.append(" V.D_FIRST_NAME AS DFIRSTNAME,");

			sbSQL.append(" V.D_LAST_NAME AS DLASTNAME,");

			sbSQL.append(" V.D_SSN AS DSSN,");

			sbSQL.append(" V.ROWID,");

			sbSQL.append(" I.SSN AS SSN,");

			sbSQL.append(" I.FIRST_NAME AS FIRSTNAME,");

			sbSQL.append(" I.LAST_NAME AS LASTNAME,");
			
			sbSQL.append(" I.DOB_DT AS DOBDT,");
			
			sbSQL.append(" V.SEARCHED_BY AS SEARCHEDBY, ");
			
			sbSQL.append(" V.DATE_SEARCHED AS DATESEARCHED, ");
			
			sbSQL.append(" V.RESULT_RETURNED AS RESULTRETURNED ");
			

			// The comma join with the WHERE condition below acts as an inner join, so verify rows
			// with no matching DC_INDV row are left out.
			sbSQL.append(" FROM IN_ND_VERIFY_VR V, DC_INDV I");

			sbSQL.append(" WHERE V.INDV_ID = I.INDV_ID ");
			
			// Holds bind values in the same order as the ? placeholders appended below.
			List<Object> parms = new ArrayList<Object>();
			
			String lastName=null;
			String firstName=null;
			long ssn=0;
			long personId=0;
			Timestamp dob = null;
			
			// aList is read by position: 0 last name, 1 first name, 2 number, 3 individual id, 4
			// Timestamp; index 2 must parse as a long, or a NumberFormatException leaves this
			// method uncaught.
			lastName=(String)aList.get(0);
			firstName=(String)aList.get(1);
			ssn=Long.parseLong(aList.get(2).toString());
			// An empty string at index 3 leaves personId at 0, which later skips the individual
			// filter.
			String personid =aList.get(3).toString();
			if(personid !=null && !personid.isEmpty())
			personId=Long.parseLong(aList.get(3).toString());
			// A null Timestamp is allowed and simply skips the date filter.
			dob = (Timestamp)aList.get(4);
			
			
			// the names are passed as bind parameters for the prefix match
			if(lastName!=null && lastName.length()>0) {
				// Case-insensitive prefix match: a last name "smi" binds as "smi%" and, after
				// UPPER on both sides, matches SMITH.
				sbSQL.append(" AND UPPER(I.LAST_NAME) Like UPPER(?) ");
				parms.add(lastName + "%");
			}
			
			if(firstName!=null && firstName.length()>0) {
				sbSQL.append(" AND UPPER(I.FIRST_NAME) Like UPPER(?) ");
				parms.add(firstName + "%");
			}
			
			// Zero or negative means no filter; a positive value is written into the SQL text as a
			// number literal rather than bound.
			if(ssn>0)
				sbSQL.append(" AND I.SSN= "+ ssn + " ");
			
			if(personId>0)
				sbSQL.append(" AND I.INDV_ID= "+ personId + " ");
			
			// The date is compared with the verify row's V.B_BIRTH_DATE, not the DC_INDV date
			// I.DOB_DT, using text produced by DateFormatter.getDateForWhereClauseAnsi.
			if(dob!=null)
				sbSQL.append(" AND V.B_BIRTH_DATE = "+DateFormatter.getDateForWhereClauseAnsi(dob)+" ");
			
			// Sorts on the DATESEARCHED alias, newest first.
			sbSQL.append(" ORDER BY DATESEARCHED DESC ");
			
			// With no name filter there are no placeholders, so a plain command is used; once a ?
			// was appended, the variant taking parms is needed so values bind in order.
			SQLCommand command = parms.isEmpty() ? getSqlCommand(sbSQL.toString())
					: getSqlCommandForUpdate(sbSQL.toString(), parms);
			// Each element is one row, keyed by column name.
			Collection<Map<String,Object>> results = command.execute();
			
			List<InNdVerifyVrCustomCargo> resultList = new ArrayList<InNdVerifyVrCustomCargo>();
			// One populator and mapper are set up once and reused for every row.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				InNdVerifyVrCustomCargo newCargo = new InNdVerifyVrCustomCargo();
				// Copies the row's values onto the matching properties of the new cargo.
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			InNdVerifyVrCustomCargo[] colrows = new InNdVerifyVrCustomCargo[resultList.size()];
			resultList.toArray(colrows);
			
			return colrows;
		}
		catch(CheckedApplicationException e){
			// Keeps the original exception as the cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			// A ParseException is logged under "exception" at level 4 and the method returns null,
			// so callers must expect null as well as an empty array.
			FwLogger4J.getInstance().log("exception",
					4,
					e.getMessage());
			return null;
		}

	}

	/**
	 * find the list of data for verify vital Record Screen
	 * @param maxRows
	 * @param aList
	 */
	public InNdVerifyVrCustomCargo[] findByIndvId(int maxRows, List aList) throws GenericRunTimeException {
		// aList index 0 holds the individual id; an empty value or 0 adds no filter, so every
		// joined row is returned.
		try{
			StringBuffer sbSQL = new StringBuffer();
			
			sbSQL.append(" SELECT ");
			
			sbSQL.append(" V.INDV_ID AS INDVID,");
			
			sbSQL.append(" V.SOURCE AS SOURCE,");
			
			sbSQL.append(" V.CURRENT_AS_OF AS CURRENTASOF,");
			
			sbSQL.append(" V.B_BIRTH_CITY AS BBIRTHCITY,");
			
			sbSQL.append(" V.B_BIRTH_COUNTY AS BBIRTHCOUNTY,");
			
			sbSQL.append(" V.B_BIRTH_PARENTS_MARITAL_STATUS AS BBIRTHPARENTSMARITALSTATUS,");
			
			sbSQL.append(" V.B_BIRTH_STATE AS BBIRTHSTATE,");
			
			sbSQL.append(" V.B_BIRTH_DATE BBIRTHDATE,");
			
			sbSQL.append(" V.B_CLAIM_STATUS AS BCLAIMSTATUS,");
			
			sbSQL.append(" V.B_FATHERS_NAME AS BFATHERSNAME,");
			
			sbSQL.append(" V.B_FILING_DATE AS BFILINGDATE,");
			
			sbSQL.append(" V.B_FIRST_NAME AS BFIRSTNAME,");
			
			sbSQL.append(" V.B_GENDER AS BGENDER,");
			
			sbSQL.append(" V.B_LAST_NAME AS BLASTNAME,");
			
			sbSQL.append(" V.B_MIDDLE_NAME AS BMIDDLENAME,");
			
			sbSQL.append(" V.B_MOTHERS_COUNTY_RESIDENCE AS BMOTHERSCOUNTYRESIDENCE,");
			
			sbSQL.append(" V.B_MOTHERS_MAIDEN_NAME AS BMOTHERSMAIDENNAME,");
			
			sbSQL.append(" V.B_MOTHERS_STATE_RESIDENCE AS BMOTHERSSTATERESIDENCE,");
			
			sbSQL.append(" V.B_PAY_STATUS AS BPAYSTATUS,");
			
			sbSQL.append(" V.B_RANK AS BRANK,");
			
			sbSQL.append(" V.B_SSN_APPLIED_FOR AS BSSNAPPLIEDFOR,");
			
			sbSQL.append(" V.D_BIRTH_DATE AS DBIRTHDATE,");
			
			sbSQL.append(" V.D_DEATH_DATE AS DDEATHDATE,");
			
			sbSQL.append(" V.D_FIRST_NAME AS DFIRSTNAME,");
			
			sbSQL.append(" V.D_LAST_NAME AS DLASTNAME,");
			
			sbSQL.append(" V.D_SSN AS DSSN,");
			
			sbSQL.append(" V.ROWID,");
			
			sbSQL.append(" I.SSN AS SSN,");
			
			// NVL yields UPDATE_DT when set and CREATE_DT otherwise, so SEARCHEDDT is the latest
			// change time; unlike the list search, SEQUENCE_NUM is not selected here.
			sbSQL.append(" NVL(V.UPDATE_DT,V.CREATE_DT) AS SEARCHEDDT ");
			
			sbSQL.append(" FROM IN_ND_VERIFY_VR V, DC_INDV I");
			
			sbSQL.append(" WHERE V.INDV_ID = I.INDV_ID ");
			
			long personId=0;
			String personid =aList.get(0).toString();
			if(personid !=null && !personid.isEmpty())
			personId=Long.parseLong(aList.get(0).toString());
			
			if(personId>0)
				sbSQL.append(" AND I.INDV_ID= "+ personId + " ");
			
			// Rows are sorted by the BLASTNAME alias, ascending.
			sbSQL.append(" ORDER BY BLASTNAME ");
			
			// The id, if any, is already written into the SQL text, so no bind values are passed.
			SQLCommand command = getSqlCommand(sbSQL.toString());
			Collection<Map<String,Object>> results = command.execute();
			
			List<InNdVerifyVrCustomCargo> resultList = new ArrayList<InNdVerifyVrCustomCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				InNdVerifyVrCustomCargo newCargo = new InNdVerifyVrCustomCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			InNdVerifyVrCustomCargo[] colrows = new InNdVerifyVrCustomCargo[resultList.size()];
			resultList.toArray(colrows);
			
			return colrows;
		}
		catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * find the highest sequence number recorded for an individual
	 * @param maxRows
	 * @param paramCargo
	 */
	public InNdVerifyVrCustomCargo[] findMaxByIndvId(int maxRows,InNdVerifyVrCustomCargo paramCargo) throws GenericRunTimeException {
		try{
			StringBuffer sbSQL = new StringBuffer();
			
			List<Object> parms = new ArrayList<Object>();
			
			// MAX without GROUP BY returns exactly one row even when the individual has no
			// records, in which case SEQUENCENUM is null, so the result array always has length
			// one.
			sbSQL.append(" SELECT MAX(SEQUENCE_NUM) AS SEQUENCENUM ");
			
			sbSQL.append("  FROM IN_ND_VERIFY_VR ");
			
			sbSQL.append(" WHERE INDV_ID = ?");
			
			// paramCargo must not be null; its INDV_ID value fills the single ? placeholder.
			parms.add(paramCargo.getIndvId());
			
			// The parameterised command is used because the id is bound, not written into the
			// text.
			SQLCommand command = getSqlCommandForUpdate(sbSQL.toString(),parms);
			Collection<Map<String,Object>> results = command.execute();
			
			List<InNdVerifyVrCustomCargo> resultList = new ArrayList<InNdVerifyVrCustomCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			// The single aggregate row is copied onto a cargo the same way as the list queries.
			for (Map<String, Object> result : results) {
				InNdVerifyVrCustomCargo newCargo = new InNdVerifyVrCustomCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			InNdVerifyVrCustomCargo[] colrows = new InNdVerifyVrCustomCargo[resultList.size()];
			resultList.toArray(colrows);
			
			return colrows;
		}
		catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * find the list of data for verify vital Record Screen
	 * @param maxRows
	 * @param aList
	 */
	public InNdVerifyVrCustomCargo[] findBySequenceNum(int maxRows,List aList) throws GenericRunTimeException {
		// aList index 0 holds the sequence number; an empty value or 0 adds no filter, so every
		// joined row comes back.
		try{
			StringBuffer sbSQL = new StringBuffer();
			
			sbSQL.append(" SELECT ");
			
			sbSQL.append(" V.INDV_ID AS INDVID,");
			
			sbSQL.append(" V.SOURCE AS SOURCE,");
			
			sbSQL.append(" V.CURRENT_AS_OF AS CURRENTASOF,");
			
			sbSQL.append(" V.B_BIRTH_CITY AS BBIRTHCITY,");
			
			sbSQL.append(" V.B_BIRTH_COUNTY AS BBIRTHCOUNTY,");
			
			sbSQL.append(" V.B_BIRTH_PARENTS_MARITAL_STATUS AS BBIRTHPARENTSMARITALSTATUS,");
			
			sbSQL.append(" V.B_BIRTH_STATE AS BBIRTHSTATE,");
			
			sbSQL.append(" V.B_BIRTH_DATE BBIRTHDATE,");
			
			sbSQL.append(" V.B_CLAIM_STATUS AS BCLAIMSTATUS,");
			
			sbSQL.append(" V.B_FATHERS_NAME AS BFATHERSNAME,");
			
			sbSQL.append(" V.B_FILING_DATE AS BFILINGDATE,");
			
			sbSQL.append(" V.B_FIRST_NAME AS BFIRSTNAME,");
			
			sbSQL.append(" V.B_GENDER AS BGENDER,");
			
			sbSQL.append(" V.B_LAST_NAME AS BLASTNAME,");
			
			sbSQL.append(" V.B_MIDDLE_NAME AS BMIDDLENAME,");
			
			sbSQL.append(" V.B_MOTHERS_COUNTY_RESIDENCE AS BMOTHERSCOUNTYRESIDENCE,");
			
			sbSQL.append(" V.B_MOTHERS_MAIDEN_NAME AS BMOTHERSMAIDENNAME,");
			
			sbSQL.append(" V.B_MOTHERS_STATE_RESIDENCE AS BMOTHERSSTATERESIDENCE,");
			
			sbSQL.append(" V.B_PAY_STATUS AS BPAYSTATUS,");
			
			sbSQL.append(" V.B_RANK AS BRANK,");
			
			sbSQL.append(" V.B_SSN_APPLIED_FOR AS BSSNAPPLIEDFOR,");
			
			sbSQL.append(" V.D_BIRTH_DATE AS DBIRTHDATE,");
			
			sbSQL.append(" V.D_DEATH_DATE AS DDEATHDATE,");
			
			sbSQL.append(" V.D_FIRST_NAME AS DFIRSTNAME,");
			
			sbSQL.append(" V.D_LAST_NAME AS DLASTNAME,");
			
			sbSQL.append(" V.D_SSN AS DSSN,");
			
			sbSQL.append(" V.ROWID,");
			
			// SEQUENCENUM is selected here, so returned cargos carry the sequence number that
			// findByIndvId leaves out.
			sbSQL.append(" V.SEQUENCE_NUM AS SEQUENCENUM,");
			
			sbSQL.append(" I.SSN AS SSN,");
			
			sbSQL.append(" NVL(V.UPDATE_DT,V.CREATE_DT) AS SEARCHEDDT ");
			
			sbSQL.append(" FROM IN_ND_VERIFY_VR V, DC_INDV I");
			
			sbSQL.append(" WHERE V.INDV_ID = I.INDV_ID ");
			
			long sequenceNum=0;
			String seqNum =aList.get(0).toString();
			if(seqNum !=null && !seqNum.isEmpty())
				sequenceNum=Long.parseLong(aList.get(0).toString());
			
			// A positive sequence number is written into the SQL text as a number literal.
			if(sequenceNum>0)
				sbSQL.append(" AND V.SEQUENCE_NUM = "+ sequenceNum + " ");
			
			sbSQL.append(" ORDER BY BLASTNAME ");
			
			// No placeholders are used, so the plain command is enough.
			SQLCommand command = getSqlCommand(sbSQL.toString());
			Collection<Map<String,Object>> results = command.execute();
			
			List<InNdVerifyVrCustomCargo> resultList = new ArrayList<InNdVerifyVrCustomCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			// Same row-to-cargo copy as the other finders; no rows give a zero-length array.
			for (Map<String, Object> result : results) {
				InNdVerifyVrCustomCargo newCargo = new InNdVerifyVrCustomCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			InNdVerifyVrCustomCargo[] colrows = new InNdVerifyVrCustomCargo[resultList.size()];
			resultList.toArray(colrows);
			
			return colrows;
		}
		catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}	
	
	/**
	 * Passes a one-entry map with key INDV_ID set from the cargo to the inherited getAll via
	 * getReturnCargo. A CheckedApplicationException becomes GenericRunTimeException, and any other
	 * exception passes through as the declared Exception.
	 */
	public InNdVerifyVrCargo[] findByIndividualId(int maxRows, InNdVerifyVrCargo cargo) throws Exception
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			map.put("INDV_ID", cargo.getIndvId());
			return getReturnCargo(map);

		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e); 
		}
	}

}
