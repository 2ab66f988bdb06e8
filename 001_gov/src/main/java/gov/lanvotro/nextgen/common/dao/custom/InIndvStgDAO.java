package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObjectDecorator;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.decorator.SpecifiedPropertyDecorator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.SQLUpdateHelper;

import gov.lanvotro.nextgen.common.cargo.custom.InIndvStgCargo;
import gov.lanvotro.nextgen.common.dao.generated.InIndvStgGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InIndvStgDAO extends InIndvStgGenDAO {


	
	protected String getInsertQuery(InIndvStgCargo theObject) 
	{
		List<String> skipListForInsert = new ArrayList<String>();
		skipListForInsert.addAll(skipList);
		if(theObject.getProjAnnualIncome()== 0.0) {
			skipListForInsert.add("PROJ_ANNUAL_INCOME");
		}
		theObject.setUniqueTransId(getNextVal("IN_INDV_STG_0SQ"));
		theObject.setCreateDt(getSysDate());
		theObject.setUpdateDt(null);
		theObject.setUpdateUserId(null);
		theObject.setIndvId(getNextVal("IN_INDV_STG_3SQ"));
		if(theObject.getAge()==0L){
			skipListForInsert.add("AGE");
		}
		
        DomainObjectDecorator decorator = new SpecifiedPropertyDecorator(theObject, getParentMapper(), getParentMapper().getMappedPropertyKeys(InIndvStgCargo.class), true);
        return SQLUpdateHelper.getInsertStatement(getTableName(), decorator.getProperties(), skipListForInsert, getCharMap (theObject));
    }

	/**
     * Performs reads to find the potential Household.
     * Returns an array of InIndvStgCargo objects 
     *
     * @param maxRows - the maximum number of rows to return in the array.
     * @param inIndvStgCargo - The criteria Cargo object.
     * @return  - an array of InIndvStgCargo objects
     */
	
    public InIndvStgCargo[] findByHouseHoldSw(int maxRows,
    											InIndvStgCargo inIndvStgCargo)
    											throws GenericRunTimeException {

            //	Create a Map to put search criteria into.
            Map<String,Object> map = new HashMap<String,Object>();
            try {
                    map.put("INDV_ID", inIndvStgCargo.getIndvId());
                    return getInIndvStgCargoMap(map);
            } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
            }
    }
    
	public InIndvStgCargo[] findFfmApplicantBySsn(int maxRows, InIndvStgCargo inIndvStgCargo) throws GenericRunTimeException{
		// Create a Map to put search criteria into.
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer whereClause= new StringBuffer();
			whereClause.append("APPLICATION_ID = '" + escapeQuotes(inIndvStgCargo.getApplicationId()) + "'");
            whereClause.append("AND TRANSFER_ID ='"+escapeQuotes(inIndvStgCargo.getTransferId())+"'");
			whereClause.append("AND SSN = "+inIndvStgCargo.getSsn() );
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getInIndvStgCargoMap(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}// End findFfmApplicantBySsn

	public InIndvStgCargo[] findFfmApplicantByNameDob(int maxRows, InIndvStgCargo inIndvStgCargo) throws GenericRunTimeException {
		// Create a Map to put search criteria into.
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer whereClause = new StringBuffer();
			whereClause.append("APPLICATION_ID = '"
					+ escapeQuotes(inIndvStgCargo.getApplicationId()) + "'");
           whereClause.append(" AND TRANSFER_ID ='"+escapeQuotes(inIndvStgCargo.getTransferId())+"'");
           if(inIndvStgCargo.getDob() !=null){
        	whereClause.append(" AND DOB = "+DateFormatter.getDateForWhereClause(inIndvStgCargo.getDob()) );
           }
           if(inIndvStgCargo.getFirstName() !=null){
        	whereClause.append(" AND FIRST_NAME = '"+escapeQuotes(inIndvStgCargo.getFirstName())+"'");	
           } 
           if(inIndvStgCargo.getLastName() !=null){
           	whereClause.append(" AND LAST_NAME = '"+escapeQuotes(inIndvStgCargo.getLastName())+"'");
           	
              }       	
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getInIndvStgCargoMap(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e
					.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
			
		}   catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}// End findFfmApplicantByNameDob
	
	
	/**
	 * Finds by Individual IDs for FFM.
	 * 
	 * @param maxRows - the maximum number of rows to return in the array.
	 * @param applicationId - the application ID.
	 * @param indivs - the individual IDs placed inside the IN list.
	 * @return - an array of InIndvStgCargo objects
	 */
	public InIndvStgCargo[] findByIndvIdsForFFM(int maxRows,
			String applicationId,String indivs) throws GenericRunTimeException {

		//	Create a Map to put search criteria into.
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer whereClause= new StringBuffer();
			whereClause.append("APPLICATION_ID = '" + escapeQuotes(applicationId) + "'");
			whereClause.append(" AND INDV_ID IN ( '"+quoteInListValues(indivs)+"')");
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getInIndvStgCargoMap(map);
		} 
	
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}
	
	/**
	 * @param map
	 * @return array of InIndvStgCargo objects
	 * @throws CheckedApplicationException
	 */
	private InIndvStgCargo[] getInIndvStgCargoMap(Map<String, Object> map)
			throws CheckedApplicationException {
		// run the query
		Collection<InIndvStgCargo> coll = getAll(map);
		InIndvStgCargo[] colrows = new InIndvStgCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	public InIndvStgCargo[] findFfmApplicant(int maxRows, InIndvStgCargo inIndvStgCargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			
			StringBuffer whereClause= new StringBuffer();
			whereClause.append("APPLICATION_ID = '" + escapeQuotes(inIndvStgCargo.getApplicationId()) + "'");
            whereClause.append("AND TRANSFER_ID ='"+escapeQuotes(inIndvStgCargo.getTransferId())+"'");

			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getInIndvStgCargoMap(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}

	/**
     * Performs reads to find the In Indv Stg Cargo Object .
     * Returns an array of  InIndvStgCargo object
     * 
     * @param maxRows - the maximum number of rows to return in the array.
     * @param inIndvStgCargo - The criteria Cargo object.
     * @return  - an array of  InIndvStgCargo
     */
    public InIndvStgCargo[] findByIndvId(int maxRows,  InIndvStgCargo inIndvStgCargo)
            throws GenericRunTimeException {

        //	Create a Map to put search criteria into.
        Map<String,Object> map = new HashMap<String,Object>();
        try {
                map.put("INDV_ID", inIndvStgCargo.getIndvId());
                return getInIndvStgCargoMap(map);
        } 
        
        catch (CheckedApplicationException e) {
        throw new GenericRunTimeException(e.getMessage(), e);
        } 
}
    
    /**
     * This method finds the Alien Details for the Individuals
     * 
     * @param maxRows
     * @param cargo
     * @return Alien Details for existing individuals 
     * @throws GenericRunTimeException for container to handle
     */
    public InIndvStgCargo[] findAlienDetails(int maxRows,InIndvStgCargo cargo)throws GenericRunTimeException{
    	Map<String, Object> map = new HashMap<String, Object>();
		try {
			InIndvStgCargo[] retCargo=null;
			
			StringBuffer whereClause= new StringBuffer();
			whereClause.append(" INDV_ID = '"+cargo.getIndvId()+"'");
            map.put("READY_WHERE_CLAUSE",whereClause.toString());
			retCargo=this.getInIndvStgCargoMap(map);
			return retCargo;
		}
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		//TODO: May need to write exception handler/translator 
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
			
    }//end of findAlienDetails
    
    
    public InIndvStgCargo[] updateProcessSwitchForApplicant(int maxRows,InIndvStgCargo cargo)throws GenericRunTimeException{
    	Map<String, Object> map = new HashMap<String, Object>();
		try {
			InIndvStgCargo[] retCargo=null;
			
			StringBuffer whereClause= new StringBuffer();
			whereClause.append(" INDV_ID = '"+cargo.getIndvId()+"'");
            map.put("READY_WHERE_CLAUSE",whereClause.toString());
			retCargo=this.getInIndvStgCargoMap(map);
			return retCargo;
		}
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		//TODO: May need to write exception handler/translator 
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
			
    }//end of updateProcessSwitchForApplicant
    
    
    public InIndvStgCargo[] findByPendingAppication(int Max,InIndvStgCargo cargo)throws Exception{
		Map<String,Object> map = new HashMap<String,Object>();
		try {
			String clause= " CREATE_USER_ID = '"+escapeQuotes(cargo.getCreateUserId())+"' ";
			map.put("READY_WHERE_CLAUSE",clause);
			return getReturnCargo(map);
		} 
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}


	/**
	 * Dynamic query for retreiving SSN VERIFIED FROM SSA
	 * 
	 * @param Max  - Integer value for maxRows
	 * @param applicationId  - String value for application ID
	 * @return - InIndvStgCargo array
	 * @throws Exception when an error occurs 
	 * 
	 */
	public InIndvStgCargo[] findByVarifiedSSNFromSSA(int Max,String applicationId)throws Exception{
		StringBuffer sbSql = new StringBuffer();
		sbSql.append(" SELECT DISTINCT c.APPLICATION_ID, ");
		sbSql.append(" c.SSN , " );
		sbSql.append(" b.VRF_CD AS HOH_SW ");
		sbSql.append(" FROM IN_VRF_HEADER a, " );
		sbSql.append(" IN_INDV_VERIFICATION_STG b, " );
		sbSql.append(" IN_INDV_STG c ");
		sbSql.append(" WHERE a.VRF_SEQUENCE_ID = b.VRF_SEQUENCE_ID ");
		sbSql.append(" AND c.APPLICATION_ID    = a.APPLICATION_ID " );	
		sbSql.append(" AND b.VRF_TYPE          = 'SSN' ");
		sbSql.append(" AND a.VRF_SOURCE        = 'SSA' ");
		sbSql.append(" AND a.APPLICATION_ID    = '"+escapeQuotes(applicationId)+"' ");	
	
		try {
			SQLCommand command = getSqlCommand(sbSql.toString());
	        Collection<Map<String,Object>> results = command.execute();
	        List<InIndvStgCargo> resultList = new ArrayList<InIndvStgCargo>();
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String,Object> result:results){
				InIndvStgCargo newCargo = new InIndvStgCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			InIndvStgCargo[] colrows = new InIndvStgCargo[resultList.size()];
			resultList.toArray(colrows);
	        return colrows; 
          } catch (CheckedApplicationException e) { 
        	  throw new GenericRunTimeException(e.getMessage(), e); 
        	} 
	}

	
	
	private InIndvStgCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {
        // run the query 
        Collection<InIndvStgCargo> coll = getAll(map);
        InIndvStgCargo[] colrows = new InIndvStgCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

	/** Doubles single quotes so a value can sit inside a quoted SQL literal; null becomes "null" as in plain concatenation. */
	private static String escapeQuotes(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	/** Splits a quote-comma-quote separated list of values and rejoins it with each value's quotes doubled. */
	private static String quoteInListValues(String values) {
		String[] parts = String.valueOf(values).split("'\\s*,\\s*'", -1);
		StringBuilder joined = new StringBuilder();
		for (int i = 0; i < parts.length; i++) {
			if (i > 0) {
				joined.append("','");
			}
			joined.append(escapeQuotes(parts[i]));
		}
		return joined.toString();
	}
}
