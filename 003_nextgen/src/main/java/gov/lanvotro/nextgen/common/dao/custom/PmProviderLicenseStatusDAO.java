/*
 * Reads provider license status rows for one license number through the inherited getAll, passing
 * the number under the LICENSE_NUM key of a map. getReturnCargo converts the resulting collection
 * to an array. Any exception, checked or unchecked, is rethrown as GenericRunTimeException with
 * the original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLicenseStatusCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmProviderLicenseStatusGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This is custom DAO Class for class PmProviderLicenseStatusDAO
 * @see gov.lanvotro.nextgen.common.dao.generated.PmProviderLicenseStatusGenDAO
 */
public class PmProviderLicenseStatusDAO extends PmProviderLicenseStatusGenDAO {

    /**
     * Sizes the array to the collection, so a license number with no rows gives an empty array,
     * not null.
     */
    private PmProviderLicenseStatusCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        Collection<PmProviderLicenseStatusCargo> coll = getAll(map);
        PmProviderLicenseStatusCargo[] colrows = new PmProviderLicenseStatusCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * select from PM_PROVIDER_LICENSE_STATUS by license number, newest effective begin date first
     * @param maxRows
     * @param cargo refer to class PmProviderLicenseStatusCargo
     * @return  array of PmProviderLicenseStatusCargo
     */
    public PmProviderLicenseStatusCargo[] findByLicNum(int maxRows, PmProviderLicenseStatusCargo cargo) throws GenericRunTimeException {

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("LICENSE_NUM", cargo.getLicenseNum());
            // The ORDER_BY_CLAUSE entry carries the sort text, which puts the row with the latest
            // EFF_BEGIN_DT first.
            map.put("ORDER_BY_CLAUSE", "order by EFF_BEGIN_DT desc ");

            return getReturnCargo(map);
        } catch (Exception de) {
            throw new GenericRunTimeException(de.getMessage(),de);
        }
   }
	/**
	 * Does the same LICENSE_NUM lookup as findByLicNum but adds no ORDER_BY_CLAUSE entry, so row
	 * order is left to getAll.
	 */
	public PmProviderLicenseStatusCargo[] findByLicenseNumber(int maxRows, PmProviderLicenseStatusCargo cargo) throws GenericRunTimeException {

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("LICENSE_NUM", cargo.getLicenseNum());
			return getReturnCargo(map);
		} catch (Exception de) {
			throw new GenericRunTimeException(de.getMessage(),de);
		}
	}
    
}
