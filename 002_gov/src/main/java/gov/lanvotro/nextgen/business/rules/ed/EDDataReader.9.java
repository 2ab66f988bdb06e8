package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcCopayBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcDeemedBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligUnIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvApplIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligLtcAllowanceCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligLtcCopayBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligLtcDeemedBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligMeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligUnIncDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvApplIncBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCdcServiceAuthCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvFmaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvMeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvRscDtlsCollection;
import gov.lanvotro.nextgen.common.exception.DataException;

import java.sql.Connection;
import java.sql.Timestamp;

/**
 * Every reader method builds a fresh collection on the shared connection and runs one select. The
 * trace-id readers key on the ids given. The findByAuth readers key on the case number and a time
 * window held partly in fields, so those fields must be set before any call.
 */
public class EDDataReader
{
	/**
	 * Starts null. Every findByAuth lookup binds it as its first value, so it must hold the case
	 * number before those methods run.
	 */
	Long lCaseNum = null;
	/**
	 * Every collection in this class is built on this connection. Nothing here opens, commits or
	 * closes it, so whoever assigns it keeps ownership of it.
	 */
	Connection conn = null;
	/**
	 * The three-value findByAuth lookups take their third bind value from this field, not from
	 * their tsMinEDM argument. It must be set before they run, or null is bound in its place.
	 */
	Timestamp tsMinEDM3Mths = null;

	/**
	 * Retrieve from the database, the EdEligMeBudgetCargo objects 
	 * associated with each trace id in the array input parameter
	 *
	 * @param edgTraceIds - of type long[]
	 * @return EdEligMeBudgetCargo - containing the appropriate EdEligMeBudgetCargo 
	 * @exception DataException
	 */
	public EdEligMeBudgetCargo[] getEdEligMeBudgetCargos( long[] edgTraceIds ) throws DataException
	{
		EdEligMeBudgetCollection coll = null;
		EdEligMeBudgetCargo[] cargos = null;
		@SuppressWarnings("unused")
		int ilen = 0, i = 0;
		Long[] arrEdgTraceIds = null;
		
		try
		{
			// A null array throws NullPointerException here, and the catch below turns it into a
			// DataException. An empty array gives a zero-length Long array that is still passed on
			// to the select.
			ilen = edgTraceIds.length;
			arrEdgTraceIds = new Long[ilen];
			// The long ids are boxed one by one because the lookup takes an object array. Order
			// and duplicates are kept exactly as given; nothing is filtered or sorted.
			for ( i = 0; i < ilen; i++ )
				arrEdgTraceIds[i] = new Long( edgTraceIds[i] );
			
		    coll = new EdEligMeBudgetCollection( conn );
		    // Every reader in this class uses the same select size of 500; keep them in step when
		    // changing one.
		    coll.setSelectSize(500);
			// If the returned array is not of this exact runtime type, the cast throws
			// ClassCastException, which is wrapped like any other failure.
			cargos = (EdEligMeBudgetCargo[]) getCargos(coll, arrEdgTraceIds);
			
		} catch(Exception e) {
			throw new DataException(3, "EdDataReader", "getEdEligMeBudgetCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		// Whatever getCargos returned is handed back unchanged, including a null or empty result.
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdEligUnIncDtlsCargo objects 
	 * associated with every record for an ED case.  Using the last three months as a
	 * start.
	 *
	 * @param tsMaxEDM - of type Timestamp. 
	 * @param tsMinEDM - of type Timestamp. 
	 * @return EdEligUnIncDtlsCargo - containing the appropriate EdEligUnIncDtlsCargo
	 * @exception DataException
	 */
	public EdEligUnIncDtlsCargo[] getAuthEdEligUnIncDtlsCargo( Timestamp tsMaxEDM, Timestamp tsMinEDM ) throws DataException
	{
		// The three values are positional for the findByAuth finder, in this order: case number,
		// upper time bound, lower time bound. Reordering them binds each value to the wrong
		// parameter.
		Object[] objLst = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		// The lower bound comes from the tsMinEDM3Mths field, so the tsMinEDM argument has no
		// effect on this query.
		objLst[2] = tsMinEDM3Mths;
		
		EdEligUnIncDtlsCollection coll = null;
		EdEligUnIncDtlsCargo[] cargos = null;
		
		try
		{
		    coll = new EdEligUnIncDtlsCollection( conn );
		    coll.setSelectSize(500);
			// Failures here, including a null case number rejected by the select, come back as
			// DataException code 3.
			cargos = (EdEligUnIncDtlsCargo[]) getCargos(coll, "findByAuth", objLst);
			
		} catch(Exception e) {
			throw new DataException(3, "EdDataReader", "getAuthEdEligUnIncDtlsCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdEligUnIncDtlsCargo objects 
	 * associated with each trace id in the array input parameter
	 *
	 * @param edgTraceIds - of type long[]
	 * @return EdEligUnIncDtlsCargo - containing the appropriate EdEligUnIncDtlsCargo 
	 * @exception DataException
	 */
	public EdEligUnIncDtlsCargo[] getEdEligUnIncDtlsCargos( long[] edgTraceIds ) throws DataException
	{
		EdEligUnIncDtlsCollection coll = null;
		EdEligUnIncDtlsCargo[] cargos = null;
		@SuppressWarnings("unused")
		int ilen = 0, i = 0;
		Long[] arrEdgTraceIds = null;
		
		try
		{
			// Same null and empty handling as the budget reader above: a null array ends in
			// DataException, an empty one is passed on.
			ilen = edgTraceIds.length;
			arrEdgTraceIds = new Long[ilen];
			for ( i = 0; i < ilen; i++ )
				arrEdgTraceIds[i] = new Long( edgTraceIds[i] );
			
		    coll = new EdEligUnIncDtlsCollection( conn );
		    coll.setSelectSize(500);
			cargos = (EdEligUnIncDtlsCargo[]) getCargos(coll, arrEdgTraceIds);
			
		} catch(Exception e) {
			throw new DataException(3, "EdDataReader", "getEdEligUnIncDtlsCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdEligLtcCopayBudgetCargo objects 
	 * associated with every record for an ED case.  Using the last three months as a
	 * start.
	 *
	 * @param tsMaxEDM - of type Timestamp. 
	 * @param tsMinEDM - of type Timestamp. 
	 * @return EdEligLtcCopayBudgetCargo - containing the appropriate EdEligLtcCopayBudgetCargo
	 * @exception DataException
	 */
	public EdEligLtcCopayBudgetCargo[] getAuthEdEligLtcCopayBudgetCargo( Timestamp tsMaxEDM, Timestamp tsMinEDM ) throws DataException
	{
		Object[] objLst = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		// Lower bound from the field, not the tsMinEDM argument, as in every three-value
		// findByAuth reader.
		objLst[2] = tsMinEDM3Mths;
		
		EdEligLtcCopayBudgetCollection coll = null;
		EdEligLtcCopayBudgetCargo[] cargos = null;
		
		try
		{
		    coll = new EdEligLtcCopayBudgetCollection( conn );
		    coll.setSelectSize(500);
			cargos = (EdEligLtcCopayBudgetCargo[]) getCargos(coll, "findByAuth", objLst);
			
		} catch(Exception e) {
			throw new DataException(3, "EdDataReader", "getAuthEdEligLtcCopayBudgetCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdEligLtcCopayBudgetCargo objects 
	 * associated with each trace id in the array input parameter
	 *
	 * @param edgTraceIds - of type long[]
	 * @return EdEligLtcCopayBudgetCargo - containing the appropriate EdEligLtcCopayBudgetCargo 
	 * @exception DataException
	 */
	public EdEligLtcCopayBudgetCargo[] getEdEligLtcCopayBudgetCargos( long[] edgTraceIds ) throws DataException
	{
		EdEligLtcCopayBudgetCollection coll = null;
		EdEligLtcCopayBudgetCargo[] cargos = null;
		@SuppressWarnings("unused")
		int ilen = 0, i = 0;
		Long[] arrEdgTraceIds = null;
		
		try
		{
			// A null array fails here and is rethrown as DataException code 3.
			ilen = edgTraceIds.length;
			arrEdgTraceIds = new Long[ilen];
			for ( i = 0; i < ilen; i++ )
				arrEdgTraceIds[i] = new Long( edgTraceIds[i] );
			
		    coll = new EdEligLtcCopayBudgetCollection( conn );
		    coll.setSelectSize(500);
			cargos = (EdEligLtcCopayBudgetCargo[]) getCargos(coll, arrEdgTraceIds);
			
		} catch(Exception e) {
			throw new DataException(3, "EdDataReader", "getEdEligLtcCopayBudgetCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdEligLtcAllowanceCargo objects 
	 * associated with every record for an ED case.  Using the last three months as a
	 * start.
	 *
	 * @param tsMaxEDM - of type Timestamp. 
	 * @param tsMinEDM - of type Timestamp. 
	 * @return EdEligLtcAllowanceCargo - containing the appropriate EdEligLtcAllowanceCargo
	 * @exception DataException
	 */
	public EdEligLtcAllowanceCargo[] getAuthEdEligLtcAllowanceCargo( Timestamp tsMaxEDM, Timestamp tsMinEDM ) throws DataException
	{
		Object[] objLst = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		// Lower bound from the tsMinEDM3Mths field; the tsMinEDM argument is not read.
		objLst[2] = tsMinEDM3Mths;
		
		EdEligLtcAllowanceCollection coll = null;
		EdEligLtcAllowanceCargo[] cargos = null;
		
		try
		{
		    coll = new EdEligLtcAllowanceCollection( conn );
		    coll.setSelectSize(500);
			cargos = (EdEligLtcAllowanceCargo[]) getCargos(coll, "findByAuth", objLst);
			
		} catch(Exception e) {
			throw new DataException(3, "EdDataReader", "getAuthEdEligLtcAllowanceCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdEligLtcAllowanceCargo objects 
	 * associated with each trace id in the array input parameter
	 *
	 * @param edgTraceIds - of type long[]
	 * @return EdEligLtcAllowanceCargo - containing the appropriate EdEligLtcAllowanceCargo 
	 * @exception DataException
	 */
	public EdEligLtcAllowanceCargo[] getEdEligLtcAllowanceCargos( long[] edgTraceIds ) throws DataException
	{
		EdEligLtcAllowanceCollection coll = null;
		EdEligLtcAllowanceCargo[] cargos = null;
		@SuppressWarnings("unused")
		int ilen = 0, i = 0;
		Long[] arrEdgTraceIds = null;
		
		try
		{
			// Ids keep their given order and duplicates when boxed.
			ilen = edgTraceIds.length;
			arrEdgTraceIds = new Long[ilen];
			for ( i = 0; i < ilen; i++ )
				arrEdgTraceIds[i] = new Long( edgTraceIds[i] );
			
		    coll = new EdEligLtcAllowanceCollection( conn );
		    coll.setSelectSize(500);
			cargos = (EdEligLtcAllowanceCargo[]) getCargos(coll, arrEdgTraceIds);
			
		} catch(Exception e) {
			throw new DataException(3, "EdDataReader", "getEdEligLtcAllowanceCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdEligLtcDeemedBudgetCargo objects 
	 * associated with every record for an ED case.  Using the last three months as a
	 * start.
	 *
	 * @param tsMaxEDM - of type Timestamp. 
	 * @param tsMinEDM - of type Timestamp. 
	 * @return EdEligLtcDeemedBudgetCargo - containing the appropriate EdEligLtcDeemedBudgetCargo
	 * @exception DataException
	 */
	public EdEligLtcDeemedBudgetCargo[] getAuthEdEligLtcDeemedBudgetCargo( Timestamp tsMaxEDM, Timestamp tsMinEDM ) throws DataException
	{
		Object[] objLst = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		// Lower bound from the tsMinEDM3Mths field; the tsMinEDM argument is not read.
		objLst[2] = tsMinEDM3Mths;
		
		EdEligLtcDeemedBudgetCollection coll = null;
		EdEligLtcDeemedBudgetCargo[] cargos = null;
		
		try
		{
		    coll = new EdEligLtcDeemedBudgetCollection( conn );
		    coll.setSelectSize(500);
			cargos = (EdEligLtcDeemedBudgetCargo[]) getCargos(coll, "findByAuth", objLst);
			
		} catch(Exception e) {
			throw new DataException(3, "EdDataReader", "getAuthEdEligLtcDeemedBudgetCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdEligLtcDeemedBudgetCargo objects 
	 * associated with each trace id in the array input parameter
	 *
	 * @param edgTraceIds - of type long[]
	 * @return EdEligLtcDeemedBudgetCargo - containing the appropriate EdEligLtcDeemedBudgetCargo 
	 * @exception DataException
	 */
	public EdEligLtcDeemedBudgetCargo[] getEdEligLtcDeemedBudgetCargos( long[] edgTraceIds ) throws DataException
	{
		EdEligLtcDeemedBudgetCollection coll = null;
		EdEligLtcDeemedBudgetCargo[] cargos = null;
		@SuppressWarnings("unused")
		int ilen = 0, i = 0;
		Long[] arrEdgTraceIds = null;
		
		try
		{
			// A null array fails here and is rethrown as DataException code 3.
			ilen = edgTraceIds.length;
			arrEdgTraceIds = new Long[ilen];
			for ( i = 0; i < ilen; i++ )
				arrEdgTraceIds[i] = new Long( edgTraceIds[i] );
			
		    coll = new EdEligLtcDeemedBudgetCollection( conn );
		    coll.setSelectSize(500);
			cargos = (EdEligLtcDeemedBudgetCargo[]) getCargos(coll, arrEdgTraceIds);
			
		} catch(Exception e) {
			throw new DataException(3, "EdDataReader", "getEdEligLtcDeemedBudgetCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdIndvFmaBudgetCargo objects 
	 * associated with every record for an ED case.  Using the last three months as a
	 * start.
	 *
	 * @param tsMaxEDM - of type Timestamp. 
	 * @param tsMinEDM - of type Timestamp. 
	 * @return EdIndvFmaBudgetCargo - containing the appropriate EdIndvFmaBudgetCargo
	 * @exception DataException
	 */
	public EdIndvFmaBudgetCargo[] getAuthEdIndvFmaBudgetCargo( Timestamp tsMaxEDM, Timestamp tsMinEDM ) throws DataException
	{
		Object[] objLst = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		// Lower bound from the tsMinEDM3Mths field; the tsMinEDM argument is not read.
		objLst[2] = tsMinEDM3Mths;
		
		EdIndvFmaBudgetCollection coll = null;
		EdIndvFmaBudgetCargo[] cargos = null;
		
		try
		{
		    coll = new EdIndvFmaBudgetCollection( conn );
		    coll.setSelectSize(500);
			cargos = (EdIndvFmaBudgetCargo[]) getCargos(coll, "findByAuth", objLst);
			
		} catch(Exception e) {
			throw new DataException(3, "EdDataReader", "getAuthEdIndvFmaBudgetCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdIndvFmaBudgetCargo objects 
	 * associated with each trace id in the array input parameter
	 *
	 * @param edgTraceIds - of type long[]
	 * @return EdIndvFmaBudgetCargo - containing the appropriate EdIndvFmaBudgetCargo 
	 * @exception DataException
	 */
	public EdIndvFmaBudgetCargo[] getEdIndvFmaBudgetCargos( long[] edgTraceIds ) throws DataException
	{
		EdIndvFmaBudgetCollection coll = null;
		EdIndvFmaBudgetCargo[] cargos = null;
		@SuppressWarnings("unused")
		int ilen = 0, i = 0;
		Long[] arrEdgTraceIds = null;
		
		try
		{
			// A null array fails here and is rethrown as DataException code 3.
			ilen = edgTraceIds.length;
			arrEdgTraceIds = new Long[ilen];
			for ( i = 0; i < ilen; i++ )
				arrEdgTraceIds[i] = new Long( edgTraceIds[i] );
			
		    coll = new EdIndvFmaBudgetCollection( conn );
		    coll.setSelectSize(500);
			cargos = (EdIndvFmaBudgetCargo[]) getCargos(coll, arrEdgTraceIds);
			
		} catch(Exception e) {
			throw new DataException(3, "EdDataReader", "getEdIndvFmaBudgetCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdIndvPenaltiesCargo objects 
	 * associated with every record for an ED case.  Using the last three months as a
	 * start.
	 *
	 * @param tsMaxEDM - of type Timestamp. 
	 * @param tsMinEDM - of type Timestamp. 
	 * @return EdIndvPenaltiesCargo - containing the appropriate EdIndvPenaltiesCargo
	 * @exception DataException
	 */
	public EdIndvPenaltiesCargo[] getAuthEdIndvPenaltiesCargo( Timestamp tsMaxEDM, Timestamp tsMinEDM ) throws DataException
	{
		Object[] objLst = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		// Lower bound from the tsMinEDM3Mths field; the tsMinEDM argument is not read.
		objLst[2] = tsMinEDM3Mths;
		
		EdIndvPenaltiesCollection coll = null;
		EdIndvPenaltiesCargo[] cargos = null;
		
		try
		{
		    coll = new EdIndvPenaltiesCollection( conn );
		    coll.setSelectSize(500);
			cargos = (EdIndvPenaltiesCargo[]) getCargos(coll, "findByAuth", objLst);
			
		} catch(Exception e) {
			throw new DataException(3, "EdDataReader", "getAuthEdIndvPenaltiesCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdIndvPenaltiesCargo objects 
	 * associated with each trace id in the array input parameter
	 *
	 * @param edgTraceIds - of type long[]
	 * @return EdIndvPenaltiesCargo - containing the appropriate EdIndvPenaltiesCargo 
	 * @exception DataException
	 */
	public EdIndvPenaltiesCargo[] getEdIndvPenaltiesCargos( long[] edgTraceIds ) throws DataException
	{
		EdIndvPenaltiesCollection coll = null;
		EdIndvPenaltiesCargo[] cargos = null;
		@SuppressWarnings("unused")
		int ilen = 0, i = 0;
		Long[] arrEdgTraceIds = null;
		
		try
		{
			// A null array fails here and is rethrown as DataException code 3.
			ilen = edgTraceIds.length;
			arrEdgTraceIds = new Long[ilen];
			for ( i = 0; i < ilen; i++ )
				arrEdgTraceIds[i] = new Long( edgTraceIds[i] );
			
		    coll = new EdIndvPenaltiesCollection( conn );
		    coll.setSelectSize(500);
			cargos = (EdIndvPenaltiesCargo[]) getCargos(coll, arrEdgTraceIds);
			
		} catch(Exception e) {
			throw new DataException(3, "EdDataReader", "getEdIndvPenaltiesCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdIndvApplIncBudgetCargo objects 
	 * associated with every record for an ED case.  Using the last three months as a
	 * start.
	 *
	 * @param tsMaxEDM - of type Timestamp. 
	 * @param tsMinEDM - of type Timestamp. 
	 * @return EdIndvApplIncBudgetCargo - containing the appropriate EdIndvApplIncBudgetCargo
	 * @exception DataException
	 */
	public EdIndvApplIncBudgetCargo[] getAuthEdIndvApplIncBudgetCargo( Timestamp tsMaxEDM, Timestamp tsMinEDM ) throws DataException
	{
		Object[] objLst = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		// Lower bound from the tsMinEDM3Mths field; the tsMinEDM argument is not read.
		objLst[2] = tsMinEDM3Mths;
		
		EdIndvApplIncBudgetCollection coll = null;
		EdIndvApplIncBudgetCargo[] cargos = null;
		
		try
		{
		    coll = new EdIndvApplIncBudgetCollection( conn );
		    coll.setSelectSize(500);
			cargos = (EdIndvApplIncBudgetCargo[]) getCargos(coll, "findByAuth", objLst);
			
		} catch(Exception e) {
			throw new DataException(3, "EdDataReader", "getAuthEdIndvApplIncBudgetCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdIndvApplIncBudgetCargo objects 
	 * associated with each trace id in the array input parameter
	 *
	 * @param edgTraceIds - of type long[]
	 * @return EdIndvApplIncBudgetCargo - containing the appropriate EdIndvApplIncBudgetCargo 
	 * @exception DataException
	 */
	public EdIndvApplIncBudgetCargo[] getEdIndvApplIncBudgetCargos( long[] edgTraceIds ) throws DataException
	{
		EdIndvApplIncBudgetCollection coll = null;
		EdIndvApplIncBudgetCargo[] cargos = null;
		@SuppressWarnings("unused")
		int ilen = 0, i = 0;
		Long[] arrEdgTraceIds = null;
		
		try
		{
			// A null array fails here and is rethrown as DataException code 3.
			ilen = edgTraceIds.length;
			arrEdgTraceIds = new Long[ilen];
			for ( i = 0; i < ilen; i++ )
				arrEdgTraceIds[i] = new Long( edgTraceIds[i] );
			
		    coll = new EdIndvApplIncBudgetCollection( conn );
		    coll.setSelectSize(500);
			cargos = (EdIndvApplIncBudgetCargo[]) getCargos(coll, arrEdgTraceIds);
			
		} catch(Exception e) {
			throw new DataException(3, "EdDataReader", "getEdIndvApplIncBudgetCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdIndvMeBudgetCargo objects 
	 * associated with every record for an ED case.  Using the last three months as a
	 * start.
	 *
	 * @param tsMaxEDM - of type Timestamp. 
	 * @param tsMinEDM - of type Timestamp. 
	 * @return EdIndvMeBudgetCargo - containing the appropriate EdIndvMeBudgetCargo
	 * @exception DataException
	 */
	public EdIndvMeBudgetCargo[] getAuthEdIndvMeBudgetCargo( Timestamp tsMaxEDM, Timestamp tsMinEDM ) throws DataException
	{
		Object[] objLst = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		// Lower bound from the tsMinEDM3Mths field; the tsMinEDM argument is not read.
		objLst[2] = tsMinEDM3Mths;
		
		EdIndvMeBudgetCollection coll = null;
		EdIndvMeBudgetCargo[] cargos = null;
		
		try
		{
		    coll = new EdIndvMeBudgetCollection( conn );
		    coll.setSelectSize(500);
			cargos = (EdIndvMeBudgetCargo[]) getCargos(coll, "findByAuth", objLst);
			
		} catch(Exception e) {
			throw new DataException(3, "EdDataReader", "getAuthEdIndvMeBudgetCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdIndvMeBudgetCargo objects 
	 * associated with each trace id in the array input parameter
	 *
	 * @param edgTraceIds - of type long[]
	 * @return EdIndvMeBudgetCargo - containing the appropriate EdIndvMeBudgetCargo 
	 * @exception DataException
	 */
	public EdIndvMeBudgetCargo[] getEdIndvMeBudgetCargos( long[] edgTraceIds ) throws DataException
	{
		EdIndvMeBudgetCollection coll = null;
		EdIndvMeBudgetCargo[] cargos = null;
		@SuppressWarnings("unused")
		int ilen = 0, i = 0;
		Long[] arrEdgTraceIds = null;
		
		try
		{
			// A null array fails here and is rethrown as DataException code 3.
			ilen = edgTraceIds.length;
			arrEdgTraceIds = new Long[ilen];
			for ( i = 0; i < ilen; i++ )
				arrEdgTraceIds[i] = new Long( edgTraceIds[i] );
			
		    coll = new EdIndvMeBudgetCollection( conn );
		    coll.setSelectSize(500);
			cargos = (EdIndvMeBudgetCargo[]) getCargos(coll, arrEdgTraceIds);
			
		} catch(Exception e) {
			throw new DataException(3, "EdDataReader", "getEdIndvMeBudgetCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdIndvRscDtlsCargo objects 
	 * associated with every record for an ED case.  Using the last three months as a
	 * start.
	 *
	 * @param tsMaxEDM - of type Timestamp. 
	 * @param tsMinEDM - of type Timestamp. 
	 * @return EdIndvRscDtlsCargo - containing the appropriate EdIndvRscDtlsCargo
	 * @exception DataException
	 */
	public EdIndvRscDtlsCargo[] getAuthEdIndvRscDtlsCargo( Timestamp tsMaxEDM, Timestamp tsMinEDM ) throws DataException
	{
		Object[] objLst = new Object[3];
		objLst[0] = lCaseNum;
		objLst[1] = tsMaxEDM;
		// Lower bound from the tsMinEDM3Mths field; the tsMinEDM argument is not read.
		objLst[2] = tsMinEDM3Mths;
		
		EdIndvRscDtlsCollection coll = null;
		EdIndvRscDtlsCargo[] cargos = null;
		
		try
		{
		    coll = new EdIndvRscDtlsCollection( conn );
		    coll.setSelectSize(500);
			cargos = (EdIndvRscDtlsCargo[]) getCargos(coll, "findByAuth", objLst);
			
		} catch(Exception e) {
			throw new DataException(3, "EdDataReader", "getAuthEdIndvRscDtlsCargo", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
	
	/**
	 * Retrieve from the database, the EdIndvCdcServiceAuthCargo objects 
	 * associated with every record for an ED case. Only the case number is
	 * used for the lookup.
	 *
	 * @param tsMaxEDM - of type Timestamp. 
	 * @param tsMinEDM - of type Timestamp. 
	 * @return EdIndvCdcServiceAuthCargo - containing the appropriate EdIndvCdcServiceAuthCargo
	 * @exception DataException
	 */
	public EdIndvCdcServiceAuthCargo[] getEdIndvCdcServiceAuth( Timestamp tsMaxEDM, Timestamp tsMinEDM ) throws DataException
	{
		// Only one bind value is built. Neither timestamp argument nor tsMinEDM3Mths reaches this
		// query, so the result depends on the case number alone.
		Object[] objLst = new Object[1];
		objLst[0] = lCaseNum;
				
		EdIndvCdcServiceAuthCollection coll = null;
		EdIndvCdcServiceAuthCargo[] cargos = null;
		
		try
		{
		    coll = new EdIndvCdcServiceAuthCollection( conn );
		    coll.setSelectSize(500);
			// Same finder name as the other findByAuth readers but with a single value. The finder
			// on this collection must therefore expect exactly one parameter, and adding the time
			// bounds here would change its signature.
			cargos = (EdIndvCdcServiceAuthCargo[]) getCargos(coll, "findByAuth", objLst);
			
		} catch(Exception e) {
			// The label passed here matches the Java method name, unlike the singular labels used
			// by the other readers.
			throw new DataException(3, "EdDataReader", "getEdIndvCdcServiceAuth", "Some java.lang.Exception from coll.select(..)", e);		
		}
		return cargos;
	}
}
