/*
 * Finds enrollment data rows by building a map from column name to a value taken from the given
 * cargo and passing it to the inherited getAll. The four finders differ only in which of
 * EPC_ACCOUNT_NUM, INDV_PROVIDER_ID and INDV_PROVIDER_FLAG they put in the map. The returned
 * collection is copied into an array of the same size, so no match gives an empty array. Any
 * exception, including the NullPointerException from a null cargo, is rethrown as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InEpcEnrollmentDataCargo;
import gov.lanvotro.nextgen.common.dao.generated.InEpcEnrollmentDataGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InEpcEnrollmentDataDAO extends InEpcEnrollmentDataGenDAO {
	public InEpcEnrollmentDataDAO() {
		super();
	}
	
	/**
	 * Uses INDV_PROVIDER_ID and INDV_PROVIDER_FLAG as the only criteria passed to getAll.
	 */
	public InEpcEnrollmentDataCargo[] findByIndvOrProviderId(int maxRows,
            InEpcEnrollmentDataCargo epcEnrollmentDataCargo) throws GenericRunTimeException {
        InEpcEnrollmentDataCargo[] colrows = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("INDV_PROVIDER_ID", epcEnrollmentDataCargo.getIndvProviderId());
            map.put("INDV_PROVIDER_FLAG", epcEnrollmentDataCargo.getIndvProviderFlag());
            Collection<InEpcEnrollmentDataCargo> coll = getAll(map);
            // Because the array is sized to coll.size(), toArray fills it in place and returns it,
            // so colrows holds exactly the rows getAll returned.
            colrows = new InEpcEnrollmentDataCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	
	/**
	 * Uses EPC_ACCOUNT_NUM as the only criterion.
	 */
	public InEpcEnrollmentDataCargo[] findByEpcAccountNumber(int maxRows,
            InEpcEnrollmentDataCargo epcEnrollmentDataCargo) throws GenericRunTimeException {
        InEpcEnrollmentDataCargo[] colrows = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("EPC_ACCOUNT_NUM", epcEnrollmentDataCargo.getEpcAccountNum());
            Collection<InEpcEnrollmentDataCargo> coll = getAll(map);
            colrows = new InEpcEnrollmentDataCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	
	/**
	 * Passes the account number, provider id and provider flag together as criteria.
	 */
	public InEpcEnrollmentDataCargo[] findByProviderEpcAccountNumber(int maxRows,
            InEpcEnrollmentDataCargo epcEnrollmentDataCargo) throws GenericRunTimeException {
        InEpcEnrollmentDataCargo[] colrows = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("EPC_ACCOUNT_NUM", epcEnrollmentDataCargo.getEpcAccountNum());
            map.put("INDV_PROVIDER_ID", epcEnrollmentDataCargo.getIndvProviderId());
            map.put("INDV_PROVIDER_FLAG", epcEnrollmentDataCargo.getIndvProviderFlag());
            Collection<InEpcEnrollmentDataCargo> coll = getAll(map);
            colrows = new InEpcEnrollmentDataCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	
	/**
	 * Same as findByProviderEpcAccountNumber except that INDV_PROVIDER_FLAG is left out of the
	 * criteria map.
	 */
	public InEpcEnrollmentDataCargo[] findByProviderIdEpcAccountNumber(int maxRows,
            InEpcEnrollmentDataCargo epcEnrollmentDataCargo) throws GenericRunTimeException {
        InEpcEnrollmentDataCargo[] colrows = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("EPC_ACCOUNT_NUM", epcEnrollmentDataCargo.getEpcAccountNum());
            map.put("INDV_PROVIDER_ID", epcEnrollmentDataCargo.getIndvProviderId());
            Collection<InEpcEnrollmentDataCargo> coll = getAll(map);
            colrows = new InEpcEnrollmentDataCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	
}
