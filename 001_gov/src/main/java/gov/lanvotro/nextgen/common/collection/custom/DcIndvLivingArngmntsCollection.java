/*
 * Keeps DcIndvLivingArngmntsCargo objects in the inherited collection and exposes them both as one
 * current cargo at position 0 and as an array of all rows. getCargo and setCargo maintain that
 * first element, creating it on demand. setResults, setGenericResults and getResults move whole
 * arrays in and out, and the AbstractCargo and Object methods cast to the cargo type for framework
 * callers.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcIndvLivingArngmntsCargo rows of DC_INDV_LIVING_ARNGMNTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcIndvLivingArngmntsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmnts";
	}

	public DcIndvLivingArngmntsCollection()
	{
		super();
	}

	public DcIndvLivingArngmntsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcIndvLivingArngmnts:";
	}

	/**
	 * When empty, a blank cargo is added before reading position 0, so callers get a stored object
	 * rather than an error.
	 */
	public DcIndvLivingArngmntsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcIndvLivingArngmntsCargo());
		}
		return (DcIndvLivingArngmntsCargo) this.get(0);
	}

	/**
	 * Writes only position 0: appending if the collection is empty, otherwise overwriting and
	 * keeping any further rows.
	 */
	public void setCargo(DcIndvLivingArngmntsCargo newCargo)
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

	/**
	 * Because this calls getCargo, reading through the abstract type can itself add a row to an
	 * empty collection.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcIndvLivingArngmntsCargo) cargo);
	}

	/**
	 * Clearing first makes the result exactly the array's contents, in the same order.
	 */
	public void setResults(DcIndvLivingArngmntsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcIndvLivingArngmntsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds to the existing rows instead of replacing them, and does nothing when the argument is
	 * not a DcIndvLivingArngmntsCargo array.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcIndvLivingArngmntsCargo[])
		{
			DcIndvLivingArngmntsCargo[] cbArray = (DcIndvLivingArngmntsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcIndvLivingArngmntsCargo[] getResults()
	{
		DcIndvLivingArngmntsCargo[] cbArray = new DcIndvLivingArngmntsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcIndvLivingArngmntsCargo getResults(int idx)
	{
		return (DcIndvLivingArngmntsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Passing one cargo yields a new one-element array, while an array is returned unchanged as
	 * the same reference.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcIndvLivingArngmntsCargo[])
		{
			return (DcIndvLivingArngmntsCargo[]) obj;
		}
		else if (obj instanceof DcIndvLivingArngmntsCargo)
		{
			DcIndvLivingArngmntsCargo[] cargos = { (DcIndvLivingArngmntsCargo) obj };
			return cargos;
		}
		return null;
	}
}
