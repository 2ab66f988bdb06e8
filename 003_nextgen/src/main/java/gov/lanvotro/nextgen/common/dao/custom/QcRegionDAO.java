/*
 * Looks up QC region records by program code, sample month and related fields and returns them as
 * QcRegionCargo arrays. Current rows come from the inherited getAll through getReturnCargo. Audit
 * rows come from the DAO that HistoryPersisterHelper returns for the cargo's type, queried with
 * the same criteria map. The cargo's void switch picks the source in two finders, and
 * findBySampleMonth combines both sources. Any failure is rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.QcRegionCargo;
import gov.lanvotro.nextgen.common.dao.generated.QcRegionGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is responsible for making DB accesses, defined by the pre-generated methods 
 * inherited from the parent class, as well as for any custom queries which may need to be defined.
 */


public class QcRegionDAO extends QcRegionGenDAO
{
    /**
     * Sizes the array to the collection, so an empty result gives a zero-length array.
     */
    private QcRegionCargo[] getReturnCargo(Map map) throws CheckedApplicationException
    {
            Collection coll = this.getAll(map);
            QcRegionCargo[] colrows = new QcRegionCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
    }//end private getReturnCargo()
    
    /**
     * Filters on program, sample type, sample month and assistance type, sorted by REGION_CD
     * descending. The void switch selects the source: 'N' reads current rows, any other value
     * reads the audit rows.
     */
    public QcRegionCargo[] findByVoidSw (int maxRows, QcRegionCargo cargo)
    throws GenericRunTimeException 
    {
        QcRegionCargo[] colrows = null;
        try
        {
            Map map = new HashMap();
            map.put("PROGRAM_CD",cargo.getProgramCd());
            map.put("TYPE_OF_SAMPLE",cargo.getTypeOfSample());
            map.put("SAMPLE_MONTH", cargo.getSampleMonth());
            map.put("TYPE_OF_ASSISTANCE_CD", cargo.getTypeOfAssistanceCd());
            map.put("ORDER_BY_CLAUSE","ORDER BY REGION_CD DESC");
            if (cargo.getVoidSw()=='N')
            {
                colrows = this.getReturnCargo(map);
            }
            else
            {
                // other void states are read through the audit DAO
                DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(cargo.getTYPE());
                Collection<DomainObject> coll1 = auditDAO.getAll(map);
                colrows = new QcRegionCargo[coll1.size()];
                // toArray into a QcRegionCargo array requires every audit object to be a
                // QcRegionCargo; otherwise ArrayStoreException is thrown and wrapped in
                // GenericRunTimeException.
                coll1.toArray(colrows);
            }
            
        }
        catch(Exception e)
        {    throw new GenericRunTimeException(e.getMessage(),e); }
        return colrows;
        
    }//end findByVoidSw()
    
    /**
     * Same source choice as findByVoidSw, but without the sample-type filter, and it orders by
     * REGION_CD descending, then newest CREATE_DT first within a region.
     */
    public QcRegionCargo[] findByProgramCode(int maxRows, QcRegionCargo cargo)
    throws GenericRunTimeException
    {
        QcRegionCargo[] colrows = null;
        try
        {
            Map map = new HashMap();
            map.put("PROGRAM_CD", cargo.getProgramCd());
            map.put("SAMPLE_MONTH", cargo.getSampleMonth());
            map.put("TYPE_OF_ASSISTANCE_CD", cargo.getTypeOfAssistanceCd());
            map.put("ORDER_BY_CLAUSE"," ORDER BY REGION_CD DESC, CREATE_DT DESC");
            if (cargo.getVoidSw()=='N')
            {
                colrows = this.getReturnCargo(map);
            }
            else
            {
                DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(cargo.getTYPE());                
                Collection<DomainObject> coll1 = auditDAO.getAll(map); 
                colrows = new QcRegionCargo[coll1.size()];
                coll1.toArray(colrows);
            }
            
        }
        catch(Exception e)
        {    throw new GenericRunTimeException(e.getMessage(),e); }
        return colrows;
    }

    /**
     * Returns every current row for the month followed by every audit row for it, with no ordering
     * clause. For example, 2 current and 3 audit rows give a 5-element array with the current rows
     * first.
     */
    public QcRegionCargo[] findBySampleMonth(int maxRows, QcRegionCargo cargo)
    throws GenericRunTimeException
    {
        QcRegionCargo[] colrows = null;
        try
        {
            Map map = new HashMap();
            map.put("SAMPLE_MONTH", cargo.getSampleMonth());
            Collection<QcRegionCargo> coll = this.getAll(map);
            // append the audit rows to the current rows
            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(cargo.getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);                        
            for (DomainObject dObj : coll1)
            {
                // Each audit object is cast to QcRegionCargo and added to the collection getAll
                // returned, so that collection must accept additions.
                coll.add((QcRegionCargo) dObj);
            }   
                colrows = new QcRegionCargo[coll.size()];
                coll.toArray(colrows);
        }
        catch(Exception e)
        {    throw new GenericRunTimeException(e.getMessage(),e); }
        return colrows;
    }//end findBySampleMonth()
    
    /**
     * Matches on sample month and program code with no ORDER_BY_CLAUSE, so row order is left to
     * the database.
     */
    public QcRegionCargo[] findBySampleProgCd(int maxRows, QcRegionCargo cargo) throws GenericRunTimeException {
            QcRegionCargo[] colrows = null;
            try {
                    Map map = new HashMap();
                    map.put("SAMPLE_MONTH", cargo.getSampleMonth());
                    map.put("PROGRAM_CD", cargo.getProgramCd());
                    colrows =  this.getReturnCargo(map);
            } catch (Exception e) {
                    throw new GenericRunTimeException(e.getMessage(), e);
            }
            return colrows;
    } //end findBySampleProgCd()
    public QcRegionCargo[] findBySampleHistory(int maxRows, QcRegionCargo cargo) throws GenericRunTimeException {
        QcRegionCargo[] colrows = null;
        try {
                Map map = new HashMap();
                map.put("SAMPLE_MONTH", cargo.getSampleMonth());
                map.put("PROGRAM_CD", cargo.getProgramCd());
                // Newest CREATE_DT first, so element 0 is the latest record for the month and
                // program.
                map.put("ORDER_BY_CLAUSE"," ORDER BY CREATE_DT DESC");
                colrows =  this.getReturnCargo(map);
        } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
        
    } //end findBySampleHistory()
}//end class
