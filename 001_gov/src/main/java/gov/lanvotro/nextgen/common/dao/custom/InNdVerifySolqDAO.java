/*
 * Reads IN_ND_VERIFY_SOLQ rows, alone or joined to DC_INDV for the SSN, and returns them as typed
 * cargo arrays. Each find method builds SQL text together with a list of bound values whose order
 * must follow the ? marks. It runs that through the inherited getSqlCommandForUpdate command and
 * copies each returned column map into a new InNdVerifySolqCustomCargo, using an ObjectPopulator
 * driven by a CargoPropertyMapper. getReturnCargo goes through the inherited getAll with a
 * condition map instead, and getNextSequence draws a value from a database sequence without
 * querying the table. CheckedApplicationException (and, in findBySequenceNoList, any Exception) is
 * rethrown as GenericRunTimeException with the cause kept.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifySolqCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifySolqCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.InNdVerifySolqGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * InNdVerifySolq table DAO (Data Access Object) class.
 *
 */
public class InNdVerifySolqDAO extends InNdVerifySolqGenDAO
{

	/**
	 *  returns ready-where cargo array
	 * @param map - Map
	 * @return InNdVerifySolqCargo[]
	 * @throws CheckedApplicationException
	 */
	 private InNdVerifySolqCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException
	 {
		 // Lets the inherited getAll apply whatever conditions the map carries, then copies the
		 // collection into an array sized to match, so toArray fills this array instead of
		 // allocating another.
		 Collection<InNdVerifySolqCargo> coll = getAll(map);
		 InNdVerifySolqCargo [] colrows = new InNdVerifySolqCargo [coll.size()];
		 coll.toArray(colrows);
		 return colrows;
	 }

	/**
	 *  returns Custom cargo array of IN_ND_VERIFY_SOLQ rows joined with the SSN for the given INDV_ID
	 * @param maxRows
	 * @param paramCargo
	 * @return InNdVerifySolqCustomCargo[]
	 * @throws GenericRunTimeException
	 */
	public InNdVerifySolqCustomCargo[] findByClientId(int maxRows, InNdVerifySolqCustomCargo paramCargo)
			throws GenericRunTimeException
	{
		List<Object> parms = new ArrayList<Object>();
		try
		{
			// The inner join adds DC_INDV's SSN to every IN_ND_VERIFY_SOLQ column and drops any
			// row whose INDV_ID has no DC_INDV match.
			String customSQL = "select a.*,b.SSN from IN_ND_VERIFY_SOLQ a INNER JOIN DC_INDV b on a.INDV_ID=b.INDV_ID WHERE ";

			// The INDV_ID test and its bound value are added in the same branch, so the single ?
			// stays paired with the single entry in parms; the test is written only for an id of
			// zero or more.
			if (paramCargo.getIndvId() >= 0)
			{
				customSQL = customSQL + "b.INDV_ID" + "=?";
				parms.add(paramCargo.getIndvId());
			}

			// The text and the parms list go in together and values are matched to the ? marks by
			// position, which is why each append is followed at once by its add.
			SQLCommand command = this.getSqlCommandForUpdate(customSQL, parms);
			Collection<Map<String, Object>> results = command.execute();
			List<InNdVerifySolqCustomCargo> resultList = new ArrayList<InNdVerifySolqCustomCargo>();
			// One populator configured with CargoPropertyMapper serves every row; the mapper
			// decides how each result-map key is matched to a cargo property.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results)
			{
				// A new cargo per row keeps results from sharing state; ObjectPopulator copies the
				// row map's values into it when executed.
				InNdVerifySolqCustomCargo newCargo = new InNdVerifySolqCustomCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo,
						cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			// Sized from the list, so no matching row yields an empty array rather than null.
			InNdVerifySolqCustomCargo [] colrows = new InNdVerifySolqCustomCargo [resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (CheckedApplicationException e)
		{
			// Turns the checked failure into an unchecked one, keeping the message and the
			// original as cause, so callers need not declare it.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 *  This method:
	 *  -fetches data from IN_ND_VERIFY_SOLQ table, if SSN,FIRST_NAME,LAST_NAME (and DOB_DT, INDV_ID when given) match with paramCargo data
	 *  columns, | Order by APPLICATION_DT desc, CREATE_DT desc and SSN asc
	 *  returns array of Custom cargos.
	 * @param maxRows
	 * @param paramCargo
	 * @return InNdVerifySolqCustomCargo[]
	 * @throws GenericRunTimeException
	 */
	public InNdVerifySolqCustomCargo[] findByFirstNameLastNameSSNClientID(int maxRows, InNdVerifySolqCustomCargo paramCargo) throws GenericRunTimeException
	{
		List<Object> parms = new ArrayList<Object>();
		try
		{
			//  SSN is taken from DC_INDV in the select statement
			String customSQL ="select a.*,b.SSN from IN_ND_VERIFY_SOLQ a INNER JOIN DC_INDV b on a.INDV_ID=b.INDV_ID WHERE ";;

			// Picks the main filter by SSN: with an SSN of zero or more the row must match
			// DC_INDV's SSN and the names only narrow it, otherwise both names are required.
			// Example: ssn 123456789 with names "jo" and "" gives "b.SSN=?" and parms [123456789].
			// Ssn -1 with "Jo" and "Smith" gives the two UPPER LIKE tests and parms
			// ["JO","SMITH"].
			if (paramCargo.getSsn() >= 0)
			{
				customSQL = customSQL + "b.SSN"+"=?";
				parms.add(paramCargo.getSsn());

				// Both names must be non-empty for the name tests to be added here. They are
				// uppercased to match the UPPER columns, making the comparison case-insensitive.
				// No % is appended, so LIKE matches the whole value unless the caller's text
				// carries wildcards.
				if (paramCargo.getFirstName().length() > 0 && paramCargo.getLastName().length() > 0)
				{
					customSQL = customSQL + " AND (UPPER("+"a.FIRST_NAME)" + " LIKE "+"?" + " AND UPPER("+"a.LAST_NAME)" + " LIKE "+ "?)";
					parms.add(paramCargo.getFirstName().toUpperCase());
					parms.add(paramCargo.getLastName().toUpperCase());
				}

			}
			else
			{
				// Without an SSN the two name tests open the WHERE clause, each bound to the
				// uppercased name.
				customSQL = customSQL + "(UPPER("+"a.FIRST_NAME)"+" LIKE " + "?"+ " AND UPPER("+"a.LAST_NAME)"+" LIKE " + "?)";
				parms.add(paramCargo.getFirstName().toUpperCase());
				parms.add(paramCargo.getLastName().toUpperCase());
			}

			// Both branches above always write a first condition, so the optional DOB and INDV_ID
			// tests can start with AND and still form valid SQL.
			if ((paramCargo.getDobDt() != null))
			{
				customSQL = customSQL+ " AND a.DOB_DT"+"=?";
				parms.add(paramCargo.getDobDt());
			}


			// Only an id of zero or more narrows the search; a negative id leaves this test out.
			if (paramCargo.getIndvId() >= 0)
			{
				customSQL = customSQL + " AND "+"b.INDV_ID"+"=?";
				parms.add(paramCargo.getIndvId());
			}
			// Newest application first, ties broken by newest create date, then by SSN ascending.
			customSQL = customSQL + " ORDER BY a.APPLICATION_DT DESC, a.CREATE_DT DESC, b.SSN ASC";

			SQLCommand command = this.getSqlCommandForUpdate(customSQL, parms);
			Collection<Map<String, Object>> results = command.execute();
			List<InNdVerifySolqCustomCargo> resultList = new ArrayList<InNdVerifySolqCustomCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results)
			{
				InNdVerifySolqCustomCargo newCargo = new InNdVerifySolqCustomCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo,
						cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			InNdVerifySolqCustomCargo [] colrows = new InNdVerifySolqCustomCargo [resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 *  returns Custom cargo array holding the maximum SEQUENCE_NUM for the given INDV_ID
	 * @param maxRows
	 * @param paramCargo
	 * @return InNdVerifySolqCustomCargo[]
	 * @throws GenericRunTimeException
	 */
	public InNdVerifySolqCustomCargo[] findMaxByIndvId(int maxRows, InNdVerifySolqCustomCargo paramCargo) throws GenericRunTimeException
	{
		try
		{
			StringBuffer sbSQL = new StringBuffer();
			List<Object> parms = new ArrayList<Object>();
			// MAX without GROUP BY yields one row even when the individual has no records, with a
			// null value in that case. The alias drops the underscore, the same form every column
			// gets in findBySequenceNoList.
			sbSQL.append(" SELECT MAX(SEQUENCE_NUM) AS SEQUENCENUM ");
			sbSQL.append("  FROM IN_ND_VERIFY_SOLQ ");
			sbSQL.append(" WHERE INDV_ID = ?");
			// Unlike findByClientId, the id is bound without a range check.
			parms.add(paramCargo.getIndvId());
			SQLCommand command = this.getSqlCommandForUpdate(sbSQL.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();
			List<InNdVerifySolqCustomCargo> resultList = new ArrayList<InNdVerifySolqCustomCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results)
			{
				InNdVerifySolqCustomCargo newCargo = new InNdVerifySolqCustomCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo,
						cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			InNdVerifySolqCustomCargo [] colrows = new InNdVerifySolqCustomCargo [resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 *  returns Custom cargo array of SEQUENCE_NUMs for the given INDV_ID created on or after the given CREATE_DT
	 * @param maxRows
	 * @param paramCargo
	 * @return InNdVerifySolqCustomCargo[]
	 * @throws GenericRunTimeException
	 */
	public InNdVerifySolqCustomCargo[] findMaxByIndvIdSessionList(int maxRows, InNdVerifySolqCustomCargo paramCargo) throws GenericRunTimeException
	{
		try
		{
			StringBuffer sbSQL = new StringBuffer();
			List<Object> parms = new ArrayList<Object>();
			// Returns each matching SEQUENCE_NUM as its own row, not an aggregate, under the same
			// SEQUENCENUM alias as findMaxByIndvId.
			sbSQL.append(" SELECT SEQUENCE_NUM AS SEQUENCENUM ");
			sbSQL.append("  FROM IN_ND_VERIFY_SOLQ ");
			sbSQL.append(" WHERE INDV_ID = ? and Create_dt >= ? ");
			// The adds follow the two ? marks in order: INDV_ID first, then the lower bound on
			// Create_dt, which is inclusive.
			parms.add(paramCargo.getIndvId());
			parms.add(paramCargo.getCreateDt());
			SQLCommand command = this.getSqlCommandForUpdate(sbSQL.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();
			List<InNdVerifySolqCustomCargo> resultList = new ArrayList<InNdVerifySolqCustomCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results)
			{
				InNdVerifySolqCustomCargo newCargo = new InNdVerifySolqCustomCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo,
						cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			InNdVerifySolqCustomCargo [] colrows = new InNdVerifySolqCustomCargo [resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 *  returns Custom cargo array of IN_ND_VERIFY_SOLQ rows for the given SEQUENCE_NUM
	 * @param maxRows
	 * @param paramCargo
	 * @return InNdVerifySolqCustomCargo[]
	 * @throws GenericRunTimeException
	 */
	public InNdVerifySolqCustomCargo[] findBySequenceNum(int maxRows, InNdVerifySolqCustomCargo paramCargo) throws GenericRunTimeException
	{
		List<Object> parms = new ArrayList<Object>();
		try
		{
			// Unlike the joined finders, this reads the table alone, so no DC_INDV column, SSN
			// included, is added to the rows.
			String customSQL = "select * from IN_ND_VERIFY_SOLQ WHERE ";

			// The filter and its value are added only for a sequence number of zero or more.
			if (paramCargo.getSequenceNum() >= 0)
			{
				customSQL = customSQL + "SEQUENCE_NUM" + "=?";
				parms.add(paramCargo.getSequenceNum());
			}

			SQLCommand command = this.getSqlCommandForUpdate(customSQL, parms);
			Collection<Map<String, Object>> results = command.execute();
			List<InNdVerifySolqCustomCargo> resultList = new ArrayList<InNdVerifySolqCustomCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results)
			{
				InNdVerifySolqCustomCargo newCargo = new InNdVerifySolqCustomCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo,
						cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			InNdVerifySolqCustomCargo [] colrows = new InNdVerifySolqCustomCargo [resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Method to get Next Sequence.
	 * @param maxRows
	 * @param cargo
	 * @return Cargo[]
	 * @throws GenericRunTimeException
	 */
	public InNdVerifySolqCargo[] getNextSequence(int maxRows, InNdVerifySolqCargo cargo)
			throws GenericRunTimeException
	{
		// The incoming cargo is replaced, so nothing it held is read; the result is a one-element
		// array whose cargo carries only the new value from the inherited getNextVal.
		cargo = new InNdVerifySolqCargo();
		InNdVerifySolqCargo[] array = new InNdVerifySolqCargo[1];
		cargo.setSequenceNum(getNextVal("IN_ND_VERIFY_SOLQ_0SQ"));

		array[0] = cargo;
		return array;
	}
	
	/**
	 * This method accepts a comma separated list of sequence numbers and performs select operation in IN_ND_VERIFY_SOLQ table.
	 * 
	 * @param maxRow
	 *            the maxRow
	 * @param seqNums
	 *            comma separated sequence numbers
	 * @return InNdVerifySolqCustomCargo[]
	 * @throws GenericRunTimeException
	 *             if an error occurs
	 */
	public InNdVerifySolqCustomCargo[] findBySequenceNoList(int maxRow, String seqNums) throws GenericRunTimeException
	{
		try
		{
			// Splits on commas only and binds each piece as a String exactly as split; "10,11,12"
			// becomes the three values "10", "11" and "12".
			String strArray[] = seqNums.split(",");
			ArrayList<Object> parms = new ArrayList<Object>();
			// Each column is listed with an underscore-free alias, plus ROWID; the IN list begun
			// here is filled by the loop and closed after it.
			StringBuffer sqlString = new StringBuffer(
					"select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, SEQUENCE_NUM AS SEQUENCENUM, INDV_ID AS INDVID, SOURCE_ID AS SOURCEID, CURRENT_AS_OF_DT AS CURRENTASOFDT, RECORD_TYPE AS RECORDTYPE, DOB_DT AS DOBDT, CITY AS CITY, DOD_DT AS DODDT, FIRST_NAME AS FIRSTNAME, GENDER AS GENDER, LAST_NAME AS LASTNAME, MIDDLE_NAME AS MIDDLENAME, VEHICLE_ID AS VEHICLEID, SSN_APPLIED_FOR_DESC AS SSNAPPLIEDFORDESC, STATE AS STATE, ZIP_CD AS ZIPCD, OTHER_ADDRESS AS OTHERADDRESS, OTHER_CITY AS OTHERCITY, OTHER_STATE AS OTHERSTATE, OTHER_ZIPCODE AS OTHERZIPCODE, OTHER_DATA AS OTHERDATA, CLAIM_NUMBER AS CLAIMNUMBER, BIC_NUMBER AS BICNUMBER, APPLICATION_DT AS APPLICATIONDT, INITIAL_ENTITLEMENT_DT AS INITIALENTITLEMENTDT, CURRENT_ENTITLEMENT_DT AS CURRENTENTITLEMENTDT, END_ENTITLEMENT_DT AS ENDENTITLEMENTDT, PERSON_TYPE_IND AS PERSONTYPEIND, PERSON_TYPE_DESCRIPTION AS PERSONTYPEDESCRIPTION, MEDICAID_TEST_IND AS MEDICAIDTESTIND, MEDICAID_TEST_DESC AS MEDICAIDTESTDESC, DISABILITY_DECISION_IND AS DISABILITYDECISIONIND, DISABILITY_DECISION_DESC AS DISABILITYDECISIONDESC, SSI_PAYMENT_STATUS AS SSIPAYMENTSTATUS, SSI_PAYMENT_STATUS_DESC AS SSIPAYMENTSTATUSDESC, PART_A_ST_DT AS PARTASTDT, PART_A_STP_DT AS PARTASTPDT, PART_A_PREMIUM AS PARTAPREMIUM, PART_A_BUYIN_ST_DT AS PARTABUYINSTDT, PART_A_BUYIN_STP_DT AS PARTABUYINSTPDT, PART_A_BUYIN_PAID_IND AS PARTABUYINPAIDIND, PART_A_BUYIN_PAID_DECS AS PARTABUYINPAIDDECS, PART_B_ST_DT AS PARTBSTDT, PART_B_STP_DT AS PARTBSTPDT, PART_B_PREMIUM AS PARTBPREMIUM, PART_B_BUYIN_ST_DT AS PARTBBUYINSTDT, PART_B_BUYIN_STP_DT AS PARTBBUYINSTPDT, PART_B_BUYIN_PAID_IND AS PARTBBUYINPAIDIND, PART_B_BUYIN_PAID_DESC AS PARTBBUYINPAIDDESC, SSA_PAYMENT_STATUS AS SSAPAYMENTSTATUS, SSA_PAYMENT_STATUS_DESC AS SSAPAYMENTSTATUSDESC, ADDRESS AS ADDRESS, DISABLED_DT AS DISABLEDDT, ARCHIVE_DT AS ARCHIVEDT, CITIZENSHIP_DESC AS CITIZENSHIPDESC, ROWID from IN_ND_VERIFY_SOLQ WHERE SEQUENCE_NUM IN (");

			// Writes one ? per piece with a comma after every piece but the last, so three pieces
			// give "IN (?,?,?)" and parms holds the three values in the same order.
			for (int i = 0; i < strArray.length; i++)
			{
				sqlString.append("?");
				parms.add(strArray[i]);

				if ((i + 1) != strArray.length)
					sqlString.append(",");
			}

			sqlString.append(")");

			String sql = sqlString.toString();
			
			SQLCommand command = this.getSqlCommandForUpdate(sql, parms);
			Collection<Map<String, Object>> results = command.execute();

			List<InNdVerifySolqCustomCargo> resultList = new ArrayList<InNdVerifySolqCustomCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

			// Setting mapper to map all the properties.
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results)
			{
				InNdVerifySolqCustomCargo newCargo = new InNdVerifySolqCustomCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);

				populator.execute();
				resultList.add(newCargo);
			}
			InNdVerifySolqCustomCargo[] colrows = new InNdVerifySolqCustomCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		}
		catch (Exception e)
		{
			// Catches Exception, not just the checked type, so runtime failures, such as a null
			// seqNums failing at split, are wrapped the same way.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
