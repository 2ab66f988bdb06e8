/*
 * Keeps InEbtControlNumberCargo objects in a typed AbstractCollectionImpl list. Index 0 serves as
 * the single cargo for getCargo and setCargo, with a blank cargo added on first read of an empty
 * list. Array-based methods replace, append or export the contents.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InEbtControlNumberCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class InEbtControlNumberCollection extends AbstractCollectionImpl 
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InEbtControlNumber";
	}
	
	public InEbtControlNumberCollection() 
	{
		super();
	}

	public InEbtControlNumberCollection(Connection con) 
	{
		super(con);
	}
	
	@Override
	public String toString() {
		return "InEbtControlNumber:";
	}
	
	/**
	 * Reading from an empty list changes it by adding a new blank cargo, so a later getResultsSize
	 * returns 1.
	 */
	public InEbtControlNumberCargo getCargo() 
	{
		if (this.size() == 0) 
		{
		  this.add(new InEbtControlNumberCargo());
		}
		return (InEbtControlNumberCargo) this.get(0);
	}
	
	/**
	 * With entries present only the first is replaced; others stay in place.
	 */
	public void setCargo(InEbtControlNumberCargo newCargo) {
		if (this.size() == 0) {
		  this.add(newCargo);
		} else {
		  this.set(0, newCargo);
		}
	}
	
	public AbstractCargo getAbstractCargo() {
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo) {
		this.setCargo((InEbtControlNumberCargo) cargo);
	}
	
	/**
	 * Clears before copying, so the collection afterwards holds exactly the given array,
	 * duplicates included.
	 */
	public void setResults(InEbtControlNumberCargo[] cbArray) {
		this.clear();
		for (int i = 0; i < cbArray.length; i++) {
		  this.add(cbArray[i]);
		}
	}
	
	public void setResults(int idx, InEbtControlNumberCargo cb) {
		this.set(idx, cb);
	}
	
	/**
	 * Appends to the current contents; an argument that is not an InEbtControlNumberCargo array is
	 * ignored.
	 */
	public void setGenericResults(Object obj) {
		if (obj instanceof InEbtControlNumberCargo[]) {
		  InEbtControlNumberCargo cbArray[] = (InEbtControlNumberCargo[]) obj;
		  for (int i = 0; i < cbArray.length; i++) {
		    this.add(cbArray[i]);
		  }
		}
	}
	
	public InEbtControlNumberCargo[] getResults() {
		InEbtControlNumberCargo[] cbArray = new InEbtControlNumberCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}
	
	public InEbtControlNumberCargo getResults(int idx) {
		return (InEbtControlNumberCargo) this.get(idx);
		}
	
	public int getResultsSize() {
		return this.size();
	}
	
	/**
	 * This version declares no checked exception; an array is returned as is, and one cargo is
	 * wrapped in a new one-element array.
	 */
	public Object getRemoteCargos(Object obj) {
		if (obj instanceof InEbtControlNumberCargo[]) {
		  return (InEbtControlNumberCargo[]) obj;
		} else if (obj instanceof InEbtControlNumberCargo) {
		  InEbtControlNumberCargo cargos[] = new InEbtControlNumberCargo[1];
		  cargos[0] = (InEbtControlNumberCargo) obj;
		  return cargos;
		}
		// Reached for null or any other type.
		return null;
	}
	
	
	
	

}
