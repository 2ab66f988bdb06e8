/*
 * Keeps ArApplicationForAidCargo objects in list order, used both as one cargo at position 0 and
 * as whole arrays through the results methods, over the same inherited storage. Call order
 * matters: on an empty collection, getCargo and then setGenericResults with two cargos leaves
 * three elements, a blank cargo at position 0.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ArApplicationForAidCargo rows of AR_APPLICATION_FOR_AID. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ArApplicationForAidCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAid";
	}

	public ArApplicationForAidCollection()
	{
		super();
	}

	public ArApplicationForAidCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ArApplicationForAid:";
	}

	public ArApplicationForAidCargo getCargo()
	{
		// When nothing is held yet, a blank cargo is added, so this getter can change the size
		// from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new ArApplicationForAidCargo());
		}
		return (ArApplicationForAidCargo) this.get(0);
	}

	public void setCargo(ArApplicationForAidCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only position 0 is overwritten; any later elements stay where they are.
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
		// Any cargo that is not an ArApplicationForAidCargo throws ClassCastException at this
		// cast.
		this.setCargo((ArApplicationForAidCargo) cargo);
	}

	public void setResults(ArApplicationForAidCargo[] cbArray)
	{
		// Clearing first turns this into a full replace, unlike setGenericResults, which appends.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ArApplicationForAidCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Other types, and null, fail this check and are ignored without error.
		if (obj instanceof ArApplicationForAidCargo[])
		{
			ArApplicationForAidCargo[] cbArray = (ArApplicationForAidCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public ArApplicationForAidCargo[] getResults()
	{
		ArApplicationForAidCargo[] cbArray = new ArApplicationForAidCargo[this.size()];
		// cbArray is sized to size() and returned, so the code relies on toArray filling it; the
		// return value of toArray is dropped.
		this.toArray(cbArray);
		return cbArray;
	}

	public ArApplicationForAidCargo getResults(int idx)
	{
		return (ArApplicationForAidCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Does not touch the collection: an array is returned unchanged, a single cargo is wrapped
		// in a one-element array, and anything else gives null.
		if (obj instanceof ArApplicationForAidCargo[])
		{
			return (ArApplicationForAidCargo[]) obj;
		}
		else if (obj instanceof ArApplicationForAidCargo)
		{
			ArApplicationForAidCargo[] cargos = { (ArApplicationForAidCargo) obj };
			return cargos;
		}
		return null;
	}
}
