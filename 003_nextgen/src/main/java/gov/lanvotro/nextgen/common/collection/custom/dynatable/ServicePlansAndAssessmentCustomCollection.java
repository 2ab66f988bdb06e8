/*
 * Holds ServicePlansAndAssessmentCustomCargo objects in an AbstractCollectionImpl subclass,
 * treating index 0 as the one cargo that getCargo creates lazily and setCargo or setAbstractCargo
 * replace. Arrays enter through setResults, which clears first, or setGenericResults, which
 * appends, and leave through getResults. getRemoteCargos adapts one cargo or an array into array
 * form.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.ServicePlansAndAssessmentCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class ServicePlansAndAssessmentCustomCollection extends AbstractCollectionImpl {

	public ServicePlansAndAssessmentCustomCollection() {
		super();
	}

	public ServicePlansAndAssessmentCustomCollection(Connection conn) {
		super(conn);
	}

	public AbstractCargo getAbstractCargo() {
		return getCargo();
	}		
	
	/**
	 * Adds a new blank cargo when the collection is empty, so the caller always gets the stored
	 * element at index 0 and never null from the empty case.
	 */
	public ServicePlansAndAssessmentCustomCargo getCargo() {
		if (this.size() == 0) {
			this.add(new ServicePlansAndAssessmentCustomCargo());
		}
		return (ServicePlansAndAssessmentCustomCargo) this.get(0);
	}

	/**
	 * Only an array or a single cargo of this type is accepted; the single cargo becomes a
	 * one-element array, and everything else returns null.
	 */
	public Object getRemoteCargos(Object obj) throws Exception {
		if (obj instanceof ServicePlansAndAssessmentCustomCargo[]) {
			return (ServicePlansAndAssessmentCustomCargo[]) obj;
		} else if (obj instanceof ServicePlansAndAssessmentCustomCargo) {
			ServicePlansAndAssessmentCustomCargo[] cargos = new ServicePlansAndAssessmentCustomCargo[1];
			cargos[0] = (ServicePlansAndAssessmentCustomCargo) obj;
			return cargos;
		}
		return null;
	}	
	
	/**
	 * Allocates an array of exactly size() slots and ignores the return value of toArray, so it
	 * relies on toArray filling that array in place.
	 */
	public ServicePlansAndAssessmentCustomCargo[] getResults() {
		ServicePlansAndAssessmentCustomCargo[] cbArray = new ServicePlansAndAssessmentCustomCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}	
	
	public ServicePlansAndAssessmentCustomCargo getResults(int idx) {
		return (ServicePlansAndAssessmentCustomCargo) this.get(idx);				
	}
	
	public int getResultsSize() {
		return this.size();
	}
	
	public String getTYPE() {
		return "gov.lanvotro.nextgen.common.collection.custom.dynatable.ServicePlansAndAssessmentCustom";
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo) {
		setCargo((ServicePlansAndAssessmentCustomCargo) cargo);
	}

	public void setCargo(ServicePlansAndAssessmentCustomCargo newCargo) {
		if(this.size() == 0) {
			this.add(newCargo);
		} else {
			this.set(0, newCargo);
		}
	}
	
	/**
	 * For-each adds every element, null entries included, after the existing ones. A null argument
	 * fails the instanceof test and is ignored.
	 */
	public void setGenericResults(Object obj) {
		if (obj instanceof ServicePlansAndAssessmentCustomCargo[])  {
			ServicePlansAndAssessmentCustomCargo[] cbArray = (ServicePlansAndAssessmentCustomCargo[]) obj;
			for (ServicePlansAndAssessmentCustomCargo element : cbArray) {
				this.add(element);
			}					
		}
	}		
	
	public void setResults(int idx, ServicePlansAndAssessmentCustomCargo cb) {
		this.set(idx, cb);
	}
	
	/**
	 * Clears before adding, so the array fully replaces the contents. A null array throws
	 * NullPointerException in the for-each after the clear has already emptied the collection.
	 */
	public void setResults(ServicePlansAndAssessmentCustomCargo[] cbArray) {
		this.clear();	
		for (ServicePlansAndAssessmentCustomCargo element : cbArray) {
			this.add(element);
		}		
	}
	
	@Override
	public String toString() {
		return "ServicePlansAndAssessmentCustomCollection:";
	}

}
