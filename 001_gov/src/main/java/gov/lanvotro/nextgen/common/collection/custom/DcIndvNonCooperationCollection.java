/*
 * Stores DcIndvNonCooperationCargo objects in the inherited collection and offers them as one
 * current cargo at position 0 or as a full array. getCargo lazily creates that cargo and setCargo
 * overwrites or appends it. setResults and getResults exchange complete arrays, setGenericResults
 * appends a matching array, and getRemoteCargos converts a cargo or array argument into an array
 * without touching the collection.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcIndvNonCooperationCargo rows of DC_INDV_NON_COOPERATION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcIndvNonCooperationCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcIndvNonCooperation";
	}

	public DcIndvNonCooperationCollection()
	{
		super();
	}

	public DcIndvNonCooperationCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcIndvNonCooperation:";
	}

	/**
	 * With no rows, a blank cargo is added so the method can always return the element at position
	 * 0.
	 */
	public DcIndvNonCooperationCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcIndvNonCooperationCargo());
		}
		return (DcIndvNonCooperationCargo) this.get(0);
	}

	/**
	 * Appends on an empty collection, otherwise overwrites position 0 only; a collection of two
	 * rows still has two afterwards.
	 */
	public void setCargo(DcIndvNonCooperationCargo newCargo)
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
		// The cast rejects other AbstractCargo subtypes with ClassCastException before anything is
		// stored.
		this.setCargo((DcIndvNonCooperationCargo) cargo);
	}

	/**
	 * Clearing first means the final order matches the array exactly, index for index.
	 */
	public void setResults(DcIndvNonCooperationCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcIndvNonCooperationCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults, earlier rows survive: with 2 rows held and an array of 1, the collection
	 * ends with 3.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcIndvNonCooperationCargo[])
		{
			DcIndvNonCooperationCargo[] cbArray = (DcIndvNonCooperationCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcIndvNonCooperationCargo[] getResults()
	{
		DcIndvNonCooperationCargo[] cbArray = new DcIndvNonCooperationCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcIndvNonCooperationCargo getResults(int idx)
	{
		return (DcIndvNonCooperationCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array argument comes back as the same reference and a single cargo as a new one-element
	 * array; anything else gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcIndvNonCooperationCargo[])
		{
			return (DcIndvNonCooperationCargo[]) obj;
		}
		else if (obj instanceof DcIndvNonCooperationCargo)
		{
			DcIndvNonCooperationCargo[] cargos = { (DcIndvNonCooperationCargo) obj };
			return cargos;
		}
		return null;
	}
}
