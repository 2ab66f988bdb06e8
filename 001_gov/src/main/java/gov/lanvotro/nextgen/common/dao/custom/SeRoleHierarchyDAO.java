package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.SeRoleHierarchyCargo;
import gov.lanvotro.nextgen.common.dao.generated.SeRoleHierarchyGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is the concrete implementation of SeRoleHierarchyGenDAO. The custom-completed
 * methods specify the finder methods only.
 *
 */
public class SeRoleHierarchyDAO extends SeRoleHierarchyGenDAO {

    /**
     * Copies the rows from getAll into a typed array sized to the result, so no match gives a
     * zero-length array rather than null.
     */
    private SeRoleHierarchyCargo[] getReturnCargo(Map map)
            throws CheckedApplicationException {
        Collection coll = getAll(map);
        SeRoleHierarchyCargo[] colrows = new SeRoleHierarchyCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Finds the hierarchy rows whose parent role is the cargo's role id.
     *
     */
    public SeRoleHierarchyCargo[] findByRoleId(int maxRows, SeRoleHierarchyCargo cargo)
            throws GenericRunTimeException {
        Map map = new HashMap();
        try {
            // Filters on the parent side of the hierarchy, so the rows returned hold that role's
            // children.
            map.put("ROLE_ID", cargo.getRoleId());

            return this.getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds the hierarchy rows whose child role is the cargo's child role id.
     *
     */
    public SeRoleHierarchyCargo[] findByChildRoleId(int maxRows, SeRoleHierarchyCargo cargo)
            throws GenericRunTimeException {
        Map map = new HashMap();
        try {
            // Filters on the child side, so the rows returned hold the parents of that child role.
            map.put("CHILD_ROLE_ID", cargo.getChildRoleId());

            return this.getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

}
