package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.User;

import java.util.Iterator;

public abstract class ApplicationBOBase extends AbstractBO {
    /**
     * Copy a collection object and return the new collection.
     * 
     * @param coll
     *            The source collection that need to be copied.
     * @param collType
     *            String contains the new collection object class name.
     * @return AbstractCollection The copied collection.
     * @throws ApplicationException
     * @throws FrameworkException
     * @throws Exception
     */
    public AbstractCollection copyCollection(AbstractCollection coll, String collType) throws ApplicationException,
                                                                                      FrameworkException, Exception {
        int size = 0;
        // Null and empty input both return null, not an empty collection.
        if (coll == null) {
            return null;
        }
        size = coll.size();
        if (size <= 0) {
            return null;
        }
        AbstractCollection collNew = null;

        try {
            // create new coll
            Class collClass = Class.forName(collType);
            collNew = (AbstractCollection) collClass.newInstance();

            // copy coll
            for (int i = 0; i < size; i++) {
                collNew.add(coll.get(i));
            }
            return collNew;
        } catch (Exception e) {
            throw new Exception(e.getMessage(), e);
        }
    }

    /**
     * New and AP applications are given to the current user; AC applications to an employee with job title 5.
     */
    protected void setEmpId(ArApplicationForAidCargo cargo, User user) throws ApplicationException, FrameworkException, Exception {
        MoEmployeesCargo[] moEmployeesCargoArray = new MoEmployeesCargo[1];
        MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
        MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();

        String status = cargo.getApplicationStatusCd();
        // A missing status is treated as AP. Because the AC check below tests the original value,
        // a null status never enters the AC branch.
        if (status == null || "AP".equals(status)) {
        	cargo.setApplicationStatusCd("AP");
            cargo.setEmpId(user.getEmpId());
        }

	    // If no employee with job title 5 is found, the cargo keeps its existing employee id.
	    // Statuses other than null, AP and AC are left untouched.
	    if ("AC".equals(status)) {
	    	moEmployeesCargo.setJobTitleCd("5");
	    	moEmployeesCollection.setCargo(moEmployeesCargo);

			moEmployeesCargoArray = (MoEmployeesCargo[]) moEmployeesCollection.select("findByEffSearchCriteria");
			if (moEmployeesCargoArray != null && moEmployeesCargoArray.length > 0) {
				cargo.setEmpId(moEmployeesCargoArray[0].getEmpId());
			}
		}
	}

    /**
     * Reset all changes in a collection.
     * 
     * @param collection
     */
    protected void resetCollection(AbstractCollection collection) {
        // A null collection is ignored; every element must be an AbstractCargo or the cast throws.
        if (collection != null) {
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                ((AbstractCargo) it.next()).resetAll();
            }
        }
    }
}
