/*
 * Holds InNewBornCargo rows in an AbstractCollectionImpl list with typed array and index access.
 * The first element also serves as the single current cargo, so getCargo, setCargo and
 * getResults(0) all refer to the same slot.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InNewBornCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InNewBornCargo rows of IN_NEW_BORN. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InNewBornCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InNewBorn";
	}

	public InNewBornCollection()
	{
		super();
	}

	public InNewBornCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InNewBorn:";
	}

	public InNewBornCargo getCargo()
	{
		// A blank cargo is added when empty, so this getter can raise the size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new InNewBornCargo());
		}
		return (InNewBornCargo) this.get(0);
	}

	public void setCargo(InNewBornCargo newCargo)
	{
		// Appends only when empty; otherwise position 0 is overwritten and any later rows stay.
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
		// Fails with ClassCastException for a cargo of another type.
		this.setCargo((InNewBornCargo) cargo);
	}

	public void setResults(InNewBornCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InNewBornCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends rather than replaces; anything other than an InNewBornCargo array is ignored.
		if (obj instanceof InNewBornCargo[])
		{
			InNewBornCargo[] cbArray = (InNewBornCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InNewBornCargo[] getResults()
	{
		InNewBornCargo[] cbArray = new InNewBornCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InNewBornCargo getResults(int idx)
	{
		return (InNewBornCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Does not touch the collection: an array passes through, a single cargo becomes a
		// one-element array, and other input returns null.
		if (obj instanceof InNewBornCargo[])
		{
			return (InNewBornCargo[]) obj;
		}
		else if (obj instanceof InNewBornCargo)
		{
			InNewBornCargo[] cargos = { (InNewBornCargo) obj };
			return cargos;
		}
		return null;
	}
}
