/*
 * Reads and writes EI_RATE_CALCULATION rows and pulls in related enrollment status, individual and
 * demographic data. Some lookups open a connection from the inherited data source and run a SQL
 * string with the id written into it. They copy each row out, then close the result set, statement
 * and connection in a finally block, rewrapping any SQLException as GenericRunTimeException. Other
 * lookups hand a query, sometimes with bound parameters, to the inherited getCargoArray. Writes go
 * through callStoreProc, which picks callInsertProc or callUpdateProc; each builds one
 * parameterised statement plus one parameter list per cargo through addParams, and sends the lot
 * as a single batch through SQLBatchUpdate.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.SQLBatchUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.EiRateCalculationCargo;
import gov.lanvotro.nextgen.common.collection.custom.EiRateCalculationCollection;
import gov.lanvotro.nextgen.common.dao.generated.EiRateCalculationGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 *  <p> 
 *     Provides lookup methods for EI_RATE_CALCULATION table.
 *  </p> 
*/

public class EiRateCalculationDAO extends EiRateCalculationGenDAO
{ 
	/**
	 * Joins the status rows of one enrollment to provider locations and to the child's date of
	 * birth, ordered by Eff_Begin_Dt. The provider join is a LEFT JOIN, so a status with no
	 * location row still appears, while a provider with two location rows yields each status
	 * twice. The child join is an inner condition in the WHERE clause, so a status whose child has
	 * no DC_INDV row is dropped. Returns an empty array when nothing matches and null when no
	 * connection is obtained.
	 */
	public EiRateCalculationCargo[] fetchCustomRateCalcCargos(long aEnrlmntId) throws GenericRunTimeException {
		ArrayList<EiRateCalculationCargo> rowList = new ArrayList<EiRateCalculationCargo>();
		Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        EiRateCalculationCargo[] rows = null;
        EiRateCalculationCargo row;
        StringBuffer customSQL = new StringBuffer();
        
        customSQL.append("SELECT a.Enrlmnt_Id, a.Enrlmnt_Status_Cd, a.Case_Num, a.Eff_Begin_Dt, a.Eff_End_Dt, a.Provider_Id, b.Provider_Loc_Id, c.Dob_Dt ");
        // The trailing comma makes the DC_INDV subquery a second FROM item, matched to the status
        // row only by the Child_Indv_Id condition in the WHERE clause.
        customSQL.append("FROM PM_ENRLMNT_STATUS a LEFT JOIN PM_PROVIDER_LOC b ON a.Provider_Id = b.Provider_Id,");
        customSQL.append("(SELECT Indv_Id, Dob_Dt from DC_INDV) c ");
        customSQL.append("WHERE a.Enrlmnt_Id = ");
        customSQL.append(aEnrlmntId); 
        customSQL.append(" AND a.Child_Indv_Id = c.Indv_Id ORDER BY a.Eff_Begin_Dt");
   
        try {
            conn = getDataSource().getConnection();
            // When getConnection yields null the query is skipped and rows stays null, so callers
            // must handle a null return as well as an empty array.
            if (conn != null) {
                statement = conn.prepareStatement(customSQL.toString());
                rs = statement.executeQuery();
                while (rs.next()) {
                    row = new EiRateCalculationCargo();
                    modifyRowFromResultSet(row, rs);
                    rowList.add(row);
                }
                // The array is sized to the list so toArray fills it in place rather than
                // allocating another.
                rows = new EiRateCalculationCargo[rowList.size()];
                rowList.toArray(rows);
            }
        } catch (SQLException e) {
            throw new GenericRunTimeException(e);
        } finally {
            // Resources are closed in the reverse of the order they were opened, each only if it
            // was created.
            try {
                if (rs != null) {
                    rs.close();
                }
                if (statement != null) {
                    statement.close();
                }
                if (conn != null) {
                	conn.close();
                }
            } catch (SQLException e) {
                // This exception carries only the class name and the message text of the close
                // failure.
                throw new GenericRunTimeException(e.getClass().getName() + " " + e);
            }
       }
       
       return rows;
	}
	
	/**
	 * Copies the eight columns of the fetchCustomRateCalcCargos query into the cargo by column
	 * label, so any result set passed here must expose all eight labels or a SQLException results.
	 * getLong returns 0 for SQL NULL, so a status with no location row gets providerLocId 0.
	 * getTimestamp returns null for NULL dates.
	 */
	public void modifyRowFromResultSet(EiRateCalculationCargo aRow, ResultSet aResultSet) throws SQLException {

        aRow.setEnrlmntId(aResultSet.getLong("ENRLMNT_ID"));
        aRow.setStatusCd(aResultSet.getString("ENRLMNT_STATUS_CD"));
        aRow.setCaseNum(aResultSet.getLong("CASE_NUM"));
        aRow.setStatusEffBeginDt(aResultSet.getTimestamp("EFF_BEGIN_DT"));
        aRow.setStatusEffEndDt(aResultSet.getTimestamp("EFF_END_DT"));
        aRow.setProviderId(aResultSet.getLong("PROVIDER_ID"));
        aRow.setProviderLocId(aResultSet.getLong("PROVIDER_LOC_ID"));
        aRow.setChildIndvDob(aResultSet.getTimestamp("DOB_DT"));
        
	}

	/**
	 * Returns the child's date of birth for an enrollment. It is null when there are no status
	 * rows, no connection, or no matching DC_INDV row, because the LEFT JOIN keeps status rows
	 * that have no individual.
	 */
	public Timestamp getIndvDOB(long aEnrlmntId) throws GenericRunTimeException {
		
		Timestamp indvDOB = null;
		Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        StringBuffer customSQL = new StringBuffer();
        
        customSQL.append("SELECT a.ENRLMNT_ID, b.DOB_DT FROM PM_ENRLMNT_STATUS a ");
        customSQL.append("LEFT JOIN DC_INDV b ON a.Child_Indv_Id = b.Indv_Id ");
        customSQL.append("WHERE a.Enrlmnt_Id = ");
        customSQL.append(aEnrlmntId);
        customSQL.append(" ORDER BY a.Eff_Begin_Dt");
   
        try {
            conn = getDataSource().getConnection();
            if (conn != null) {
                statement = conn.prepareStatement(customSQL.toString());
                rs = statement.executeQuery();
                while (rs.next()) {
                	// Each row overwrites the previous value, so the last row under ORDER BY
                	// Eff_Begin_Dt decides. With two status rows, the one with the later begin
                	// date supplies the result, even when its DOB_DT is null.
                	indvDOB = rs.getTimestamp("DOB_DT");
                }
            }
        } catch (SQLException e) {
            throw new GenericRunTimeException(e);
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
                if (statement != null) {
                    statement.close();
                }
                if (conn != null) {
                	conn.close();
                }
            } catch (SQLException e) {
                throw new GenericRunTimeException(e.getClass().getName() + " " + e);
            }
       }      
       return indvDOB;
	}
	
	/**
	 * Returns 'Y' if any current demographics row for the enrollment's child has a non-null
	 * special_needs_details_cd, and 'N' otherwise, including when there are no rows or no
	 * connection.
	 */
	public char getDCSplNeedsInd(long aEnrlmntId) throws GenericRunTimeException {
		
		char splNeedsInd = 'N';
		Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        StringBuffer customSQL = new StringBuffer();
        
        customSQL.append("SELECT pes.ENRLMNT_ID, dcd.special_needs_details_cd FROM PM_ENRLMNT_STATUS pes ");
        // The enrollment id is tested in the ON clause, while the link from status to individual
        // is made in the WHERE clause.
        customSQL.append("LEFT JOIN Dc_Demographics dcd ON pes.Enrlmnt_Id = ");
        customSQL.append(aEnrlmntId);
        // Testing dcd columns in the WHERE clause discards the null-extended rows of the LEFT
        // JOIN, so it acts as an inner join. Only demographics rows with an open eff_end_dt count.
        customSQL.append(" WHERE pes.Child_Indv_Id = dcd.Indv_Id AND dcd.eff_end_dt IS NULL ");
        customSQL.append("ORDER BY pes.Eff_Begin_Dt");
   
        try {
            conn = getDataSource().getConnection();
            if (conn != null) {
                statement = conn.prepareStatement(customSQL.toString());
                rs = statement.executeQuery();
                while (rs.next()) {
                	String splNeedsCd = rs.getString("SPECIAL_NEEDS_DETAILS_CD");
                	// Once set to 'Y', the flag is never reset by later rows, so row order does
                	// not affect the result.
                	if (null != splNeedsCd) {
                		splNeedsInd = 'Y';
                	}
                }
            }
        } catch (SQLException e) {
            throw new GenericRunTimeException(e);
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
                if (statement != null) {
                    statement.close();
                }
                if (conn != null) {
                	conn.close();
                }
            } catch (SQLException e) {
                throw new GenericRunTimeException(e.getClass().getName() + " " + e);
            }
       }      
        
       return splNeedsInd;
	}
	
	/*
	 * Gets rate calc Enrlmnts for a given provider
	 */
	
	public EiRateCalculationCargo[] getEnrlmntsForProvider(int maxRows, EiRateCalculationCargo cargo) throws GenericRunTimeException { 
		// Selects only the distinct enrollment ids for the cargo's provider id, so the returned
		// cargos carry just that column. The cargo must be non-null.
		StringBuffer customSQL = new StringBuffer();
		customSQL.append("SELECT DISTINCT(enrlmnt_id) FROM ei_rate_calculation WHERE provider_id =");
		customSQL.append(cargo.getProviderId());
		try {	
			return getCargoArray(customSQL.toString(),EiRateCalculationCargo.class);
		} catch (CheckedApplicationException e) {
			// The checked exception from getCargoArray is wrapped here, unlike getEnrlmntsForCase
			// and getEnrlmntsForLocality, which let it propagate.
			throw new GenericRunTimeException(e);
		}
	 }
	
	/*
	 * Gets enrlmnt Id's for a given Individual
	 */
	
	
	public List<Long> getEnrlmntsForIndv(long aDcIndvId) throws GenericRunTimeException {
		// Collects, in ascending order, the distinct enrollment ids of a child that have at least
		// one rate calculation row; the inner JOIN drops enrollments without one. Always returns a
		// list, empty when nothing matches or no connection is obtained.
		List<Long> enrlmntIdList = new ArrayList<Long>();
		Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        StringBuffer customSQL = new StringBuffer();
        customSQL.append("SELECT DISTINCT(erc.enrlmnt_id) FROM pm_enrlmnt_status pes ");
        customSQL.append("JOIN ei_rate_calculation erc ON ");
        customSQL.append("pes.enrlmnt_id = erc.enrlmnt_id ");
        customSQL.append("WHERE child_indv_id = ");
        customSQL.append(aDcIndvId);
        customSQL.append(" ORDER by erc.enrlmnt_id");     
        
        try {
            conn = getDataSource().getConnection();
            if (conn != null) {
                statement = conn.prepareStatement(customSQL.toString());
                rs = statement.executeQuery();
                while (rs.next()) {
                	// Each id is boxed into a Long. The equality join cannot produce a NULL id, so
                	// the 0 that getLong returns for NULL does not arise here.
                	enrlmntIdList.add(Long.valueOf(rs.getLong("ENRLMNT_ID")));
                }
            }
            
        } catch (SQLException e) {
            throw new GenericRunTimeException(e);
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
                if (statement != null) {
                    statement.close();
                }
                if (conn != null) {
                	conn.close();
                }
            } catch (SQLException e) {
                throw new GenericRunTimeException(e.getClass().getName() + " " + e);
            }
       }      
       return enrlmntIdList;
	}
	
	/*
	 * Gets enrlmnt Id's for a give case num
	 */
	
	
	public EiRateCalculationCargo[] getEnrlmntsForCase(int maxrows, long aCaseNum) throws GenericRunTimeException, CheckedApplicationException {
		Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        StringBuffer customSQL = new StringBuffer();
        // To filter out case_num from enrollment status ... since EI_RATE_CALCULATION does not have case_num column
        customSQL.append("SELECT DISTINCT(erc.enrlmnt_id) as ENRLMNT_ID FROM pm_enrlmnt_status pes ");
        customSQL.append("JOIN ei_rate_calculation erc ON ");
        customSQL.append("pes.enrlmnt_id = erc.enrlmnt_id ");
        // The case number is bound to this single placeholder from params rather than being
        // written into the SQL text.
        customSQL.append("WHERE pes.case_num = ?");
        customSQL.append(" ORDER by erc.enrlmnt_id");     
        
        List<Object> params = new ArrayList<Object>();
        // aCaseNum is autoboxed to a Long before being bound.
        params.add(aCaseNum);
        // A CheckedApplicationException from getCargoArray propagates to the caller unwrapped, as
        // the throws clause declares.
        EiRateCalculationCargo[] enrlmntIdList =  getCargoArray(customSQL.toString(), params, EiRateCalculationCargo.class);
        
        return enrlmntIdList;
	}
	
	/*
	 * Gets enrlmnt Id's for a given locality
	 */
	
	
	public EiRateCalculationCargo[] getEnrlmntsForLocality(int maxrows, long aLocalityCd) throws GenericRunTimeException, CheckedApplicationException {
		Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        StringBuffer customSQL = new StringBuffer();
        // Filters on the rate calculation table's own provider_loc_cd, so no join to enrollment
        // status is needed here.
        customSQL.append("SELECT DISTINCT(erc.enrlmnt_id) FROM ei_rate_calculation erc ");
        customSQL.append("WHERE erc.provider_loc_cd = ?");
        customSQL.append(" ORDER by erc.enrlmnt_id");     
       
        List<Object> params = new ArrayList<Object>();
        // aLocalityCd is autoboxed and bound to the single placeholder.
        params.add(aLocalityCd);
        EiRateCalculationCargo[] enrlmntIdList = getCargoArray(customSQL.toString(), params, EiRateCalculationCargo.class);
        return enrlmntIdList;
	}

//------------------------- Find Methods ------------------------------

	public EiRateCalculationCargo[] findByEnrlmntIdCareDate(int maxRows,  EiRateCalculationCargo cargo) throws GenericRunTimeException
	{
		Debug.println("findByCaseNumberAddressType maxRows= " + maxRows + " cargo=" + cargo);

		List<Object> parms = new ArrayList<Object>();
		List<EiRateCalculationCargo> cargos = new ArrayList<EiRateCalculationCargo>();

		try {
			// Parameters bind in placeholder order: enrollment id first, then care date.
			parms.add(cargo.getEnrlmntId());
			parms.add(cargo.getCareDate());

			// TRUNC(CARE_DATE) drops the stored time of day before comparing, so a row matches
			// only when the bound care date itself carries no time part.
			String query = "select  ENRLMNT_ID AS ENRLMNTID, PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_CD AS PROVIDERLOCCD, "
				+ "PROVIDER_TYPE_CD AS PROVIDERTYPECD, PROVIDER_RATE_LEVEL_CD AS PROVIDERRATELEVELCD, CASE_LOC_CD AS CASELOCCD, "
				+ "CHILD_INDV_DOB AS CHILDINDVDOB, CARE_LEVEL_CD AS CARELEVELCD, CARE_DATE AS CAREDATE, "
				+ "VENDOR_RATE_FD AS VENDORRATEFD, VENDOR_RATE_PD AS VENDORRATEPD, MRR_FD AS MRRFD, MRR_PD AS MRRPD, "
				+ "SPL_NEEDS_IND AS SPLNEEDSIND, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, "
				+ "UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, rowid "
				+ "from EI_RATE_CALCULATION  WHERE (ENRLMNT_ID = ? AND TRUNC(CARE_DATE) = ?)";
            return getCargoArray(query, parms, EiRateCalculationCargo.class);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	} //end method findByEnrlmntIdCareDate
	
	/**
	 * The whereClause is appended directly after the table name with no space, so it must begin
	 * with one. For example, " WHERE ENRLMNT_ID = 5" yields "...from EI_RATE_CALCULATION WHERE
	 * ENRLMNT_ID = 5", and an empty string selects every row.
	 */
	public EiRateCalculationCargo[] findByWhereClause(int maxRows,  String whereClause) throws GenericRunTimeException
	{
		try
		{
			String sqlString = "select  ENRLMNT_ID AS ENRLMNTID, PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_CD AS PROVIDERLOCCD, "
				+ "PROVIDER_TYPE_CD AS PROVIDERTYPECD, PROVIDER_RATE_LEVEL_CD AS PROVIDERRATELEVELCD, CASE_LOC_CD AS CASELOCCD, "
				+ "CHILD_INDV_DOB AS CHILDINDVDOB, CARE_LEVEL_CD AS CARELEVELCD, CARE_DATE AS CAREDATE, "
				+ "VENDOR_RATE_FD AS VENDORRATEFD, VENDOR_RATE_PD AS VENDORRATEPD, MRR_FD AS MRRFD, MRR_PD AS MRRPD, "
				+ "SPL_NEEDS_IND AS SPLNEEDSIND, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, "
				+ "UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, rowid from EI_RATE_CALCULATION"+ whereClause;
  			return getCargoArray(sqlString, EiRateCalculationCargo.class);
  		}
  		catch (CheckedApplicationException e)
  		{
  			throw new GenericRunTimeException(e.getMessage(),e);
  		}
	}	
	
	/**
	 * Runs a batch insert when insertFlag is true and a batch update otherwise. It returns true
	 * once the chosen method finishes and never returns false. Every failure, including the
	 * IllegalStateException for a null or empty collection, surfaces as GenericRunTimeException.
	 */
	public boolean callStoreProc(int maxRows, EiRateCalculationCollection eiRateCalculationCollection, boolean insertFlag) throws GenericRunTimeException
	{
		boolean statusFlag = false;
		try {
			if(insertFlag){
				callInsertProc(eiRateCalculationCollection);				
			}
			else{
				callUpdateProc(eiRateCalculationCollection);
			}
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}	
		
		statusFlag = true;
		return  statusFlag;
	}
	
/**
 * Inserts one EI_RATE_CALCULATION row per cargo in a single batch. The null or empty check sits
 * outside the try, so a direct caller receives the IllegalStateException itself rather than a
 * wrapped one.
 */
public boolean callInsertProc(EiRateCalculationCollection eiRateCalculationCollection) throws GenericRunTimeException
	{
	boolean statusFlag = false;
	
    if (null == eiRateCalculationCollection || eiRateCalculationCollection.size() <= 0)
    throw new IllegalStateException(" Collection not initialized ");

	try	{		
		List<List<?>> paramsList = new ArrayList<List<?>>();
		EiRateCalculationCargo eiRateCalculationCargo = null;
		// First build the insert Stmt
		StringBuffer baseInsert = new StringBuffer (" INSERT INTO EI_RATE_CALCULATION "); 
		// The twenty column names must stay in the same order as the VALUES entries below. Of
		// those twenty, seventeen are placeholders and three are fixed expressions.
		baseInsert.append (" (		MRR_PD				" ); 
		baseInsert.append ("				,		CREATE_USER_ID						" ); 
		baseInsert.append ("				,			CHILD_INDV_DOB					" ); 
		baseInsert.append ("				,			VENDOR_RATE_FD					" ); 
		baseInsert.append ("				,			MRR_FD					" ); 
		baseInsert.append ("			,		ENRLMNT_ID						" ); 
		baseInsert.append ("				,			PROVIDER_TYPE_CD				" ); 
		baseInsert.append ("				,				CREATE_DT				" ); 
		baseInsert.append ("				,				PROVIDER_ID					" ); 
		baseInsert.append ("				,		UPDATE_USER_ID	" ); 
		baseInsert.append ("				,		PROVIDER_LOC_CD							" ); 
		baseInsert.append ("				,					CASE_LOC_CD					" ); 
		baseInsert.append ("				,				SPL_NEEDS_IND				" ); 
		baseInsert.append ("				,				UNIQUE_TRANS_ID					" ); 
		baseInsert.append ("				,				ARCHIVE_DT					" ); 
		baseInsert.append ("				,				CARE_LEVEL_CD				" ); 
		baseInsert.append ("				,				PROVIDER_RATE_LEVEL_CD				" ); 
		baseInsert.append ("				,		UPDATE_DT				" ); 
		baseInsert.append ("				,					VENDOR_RATE_PD				" ); 
		baseInsert.append ("				,						CARE_DATE		)");
		baseInsert.append (" " ); 
		baseInsert.append (" VALUES ");
		baseInsert.append (" " );  
		baseInsert.append ("	(			" );
		baseInsert.append ("				?				" );
		baseInsert.append ("				,				?						" );
		baseInsert.append ("				,					?					" );
		baseInsert.append ("				,					?					" );
		baseInsert.append ("				,					?					" );
		baseInsert.append ("				,				?					" );
		baseInsert.append ("				,					?				" );
		// CREATE_DT is set by the database from the current timestamp cast to DATE, so the cargo's
		// createDt is not used on insert.
		baseInsert.append ("				,							CAST(CURRENT_TIMESTAMP as DATE)			" );
		baseInsert.append ("				,							?					" );
		// UPDATE_USER_ID is always null on insert; the cargo's value is ignored.
		baseInsert.append ("				,						null			" );
		baseInsert.append ("				,									?					" );
		baseInsert.append ("				,						?					" );
		baseInsert.append ("				,						?					" );
		baseInsert.append ("				,						?					" );
		baseInsert.append ("				,						?					" );
		baseInsert.append ("				,						?					" );
		baseInsert.append ("				,						?					" );
		// UPDATE_DT is likewise always null on insert.
		baseInsert.append ("				,									null		" );
		baseInsert.append ("				,						?					" );
		baseInsert.append ("				,						?				)	" );

        // Each cargo contributes one list of seventeen values, in exactly the order of the
        // placeholders: MRR_PD first and CARE_DATE last. Inserting or removing a column means
        // changing both this list and the SQL.
        for(int i=0; null != eiRateCalculationCollection && i < eiRateCalculationCollection.size(); i++)
        {			
			eiRateCalculationCargo = (EiRateCalculationCargo)eiRateCalculationCollection.get(i);
			addParams(paramsList, 
					eiRateCalculationCargo.getMrrPd(), 
					eiRateCalculationCargo.getCreateUserId(), 
					eiRateCalculationCargo.getChildIndvDob(), 
					eiRateCalculationCargo.getVendorRateFd(), 
					eiRateCalculationCargo.getMrrFd(), 
					eiRateCalculationCargo.getEnrlmntId(), 
					eiRateCalculationCargo.getProviderTypeCd(), 
					eiRateCalculationCargo.getProviderId(), 
					eiRateCalculationCargo.getProviderLocCd(), 
					eiRateCalculationCargo.getCaseLocCd(), 
					eiRateCalculationCargo.getSplNeedsInd(), 
					eiRateCalculationCargo.getUniqueTransId(), 
					eiRateCalculationCargo.getArchiveDt(), 
					eiRateCalculationCargo.getCareLevelCd(), 
					eiRateCalculationCargo.getProviderRateLevelCd(), 
					eiRateCalculationCargo.getVendorRatePd(),
					eiRateCalculationCargo.getCareDate());
		}
		// All rows go to SQLBatchUpdate as one statement with many parameter sets, using the
		// inherited data source. The value returned by getBatchUpdateResults is not examined here.
		SQLBatchUpdate sbu = new SQLBatchUpdate();
        sbu.setDataSource(getDataSource());
 		sbu.getBatchUpdateResults(baseInsert.toString(), paramsList);
 		statusFlag = true;
 		return statusFlag;
	}
	catch(Exception e)
	{
		// Only the message text of the caught exception is carried into the
		// GenericRunTimeException.
		throw new GenericRunTimeException(e.getMessage());
	}  
}


/**
 * Updates one row per cargo in a single batch, keyed by ENRLMNT_ID and an exact CARE_DATE match.
 * Unlike findByEnrlmntIdCareDate, no TRUNC is applied, so the stored and bound care dates must
 * agree to the second.
 */
public boolean callUpdateProc(EiRateCalculationCollection eiRateCalculationCollection) throws GenericRunTimeException
	{
	boolean statusFlag = false;
	 if (null == eiRateCalculationCollection || eiRateCalculationCollection.size() <= 0)
     throw new IllegalStateException(" Collection not initialized ");
 
    try
    {       
	List<List<?>> paramsList = new ArrayList<List<?>>();
	EiRateCalculationCargo eiRateCalculationCargo = null;

	StringBuffer baseInsert = new StringBuffer ("  "); baseInsert.append (" UPDATE EI_RATE_CALCULATION  " );
	baseInsert.append ("       SET   " ); 
	baseInsert.append ("       MRR_PD					= 	? , " ); 
	baseInsert.append ("       CREATE_USER_ID			= 	? , " ); 
	baseInsert.append ("       CHILD_INDV_DOB			= 	? , " ); 
	baseInsert.append ("       VENDOR_RATE_FD			=  	? , " ); 
	baseInsert.append ("       MRR_FD					= 	?  , " ); 
	baseInsert.append ("       PROVIDER_TYPE_CD			= 	?  , " ); 
	baseInsert.append ("       CREATE_DT					= 	?  , " ); 
	baseInsert.append ("       PROVIDER_ID				= 	?  , " ); 
	baseInsert.append ("       UPDATE_USER_ID			= 	?  , " ); 
	baseInsert.append ("       PROVIDER_LOC_CD			= 	?  , " ); 
	baseInsert.append ("       CASE_LOC_CD				= 	?  , " ); 
	baseInsert.append ("       SPL_NEEDS_IND			= 	? , " ); 
	baseInsert.append ("       UNIQUE_TRANS_ID			= 	?  , " ); 
	baseInsert.append ("       ARCHIVE_DT				= 	?  , " ); 
	baseInsert.append ("       CARE_LEVEL_CD				= 	? , " ); 
	baseInsert.append ("       PROVIDER_RATE_LEVEL_CD	= 	? , " ); 
	// UPDATE_DT comes from the database clock, so it has no placeholder and the cargo's updateDt
	// is never read.
	baseInsert.append ("       UPDATE_DT					= 	CAST(CURRENT_TIMESTAMP as DATE) , " ); 
	baseInsert.append ("       VENDOR_RATE_PD			= 	?    " ); 
	baseInsert.append ("       WHERE   " ); 
	// The two key placeholders come last, after the seventeen SET values, for nineteen in all. A
	// cargo whose key matches no row changes nothing.
	baseInsert.append ("       ENRLMNT_ID 				= 	?    " ); 
	baseInsert.append ("       and  CARE_DATE 			=	?	" );
	
    // Values are passed in SET order followed by the two key values. This differs from the insert
    // order, since the update binds CREATE_DT and UPDATE_USER_ID but leaves ENRLMNT_ID out of the
    // SET list.
    for(int i=0; null != eiRateCalculationCollection && i < eiRateCalculationCollection.size(); i++)
    {           
		eiRateCalculationCargo = (EiRateCalculationCargo)eiRateCalculationCollection.get(i);
		addParams(paramsList, 
				eiRateCalculationCargo.getMrrPd(), 
				eiRateCalculationCargo.getCreateUserId(), 
				eiRateCalculationCargo.getChildIndvDob(), 
				eiRateCalculationCargo.getVendorRateFd(), 
				eiRateCalculationCargo.getMrrFd(), 
				eiRateCalculationCargo.getProviderTypeCd(), 
				eiRateCalculationCargo.getCreateDt(), 
				eiRateCalculationCargo.getProviderId(), 
				eiRateCalculationCargo.getUpdateUserId(), 
				eiRateCalculationCargo.getProviderLocCd(), 
				eiRateCalculationCargo.getCaseLocCd(), 
				eiRateCalculationCargo.getSplNeedsInd(), 
				eiRateCalculationCargo.getUniqueTransId(), 
				eiRateCalculationCargo.getArchiveDt(), 
				eiRateCalculationCargo.getCareLevelCd(), 
				eiRateCalculationCargo.getProviderRateLevelCd(), 
				eiRateCalculationCargo.getVendorRatePd(),
				eiRateCalculationCargo.getEnrlmntId(),
				eiRateCalculationCargo.getCareDate());
	}
	SQLBatchUpdate sbu = new SQLBatchUpdate();
    sbu.setDataSource(getDataSource());
    sbu.getBatchUpdateResults(baseInsert.toString(), paramsList);
    statusFlag = true;
    return statusFlag;
}
catch(Exception e)
{
	throw new GenericRunTimeException(e.getMessage());
}

}


  /**
	* Adds the parameters values from the parameter to the list of parameters.
	*
	* @param paramsList The list of parameters values.
	* @param valuesList The parameter values.
	*/
	private void addParams(List<List<?>> paramsList, Object ... valuesList)
	{
		// Copies the varargs into a new list so that each row owns its own parameter list. Null
		// values are kept as elements, preserving their positions.
		List<Object> params = new ArrayList<Object>();

		for (Object aValue : valuesList)
		{
			params.add(aValue);
		}

		// One inner list is appended per call, so paramsList ends up with exactly one entry per
		// cargo, in collection order.
		paramsList.add(params);
	} 
}
