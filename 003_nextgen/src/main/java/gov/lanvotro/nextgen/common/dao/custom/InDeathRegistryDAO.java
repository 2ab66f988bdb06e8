/*
 * Looks up IN_DEATH_REGISTRY rows as InDeathRegistryCargo arrays in three ways: by any mix of
 * first, last and middle name, SSN and birth date; by matched member id; or by sequence number.
 * Each finder builds its WHERE condition as text from the column-name constants, stores it under
 * READY_WHERE_CLAUSE, and hands the map to getReturnCargo, which calls the inherited getAll. On
 * failure, each finder writes a message through CsDebugger and rethrows a GenericRunTimeException
 * that carries the original cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InDeathRegistryCargo;
import gov.lanvotro.nextgen.common.dao.generated.InDeathRegistryGenDAO;
import gov.lanvotro.nextgen.common.util.CsDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InDeathRegistryDAO extends InDeathRegistryGenDAO {
	/**
	 * Sizes the array from the collection that getAll returns, so no matches gives a zero-length
	 * array rather than null.
	 */
	private InDeathRegistryCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {
		Collection coll = (Collection) getAll((Map)map);
		InDeathRegistryCargo[] colrows = new InDeathRegistryCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	private static final String SEQUENCE_NUM = "SEQUENCE_NUM";
	/**
	 * LIKE and AND_UPPER wrap a column name to form a case-insensitive contains test. For example,
	 * AND_UPPER + FIRST_NAME + LIKE + ANN + "%' " gives " AND UPPER(FIRST_NAME) LIKE '%ANN%' ".
	 */
	private static final String LIKE = ") LIKE '%";
	private static final String AND_UPPER = " AND UPPER(";
	private static final String strLiteralssn = "SSN";
	private static final String strLiteralLastname = "LAST_NAME";
	private static final String strLiteralFirstName = "FIRST_NAME";
	private static final String strLiteralBirthDt = "BIRTH_DT";
	private static final String middleName = "MID_NAME";
	/**
	 * strLiteralIndvId holds the column MEMBER_ID_MATCHED, and findByIndividualId compares that
	 * column with the cargo's matched member id.
	 */
	private static final String strLiteralIndvId = "MEMBER_ID_MATCHED";
	
	
	
	 /******************************************************************************
      *
      * Method		: findByNameSSNDobParameters
      * Description	: this method is used to find the records in IN_DEATH_REGISTRY table based on first name,last name,ssn,birth date and middle name
      *
      ******************************************************************************/
	public InDeathRegistryCargo[] findByNameSSNDobParameters(int maxRows, InDeathRegistryCargo cargo) throws GenericRunTimeException{
		Map<String, Object> map = new HashMap<String, Object>();
		try {	
			// Every search starts from processed_sw='Y', so only processed rows can match, and
			// each further criterion is appended with AND. If every criterion is null or empty,
			// all processed rows are returned.
			StringBuilder whereClause = new StringBuilder(" processed_sw='Y'  ");
			// A null or empty value skips its criterion. Names are upper-cased to match
			// UPPER(column) and single quotes are doubled, so a last name of O'Neil becomes LIKE
			// '%O''NEIL%'.
			if(cargo.getFirstName() != null && !"".equals(cargo.getFirstName())){
				whereClause.append(AND_UPPER).append(strLiteralFirstName).append(LIKE).append(cargo.getFirstName().toUpperCase().replace("'", "''")).append("%' ");
			}
			if(cargo.getLastName() != null && !"".equals(cargo.getLastName())){
				whereClause.append(AND_UPPER).append(strLiteralLastname).append(LIKE).append(cargo.getLastName().toUpperCase().replace("'", "''")).append("%' ");
			}
			if(cargo.getSsn() != null && !"".equals(cargo.getSsn())){
				// SSN must match exactly, unlike the partial, case-insensitive name tests.
				whereClause.append(" AND ").append(strLiteralssn).append(" ='").append(cargo.getSsn().replace("'", "''")).append("' ");
			}
			if(cargo.getBirthDt()!= null){
				// The birth date must match exactly, and the text DateFormatter returns is
				// appended after = without added quotes.
				whereClause.append(" AND ").append(strLiteralBirthDt).append("=").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getBirthDt())).append(" ");
			}
			if(cargo.getMidName() != null && !"".equals(cargo.getMidName())){
				whereClause.append(AND_UPPER).append(middleName).append(LIKE).append(cargo.getMidName().toUpperCase().replace("'", "''")).append("%' ");
			}
			map.put("READY_WHERE_CLAUSE",whereClause.toString() );
			return getReturnCargo(map);     
		}
		catch (CheckedApplicationException e) {
			CsDebugger.debugInformation("Exception occurred in findByNameSSNDobParameters in InDeathRegistryDAO " + e);
			throw new GenericRunTimeException(e.getMessage(),e);
		} catch (Exception e) {
			CsDebugger.debugInformation("Exception occurred in findByNameSSNDobParameters in InDeathRegistryDAO" + e);
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	 /******************************************************************************
     *
     * Method		: findByIndividualId
     * Description	: this method is used to find the records in IN_DEATH_REGISTRY table based on indvid
     *
     ******************************************************************************/
	public InDeathRegistryCargo[] findByIndividualId(int maxRows, InDeathRegistryCargo cargo) throws GenericRunTimeException{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{	
			StringBuilder whereClause = new StringBuilder();
			// The matched member id is appended unquoted, giving a clause such as
			// MEMBER_ID_MATCHED=12345.
			whereClause.append(strLiteralIndvId).append("=").append(cargo.getMemberIdMatched()).append(" ");
			map.put("READY_WHERE_CLAUSE",whereClause.toString() );
			return getReturnCargo(map);     
		}
		catch (CheckedApplicationException e) {
			CsDebugger.debugInformation("Exception occurred in findByIndividualId in InDeathRegistryDAO" + e);
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/******************************************************************************
     *
     * Method		: findBySequenceNum
     * Description	: this method is used to find the records in IN_DEATH_REGISTRY table based on sequenceNum
     *
     ******************************************************************************/
	public InDeathRegistryCargo[] findBySequenceNum(int maxRows, InDeathRegistryCargo cargo) throws GenericRunTimeException{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{	
			StringBuilder whereClause = new StringBuilder();
			// Builds a clause such as SEQUENCE_NUM=7 from the cargo's sequence number, with the
			// value unquoted.
			whereClause.append(SEQUENCE_NUM).append("=").append(cargo.getSequenceNum()).append(" ");
			map.put("READY_WHERE_CLAUSE",whereClause.toString() );
			return getReturnCargo(map);     
		}
		catch (CheckedApplicationException e) {
			CsDebugger.debugInformation("Exception occurred in findBySequenceNum in InDeathRegistryDAO" + e);
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
}
