/*
 * Wraps AbstractCollectionImpl as a typed list of DcTransferedResourcesCustomCargo. The
 * single-cargo accessors treat index 0 as "the" cargo, and getCargo creates an empty one there
 * when the list is empty. The results methods copy arrays in and out, and getRemoteCargos
 * normalises a remote result into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class DcTransferedResourcesCustomCollection extends AbstractCollectionImpl 
{
	private static final String TYPE = "gov.lanvotro.nextgen.common.collection.custom.DcTransferedResourcesCustom";

	public String getTYPE() 
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcTransferedResourcesCustom";
	}

	/**
   * Constructs an empty instance.
   */
	public DcTransferedResourcesCustomCollection() 
	{
		super();
	}

	/**
   * Constructs a collection using properties of the given connection
   * object.
   *
   * @param con Connection object carrying the necessary parameters
   */
	public DcTransferedResourcesCustomCollection(Connection con) 
	{
		super(con);
	}

	@Override
	public String toString() 
	{
		return "DcTransferedResources:";
	}

	/**
	 * Never returns an empty result: an empty list first gets a new blank cargo, which stays in
	 * the collection.
	 */
	public DcTransferedResourcesCustomCargo getCargo() 
	{
		if (this.size() == 0) {
			this.add(new DcTransferedResourcesCustomCargo());
		}

		return (DcTransferedResourcesCustomCargo) this.get(0);
	}

	/**
	 * Replaces only index 0; any cargos after it are kept.
	 */
	public void setCargo(DcTransferedResourcesCustomCargo newCargo) 
	{
		if (this.size() == 0) 
		{
			this.add(newCargo);
		} 
		else 
		{
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo() 
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo) 
	{
		// A cargo of another type fails the cast with ClassCastException.
		this.setCargo((DcTransferedResourcesCustomCargo) cargo);
	}

	/**
	 * Clears first, so a null array throws NullPointerException only after the old contents are
	 * gone.
	 */
	public void setResults(DcTransferedResourcesCustomCargo[] cbArray) 
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++) 
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcTransferedResourcesCustomCargo cb) 
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults it appends without clearing, and any other object type is silently
	 * ignored.
	 */
	public void setGenericResults(Object obj) 
	{
		if (obj instanceof DcTransferedResourcesCustomCargo[]) 
		{
			DcTransferedResourcesCustomCargo cbArray[] = (DcTransferedResourcesCustomCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++) 
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcTransferedResourcesCustomCargo[] getResults() 
	{
		// The array is sized to the list, so toArray fills it exactly; an empty collection gives a
		// zero-length array.
		DcTransferedResourcesCustomCargo[] cbArray = new DcTransferedResourcesCustomCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcTransferedResourcesCustomCargo getResults(int idx) 
	{
		return (DcTransferedResourcesCustomCargo) this.get(idx);
	}

	public int getResultsSize() 
	{
		return this.size();
	}

	/**
	 * Returns the cargos from a remote invocation as an array.
	 */
	public Object getRemoteCargos(Object obj) throws Exception
	{
		// A single cargo is wrapped in a one-element array; anything else, null included, yields
		// null.
		if (obj instanceof DcTransferedResourcesCustomCargo[]) 
		{
			return (DcTransferedResourcesCustomCargo[]) obj;
		} 
		else if (obj instanceof DcTransferedResourcesCustomCargo) 
		{
			DcTransferedResourcesCustomCargo cargos[] = { (DcTransferedResourcesCustomCargo) obj };
			return cargos;
		}
		return null;
	}

}
