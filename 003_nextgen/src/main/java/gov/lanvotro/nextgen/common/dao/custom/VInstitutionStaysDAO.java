/*
 * Reads institution-stay rows from the V_INSTITUTION_STAYS view and returns them as arrays of
 * VInstitutionStaysCargo, one element per row, for a person, a list of persons, a stay or a date
 * range. Two lookups put a literal WHERE clause into a criteria map and hand it to the inherited
 * getAll through getReturnCargo. The list lookups write one "?" per id and run the SQL through a
 * DAOSqlHelper command on the inherited data source. The last three write a complete SELECT and
 * run it on a new ApplicationConnectionFactory. Whenever rows are turned into cargo here, each row
 * map is copied onto a new cargo by an ObjectPopulator that uses a CargoPropertyMapper, and
 * failures leave as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VInstitutionStaysCargo;
import gov.lanvotro.nextgen.common.dao.generated.VInstitutionStaysGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.osgi.framework.debug.Debug;

/**
 * Adds hand-written queries to the inherited generated DAO; every finder returns a new array and
 * keeps no state between calls.
 */
public class VInstitutionStaysDAO  extends VInstitutionStaysGenDAO
{
    /**
     * One logger shared by all instances; the finders that catch CheckedApplicationException log
     * it here before wrapping it.
     */
    private static ILog logger = FwLogger4J.getInstance();
	/**
	 * This method gets all objects using the criteria passed in and returns an array of VInstitutionStaysCargo
	 * 
	 * @param map
	 * @return VInstitutionStaysCargo[]
	 * @throws CheckedApplicationException
	 */
	private VInstitutionStaysCargo[] getReturnCargo(Map map)
            throws CheckedApplicationException {
		// The inherited getAll runs the criteria in the map. The array is sized to the collection,
		// so no rows gives a zero-length array rather than null.
		Collection<VInstitutionStaysCargo> coll = getAll(map);
		VInstitutionStaysCargo  colrows[] = new VInstitutionStaysCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Returns the stays of the cargo's person that overlap the period from the cargo's begin date
	 * to its end date: the stay begins on or before the period end and ends on or after the period
	 * start or has no end date. For a period of Jan 1 to Jan 31, a stay from Dec 15 with no end
	 * matches, and a stay starting Feb 1 does not.
	 */
	public VInstitutionStaysCargo[] findByIndvIdAndBnftMonth(int maxRows, VInstitutionStaysCargo cargo) throws GenericRunTimeException, ParseException {
		try
        {
            Map<String, Object> map = new HashMap<String, Object>();

            // The person id and both dates are written into the clause text, with the dates
            // formatted by DateFormatter.getDateForWhereClause, rather than bound as parameters.
            // The cargo's end date bounds the stay's begin date, and its begin date bounds the
            // stay's end date; this crossing is what makes it an overlap test.
            String whereClause = ""
                    + "PRSN_ID_SEQ = "+cargo.getPrsnIdSeq()
                    + " AND INSTITUTION_STAY_BEGIN_DT <= "+DateFormatter.getDateForWhereClause(cargo.getInstitutionStayEndDt())
                    + " AND ((INSTITUTION_STAY_END_DT >= "+DateFormatter.getDateForWhereClause(cargo.getInstitutionStayBeginDt())+") OR (INSTITUTION_STAY_END_DT IS NULL))";
            // The finished clause is the only entry in the criteria map, under the
            // READY_WHERE_CLAUSE key.
            map.put("READY_WHERE_CLAUSE", whereClause);

		    return getReturnCargo(map);
        }
        catch (CheckedApplicationException e)
        {
            // Only CheckedApplicationException is logged and wrapped with its cause; any other
            // exception leaves the method unchanged.
            logger.log("exception", 4, (Exception)e);
            throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
    /**
     * Returns every row whose PRSN_ID_SEQ equals the cargo's person id; the clause selects no
     * maximum, so rows come back in whatever order getAll yields them.
     */
    public VInstitutionStaysCargo[] findMaxByIndvId(int maxRows, VInstitutionStaysCargo cargo) throws GenericRunTimeException, ParseException {
        try
        {
            Map<String, Object> map = new HashMap<String, Object>();

            String whereClause = ""
                    + "PRSN_ID_SEQ = "+cargo.getPrsnIdSeq();
           
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (CheckedApplicationException e)
        {
            logger.log("exception", 4, (Exception)e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * A null list gives a null result, an empty list gives a zero-length array without a query,
     * and otherwise each id is bound. For [5, 9] the SQL ends "IN (?,?)" and the parameters are 5
     * and 9.
     */
    public VInstitutionStaysCargo[] findByIndvIds(int maxRows, ArrayList<Long> indvIdsList) throws GenericRunTimeException, ParseException {
        try {
            Debug.println("Entered in to vInstitutionStaysDAO:findByIndvIds() method");            
            // This stays null when the list is null, so callers get null rather than an empty
            // array in that case.
            VInstitutionStaysCargo[] colrows = null;

            if (indvIdsList != null) {
                if (indvIdsList.isEmpty()) {
                    // Returning early here means the SQL is never built with an empty "IN ()"
                    // list.
                    return new VInstitutionStaysCargo[0];
                }
                
                List params = new ArrayList();
                // Each column is aliased to its name without underscores, so these aliases name
                // the columns of the rows that the populator reads.
                StringBuffer sqlString = new StringBuffer("select  INSS_ID_SEQ AS INSSIDSEQ, INSS_APPL_SEQ AS INSSAPPLSEQ, PRSN_ID_SEQ AS PRSNIDSEQ, CUCD_CD AS CUCDCD, INSTITUTION_STAY_BEGIN_DT AS INSTITUTIONSTAYBEGINDT, INSTITUTION_STAY_END_DT AS INSTITUTIONSTAYENDDT, RA_DISREGARD_IND AS RADISREGARDIND, PROV_NUMBER AS PROVNUMBER, COURT_ORDERED AS COURTORDERED, PRTY_CD AS PRTYCD, PROV_NAME AS PROVNAME, PROV_TYPE_DESC AS PROVTYPEDESC from V_INSTITUTION_STAYS WHERE PRSN_ID_SEQ IN (");                
                
                for (int i = 0; i < indvIdsList.size(); i++) {
                    sqlString.append("?");
                    params.add(indvIdsList.get(i));

                    // A comma follows every mark except the last, so the marks and the parameters
                    // stay one-for-one.
                    if (i + 1 != indvIdsList.size()) {
                        sqlString.append(",");
                    }
                }
                
                sqlString.append(")");

                DAOSqlHelper daoHelper = new DAOSqlHelper();
                SQLCommand command = daoHelper.getSqlCommandForUpdate(getDataSource(), sqlString.toString(), params);
                // Each row comes back as a map; the cast assumes the command returns an ArrayList
                // of such maps.
                ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();

                List<VInstitutionStaysCargo> resultList = new ArrayList<VInstitutionStaysCargo>();
                DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                // One populator and mapper serve every row of this call.
                cargoPopulator.setMapper(new CargoPropertyMapper());
                
                for (Map<String, Object> result : results) {
                    VInstitutionStaysCargo newCargo = new VInstitutionStaysCargo();
                    // The populator copies the row map's values onto the new cargo, and the cargo
                    // is added in row order.
                    ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                    populator.execute();
                    resultList.add(newCargo);
                }
                colrows = new VInstitutionStaysCargo[resultList.size()];
                resultList.toArray(colrows);
            }
            

        Debug.println("Exited from vInstitutionStaysDAO:findByIndvIds() method");
        return colrows;
            
        }
        catch (Exception  e) {
            // Catches every exception, including those raised while populating cargo, and logs it
            // with a message before wrapping it.
            logger.log("exception", 4, "Exception is occured at VInstitutionStays:findByIndvIds() method", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Same overlap test as the cargo version, but for a comma-separated list of person ids and
     * explicit start and end timestamps. Items are not trimmed, so "12, 34" binds "12" and " 34".
     * A null id string throws NullPointerException, which the catch below does not handle.
     */
    public VInstitutionStaysCargo[] findByIndvIdAndBnftMonth(int maxRows, String personIDs, Timestamp startDate, Timestamp endDate) throws GenericRunTimeException, ParseException {
        try
        {
            List params = new ArrayList();
            StringBuffer sqlString = new StringBuffer(
                    "select  INSS_ID_SEQ AS INSSIDSEQ, INSS_APPL_SEQ AS INSSAPPLSEQ, PRSN_ID_SEQ AS PRSNIDSEQ, CUCD_CD AS CUCDCD, INSTITUTION_STAY_BEGIN_DT AS INSTITUTIONSTAYBEGINDT, INSTITUTION_STAY_END_DT AS INSTITUTIONSTAYENDDT, RA_DISREGARD_IND AS RADISREGARDIND, PROV_NUMBER AS PROVNUMBER, COURT_ORDERED AS COURTORDERED, PRTY_CD AS PRTYCD, PROV_NAME AS PROVNAME, PROV_TYPE_DESC AS PROVTYPEDESC from V_INSTITUTION_STAYS WHERE PRSN_ID_SEQ  IN (");
            if(personIDs.contains("'")){
            	// Strips single quotes so that a quoted list such as "'12','34'" binds "12" and
            	// "34" as plain strings.
            	personIDs = personIDs.replace("'","");
            }
            String[] strArray = personIDs.split(",");
            for (int i = 0; i < strArray.length; i++) {
                sqlString.append("?");
                params.add(strArray[i]);
                if (i + 1 != strArray.length) {
                    sqlString.append(",");
                }
            }
                
            // The parameters must follow the order of the marks: the ids first, then the end date
            // for the begin-date bound, then the start date for the end-date bound.
            sqlString.append(") AND INSTITUTION_STAY_BEGIN_DT <= CAST(? AS DATE)");
            // Each date is formatted by DateFormatter.getDateForWhereNoCast and converted in SQL
            // by CAST(? AS DATE).
            params.add(DateFormatter.getDateForWhereNoCast(endDate));
            sqlString.append(" AND ((INSTITUTION_STAY_END_DT >= CAST(? AS DATE)");
            params.add(DateFormatter.getDateForWhereNoCast(startDate));
            sqlString.append(") OR (INSTITUTION_STAY_END_DT IS NULL))");
            
            VInstitutionStaysCargo[] colrows = null;
            DAOSqlHelper daoHelper = new DAOSqlHelper();
            SQLCommand command = daoHelper.getSqlCommandForUpdate(getDataSource(), sqlString.toString(), params);
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();

            List<VInstitutionStaysCargo> resultList = new ArrayList<VInstitutionStaysCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            
            for (Map<String, Object> result : results) {
                VInstitutionStaysCargo newCargo = new VInstitutionStaysCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            colrows = new VInstitutionStaysCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        }
        catch (CheckedApplicationException e)
        {
            logger.log("exception", 4, (Exception)e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Uses the same quote stripping and id splitting as the list overlap finder but has no date
     * filter, so every stay of each listed person is returned.
     */
    public VInstitutionStaysCargo[] findMaxByIndvId(int maxRows, String indvIds) throws GenericRunTimeException, ParseException {
        try
        {
            VInstitutionStaysCargo[] colrows = null;
            List params = new ArrayList();
            StringBuffer sqlString = new StringBuffer(
                    "select  INSS_ID_SEQ AS INSSIDSEQ, INSS_APPL_SEQ AS INSSAPPLSEQ, PRSN_ID_SEQ AS PRSNIDSEQ, CUCD_CD AS CUCDCD, INSTITUTION_STAY_BEGIN_DT AS INSTITUTIONSTAYBEGINDT, INSTITUTION_STAY_END_DT AS INSTITUTIONSTAYENDDT, RA_DISREGARD_IND AS RADISREGARDIND, PROV_NUMBER AS PROVNUMBER, COURT_ORDERED AS COURTORDERED, PRTY_CD AS PRTYCD, PROV_NAME AS PROVNAME, PROV_TYPE_DESC AS PROVTYPEDESC from V_INSTITUTION_STAYS WHERE PRSN_ID_SEQ IN (");
            if(indvIds.contains("'")){
                indvIds = indvIds.replace("'","");
            }
            String[] strArray = indvIds.split(",");
            for (int i = 0; i < strArray.length; i++) {
                sqlString.append("?");
                params.add(strArray[i]);
                if (i + 1 != strArray.length) {
                    sqlString.append(",");
                }
            }
            sqlString.append(")");
            DAOSqlHelper daoHelper = new DAOSqlHelper();
            SQLCommand command = daoHelper.getSqlCommandForUpdate(getDataSource(), sqlString.toString(), params);
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();

            List<VInstitutionStaysCargo> resultList = new ArrayList<VInstitutionStaysCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            
            for (Map<String, Object> result : results) {
                VInstitutionStaysCargo newCargo = new VInstitutionStaysCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            colrows = new VInstitutionStaysCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        }
        catch (CheckedApplicationException e)
        {
            logger.log("exception", 4, (Exception)e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the person's rows whose INSS_APPL_SEQ equals the person's highest INSS_APPL_SEQ, so
     * every row that shares the maximum is kept. With sequences 1, 2 and 2, both rows with 2 come
     * back.
     */
    public VInstitutionStaysCargo[] findByApplSeqMax(int maxRows, long personID) throws GenericRunTimeException {
        try {

            StringBuffer query = new StringBuffer();
            // SELECT * returns the view's columns under their own names, unlike the aliased
            // queries above, and the person id is written into the text.
            query.append(
                    "SELECT * FROM V_INSTITUTION_STAYS A WHERE A.PRSN_ID_SEQ = " + personID + " AND A.INSS_APPL_SEQ = ( ");
            query.append(
                    " SELECT MAX(B.INSS_APPL_SEQ) FROM V_INSTITUTION_STAYS B WHERE B.PRSN_ID_SEQ = A.PRSN_ID_SEQ ) ");
            String sSQL = query.toString();
            List<VInstitutionStaysCargo> resultList = new ArrayList<VInstitutionStaysCargo>();
            // Runs on a connection from a new ApplicationConnectionFactory instead of the
            // inherited data source.
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sSQL);
            List results = (ArrayList<Map<String, Object>>)command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Object obj : results) {

                Map<String, Object> _result = (Map<String, Object>)obj;

                VInstitutionStaysCargo theObject = new VInstitutionStaysCargo();
                ObjectPopulator populator =
                    new ObjectPopulator(_result, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            VInstitutionStaysCargo[] colrows = new VInstitutionStaysCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Returns the rows of the cargo's stay id whose INSS_APPL_SEQ equals the highest INSS_APPL_SEQ
     * for that stay id.
     */
    public VInstitutionStaysCargo[] findByInssIdSeqAndMaxInssAppSeq(int maxRows, VInstitutionStaysCargo vInstitutionStaysCargo) throws GenericRunTimeException, ParseException {
        try {

            StringBuffer query = new StringBuffer();
            query.append(
                    "SELECT * FROM V_INSTITUTION_STAYS A WHERE A.inss_id_seq = " + vInstitutionStaysCargo.getInssIdSeq());
            query.append(
                    " and A.INSS_APPL_SEQ = (SELECT MAX(B.INSS_APPL_SEQ) FROM V_INSTITUTION_STAYS B WHERE B.INSS_ID_SEQ = A.INSS_ID_SEQ) ");
            String sSQL = query.toString();
            List<VInstitutionStaysCargo> resultList = new ArrayList<VInstitutionStaysCargo>();
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sSQL);
            List results = (ArrayList<Map<String, Object>>)command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Object obj : results) {

                Map<String, Object> _result = (Map<String, Object>)obj;

                VInstitutionStaysCargo theObject = new VInstitutionStaysCargo();
                ObjectPopulator populator =
                    new ObjectPopulator(_result, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            VInstitutionStaysCargo[] colrows = new VInstitutionStaysCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Filters only by the eligibility cargo's individual id, matched against PRSN_ID_SEQ, and
     * returns all of that person's stays ordered by begin date, latest first.
     */
    public VInstitutionStaysCargo[] findByIndvIdAndInssIdSeq(int maxRows, VEdEligibilityIndvCargo vEdEligibilityIndvCargo) throws GenericRunTimeException, ParseException {
        try {

            StringBuffer query = new StringBuffer();
            query.append(
                    "SELECT * FROM V_INSTITUTION_STAYS A WHERE A.PRSN_ID_SEQ =" + vEdEligibilityIndvCargo.getIndvId()+"");
            query.append(
                    " ORDER BY A.INSTITUTION_STAY_BEGIN_DT DESC  ");
            String sSQL = query.toString();
            List<VInstitutionStaysCargo> resultList = new ArrayList<VInstitutionStaysCargo>();
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sSQL);
            List results = (ArrayList<Map<String, Object>>)command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Object obj : results) {

                Map<String, Object> _result = (Map<String, Object>)obj;

                VInstitutionStaysCargo theObject = new VInstitutionStaysCargo();
                ObjectPopulator populator =
                    new ObjectPopulator(_result, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            VInstitutionStaysCargo[] colrows = new VInstitutionStaysCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
