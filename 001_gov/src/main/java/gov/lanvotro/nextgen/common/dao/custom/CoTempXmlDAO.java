/*
 * Reads CO_TEMP_XML rows for a request, either by request sequence alone or by request and report
 * sequence together. findByCoReqSeq runs its own SQL through a SQLCommand on a new
 * ApplicationConnectionFactory. It then copies each result row map into a fresh cargo with
 * ObjectPopulator, using CargoPropertyMapper to match column keys to properties.
 * findByReqSeqRptSeq passes a criteria map to the inherited getAll instead. Both return an array
 * sized to the result and wrap every exception in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.CoTempXmlCargo;
import gov.lanvotro.nextgen.common.dao.generated.CoTempXmlGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Business DAO class for entity CoTempXml.java
 * 
 */
public class CoTempXmlDAO extends CoTempXmlGenDAO {

    /**
     * Runs getAll with the criteria map and copies the collection into an array of exactly its
     * size.
     */
    private CoTempXmlCargo[] getReturnCargo(Map map) throws Exception {
        Collection<CoTempXmlCargo> coll = getAll(map);
        CoTempXmlCargo[] colrows = new CoTempXmlCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    public CoTempXmlCargo[] findByCoReqSeq(int maxRows, CoTempXmlCargo cargo)throws GenericRunTimeException {
    	Debug.println(" findByCoReqSeq  maxRows= " + maxRows + " cargo=" + cargo);
    	
    	try {	    	    		
    		// The sequence is concatenated into the text, so the statement has no bound
    		// parameters. With a null sequence the condition reads "= null", which in SQL matches
    		// no row, and the method returns an empty array.
    		String query = "SELECT C.* FROM CO_TEMP_XML C WHERE C.CO_REQ_SEQ = " + cargo.getCoReqSeq();
    		
    		String sSQL = query.toString();
            List<CoTempXmlCargo> resultList = new ArrayList<CoTempXmlCargo>();
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sSQL);
            // execute() yields one map per row, keyed by column name; the cast assumes that list
            // type.
            List<Map<String, Object>> results = (ArrayList) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            // One populator and mapper are shared by every row; only the target cargo changes per
            // iteration.
            cargoPopulator.setMapper(new CargoPropertyMapper());

            Iterator<Map<String, Object>> iter = results.iterator();
            while (iter.hasNext()) {
                Map<String, Object> obj = iter.next();
                CoTempXmlCargo theObject = new CoTempXmlCargo();
                // A new cargo per row keeps later rows from overwriting earlier ones already added
                // to resultList.
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);

                populator.execute();
                resultList.add(theObject);
            }

            // The array is sized from resultList, so no matching rows gives a zero-length array,
            // not null.
            CoTempXmlCargo[] colrows = new CoTempXmlCargo[resultList.size()];
            resultList.toArray(colrows);
            
    		return colrows;
    	} catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
    
    /**
     * Finds rows by CO_REQ_SEQ and CO_RPT_SEQ.
     *
     * @param maxRows
     * the max rows
     * @param cargo
     * the cargo
     * 
     * @return the co temp xml cargo []
     * 
     * @throws GenericRunTimeException
     * the generic run time exception
     */
    public CoTempXmlCargo[] findByReqSeqRptSeq(int maxRows, CoTempXmlCargo cargo) throws GenericRunTimeException {

        CoTempXmlCargo[] colrows = null;

        try {
            Map map = new HashMap();
            // Both keys are put even when a value is null. Unlike the history-detail lookup, this
            // one does not drop a missing or non-positive report sequence.
            map.put("CO_REQ_SEQ", cargo.getCoReqSeq());
            map.put("CO_RPT_SEQ", cargo.getCoRptSeq());
            Collection<CoTempXmlCargo> coll = getAll(map);
            colrows = new CoTempXmlCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
