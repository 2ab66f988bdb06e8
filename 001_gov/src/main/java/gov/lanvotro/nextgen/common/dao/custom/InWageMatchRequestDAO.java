/*
 * Inserts a list of wage match request cargos through a single collection insert after stamping
 * their audit fields.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InWageMatchRequestCargo;
import gov.lanvotro.nextgen.common.collection.custom.InWageMatchRequestCollection;
import gov.lanvotro.nextgen.common.dao.generated.InWageMatchRequestGenDAO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.util.List;

public class InWageMatchRequestDAO extends InWageMatchRequestGenDAO
{
    /**
     * Batch insert of the Wage Match Request records.
     * 
     * @param maxRows not used
     * @param cargoList Collection of InWageMatchRequestCargo
     * @return boolean 
     * @throws CheckedApplicationException
     * @throws ApplicationException
     * @throws FrameworkException
     */
    public boolean batchInsert(int maxRows, List<InWageMatchRequestCargo> cargoList)
        throws CheckedApplicationException, ApplicationException, FrameworkException
    {
        // A null list returns false before any work is done; an empty list passes the check and
        // still reaches insert.
        boolean isSuccess = false;
        if (cargoList == null || cargoList.size() < 0)
            return isSuccess;

        // The caller's cargo objects are changed in place: each gets getSysDate's value as its
        // create date and has its update user and update date cleared, so new rows carry no update
        // audit values.
        for (int i = 0; i < cargoList.size(); i++) {
            InWageMatchRequestCargo theObject = cargoList.get(i);
            theObject.setCreateDt(getSysDate());
            theObject.setUpdateUserId(null);
            theObject.setUpdateDt(null);
        }
        InWageMatchRequestCollection inWageMatchRequestCollection = new InWageMatchRequestCollection();
        inWageMatchRequestCollection.addAll(cargoList);

        // The result is whatever the collection insert reports; maxRows is not used.
        isSuccess = inWageMatchRequestCollection.insert();

        return isSuccess;    
    }
}
