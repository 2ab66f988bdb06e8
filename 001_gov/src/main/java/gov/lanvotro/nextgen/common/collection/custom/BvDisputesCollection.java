/*
 * Keeps an ordered list of BvDisputesCargo objects, used as one cargo or as a result set. getCargo
 * and setCargo manage position 0, creating a blank cargo when empty, and setResults,
 * setGenericResults and getResults handle the whole list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BvDisputesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BvDisputesCargo rows of BV_DISPUTES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BvDisputesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BvDisputes";
	}

	public BvDisputesCollection()
	{
		super();
	}

	public BvDisputesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BvDisputes:";
	}

	/**
	 * Reading an empty list appends a blank cargo first, so size goes from 0 to 1.
	 */
	public BvDisputesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BvDisputesCargo());
		}
		return (BvDisputesCargo) this.get(0);
	}

	/**
	 * With elements present only position 0 is replaced; three held stay three.
	 */
	public void setCargo(BvDisputesCargo newCargo)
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
	 * Goes through getCargo, so an empty list also gains a blank cargo here.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((BvDisputesCargo) cargo);
	}

	public void setResults(BvDisputesCargo[] cbArray)
	{
		// Earlier content is dropped so the list matches the array; a null array clears and then
		// throws NullPointerException.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BvDisputesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends after existing elements instead of clearing; other types are ignored.
		if (obj instanceof BvDisputesCargo[])
		{
			BvDisputesCargo[] cbArray = (BvDisputesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BvDisputesCargo[] getResults()
	{
		BvDisputesCargo[] cbArray = new BvDisputesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BvDisputesCargo getResults(int idx)
	{
		return (BvDisputesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BvDisputesCargo[])
		{
			return (BvDisputesCargo[]) obj;
		}
		else if (obj instanceof BvDisputesCargo)
		{
			// A single cargo is wrapped in a one-element array.
			BvDisputesCargo[] cargos = { (BvDisputesCargo) obj };
			return cargos;
		}
		return null;
	}
}
