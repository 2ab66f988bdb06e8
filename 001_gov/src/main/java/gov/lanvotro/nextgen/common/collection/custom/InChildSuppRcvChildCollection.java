/*
 * Stores InChildSuppRcvChildCargo objects in the framework's collection base and exposes them with
 * typed accessors. The first element serves as a single current record that getCargo, setCargo and
 * the AbstractCargo adapters all share, so writing through one is seen by the others. Bulk data
 * comes in through setResults or setGenericResults and goes out through getResults,
 * getResults(int) and getResultsSize.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InChildSuppRcvChildCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InChildSuppRcvChildCargo rows of IN_CHILD_SUPP_RCV_CHILD. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InChildSuppRcvChildCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InChildSuppRcvChild";
	}

	public InChildSuppRcvChildCollection()
	{
		super();
	}

	public InChildSuppRcvChildCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InChildSuppRcvChild:";
	}

	public InChildSuppRcvChildCargo getCargo()
	{
		if (this.size() == 0)
		{
			// Adding a blank cargo when nothing is held guarantees element 0 exists, so the cast
			// and get below never see an empty collection.
			this.add(new InChildSuppRcvChildCargo());
		}
		return (InChildSuppRcvChildCargo) this.get(0);
	}

	public void setCargo(InChildSuppRcvChildCargo newCargo)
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
		this.setCargo((InChildSuppRcvChildCargo) cargo);
	}

	public void setResults(InChildSuppRcvChildCargo[] cbArray)
	{
		// Earlier contents are discarded before the loop; for an input of 4 cargos the collection
		// ends with size 4 in the same order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InChildSuppRcvChildCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Other object types are ignored silently, and since nothing is cleared, calling this
		// twice with 3 cargos yields 6 elements.
		if (obj instanceof InChildSuppRcvChildCargo[])
		{
			InChildSuppRcvChildCargo[] cbArray = (InChildSuppRcvChildCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InChildSuppRcvChildCargo[] getResults()
	{
		InChildSuppRcvChildCargo[] cbArray = new InChildSuppRcvChildCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InChildSuppRcvChildCargo getResults(int idx)
	{
		return (InChildSuppRcvChildCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InChildSuppRcvChildCargo[])
		{
			return (InChildSuppRcvChildCargo[]) obj;
		}
		else if (obj instanceof InChildSuppRcvChildCargo)
		{
			// A single cargo is wrapped so callers always get an array back: one cargo becomes an
			// array of length 1.
			InChildSuppRcvChildCargo[] cargos = { (InChildSuppRcvChildCargo) obj };
			return cargos;
		}
		return null;
	}
}
